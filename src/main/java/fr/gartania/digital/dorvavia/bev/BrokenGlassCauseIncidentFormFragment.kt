/*
 * Runs one step of a broken-glass declaration form: the user picks storm or another cause and, for
 * another cause, answers whether a report exists, then validates. Storm or a yes answer navigates
 * to one shared destination with argument "catNat" or "constat". A no answer sends a coverage
 * request built from the shared Sinistre singleton and routes on the returned code. That route
 * either opens MapsActivity to pick a repairer, with the pick returning through onActivityResult,
 * or moves to the circumstances form, or posts a not-supported record and picks an end screen from
 * isDamaged. initView must run before initListener, because every listener dereferences the view
 * fields with !!.
 */
package fr.gartania.digital.dorvavia.bev

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.google.gson.GsonBuilder
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.bev.models.NotSupportedRefEvent
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.databinding.FragmentBrokenGlassCauseFormBinding
import fr.gartania.digital.dorvavia.maps.MapsActivity
import fr.gartania.digital.dorvavia.maps.Repairer
import fr.gartania.digital.dorvavia.maps.model.MapsActivityType
import fr.gartania.digital.dorvavia.model.ControlDamageSupportResponse
import fr.gartania.digital.dorvavia.model.NotSupportedDamage
import fr.gartania.digital.dorvavia.model.SinistreErrorResponse
import fr.gartania.digital.dorvavia.model.SinistreInfo
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.RequestCode
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.delegate.OnActivityResultDelegable
import fr.gartania.digital.dorvavia.utils.delegate.OnBackDelegable
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.view.CustomTextView
import java.io.IOException
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BrokenGlassCauseIncidentFormFragment : FragmentLoader(), BrokenGlassFormChildListener {

    /**
     * Holds the last NavDirections built; each navigation path reassigns it just before calling
     * navigate, so its earlier value never matters.
     */
    private var action: NavDirections? = null

    /**
     * Nullable backing field for the view binding; set in onCreateView and set back to null in
     * onDestroyView.
     */
    private var _binding: FragmentBrokenGlassCauseFormBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Section holding the yes/no report checkboxes; it is made visible only while the other-cause
     * checkbox is checked.
     */
    private var reportLayout: LinearLayout? = null
    /**
     * Shared Sinistre.getInstance(), assigned in initView; the coverage check reads vehicle,
     * dateSinistre and isDamaged from it, and the not-supported path writes referenceSinisite back
     * to it.
     */
    private var sinistre: Sinistre? = null
    /**
     * Taken from the view in initView; each navigation checks it for null before navigating.
     */
    private var navController: NavController? = null
    /**
     * Set by newInstance and overwritten in initView with the attached activity; the error message
     * is shown only when both this and mFragment are non-null.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Set to this in initView, so error messages can appear only after the view has been
     * initialised.
     */
    var mFragment: Fragment? = null

    /**
     * Values compared with codePriseEnChargeSinistre from the coverage check. Any other code
     * ends in the generic error message in onResponse.
     */
    private val SINISTRE_PRIS_EN_CHARGE = "01"
    private val SINISTRE_NON_PRIS_EN_CHARGE = "02"

    private var resultDelegate: OnActivityResultDelegable.OnActivityResultDelegate? = null

    /**
     * The back callback is registered with this fragment as lifecycle owner, so it is active only
     * while the fragment is started. It finishes the whole host activity with RESULT_OK instead of
     * popping the navigation stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (activity != null) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        })
    }

    private var backDelegate: OnBackDelegable.OnBackDelegate? = null

    companion object {
        /**
         * Stores the given activity in mActivity so that it is usable before onViewCreated;
         * initView later replaces it with the activity the fragment is attached to.
         */
        fun newInstance(context: FragmentActivity): BrokenGlassCauseIncidentFormFragment {
            val bev = BrokenGlassCauseIncidentFormFragment()
            bev.mActivity = context
            return bev
        }
    }

    private var title: CustomTextView? = null
    private var stormCheckbox: CheckBox? = null
    private var otherCauseCheckbox: CheckBox? = null
    private var reportYesCheckbox: CheckBox? = null
    private var reportNoCheckbox: CheckBox? = null
    private var validateButton: Button? = null
    private var back: ImageButton? = null
    private var close: ImageButton? = null
    private var scrollView: ScrollView? = null

    /**
     * Inflates without attaching to the container; the binding getter is usable from here until
     * onDestroyView clears it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
      ): View? {
        _binding = FragmentBrokenGlassCauseFormBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Tracks the screen on every resume, including returns from MapsActivity; by the first resume
     * initView has already set mActivity to the attached activity.
     */
    override fun onResume() {
        super.onResume()
        TrackingHelper.trackThisScreen(
            mActivity, "declarationdesinistre::auto-moto::bev::causedesdegats"
          )
    }

    /**
     * initView fills the view fields that initListener dereferences with !!, so this order is
     * required.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initListener()
    }

    private fun initListener() {

        // Checking storm unchecks other-cause, whose listener then hides the report section,
        // clears yes/no and disables validate. Then this listener hides the section, scrolls up
        // and finally enables validate. Example: other-cause checked, user taps storm; the
        // other-cause listener disables the button, then the last line here enables it. Unchecking
        // storm disables it.
        stormCheckbox!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                otherCauseCheckbox!!.isChecked = false
                reportLayout!!.visibility = View.GONE
                // Posting defers the scroll until after the layout pass has applied the visibility
                // change.
                scrollView!!.post {
                    scrollView!!.fullScroll(View.FOCUS_UP)
                }
            }
            BevUtils.enableValidateButton(validateButton!!, isChecked)
        }

        // Validate is always disabled here, even on check, because a yes/no report answer is still
        // needed. Checking also unchecks storm, which fires the storm listener with false;
        // clearing yes/no fires their listeners with false, and each of those also disables the
        // button.
        otherCauseCheckbox!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                stormCheckbox!!.isChecked = false
                reportLayout!!.visibility = View.VISIBLE
                reportYesCheckbox!!.isChecked = false
                reportNoCheckbox!!.isChecked = false
                // Scrolls to the bottom after layout so that the newly shown report section is
                // visible.
                scrollView!!.post {
                    scrollView!!.fullScroll(View.FOCUS_DOWN)
                }
            } else {
                reportLayout!!.visibility = View.GONE
                reportYesCheckbox!!.isChecked = false
                reportNoCheckbox!!.isChecked = false
            }
            BevUtils.enableValidateButton(validateButton!!, false)
        }

        // Yes and no are mutually exclusive. Unchecking the other one fires its listener with
        // false, which disables validate, and this listener's last call then re-enables it.
        // Example: no is checked and the user taps yes; the no listener disables the button, then
        // this one enables it.
        reportYesCheckbox!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                reportNoCheckbox!!.isChecked = false
            }
            BevUtils.enableValidateButton(validateButton!!, isChecked)
        }

        reportNoCheckbox!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                reportYesCheckbox!!.isChecked = false
            }
            BevUtils.enableValidateButton(validateButton!!, isChecked)
        }

        // Back and close handlers are attached only when the fragment has an activity at this
        // point.
        if (activity != null) {
            // Back navigates forward to the vehicle status form through an explicit action instead
            // of popping the stack.
            back!!.setOnClickListener {
                action =
                  BrokenGlassCauseIncidentFormFragmentDirections.actionBrokenGlassCauseIncidentFormFragmentToBrokenGlassVehicleStatusFormFragment()
                navController!!.navigate(action!!)
            }

            // Close abandons the declaration: the host activity ends with RESULT_CANCELED.
            close!!.setOnClickListener {
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }
        }

        validateButton!!.setOnClickListener {
            validateFormAction()
        }
    }

    /**
     * Binds the view fields, loads the shared Sinistre and sets the titles; the validate button
     * starts disabled until a complete answer is chosen.
     */
    private fun initView(view: View) {
        stormCheckbox = binding.brokenGlassFormStormCheckbox
        otherCauseCheckbox = binding.brokenGlassFormOtherCauseCheckbox
        reportYesCheckbox = binding.brokenGlassFormReportYesCheckbox
        reportNoCheckbox = binding.brokenGlassFormReportNoCheckbox
        validateButton = binding.brokenGlassFormValidateButton
        title = binding.brokenGlassFormTitle
        sinistre = Sinistre.getInstance()
        back = binding.genericToolbar.btnToolbarGenericBack
        close = binding.genericToolbar.btnToolbarGenericClose

        // The toolbar title is looked up by id on the root view rather than through the binding.
        val toolbarTitle = view.findViewById<TextView>(R.id.toolbar_generic_title)

        // Navigation.findNavController walks up the view hierarchy to the hosting NavHost and
        // throws if none is found.
        navController = Navigation.findNavController(view)
        scrollView = binding.brokenGlassFormVehicleCauseScrollview
        reportLayout = binding.brokenGlassFormCauseReportLayout

        if (activity != null && title != null) {
            title!!.text = activity?.getString(R.string.broken_glass_form_title_cause_incident)
        }
        binding.genericToolbar.btnToolbarGenericClose.visibility = View.VISIBLE
        toolbarTitle.text = activity?.getString(R.string.bris_glace)
        BevUtils.enableValidateButton(validateButton!!, false)

        // Replaces any activity given to newInstance with the one the fragment is now attached to.
        mActivity = activity

        mFragment = this
    }

    /**
     * Handles only BEV_MAPS_REQ_CODE, the request started by showBrokenGlassRepairerMaps;
     * ResultCode.fromValue maps the raw result, and unmatched results do nothing.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
      ) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == RequestCode.BEV_MAPS_REQ_CODE.value -> {
                when (ResultCode.fromValue(resultCode)) {
                    ResultCode.BEV_MAPS_SELECT_REPAIRER_RESULT_OK -> {
                        // The select-repairer result must carry an Intent; the repairer is read
                        // from the "repairer" parcelable extra and stored on the singleton before
                        // moving to the repairer end screen. If there are no extras, nothing
                        // happens.
                        val extras = data!!.extras
                        if (extras != null) {
                            val repairer: Repairer? = extras.getParcelable("repairer")
                            Sinistre.getInstance().setRepairer(repairer)
                            action =
                              BrokenGlassCauseIncidentFormFragmentDirections.actionBrokenGlassCauseIncidentFormFragmentToRepairerEndScreen()
                            if (navController != null) {
                                navController!!.navigate(action!!)
                            }
                        }
                    }

                    // The user chose to enter another repairer, so the flow goes to the repairer
                    // info form.
                    ResultCode.BEV_MAPS_SELECT_ANOTHER_REPAIRER_RESULT_OK -> {
                        action =
                          BrokenGlassCauseIncidentFormFragmentDirections.actionBrokenGlassCauseIncidentFormFragmentToBrokenGlassInfoRepairerFormFragment()
                        if (navController != null) {
                            navController!!.navigate(action!!)
                        }
                    }

                    // Closing the map ends the whole declaration, as the toolbar close button
                    // does.
                    ResultCode.BEV_MAPS_CLOSE_OK -> {
                        activity?.setResult(Activity.RESULT_CANCELED)
                        activity?.finish()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The checks run in order: storm first, then report yes, and anything else goes to the remote
     * coverage check. From the listeners, the button is enabled for that last branch only when
     * other cause is checked with report no.
     */
    override fun validateFormAction() {
        when {
            stormCheckbox!!.isChecked -> {
                // Storm and report-yes share one destination and differ only in the "catNat" or
                // "constat" argument.
                action =
                  BrokenGlassCauseIncidentFormFragmentDirections.actionBrokenGlassCauseIncidentFormFragmentToCatNatorConstat(
                        "catNat"
                    )
                if (navController != null) {
                    navController!!.navigate(action!!)
                }
            }
            reportYesCheckbox!!.isChecked -> {
                action =
                  BrokenGlassCauseIncidentFormFragmentDirections.actionBrokenGlassCauseIncidentFormFragmentToCatNatorConstat(
                        "constat"
                    )
                if (navController != null) {
                    navController!!.navigate(action!!)
                }
            }
            else -> {
                checkDamageCoverage()
            }
        }
    }

    /**
     * Builds a SinistreInfo from the singleton's vehicle and sends it to the coverage service. The
     * answer leads to the repairer map, the circumstances form, the not-supported request or a
     * generic error.
     */
    private fun checkDamageCoverage() {
        // Formats the claim date as yyyy-MM-dd; when the fragment is not added it passes 0L
        // instead of reading sinistre.
        val dateSurvenance = Util.getDate(
            if (isAdded) sinistre!!.dateSinistre else 0L, "yyyy-MM-dd"
        )
        var sinistreInfo: SinistreInfo? = null
        // The loader is shown before the request exists, so each branch below that ends the flow
        // calls hideLoader itself.
        showLoader()

        // A request is built only when both the vehicle and its codeProduitReference are present;
        // otherwise the else branch at the end shows the generic error.
        if (sinistre!!.vehicle != null && sinistre!!.vehicle!!.codeProduitReference != null) {
            // "BEV" is sent as the event type and is copied later into NotSupportedDamage as
            // typeEvenementSinistre.
            sinistreInfo = SinistreInfo(sinistre!!.vehicle!!.codeProduitReference!!.toInt(),
                sinistre!!.vehicle!!.risque.numeroRisqueContrat, dateSurvenance, "BEV")
        }

        if (sinistreInfo != null && context != null) {
            // A non-null val copy of the local var, so that the callback can pass it to
            // sendDamageNotSupported without a smart cast on a captured var.
            val finalSinistreInfo = sinistreInfo
            val retrofit = RetrofitServiceManager(context!!)
            retrofit.sendAccidentSupportedDamage(sinistreInfo,
                object : Callback<ControlDamageSupportResponse> {
                    // Network or conversion failure: hides the loader and shows the generic error.
                    override fun onFailure(
                        call: Call<ControlDamageSupportResponse>,
                        t: Throwable,
                      ) {
                        hideLoader(false)
                        if (mFragment != null && mActivity != null) {
                            BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                        }
                    }

                    override fun onResponse(
                        call: Call<ControlDamageSupportResponse>,
                        response: Response<ControlDamageSupportResponse>,
                      ) {
                        // Only a 2xx response with a body is routed by codePriseEnChargeSinistre;
                        // a non-2xx code or an empty body ends in the generic error.
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                when (response.body()!!.codePriseEnChargeSinistre) {
                                    SINISTRE_PRIS_EN_CHARGE -> {
                                        hideLoader(false)
                                        // Covered case: a damaged vehicle goes to the repairer
                                        // map, any other goes straight to the circumstances form.
                                        if (sinistre!!.isDamaged) {
                                            showBrokenGlassRepairerMaps()
                                        } else {
                                            action =
                                              BrokenGlassCauseIncidentFormFragmentDirections.actionBrokenGlassCauseIncidentFormFragmentToBrokenGlassCircumstancesFormFragment()
                                            if (navController != null) {
                                                navController!!.navigate(action!!)
                                            }
                                        }
                                    }
                                    // The loader stays visible here because sendDamageNotSupported
                                    // hides it when its own call completes.
                                    SINISTRE_NON_PRIS_EN_CHARGE -> {
                                        sendDamageNotSupported(
                                            finalSinistreInfo,
                                            response.body()!!.codeMotifRefusPriseEnCharge
                                          )
                                    }
                                    else -> {
                                        hideLoader(false)
                                        if (mFragment != null && mActivity != null) {
                                            BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                                        }
                                    }
                                }
                            } else {
                                hideLoader(false)
                                if (mFragment != null && mActivity != null) {
                                    BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                                }
                            }
                        } else {
                            hideLoader(false)
                            if (mFragment != null && mActivity != null) {
                                BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                            }
                        }
                    }
                })
        } else {
            // No vehicle, no product code or no context: nothing is sent and the generic error is
            // shown.
            hideLoader(false)
            if (mFragment != null && mActivity != null) {
                BevUtils.showErrorMessage(mActivity!!, mFragment!!)
            }
        }
    }

    /**
     * Copies the four SinistreInfo fields into NotSupportedDamage, adds the refusal code and posts
     * it; on success the response's event reference is stored on the singleton.
     */
    private fun sendDamageNotSupported(
        sinistreInfo: SinistreInfo,
        codeMotifRefusPriseEnCharge: String,
      ) {
        val notSupportedDamage = NotSupportedDamage(
            sinistreInfo.codeProduitReference,
            sinistreInfo.numeroRisqueContrat,
            sinistreInfo.dateSurvenance,
            sinistreInfo.typeEvenementSinistre,
            codeMotifRefusPriseEnCharge
            )

        if (context != null) {
            RetrofitServiceManager(requireContext()).sendAccidentNotSupportedDamage(notSupportedDamage,
                object : Callback<NotSupportedRefEvent> {
                    override fun onFailure(
                        call: Call<NotSupportedRefEvent>,
                        t: Throwable,
                      ) {
                        hideLoader(false)
                        if (mFragment != null && mActivity != null) {
                            BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                        }
                    }

                    override fun onResponse(
                        call: Call<NotSupportedRefEvent>,
                        response: Response<NotSupportedRefEvent>,
                      ) {
                        // Hidden first, so every response outcome below runs with the loader gone.
                        hideLoader(false)
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                // The returned event reference is written to the shared singleton
                                // before navigating.
                                sinistre!!.referenceSinisite = response.body()!!.referenceEvenement
                                // isDamaged true leads to the not-covered-not-repaired end screen;
                                // false leads to the not-covered-repaired one.
                                if (sinistre!!.isDamaged) {
                                    action =
                                      BrokenGlassCauseIncidentFormFragmentDirections.actionBrokenGlassCauseIncidentFormFragmentToNotCoveredNotRepairedEndScreen()
                                    if (navController != null) {
                                        navController!!.navigate(action!!)
                                    }
                                } else {
                                    action =
                                      BrokenGlassCauseIncidentFormFragmentDirections.actionBrokenGlassCauseIncidentFormFragmentToNotCoveredRepairedEndScreen()
                                    if (navController != null) {
                                        navController!!.navigate(action!!)
                                    }
                                }
                            }
                        } else {
                            val gson =
                              GsonBuilder()
                                .serializeNulls()
                                .create()
                            var sinistreErr: SinistreErrorResponse?
                            if (response.code() == HttpURLConnection.HTTP_CONFLICT) {
                                try {
                                    if (response.errorBody() != null) {
                                        // The error body is read as a string and mapped with Gson;
                                        // if reading throws IOException, the stack trace is
                                        // printed and no message or navigation follows.
                                        sinistreErr = gson.fromJson(
                                            response.errorBody()!!.string(),
                                            SinistreErrorResponse::class.java
                                          )
                                        if (sinistreErr != null) {
                                            if (!TextUtils.isEmpty(sinistreErr.codeMessage)) {
                                                // Only this one codeMessage leads to the error Rpc
                                                // screen, after copying a non-empty
                                                // referenceEvenement to the singleton. Any other
                                                // code, an empty code, a null parse or a missing
                                                // body shows the generic error.
                                                if ("F01645" == sinistreErr.codeMessage) {
                                                    if (sinistreErr.referenceEvenement?.isNotEmpty() == true) {
                                                        Sinistre.getInstance().referenceSinisite =
                                                          sinistreErr.referenceEvenement
                                                    }
                                                    action =
                                                      BrokenGlassCauseIncidentFormFragmentDirections.actionBrokenGlassCauseIncidentFormFragmentToErrorRpc()
                                                    if (navController != null) {
                                                        navController!!.navigate(action!!)
                                                    }
                                                } else {
                                                    if (mFragment != null && mActivity != null) {
                                                        BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                                                    }
                                                }
                                            } else {
                                                if (mFragment != null && mActivity != null) {
                                                    BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                                                }
                                            }
                                        } else {
                                            if (mFragment != null && mActivity != null) {
                                                BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                                            }
                                        }
                                    } else {
                                        if (mFragment != null && mActivity != null) {
                                            BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                                        }
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            } else {
                                if (mFragment != null && mActivity != null) {
                                    BevUtils.showErrorMessage(mActivity!!, mFragment!!)
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Launches MapsActivity in BEV_REPAIRER mode with tracking extras and, when a vehicle exists,
     * its broken-glass franchise amount. The result comes back through onActivityResult under
     * BEV_MAPS_REQ_CODE.
     */
    private fun showBrokenGlassRepairerMaps() {
        try {
            val intent = Intent(activity, MapsActivity::class.java)
            intent.putExtra("TYPE", MapsActivityType.BEV_REPAIRER)
            if (Sinistre.getInstance().vehicle != null) {
                intent.putExtra(
                    "franchise",
                    Sinistre.getInstance().vehicle!!.risque.montantFranchiseBrisDeGlace
                  )
            }
            intent.putExtra("TRACKING_CHAPTER", "declarationdesinistre")
            intent.putExtra("TRACKING_SUBCHAPTER", "auto-moto")
            intent.putExtra("TRACKING_SUBSUBCHAPTER", "bev")
            intent.putExtra(
                "TRACKING_SCREEN",
                "declarationdesinistre::auto-moto::bev::choixdureparateur"
              )
            // The request code must match the check in onActivityResult, or the repairer choice is
            // ignored; exceptions from the launch are only printed.
            startActivityForResult(intent, RequestCode.BEV_MAPS_REQ_CODE.value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
