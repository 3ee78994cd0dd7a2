/*
 * Stateless helpers for a map screen: collapsing a bottom sheet, dimming views, geocoding a search
 * string, sliding panels in and out, hiding the keyboard, tracking repairer actions, and ending
 * the screen once a repairer is picked. onSelectedRepairer is the main flow. It shows the loader,
 * builds a Repairer from the entity and asks MaifFetcher to send an email when both an email and a
 * contract number exist. Each of its paths sets the same result code with "repairer" and
 * "emailSent" extras and finishes the activity. setVisibility relies on
 * getTranslationYForVisibility, which places hidden panels one measured height below their resting
 * position.
 */
package fr.gartania.digital.dorvavia.maps

import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance
import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.legacyauthentif.MaifProfileUtils
import fr.gartania.digital.dorvavia.utils.MaifFetcher
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import java.io.IOException
import android.os.Parcelable
import okhttp3.ResponseBody
import repositories.MaifPersonDataInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object  MapsUtils {
    /**
     * Private; callers read it through getMAPS_TYPE.
     */
    private val MAPS_TYPE = "map_type"


    /**
     * Only an expanded sheet is changed; hidden, collapsed or dragging sheets are left alone.
     */
    fun collapseIfExpandedSheet(bottomSheetBehavior: BottomSheetBehavior<LinearLayout>) {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * true turns input off and halves opacity; false restores enabled state and full opacity.
     */
    fun disable(v: View, disabled: Boolean) {
        v.isEnabled = !disabled
        v.alpha = if (disabled) .5f else 1f
    }

    /**
     * The geocoder call is synchronous and asks for at most one match, so only index 0 is read;
     * its IOException reaches the caller, and an empty or null result gives null.
     */
    @Throws(IOException::class)
    fun getHmsLocationForSearch(activity: Activity, search: String): LatLng? {
        val addressList = Geocoder(activity).getFromLocationName(search, 1)
        if (addressList != null && !addressList!!.isEmpty()) {
            val address = addressList!![0]
            return LatLng(address.latitude, address.longitude)
        }
        return null
    }

    fun onSelectedRepairer(
        activity: Activity,
        auxiliairesV1AuxiliaireEntity: AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity
    ) {
        // The loader is hidden again on the paths with no request and in onFailure.
        val loader = activity.findViewById<View>(R.id.maps_loader)
        loader.visibility = View.VISIBLE
        val repairer = Repairer.fromAuxiliaire(auxiliairesV1AuxiliaireEntity)
        val returnIntent = Intent()
        // The cast selects the Parcelable overload of putExtra.
        returnIntent.putExtra("repairer", repairer as Parcelable?)
        val sinistre = Sinistre.getInstance()
        val vehicle = sinistre.vehicle
        val person = MaifPersonDataInstance.getPerson()
        // A missing person, coordonnees or email all give an empty string, which skips the email
        // request.
        val coordonnees = if (person != null) person.coordonnees else null
        val email = if (person != null && coordonnees != null) {
            coordonnees.email ?: ""
        } else ""

        if (!TextUtils.isEmpty(email)) {

            // Without a contract number no request is sent and the result carries emailSent false.
            val contractId = vehicle.risque.numeroRisqueContrat
            if (contractId != null) {
                val fetcher = MaifFetcher(activity)
                // The callback runs after the request completes. Retrofit calls onResponse for any
                // HTTP reply, error codes included, so emailSent is true whenever a reply arrives.
                fetcher.sendEmailSinistreReparateurPart(repairer, contractId, object : Callback<ResponseBody?> {
                    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                        returnIntent.putExtra("emailSent", true)
                        activity.setResult(ResultCode.BEV_MAPS_SELECT_REPAIRER_RESULT_OK.value, returnIntent)
                        activity.finish()
                    }

                    // Reached on network errors or when the call cannot be executed.
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        returnIntent.putExtra("emailSent", false)
                        activity.setResult(ResultCode.BEV_MAPS_SELECT_REPAIRER_RESULT_OK.value, returnIntent)
                        activity.finish()
                        loader.visibility = View.GONE
                    }
                })
            } else {
                loader.visibility = View.GONE
                returnIntent.putExtra("emailSent", false)
                activity.setResult(ResultCode.BEV_MAPS_SELECT_REPAIRER_RESULT_OK.value, returnIntent)
                activity.finish()
            }
        } else {
            loader.visibility = View.GONE
            returnIntent.putExtra("emailSent", false)
            activity.setResult(ResultCode.BEV_MAPS_SELECT_REPAIRER_RESULT_OK.value, returnIntent)
            activity.finish()
        }
    }

    fun setVisibility(layout: View, visibility: Int, animated: Boolean) {
        // Returning early keeps repeated calls from restarting the slide.
        if (layout.visibility == visibility) return
        if (!animated) {
            layout.visibility = visibility
            layout.translationY = getTranslationYForVisibility(layout, visibility).toFloat()
        } else {
            // When showing, the view is made visible and moved one height down first, so it slides
            // up. Example: height 300 goes from translationY 300 to 0.
            if (visibility == View.VISIBLE) {
                layout.visibility = visibility
                layout.translationY = getTranslationYForVisibility(layout, View.GONE).toFloat()
            }
            // When hiding, the view stays visible while sliding down, and onAnimationEnd applies
            // INVISIBLE or GONE. An unmeasured view has height 0 and does not move.
            layout.animate().translationY(getTranslationYForVisibility(layout, visibility).toFloat())
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {
                        layout.visibility = visibility
                    }

                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationStart(p0: Animator) {}
                })
        }

    }


    fun trackNavigation(
        context: Context,
        repairer: AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity,
        action: String,
        chapter: String?,
        subchapter: String?
    ) {
        var serviceName = ""
        // REPAIRER with GLAZING gives "garage-polyvalent", REPAIRER alone "mecanique-general", and
        // no REPAIRER "specialiste-vitrage". Example: action "call" with REPAIRER only tracks
        // "fiche|call-mecanique-general".
        serviceName += if (repairer.interveneForScope(Repairer.RepairerInterventionScope.REPAIRER)) {
            if (repairer.interveneForScope(Repairer.RepairerInterventionScope.GLAZING)) "garage-polyvalent" else "mecanique-general"
        } else {
            "specialiste-vitrage"
        }
        // Nothing is tracked when chapter is null; subchapter may be null.
        if (chapter != null)
            TrackingHelper.trackNavigation(context, "fiche|$action-$serviceName", chapter, subchapter)
    }

    /**
     * Focus is cleared first. A null manager only clears focus and leaves the keyboard as it is.
     */
    fun unfocus(methodeManager: InputMethodManager?, editText: EditText) {
        editText.clearFocus()
        methodeManager?.hideSoftInputFromWindow(editText.windowToken, 0)
    }


    private fun getTranslationYForVisibility(layout: View, visibility: Int): Int {
        // VISIBLE maps to 0; INVISIBLE and GONE map to the measured height.
        return if (visibility == View.VISIBLE) 0 else layout.measuredHeight
    }

    fun getMAPS_TYPE(): String {
        return MAPS_TYPE
    }


    /**
     * True only when a societaire instance is loaded and one of the two profile checks passes.
     */
    fun hasADelegation(): Boolean {
        return ((MaifProfileUtils.ifSocietaireAndAdherent() ||
                MaifProfileUtils.ifOnlySocietaire()) && MaifSocietaireDataInstance.getSocietaire() != null)

    }

}
