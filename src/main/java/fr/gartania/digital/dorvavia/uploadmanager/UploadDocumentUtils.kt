package fr.gartania.digital.dorvavia.uploadmanager

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * The temp file is never deleted here; if openInputStream returns null, it stays empty.
 */
fun getFileFromUri(contentResolver: ContentResolver, uri: Uri, directory: File): File {
    val tmpFile = File.createTempFile("Tmp", null, directory)
    // obtain an output stream
    FileOutputStream(tmpFile).use { outputStream ->
        // Obtain an input stream from the uri
        contentResolver.openInputStream(uri)?.use { it.copyTo(outputStream) }
    }

    return tmpFile
}
