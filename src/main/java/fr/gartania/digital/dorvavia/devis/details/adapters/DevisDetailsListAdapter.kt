/*
 * Binds a list of Devis items to cards in a RecyclerView, one card per item. The universe given at
 * construction picks one branch for every card. That branch sets the picture and title and fills a
 * nested list through a new DetailsAdapter, mostly through per-universe manager objects. After the
 * branch, every card gets its date, prices, button labels and click handlers, and each click is
 * passed to DevisDetailsListAdapterListener. The list can be replaced whole with setNewList or
 * changed one row at a time with updateItem.
 */
package fr.gartania.digital.dorvavia.devis.details.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.LayoutDevisDetailsItemBinding
import fr.gartania.digital.dorvavia.devis.DevisUtils
import fr.gartania.digital.dorvavia.model.devis.Devis
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

/**
 * universe is fixed for the adapter's lifetime, so all rows take the same branch in
 * onBindViewHolder whatever each Devis holds; devisList is reassigned by setNewList.
 */
class DevisDetailsListAdapter(private var devisList: MutableList<Devis>, private val context: Context, private val universe:Int, private val devisDetailsListAdapterListener: DevisDetailsListAdapterListener) : RecyclerView.Adapter<DevisViewHolder>(),
    IDevisDetailsListAdapter {

    /**
     * Holds the nested adapter built by the most recent onBindViewHolder call; each bound row gets
     * its own instance.
     */
    private lateinit var adapter: DetailsAdapter

   private fun seDevisDate(holder: DevisViewHolder?, devis: Devis) {
       // The boolean argument is true only for productCode "RASSURCAP", which switches the date
       // formatting used by DevisUtils.
       holder?.subtitle?.text = context.getString(R.string.devis_details_date,DevisUtils.getFormatedDevisDate(devis, devis.productCode=="RASSURCAP"))
   }

    private fun setDevisPrices(holder: DevisViewHolder?, devis: Devis) {
        holder?.monthPrice?.text = context.getString(R.string.devis_details_month_price,DevisUtils.getFormatedDevisMonthPrice(devis))
        holder?.yearPrice?.text = context.getString(R.string.devis_details_year_price,DevisUtils.getFormatedDevisYearPrice(devis))
    }

    private fun setDevisPricesRassurcap(holder: DevisViewHolder?, devis: Devis) {
        holder?.monthPrice?.text = context.getString(R.string.devis_details_month_price,DevisUtils.getFormatedDevisMonthPriceRassurcap(devis))
        holder?.yearPrice?.text = context.getString(R.string.devis_details_year_price,DevisUtils.getFormatedDevisYearPriceRassurcap(devis))
    }

    /**
     * Copying into a mutable list keeps updateItem's in-place assignment possible even when the
     * caller passes a read-only list; a full refresh is signalled because rows may be added or
     * removed.
     */
    override fun setNewList(devisList: List<Devis>) {
        this.devisList = devisList.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * position must lie in 0 until devisList.size, or the list assignment throws
     * IndexOutOfBoundsException; only that row is rebound.
     */
    override fun updateItem(position: Int, devis: Devis) {
        devisList[position] = devis
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = devisList.size

    override fun onBindViewHolder(holder: DevisViewHolder, position: Int) {
        // A new nested adapter and layout manager on every bind keep a recycled holder from
        // showing lines left over from the Devis it showed before.
        adapter =DetailsAdapter()
        holder.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.recyclerView.adapter = adapter
        val devis = devisList[position]
        // Values outside 0 to 7 match no branch, so the card gets only the date, prices and
        // buttons set below.
        when(universe){
            0 -> {
                setPicto(holder, R.drawable.ic_maifillustr_bateau_voile)
                DevisDetailsNaviManager.setNaviModel(context,adapter, devis)
                DevisDetailsNaviManager.setNaviFormule(context, adapter,devis)
                DevisDetailsNaviManager.setNaviPrices(context, adapter,devis)
            }
            1 -> {
               // The picture and title are cleared first so that a recycled card shows neither
               // from an earlier row when risque or velo is null.
               if (devis.productCode == "VLO") {
                   holder.pictoMain?.setImageDrawable(null)
                   holder.title.text = ""
                   devis.risque?.velo?.let { velo ->
                       if (velo.codeAssistanceElectrique?.toInt() == 1) {
                           setPicto(holder, R.drawable.ic_velo_electrique)
                           holder.title.text = velo.libelleTypeVelo +" " + context.getString(R.string.devis_velo_title_with_elec)
                       } else {
                           setPicto(holder, R.drawable.ic_velo_mecanique)
                           holder.title.text = velo.libelleTypeVelo+ " " + context.getString(R.string.devis_velo_title_without_elec)
                       }
                       adapter.addItem(context.getString(R.string.devis_velo_date_achat) + " " + velo.dateAchat)
                       adapter.addItem(context.getString(R.string.devis_velo_valeur_achat) + " " + velo.montantValeurAchat + " €")

                       // If solution, formule or options is null, the result is null rather than
                       // true, and the card shows the negative answer, as when no option has code
                       // "147".
                       if(devis.solution?.formule?.options?.any { it.codeOption.equals("147") } == true) {
                           adapter.addItem(context.getString(R.string.devis_velo_option_responsabilité_civile) + " " + context.getString(R.string.oui).uppercase())
                       }else
                           adapter.addItem(context.getString(R.string.devis_velo_option_responsabilité_civile) + " " + context.getString(R.string.non).uppercase())
                       }
               }else{
                   holder.pictoMain?.setImageResource( DevisUtils.getPictoForVamRisk(devis))
                   DevisDetailsVamManager.setTitle(holder,devis)
                   DevisDetailsVamManager.setVamFormule(context,adapter, devis)
                   DevisDetailsVamManager.setVamOptions(context,adapter, devis)
               }
            }
            2 -> {
                setPicto(holder, R.drawable.ic_maifillustr_maison)
                DevisDetailsHabitationManager.setDownloadPDFVisibility(holder,devis)
                DevisDetailsHabitationManager.setHabitationTypeAddInfos(adapter,devis)
                // The lambda is invoked at once, so this switches on whether risque.habitation is
                // null; a null hides the title and skips the type and city.
                when({ devis.risque?.habitation }() ){
                    null ->   holder.title?.visibility = View.GONE
                    else->{
                        holder.title?.visibility = View.VISIBLE
                        DevisDetailsHabitationManager.setHabitationType(holder,devis)
                        DevisDetailsHabitationManager.setHabitationCity(holder,devis)
                    }
                }
                DevisDetailsHabitationManager.setHabitationOptions(context,adapter, devis)
                DevisDetailsHabitationManager.setHabitationFormule(context, adapter,devis)
            }
            3 -> {
                setPicto(holder, R.drawable.ic_maifillustr_bouclier)
                DevisDetailsPersonalProtectionManager.setDownloadPDFVisibility(holder, devis)
                DevisDetailsPersonalProtectionManager.setPersonalProtectionType(holder, devis)
                DevisDetailsPersonalProtectionManager.setPersonalProtectionContract(context, adapter,devis)
                DevisDetailsPersonalProtectionManager.setPersonalProtectionFormule(context,adapter, devis)
                DevisDetailsPersonalProtectionManager.setPersonalProtection4Wheels(context,adapter, devis)
                DevisDetailsPersonalProtectionManager.setPersonalProtection2Wheels(context,adapter, devis)
            }
            4 -> {
                setPicto(holder, R.drawable.ic_maifillustr_enseignant_cartable_ome)
                DevisDetailsProfessionalProtectionManager.setProfessionalProtectionType(holder, devis)
                DevisDetailsProfessionalProtectionManager.setProfessionalProtectionContract(context, adapter,devis)
                DevisDetailsProfessionalProtectionManager.setProfessionalProtectionBeneficiaryCount(context,adapter, devis)
            }
            5 -> {
                setPicto(holder, R.drawable.ic_maifillustr_personne)
                holder.title.text = context.getString(R.string.devis_child_driver_type)
                DevisDetailsChildDriverManager.setChildDriverDriverName(context,adapter, devis)
                DevisDetailsChildDriverManager.setChildDriverVehiclesBrand(context, adapter)
            }
            6 -> {
                // These views are hidden, but their text is still set by the price step after the
                // when.
                holder.btDownload.visibility = View.GONE
                holder.monthPrice.visibility = View.GONE
                holder.yearPrice.visibility = View.GONE
                setPicto(holder, R.drawable.ic_maifillustr_document)
            }
            7 -> {
                // The title is made visible explicitly because a recycled holder may come from a
                // row that hid it.
                holder.title.visibility = View.VISIBLE
                DevisDetailsRassurcapManager.setRassurcapContract(context,adapter,devis)
                DevisDetailsRassurcapManager.setTitle(holder)
                setPicto(holder, R.drawable.ic_maifillustr_famille)
            }
        }
        seDevisDate(holder, devis)
        // This checks the item's own universe field, not the adapter's, so an adapter built with
        // universe 7 still uses the standard prices for a Devis whose universe is 5.
        if (devis.universe == 7) {
            setDevisPricesRassurcap(holder, devis)
        } else {
            setDevisPrices(holder, devis)
        }

        // Each bind installs a new listener capturing the current devis, so a recycled card never
        // acts on its previous item; for productCode "VLO" the tracked label becomes
        // "mes-devis|devis-telecharger-VLO".
        holder.btDownload?.setOnClickListener {
            devisDetailsListAdapterListener.CallDownLoadPDF(devis)

            TrackingHelper.trackNavigation(
                context,
                "mon-espace",
                "mes-devis|devis-telecharger-" + devis.productCode
            )
        }

        // devisConsultable is compared with true, so a null value falls to the subscribe label, as
        // any RASSURCAP item does.
        if (devis.devisConsultable == true && devis.productCode != "RASSURCAP") {
            holder.btConsult?.text = context.getString(R.string.devis_details_open)
            // The accessibility description repeats the visible label so screen readers announce
            // the same action.
            holder.btConsult?.contentDescription = context.getString(R.string.accessibility_devis_univers_vignette_consulter_btn, context.getString(R.string.devis_details_open))

        } else {
            holder.btConsult?.text = context.getString(R.string.devis_details_subscribe)
            holder.btConsult?.contentDescription = context.getString(R.string.accessibility_devis_univers_vignette_consulter_btn, context.getString(R.string.devis_details_subscribe))
        }
        if (devis.productCode== "SANTE"){
            // INVISIBLE keeps the button's space in the layout, so SANTE cards stay aligned with
            // the others.
            holder.btDelete?.visibility= View.INVISIBLE
        }else{
            holder.btDelete?.visibility= View.VISIBLE
            holder.btDelete?.setOnClickListener {
                devisDetailsListAdapterListener.onDeleteDevis(devis)
            }
        }

        // The same callback fires whichever label the button shows; the listener decides what open
        // means.
        holder.btConsult?.setOnClickListener {
            devisDetailsListAdapterListener.onOpenDevis(devis)
        }
    }

    /**
     * attachToParent is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevisViewHolder = DevisViewHolder(LayoutDevisDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private fun setPicto(holder: DevisViewHolder?, @DrawableRes devisPicto: Int) {
        holder?.pictoMain?.setImageResource(devisPicto)
    }
}
