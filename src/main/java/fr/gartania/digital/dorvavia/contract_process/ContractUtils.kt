/*
 * Sorts MaifContract objects into display categories, picks picture resources and tracking labels
 * for them, and answers yes/no eligibility questions over contract lists. Everything sits in one
 * companion object with no state of its own apart from one mutable code constant.
 * witchCategoryForThiscontract and witchOrderForThisCategory feed both filterContractsToCategories
 * and getnumberofHouseContracts. The eligibility checks read contract type, vehicle category and
 * codeFormule, and the resiliation and FAQ checks also read the shared AppData contract list and
 * IzanamiFeatureManager flags. Several checks scan a list in order and return at the first
 * decisive contract, so input order can change their answer.
 */
package fr.gartania.digital.dorvavia.contract_process

import jalnelix.maif.com.models.maif_models.ContractCategory
import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.MaifContractType
import jalnelix.maif.com.models.maif_models.RiskContract
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager

/**
 * Holds no instance state; every member lives on the companion object, so callers never need an
 * instance.
 */
class ContractUtils {
    companion object {

        /**
         * Counts contracts whose type is NOR, going through the private predicate below; an empty
         * list gives 0.
         */
        fun getRIEContractCount(items: ArrayList<MaifContract>): Int {
            return items.count { ContractUtils.ifContractElligibleTarification(it) }
        }


        @JvmField
        var CODE_FORMULE_USAGE_NAVI_CLICK: Int = 118

        /**
         * The single place that decides which contracts getRIEContractCount counts; only NOR
         * passes.
         */
        private fun ifContractElligibleTarification(contract: MaifContract): Boolean {
            return (contract.typeContrat === MaifContractType.NOR)
        }


        /**
         * Returns true as soon as one VAM contract is found and false for an empty list;
         * isBevElligible relies on it.
         */
        fun hasVamContracts(items: MutableList<MaifContract>): Boolean {
            for (item in items) {
                if (item.typeContrat === MaifContractType.VAM) {
                    return true
                }
            }
            return false
        }

        /**
         * Maps a contract type to its display category. Every type not listed, VAM included, falls
         * into VEHICLE, so a new housing or person type must be added here or it will be grouped
         * as a vehicle.
         */
        fun witchCategoryForThiscontract(contract: MaifContract): ContractCategory.CategoryType {

            return when (contract.typeContrat) {
                MaifContractType.NOR,
                MaifContractType.MHJ,
                MaifContractType.AHJ,
                MaifContractType.G1,
                MaifContractType.AHA,
                MaifContractType.APB,
                MaifContractType.ALI -> ContractCategory.CategoryType.HOUSE

                MaifContractType.PRAXIS,
                MaifContractType.PRAXIS_SOLUTION,
                MaifContractType.PACS,
                MaifContractType.MGEN,
                MaifContractType.PJ,
                MaifContractType.AHA_RC -> ContractCategory.CategoryType.PERSON

                MaifContractType.OME -> ContractCategory.CategoryType.PRO

                MaifContractType.BANCAIRE -> ContractCategory.CategoryType.FINANCE


                else -> {
                    ContractCategory.CategoryType.VEHICLE
                }
            }

        }

        /**
         * Gives the sort key used by filterContractsToCategories: VEHICLE 1, HOUSE 2, PERSON 3,
         * FINANCE 4, PRO 5, and 6 for any other category, which therefore sorts last.
         */
        fun witchOrderForThisCategory(category: ContractCategory.CategoryType): Int {

            return when (category) {
                ContractCategory.CategoryType.VEHICLE -> 1
                ContractCategory.CategoryType.HOUSE -> 2
                ContractCategory.CategoryType.PERSON -> 3
                ContractCategory.CategoryType.FINANCE -> 4
                ContractCategory.CategoryType.PRO -> 5
                else -> {
                    6
                }
            }

        }


        /**
         * Linear scan telling whether result already holds a category of this type;
         * filterContractsToCategories keeps at most one category per type, so this choice decides
         * between appending to a category and creating one.
         */
        private fun categoryTypeExist(
            type: ContractCategory.CategoryType,
            items: ArrayList<ContractCategory>
        ): Boolean {
            for (item in items) {
                if (item.type === type) return true
            }
            return false
        }

        /**
         * Builds one ContractCategory per category type found in items, each holding its contracts
         * in input order, then sorts the categories by order. With isForHome false and items [VAM,
         * NOR, PACS]: VAM creates VEHICLE, NOR creates HOUSE, and PACS finds no PERSON, so it is
         * first copied into VEHICLE and then creates PERSON. That gives VEHICLE[VAM, PACS],
         * HOUSE[NOR], PERSON[PACS]; with isForHome true, VEHICLE holds only VAM. Empty input gives
         * an empty list.
         */
        fun filterContractsToCategories(
            items: ArrayList<MaifContract>,
            isForHome: Boolean
        ): ArrayList<ContractCategory> {
            val result: ArrayList<ContractCategory> = ArrayList()


            for (item in items) {
                // A fresh list for each contract; it becomes a category's items only when this
                // contract creates a new category, and is otherwise dropped.
                val products: ArrayList<MaifContract> = ArrayList()
                val type = witchCategoryForThiscontract(item)

                // The first contract always creates its own category directly, so a PACS contract
                // in first position gets no VEHICLE copy.
                if (result.isEmpty()) {
                    products.add(item)
                    // The label is the enum constant's toString, so renaming a CategoryType
                    // constant changes the label passed here.
                    result.add(
                        ContractCategory(
                            type,
                            witchOrderForThisCategory(type),
                            type.toString(),
                            products
                        )
                    )
                } else {
                    if (categoryTypeExist(type, result)) {
                        // Walks categories in list order. Because the loop breaks at the matching
                        // category, a PACS copy reaches VEHICLE only if VEHICLE was created before
                        // PERSON.
                        for (category in result) {
                            //outside home, PACS contracts are also listed in the vehicle category
                            if (item.typeContrat == MaifContractType.PACS) {
                                if (!isForHome && category.type == ContractCategory.CategoryType.VEHICLE) {
                                    category.items.add(item)
                                }
                            }

                            if (category.type === type) {
                                category.items.add(item)
                                break
                            }
                        }
                    } else {
                        //outside home, PACS contracts are also listed in the person and vehicle categories

                        if (!isForHome) {
                            // A PACS contract maps to PERSON, and on this branch no PERSON
                            // category exists yet, so only an existing VEHICLE category can
                            // receive the copy here.
                            for (category in result) {
                                if (item.typeContrat == MaifContractType.PACS) {
                                    if (category.type == ContractCategory.CategoryType.PERSON || category.type == ContractCategory.CategoryType.VEHICLE) {
                                        category.items.add(item)
                                    }
                                }
                            }
                        }

                        // The new category is appended unsorted; ordering happens once, after the
                        // loop.
                        products.add(item)
                        result.add(
                            ContractCategory(
                                type,
                                witchOrderForThisCategory(type),
                                type.toString(),
                                products
                            )
                        )
                    }
                }

            }

            //order categories by order position
            result.sortBy {
                // Sorts in place by the witchOrderForThisCategory value, so whatever the input
                // order, the categories present always run VEHICLE, HOUSE, PERSON, FINANCE, PRO.
                it.order
            }

            // The categories hold the same contract objects that were passed in, with PACS
            // contracts possibly appearing in two categories.
            return result

        }

        //only the first contract with a vehicle category decides
        fun isVamElligible(items: MutableList<MaifContract>?): Boolean {
            // A null list, or one in which no contract has a vehicle category, reaches the final
            // false.
            if (items != null) {
                for (item in items) {
                    if (item.risque.codeCategorieVehicule != null) {

                        // MOTO, MOTO_50CC, REMORQUE, ENGIN_SPECIAL, TRACTEUR and QUAD are refused,
                        // and any other category is accepted. For example, [contract without
                        // category, MOTO contract, contract of another category] returns false,
                        // because the MOTO contract is met first.
                        return when (item.risque.codeCategorieVehicule) {
                            RiskContract.CategorieVehicule.MOTO -> {
                                false
                            }
                            RiskContract.CategorieVehicule.MOTO_50CC -> {
                                false
                            }
                            RiskContract.CategorieVehicule.REMORQUE -> {
                                false
                            }
                            RiskContract.CategorieVehicule.ENGIN_SPECIAL -> {
                                false
                            }
                            RiskContract.CategorieVehicule.TRACTEUR -> {
                                false
                            }
                            RiskContract.CategorieVehicule.QUAD -> {
                                false
                            }

                            else -> {
                                true
                            }
                        }
                    }
                }
            }

            return false

        }

        //only the first contract with a vehicle category decides
        fun isDeclaBevElligible(items: MutableList<MaifContract>?): Boolean {
            // Uses the same first-decisive-contract scan as isVamElligible, with a null list or no
            // vehicle category giving false.
            if (items != null) {
                for (item in items) {
                    if (item.risque.codeCategorieVehicule != null) {

                        when (item.risque.codeCategorieVehicule) {
                            // Unlike isVamElligible, two-wheelers can pass here: MOTO_50CC passes
                            // unless edpm is set, and MOTO passes unless offre42 is set. A MOTO
                            // contract with offre42 false returns true here but false in
                            // isVamElligible.
                            RiskContract.CategorieVehicule.MOTO_50CC -> {
                                return !(item.edpm)
                            }
                            RiskContract.CategorieVehicule.MOTO -> {

                                return !(item.offre42)
                            }
                            RiskContract.CategorieVehicule.REMORQUE -> {
                                return false
                            }
                            RiskContract.CategorieVehicule.ENGIN_SPECIAL -> {
                                return false
                            }
                            RiskContract.CategorieVehicule.TRACTEUR -> {
                                return false
                            }
                            RiskContract.CategorieVehicule.QUAD -> {
                                return false
                            }
                            else -> {
                                // Every other vehicle category is accepted.
                                return true
                            }
                        }
                    }
                }
            }

            return false

        }

        /**
         * The two calls scan the list independently, so the VAM contract that satisfies
         * hasVamContracts need not be the contract whose vehicle category decides isVamElligible;
         * an empty list gives false.
         */
        fun isBevElligible(items: MutableList<MaifContract>): Boolean {
            return hasVamContracts(items) && isVamElligible(items)
        }

        /**
         * Returns a drawable resource id for the contract's risk type. Some types share a picture:
         * BOAT, NAUTIS_VOILIER_MONOCOQUE and NAUTIS_GENERIC; APARTMENT and PLACE; EDPM and
         * PATIN_A_ROULETTES. Any unlisted type falls back to the plain car picture.
         * getWireframePictoForRisk mirrors these cases, so a new risk type needs an entry in both.
         */
        fun getPictoForRisk(contract: MaifContract): Int {

            return when (contract.risque.type) {
                RiskContract.RiskType.AUTO -> {
                    // Only a value of exactly true picks the collection picture; anything else
                    // gives the ordinary car.
                    if (contract.risque.vehiculeCollection == true) {
                        R.drawable.ic_maifillustr_voiture_ancienne
                    } else {
                        R.drawable.ic_maifillustr_voiture
                    }
                }
                RiskContract.RiskType.SPECIAL -> R.drawable.ic_maifillustr_engins_speciaux
                RiskContract.RiskType.CARAVAN -> R.drawable.ic_maifillustr_caravane
                RiskContract.RiskType.TRAILER -> R.drawable.ic_maifillustr_remorque
                RiskContract.RiskType.TRACTOR -> R.drawable.ic_maifillustr_tracteur
                RiskContract.RiskType.LIGHT_CAR -> R.drawable.ic_maifillustr_petite_voiture
                RiskContract.RiskType.APARTMENT -> R.drawable.ic_maifillustr_immeuble
                RiskContract.RiskType.BOAT -> R.drawable.ic_maifillustr_bateau_voile
                RiskContract.RiskType.CAMPING_CAR -> R.drawable.ic_maifillustr_campingcar
                RiskContract.RiskType.FAMILY -> R.drawable.ic_maifillustr_famille
                RiskContract.RiskType.HOUSE -> R.drawable.ic_maifillustr_maison
                RiskContract.RiskType.MOBIL_HOME -> R.drawable.ic_maifillustr_mobilhome
                RiskContract.RiskType.MOTORBIKE -> R.drawable.ic_maifillustr_moto
                RiskContract.RiskType.MOTORBIKE_50CC -> R.drawable.ic_maifillustr_scooter

                RiskContract.RiskType.GYROROUE -> R.drawable.ic_maifillustr_gyroroue
                RiskContract.RiskType.GYROPODE -> R.drawable.ic_maifillustr_gyropode
                RiskContract.RiskType.TROTTINETTE -> R.drawable.ic_maifillustr_trottinette_electric
                RiskContract.RiskType.HOVERBOARD -> R.drawable.ic_maifillustr_hoverboard
                RiskContract.RiskType.VELO -> R.drawable.ic_maifillustr_velo_electric
                RiskContract.RiskType.SKATE -> R.drawable.ic_maifillustr_skater_electric
                RiskContract.RiskType.ROLLERS -> R.drawable.ic_maifillustr_roller_electric
                RiskContract.RiskType.DRAISIENNE -> R.drawable.ic_maifillustr_draisienne_electic

                RiskContract.RiskType.EDPM -> R.drawable.ic_maifillustr_trottinette
                // PERSON is the one case that also looks at the contract type: OME contracts get
                // the enseignant picture, and all others get the generic person picture.
                RiskContract.RiskType.PERSON -> if (contract.typeContrat == MaifContractType.OME) R.drawable.ic_maifillustr_enseignant else R.drawable.ic_maifillustr_personne
                RiskContract.RiskType.QUAD -> R.drawable.ic_maifillustr_moto_sport
                RiskContract.RiskType.RETIREMENT -> R.drawable.ic_maifillustr_maison_retraite
                // CONDUCTEUR repeats the AUTO choice, so both types show the same car or
                // collection car.
                RiskContract.RiskType.CONDUCTEUR -> {
                    if (contract.risque.vehiculeCollection == true) {
                        R.drawable.ic_maifillustr_voiture_ancienne
                    } else {
                        R.drawable.ic_maifillustr_voiture
                    }
                }
                RiskContract.RiskType.NAUTIS_BARQUE -> R.drawable.ic_maifillustr_barque
                RiskContract.RiskType.NAUTIS_JETSKI -> R.drawable.ic_maifillustr_jetski
                RiskContract.RiskType.NAUTIS_MOTEUR -> R.drawable.ic_maifillustr_bateau_moteur
                RiskContract.RiskType.NAUTIS_PENICHE -> R.drawable.ic_maifillustr_peniche
                RiskContract.RiskType.NAUTIS_PNEUMATIQUE -> R.drawable.ic_maifillustr_pneumatique
                RiskContract.RiskType.NAUTIS_VOILIER_MONOCOQUE -> R.drawable.ic_maifillustr_bateau_voile
                RiskContract.RiskType.NAUTIS_VOILIER_MULTICOQUE -> R.drawable.ic_maifillustr_voilier
                RiskContract.RiskType.NAUTIS_TIMONIER -> R.drawable.ic_maifillustr_timonier
                RiskContract.RiskType.NAUTIS_VEDETTE -> R.drawable.ic_maifillustr_vedette
                RiskContract.RiskType.NAUTIS_FLUVIAL -> R.drawable.ic_maifillustr_fluvial
                RiskContract.RiskType.NAUTIS_GENERIC -> R.drawable.ic_maifillustr_bateau_voile
                RiskContract.RiskType.PLACE -> R.drawable.ic_maifillustr_immeuble
                RiskContract.RiskType.PATIN_A_ROULETTES -> R.drawable.ic_maifillustr_trottinette

                else -> {
                    R.drawable.ic_maifillustr_voiture
                }
            }
        }

        /**
         * Has the same case list as getPictoForRisk but returns the wireframe resources. Here
         * BOAT, NAUTIS_VOILIER_MONOCOQUE and NAUTIS_GENERIC share one resource, APARTMENT and
         * PLACE another, and EDPM and PATIN_A_ROULETTES a third. Unlisted types fall back to the
         * plain car.
         */
        fun getWireframePictoForRisk(contract: MaifContract): Int {

            return when (contract.risque.type) {
                RiskContract.RiskType.AUTO -> {
                    if (contract.risque.vehiculeCollection == true) {
                        R.drawable.ic_mobilite_auto_auto_collection
                    } else {
                        R.drawable.ic_mobilite_auto_auto
                    }
                }
                RiskContract.RiskType.SPECIAL -> R.drawable.ic_mobilite_auto_roues_courroie
                RiskContract.RiskType.CARAVAN -> R.drawable.ic_mobilite_auto_sleep_caravane
                RiskContract.RiskType.TRAILER -> R.drawable.ic_mobilite_auto_remorque
                RiskContract.RiskType.TRACTOR -> R.drawable.ic_mobilite_auto_tracteur
                RiskContract.RiskType.LIGHT_CAR -> R.drawable.ic_mobilite_auto_voiturette
                RiskContract.RiskType.APARTMENT -> R.drawable.ic_bienloge_type_immeuble
                RiskContract.RiskType.BOAT -> R.drawable.ic_mobilite_bateau_voilier
                RiskContract.RiskType.CAMPING_CAR -> R.drawable.ic_mobilite_auto_sleep_camping_car
                RiskContract.RiskType.FAMILY -> R.drawable.ic_personne_2_adulte_1_enfant_famille
                RiskContract.RiskType.HOUSE -> R.drawable.ic_bienloge_type_maison
                RiskContract.RiskType.MOBIL_HOME -> R.drawable.ic_bienloge_type_mobilhome
                RiskContract.RiskType.MOTORBIKE -> R.drawable.ic_mobilite_2_roues_moto
                RiskContract.RiskType.MOTORBIKE_50CC -> R.drawable.ic_mobilite_2_roues_cyclomoteur
                RiskContract.RiskType.GYROROUE -> R.drawable.ic_mobilite_nvei_gyroroue
                RiskContract.RiskType.GYROPODE -> R.drawable.ic_mobilite_nvei_gyropode
                RiskContract.RiskType.TROTTINETTE -> R.drawable.ic_mobilite_nvei_trottinette_electric
                RiskContract.RiskType.HOVERBOARD -> R.drawable.ic_mobilite_nvei_hoverboard
                RiskContract.RiskType.VELO -> R.drawable.ic_mobilite_nvei_velo_electric
                RiskContract.RiskType.SKATE -> R.drawable.ic_mobilite_nvei_skater_electric
                RiskContract.RiskType.ROLLERS -> R.drawable.ic_mobilite_nvei_roller_electric
                RiskContract.RiskType.DRAISIENNE -> R.drawable.ic_mobilite_nvei_draisienne_electric

                RiskContract.RiskType.EDPM -> R.drawable.ic_mobilite_nvei_silhouette_trottinette
                // As in getPictoForRisk, only PERSON depends on the contract type, with OME
                // choosing a different resource.
                RiskContract.RiskType.PERSON -> if (contract.typeContrat == MaifContractType.OME) R.drawable.ic_enseignant_buste_tableau_ome else R.drawable.ic_personne_buste
                RiskContract.RiskType.QUAD -> R.drawable.ic_mobilite_2_roues_quad
                RiskContract.RiskType.RETIREMENT -> R.drawable.ic_bienloge_type_residence_retraite
                RiskContract.RiskType.CONDUCTEUR -> {
                    if (contract.risque.vehiculeCollection == true) {
                        R.drawable.ic_mobilite_auto_auto_collection
                    } else {
                        R.drawable.ic_mobilite_auto_auto
                    }
                }

                RiskContract.RiskType.NAUTIS_BARQUE -> R.drawable.ic_mobilite_bateau_barque
                RiskContract.RiskType.NAUTIS_JETSKI -> R.drawable.ic_mobilite_bateau_jetski
                RiskContract.RiskType.NAUTIS_MOTEUR -> R.drawable.ic_mobilite_bateau_bateau_moteur
                RiskContract.RiskType.NAUTIS_PENICHE -> R.drawable.ic_mobilite_bateau_peniche
                RiskContract.RiskType.NAUTIS_PNEUMATIQUE -> R.drawable.ic_mobilite_bateau_bateau_pneumatique
                RiskContract.RiskType.NAUTIS_VOILIER_MONOCOQUE -> R.drawable.ic_mobilite_bateau_voilier
                RiskContract.RiskType.NAUTIS_VOILIER_MULTICOQUE -> R.drawable.ic_mobilite_bateau_voilier_multicoque
                RiskContract.RiskType.NAUTIS_TIMONIER -> R.drawable.ic_mobilite_bateau_bateau_timonier
                RiskContract.RiskType.NAUTIS_VEDETTE -> R.drawable.ic_mobilite_bateau_bateau_vedette
                RiskContract.RiskType.NAUTIS_FLUVIAL -> R.drawable.ic_mobilite_bateau_bateau_fluvial
                RiskContract.RiskType.NAUTIS_GENERIC -> R.drawable.ic_mobilite_bateau_voilier


                RiskContract.RiskType.PLACE -> R.drawable.ic_bienloge_type_immeuble
                RiskContract.RiskType.PATIN_A_ROULETTES -> R.drawable.ic_mobilite_nvei_silhouette_trottinette

                else -> {
                    R.drawable.ic_mobilite_auto_auto
                }
            }
        }

        /**
         * A getter with no backing field that returns the color resource id, not a resolved color
         * value, so callers still have to resolve it through Android resources.
         */
        val contractColor: Int
            get() = R.color.card_title


        /**
         * Maps a contract type to its tracking label. AHJ and MHJ both give habitation-mhj, and
         * PRAXIS and PRAXIS_SOLUTION share one label. Every unlisted type returns the empty string
         * rather than failing.
         */
        fun getLibelleForTracking(type: MaifContractType): String {
            return when (type) {
                MaifContractType.NOR -> {
                    "habitation-nor"
                }
                MaifContractType.G1 -> {
                    "habitation-g1"
                }
                MaifContractType.AHJ,
                MaifContractType.MHJ -> {
                    "habitation-mhj"
                }
                MaifContractType.ALI -> {
                    "ali"
                }
                MaifContractType.PRAXIS,
                MaifContractType.PRAXIS_SOLUTION -> {
                    "protectionpersonnes-praxis"
                }
                MaifContractType.PACS -> {
                    "protectionpersonnes-pacs"
                }
                MaifContractType.PJ -> {
                    "pj"
                }
                MaifContractType.MGEN -> {
                    "complementaire-sante"
                }
                MaifContractType.OME -> {
                    "protectionenseignants"
                }
                MaifContractType.VAM -> {
                    "vehicule"
                }
                /**
                 * NAUTIS and NAUTIS2 share a single tracking label
                 */
                MaifContractType.NAUTIS,
                MaifContractType.NAUTIS2 -> {
                    "bateau"
                }
                // NAUTIS3 gets its own label, distinct from the one shared by NAUTIS and NAUTIS2.
                MaifContractType.NAUTIS3 -> {
                    "nautis"
                }
                MaifContractType.AHA -> {
                    "habitation-aha"
                }
                MaifContractType.APB -> {
                    "habitation-apb"
                }

                MaifContractType.AHA_RC -> {
                    "protectionpersonnes-aha-rc"
                }

                MaifContractType.BANCAIRE -> {
                    "bancaire"
                }

                MaifContractType.SOFA -> {
                    "solution-famille"
                }

                else -> {
                    ""
                }
            }
        }


        /**
         * Scans in list order and stops at the first contract of these four types: NOR or G1 gives
         * true, and AHA or APB gives false. So [AHA, NOR] returns false while [NOR, AHA] returns
         * true. A null or empty list, or one with none of the four, returns false.
         */
        fun hasNor(items: MutableList<MaifContract>?): Boolean {
            if (items == null) return false
            for (item in items) {
                if (item.typeContrat === MaifContractType.NOR || item.typeContrat === MaifContractType.G1) {
                    return true
                } else if (item.typeContrat === MaifContractType.AHA || item.typeContrat === MaifContractType.APB) {
                    return false
                }
            }
            return false
        }

        //Only NOR contracts count here, G1 is excluded
        fun hasNorButNotG1(items: MutableList<MaifContract>?): Boolean {
            // A null list is treated as having no contracts.
            if (items == null) return false
            for (item in items) {
                if (item.typeContrat === MaifContractType.NOR) {
                    return true
                }
            }
            return false
        }

        /**
         * Counts through witchCategoryForThiscontract, so it counts NOR, MHJ, AHJ, G1, AHA, APB
         * and ALI contracts and follows any change to that mapping.
         */
        fun getnumberofHouseContracts(items: ArrayList<MaifContract>): Int {
            return items.count {
                ContractUtils.witchCategoryForThiscontract(it) === ContractCategory.CategoryType.HOUSE
            }
        }

        /**
         * All three conditions must hold, checked left to right: the shared AppData contract list
         * is set, the RESILIATION_CONTRAT flag is on, and the contract is not OME. No other field
         * of the contract is looked at.
         */
        fun isResiliationContractEligible(contract: MaifContract): Boolean {
            return AppData.getInstance().contracts != null
                    && IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.RESILIATION_CONTRAT)
                    && contract.typeContrat !== MaifContractType.OME
        }

        /**
         * Returns the FAQ key for one contract, or null when the shared contract list is unset,
         * the FAQ_MINALEA flag is off, or the contract type has no key.
         */
        fun isMinaleaFAQEligibleForContract(contract: MaifContract): String? {
            if (AppData.getInstance().contracts != null && IzanamiFeatureManager.isFeatureEnabled(
                    IzanamiFeature.FAQ_MINALEA
                )
            ) {
                // A VAM contract whose codeFormule is 124, 115 or 116 fails this test and falls
                // through to the when below, where, not being PRAXIS, it gets null. So VAM with
                // 115 gives null, and VAM with 118 gives the vehicle key.
                if (contract.typeContrat === MaifContractType.VAM && contract.codeFormule != 124 && contract.codeFormule != 115 && contract.codeFormule != 116) {
                    return "FAQ_MINALEA_VEHICULE"
                } else {
                    return when (contract.typeContrat) {
                        MaifContractType.PRAXIS,
                        MaifContractType.PRAXIS_SOLUTION -> {
                            "FAQ_MINALEA_PROTECTION_PERSONNE"
                        }
                        else -> {
                            null
                        }
                    }
                }
            }
            return null
        }

        /**
         * Answers for the whole shared contract list rather than for one contract: true when the
         * flag is on and at least one contract qualifies. It accepts more types than
         * isMinaleaFAQEligibleForContract, since AHA, APB, MHJ, AHJ and NOR count here although
         * that method returns null for them. The same three excluded codeFormule values appear in
         * both methods and need to change together.
         */
        fun isMinaleaFAQEligible(): Boolean {
            if (AppData.getInstance().contracts != null) {
                // The flag is checked before any, so the list is scanned only when the feature is
                // on; an empty list gives false.
                if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.FAQ_MINALEA)
                    && AppData.getInstance().contracts.any { contract ->
                        if (contract.typeContrat === MaifContractType.PRAXIS || contract.typeContrat === MaifContractType.PRAXIS_SOLUTION) {
                            true
                        } else if (contract.typeContrat === MaifContractType.AHA || contract.typeContrat === MaifContractType.APB) {
                            true
                        } else if (contract.typeContrat === MaifContractType.MHJ || contract.typeContrat === MaifContractType.AHJ) {
                            true
                        } else if (contract.typeContrat === MaifContractType.NOR) {
                            true
                        } else contract.typeContrat === MaifContractType.VAM &&
                                !(contract.codeFormule == 124 || contract.codeFormule == 115 || contract.codeFormule == 116)
                    }
                ) {
                    return true
                }
            }
            return false
        }
    }
}
