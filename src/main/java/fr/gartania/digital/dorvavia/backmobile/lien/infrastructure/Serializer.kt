package fr.gartania.digital.dorvavia.backmobile.lien.infrastructure

import com.google.gson.GsonBuilder

object Serializer {

    /**
     * A new builder on each call, so an ApiClient's registrations stay its own.
     */
    @JvmStatic
    fun getGsonBuilder(): GsonBuilder = GsonBuilder()
        .registerTypeAdapter(ByteArray::class.java, ByteArrayAdapter())
}
