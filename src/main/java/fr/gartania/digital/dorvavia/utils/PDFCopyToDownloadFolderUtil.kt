package fr.gartania.digital.dorvavia.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import fr.gartania.digital.dorvavia.R
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import kotlin.jvm.JvmStatic

class PDFCopyToDownloadFolderUtil {
    companion object {

        private fun displayNotification(file: File, context: Context) {
            val id = context.getString(R.string.notification_channel_id)
            // Channels exist only from API 26; creating one again with the same id does not add a
            // duplicate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(id, "Some Channel", NotificationManager.IMPORTANCE_DEFAULT)
                notificationChannel.description = "Default channel"
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(notificationChannel)
            }


            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(Uri.fromFile(file), "application/pdf")

            if(Util.isAndroidVersionEqualOrGreaterThan(Build.VERSION_CODES.N)){
                intent.setDataAndType(
                    FileProvider.getUriForFile(
                        context,
                        context.packageName+ ".provider",
                        file
                    ), "application/pdf"
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            else{
                intent.setDataAndType(Uri.fromFile(file), "application/pdf")
            }


            // FLAG_CANCEL_CURRENT with request code 0 cancels the previous pending intent, so only
            // the latest notification's tap target stays valid.
            val pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // Build notification
            val builder = NotificationCompat.Builder(context, id)
                .setSmallIcon(R.drawable.ic_download)
                .setContentTitle(file.name)
                .setContentText(context.getString(R.string.download_document_successefully))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pIntent)
                .setAutoCancel(true)


            // Notification id 135 is fixed, so each new download replaces the previous
            // notification. Without POST_NOTIFICATIONS, nothing is posted and no error is raised.
            val notificationManager = NotificationManagerCompat.from(context)

            // Check if notification permission is granted
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // notificationId is a unique int for each notification that you must define
                notificationManager.notify(135, builder.build())
            }
        }

        @JvmStatic
        fun copyPDFToDownloadFolder(filePath: String, context: Context) {
            val file = File(filePath)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver

                val fileNamePath = file.name
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileNamePath)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                // RELATIVE_PATH places the entry under Downloads; this column exists only from API
                // 29, hence the version branch.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)

                // insert returns null on failure, and the !! turns that into an uncaught
                // exception.
                val uri: Uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)!!
                val outputStream: OutputStream? = resolver.openOutputStream(uri)

                // use closes both streams even if the copy throws; data moves in 1024-byte chunks.
                outputStream!!.use { out ->
                    FileInputStream(file).use { inputStream ->
                        inputStream.copyTo(out, bufferSize = 1024)
                        out.flush()
                    }
                }
            } else {
                try{
                    val targetFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/" + file.name
                    // openOutputStream accepts the file scheme and opens in "w" mode, which
                    // truncates an existing file of the same name.
                    val uri = Uri.parse("file://$targetFilePath")
                    val resolver = context.contentResolver
                    val outputStream: OutputStream? = resolver.openOutputStream(uri)

                    outputStream!!.use { out ->
                        FileInputStream(file).use { inputStream ->
                            inputStream.copyTo(out, bufferSize = 1024)
                            out.flush()
                        }
                    }
                }catch (e: Exception){
                    Firebase.crashlytics.log("Download pdf document fail: ${e.message}")
                    return
                }

            }

            displayNotification(file, context)
        }
    }
}
