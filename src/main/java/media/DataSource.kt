/*
 * setDataSource may throw IOException for an extractor, while setRetrieverSource declares none.
 * Both take the data untyped.
 */
package media

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import java.io.IOException

/** Points a media reader at the data of a video. */
interface DataSource {
    @Throws(IOException::class)
    fun setDataSource(extractor: MediaExtractor, data: Any)

    fun setRetrieverSource(retriever: MediaMetadataRetriever, data: Any)
}
