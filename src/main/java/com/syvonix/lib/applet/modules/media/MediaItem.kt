package com.syvonix.lib.applet.modules.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

/** One file the user picked in a system chooser, by its content uri. */
class MediaItem(private val uri: Uri) {

    fun getUri(): Uri = uri

    /** The provider's type, else the one of the name's extension, else a generic binary type. */
    fun getMimeType(context: Context): String {
        context.contentResolver.getType(uri)?.let { return it }
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
    }

    /** The display name the provider gives, else the last segment of the uri. */
    fun getName(context: Context): String {
        try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) return it.getString(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uri.lastPathSegment.orEmpty()
    }

    companion object {

        /** The files of a chooser result: its clip data (several picked), else its data uri. */
        @JvmStatic
        fun fromIntent(intent: Intent?): List<MediaItem> {
            intent ?: return emptyList()
            val clip = intent.clipData
            if (clip != null && clip.itemCount > 0) {
                return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }.map { MediaItem(it) }
            }
            return listOfNotNull(intent.data).map { MediaItem(it) }
        }

        /** The files a result carries as EXTRA_STREAM, one uri or a list of them. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle?): List<MediaItem> {
            val stream = bundle?.get(Intent.EXTRA_STREAM) ?: return emptyList()
            val uris = when (stream) {
                is Uri -> listOf(stream)
                is List<*> -> stream.filterIsInstance<Uri>()
                is Array<*> -> stream.filterIsInstance<Uri>()
                else -> emptyList()
            }
            return uris.map { MediaItem(it) }
        }

        /** The picked files without repeats, in the order picked. */
        @JvmStatic
        fun resolve(context: Context, items: List<MediaItem>?): List<MediaItem> =
            items.orEmpty().distinctBy { it.uri }
    }
}
