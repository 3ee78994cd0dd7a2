/*
 * Lets the user pick which single glass element of a motorcycle was damaged, then submits a
 * claim-creation event built from the shared Sinistre singleton and routes to the next screen
 * according to the server reply. The four checkboxes act as one exclusive group: the selected view
 * is kept in finalChoice and enables the validate button, and validateFormAction reads that view's
 * tag as the damage code. A successful reply stores the event reference on the singleton and hands
 * control to goToNextScreen, which also reads the vehicle field that validateFormAction fills just
 * before sending. Error replies lead to a conflict screen, a global error screen or a generic
 * error message, and the loader is hidden on every path that passes the attachment check.
 */
package fr.gartania.digital.dorvavia.bev

import jalnelix.maif.com.models.maif_models.MaifContract

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import com.google.gson.GsonBuilder

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.bev.models.ElementImpactCode
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.databinding.FragmentBrokenGlassMotoFormBinding
import fr.gartania.digital.dorvavia.databinding.LayoutToolbarGenericBinding
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.CGUUtil
import fr.gartania.digital.dorvavia.model.ActivityTache
import fr.gartania.digital.dorvavia.model.SinistreErrorResponse
import fr.gartania.digital.dorvavia.model.SinistreEvent
import fr.gartania.digital.dorvavia.model.SinistreInfoCreate
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.EmailSinistre
import fr.gartania.digital.dorvavia.utils.MaifFetcher
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.view.BrokenGlassFormRedCheckBox

import java.io.IOException
import java.util.ArrayList

import okhttp3.ResponseBody

import repositories.MaifPersonDataInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The layout id given to the Fragment constructor is not what gets shown, because onCreateView
 * inflates and returns the view binding's root instead.
 */
class BrokenGlassMotoFormFragment: Fragment(R.layout.fragment_broken_glass_moto_form), BrokenGlassFormChildListener {

    /**
     * Set in onCreateView; the binding getter below throws if it is read while this is null.
     */
    private var _binding: FragmentBrokenGlassMotoFormBinding? = null
    private var navController: NavController? = null
    private var layoutToolbarGenericBinding: LayoutToolbarGenericBinding? = null
    private var validateButton: Button? = null

    /**
     * Stays null until validateFormAction copies it from the singleton, so goToNextScreen sees the
     * vehicle only when it runs after that call.
     */
    private var vehicle: MaifContract? = null
    /**
     * newInstance sets this, and initView overwrites it with the current activity; together with
     * mFragment it is required before any error message is shown.
     */
    var mActivity: FragmentActivity? = null
    var mFragment: Fragment? = null

    /**
     * Assigned in initView from the binding, and each one's tag carries its ElementImpactCode
     * value.
     */
    var mPhareCheckbox: BrokenGlassFormRedCheckBox? = null
    var mFeuxCheckbox: BrokenGlassFormRedCheckBox? = null
    var mSauteVentCheckbox: BrokenGlassFormRedCheckBox? = null
    var mOtherCheckbox: BrokenGlassFormRedCheckBox? = null

    private var back: ImageButton? = null
    private var close: ImageButton? = null

    /**
     * The checkbox last selected through either listener; validateFormAction turns its tag into
     * the damage code.
     */
    private var finalChoice: LinearLayout? = null

    private val binding get() = _binding!!

    /**
     * Kept as a field only by the successful email callback in goToNextScreen; every other
     * navigation uses a local value.
     */
    private var action : NavDirections? = null

    companion object {
        /**
         * Works only with an activity that is already created, and the reference it stores is
         * replaced in initView.
         */
        fun newInstance(context: FragmentActivity): BrokenGlassMotoFormFragment {
            val fragment = BrokenGlassMotoFormFragment()
            fragment.mActivity = context
            return fragment
        }
    }

    /**
     * Chooses the destination once the claim event exists. Not damaged goes to the invoice screen
     * with false; damaged with "other" selected creates a task and goes to the other-element
     * screen; damaged with any other element goes to the invoice screen with false.
     */
    private fun goToNextScreen() {

        val isDamaged = Sinistre.getInstance().isDamaged
        val sinistreReference = Sinistre.getInstance().referenceSinisite
        var email = ""
        // A missing person or email leaves email empty, which sends control to the branch at the
        // final else of the "other" case.
        val person = MaifPersonDataInstance.getPerson()
        val emailTmp = person?.coordonnees?.email
        if (emailTmp != null) {
            email = emailTmp
        }

        if (!isDamaged) {
            val directions = BrokenGlassMotoFormFragmentDirections.actionBrokenGlassMotoFormFragmentToBrisGlassInvoiceFragment(false)
            navController?.navigate(directions)
        }
        else if(mOtherCheckbox != null && mOtherCheckbox!!.isChecked){
            // The task is created before the email decision, so it is requested whether or not an
            // email follows.
            MaifFetcher(requireActivity()).createTache(ActivityTache(sinistreReference, "Décla BEV par Mobile : éléments de préjudice \"Autre\" ou \"Multiples\" - vérifier application garantie BEV"))
            // Should Send Email
            if (!TextUtils.isEmpty(email) && vehicle != null) {
                val numeroRisque = vehicle!!.risque.numeroRisqueContrat
                if (numeroRisque != null) {
                    val maifFetcher = MaifFetcher(requireActivity())
                    // The flag passed to the next screen records whether the email request got any
                    // reply: failure gives false, while onResponse gives true for any HTTP status.
                    maifFetcher.sendEmailSinistreForType(EmailSinistre.EMAIL_NON_REPARE, sinistreReference, numeroRisque, object : Callback<ResponseBody> {
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            val directions = BrokenGlassMotoFormFragmentDirections.actionBrokenGlassMotoFormFragmentToOtherBev(false)
                            navController?.navigate(directions)
                        }
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            action = BrokenGlassMotoFormFragmentDirections.actionBrokenGlassMotoFormFragmentToOtherBev(true)
                            navController?.navigate(action!!)
                        }
                    })
                } else {
                    // No email is sent without a risk number, so the screen does not announce one.
                    val directions = BrokenGlassMotoFormFragmentDirections.actionBrokenGlassMotoFormFragmentToOtherBev(false)
                    navController?.navigate(directions)
                }
            }
            else{
                // With no email address or no vehicle, this path still passes true.
                val directions = BrokenGlassMotoFormFragmentDirections.actionBrokenGlassMotoFormFragmentToOtherBev(true)
                navController?.navigate(directions)
            }
        }
        else{
            val directions = BrokenGlassMotoFormFragmentDirections.actionBrokenGlassMotoFormFragmentToBrisGlassInvoiceFragment(false)
            navController?.navigate(directions)
        }
    }

    /**
     * Must run after onCreateView, because it reads binding and the toolbar binding stored there.
     */
    private fun initView(view: View) {

        validateButton = binding.brokenGlassFormValidateButtonMoto
        var toolBarTitle: TextView? = null
        // Back and close stay null when there is no toolbar binding, and then they get no
        // listeners.
        if (layoutToolbarGenericBinding != null) {
            toolBarTitle = layoutToolbarGenericBinding!!.toolbarGenericTitle
            back = layoutToolbarGenericBinding!!.btnToolbarGenericBack
            close = layoutToolbarGenericBinding!!.btnToolbarGenericClose
            close?.visibility = View.VISIBLE
        }

        toolBarTitle?.setText(R.string.bris_glace)

        // Starts disabled so that validation needs an element to be chosen first.
        BevUtils.enableValidateButton(validateButton, false)

        mPhareCheckbox = binding.checkboxPhare
        mFeuxCheckbox = binding.checkboxFeux
        mSauteVentCheckbox = binding.checkboxSauteVent
        mOtherCheckbox = binding.checkboxOthers

        // Each tag holds the element code; validateFormAction converts the chosen view's tag to a
        // string and stores it as the damage code.
        mPhareCheckbox?.tag = ElementImpactCode.PHARE.value
        mFeuxCheckbox?.tag = ElementImpactCode.FEUX.value
        mSauteVentCheckbox?.tag = ElementImpactCode.GLACE.value
        mOtherCheckbox?.tag = ElementImpactCode.OTHER.value

        mActivity = activity
        mFragment = this

        // add checkboxes to be able to uncheck the other ones
        val checkBoxes: MutableList<BrokenGlassFormRedCheckBox?> = ArrayList()
        checkBoxes.add(mPhareCheckbox)
        checkBoxes.add(mFeuxCheckbox)
        checkBoxes.add(mSauteVentCheckbox)
        checkBoxes.add(mOtherCheckbox)

        // Every box gets a change listener and a click listener, both of which clear the other
        // three boxes and set the button state from this box.
        for (aCheckBoxe in checkBoxes) {
            // When a box becomes checked, the others are cleared, it stays checked, becomes
            // finalChoice and enables validation. When it becomes unchecked, validation is
            // disabled. The inner loop does this once for each of the three other boxes.
            aCheckBoxe?.setCheckBoxOnCheckedChangeListener { _, isChecked ->
                for (aCheckBoxeIn in checkBoxes) {
                    if (aCheckBoxe !== aCheckBoxeIn) {
                        aCheckBoxeIn?.isChecked = false
                        if (isChecked) {
                            aCheckBoxe.isChecked = true
                            finalChoice = aCheckBoxe
                            BevUtils.enableValidateButton(validateButton, true)
                        } else {
                            aCheckBoxe.isChecked = false
                            BevUtils.enableValidateButton(validateButton, false)
                        }
                    }
                }
            }

            // Toggles the box from its state at click time: an unchecked box becomes checked and
            // selected, and a checked box is cleared and disables validation.
            aCheckBoxe?.setOnClickListener {
                for (aCheckBoxeIn in checkBoxes) {
                    if (aCheckBoxe !== aCheckBoxeIn) {
                        aCheckBoxeIn?.isChecked = false
                        if (!aCheckBoxe.isChecked) {
                            aCheckBoxe.isChecked = true
                            finalChoice = aCheckBoxe
                            BevUtils.enableValidateButton(validateButton, true)
                        } else {
                            aCheckBoxe.isChecked = false
                            BevUtils.enableValidateButton(validateButton, false)
                        }
                    }
                }
            }
        }

        // Sends the claim event using whatever box is selected at the moment of the click.
        validateButton?.setOnClickListener { validateFormAction() }
        // The back and close listeners are attached only while an activity is present at setup
        // time.
        if(activity != null) {
            back?.setOnClickListener {
                val directions = BrokenGlassMotoFormFragmentDirections.actionBrokenGlassMotoFormFragmentToBrokenGlassCircumstancesFormFragment()
                navController?.navigate(directions)
            }

            close?.setOnClickListener {
                // Reports cancellation to whatever started the host activity, then ends the whole
                // flow and not just this screen.
                requireActivity().setResult(Activity.RESULT_CANCELED)
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToParent lets the fragment framework add the returned root
        // itself.
        _binding = FragmentBrokenGlassMotoFormBinding.inflate(inflater, container, false)
        // Captured here so initView can find the title, back and close views.
        layoutToolbarGenericBinding = binding.toolbar
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clears all four boxes each time the screen comes back to the foreground.
        TrackingHelper.trackThisScreen(context, "declarationdesinistre::auto-moto::bev::elementsimpactes")
        mPhareCheckbox?.isChecked = false
        mFeuxCheckbox?.isChecked = false
        mSauteVentCheckbox?.isChecked = false
        mOtherCheckbox?.isChecked = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners set here read navController only when clicked, so assigning it afterwards
        // still works; findNavController needs the view to be inside a navigation host.
        initView(view)
        navController = Navigation.findNavController(view)
    }

    override fun validateFormAction() {
        // Shown first, and every later branch that passes the attachment check hides it.
        CGUUtil.showLoader(requireActivity())
        val theBevSinisteInstance = Sinistre.getInstance()
        vehicle = theBevSinisteInstance.vehicle
        // Records whether the "other" element was picked, which is the same check goToNextScreen
        // uses to choose its branch.
        theBevSinisteInstance.setOtherElements(mOtherCheckbox != null && mOtherCheckbox!!.isChecked)
        theBevSinisteInstance.setPrejeduceSinistre(finalChoice?.tag.toString())
        val code = theBevSinisteInstance.getPrejeduceSinistre()
        // A detached fragment formats 0L instead of the stored accident date, in the pattern
        // year-month-day.
        val accidentDateStr = Util.getDate(if(isAdded) Sinistre.getInstance().dateSinistre else 0L, "yyyy-MM-dd")
        var sinistreInfoPayload: SinistreInfoCreate? = null
        // No payload is built without a vehicle, a non-empty date and a place; the date must not
        // be null here.
        if (vehicle != null && accidentDateStr!!.isNotEmpty() && theBevSinisteInstance!!.getPlace() != null) {
            val description = theBevSinisteInstance!!.getComments()
            val codeProduit = vehicle!!.codeProduitReference
            // The product code has to convert to an Int, for example "12" becomes 12; a null code
            // leaves the payload null.
            val codeProduitOk = codeProduit?.toInt()
            if (codeProduitOk != null) {
                val numeroRisque = vehicle!!.risque.numeroRisqueContrat
                val codePostal = theBevSinisteInstance!!.getPlace().codePostal
                val commune = theBevSinisteInstance!!.getPlace().getCommune()
                // The claim type is fixed as "BEV", and code is the damage code just stored from
                // finalChoice.
                sinistreInfoPayload = SinistreInfoCreate(codeProduitOk, numeroRisque, accidentDateStr, "BEV", codePostal, commune, description, code)
            }
        }

        // This instance is used here only to parse error bodies into SinistreErrorResponse.
        val gsonBuilder = GsonBuilder().serializeNulls()
        val gson = gsonBuilder.create()
        // A null payload skips the request and goes straight to the generic error at the end.
        if (sinistreInfoPayload != null) {
            RetrofitServiceManager(requireContext()).sendAccidentCreateEvent(sinistreInfoPayload, object : Callback<SinistreEvent> {
                    override fun onFailure(call: Call<SinistreEvent>, t: Throwable) {
                        // Returning early keeps requireActivity and navigation from running once
                        // the fragment has left its activity.
                        if (!isAdded) return
                        CGUUtil.hideLoader(requireActivity())
                        if (mActivity != null && mFragment != null) {
                            BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                        }
                    }

                    override fun onResponse(call: Call<SinistreEvent>, response: Response<SinistreEvent>) {
                        if (!isAdded) return

                        // A 2xx status with a null body is still handled as an error.
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                CGUUtil.hideLoader(requireActivity())
                                // The stored reference is the one goToNextScreen reads for the
                                // task and the email.
                                Sinistre.getInstance().referenceSinisite = response.body()?.referenceEvenement
                                goToNextScreen()
                            } else {
                                CGUUtil.hideLoader(requireActivity())
                                if (mActivity != null && mFragment != null) {
                                    BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                                }
                            }
                        } else {
                            CGUUtil.hideLoader(requireActivity())
                            // 409 is decided by the codeMessage in the body, 404, 422 and 500
                            // always give the generic message, and any other status is again
                            // decided by codeMessage.
                            when (response.code()) {
                                409 -> {
                                    if (response.errorBody() != null) {
                                        val bevSinisteErrorResponse: SinistreErrorResponse?
                                        try {
                                            // Reads the error body once; a parse or read error
                                            // falls into the catch and shows the generic message.
                                            bevSinisteErrorResponse = gson.fromJson(response.errorBody()?.string(), SinistreErrorResponse::class.java)
                                            if (bevSinisteErrorResponse != null
                                                    && !TextUtils.isEmpty(bevSinisteErrorResponse.codeMessage)) {
                                                // Only this code leads to the conflict screen. Any
                                                // other non-empty code, an empty code or a null
                                                // parse shows the generic message.
                                                if (bevSinisteErrorResponse.codeMessage == "F01644") {
                                                    // The reference is replaced only when the body has a
                                                    // non-empty one; otherwise the earlier value is
                                                    // kept.
                                                    if (bevSinisteErrorResponse.referenceEvenement.isNotEmpty()) Sinistre.getInstance().setReferenceSinisite(bevSinisteErrorResponse.referenceEvenement)
                                                    val directions = BrokenGlassMotoFormFragmentDirections.actionBrokenGlassMotoFormFragmentToErrorConflict()
                                                    navController?.navigate(directions)
                                                } else {
                                                    if (mActivity != null && mFragment != null) {
                                                        BevUtils.showErrorMessage(mActivity!!,mFragment!!)
                                                    }
                                                }
                                            } else {
                                                if (mActivity != null && mFragment != null) {
                                                    BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                                                }
                                            }

                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            if (mActivity != null && mFragment != null) {
                                                BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                                            }
                                        }
                                    } else {
                                        if (mActivity != null && mFragment != null) {
                                            BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                                        }
                                    }
                                }
                                404, 422, 500 -> {
                                    if (mActivity != null && mFragment != null) {
                                        BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                                    }
                                }
                                else -> {
                                    // Unlike the 409 branch, a failed parse here leaves
                                    // eventResponse null, and the generic message is shown after
                                    // the try.
                                    var eventResponse: SinistreErrorResponse? = null
                                    try {
                                        eventResponse = gson.fromJson(response.errorBody()?.string(), SinistreErrorResponse::class.java)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                    if (eventResponse != null) {
                                        if (!TextUtils.isEmpty(eventResponse.codeMessage)) {
                                            // The four listed codes go to the global error screen,
                                            // and all other codes show the generic message.
                                            when (eventResponse.codeMessage) {
                                                "F01590", "F01591", "F01592", "F01593" -> {
                                                    val directions = BrokenGlassMotoFormFragmentDirections.actionBrokenGlassMotoFormFragmentToGlobalError()
                                                    navController?.navigate(directions)
                                                }
                                                else -> {
                                                    if (mActivity != null && mFragment != null) {
                                                        BevUtils.showErrorMessage(mActivity!!,mFragment!!)
                                                    }
                                                }
                                            }
                                        } else {
                                            if (mActivity != null && mFragment != null) {
                                                BevUtils.showErrorMessage(mActivity!!,mFragment!!)
                                            }
                                        }
                                    } else {
                                        if (mActivity != null && mFragment != null) {
                                            BevUtils.showErrorMessage(mActivity!!,mFragment!!)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
        }
        else{
            // The loader has to be hidden here because no request was sent.
            CGUUtil.hideLoader(requireActivity())
            if (mActivity != null && mFragment != null) {
                BevUtils.showErrorMessage(mActivity!!, mFragment!!)
            }
        }
    }

    /**
     * Only calls the parent; _binding keeps its value after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
