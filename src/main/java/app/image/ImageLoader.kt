/*
 * Every loader ends in loadImage, which starts a Glide request tied to the context and puts the
 * result in the view. The banner variants only choose which string to load, and the file and url
 * variants only narrow the model's type.
 */
package app.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/** Loads deck and banner pictures into image views with Glide. */
object ImageLoader {
    fun loadImage(context: Context, model: Any?, imageView: ImageView) {
        Glide.with(context).load(model).into(imageView)
    }

    /** The deck's banner when it has one, otherwise its picture. */
    fun loadBanner(context: Context, url: String?, banner: String?, imageView: ImageView) =
        loadImage(context, if (banner.isNullOrEmpty()) url else banner, imageView)

    /**
     * Another name for loadBanner: an empty or null banner still falls back to url.
     */
    fun loadBannerImage(context: Context, url: String?, banner: String?, imageView: ImageView) =
        loadBanner(context, url, banner, imageView)

    fun loadWithBanner(context: Context, url: String?, banner: String?, imageView: ImageView) =
        loadBanner(context, url, banner, imageView)

    fun loadImageFile(context: Context, file: File, imageView: ImageView) = loadImage(context, file, imageView)

    fun loadImageUrl(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)
}
