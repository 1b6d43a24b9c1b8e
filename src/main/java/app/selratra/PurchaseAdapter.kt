/*
 * Shows a fixed grid or list of eight image items, each row one drawable in an ImageView.
 * onCreateViewHolder inflates item_shop and wraps it in a PurchaseViewHolder; onBindViewHolder
 * sets the drawable for the position.
 */
package app.selratra

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ImageItemBinding
import com.example.appgame.R
import com.example.appgame.data.model.ItemPurchase

class PurchaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The contents are fixed at construction, so getItemCount is 8 unless this list is changed.
     */
    val body = arrayListOf(
        ItemPurchase(R.drawable.fr),
        ItemPurchase(R.drawable.de),
        ItemPurchase(R.drawable.es),
        ItemPurchase(R.drawable.af),
        ItemPurchase(R.drawable.ar),
        ItemPurchase(R.drawable.bn),
        ItemPurchase(R.drawable.en),
        ItemPurchase(R.drawable.hi)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_shop, parent, false)
        // A missing imgView throws NullPointerException naming the resource.
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.imgView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.imgView)
            )
        return PurchaseViewHolder(
            ImageItemBinding(view as ConstraintLayout, image, 1)
        )
    }

    override fun getItemCount(): Int = body.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PurchaseViewHolder) {
            // A position outside the list leaves the row's previous image in place.
            val purchase = body.getOrNull(position) ?: return
            holder.binding.image.setImageResource(purchase.icon)
        }
    }
}
