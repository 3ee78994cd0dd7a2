/*
 * Checks whether a MIME type may be uploaded: PDF, or an image type not ending in tiff, bmp or
 * gif.
 */
package fr.gartania.digital.dorvavia.uploadmanager

class UploadFileUtils{

    companion object {
        /**
         * Permet de vérifier que le fichier a le bon format
         */
        fun formatAuthorized(mimeType: String) : Boolean? {
            // For example, image/png gives true and image/x-ms-bmp gives false; the result is
            // never null.
            return mimeType == "application/pdf" ||
                    (mimeType.startsWith("image/")
                            && !mimeType.endsWith("tiff")
                            && !mimeType.endsWith("bmp")
                            && !mimeType.endsWith("gif")
                            )

        }
    }
}
