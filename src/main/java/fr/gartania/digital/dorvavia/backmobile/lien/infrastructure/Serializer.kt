package fr.gartania.digital.dorvavia.backmobile.lien.infrastructure

import com.google.gson.GsonBuilder
import fr.gartania.digital.dorvavia.backmobile.assistance.infrastructure.LocalDateAdapter
import fr.gartania.digital.dorvavia.backmobile.assistance.infrastructure.LocalDateTimeAdapter
import fr.gartania.digital.dorvavia.backmobile.assistance.infrastructure.OffsetDateTimeAdapter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

object Serializer {

    /**
     * A new builder on each call, so an ApiClient's registrations stay its own. BackMobileClient
     * serves every back-mobile module through this client: the date types their models use
     * (assistance's OffsetDateTime) get the generated adapters.
     */
    @JvmStatic
    fun getGsonBuilder(): GsonBuilder = GsonBuilder()
        .registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeAdapter())
        .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
        .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
        .registerTypeAdapter(ByteArray::class.java, ByteArrayAdapter())
}
