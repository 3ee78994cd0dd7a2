/*
 * Turns one contract into an ordered list of display rows for a contract detail card, with the
 * layout chosen by the contract's type. buildListForTypeOfContracts is the entry point: it sends
 * each known type to one build method, and any other type gets an empty list. Every row is a
 * ContractDetaiItemlTitle holding a list of strings plus a bold flag, background and text colours,
 * a paragraph style and left alignment. Bold rows act as section headings and normal rows as
 * label/value lines under them. Some builders also read the local database session, the shared
 * contract list in AppData or the shared household object, so that data must be loaded before a
 * build is called.
 */
package fr.gartania.digital.dorvavia.contract_process.contract_details_builder

import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.MaifContractType
import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import androidx.core.content.ContextCompat

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.bev.end_screens.ItemList
import fr.gartania.digital.dorvavia.bev.end_screens.ItemParagraph
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.model.greendao_models.Contract42Info
import fr.gartania.digital.dorvavia.model.greendao_models.Contract42InfoDao
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.DaoManagerMaif
import fr.gartania.digital.dorvavia.utils.Util

import java.util.Locale
import java.util.Observable

/**
 * Holds no fields, and each build call creates and returns a new list, so one instance can serve
 * any number of contracts.
 */
class ContractsDetailBuilder : Observable() {

    companion object {


        /**
         * Keeps only the TITLE-typed rows and reports whether any of them contains the localized
         * "more informations" heading string. addInfosComplementaires relies on this so that the
         * heading is not inserted twice. Matching uses exact equality against each string in a
         * row. A row whose text merely includes that heading inside a longer string does not
         * count. An empty row list gives false.
         */
        fun isInfoComplementairesAlreadyPresent(context: Context, listOfItems: ArrayList<ContractDetailGenericItem>): Boolean {
            // The map step casts every TITLE-typed item to ContractDetaiItemlTitle, so another
            // class reporting TITLE would raise ClassCastException here.
            val contractDetaiItemlTitles: List<ContractDetaiItemlTitle> = listOfItems.filter {
                it.type == ContractDetailGenericItem.CONTRACT_ITEM_TYPE.TITLE
            }.map { it as ContractDetaiItemlTitle }
            return if (!contractDetaiItemlTitles.isNullOrEmpty()) contractDetaiItemlTitles.any {
                it.strings.contains(context.getString(R.string.contract_detail_builder_more_informations))
            }
            else false
        }
    }

    /**
     * Appends the heading string to the caller's list and adds a bold, card-coloured heading row
     * built on that list. It does this only when no such heading is among the rows yet. Calling it
     * several times for one build therefore yields at most one heading.
     */
    private fun addInfosComplementaires(infoComplementSrings: ArrayList<String>, context: Context, listOfItems: ArrayList<ContractDetailGenericItem>) {
        //Vérification si le titre item complémentaire a déjà été crée , si c'est le cas on ne l'ajoute pas.
        if (!isInfoComplementairesAlreadyPresent(context,listOfItems)) {
            infoComplementSrings.add(context.getString(R.string.contract_detail_builder_more_informations))
            listOfItems.add(ContractDetaiItemlTitle(infoComplementSrings, true, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT))
        }
    }

    @SuppressLint("ResourceType")
    fun buildDetailForAutoContract(context: Context, contract: MaifContract): java.util.ArrayList<ContractDetailGenericItem> {
        val listOfItems = java.util.ArrayList<ContractDetailGenericItem>()

        // TextUtils.isEmpty treats null and "" alike, so the driver row needs both a first and a
        // last name. If either is missing, the row is skipped entirely.
        if (!TextUtils.isEmpty(contract.risque.prenomConducteur) && !TextUtils.isEmpty(contract.risque.nomConducteur)) {
            val infoConducteurStrings = java.util.ArrayList<String>()
            infoConducteurStrings.add(context.getString(R.string.contract_detail_builder_driver))
            infoConducteurStrings.add("${contract.risque.prenomConducteur} ${contract.risque.nomConducteur}")
            val titre = ContractDetaiItemlTitle(infoConducteurStrings, true, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)

            listOfItems.add(titre)
        }
        // An offre42 contract shows its permanent guarantees instead of the total premium. The
        // total appears only for other contracts whose montantTotalTtc is non-null. So an offre42
        // contract with no stored row shows neither.
        if (contract.offre42) {
            // Looks up stored Contract42Info rows whose Id equals the contract id through a
            // readable session. Only the first result is used below.
            val list = DaoManagerMaif.BaseModel.getReadableSession().queryBuilder(Contract42Info::class.java).where(Contract42InfoDao.Properties.Id.eq(contract.id)).build().list()
            if (list != null && !list.isEmpty()) {
                //  Garanties permanentes
                val infoPermanentesString = java.util.ArrayList<String>()
                // String concatenation always produces a non-null String here, whatever the stored
                // label holds.
                infoPermanentesString.add("" + list[0].libelleGarantiesPermanentes)
                infoPermanentesString.add(list[0].garantiesPermanentes!!)
                val titrePermanentes = ContractDetaiItemlTitle(infoPermanentesString, true, ContextCompat.getColor(context, R.color.maif_color_ardoise_second), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)
                listOfItems.add(titrePermanentes)
            }
        } else if (contract.montantTotalTtc != null) {
            // Montant total ttc
            val infoTotalStrings = java.util.ArrayList<String>()
            // anneeCotisation is passed as the format argument of the total-premium string
            // resource.
            infoTotalStrings.add(context.getString(R.string.contract_detail_builder_total_cotisation, contract.anneeCotisation))
            infoTotalStrings.add(contract.montantTotalTtc)
            val infoTotalItems = ContractDetaiItemlTitle(infoTotalStrings, true, ContextCompat.getColor(context, R.color.maif_color_ardoise_second), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)

            listOfItems.add(infoTotalItems)
        }

        println("options are " + contract.options)
        //montants options
        if (contract.options != null && contract.options.size != 0) {
            val titleOptionStrings = java.util.ArrayList<String>()
            titleOptionStrings.add(context.getString(R.string.contract_detail_builder_options))
            val titleOption = ContractDetaiItemlTitle(titleOptionStrings, true, ContextCompat.getColor(context, R.color.maif_color_ardoise_second), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)
            listOfItems.add(titleOption)
            for (option in contract.options) {
                val infoOptionStrings = java.util.ArrayList<String>()
                infoOptionStrings.add(option.libelle.orEmpty())
                infoOptionStrings.add(option.montantAnnuelTtc.orEmpty())
                val itemOption = ContractDetaiItemlTitle(infoOptionStrings, false, ContextCompat.getColor(context, R.color.maif_color_ardoise_second), Util.getColorFromColorResource(context, R.color.card_text_light), ItemParagraph.Style.NORMAL, ItemList.Aligment.LEFT)

                listOfItems.add(itemOption)
            }
        }

        // Vehicles detail
        val infoSofaStrings = java.util.ArrayList<String>()
        // Enum constants are singletons, so the identity checks here match the same cases as ==.
        when {
            contract.typeContrat === MaifContractType.SOFA -> {
                // Exactly one vehicle picks the singular heading. Zero vehicles, several vehicles
                // or a null list all pick the plural one, and the heading is added even when there
                // are no vehicles.
                if (contract.risque.vehicules?.size == 1) {
                    infoSofaStrings.add(context.getString(R.string.one_vehicle))
                } else {
                    infoSofaStrings.add(context.getString(R.string.many_vehicles))
                }
                val infoSofaTitle = ContractDetaiItemlTitle(infoSofaStrings, true, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)

                listOfItems.add(infoSofaTitle)
                if (contract.risque.vehicules != null && contract.risque.vehicules!!.size != 0) {
                    for (vehicle in contract.risque.vehicules!!) {
                        val infoVehiculesStrings = java.util.ArrayList<String>()
                        // Each vehicle row pairs "- " plus the commercial name with the
                        // registration, in light text with no bold.
                        infoVehiculesStrings.add("- " + vehicle.denominationCommerciale)
                        infoVehiculesStrings.add(vehicle.immatriculation)
                        val itemVehicules = ContractDetaiItemlTitle(infoVehiculesStrings, false, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text_light), ItemParagraph.Style.NORMAL, ItemList.Aligment.LEFT)
                        listOfItems.add(itemVehicules)
                    }
                }
            }
            // OME contracts get a bold heading from the risk label. Offre42 contracts then get a
            // daily-guarantee row, and last come the complementary rows, with no
            // complementary-info heading of their own.
            contract.typeContrat === MaifContractType.OME -> {

                val vehiculeList = java.util.ArrayList<String>()
                if (contract.risque.libelle != null) {
                    // Libellé en minuscules, première lettre en majuscule
                    val vehiculeName : String = contract.risque.libelle!!.lowercase(Locale.FRANCE).replaceFirstChar { if (it.isLowerCase()) it.uppercase() else it.toString() }
                    vehiculeList.add(vehiculeName + " :")
                } else {
                   // Without a risk label, the owner string resource is used as the heading.
                   vehiculeList.add(context.getString(R.string.contract_detail_builder_owner))
                }
                val itemVehicles = ContractDetaiItemlTitle(vehiculeList, true, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)
                listOfItems.add(itemVehicles)

                if (contract.offre42) {
                    // Same stored lookup as in the premium section. Here the daily-guarantee label
                    // and value are read from the first match.
                    val contracts42Info = DaoManagerMaif.BaseModel.getReadableSession().queryBuilder(Contract42Info::class.java).where(Contract42InfoDao.Properties.Id.eq(contract.id)).build().list()
                    if (contracts42Info != null && !contracts42Info.isEmpty()) {
                        //  Garantie a la journee
                        val infocontractStrings = java.util.ArrayList<String>()
                        infocontractStrings.add("" + contracts42Info[0].libelleGarantieALaJournee)
                        infocontractStrings.add(contracts42Info[0].garantieALaJournee)
                        val titreAlaJournee = ContractDetaiItemlTitle(infocontractStrings, false, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text_light), ItemParagraph.Style.NORMAL, ItemList.Aligment.LEFT)
                        listOfItems.add(titreAlaJournee)
                    }
                }
                // These rows never carry the condition text used in the fallback branch. A null or
                // empty list adds nothing.
                if (contract.informationsComplementaires != null) {
                    for (information in contract.informationsComplementaires!!) {
                        val infoComplementaireStrings = java.util.ArrayList<String>()
                        infoComplementaireStrings.add(information.libelle.orEmpty())
                        infoComplementaireStrings.add(information.valeur.orEmpty())
                        val itemInfoComplementaires = ContractDetaiItemlTitle(infoComplementaireStrings, false, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text_light), ItemParagraph.Style.NORMAL, ItemList.Aligment.LEFT)
                        listOfItems.add(itemInfoComplementaires)

                    }
                }
            }
            else -> {//Autres cas
                // For offre42 contracts the complementary-info heading is added before the
                // daily-guarantee row. It is added even when the stored lookup finds nothing.
                if (contract.offre42) {
                    addInfosComplementaires(infoSofaStrings, context, listOfItems)
                    val contracts42Info = DaoManagerMaif.BaseModel.getReadableSession().queryBuilder(Contract42Info::class.java).where(Contract42InfoDao.Properties.Id.eq(contract.id)).build().list()
                    if (contracts42Info != null && !contracts42Info.isEmpty()) {
                        //  Garantie a la journee
                        val infocontractStrings = java.util.ArrayList<String>()
                        infocontractStrings.add("" + contracts42Info[0].libelleGarantieALaJournee)
                        infocontractStrings.add(contracts42Info[0].garantieALaJournee)
                        val titreAlaJournee = ContractDetaiItemlTitle(infocontractStrings, false, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text_light), ItemParagraph.Style.NORMAL, ItemList.Aligment.LEFT)
                        listOfItems.add(titreAlaJournee)
                    }
                }
                // The heading check inside addInfosComplementaires stops a second heading here.
                // For example, an offre42 contract with two complementary informations gets the
                // heading from the offre42 step, then the daily-guarantee row, then two
                // information rows under that single heading.
                if (contract.informationsComplementaires != null && contract.informationsComplementaires!!.size != 0) {
                    //test item complementaires existe ou non
                    addInfosComplementaires(infoSofaStrings, context, listOfItems)
                    for (information in contract.informationsComplementaires!!) {
                        val infoComplementaireStrings = java.util.ArrayList<String>()
                        infoComplementaireStrings.add(information.libelle.orEmpty())
                        infoComplementaireStrings.add(information.valeur.orEmpty())
                        // A non-null condition becomes a third string on the row, after the label
                        // and value.
                        information.condition?.let { infoComplementaireStrings.add(it) }
                        val itemInfoComplementaires = ContractDetaiItemlTitle(infoComplementaireStrings, false, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text_light), ItemParagraph.Style.NORMAL, ItemList.Aligment.LEFT)
                        listOfItems.add(itemInfoComplementaires)
                    }
                }

            }
        }

        return listOfItems
    }


    @SuppressLint("ResourceType")
    fun buildDetailForNORContract(context: Context, contract: MaifContract): java.util.ArrayList<ContractDetailGenericItem> {
        val listOfItems = java.util.ArrayList<ContractDetailGenericItem>()
        val contracts = AppData.getInstance().contracts
                ?: return listOfItems
        // && binds tighter than ||, so this reads as (RIE count > 1) or (RIE count == 1 and house
        // count == 1). For example, one RIE contract with two house contracts falls to the else
        // branch.
        if (ContractUtils.getRIEContractCount(contracts) > 1 || ContractUtils.getRIEContractCount(contracts) == 1 && ContractUtils.getnumberofHouseContracts(contracts) == 1) {
            val infoMontantStrings = java.util.ArrayList<String>()
            // More than one RIE contract selects the all-habitation total label. The single-RIE
            // case selects the plain total label.
            if (ContractUtils.getRIEContractCount(contracts) > 1) {
                infoMontantStrings.add(context.getString(R.string.contract_detail_builder_total_cotisation_all_habitation, contract.anneeCotisation))
            } else infoMontantStrings.add(context.getString(R.string.contract_detail_builder_total_cotisation, contract.anneeCotisation))
            // A missing total is shown as an empty value rather than skipping the row.
            infoMontantStrings.add(contract.montantTotalTtc.orEmpty())
            val infoMontantItems = ContractDetaiItemlTitle(infoMontantStrings, true, ContextCompat.getColor(context, R.color.maif_color_ardoise_second), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)
            val infoComplementairesStrings = java.util.ArrayList<String>()
            infoComplementairesStrings.add(context.getString(R.string.contract_detail_builder_more_informations))
            listOfItems.add(infoMontantItems)
            // In this branch the complementary-info heading is added unconditionally, after the
            // total row, and the information rows follow it.
            listOfItems.add(ContractDetaiItemlTitle(infoComplementairesStrings, true, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT))
            for (information in contract.informationsComplementaires!!) {
                val infoComplementaireStrings = java.util.ArrayList<String>()
                infoComplementaireStrings.add(information.libelle.orEmpty())
                infoComplementaireStrings.add(information.valeur.orEmpty())
                val itemInfoComplementaires = ContractDetaiItemlTitle(infoComplementaireStrings, false, ContextCompat.getColor(context, R.color.card), ContextCompat.getColor(context, R.color.card_text_light), ItemParagraph.Style.NORMAL, ItemList.Aligment.LEFT)
                listOfItems.add(itemInfoComplementaires)
            }
        } else {
            // This branch always uses the all-habitation label, and it adds the total row only
            // when montantTotalTtc is non-null.
            if (contract.montantTotalTtc != null) {
                val infoMontantStrings = java.util.ArrayList<String>()
                infoMontantStrings.add(context.getString(R.string.contract_detail_builder_total_cotisation_all_habitation, contract.anneeCotisation))
                infoMontantStrings.add(contract.montantTotalTtc!!)
                val infoMontantItems = ContractDetaiItemlTitle(infoMontantStrings, true, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)
                listOfItems.add(infoMontantItems)
            }
            val infoComplementairesStrings = java.util.ArrayList<String>()
            // This heading uses literal text, not the string resource that
            // isInfoComplementairesAlreadyPresent compares against.
            infoComplementairesStrings.add("Informations complémentaires : ")
            val titleInfosComplementaires = ContractDetaiItemlTitle(infoComplementairesStrings, true, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)
            listOfItems.add(titleInfosComplementaires)
            if (contract.informationsComplementaires != null) {
                for (information in contract.informationsComplementaires) {

                    val infoComplementaireStrings = java.util.ArrayList<String>()
                    // Null labels and values are left out instead of turned into empty strings. A
                    // row can therefore hold two strings, one, or none at all.
                    if (information.libelle != null) {
                        infoComplementaireStrings.add(information.libelle.orEmpty())
                    }
                    if (information.valeur != null) {
                        infoComplementaireStrings.add(information.valeur.orEmpty())
                    }
                    val itemInfoComplementaires = ContractDetaiItemlTitle(infoComplementaireStrings, false, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text_light), ItemParagraph.Style.NORMAL, ItemList.Aligment.LEFT)
                    listOfItems.add(itemInfoComplementaires)
                }
            }
        }
        return listOfItems
    }

    @SuppressLint("ResourceType")
    fun buildDetailForNautisContract(context: Context, contract: MaifContract): java.util.ArrayList<ContractDetailGenericItem> {
        val listOfItems = java.util.ArrayList<ContractDetailGenericItem>()
        if (contract.codeFormule == ContractUtils.CODE_FORMULE_USAGE_NAVI_CLICK) {
            val infoMontantStrings = java.util.ArrayList<String>()
            val infoMontantDemande = java.util.ArrayList<String>()
            val infoMontantItems: ContractDetaiItemlTitle
            val contractsMontantDejaPris: CharSequence
            var daysDejaPris: String = ""
            // nbJoursConsommesALaDemande is the number of on-demand days already used, and it
            // picks which days text is built below.
            val ALaDemande: Int? = contract.nbJoursConsommesALaDemande
            var sharedDejaPris = contract.montantTotalALaDemandeTtc
            // When the on-demand amount is null, both the amount and the days text end up empty.
            // Otherwise the day count picks the text. Zero clears the amount and uses the
            // days_zero string. One uses the plural resource for quantity 1 with no number in
            // front. Any other count, such as 3, gives "3 " followed by the plural resource for 3.
            if (sharedDejaPris != null) {
                contractsMontantDejaPris = if (ALaDemande != null && ALaDemande == 0) {
                    sharedDejaPris = ""
                    daysDejaPris = context.resources.getString(R.string.days_zero)
                    daysDejaPris
                } else if (ALaDemande != null && ALaDemande == 1) {
                    daysDejaPris = context.resources.getQuantityString(R.plurals.contract_consumed_days, ALaDemande)
                    daysDejaPris
                } else {
                    daysDejaPris = ALaDemande.toString() + " " + context.resources.getQuantityString(R.plurals.contract_consumed_days, ALaDemande!!)
                    daysDejaPris
                }
            } else {
                sharedDejaPris = ""
                contractsMontantDejaPris = ""
            }
            // The guarantee label and the contribution year are joined with a space, and the row's
            // second string is the contribution amount.
            infoMontantStrings.add(context.getString(R.string.contract_detail_builder_guarantee) + " " + contract.anneeCotisation)
            infoMontantStrings.add(contract.montantCotisationTtc.orEmpty())
            infoMontantItems = ContractDetaiItemlTitle(infoMontantStrings, true, ContextCompat.getColor(context, R.color.maif_color_ardoise_second), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)
            // The days text is appended as a third string only when it is non-empty, so a missing
            // on-demand amount adds nothing here.
            if (contractsMontantDejaPris.length > 0) {
                infoMontantStrings.add(contractsMontantDejaPris.toString())
            }
            // The second row holds only the on-demand amount. That amount is an empty string when
            // it was missing or when no days were consumed.
            infoMontantDemande.add(sharedDejaPris)
            // The second item shows the on-demand amount alone, with its text coloured by
            // ContractUtils.contractColor.
            val infoMontantDejaPrisItems = ContractDetaiItemlTitle(infoMontantDemande, true, ContextCompat.getColor(context, R.color.maif_color_ardoise_second), Util.getColorFromColorResource(context, ContractUtils.contractColor), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)
            listOfItems.add(infoMontantItems)
            listOfItems.add(infoMontantDejaPrisItems)
        } else {
            // Outside the NAVI_CLICK formula, only the total premium is shown, with an empty value
            // when montantTotalTtc is null.
            val infoMontantStrings = java.util.ArrayList<String>()
            infoMontantStrings.add(context.getString(R.string.contract_detail_builder_total_cotisation, contract.anneeCotisation))
            infoMontantStrings.add(contract.montantTotalTtc.orEmpty())
            val infoMontantItems = ContractDetaiItemlTitle(infoMontantStrings, true, ContextCompat.getColor(context, R.color.maif_color_ardoise_second), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)
            listOfItems.add(infoMontantItems)
        }
        // A non-null list always adds the heading, so an empty list still shows the heading with
        // no rows beneath it.
        if (contract.informationsComplementaires != null) {
            val infoComplementairesStrings = java.util.ArrayList<String>()
            infoComplementairesStrings.add(context.getString(R.string.contract_detail_builder_more_informations))
            val titleInfosComplementaires = ContractDetaiItemlTitle(infoComplementairesStrings, true, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)
            listOfItems.add(titleInfosComplementaires)
            for (information in contract.informationsComplementaires!!) {
                val infoComplementaireStrings = java.util.ArrayList<String>()
                infoComplementaireStrings.add(information.libelle.orEmpty())
                infoComplementaireStrings.add(information.valeur.orEmpty())
                val itemInfoComplementaires = ContractDetaiItemlTitle(infoComplementaireStrings, false, ContextCompat.getColor(context, R.color.card), ContextCompat.getColor(context, R.color.card_text_light), ItemParagraph.Style.NORMAL, ItemList.Aligment.LEFT)
                listOfItems.add(itemInfoComplementaires)
            }
        }
        return listOfItems
    }

    @SuppressLint("ResourceType")
    fun buildDetailForOtherontract(context: Context, contract: MaifContract): java.util.ArrayList<ContractDetailGenericItem> {
        val listOfItems = java.util.ArrayList<ContractDetailGenericItem>()
        val contracts = AppData.getInstance().contracts as ArrayList<MaifContract>
        val infoMontantStrings = java.util.ArrayList<String>()
        val infoMontantItems: ContractDetaiItemlTitle
        // The all-habitation label is used when the contract is neither APB nor AHA and more than
        // one house contract exists in AppData. For example, an MHJ contract alongside two house
        // contracts gets it, while an AHA contract never does.
        if (contract.typeContrat != MaifContractType.APB && contract.typeContrat != MaifContractType.AHA && ContractUtils.getnumberofHouseContracts(contracts) > 1) {
            infoMontantStrings.add(context.getString(R.string.contract_detail_builder_total_cotisation_all_habitation, contract.anneeCotisation))
        } else {
            infoMontantStrings.add(context.getString(R.string.contract_detail_builder_total_cotisation, contract.anneeCotisation))
        }
        infoMontantStrings.add(contract.montantTotalTtc.orEmpty())
        infoMontantItems = ContractDetaiItemlTitle(infoMontantStrings, true, ContextCompat.getColor(context, R.color.maif_color_ardoise_second), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)
        listOfItems.add(infoMontantItems)
        if (contract.options != null && contract.options.size != 0) {
            val titleOptionStrings = java.util.ArrayList<String>()
            titleOptionStrings.add(context.getString(R.string.contract_detail_builder_options))
            val titleOption = ContractDetaiItemlTitle(titleOptionStrings, true, ContextCompat.getColor(context, R.color.maif_color_ardoise_second), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)
            listOfItems.add(titleOption)
            for (option in contract.options) {
                val infoOptionStrings = java.util.ArrayList<String>()
                // For MHJ contracts, an option whose label contains "nomades" shows an empty
                // amount. The match is case-sensitive, and every other option shows its annual
                // amount.
                if (option.libelle != null && option.libelle.contains("nomades") && contract.typeContrat == MaifContractType.MHJ) {
                    infoOptionStrings.add(option.libelle.orEmpty())
                    infoOptionStrings.add("")
                } else {
                    infoOptionStrings.add(option.libelle.orEmpty())
                    infoOptionStrings.add(option.montantAnnuelTtc.orEmpty())
                }
                val itemOption = ContractDetaiItemlTitle(infoOptionStrings, false, ContextCompat.getColor(context, R.color.maif_color_ardoise_second), Util.getColorFromColorResource(context, R.color.card_text_light), ItemParagraph.Style.NORMAL, ItemList.Aligment.LEFT)
                listOfItems.add(itemOption)
            }
        }
        // The complementary-info heading is added in every case here, before the information rows.
        val infoComplementairesStrings = java.util.ArrayList<String>()
        infoComplementairesStrings.add(context.getString(R.string.contract_detail_builder_more_informations))
        val titleInfosComplementaires = ContractDetaiItemlTitle(infoComplementairesStrings, true, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)
        listOfItems.add(titleInfosComplementaires)
        for (information in contract.informationsComplementaires!!) {
            val infoComplementaireStrings = java.util.ArrayList<String>()
            infoComplementaireStrings.add(information.libelle.orEmpty())
            infoComplementaireStrings.add(information.valeur.orEmpty())
            val itemInfoComplementaires = ContractDetaiItemlTitle(infoComplementaireStrings, false, ContextCompat.getColor(context, R.color.card), ContextCompat.getColor(context, R.color.card_text_light), ItemParagraph.Style.NORMAL, ItemList.Aligment.LEFT)
            listOfItems.add(itemInfoComplementaires)
        }
        return listOfItems
    }

    @SuppressLint("ResourceType")
    fun buildDetailForPACSContract(context: Context, contract: MaifContract): java.util.ArrayList<ContractDetailGenericItem> {

        val listOfItems = java.util.ArrayList<ContractDetailGenericItem>()

        if (contract.montantTotalTtc != null) {
            val infoPACSStrings = java.util.ArrayList<String>()
            infoPACSStrings.add(context.getString(R.string.contract_detail_builder_total_cotisation, contract.anneeCotisation))
            infoPACSStrings.add(contract.montantTotalTtc)
            val infoPACSItems = ContractDetaiItemlTitle(infoPACSStrings, true, ContextCompat.getColor(context, R.color.maif_color_ardoise_second), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)
            listOfItems.add(infoPACSItems)
        }

        if (contract.typeContrat == MaifContractType.PRAXIS || contract.typeContrat == MaifContractType.PRAXIS_SOLUTION) {
            // Members are read from the shared household object, not from the contract. A null
            // household, a null member list or an empty member list adds neither the heading nor
            // any rows.
            if (MaifFoyerDataInstance.foyer != null && MaifFoyerDataInstance.foyer?.membres != null &&
                    MaifFoyerDataInstance.foyer?.membres!!.isNotEmpty()) {
                val infoMembresStrings = java.util.ArrayList<String>()
                infoMembresStrings.add(context.getString(R.string.contract_detail_builder_membres))
                val titleMembres = ContractDetaiItemlTitle(infoMembresStrings, true, ContextCompat.getColor(context, R.color.card), Util.getColorFromColorResource(context, R.color.card_text), ItemParagraph.Style.BOLD, ItemList.Aligment.LEFT)
                listOfItems.add(titleMembres)

                MaifFoyerDataInstance.foyer?.membres?.forEach {
                   // Each member row holds a single string, the first name and last name joined by
                   // a space.
                   listOfItems.add(ContractDetaiItemlTitle(arrayListOf("${it.prenom} ${it.nom}"), false, ContextCompat.getColor(context, R.color.card), ContextCompat.getColor(context, R.color.card_text_light), ItemParagraph.Style.NORMAL, ItemList.Aligment.LEFT))

                }
            }
        }

        return listOfItems
    }

    /**
     * Chooses the builder from the contract type. VAM shares the auto builder with SOFA, BANCAIRE
     * and OME, so those four differ only inside that builder. Any type not listed here gets an
     * empty list.
     */
    fun buildListForTypeOfContracts(context: Context, contract: MaifContract): java.util.ArrayList<ContractDetailGenericItem> {
        val array: java.util.ArrayList<ContractDetailGenericItem>
        when {
            contract.typeContrat === MaifContractType.VAM -> {
                array = buildDetailForAutoContract(context, contract)
            }
            contract.typeContrat === MaifContractType.NOR -> {
                array = buildDetailForNORContract(context, contract)
            }
            contract.typeContrat === MaifContractType.SOFA || contract.typeContrat === MaifContractType.BANCAIRE || contract.typeContrat === MaifContractType.OME -> {
                array = buildDetailForAutoContract(context, contract)
            }

            contract.typeContrat === MaifContractType.NAUTIS || contract.typeContrat === MaifContractType.NAUTIS2 || contract.typeContrat === MaifContractType.NAUTIS3 -> {
                array = buildDetailForNautisContract(context, contract)
            }

            contract.typeContrat === MaifContractType.G1 || contract.typeContrat === MaifContractType.MHJ || contract.typeContrat === MaifContractType.AHJ || contract.typeContrat === MaifContractType.ALI || contract.typeContrat === MaifContractType.AHA || contract.typeContrat === MaifContractType.APB -> {
                array = buildDetailForOtherontract(context, contract)
            }

            contract.typeContrat === MaifContractType.PACS || contract.typeContrat === MaifContractType.PRAXIS || contract.typeContrat === MaifContractType.PJ || contract.typeContrat === MaifContractType.PRAXIS_SOLUTION || contract.typeContrat === MaifContractType.AHA_RC -> {
                array = buildDetailForPACSContract(context, contract)
            }
            else -> array = java.util.ArrayList()
        }
        return array
    }


}
