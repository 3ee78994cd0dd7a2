/*
 * Shows the follow-up timeline of one accident claim in a RecyclerView, where each element of a
 * mixed list is either a FollowupItem (assistance row) or a FollowMineItem (the user's own row).
 * getItemViewType maps the element's class to a view-type int, onCreateViewHolder inflates the
 * matching layout into one of the two holder classes, and onBindViewHolder fills that holder from
 * the item's accidentMessage. Binding turns title fragments into HTML-styled text and a plain
 * spoken description, shows or hides the action, info and document buttons, and wires taps that
 * open a contact-details panel or call back into ActionButtonClickListener. When TalkBack is on,
 * some taps are attached to the whole row instead of a single button. The adapter never performs
 * actions itself: it tracks navigation and hands the chosen values to the listener.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.LayoutFolowupDetailItemBinding
import fr.gartania.digital.dorvavia.databinding.LayoutFolowupDetailMineItemBinding
import fr.gartania.digital.dorvavia.model.FollowMineItem
import fr.gartania.digital.dorvavia.model.FollowUpAction
import fr.gartania.digital.dorvavia.model.FollowupItem
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.model.accident.AccidentMessage.AUTEUR
import fr.gartania.digital.dorvavia.model.accident.AccidentMessage.TYPE_BLOC
import fr.gartania.digital.dorvavia.model.accident.AccidentMessage.TYPE_MESSAGE
import fr.gartania.digital.dorvavia.model.timeline.TimelineTitre.STYLE
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.view.CustomTextView
import java.util.Locale

/**
 * The list is typed List<Any>, so its order and contents come from the caller; elements that are
 * neither FollowupItem nor FollowMineItem get view type -1, which creates an assistance holder but
 * matches no branch in onBindViewHolder, so such rows stay unfilled.
 */
class FolowupItemAdapter(
    context: Context,
    accidentMessage: Accident,
    list: List<Any>,
    listener: ActionButtonClickListener?
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Stored as nullable even though the constructor takes a non-null Context, so the bind code
     * guards most uses with a null check or the ?. operator.
     */
    private val context: Context? = context

    /**
     * Kept as the reference passed in, not a copy; getItemCount, getItemViewType and
     * onBindViewHolder all index this same list by position.
     */
    private val messageList: List<Any> = list

    /**
     * Reassigned by every onCreateViewHolder call for an assistance row, so it always holds the
     * most recently inflated layout; each holder keeps its own views from its init block instead
     * of reading this field later.
     */
    private var _binding: LayoutFolowupDetailItemBinding? = null

    /**
     * Same role as _binding for the user's own rows: overwritten on each inflation of the mine
     * layout.
     */
    private var _mineBinding: LayoutFolowupDetailMineItemBinding? = null

    /**
     * The !! means reading this before any assistance row has been created throws a
     * NullPointerException.
     */
    val binding: LayoutFolowupDetailItemBinding
        get() = _binding!!

    /**
     * Throws in the same way as binding if read before any mine row has been created.
     */
    val mineBinding: LayoutFolowupDetailMineItemBinding
        get() = _mineBinding!!

    /**
     * Every callback call in this class either checks it for null first or uses ?., so with a null
     * listener the buttons and links still render but their taps do nothing.
     */
    private var listener: ActionButtonClickListener? = listener
    /**
     * Only referenceEvenement is read from it, as the second argument of openMailButton when a
     * contact e-mail is tapped.
     */
    private var accident: Accident

    /**
     * The ints are the RecyclerView view types; onBindViewHolder matches the literals 0 and 1
     * rather than these constants, so changing a number here means changing that when as well.
     */
    enum class FollowMessageType(var messageType: Int) {
        FOLLOW_ASSISTANCE(0),
        FOLLOW_MINE(1)
    }

    /**
     * The adapter decides which callback to fire and with which values taken from the message;
     * what each callback then does is up to the implementer.
     */
    interface ActionButtonClickListener {
        fun clickOnBevButton(productKey: String, riskNumber: Int)
        fun sendDocument(documentType: AccidentUploadDocumentsFragment.DocumentType)
        fun makeCallButton(numTel: String)
        fun openMailButton(mail: String, refEvenement: String)
        fun openPdfFile(fileId: String)
    }

    init {
        // Kept only to read referenceEvenement when building mail callbacks.
        accident = accidentMessage
    }

    /**
     * Chooses by runtime class, e.g. a list of [FollowupItem, FollowMineItem, some other object]
     * yields 0, 1 and -1 for positions 0, 1 and 2.
     */
    override fun getItemViewType(position: Int): Int {

        if (messageList[position] is FollowupItem) {
            return FollowMessageType.FOLLOW_ASSISTANCE.messageType
        } else if (messageList[position] is FollowMineItem) {
            return FollowMessageType.FOLLOW_MINE.messageType
        } else
            return -1
    }

    /**
     * Dispatches on the holder's view type; because holders are recycled, each branch first clears
     * button visibility and click listeners before setting them again for the current item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                // The cast holds because view type 0 is always inflated as MyFolowUpViewHolder in
                // onCreateViewHolder.
                val myHolder = holder as MyFolowUpViewHolder
                val currentItem = messageList[position] as FollowupItem
                // A null accidentMessage binds nothing further for this row.
                if (currentItem.accidentMessage == null) return


                // Accumulates the text TalkBack reads for the row: first the formatted date with a
                // trailing comma, then each title fragment without markup.
                var plainTextContentDescription = ""
                var date = ""

                // Converts the stored yyyy-MM-dd value to dd/MM/yyyy; if Util throws while
                // parsing, the exception is caught and date stays empty, so the row shows no date
                // and the description gets no date prefix.
                if (currentItem.accidentMessage.date != null) {
                    try {
                        date = Util.getDate(
                            Util.getTimeStamp(currentItem.accidentMessage.date, "yyyy-MM-dd"),
                            "dd/MM/yyyy"
                        )
                        plainTextContentDescription = "$date,"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Set even when empty so a recycled row does not keep the previous item's date.
                myHolder.txtDate.text = date
                // Holds only the date at this point; the branches below overwrite it with the
                // date, the title and a hint about the double-tap action.
                myHolder.content.contentDescription = plainTextContentDescription

                var message = ""
                // Each fragment is added twice: as plain text for the description and as HTML for
                // display. For example, fragments "Votre " and BOLD "expert" with a parsed date
                // give the message "Votre <u><b>expert</b></u>" and the description
                // "dd/MM/yyyy,Votre expert".
                val traOrigin = currentItem.accidentMessage.titre
                if (traOrigin != null) {
                    for (trii in traOrigin) {
                        if (trii.propriete == STYLE.BOLD) {
                            plainTextContentDescription += trii.texte
                            message += "<u><b>" + trii.texte + "</b></u>"
                        } else {
                            plainTextContentDescription += trii.texte
                            message += trii.texte
                        }
                    }
                }
                // Html.fromHtml turns the tags into bold and underline spans; the fragment text
                // itself is also read as HTML, so any markup inside the fragments is interpreted
                // too.
                myHolder.txtMessage.text = Html.fromHtml(message)
                // Hidden and unhooked by default so recycled rows lose the previous item's
                // buttons; later branches turn them back on only when this message needs them.
                myHolder.btnInfo.visibility = View.GONE
                myHolder.btnDoc.visibility = View.GONE
                myHolder.btnInfo.setOnClickListener(null)
                myHolder.btnDoc.setOnClickListener(null)
                myHolder.btnAction.setOnClickListener(null)
                myHolder.content.setOnClickListener(null)

                // View Internet d'assistance
                if (currentItem.followUpAction == FollowUpAction.UNKNOWN) {
                    myHolder.btnAction.visibility = View.GONE
                    myHolder.folowBtnActionLayout.visibility = View.GONE

                    // BT_CONSTAT_AUTO gets the followup_send label; every other type, BOUTON_BEV
                    // included, gets followup_send_bill, and the description repeats that label as
                    // the double-tap hint.
                    if (currentItem.accidentMessage.type == TYPE_MESSAGE.BT_CONSTAT_AUTO) {
                        myHolder.content.contentDescription =
                            plainTextContentDescription + ". Double clicker pour " +
                            context?.getString(R.string.followup_send) +
                            " mon constat auto. "
                        myHolder.btnAction.setText(R.string.followup_send)
                    } else {
                        myHolder.content.contentDescription =
                            plainTextContentDescription + ". Double clicker pour " +
                            context?.getString(R.string.followup_send_bill) +
                            "."
                        myHolder.btnAction.setText(R.string.followup_send_bill)
                    }


                    // Each of the three checks below rounds the top of the message block and shows
                    // the action button with its container; any other type leaves both hidden.
                    if (currentItem.accidentMessage.type == TYPE_MESSAGE.BOUTON_BEV) {
                        myHolder.folowMessageLayout.setBackgroundResource(R.drawable.shape_folowup_item_rounded_top)
                        myHolder.btnAction.visibility = View.VISIBLE
                        myHolder.folowBtnActionLayout.visibility = View.VISIBLE
                    }

                    if (currentItem.accidentMessage.type == TYPE_MESSAGE.BOUTON_ENVFACT) {
                        myHolder.folowMessageLayout.setBackgroundResource(R.drawable.shape_folowup_item_rounded_top)
                        myHolder.btnAction.visibility = View.VISIBLE
                        myHolder.folowBtnActionLayout.visibility = View.VISIBLE
                    }

                    if (currentItem.accidentMessage.type == TYPE_MESSAGE.BT_CONSTAT_AUTO) {
                        myHolder.folowMessageLayout.setBackgroundResource(R.drawable.shape_folowup_item_rounded_top)
                        myHolder.btnAction.visibility = View.VISIBLE
                        myHolder.folowBtnActionLayout.visibility = View.VISIBLE
                    }

                    // Si le talkback est activé on suit le comportement par défaut et on amorce l'action sur le click général de la cellule
                    // Si la cellule est double-cliquée ça déclenche le onClick de la base
                    if (context != null && AccessibiltyUtils.talkBackIsEnabled(context)) {
                        // With TalkBack on, the listener goes on the whole row so a double-tap
                        // anywhere fires the action; the button itself gets no listener in that
                        // case. Rows of other types still get this listener, but
                        // onFollowUpActionClick does nothing for them.
                        myHolder.content.setOnClickListener {
                            TrackingHelper.trackNavigation(context, "suivi|completer-declaration", "suividesinistre")
                            NumSocUtils.getNumSoc(context)
                            onFollowUpActionClick(currentItem)
                        }
                    } else {
                        // Without TalkBack only the action button reacts; tracking runs only when
                        // context is non-null, but the action is forwarded either way.
                        myHolder.btnAction.setOnClickListener {
                            if (context != null) {
                                TrackingHelper.trackNavigation(context, "suivi|completer-declaration", "suividesinistre")
                            }
                            onFollowUpActionClick(currentItem)
                        }
                    }
                }


                // View interlocuteur
                if (currentItem.accidentMessage.type == TYPE_MESSAGE.INTERVENANT && currentItem.accidentMessage.description != null) {
                    // Interlocutor rows need both the INTERVENANT type and a description; the
                    // description gains the more_info hint, written directly after the title text.
                    myHolder.content.contentDescription =
                        plainTextContentDescription+ "Double clicker pour" + context?.getString(R.string.more_info_content_description)
                    myHolder.btnInfo.visibility = View.VISIBLE
                    // Mise en route de l'écouteur de click pour pouvoir dépalier de la cellule
                    if (context != null && AccessibiltyUtils.talkBackIsEnabled(context)) {
                        // Under TalkBack the whole row toggles the details and also sets the
                        // spoken text of the detail labels; any exception from tracking is caught
                        // so the toggle still runs.
                        myHolder.content.setOnClickListener {
                            try {
                                if (currentItem.accidentMessage != null) {
                                    TrackingHelper.trackNavigation(
                                        context,
                                        infoTrackingTag(currentItem.accidentMessage.affichageBloc)
                                    )
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                            showInterlocuteurDetails(myHolder, currentItem, true)
                        }
                    } else {
                        // Without TalkBack only the info icon toggles the details, and the detail
                        // labels keep whatever content descriptions they already have.
                        myHolder.btnInfo.setOnClickListener {
                            try {
                                if (context != null && currentItem.accidentMessage != null) {
                                    TrackingHelper.trackNavigation(
                                        context,
                                        infoTrackingTag(currentItem.accidentMessage.affichageBloc)
                                    )
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                            showInterlocuteurDetails(myHolder, currentItem, false)
                        }
                    }
                }

                // Si un document est transmis
                if (currentItem.accidentMessage.auteur == AUTEUR.GESTIONNAIRE && currentItem.accidentMessage.type == TYPE_MESSAGE.DOCUMENT) {

                    // Certains documents ID sont null, l'action ne sera ajoutée que si l'id est remplie
                    if (currentItem.accidentMessage.identifiantFichier != null) {
                        // Shown only for a manager-sent document with a non-null file id; the tap
                        // also requires a non-empty id, so an empty id shows the icon but the tap
                        // does nothing.
                        myHolder.btnDoc.visibility = View.VISIBLE
                        myHolder.btnDoc.setOnClickListener {
                            if (listener != null && !TextUtils.isEmpty(currentItem.accidentMessage.identifiantFichier)) {
                                listener?.openPdfFile(currentItem.accidentMessage.identifiantFichier!!)
                            }
                        }
                    }
                }
            } // FIN CASE 0

            // Si une action via le menu "Je" est demandée
            1 -> {
                // The user's own rows have no action button; only details and a document icon can
                // be shown.
                val myHolderMine: MineViewHolder = holder as MineViewHolder
                // A null accidentMessage returns before anything is bound, leaving the recycled
                // row's previous content in place.
                val currentItem = messageList[position] as FollowMineItem?
                if (currentItem!!.accidentMessage == null) return

                // Dates
                val date = Util.getDate(
                    Util.getTimeStamp(
                        currentItem.accidentMessage.date,
                        "yyyy-MM-dd"
                    ), "dd/MM/yyyy"
                )
                // Reformatted from yyyy-MM-dd to dd/MM/yyyy as in the assistance row, but without
                // the surrounding null check and try/catch.
                myHolderMine.txtDate.text = date

                // Textes
                val tra = currentItem.accidentMessage.titre
                // textMineMessage collects the plain text for the spoken description while
                // tempTextMineMessage collects the HTML shown on screen; unlike assistance rows,
                // the description has no date prefix.
                var textMineMessage = ""
                var tempTextMineMessage = ""
                if (tra != null) for (tr in tra) {
                    if (tr.propriete == STYLE.BOLD) {
                        tempTextMineMessage += "<u><b>" + tr.texte + "</b></u>"
                        textMineMessage += tr.texte
                    } else {
                        tempTextMineMessage += tr.texte
                        textMineMessage += tr.texte
                    }
                }
                val contentDesc = textMineMessage
                // Overwritten below with an added more_info hint when the row is an interlocutor
                // row.
                myHolderMine.content.contentDescription = contentDesc
                myHolderMine.txtMessage.text = Html.fromHtml(tempTextMineMessage)
                // Cleared for recycling; unlike the assistance row, the info icon gets no click
                // listener of its own here.
                myHolderMine.btnInfo.visibility = View.GONE
                myHolderMine.btnDoc.visibility = View.GONE
                myHolderMine.btnDoc.setOnClickListener(null)
                myHolderMine.content.setOnClickListener(null)

                // View interlocuteur
                if (currentItem.accidentMessage.type == TYPE_MESSAGE.INTERVENANT && currentItem.accidentMessage.description != null) {
                    // The row content is the only tap target for details here, whatever the
                    // TalkBack state.
                    myHolderMine.btnInfo.visibility = View.VISIBLE
                    myHolderMine.content.contentDescription =
                        contentDesc + "Double clicker pour" + context?.getString(R.string.more_info_content_description)

                    // Mise en place de l'écouteur de click pour pouvoir dépalier de la cellule
                    myHolderMine.content.setOnClickListener {
                        try {
                            // Same mapping as infoTrackingTag except that an unmatched or null
                            // affichageBloc leaves the tag empty here, while infoTrackingTag falls
                            // back to "suivi|expert-infos".
                            var tag = ""
                            when (currentItem.accidentMessage.affichageBloc) {
                                TYPE_BLOC.EXPERT_IRD, TYPE_BLOC.EXPERT_VAM -> tag =
                                    "suivi|expert-infos"

                                TYPE_BLOC.INDEMNISATION -> tag =
                                    "suivi|indemnisation-infos"

                                TYPE_BLOC.REPARATEUR_AUTO -> tag =
                                    "suivi|reparateur-infos"

                                TYPE_BLOC.ENTREPRISE_PARTENAIRE -> tag =
                                    "suivi|entreprise-infos"

                                else -> {}
                            }
                            // Any exception from tracking is caught so the detail panel still
                            // opens.
                            TrackingHelper.trackNavigation(context, tag, "suividesinistre")
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                        // The labels are filled on each tap, just before the toggle; a label whose
                        // field is null keeps whatever text it already had.
                        if (currentItem.accidentMessage.description != null) {

                            /*
                             * On ajoute les tags html pour styliser le texte
                             */
                            if (currentItem.accidentMessage.description!!.ligne1 != null) {
                                myHolderMine.ligne1Label.text = Html.fromHtml(
                                    "<b><i>" + currentItem.accidentMessage
                                        .description!!.ligne1 + "</i></b>"
                                )
                            }


                            // The spoken text is the lowercased line under the default locale; it
                            // is set even when ligne1 is null, which clears it.
                            myHolderMine.ligne1Label.contentDescription =
                                    currentItem.accidentMessage.description?.ligne1?.lowercase(
                                        Locale.getDefault()
                                    )
                            if (currentItem.accidentMessage.description!!.ligne2 != null) {
                                myHolderMine.ligne2Label.text = Html.fromHtml(
                                    "<br /><i>" + currentItem.accidentMessage
                                        .description!!.ligne2 + "</i><br/> "
                                )
                            }

                            myHolderMine.ligne2Label.contentDescription =
                                currentItem.accidentMessage.description?.ligne2?.lowercase(
                                    Locale.getDefault()
                                )


                            if  (currentItem.accidentMessage.description!!.ligne3 != null) {
                                myHolderMine.ligne3Label.text = Html.fromHtml(
                                    "<b><i>" + currentItem.accidentMessage
                                        .description!!.ligne3 + "</i></b>"
                                )
                            }

                            myHolderMine.ligne3Label.contentDescription =
                                    currentItem.accidentMessage.description?.ligne3?.lowercase(
                                        Locale.getDefault()
                                    )
                            // TextUtils.isEmpty is true for both null and "", so the mail link is
                            // filled only for a real address.
                            if (!TextUtils.isEmpty(currentItem.accidentMessage?.description?.email)) {
                                myHolderMine.mailLabel.text = Html.fromHtml(
                                    "<br /><i><u>" + currentItem.accidentMessage?.description?.email + "</i></u>"
                                )

                                // The tap re-checks every value because it runs later; with a null
                                // referenceEvenement or listener it does nothing.
                                myHolderMine.mailLabel.setOnClickListener {
                                    if (currentItem.accidentMessage != null && currentItem.accidentMessage.description != null &&
                                        currentItem.accidentMessage.description!!.email != null && accident.referenceEvenement != null && listener != null
                                    ) {
                                        listener!!.openMailButton(
                                            currentItem.accidentMessage.description!!.email!!,
                                            accident.referenceEvenement!!
                                        )
                                    }
                                }
                            }

                            //Si il y a un numéro de téléphone
                            if (!TextUtils.isEmpty(currentItem.accidentMessage?.description?.numeroDeTelephone)) {
                                // The phone number is shown bold, italic and underlined, after a
                                // line break.
                                myHolderMine.telLabel.text = Html.fromHtml(
                                    "<br /><b><i><u>" + currentItem.accidentMessage?.description?.numeroDeTelephone + "</u></i></b>"
                                )

                                // Forwards the raw stored number, not the HTML-formatted text, to
                                // makeCallButton.
                                myHolderMine.telLabel.setOnClickListener {
                                    if (currentItem.accidentMessage != null && currentItem.accidentMessage.description != null &&
                                        currentItem.accidentMessage.description!!.numeroDeTelephone != null && listener != null
                                    ) {
                                        listener!!.makeCallButton(currentItem.accidentMessage.description!!.numeroDeTelephone!!)
                                    }
                                }

                            }

                            //Si il y a une information complémentaire
                            if (currentItem.accidentMessage?.description?.informationComplementaire != null) {
                                // Two line breaks here against one in showInterlocuteurDetails.
                                myHolderMine.infoComplementaireLabel.text = Html.fromHtml(
                                    "<br /><br /><b>" + currentItem.accidentMessage?.description?.informationComplementaire + "</b>"
                                )
                            }


                            // Each tap flips the panel between GONE and VISIBLE, so a second tap
                            // hides what the first one showed.
                            myHolderMine.layoutDetails.visibility =
                                if (myHolderMine.layoutDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                        }

                    }

                } //FIN INTERLOCUTEUR

                    //Si le sociétaire transmet un document
                    if (currentItem.accidentMessage.auteur == AUTEUR.SOCIETTAIRE && currentItem.accidentMessage.type == TYPE_MESSAGE.DOCUMENT) {

                        // Shown for any member-sent document; the file id is checked only when
                        // tapped, so a missing or empty id shows the icon but the tap does
                        // nothing.
                        myHolderMine.btnDoc.visibility = View.VISIBLE
                        myHolderMine.btnDoc.setOnClickListener {
                            if (listener != null && !TextUtils.isEmpty(currentItem.accidentMessage.identifiantFichier)) {
                                val fileId = currentItem.accidentMessage.identifiantFichier
                                if (fileId != null) {
                                    listener?.openPdfFile(fileId)
                                }
                            }
                        }
                    }

            } //FIN CASE 1
        } //Fin switch
    } //Fin onBindViewHolder

    // Déclenche l'action du bouton selon le type de message
    private fun onFollowUpActionClick(currentItem: FollowupItem) {
        // BOUTON_BEV needs a description carrying both informationComplementaire, passed as the
        // product key, and riskNumber, converted with toInt(); if either is null nothing is
        // called.
        if (listener != null) {
            if (currentItem.accidentMessage.type == TYPE_MESSAGE.BOUTON_BEV && currentItem.accidentMessage.description != null) {
                val productKey = currentItem.accidentMessage?.description?.informationComplementaire
                if (productKey != null) {
                    val riskNumber = currentItem.accidentMessage?.description?.riskNumber
                    if (riskNumber != null) {
                        listener?.clickOnBevButton(productKey, riskNumber.toInt())
                    }
                }
            }
            // Each upload type opens the document sender with its own DocumentType: FACT_AUTO for
            // BOUTON_ENVFACT, CAA for BT_CONSTAT_AUTO.
            if (currentItem.accidentMessage.type == TYPE_MESSAGE.BOUTON_ENVFACT) {
                listener?.sendDocument(AccidentUploadDocumentsFragment.DocumentType.FACT_AUTO)
            }
            if (currentItem.accidentMessage.type == TYPE_MESSAGE.BT_CONSTAT_AUTO) {
                listener?.sendDocument(AccidentUploadDocumentsFragment.DocumentType.CAA)
            }
        }
    }

    /**
     * Maps the display block to a tracking tag; for example REPARATEUR_AUTO gives
     * "suivi|reparateur-infos", while null or any unlisted block keeps the default
     * "suivi|expert-infos".
     */
    private fun infoTrackingTag(affichageBloc: TYPE_BLOC?): String {
        var tag = "suivi|expert-infos"
        when (affichageBloc) {
            TYPE_BLOC.EXPERT_IRD, TYPE_BLOC.EXPERT_VAM -> tag =
                "suivi|expert-infos"

            TYPE_BLOC.INDEMNISATION -> tag =
                "suivi|indemnisation-infos"

            TYPE_BLOC.REPARATEUR_AUTO -> tag =
                "suivi|reparateur-infos"

            TYPE_BLOC.ENTREPRISE_PARTENAIRE -> tag =
                "suivi|entreprise-infos"

            else -> {}
        }
        return tag
    }

    // Affiche ou masque le détail de l'interlocuteur
    private fun showInterlocuteurDetails(
        myHolder: MyFolowUpViewHolder,
        currentItem: FollowupItem,
        withContentDescription: Boolean
    ) {
        // Fills the assistance row's detail labels and then flips the panel;
        // withContentDescription is true only on the TalkBack path, so the lowercased spoken text
        // is set only there. With a null description nothing happens, not even the toggle.
        if (currentItem.accidentMessage.description != null) {
            if (currentItem.accidentMessage?.description?.ligne1 != null) {
                myHolder.ligne1Label.text = Html.fromHtml(
                    "<b><i>" + currentItem.accidentMessage?.description?.ligne1 + "</i></b>"
                )
            }
            if (withContentDescription) {
                myHolder.ligne1Label.contentDescription =
                    currentItem.accidentMessage.description?.ligne1?.lowercase(Locale.getDefault())
            }
            if (currentItem.accidentMessage?.description?.ligne2 != null) {
                myHolder.ligne2Label.text = Html.fromHtml(
                    "<i>" + currentItem.accidentMessage?.description?.ligne2 + "</i>"
                )
            }
            if (withContentDescription) {
                myHolder.ligne2Label.contentDescription =
                    currentItem.accidentMessage.description?.ligne2?.lowercase(Locale.getDefault())
            }
            if (currentItem.accidentMessage?.description?.ligne3 != null) {
                myHolder.ligne3Label.text = Html.fromHtml(
                    "<b><i>" + currentItem.accidentMessage?.description?.ligne3 + "</i></b>"
                )
            }
            if (withContentDescription) {
                myHolder.ligne3Label.contentDescription =
                    currentItem.accidentMessage.description?.ligne3?.lowercase(Locale.getDefault())
            }
            if (!TextUtils.isEmpty(currentItem.accidentMessage?.description?.email)) {
                myHolder.mailLabel.text = Html.fromHtml(
                    "<br /><i><u>" + currentItem.accidentMessage?.description?.email + "</i></u>"
                )
                // Reads e-mail and referenceEvenement when tapped rather than at bind time, and
                // calls the listener only when both are non-null.
                myHolder.mailLabel.setOnClickListener {
                    val email = currentItem.accidentMessage?.description?.email
                    val refEvenement = accident.referenceEvenement
                    if (email != null && refEvenement != null) {
                        listener?.openMailButton(email, refEvenement)
                    }
                }
            }

            //Si il y a un numéro de téléphone
            if (!TextUtils.isEmpty(currentItem.accidentMessage?.description?.numeroDeTelephone)) {
                // Formatted exactly as in the mine row, with the same raw number forwarded on tap.
                myHolder.telLabel.text = Html.fromHtml(
                    "<br /><b><i><u>" + currentItem.accidentMessage?.description?.numeroDeTelephone + "</u></i></b>"
                )
                // The number is read again when tapped; a null number or null listener makes the
                // tap do nothing.
                myHolder.telLabel.setOnClickListener {
                    val numTel = currentItem.accidentMessage?.description?.numeroDeTelephone
                    if (numTel != null) {
                        listener?.makeCallButton(numTel)
                    }
                }
            }

            //Si il y a une information complémentaire
            if (currentItem.accidentMessage?.description?.informationComplementaire != null) {
                // Set only when present, so a recycled holder can keep an earlier item's extra
                // information.
                myHolder.infoComplementaireLabel.text = Html.fromHtml(
                    "<br /><b>" + currentItem.accidentMessage?.description?.informationComplementaire + "</b>"
                )
            }

            // Same flip as the mine row: one tap shows the panel, the next hides it.
            myHolder.layoutDetails.visibility =
                if (myHolder.layoutDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    /**
     * View type 0 and any unknown type, such as -1, inflate the assistance layout; 1 inflates the
     * mine layout. The shared binding fields are replaced on each call, but each holder captures
     * its own views in its init block.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder: ViewHolder
        when (viewType) {
            FollowMessageType.FOLLOW_ASSISTANCE.messageType -> {
                _binding = LayoutFolowupDetailItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The holder receives the binding just stored, read back through the non-null
                // getter.
                viewHolder = MyFolowUpViewHolder(binding)
            }

            FollowMessageType.FOLLOW_MINE.messageType -> {
                _mineBinding = LayoutFolowupDetailMineItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                viewHolder = MineViewHolder(mineBinding)
            }

            else -> {
                _binding = LayoutFolowupDetailItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder = MyFolowUpViewHolder(binding)
            }
        }

        return viewHolder
    }


    override fun getItemCount(): Int {
        // Counts every element, including ones of unknown type that onBindViewHolder leaves
        // unfilled.
        return messageList.size
    }

    /**
     * Looks up each view once from the generated binding so onBindViewHolder and
     * showInterlocuteurDetails can reach them as plain fields.
     */
    inner class MyFolowUpViewHolder(binding: LayoutFolowupDetailItemBinding) :
        ViewHolder(binding.root) {

        var accessibilityInfoClick: LinearLayout
        var txtDate: CustomTextView
        var txtMessage: CustomTextView
        var btnAction: Button
        var btnInfo: ImageView
        var folowBtnActionLayout: RelativeLayout
        var folowMessageLayout: LinearLayout
        var layoutDetails: LinearLayout
        var ligne1Label: TextView
        var ligne2Label: TextView
        var ligne3Label: TextView
        var mailLabel: TextView
        var telLabel: TextView
        var infoComplementaireLabel: TextView
        var btnDoc: ImageView
        var content: LinearLayout

        init {
            accessibilityInfoClick = binding.accessibilityClickInfoRepairer
            txtDate = binding.txtFolowupMessageDate
            txtMessage = binding.txtFolowupMessage
            btnAction = binding.btnFolowupAction
            btnInfo = binding.btnFolowupInfo
            folowBtnActionLayout = binding.followButtonActionLayout
            folowMessageLayout = binding.folowupMessageLayout
            layoutDetails = binding.layoutDetails
            ligne1Label = binding.ligne1Label
            ligne2Label = binding.ligne2Label
            ligne3Label = binding.ligne3Label
            mailLabel = binding.mailLabel
            telLabel = binding.telLabel
            infoComplementaireLabel = binding.infoComplementaireLabel
            btnDoc = binding.btnFolowupDoc
            // The detail container doubles as the row-wide tap target used when TalkBack is on.
            content = binding.lytFolowupMessageDetail
        }
    }

    /**
     * Holds the views of the user's own layout; it has no action button or action container,
     * matching the mine branch of onBindViewHolder, which never shows one.
     */
    inner class MineViewHolder(binding: LayoutFolowupDetailMineItemBinding) :
        ViewHolder(binding.root) {
        var txtDate: CustomTextView
        var txtMessage: CustomTextView
        var btnInfo: ImageView
        var ligne1Label: TextView
        var ligne2Label: TextView
        var ligne3Label: TextView
        var mailLabel: TextView
        var telLabel: TextView
        var layoutDetails: LinearLayout
        var infoComplementaireLabel: TextView
        var content: LinearLayout
        var btnDoc: ImageView

        init {
            txtDate = binding.txtFolowupMineMessageDate
            txtMessage = binding.txtFolowupMineMessage
            btnInfo = binding.btnFolowupInfo
            ligne1Label = binding.ligne1Label
            ligne2Label = binding.ligne2Label
            ligne3Label = binding.ligne3Label
            mailLabel = binding.mailLabel
            telLabel = binding.telLabel
            layoutDetails = binding.layoutDetails
            infoComplementaireLabel = binding.infoComplementaireLabel
            // The row-wide container here receives the details listener whether or not TalkBack is
            // on.
            content = binding.lytFolowupMessageDetail
            btnDoc = binding.btnFolowupDoc
        }
    }

    companion object {
        const val DOUBLE_CLICKER = "Double clicker pour"
    }

}
