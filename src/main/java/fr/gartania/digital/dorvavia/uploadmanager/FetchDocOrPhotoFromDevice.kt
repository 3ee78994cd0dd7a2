/*
 * Lets an activity pick a document or image, or capture a photo or video, and passes the resulting
 * content Uri to a FetchDocOrPhotoFromDeviceListener. showChooserBottomSheet stores the listener
 * and shows a bottom sheet whose button callbacks launch the matching picker or camera.
 * onRequestPermissionsResult launches the same actions after a granted permission, or shows a
 * denial alert. Every route ends in pickYourFileHere, reached from the four activity-result
 * callbacks or from onActivityResultLauncher, and the two camera routes share latestTmpUri between
 * the launch and the result.
 */
package fr.gartania.digital.dorvavia.uploadmanager

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.uploadmanager.PermissionsCodesConstants.IntentPermissionsCodes.Companion.IMPORT_DOC_SELECT_FILE
import fr.gartania.digital.dorvavia.uploadmanager.PermissionsCodesConstants.IntentPermissionsCodes.Companion.IMPORT_DOC_SELECT_PHOTO
import fr.gartania.digital.dorvavia.uploadmanager.PermissionsCodesConstants.IntentPermissionsCodes.Companion.IMPORT_DOC_TAKE_PHOTO
import fr.gartania.digital.dorvavia.uploadmanager.PermissionsCodesConstants.IntentPermissionsCodes.Companion.IMPORT_DOC_TAKE_VIDEO
import fr.dorvavia.trackers.BatchTracker
import fr.dorvavia.trackers.TrackersHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class FetchDocOrPhotoFromDevice(
  val context: FragmentActivity,
  val fromMaifApp: Boolean = false,
  val maifToken: String? = null,
  val userAgent: String? = null,
  val firebaseToken: String? = null,
  val idSiebel: String? = null,
  var authLoginWebview: Boolean = true
) : UploadDocBottomSheetDialogFragment.UploadDocBottomSheetActionListener {

  /**
   * Camera contracts report only success or failure, so the Uri given to the camera is kept here
   * for the callback. Each new capture overwrites it, so the callback reads whichever capture was
   * launched last.
   */
  private var latestTmpUri: Uri? = null

  /**
   * Registered while the object is constructed, because AndroidX requires launchers to be
   * registered before the activity is started, so this object must be built early, such as in
   * onCreate. On failure or cancel the listener is not called.
   */
  private val takeImageResult =
    context.registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
      if (isSuccess) {
        latestTmpUri?.let { uri ->
          pickYourFileHere(uri)
        }
      }
    }

  private val takeVideoResult =
    context.registerForActivityResult(ActivityResultContracts.CaptureVideo()) { isSuccess ->
      if (isSuccess) {
        latestTmpUri?.let { uri ->
          pickYourFileHere(uri)
        }
      }
    }

  /**
   * GetContent returns null when the user backs out, and then the listener is not called.
   */
  private val selectFileFromContentResult : ActivityResultLauncher<String> = context.registerForActivityResult(
    ActivityResultContracts.GetContent()
  ) { uri ->
      uri?.let { fileUri ->
          pickYourFileHere(fileUri)
      }
  }

  private val selectImageFromGalleryResult : ActivityResultLauncher<String> = context.registerForActivityResult(ActivityResultContracts.GetContent()) {
      uri ->
      uri?.let { imageUri ->
          pickYourFileHere(imageUri)
      }
  }

  /**
   * The pattern gives 14 digits down to the second, so a name is Photo- plus 14 digits plus .jpg,
   * and two captures in the same second get the same name.
   */
  private fun getNameOfPhotoPicked(): String {
    return "Photo-${SimpleDateFormat(dateFormat, Locale.FRANCE).format(Date())}.jpg"
  }

  private fun getNameOfVideoPicked(): String {
    return "video-${SimpleDateFormat(dateFormat, Locale.FRANCE).format(Date())}.mp4"
  }

  private fun getTmpFileUri(): Uri {
    context.let {
      // createNewFile returns false and leaves the file alone if it already exists, so a
      // same-second name reuses that file. The empty file gives FileProvider a path to map to a
      // content Uri that the camera app writes into, and deleteOnExit only marks it for removal
      // when the JVM exits.
      File(it.cacheDir, getNameOfPhotoPicked()).let { file ->
        file.createNewFile()
        file.deleteOnExit()

        // getUriForFile throws unless a FileProvider is declared with fileAuthority and its paths
        // cover cacheDir.
        return FileProvider.getUriForFile(
            it,
            fileAuthority,
            file
        )
      }
    }
  }

  /**
   * Same steps as getTmpFileUri, but with the video name, so the same-second reuse also applies.
   */
  private fun getTmpVideoUri(): Uri {
    context.let {
      File(context.cacheDir, getNameOfVideoPicked()).let { file ->
        file.createNewFile()
        file.deleteOnExit()

        return FileProvider.getUriForFile(
            it,
            fileAuthority,
            file
        )
      }
    }
  }

  /**
   * Vérifie que l'autorisation est accordée
   * Si c'est le cas lancer l'action correspondante (Appareil photo, Photothèque...)
   * Sinon un popup explicatif s'affiche
   */
  fun onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray,
    view: View? = null
  ) {
    performUpload(requestCode, grantResults)
  }

  /**
   * Vérifie que l'autorisation est accordée
   * Si c'est le cas lancer l'action correspondante (Appareil photo, Photothèque...)
   * Sinon un popup explicatif s'affiche
   */
  private fun performUpload(
    requestCode: Int,
    grantResults: IntArray,
    snackBar: View? = null
  ) {
    // Only the first grant result is checked, and an empty array, as when the request is
    // interrupted, counts as a denial.
    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      context?.let { BatchTracker.saveAttribute("photo_access", true) }
      // A request code other than the four constants does nothing when granted.
      when (requestCode) {
        IMPORT_DOC_SELECT_FILE -> {
          context.let {
            TrackersHelper.trackThisScreen(
              it,
              "mes-documents::mes-documents-personnels::importer-document-popin-autorisation-photos"
            )
          }
          selectFromFileExplorer()
        }
        IMPORT_DOC_SELECT_PHOTO -> {
          context.let {
            TrackersHelper.trackThisScreen(
              it,
              "mes-documents::mes-documents-personnels::importer-document-popin-autorisation-photos"
            )
          }
          selectFromGallery()
        }
        IMPORT_DOC_TAKE_PHOTO -> {
          context.let {
            TrackersHelper.trackThisScreen(
              it,
              "mes-documents::mes-documents-personnels::importer-document-popin-autorisation-camera"
            )
          }
          takePicture()
        }
        IMPORT_DOC_TAKE_VIDEO -> {
          context.let {
            TrackersHelper.trackThisScreen(
              it,
              "mes-documents::mes-documents-personnels::importer-document-popin-autorisation-camera"
            )
          }
          takeVideo()
        }
      }
    } else {
      context?.let { BatchTracker.saveAttribute("photo_access", false) }
      // Selecting a file and selecting a photo share one message, and any other code still shows
      // the alert, with empty text.
      val message = when (requestCode) {
          IMPORT_DOC_SELECT_FILE -> context.resources.getString(R.string.pick_file_permissions_denied)
          IMPORT_DOC_SELECT_PHOTO -> context.resources.getString(R.string.pick_file_permissions_denied)
          IMPORT_DOC_TAKE_PHOTO -> context.resources.getString(R.string.take_picture_permissions_denied)
          IMPORT_DOC_TAKE_VIDEO -> context.resources.getString(R.string.take_video_permissions_alert)
          else -> {
              ""
          }
      }
      UploadAlertDialogUtil.showDocumentAutorisationDeniedAlert(context, message)
    }
  }

  /**
   * Lance le gestionnaire de fichier de l'appareil
   */
  private fun selectFromFileExplorer() {
    context.let {
      TrackersHelper.trackThisScreen(
        it,
        "mes-documents::mes-documents-personnels::fichier::importer-document-confirmation"
      )
    }

    val intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    intent.type = anyFile

    selectFileFromContentResult.launch(anyFile)
  }

  /**
   * Lance la photothèque
   */
  private fun selectFromGallery() {
    context.let {
      TrackersHelper.trackThisScreen(
        it,
        "mes-documents::mes-documents-personnels::phototeque::importer-document-confirmation"
      )
    }

    selectImageFromGalleryResult.launch(imageFile)
  }

  /**
   * Lance l'appareil photos
   */
  private fun takePicture() {
    context.let {
      TrackersHelper.trackThisScreen(
        it,
        "mes-documents::mes-documents-personnels::camera::importer-document-confirmation"
      )
    }

    // launchWhenStarted holds the block until the activity is at least started. latestTmpUri is
    // set before the launch so that the result callback can find the file.
    context.lifecycleScope.launchWhenStarted {
        getTmpFileUri().let { uri ->
            latestTmpUri = uri
            takeImageResult.launch(uri)
        }
    }
  }

  private fun takeVideo() {
      context.let {
          TrackersHelper.trackThisScreen(
              it,
              "mes-documents::mes-documents-personnels::camera::importer-document-confirmation"
          )
      }

      context.lifecycleScope.launchWhenStarted {
          getTmpVideoUri().let { uri ->
              latestTmpUri = uri
              takeVideoResult.launch(uri)
          }
      }
  }


  /**
   * Handles a result Intent that carries string extras under uriDoc and mimeType. The path string
   * is parsed into a Uri and forwarded with the MIME type, which may be null. A result other than
   * RESULT_OK, or a missing path, is dropped without telling the listener.
   */
  fun onActivityResultLauncher(
    resultCode: Int,
    data: Intent?
  ) {
      if (resultCode == RESULT_OK) {
          val resultPath: String? = data?.getStringExtra(uriDoc)
          val resultMimeType = data?.getStringExtra(mimeType)
          resultPath?.let { path ->
              val uri = Uri.parse(path)
              pickYourFileHere(uri, resultMimeType)
          }
      }
  }

  /**
   * L'utilisateur a cliqué sur le bouton d'ajouter un document depuis son appareil
   * On lance l'explorateur de fichiers de l'appareil
   */
  override fun onSelectFileClicked() {
    // The picker is launched first and the sheet is dismissed afterwards; the other three buttons
    // keep the same order.
    selectFromFileExplorer()
    uploadDocBottomSheetDialogFragment.dismiss()
  }

  /**
   * L'utilisateur a cliqué sur le bouton d'ajouter un document depuis son appareil
   * On lance la photothèque
   */
  override fun onSelectedPictureClicked() {
    selectFromGallery()
    uploadDocBottomSheetDialogFragment.dismiss()
  }

  /**
   * L'utilisateur a cliqué sur le bouton de prendre une photo
   * On lance l'application de l'appareil photos
   */
  override fun onTakePictureClicked() {
    takePicture()
    uploadDocBottomSheetDialogFragment.dismiss()
  }

  override fun onTakeVideoClicked() {
      takeVideo()
      uploadDocBottomSheetDialogFragment.dismiss()
  }

    /**
     * Built on first use and then reused for every show. The constructor values, including
     * authLoginWebview, are passed at that moment, so later changes to authLoginWebview do not
     * reach the sheet.
     */
    private val uploadDocBottomSheetDialogFragment by lazy {
        UploadDocBottomSheetDialogFragment(this,
            fromMaifApp ,
            maifToken,
            userAgent,
            firebaseToken,
            idSiebel,
            authLoginWebview)
    }

  /**
   * Affiche le bottom sheet proposant les options pour importer un document
   */
  open fun showChooserBottomSheet(listener: FetchDocOrPhotoFromDeviceListener) {
    this.listener = listener
    uploadDocBottomSheetDialogFragment.show(context.supportFragmentManager, "upload_doc_pipin")
  }

    /**
     * Set only by showChooserBottomSheet. Reading it before then throws
     * UninitializedPropertyAccessException, so a permission or activity result that arrives before
     * the sheet was ever shown fails inside pickYourFileHere.
     */
    lateinit var listener: FetchDocOrPhotoFromDeviceListener

  private fun pickYourFileHere(
    uri: Uri,
      resultMimeType: String? = null
  ) {
      listener.filePickedSucces(uri, resultMimeType)
  }

    companion object {
        /**
         * getTmpFileUri and getTmpVideoUri pass this authority, so it must match the declared
         * FileProvider.
         */
        const val fileAuthority = "fr.gartania.digital.dorvavia.provider"

        /**
         * Passed as the MIME filter to GetContent: imageFile limits the gallery to images, and
         * anyFile accepts every type.
         */
        const val imageFile = "image/*"

        const val anyFile = "*/*"

        const val dateFormat = "yyyyMMddHHmmss"

        /**
         * Extra keys read by onActivityResultLauncher from the result Intent.
         */
        const val uriDoc = "uri_doc"
        const val mimeType = "mime_type"
    }
}
