/*
 * Adapts a mixed list for a RecyclerView, drawing MaisAssistanceContentItem entries as clickable
 * rows and MaifAssistancePartItem entries as static rows. getItemViewType classifies each entry,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the entry and fills
 * the matching holder. A tap on a clickable row passes only the item's type to the listener. The
 * adapter reads the caller's list by position and keeps no copy.
 */
package fr.gartania.digital.dorvavia.contact.nousappeler

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance.MaifAssistanceActivity
import fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance.MaifAssistanceEnum
import fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance.MaifAssistancePartItem
import fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance.MaisAssistanceContentItem
import fr.gartania.digital.dorvavia.databinding.MaifAssistanceContentItemBinding
import fr.gartania.digital.dorvavia.databinding.MaifAssistancePartItemBinding
import java.util.ArrayList

/**
 * activity supplies strings and colours, context supplies drawables, and items may hold any
 * object, sorted at runtime by type checks.
 */
class MaifAssistanceAdapter(
    val activity: FragmentActivity,
    val items: ArrayList<Any>,
    val context: Context,
    val listener: MaifAssistanceActivity.onSelectedItemCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view-type codes are 0 for clickable rows and 1 for static rows; getItemViewType returns
     * -1 for anything else.
     */
    private var CLICKABLE_ITEM: Int = 0
    private val CONTENT_ITEM: Int = 1

    /**
     * For example, a list of [content item, part item, String] gives the types 0, 1 and -1.
     * onCreateViewHolder's else branch inflates a part row for -1, and onBindViewHolder matches
     * neither branch for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is MaisAssistanceContentItem -> CLICKABLE_ITEM
            items[position] is MaifAssistancePartItem -> CONTENT_ITEM
            else -> -1
        }
    }

    @SuppressLint("ResourceType")
    fun getPictoForEnum(type: MaifAssistanceEnum): Drawable? = when (type) {
        MaifAssistanceEnum.HANDICAP -> ContextCompat.getDrawable(context, R.drawable.picto_sms)

        MaifAssistanceEnum.CALLCOUNSELOR -> ContextCompat.getDrawable(
            context,
            R.drawable.maificon_conseiller
        )

        MaifAssistanceEnum.MAIFASSIST_24_7 -> ContextCompat.getDrawable(
            context,
            R.drawable.picto_numeros_urgences
        )

        MaifAssistanceEnum.OUTBORDERS -> ContextCompat.getDrawable(
            context,
            R.drawable.picto_numeros_urgences
        )

        MaifAssistanceEnum.ONLINE -> ContextCompat.getDrawable(context, R.drawable.ic_ordi)

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the type the holder was created with, which matches getItemViewType for this
        // position, so the casts below line up with the holder class.
        when (holder.itemViewType) {

            CLICKABLE_ITEM -> {
                val item = items[position] as MaisAssistanceContentItem
                (holder as NeedAssistanceItemClickableViewHolder).apply {
                    // Set again on every bind, so a recycled row reports the type of the item it
                    // shows now.
                    layout.setOnClickListener { listener.onItemClick(item.type) }
                    mainTitle.text = item.title
                    subTitle.text = item.subtitle
                    mainPicto.setImageDrawable(getPictoForEnum(item.type))
                    // Tint, background and visibilities are reset before the per-type branch
                    // because holders are recycled. Without this, a row that last showed
                    // CALLCOUNSELOR would keep its red circle and tint when it shows ONLINE.
                    ImageViewCompat.setImageTintList(mainPicto, null)
                    mainPicto.background = null
                    subTitle.visibility = View.VISIBLE
                    deafPicto.visibility = View.GONE

                    // Applies per-type styling and the accessibility description on top of the
                    // reset. For example, CALLCOUNSELOR and MAIFASSIST_24_7 tint the picto with
                    // R.color.card over filled_red_circle, and HANDICAP shows the extra deafPicto.
                    when (item.type) {

                        MaifAssistanceEnum.HANDICAP -> {
                            deafPicto.visibility = View.VISIBLE
                            layout.contentDescription =
                                activity.getString(R.string.accessibility_maif_assistance_sms_txt)
                        }

                        MaifAssistanceEnum.CALLCOUNSELOR -> {
                            ImageViewCompat.setImageTintList(
                                mainPicto,
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.card
                                    )
                                )
                            )
                            mainPicto.background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.filled_red_circle
                                )
                            layout.contentDescription =
                                activity.getString(R.string.accessibility_maif_assistance_call_advisor)

                        }
                        MaifAssistanceEnum.MAIFASSIST_24_7 -> {
                            ImageViewCompat.setImageTintList(
                                mainPicto,
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.card
                                    )
                                )
                            )
                            mainPicto.background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.filled_red_circle
                                )
                            layout.contentDescription =
                                activity.getString(R.string.accessibility_maif_assistance_call_maif)

                        }
                        MaifAssistanceEnum.OUTBORDERS -> {

                            ContextCompat.getDrawable(
                                context,
                                R.drawable.picto_numeros_urgences
                            )
                            // For OUTBORDERS the visible picto is still the one getPictoForEnum
                            // set above; this branch only changes the content description.
                            layout.contentDescription =
                                activity.getString(R.string.accessibility_maif_assistance_overseas)
                        }
                        MaifAssistanceEnum.ONLINE -> {
                            // The subtitle is hidden only for ONLINE; the reset above makes it
                            // visible again when the holder is reused.
                            subTitle.visibility = View.GONE
                            layout.contentDescription =
                                activity.getString(R.string.demande_assistance_en_ligne)

                        }

                        else -> {
                            // Not exhaustived WHEN
                            Log.d(
                                "WHEN", "Not exhaustived WHEN: " +
                                        MaifAssistanceAdapter::class.java +
                                        " onBindViewHolder when: " + item.type
                            )
                        }
                    }
                }
            }

            CONTENT_ITEM -> {
                // secondPicto is made visible first and hidden only when subPicto is null, so a
                // recycled holder that hid it shows it again for an item that has one.
                val item = items[position] as MaifAssistancePartItem
                (holder as NeedAssistanceViewHolder).apply {
                    mainPicto.setImageDrawable(item.mainPicto)
                    secondPicto.visibility = View.VISIBLE

                    if (item.subPicto != null)
                        secondPicto.setImageDrawable(item.subPicto)
                    else
                        secondPicto.visibility = View.GONE
                    text.text = item.textContent
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Assigned in both branches below before it is returned.
        lateinit var holder: RecyclerView.ViewHolder

        // Any viewType except CLICKABLE_ITEM, including -1, gets the part-row layout and holder.
        if (viewType == CLICKABLE_ITEM) {
            val binding =
                MaifAssistanceContentItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            holder = NeedAssistanceItemClickableViewHolder(binding)
        } else {
            val binding =
                MaifAssistancePartItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            holder = NeedAssistanceViewHolder(binding)
        }
        return holder
    }

    /**
     * Reads the live list size, so changes to items appear only after the adapter is notified of
     * them.
     */
    override fun getItemCount() = items.size
}
