/*
 * Turns a Devis into what the screens show and fetch: download and consultation URLs built from
 * its product code and identifiers, dates rewritten as day/month/year, prices converted from cents
 * to Float amounts, capital amounts as strings, a PDF file name and a drawable for its vehicle
 * risk. Every function sits in the companion object and keeps no state, so calls can come in any
 * order. downloadDevis is the only one that starts work: it hands a URL and the name from
 * getDevisNameForPdf to DownloadPDF, or shows a network error snackbar instead.
 */
package fr.gartania.digital.dorvavia.devis

import jalnelix.maif.com.models.maif_models.RiskContract
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.devis.Devis
import fr.gartania.digital.dorvavia.utils.DownloadPDF
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class DevisUtils {
    companion object {

        fun downloadDevis(activity: FragmentActivity, devis: Devis, url: String, loader: FrameLayout) {
            // The download starts only when the activity is not finishing and url is neither null
            // nor empty. Either failing condition, including a finishing activity, shows the
            // network error message.
            if (!activity.isFinishing && !TextUtils.isEmpty(url)) {
                DownloadPDF(activity, getDevisNameForPdf(devis), url, loader)
                        .downloadPdfFile()
            } else {
                SnackbarBuilder.showSnackbar(activity, activity.getString(R.string.network_error_message))
            }
        }

        /**
         * There are three URL shapes. RASSURCAP and VLO use the edition endpoint, with codeProduit
         * set to the product code (the RASSURCAP branch writes it literally). Every other code
         * uses document/me with only the identifier. Example: productCode "VLO" and
         * numeroIdentifiantCvt 42 give baseURL +
         * "/devis/api/devis/edition?codeProduit=VLO&identifiantDevis=42".
         */
        fun getUrlForDownloadDevis(devis: Devis): String {
            return when {
                (devis.productCode == "RASSURCAP") -> MaifEnvironment.getInstance().baseURL() + "/devis/api/devis/edition?codeProduit=RASSURCAP" +
                        "&identifiantDevis=" + devis.numeroIdentifiantCvt
                (devis.productCode == "VLO") -> MaifEnvironment.getInstance().baseURL() + "/devis/api/devis/edition?codeProduit=" +
                        devis.productCode + "&identifiantDevis=" + devis.numeroIdentifiantCvt
                else -> MaifEnvironment.getInstance().baseURL() + "/devis/api/devis/document/me?identifiantDevis=" +
                        devis.numeroIdentifiantCvt
            }
        }

        /**
         * Returns the consultation path for the product, percent-encoded as a whole so it travels
         * as a single parameter value. Product codes not listed give an empty result.
         */
        @Throws(UnsupportedEncodingException::class)
        fun getUrlForWhichDevis(devis: Devis): String {
            var urlSuffix = ""
            // Null identifier fields are concatenated as the text "null". Only the MHJ/AHJ branch
            // dereferences risque with !!, so a null risque throws NullPointerException for those
            // two codes.
            urlSuffix = when (devis.productCode) {
                "VAM" -> "/services-en-ligne/service/consultationoperations/appelerDevisVam.action?xtor=CS4-4699" + "&suiteDonneesDevis=numeroDevis:" + devis.numeroDevis + ",numIdRISDEV:" + devis.numeroRisqueDevis + ",numIdDEV:" + devis.numeroIdentifiantCvt
                "PJ" -> "/services-en-ligne/service/consultationoperations/appelerDevisPJ.action?xtor=CS4-4699" + "&suiteDonneesDevis=numeroDevis:" + devis.numeroDevis + ",numIdRISDEV:" + devis.numeroRisqueDevis + ",numIdDEV:" + devis.numeroIdentifiantCvt
                "MHJ", "AHJ" -> "/services-en-ligne/service/consultationoperations/appelerDevisMRH.action?xtor=CS4-4699" + "&suiteDonneesDevis=numeroDevis:" + devis.numeroDevis + ",numIdRISDEV:" + devis.numeroRisqueDevis + ",numIdDEV:" + devis.numeroIdentifiantCvt + ",codeTypeDevis:" + devis.risque!!.codeOperationRisque
                "PACS" -> "/services-en-ligne/service/consultationoperations/appelerDevisPacs.action?xtor=CS4-4699" + "&suiteDonneesDevis=numeroDevis:" + devis.numeroDevis + ",numIdRISDEV:" + devis.numeroRisqueDevis + ",numIdDEV:" + devis.numeroIdentifiantCvt
                "PRAXIS" -> "/services-en-ligne/service/consultationoperations/appelerDevisPraxis.action?xtor=CS4-4699" + "&referenceSollicitation=" + devis.numeroIdentifiantCvt
                "NAVI" -> "/services-en-ligne/auto-moto/assurance-bateau/simulation/" + devis.numeroIdentifiantCvt + "?xtor=CS4-4699"
                "OME" -> "/services-en-ligne/service/consultationoperations/appelerDevisOME.action?xtor=CS4-4699" + "&referenceSollicitation=" + devis.numeroIdentifiantCvt
                "NOR" -> "/services-en-ligne/service/consultationoperations/appelerDevisRaqvam.action?xtor=CS4-4699" + "&referenceSollicitation=" + devis.numeroIdentifiantCvt
                else -> ""
            }

            // Encoding also escapes the "/", "?", "&", ":" and "," separators, so the receiver
            // must decode the value before using it as a path.
            return URLEncoder.encode(urlSuffix, "utf-8")
        }

        /**
         * When rassurcap is true, dateEffetCouverture is formatted instead of date. A null date
         * gives an empty string.
         */
        fun getFormatedDevisDate(devis: Devis, rassurcap: Boolean = false): String {
            val date = if (rassurcap) devis.dateEffetCouverture else devis.date
            var formattedDate = ""

            if (date != null) {
                // The input layout is chosen by separator alone. Any string containing "-" is
                // parsed year-first with dashes, one containing "/" is parsed year-first with
                // slashes, and one with neither returns "" early.
                val oldDateFormat: SimpleDateFormat = when {
                    (date.contains("-")) -> SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)
                    (date.contains("/")) -> SimpleDateFormat("yyyy/MM/dd", Locale.FRANCE)
                    else -> {
                        return formattedDate
                    }
                }

                val newDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE)

                try {
                    // A parse failure is swallowed and leaves the empty string. SimpleDateFormat
                    // is lenient by default, so out-of-range fields roll over instead of failing.
                    formattedDate = newDateFormat.format(oldDateFormat.parse(date)!!)
                } catch (e: Exception) {
                }
            }

            return formattedDate
        }

        /**
         * The stored price is a yearly amount in cents, spread over 12 months: 12000 becomes 120.0
         * and then 10.0. Callers cannot tell a null price from a zero one, since both give 0.0f.
         */
        fun getFormatedDevisMonthPrice(devis: Devis): Float {
            return if (devis.price != null) {
                // price is given in cents
                (devis.price!! / 100.0f) / 12
            } else {
                0.0f
            }
        }

        /**
         * montantTarifMensuelTtc is already monthly, so it is only converted from cents: 1550
         * becomes 15.5.
         */
        fun getFormatedDevisMonthPriceRassurcap(devis: Devis): Float {
            return if (devis.montantTarifMensuelTtc != null) {
                // price is given in cents
                devis.montantTarifMensuelTtc!!.toFloat() / 100.0f
            } else {
                0.0f
            }
        }

        fun getFormatedDevisRassurcapPreconisedPrice(devis: Devis): String {
            // The pattern adds no grouping and keeps up to three fraction digits, so 15000 prints
            // "15000" and 12.5 prints "12.5", with the default locale's decimal symbol. A null
            // risque or capital gives "".
            val formatter = DecimalFormat("###.###")
            return if (devis.risque?.montantCapitalPreconise != null) {
                formatter.format(devis.risque?.montantCapitalPreconise!!)
            } else {
                ""
            }
        }

        fun getFormatedDevisRassurcapSelectedPrice(devis: Devis): String {
            val formatter = DecimalFormat("###.###")
            // The selected capital is shown only when it is present and nonzero. Otherwise the
            // preconised capital is used, and that in turn falls back to "".
            return if (devis.risque?.montantCapitalSouhaiteArr != null && (devis.risque?.montantCapitalSouhaiteArr != 0)) {
                formatter.format(devis.risque?.montantCapitalSouhaiteArr!!)
            } else {
                getFormatedDevisRassurcapPreconisedPrice(devis)
            }
        }

        /**
         * Yearly price converted from cents: 12000 becomes 120.0, and null gives 0.0f.
         */
        fun getFormatedDevisYearPrice(devis: Devis): Float {
            return if (devis.price != null) {
                // price is given in cents
                devis.price!! / 100.0f
            } else {
                0.0f
            }
        }

        /**
         * Same computation as getFormatedDevisYearPrice; it also reads price and not a
         * Rassurcap-specific field.
         */
        fun getFormatedDevisYearPriceRassurcap(devis: Devis): Float {
            return if (devis.price != null) {
                // price is given in cents
                devis.price!! / 100.0f
            } else {
                0.0f
            }
        }

        /**
         * Gives the file name passed to DownloadPDF. PJ and VAM names carry a ".pdf" suffix, the
         * others do not, and unlisted codes get "Devis".
         */
        private fun getDevisNameForPdf(devis: Devis): String {
            return when (devis.productCode) {
                "AHA", "AHJ", "MHJ", "NOR", "APB" -> "Devis_Habitation"
                "VLO" -> "devis-velo"
                "PJ" -> "Devis_Protection_Juridique.pdf"
                "VAM" -> "Devis_Auto.pdf"
                "PACS", "PRAXIS" -> "Devis_Protection_Personne"
                "OME" -> "Devis_Protection_Professionnelle"
                "NAVI" -> "devis_Bateau"
                else -> "Devis"
            }
        }

        /**
         * Maps the risk type to a drawable. A null risque or an unlisted type falls back to the
         * car picture. EDPM is resolved from the vehicle family label instead, and its !! throws
         * if risque, car or that label is null.
         */
        fun getPictoForVamRisk(contract: Devis): Int = when (contract.risque?.type) {
            RiskContract.RiskType.AUTO, RiskContract.RiskType.CONDUCTEUR -> R.drawable.ic_maifillustr_voiture
            RiskContract.RiskType.SPECIAL -> R.drawable.ic_maifillustr_engins_speciaux
            RiskContract.RiskType.CARAVAN -> R.drawable.ic_maifillustr_caravane
            RiskContract.RiskType.TRAILER -> R.drawable.ic_maifillustr_remorque
            RiskContract.RiskType.TRACTOR -> R.drawable.ic_maifillustr_tracteur
            RiskContract.RiskType.LIGHT_CAR -> R.drawable.ic_maifillustr_petite_voiture
            RiskContract.RiskType.CAMPING_CAR -> R.drawable.ic_maifillustr_campingcar
            RiskContract.RiskType.MOTORBIKE -> R.drawable.ic_maifillustr_moto
            RiskContract.RiskType.MOTORBIKE_50CC -> R.drawable.ic_maifillustr_scooter
            RiskContract.RiskType.GYROROUE -> R.drawable.ic_maifillustr_gyroroue
            RiskContract.RiskType.GYROPODE -> R.drawable.ic_maifillustr_gyropode
            RiskContract.RiskType.TROTTINETTE -> R.drawable.ic_maifillustr_trottinette_electric
            RiskContract.RiskType.HOVERBOARD -> R.drawable.ic_maifillustr_hoverboard
            RiskContract.RiskType.SKATE -> R.drawable.ic_maifillustr_skater_electric
            RiskContract.RiskType.ROLLERS -> R.drawable.ic_maifillustr_roller_electric
            RiskContract.RiskType.DRAISIENNE -> R.drawable.ic_maifillustr_draisienne_electic
            RiskContract.RiskType.EDPM -> getRiskForEdpm(contract.risque?.car?.libelleLongFamilleVehicule!!)
            else -> R.drawable.ic_maifillustr_voiture
        }

        /**
         * The label is matched exactly and case-sensitively. "VELO" has a picture only here, and
         * unmatched labels get the plain trottinette drawable, not the electric one used for
         * "TROTTINETTE".
         */
        private fun getRiskForEdpm(libelleLongFamilleVehicule: String) = when (libelleLongFamilleVehicule) {
            "GYROPODE" -> R.drawable.ic_maifillustr_gyropode
            "GYROROUE" -> R.drawable.ic_maifillustr_gyroroue
            "TROTTINETTE" -> R.drawable.ic_maifillustr_trottinette_electric
            "VELO" -> R.drawable.ic_maifillustr_velo_electric
            "SKATE" -> R.drawable.ic_maifillustr_skater_electric
            "HOVERBOARD" -> R.drawable.ic_maifillustr_hoverboard
            "DRAISIENNE" -> R.drawable.ic_maifillustr_draisienne_electic
            "ROLLERS" -> R.drawable.ic_maifillustr_roller_electric
            else -> R.drawable.ic_maifillustr_trottinette
        }
    }
}
