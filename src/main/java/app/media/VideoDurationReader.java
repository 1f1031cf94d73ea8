/*
 * Reads a media file's duration through MediaMetadataRetriever, in milliseconds as the platform's
 * duration key reports it.
 */
package app.media;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class VideoDurationReader {

    public static long getDuration(String path) {
        MediaMetadataRetriever metadataRetriever = null;
        try {
            metadataRetriever = new MediaMetadataRetriever();
            metadataRetriever.setDataSource(path);
            // A missing duration makes extractMetadata return null and parseLong throw, so it ends
            // up as 0 just like an unreadable path; callers cannot tell failure from zero length.
            return Long.parseLong(
                    metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            );
        } catch (Exception e) {
            return 0;
        } finally {
            if (metadataRetriever != null) {
                try {
                    metadataRetriever.release();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
