/*
 * transcode takes a Resource<Z> and decoding Options and returns a Resource<R>.
 */
package app.codec

import app.imagedecode.Options
import app.imagedecode.Resource

/** Turns a resource of one type into a resource of another. */
interface ResourceTranscoder<Z, R> {
    fun transcode(resource: Resource<Z>, options: Options): Resource<R>
}
