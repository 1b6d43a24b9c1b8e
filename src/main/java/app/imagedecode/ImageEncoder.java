/*
 * Resource encoder that also picks an encode strategy from the options.
 */
package app.imagedecode;

public interface ImageEncoder extends ResourceEncoder {

    int getEncodeStrategy(Options options);
}
