package fr.gartania.digital.dorvavia.uploadmanager

import android.net.Uri

/**
 * mimeType is null unless the result came through onActivityResultLauncher.
 */
interface FetchDocOrPhotoFromDeviceListener {

    /**
     * Quand le fichier ou la photo a été choisi par l'utilisateur
     */
    fun filePickedSucces(file: Uri, mimeType: String? = null)

    /**
     * Quand le fichier ou la photo n'a PAS été choisi par l'utilisateur
     */
    fun filePickedError()

}
