/*
 * Cache key that can also transform a resource to a target width and height.
 */
package app.imagedecode;

import android.content.Context;

public interface ResourceTransformation extends Key {
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
