package app.imagedecode;

import E.F_2;

import android.content.Context;

/**
 * Extends Key, so a transformation also feeds its identity into the disk cache key.
 */
public interface ResourceTransformation extends Key {
    F_2 transform(Context context, F_2 resource, int outWidth, int outHeight);
}
