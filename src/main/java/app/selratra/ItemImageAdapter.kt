/*
 * Shows ItemImage entries in a RecyclerView with one of three row kinds per entry. getItemViewType
 * maps each entry's flags to a view type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder loads the image and wires taps. Photo rows only forward taps to onPhotoAction,
 * while file and URL rows share selectedPosition. That value drives the selection overlay and is
 * rewritten on tap before the whole list is redrawn. The adapter does not announce changes to
 * items itself.
 */
package app.selratra

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerItemBinding
import app.binding.ImageItemBinding
import app.bootstrap.CustomDeckHandler
import app.bootstrap.DeckInvokeAction
import app.image.ImageLoader
import app.review.setOnClickAction
import com.example.appgame.R
import com.example.appgame.data.local.ItemImage
import java.io.File

class ItemImageAdapter(
    private val onPhotoAction: DeckInvokeAction,
    private val launchSource: CustomDeckHandler?,
    private val onAddClick: CustomDeckHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position in every callback; getItemCount follows its size.
     */
    val items = mutableListOf<ItemImage>()

    /**
     * -1 matches no position, so no overlay shows until a row is tapped.
     */
    var selectedPosition = -1

    var currentUrl: String? = null

    override fun getItemCount(): Int = items.size

    /**
     * Order matters: photo is checked first, so photo=true with isLocal=true still gives 3;
     * neither flag gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position].photo -> 3
            items[position].isLocal -> 2
            else -> 1
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // Types 2 and 1 use the same banner layout but different holders, which
            // onBindViewHolder tells apart to load a file or a URL.
            2 -> ButtonViewHolder(ItemImageAdapter@ this,BannerItemBinding.inflate(  LayoutInflater.from(parent.context), parent))
            3 -> {
                val root = LayoutInflater.from(parent.context)
                    .inflate(R.layout.image_item, parent, false)

                // Inflated without attaching to parent, leaving the RecyclerView to add the row
                // itself.
                ItemViewHolder2(ItemImageAdapter@this, ImageItemBinding.bind(root))
            }
            else -> {
                SectionViewHolder(ItemImageAdapter@ this,BannerItemBinding.inflate(  LayoutInflater.from(parent.context), parent))
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is ItemViewHolder2 -> {
                // Photo rows load no image and show no selection here; binding only sets the tap
                // action.
                holder.binding.imgPhoto.setOnClickAction {
                    onPhotoAction.invoke()
                }
            }

            is ButtonViewHolder -> {
                // An out-of-range position ends binding quietly instead of throwing.
                val item = items.getOrNull(position) ?: return

                // url is used as a local file path; when it is null, loadImage is called with null
                // for the same view.
                item.url?.let { path ->
                    val file = File(path)

                    Log.d("TAG333", "item local LOAD: $path")

                    ImageLoader.loadImageFile(
                        context = holder.binding.root.context,
                        file = file,
                        imageView = holder.binding.imgImage
                    )
                } ?: ImageLoader.loadImage(holder.binding.root.context, null, holder.binding.imgImage)

                // The selected local row reports its item to launchSource only when it is clicked.
                if (position == selectedPosition) {
                    holder.binding.selectionOverlay.visibility = View.VISIBLE
                } else {
                    holder.binding.selectionOverlay.visibility = View.GONE
                }

                holder.binding.root.setOnClickListener {
                    // Stores the position captured at bind time; notifyDataSetChanged then rebinds
                    // every row, hiding the old overlay and showing the new one.
                    selectedPosition = position
                    notifyDataSetChanged()
                    launchSource?.invoke(item)
                }
            }

            is SectionViewHolder -> {
                val item = items.getOrNull(position) ?: return

                // Type 1 rows load a URL string rather than a file; a tap reports the cover to
                // launchSource.
                item.url?.let { url ->
                    ImageLoader.loadImageUrl(
                        context = holder.binding.root.context,
                        url = url,                // String URL
                        imageView = holder.binding.imgImage
                    )
                } ?: ImageLoader.loadImage(holder.binding.root.context, null, holder.binding.imgImage)

                if (position == selectedPosition) {
                    holder.binding.selectionOverlay.visibility = View.VISIBLE
                } else {
                    holder.binding.selectionOverlay.visibility = View.GONE
                }

                // selectedPosition is shared with file rows, so choosing a URL row clears the
                // overlay on any file row.
                holder.binding.root.setOnClickListener {
                    selectedPosition = position
                    notifyDataSetChanged()
                    launchSource?.invoke(item)
                }
            }
        }
    }


}
