/*
 * Maps each image type's ordinal to a small switch index, which is non-zero only for the WebP
 * kinds.
 */
package app.imagedecode;

import com.bumptech.glide.load.ImageHeaderParser;

// Switch indices for the WebP image types.
public abstract class WebpTypeMap {
    /**
     * Sized to hold every image type; WEBP gets 1, WEBP_A gets 2, ANIMATED_WEBP gets 3, and all
     * others stay 0.
     */
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser.ImageType.values().length];

    static {
        // If an enum constant is missing, its slot stays 0 instead of failing class setup.
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
