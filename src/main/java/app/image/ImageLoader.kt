package app.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/** Loads the deck and banner images into their views. */
object ImageLoader {
    /** A server deck shows its banner image when it has one, else its cover. */
    fun loadWithBanner(context: Context, url: String?, banner: String?, imageView: ImageView) =
        loadImage(context, banner ?: url, imageView)

    fun loadBanner(context: Context, url: String?, banner: String?, imageView: ImageView) =
        loadWithBanner(context, url, banner, imageView)

    fun loadBannerImage(context: Context, url: String?, banner: String?, imageView: ImageView) =
        loadWithBanner(context, url, banner, imageView)

    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    fun loadImageUrl(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

    fun loadImageFile(context: Context, file: File, imageView: ImageView) {
        Glide.with(context).load(file).into(imageView)
    }
}
