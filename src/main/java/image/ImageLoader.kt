/*
 * Forwards each load unchanged to app.image.ImageLoader.loadImage.
 */
package image

import android.content.Context
import android.widget.ImageView

object ImageLoader {
    fun load(context: Context, url: String?, imageView: ImageView) = app.image.ImageLoader.loadImage(context, url, imageView)
}
