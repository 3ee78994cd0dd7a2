/*
 * Assembles lists of end-screen items shown when the on-demand insurance planning calls fail or
 * cannot proceed. The entry method maps an error type to one of three builders, and each returns
 * an ArrayList of items in display order. That order is empty ItemList padding, then a title with
 * icon and color, then advisor text and contact items that depend on the offre42 flag. Click
 * listeners come from the caller, and one builder adds its own call listener to that list.
 */
package fr.gartania.digital.dorvavia.assurance_click.managers

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.bev.end_screens.BevEndGenericItem
import fr.gartania.digital.dorvavia.bev.end_screens.ItemList
import fr.gartania.digital.dorvavia.bev.end_screens.ItemPhone
import fr.gartania.digital.dorvavia.bev.end_screens.ItemPlaceholder
import fr.gartania.digital.dorvavia.bev.end_screens.ItemTitle
import fr.gartania.digital.dorvavia.utils.Util

@StabilityInferred(parameters = 0)
object ErrorApiScreenBuilder {
    enum class Error_Api_Type{
        ERROR_GET_PLANNING,
        ERROR_MAX_ACTIVATED_DAYS,
        ERROR_DATE_CONTRACT_FUTURE
    }

    /**
     * For ERROR_GET_PLANNING, information is used as a phone number. For the other two types it is
     * inserted as text in the title. offre42 and listeners are ignored for
     * ERROR_DATE_CONTRACT_FUTURE.
     */
    fun buildErrorApiScreenForType(
        context: Context,
        type: Error_Api_Type,
        offre42: Boolean,
        listeners: ArrayList<ItemPlaceholder.OnTextClickListener>,
        information: String
    ): ArrayList<BevEndGenericItem> {
        return when (type) {
            Error_Api_Type.ERROR_GET_PLANNING -> createErrorApiGetScreen(context, offre42, listeners, information)
            Error_Api_Type.ERROR_MAX_ACTIVATED_DAYS -> createErrorMaxActivedDaysScreen(context, offre42, listeners, information)
            Error_Api_Type.ERROR_DATE_CONTRACT_FUTURE -> createErrorDateInFutureScreen(information)
            else -> arrayListOf()
        }
    }

    /**
     * Here information is nullable, and a null falls back to the default contact number; through
     * buildErrorApiScreenForType it is never null, so only direct callers reach the fallback.
     */
    fun createErrorApiGetScreen(
        context: Context,
        offre42: Boolean,
        listener: ArrayList<ItemPlaceholder.OnTextClickListener>,
        information: String?
    ): ArrayList<BevEndGenericItem> {
        val myList: MutableList<BevEndGenericItem> = mutableListOf()

        // One ItemList instance is reused for every padding slot, so the result holds the same
        // object several times.
        val list = ItemList("", false)
        val title = ItemTitle(
            "L'assurance à la demande\n est momentanément indisponible",
            true,
            R.drawable.ic_picto_rond_croix,
            R.color.bouton_tuile_ardoise,
            true
        )

        myList += listOf(list, list, title, list)

        val defaultContactArdoise = "01 99 00 12 34"

        // Both branches show advisor text and a phone button that carries the caller's listeners;
        // only the non-offre42 branch adds a mail line.
        if (offre42) {
            val text = ItemPlaceholder(
                context.getString(R.string.followup_unavailable_offre42_contact_advisor),
                false,
                null
            )
            val button = ItemPlaceholder(
                if (information != null) Util.getFormattedPhoneNumber(information) else defaultContactArdoise,
                false,
                listener
            )
            myList += listOf(text, button)
        } else {
            val text = ItemPlaceholder(
                context.getString(R.string.followup_unavailable_nautis_contact_advisor),
                false,
                null
            )
            val button = ItemPlaceholder(
                if (information != null) Util.getFormattedPhoneNumber(information) else defaultContactArdoise,
                false,
                listener
            )
            val mail = ItemPlaceholder(
                context.getString(
                    R.string.followup_unavailable_nautis_contact_advisor_mail,
                    "support@insurer.example"
                ), false, null
            )
            myList += listOf(text, button, mail)
        }
        myList += listOf(list, list)
        return myList as ArrayList<BevEndGenericItem>
    }

    fun createErrorDateInFutureScreen(
            information: String
    ): ArrayList<BevEndGenericItem> {
        val myList: MutableList<BevEndGenericItem> = mutableListOf()
        val list = ItemList("", false)
        // information is inserted as-is into the title, and no date formatting is done here.
        val title = ItemTitle(
                "L'assurance à la demande\nsera active le  $information",
                true,
                R.drawable.maificon_rond_guillemet_down,
                R.color.bouton_tuile_ardoise,
                true
        )
        myList += listOf(list, list, title, list, list)
        return myList as ArrayList<BevEndGenericItem>
    }

    /**
     * Unlike the other builders, listener may be null here; with null, the non-offre42 phone item
     * gets a null listener list and no call action is registered.
     */
    fun createErrorMaxActivedDaysScreen(
        context: Context,
        offre42: Boolean,
        listener: ArrayList<ItemPlaceholder.OnTextClickListener>?,
        information: String
    ): ArrayList<BevEndGenericItem> {
        val myList: MutableList<BevEndGenericItem> = mutableListOf()
        val title: ItemTitle
        val text: ItemPlaceholder
        val phone: ItemPhone?

        if (offre42) {
            // In the offre42 case, the text item itself takes the caller's listeners and no phone
            // item is built.
            title = ItemTitle(
                "Toutes vos garanties sont désormais\nactives sans surcoût jusqu'au $information",
                true,
                R.drawable.maificon_rond_check,
                R.color.validation_green,
                true
            )
            text = ItemPlaceholder(
                context.getString(R.string.followup_unavailable_offre42_all_couvert),
                false,
                listener
            )
            phone = null
        } else {
            title = ItemTitle(
                "Plus besoin d'activer ou planifier vos sorties,\ntoutes vos garanties sont \nactives sans surcoût jusqu'au $information",
                true,
                R.drawable.maificon_rond_check,
                R.color.validation_green,
                true
            )
            val phoneNumber = "01 99 00 56 78"
            // Appends a call listener to the caller's list, so the list passed in grows by one on
            // each call, and that same list then backs the phone item.
            listener?.add(ItemPlaceholder.OnTextClickListener {
                Util.startCall(context, phoneNumber)
            })

            text = ItemPlaceholder(
                context.getString(R.string.followup_unavailable_nautis_all_couvert),
                false,
                null
            )
            phone = ItemPhone(Util.getFormattedPhoneNumber(phoneNumber), true, listener)
        }
        val list = ItemList("", false)
        myList += list
        myList += list
        myList += title
        myList += list
        myList += text
        // The phone item exists only in the non-offre42 case, so offre42 screens have one item
        // fewer.
        phone?.let {
            myList += it
        }
        myList += list
        myList += list
        return myList as ArrayList<BevEndGenericItem>
    }
}
