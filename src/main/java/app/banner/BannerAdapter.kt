/*
 * Makes a RecyclerView of banners appear to loop forever by reporting Int.MAX_VALUE positions and
 * mapping each one back to a real model by modulo. Holders come from the subclass, which must be a
 * ScrollBannerAdapter. Binding picks the image and click handler from the model's flags and type.
 */
package app.banner

import app.binding.CornerImageItemBinding
import app.selratra.BannerClickListener
import app.selratra.ScrollBannerAdapter
import app.selratra.SharedPreviewViewHolder
import app.headsup.di.ButtonClickListener
import app.image.ImageLoader
import app.review.ViewUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.example.appgame.R
import com.example.appgame.customview.CornerImageView
import com.example.appgame.data.local.ScrollBannerModel
import java.util.ArrayList

abstract class BannerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While this list is empty the count is zero, so the modulo in onBindViewHolder never divides
     * by zero.
     */
    val items = ArrayList<ScrollBannerModel>()
    // Số lần lặp để tạo hiệu ứng vô hạn
    final override fun getItemCount(): Int {
        // With 3 banners Int.MAX_VALUE positions are reported, but a single banner reports 1 and
        // does not loop.
        return if (items.size > 1) Int.MAX_VALUE else items.size
    }

    /**
     * Each position is its own view type, so RecyclerView never recycles one position's holder
     * into another.
     */
    final override fun getItemViewType(position: Int): Int = position

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Lấy model thực tế theo vị trí ảo
        val model = items[position % items.size]
        if (holder is SharedPreviewViewHolder) {
            val adapter = holder.adapter
            val binding = holder.view
            if (model.isDefault) {
                ViewUtils.setClickAction(binding.root, ButtonClickListener(adapter, 8))
                Log.d("TAG999", "custom banner")
                binding.imgView.setImageResource(model.imageDefault)
            } else if (model.type == "Category") {
                val image = model.image
                if (image != null) {
                    val context = binding.imgView.context
                    ImageLoader.loadImage(context, image, binding.imgView)
                    // The first BannerClickListener argument is 0 for free banners and 1
                    // otherwise.
                    if (model.isFree) {
                        binding.root.setOnClickListener(BannerClickListener(0, adapter, model))
                    } else {
                        binding.root.setOnClickListener(BannerClickListener(1, adapter, model))
                    }
                }
            }
        }
    }

    // Inflates the banner item layout and wraps it in a view holder
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Throws ClassCastException unless the concrete subclass is a ScrollBannerAdapter.
        val adapter = this as ScrollBannerAdapter
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        val imgView = ViewBindings.findChildViewById<CornerImageView>(view, R.id.imgView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imgView))
        val binding = CornerImageItemBinding(view as ConstraintLayout, imgView, 0)
        return SharedPreviewViewHolder(adapter, binding)
    }
}
