/*
 * Gson-mapped documents response: the data items plus any warnings read from the _warnings key.
 */
package fr.gartania.digital.dorvavia.documents.service

import com.google.gson.annotations.SerializedName

data class GetDocuments(
    @SerializedName("data") var data :ArrayList<Data> = arrayListOf(),
    @SerializedName("_warnings")var warnings :ArrayList<Warnings> = arrayListOf(),
    )
