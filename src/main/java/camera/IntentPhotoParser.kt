package camera

import android.content.Intent
import android.net.Uri
import com.syvonix.lib.applet.externallib.easyphotos.easyphotos.models.album.entity.Photo

/** Reads a CameraCaptureBuilder capture result: the file it wrote, or null when nothing was saved. */
object IntentPhotoParser {

    @JvmStatic
    fun parse(data: Intent?): Photo? {
        val file = CameraCaptureBuilder.lastOutput?.takeIf { it.length() > 0 } ?: return null
        return Photo(file.name, Uri.fromFile(file), file.absolutePath, file.lastModified(), size = file.length())
    }
}
