/*
 * Binds one deck record to a tile for DeckListAdapter2. It uses the record's flags to pick one of
 * four looks: a prebuilt deck with a banner, a filled custom deck with name and image, a free
 * create-deck tile or a VIP create-deck tile. Each branch also installs a click action built from
 * the adapter and the AdController taken from the view's context. That fixes the tile's behaviour
 * at bind time.
 */
package app.selratra

import android.util.Log
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads3.AdController
import app.image.ImageLoader
import app.review.ClickAction
import app.review.hide
import app.review.makeVisible
import app.review.setClickAction
import com.example.appgame.R
import com.example.appgame.customview.CornerImageView

class DeckBindingViewHolder(
    val adapter: DeckListAdapter2,
    val binding: s_2
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.c_3 as ConstraintLayout) {

    fun bind(data: com.example.appgame.data.local.MyDecks) {
        Log.d("TAG111", "onBind: $data")

        val root = binding.c_3 as ConstraintLayout
        val user: AdController = AdController.factory.getActivityManager(root.context)
        val tvName = binding.f_3 as TextView
        val imgPreview = binding.d as CornerImageView
        // Branches are checked in order, so a deck whose isCustom is false takes the first branch
        // even if its name and info are set; any other isCustom value falls through to the later
        // checks.
        when {
            data.isCustom == false -> {
                // Статическая колода - только изображение
                ImageLoader.loadBannerImage(imgPreview.context, data.url, data.banner, imgPreview)

                root.setClickAction(DeckItemClickHandler(data, adapter, user, 0))
                tvName.makeVisible()
                tvName.text = data.name
            }

            data.name != null && data.info != null -> {
                // Кастомная колода с заполнением - изображение и название
                tvName.makeVisible()
                tvName.text = data.name

                ImageLoader.loadImage(imgPreview.context, data.url, imgPreview)
                root.setClickAction(DeckItemClickHandler(data, adapter, user, 1))
            }

            // Only an isCustomFree of exactly true gives the free tile; anything else leads to the
            // VIP tile.
            data.isCustomFree == true -> {
                // Кнопка создания кастомной колоды
                imgPreview.setImageResource(R.mipmap.ic_create_deck)
                tvName.hide()

                root.setClickAction(DismissCallback(adapter, 1))
            }

            else -> {
                // Кнопка создания кастомной колоды
                imgPreview.setImageResource(R.mipmap.ic_create_deck_vip)
                tvName.hide()

                root.setClickAction(ClickAction(6, user, adapter))
            }
        }
    }
}
