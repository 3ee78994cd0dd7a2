/*
 * Lets the user pick which glass element of a vehicle was hit in a broken-glass claim, then
 * declares the claim to a backend and moves to the next screen. onCreateView binds the checkboxes
 * and tags each one with an ElementImpactCode value. It also wires listeners that keep a single
 * choice, record it in finalChoice and switch the validate button on or off. validateFormAction
 * combines that choice with the Sinistre from getInstance() into a SinistreInfoCreate, sends it
 * through RetrofitServiceManager, and turns each response code into navigation or an error
 * message. goToNextScreen picks the destination from the isDamaged, isRepriseBev and "others"
 * flags, sometimes after creating a task and sending an email; in reprise mode the declaration
 * call is skipped and the windscreen choice is locked.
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
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.bev.models.ElementImpactCode
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.databinding.FragmentBrokenGlassAutoFormBinding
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
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.view.BrokenGlassFormRedCheckBox
import fr.gartania.digital.dorvavia.view.BrokenGlassFormRedCheckBoxVertical

import java.util.ArrayList

import okhttp3.ResponseBody

import repositories.MaifPersonDataInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements BrokenGlassFormChildListener through validateFormAction, which the validate button
 * also calls. Most views are copied out of the binding into nullable fields, so listeners and
 * network callbacks reach them through safe calls.
 */
class BrokenGlassAutoFormFragment : Fragment(R.layout.fragment_broken_glass_auto_form), BrokenGlassFormChildListener {

    /**
     * Holds the view binding from onCreateView until onDestroyView; the binding getter unwraps it
     * with !! and so throws if read outside that window.
     */
    private var _binding: FragmentBrokenGlassAutoFormBinding? = null

    private val binding get() = _binding!!

    /**
     * Set from the Sinistre in onCreateView and read by goToNextScreen for the risk number;
     * validateFormAction reads its own local copy from the Sinistre instead.
     */
    private var vehicle: MaifContract? = null
    private var validateButton: Button? = null

    /**
     * The horizontal boxes go into checkBoxesArray and the vertical ones into
     * checkBoxesVerticalsArray, outside reprise mode only. The repaired and replaced boxes stay
     * out of both lists and keep their own mutual exclusion.
     */
    var mLeftPhareCheckbox: BrokenGlassFormRedCheckBox? = null
    var mLeftGlaceCheckbox: BrokenGlassFormRedCheckBox? = null
    var mLeftFeuxCheckbox: BrokenGlassFormRedCheckBox? = null
    var mLeftOthersCheckbox: BrokenGlassFormRedCheckBox? = null
    var mPareBriseCheckbox: BrokenGlassFormRedCheckBoxVertical? = null
    var mToitCheckbox: BrokenGlassFormRedCheckBoxVertical? = null
    var mLunetteCheckbox: BrokenGlassFormRedCheckBoxVertical? = null
    var mrightPhareCheckbox: BrokenGlassFormRedCheckBox? = null
    var mrightGlaceCheckbox: BrokenGlassFormRedCheckBox? = null
    var mrightFeuxCheckbox: BrokenGlassFormRedCheckBox? = null
    var mPareBriseReplacedCheckbox: BrokenGlassFormRedCheckBox? = null
    var mPareBriseReparedCheckbox: BrokenGlassFormRedCheckBox? = null

    /**
     * Both lists stay empty in reprise mode, so unCheckOtherThan then clears nothing and only
     * enables the validate button.
     */
    var checkBoxesArray: ArrayList<BrokenGlassFormRedCheckBox?> = ArrayList()
    var checkBoxesVerticalsArray: ArrayList<BrokenGlassFormRedCheckBoxVertical?> = ArrayList()
    /**
     * The box the user last selected; validateFormAction turns its tag into the prejudice code. It
     * stays null until a listener sets it.
     */
    private var finalChoice: LinearLayout? = null

    /**
     * Callbacks use these fields rather than requireActivity() to hide the loader and show errors,
     * so a null value turns those steps into no-ops.
     */
    var mActivity: FragmentActivity? = null
    var mFragment: Fragment? = null
    /**
     * Read once per onCreateView. Checked-change listeners are always attached; the click
     * listeners are attached only when TalkBack is off.
     */
    private var talkBackEnabled = false

    private var layoutToolbarGenericBinding: LayoutToolbarGenericBinding? = null
    private var back: ImageButton? = null
    private var close: ImageButton? = null
    var autoImage: ImageView? = null
    /**
     * Stays null if onViewCreated cannot find a controller, and every navigate call is then a
     * safe-call no-op.
     */
    private var navController: NavController? = null
    /**
     * Reused for every navigation. Each branch assigns a fresh direction just before
     * navigate(action!!), so the !! does not see null there.
     */
    private var action: NavDirections? = null
    var pareBriseDetailsLayout: LinearLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with attachToParent false. The layout id passed to the Fragment constructor is
        // not used, because this override returns its own root.
        _binding = FragmentBrokenGlassAutoFormBinding.inflate(inflater, container, false)
        this.layoutToolbarGenericBinding = binding.toolbar

        talkBackEnabled = AccessibiltyUtils.talkBackIsEnabled(requireContext())

        // The Sinistre from getInstance() holds the claim state. This screen reads vehicle, flags,
        // date and place from it and writes the prejudice, reference and others flag back.
        val sinistre = Sinistre.getInstance()
        validateButton = binding.brokenGlassFormValidateButtonMoto
        back = layoutToolbarGenericBinding?.btnToolbarGenericBack
        close = layoutToolbarGenericBinding?.btnToolbarGenericClose
        val toolbarTitle = layoutToolbarGenericBinding?.toolbarGenericTitle
        autoImage = binding.autoImage
        pareBriseDetailsLayout = binding.pareBriseDetailLayout

        mLeftPhareCheckbox = binding.checkboxPharesLeft
        mLeftGlaceCheckbox = binding.checkboxGlaceLeft
        mLeftFeuxCheckbox = binding.checkboxFeuxLeft
        mLeftOthersCheckbox = binding.checkboxOthers
        mPareBriseCheckbox = binding.checkboxPareBrise
        mToitCheckbox = binding.checkboxToit
        mLunetteCheckbox = binding.checkboxLunette
        mrightPhareCheckbox = binding.checkboxPharesRight
        mrightGlaceCheckbox = binding.checkboxGlaceRight
        mrightFeuxCheckbox = binding.checkboxFeuxRight
        mPareBriseReplacedCheckbox = binding.pareBriseReplacedCheckbox
        mPareBriseReparedCheckbox = binding.pareBriseReparedCheckbox

        close?.visibility = View.VISIBLE

        toolbarTitle?.setText(R.string.bris_glace)
        // Captured here so the network and email callbacks can pass them to
        // BevUtils.showErrorMessage.
        mActivity = activity
        mFragment = this

        vehicle = sinistre.vehicle

        // Each tag carries the ElementImpactCode value sent as the prejudice. Left and right boxes
        // share a code, mToitCheckbox shares the GLACE value, and mPareBriseCheckbox carries
        // PARE_BRISE_REPARED.
        mLeftPhareCheckbox?.tag = ElementImpactCode.PHARE.value
        mrightPhareCheckbox?.tag = ElementImpactCode.PHARE.value
        mLeftFeuxCheckbox?.tag = ElementImpactCode.FEUX.value
        mrightFeuxCheckbox?.tag = ElementImpactCode.FEUX.value
        mLeftGlaceCheckbox?.tag = ElementImpactCode.GLACE.value
        mrightGlaceCheckbox?.tag = ElementImpactCode.GLACE.value
        mToitCheckbox?.tag = ElementImpactCode.GLACE.value
        mPareBriseReplacedCheckbox?.tag = ElementImpactCode.PARE_BRISE_REPLACE.value
        mPareBriseReparedCheckbox?.tag = ElementImpactCode.PARE_BRISE_REPARED.value
        mPareBriseCheckbox?.tag = ElementImpactCode.PARE_BRISE_REPARED.value
        mLunetteCheckbox?.tag = ElementImpactCode.LUNETTE.value
        mLeftOthersCheckbox?.tag = ElementImpactCode.OTHER.value

        // Back goes to the circumstances form through the nav graph. Close ends the whole activity
        // with RESULT_CANCELED instead of navigating.
        back?.setOnClickListener {
            action = BrokenGlassAutoFormFragmentDirections.actionBrokenGlassAutoFormFragmentToBrokenGlassCircumstancesFormFragment()
            navController?.navigate(action!!)
        }
        close?.setOnClickListener {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }

        // The button starts disabled. It is enabled only once a listener records a choice or
        // unCheckOtherThan runs.
        BevUtils.enableValidateButton(validateButton, false)

        // Reprise mode checks and locks the windscreen, disables every other element and shows the
        // repaired/replaced choice. Only those two boxes can then enable the validate button.
        // onResume repeats the same setup.
        if (sinistre.isRepriseBev) {
            pareBriseDetailsLayout?.visibility = View.VISIBLE
            mPareBriseReplacedCheckbox?.visibility = View.VISIBLE
            mPareBriseReparedCheckbox?.visibility = View.VISIBLE

            mPareBriseCheckbox?.isChecked = true
            mPareBriseCheckbox?.isEnabled = false

            mLeftPhareCheckbox?.isEnabled = false
            mrightPhareCheckbox?.isEnabled = false
            mLeftFeuxCheckbox?.isEnabled = false
            mrightFeuxCheckbox?.isEnabled = false
            mLeftGlaceCheckbox?.isEnabled = false
            mrightGlaceCheckbox?.isEnabled = false
            mToitCheckbox?.isEnabled = false
            mLunetteCheckbox?.isEnabled = false
            mLeftOthersCheckbox?.isEnabled = false
        } else {
            // Outside reprise mode the boxes are registered in the two lists that the exclusion
            // logic walks.
            checkBoxesArray.add(mLeftPhareCheckbox)
            checkBoxesArray.add(mrightPhareCheckbox)
            checkBoxesArray.add(mLeftGlaceCheckbox)
            checkBoxesArray.add(mrightGlaceCheckbox)
            checkBoxesArray.add(mLeftFeuxCheckbox)
            checkBoxesArray.add(mrightFeuxCheckbox)
            checkBoxesArray.add(mLeftOthersCheckbox)
            checkBoxesVerticalsArray = ArrayList()
            checkBoxesVerticalsArray.add(mPareBriseCheckbox)
            checkBoxesVerticalsArray.add(mToitCheckbox)
            checkBoxesVerticalsArray.add(mLunetteCheckbox)

            for (checkBox in checkBoxesArray) {

                // The body runs once for each other box in the list, each time clearing that box
                // and the three verticals, then setting this box's state and the button. With
                // seven boxes that is six passes that all end in the same state. Checking a box
                // records it in finalChoice.
                checkBox?.setCheckBoxOnCheckedChangeListener { buttonView, isChecked ->
                    for (otherCheckBox in checkBoxesArray) {
                        if (checkBox != otherCheckBox) {
                            otherCheckBox?.isChecked = false
                            mPareBriseCheckbox?.isChecked = false
                            mToitCheckbox?.isChecked = false
                            mLunetteCheckbox?.isChecked = false

                            if (isChecked) {
                                checkBox.isChecked = true
                                finalChoice = checkBox
                                BevUtils.enableValidateButton(validateButton, true)
                            } else {
                                checkBox.isChecked = false
                                BevUtils.enableValidateButton(validateButton, false)
                            }
                        }
                    }
                }
                // Mirrors the checked-change listener, but decides from wasChecked, the state read
                // before the handler changes anything. A click on a checked box unchecks it and
                // disables the button; a click on an unchecked box selects it.
                if (!talkBackEnabled) {
                    checkBox?.setOnClickListener {
                        val wasChecked = checkBox.isChecked
                        for (otherCheckBox in checkBoxesArray) {
                            if (checkBox != otherCheckBox) {
                                otherCheckBox?.isChecked = false
                                mPareBriseCheckbox?.isChecked = false
                                mToitCheckbox?.isChecked = false
                                mLunetteCheckbox?.isChecked = false

                                if (!wasChecked) {
                                    checkBox.isChecked = true
                                    finalChoice = checkBox
                                    BevUtils.enableValidateButton(validateButton, true)
                                } else {
                                    checkBox.isChecked = false
                                    BevUtils.enableValidateButton(validateButton, false)
                                }
                            }
                        }
                    }
                }
            }

            // Checking a vertical calls unCheckOtherThan(null, box), which clears every horizontal
            // box and the other verticals. The windscreen with sinistre.isRepared true opens the
            // repaired/replaced details and keeps the button disabled until one of them is picked.
            // Any other vertical, or the windscreen without isRepared, enables the button at once.
            for (checkBoxVertical in checkBoxesVerticalsArray) {
                checkBoxVertical?.setCheckBoxOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        unCheckOtherThan(null, checkBoxVertical)
                        checkBoxVertical.isChecked = true
                        finalChoice = checkBoxVertical
                        // The disable here comes after unCheckOtherThan has enabled the button, so
                        // this order is what keeps validation blocked until a detail is chosen.
                        if (checkBoxVertical == mPareBriseCheckbox) {
                            if (sinistre.isRepared) {
                                pareBriseDetailsLayout?.visibility = View.VISIBLE
                                BevUtils.enableValidateButton(validateButton, false)
                            } else {
                                pareBriseDetailsLayout?.visibility = View.GONE
                                BevUtils.enableValidateButton(validateButton, true)
                            }
                        } else {
                            pareBriseDetailsLayout?.visibility = View.GONE
                            BevUtils.enableValidateButton(validateButton, true)
                        }
                    } else {
                        // Unchecking a vertical also hides the details and clears both repaired
                        // and replaced, so no detail choice outlives its windscreen selection.
                        checkBoxVertical.isChecked = false
                        pareBriseDetailsLayout?.visibility = View.GONE
                        mPareBriseReplacedCheckbox?.isChecked = false
                        mPareBriseReparedCheckbox?.isChecked = false
                        BevUtils.enableValidateButton(validateButton, false)
                    }
                }
                // Same rules as the checked-change listener above, judged from the box's state
                // before the click.
                if (!talkBackEnabled) {
                    checkBoxVertical?.setOnClickListener(View.OnClickListener {
                        if (!checkBoxVertical.isChecked) {
                            unCheckOtherThan(null, checkBoxVertical)
                            checkBoxVertical.isChecked = true
                            finalChoice = checkBoxVertical
                            if (checkBoxVertical == mPareBriseCheckbox) {
                                if (sinistre.isRepared) {
                                    pareBriseDetailsLayout?.visibility = View.VISIBLE
                                    BevUtils.enableValidateButton(validateButton, false)
                                } else {
                                    pareBriseDetailsLayout?.visibility = View.GONE
                                    BevUtils.enableValidateButton(validateButton, true)
                                }
                            } else {
                                pareBriseDetailsLayout?.visibility = View.GONE
                                BevUtils.enableValidateButton(validateButton, true)
                            }
                        } else {
                            checkBoxVertical.isChecked = false
                            pareBriseDetailsLayout?.visibility = View.GONE
                            mPareBriseReplacedCheckbox?.isChecked = false
                            mPareBriseReparedCheckbox?.isChecked = false
                            BevUtils.enableValidateButton(validateButton, false)
                        }

                    })
                }
            }
        }
        // Repaired and replaced exclude each other, and the chosen one becomes finalChoice. These
        // listeners are attached in both modes, and in reprise mode they are the only way to
        // enable validation.
        mPareBriseReparedCheckbox?.setCheckBoxOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Setting isChecked again inside its own listener and clearing replaced keeps the
                // pair exclusive, whichever way the change arrived.
                mPareBriseReparedCheckbox?.isChecked = true
                finalChoice = mPareBriseReparedCheckbox
                mPareBriseReplacedCheckbox?.isChecked = false
                BevUtils.enableValidateButton(validateButton, true)
            } else {
                mPareBriseReparedCheckbox?.isChecked = false
                BevUtils.enableValidateButton(validateButton, false)
            }
        }
        if (!talkBackEnabled) {
            mPareBriseReparedCheckbox?.setOnClickListener {
                if (mPareBriseReparedCheckbox?.isChecked == false) {
                    mPareBriseReparedCheckbox?.isChecked = true
                    finalChoice = mPareBriseReparedCheckbox
                    mPareBriseReplacedCheckbox?.isChecked = false
                    BevUtils.enableValidateButton(validateButton, true)
                } else {
                    mPareBriseReparedCheckbox?.isChecked = false
                    BevUtils.enableValidateButton(validateButton, false)
                }
            }
        }
        mPareBriseReplacedCheckbox?.setCheckBoxOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mPareBriseReplacedCheckbox?.isChecked = true
                finalChoice = mPareBriseReplacedCheckbox
                mPareBriseReparedCheckbox?.isChecked = false
                BevUtils.enableValidateButton(validateButton, true)
            } else {
                mPareBriseReplacedCheckbox?.isChecked = false
                BevUtils.enableValidateButton(validateButton, false)
            }
        }
        if (!talkBackEnabled) {
            mPareBriseReplacedCheckbox?.setOnClickListener {
                if (mPareBriseReplacedCheckbox?.isChecked == false) {
                    mPareBriseReplacedCheckbox?.isChecked = true
                    finalChoice = mPareBriseReplacedCheckbox
                    mPareBriseReparedCheckbox?.isChecked = false
                    BevUtils.enableValidateButton(validateButton, true)
                } else {
                    mPareBriseReplacedCheckbox?.isChecked = false
                    BevUtils.enableValidateButton(validateButton, false)
                }
            }
        }
        // validateFormAction decides between a direct move to the next screen and the declaration
        // request.
        validateButton?.setOnClickListener { validateFormAction() }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept through it.
        _binding = null
    }

    /**
     * Runs after onCreateView and each time the screen comes back. It reports the screen to
     * TrackingHelper, reapplies the reprise lock and unchecks every element box. In reprise mode
     * the windscreen stays checked; otherwise it is unchecked too. The repaired and replaced boxes
     * are not touched.
     */
    override fun onResume() {
        super.onResume()
        TrackingHelper.trackThisScreen(mActivity, "declarationdesinistre::auto-moto::bev::elementsimpactes")

        if (Sinistre.getInstance().isRepriseBev) {
            pareBriseDetailsLayout?.visibility = View.VISIBLE
            mPareBriseReplacedCheckbox?.visibility = View.VISIBLE
            mPareBriseReparedCheckbox?.visibility = View.VISIBLE

            mPareBriseCheckbox?.isChecked = true
            mPareBriseCheckbox?.isEnabled = false

            mLeftPhareCheckbox?.isEnabled = false
            mrightPhareCheckbox?.isEnabled = false
            mLeftFeuxCheckbox?.isEnabled = false
            mrightFeuxCheckbox?.isEnabled = false
            mLeftGlaceCheckbox?.isEnabled = false
            mrightGlaceCheckbox?.isEnabled = false
            mToitCheckbox?.isEnabled = false
            mLunetteCheckbox?.isEnabled = false
            mLeftOthersCheckbox?.isEnabled = false
        } else {
            mPareBriseCheckbox?.isChecked = false
        }
        mLeftPhareCheckbox?.isChecked = false
        mrightPhareCheckbox?.isChecked = false
        mLeftFeuxCheckbox?.isChecked = false
        mrightFeuxCheckbox?.isChecked = false
        mLeftGlaceCheckbox?.isChecked = false
        mrightGlaceCheckbox?.isChecked = false
        mToitCheckbox?.isChecked = false
        mLunetteCheckbox?.isChecked = false
        mLeftOthersCheckbox?.isChecked = false
    }

    /**
     * findNavController throws when the view is not inside a NavHost. The error is only printed,
     * and navController stays null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            navController = Navigation.findNavController(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears every horizontal box except checkBox and every vertical box except vertical; null for
     * either clears that whole list. Example outside reprise mode: unCheckOtherThan(null,
     * mToitCheckbox) clears the seven horizontal boxes plus mPareBriseCheckbox and
     * mLunetteCheckbox, leaving mToitCheckbox. It always ends by enabling the validate button, so
     * a caller that needs it disabled must set it again afterwards.
     */
    fun unCheckOtherThan(
        checkBox: BrokenGlassFormRedCheckBox?,
        vertical: BrokenGlassFormRedCheckBoxVertical?
    ) {
        if (checkBox != null) {
            for (checkBoxIteration in checkBoxesArray) {
                if (checkBoxIteration != checkBox) {
                    checkBoxIteration?.isChecked = false
                }
            }
        } else {
            for (checkBoxIteration in checkBoxesArray) {
                checkBoxIteration?.isChecked = false
            }
        }
        if (vertical != null) {
            for (verticalIteration in checkBoxesVerticalsArray) {
                if (verticalIteration != vertical) {
                    verticalIteration?.isChecked = false
                }
            }
        } else {
            for (verticalIteration in checkBoxesVerticalsArray) {
                verticalIteration?.isChecked = false
            }
        }

        BevUtils.enableValidateButton(validateButton, true)
    }

    /**
     * Reprise mode skips the declaration and goes straight to goToNextScreen. Otherwise it shows
     * the loader, stores the element choice in the Sinistre and sends the declaration. Every path
     * that ends without navigating hides the loader and shows BevUtils.showErrorMessage.
     */
    override fun validateFormAction() {
        val sinistre = Sinistre.getInstance()
        val vehicle = sinistre.vehicle

        if (sinistre.isRepriseBev) {
            goToNextScreen()
        } else {

            CGUUtil.showLoader(requireActivity())

            // Records whether the others box is checked; goToNextScreen reads the same box again
            // to choose its route.
            sinistre.isOtherElements = mLeftOthersCheckbox?.isChecked ?: false

            // When isDamaged is set and the windscreen box exists, a checked windscreen is sent as
            // PARE_BRISE_REPLACE whatever finalChoice holds; otherwise finalChoice's tag is used.
            // With no choice, finalChoice is null and toString() on the null tag gives the text
            // "null".
            if (sinistre.isDamaged) {
                mPareBriseCheckbox?.let {
                    sinistre.prejeduceSinistre = if (mPareBriseCheckbox!!.isChecked) ElementImpactCode.PARE_BRISE_REPLACE.value else finalChoice?.tag.toString()
                }
            } else {
                // With isDamaged false the windscreen override does not apply, and finalChoice's
                // tag is sent as is.
                sinistre.prejeduceSinistre = finalChoice?.tag.toString()
            }
            val prejudiceSinistre = sinistre.prejeduceSinistre

            // The claim date is read only while the fragment is added; otherwise 0L is formatted
            // instead.
            val dateSinistre = Util.getDate(if (isAdded) Sinistre.getInstance().dateSinistre else 0L, "yyyy-MM-dd")

            // A vehicle, a non-empty date and a place are all required; missing any of them ends
            // in the generic error in the else branch.
            if (vehicle != null && dateSinistre.isNotEmpty() && sinistre.place != null) {
                val comment = sinistre.comments
                // A null product code hides the loader, shows the error and returns from
                // validateFormAction itself, not just from the run block, so no request is built.
                val codeProduit = vehicle.codeProduitReference?.toInt() ?: run {
                    CGUUtil.hideLoader(requireActivity())
                    mActivity?.let { activity ->
                        mFragment?.let { fragment ->
                            BevUtils.showErrorMessage(
                                activity,
                                fragment
                            )
                        }
                    }
                    return
                }
                // The risk number, zip code and commune come straight from the vehicle and place
                // checked above.
                val numRC = vehicle.risque.numeroRisqueContrat
                val zipCode = sinistre.place.codePostal
                val city = sinistre.place.getCommune()

                // The fixed "BEV" literal and the prejudice code chosen above go into the request
                // with the product, date, place and comment.
                val infoBEV = SinistreInfoCreate(
                    codeProduit,
                    numRC,
                    dateSinistre,
                    "BEV",
                    zipCode,
                    city,
                    comment,
                    prejudiceSinistre
                )

                // Used only to read SinistreErrorResponse out of error bodies in the callback
                // below.
                val gson: Gson = GsonBuilder().serializeNulls().create()

                // The callback reaches the activity through mActivity and mFragment. Only the
                // success path checks isAdded before navigating.
                RetrofitServiceManager(requireContext()).sendAccidentCreateEvent(infoBEV,
                    object : Callback<SinistreEvent> {
                        // Hides the loader through mActivity, and moves on to the next screen only
                        // while the fragment is still added.
                        override fun onResponse(
                            call: Call<SinistreEvent>,
                            response: Response<SinistreEvent>
                        ) {
                            // A 2xx with a body stores referenceEvenement in the Sinistre, and
                            // goToNextScreen passes it to the task and email calls. A 2xx with no
                            // body is treated as an error.
                            if (response.isSuccessful) {
                                if (response.body() != null) {
                                    mActivity?.let { CGUUtil.hideLoader(it) }
                                    val sinistre = Sinistre.getInstance()
                                    sinistre.referenceSinisite = response.body()?.referenceEvenement
                                    if (isAdded) goToNextScreen()
                                } else {
                                    mActivity?.let { CGUUtil.hideLoader(it) }
                                    mActivity?.let { activity ->
                                        mFragment?.let { fragment ->
                                            BevUtils.showErrorMessage(
                                                activity,
                                                fragment
                                            )
                                        }
                                    }
                                }
                            } else {
                                // For every non-2xx code the loader is hidden once here, before
                                // branching.
                                mActivity?.let { CGUUtil.hideLoader(it) }
                                when (response.code()) {
                                    409 -> {
                                        // An OkHttp error body can be read only once, so each
                                        // branch calls string() a single time and parses that
                                        // result.
                                        if (response.errorBody() != null) {
                                            try {
                                                val errorBevResponse = gson.fromJson<SinistreErrorResponse>(
                                                    response.errorBody()?.string(),
                                                    SinistreErrorResponse::class.java
                                                )
                                                // A body that parses to null, such as an empty body,
                                                // also ends in the generic error.
                                                if (errorBevResponse != null) {
                                                    if (!TextUtils.isEmpty(errorBevResponse.codeMessage)) {
                                                        // Code F01644 leads to the conflict error screen and
                                                        // keeps its referenceEvenement first when that is
                                                        // non-empty. Any other or empty code shows the
                                                        // generic error.
                                                        if (errorBevResponse.codeMessage == "F01644") {
                                                            if (errorBevResponse.referenceEvenement.isNotEmpty()) {
                                                                Sinistre.getInstance().referenceSinisite =
                                                                    errorBevResponse.referenceEvenement
                                                            }
                                                            action =
                                                                BrokenGlassAutoFormFragmentDirections.actionBrokenGlassAutoFormFragmentToErrorConflict()
                                                            navController?.navigate(action!!)
                                                        } else {
                                                            mActivity?.let { activity ->
                                                                mFragment?.let { fragment ->
                                                                    BevUtils.showErrorMessage(
                                                                        activity,
                                                                        fragment
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        mActivity?.let { activity ->
                                                            mFragment?.let { fragment ->
                                                                BevUtils.showErrorMessage(
                                                                    activity,
                                                                    fragment
                                                                )
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    mActivity?.let { activity ->
                                                        mFragment?.let { fragment ->
                                                            BevUtils.showErrorMessage(
                                                                activity,
                                                                fragment
                                                            )
                                                        }
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                // A body that fails to parse is logged and the
                                                // generic error is shown. The loader is already hidden.
                                                e.printStackTrace()
                                                mActivity?.let { activity ->
                                                    mFragment?.let { fragment ->
                                                        BevUtils.showErrorMessage(
                                                            activity,
                                                            fragment
                                                        )
                                                    }
                                                }
                                            }
                                        } else {
                                            mActivity?.let { activity ->
                                                mFragment?.let { fragment ->
                                                    BevUtils.showErrorMessage(
                                                        activity,
                                                        fragment
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    // These three codes show the generic error without reading the
                                    // body.
                                    404, 422, 500 -> mActivity?.let { activity ->
                                        mFragment?.let { fragment ->
                                            BevUtils.showErrorMessage(
                                                activity,
                                                fragment
                                            )
                                        }
                                    }
                                    else -> {
                                        // For any other status, a body that parses with code
                                        // F01590, F01591, F01592 or F01593 leads to the global
                                        // error screen. A parse failure leaves the variable null
                                        // and falls through to the generic error.
                                        var errorBevMessageResponse: SinistreErrorResponse? = null
                                        if (response.errorBody() != null) {
                                            try {
                                                errorBevMessageResponse = gson.fromJson(
                                                    response.errorBody()?.string(),
                                                    SinistreErrorResponse::class.java
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                            if (errorBevMessageResponse != null) {
                                                if (!TextUtils.isEmpty(errorBevMessageResponse.codeMessage)) {
                                                    when (errorBevMessageResponse.codeMessage) {
                                                        "F01590", "F01591", "F01592", "F01593" -> {
                                                            action =
                                                                BrokenGlassAutoFormFragmentDirections.actionBrokenGlassAutoFormFragmentToGlobalError()
                                                            navController?.navigate(action!!)
                                                        }

                                                        else -> mActivity?.let { activity ->
                                                            mFragment?.let { fragment ->
                                                                BevUtils.showErrorMessage(
                                                                    activity,
                                                                    fragment
                                                                )
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    mActivity?.let { activity ->
                                                        mFragment?.let { fragment ->
                                                            BevUtils.showErrorMessage(
                                                                activity,
                                                                fragment
                                                            )
                                                        }
                                                    }
                                                }
                                            } else {
                                                mActivity?.let { activity ->
                                                    mFragment?.let { fragment ->
                                                        BevUtils.showErrorMessage(
                                                            activity,
                                                            fragment
                                                        )
                                                    }
                                                }
                                            }
                                        } else {
                                            mActivity?.let { activity ->
                                                mFragment?.let { fragment ->
                                                    BevUtils.showErrorMessage(
                                                        activity,
                                                        fragment
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Transport failures such as no network or a timeout hide the loader and
                        // show the generic error; nothing is retried.
                        override fun onFailure(call: Call<SinistreEvent>, t: Throwable) {
                            mActivity?.let { CGUUtil.hideLoader(it) }
                            mActivity?.let { activity ->
                                mFragment?.let { fragment ->
                                    BevUtils.showErrorMessage(
                                        activity,
                                        fragment
                                    )
                                }
                            }
                        }
                    })
            } else {
                CGUUtil.hideLoader(requireActivity())
                mActivity?.let { activity ->
                    mFragment?.let { fragment ->
                        BevUtils.showErrorMessage(
                            activity,
                            fragment
                        )
                    }
                }
            }
        }
    }

    /**
     * Chooses the next destination from the Sinistre. Not damaged, or damaged in reprise mode,
     * goes to the invoice screen with true. Otherwise the route depends on the others box and on
     * having an email, and the email send result picks the true or false variant of the
     * destination.
     */
    private fun goToNextScreen() {
        val sinistre = Sinistre.getInstance()
        val damaged = sinistre.isDamaged
        val referenceSinistre = sinistre.referenceSinisite

        // The address is only tested for emptiness; the send call gets the claim reference and
        // risk number, not this address.
        val personne = MaifPersonDataInstance.person
        val coordonnees = personne?.coordonnees
        // Stays empty when there is no person, no contact details or no email. That routes the
        // "others" case to the global error and the other case to InvoiceSend(false).
        var email = ""
        if (personne != null && coordonnees != null) {
            email = coordonnees.email ?: ""
        }

        // With isDamaged false, the task and email steps are skipped entirely.
        if (!damaged) {
            action =
                BrokenGlassAutoFormFragmentDirections.actionBrokenGlassAutoFormFragmentToBrisGlassInvoiceFragment(
                    true
                )
            navController?.navigate(action!!)
        } else {
            if (damaged && sinistre.isRepriseBev) {
                action =
                    BrokenGlassAutoFormFragmentDirections.actionBrokenGlassAutoFormFragmentToBrisGlassInvoiceFragment(
                        true
                    )
                navController?.navigate(action!!)
            } else {
                // With others checked, a task is created through MaifFetcher with the claim
                // reference and a fixed text before navigating. Its outcome does not change the
                // route.
                if (mLeftOthersCheckbox?.isChecked == true) {
                    val fetcher = MaifFetcher(requireActivity())
                    val activityTache = ActivityTache(
                        referenceSinistre,
                        "Décla BEV par Mobile : éléments de préjudice \"Autre\" ou \"Multiples\" - vérifier application garantie BEV"
                    )
                    fetcher.createTache(activityTache)

                    if (!TextUtils.isEmpty(email)) {
                        // Uses the vehicle field set in onCreateView.
                        val numeroRisqueContrat = vehicle?.risque?.numeroRisqueContrat
                        numeroRisqueContrat?.let {
                            MaifFetcher(requireContext())
                                .sendEmailSinistreForType(
                                    EmailSinistre.EMAIL_NON_REPARE,
                                    referenceSinistre,
                                    numeroRisqueContrat,
                                    object : Callback<ResponseBody?> {
                                        // Retrofit delivers any HTTP response here, error statuses
                                        // included, so this navigates with true. Only a transport
                                        // failure gives false.
                                        override fun onResponse(
                                            call: Call<ResponseBody?>,
                                            response: Response<ResponseBody?>
                                        ) {
                                            action =
                                                BrokenGlassAutoFormFragmentDirections.actionBrokenGlassAutoFormFragmentToOtherBev(
                                                    true
                                                )
                                            navController?.navigate(action!!)
                                        }

                                        override fun onFailure(
                                            call: Call<ResponseBody?>,
                                            t: Throwable
                                        ) {
                                            action =
                                                BrokenGlassAutoFormFragmentDirections.actionBrokenGlassAutoFormFragmentToOtherBev(
                                                    false
                                                )
                                            navController?.navigate(action!!)
                                        }
                                    })
                        } ?: run {
                            // Without a risk number no email is sent; the flow still goes on.
                            action =
                                BrokenGlassAutoFormFragmentDirections.actionBrokenGlassAutoFormFragmentToOtherBev(
                                    false
                                )
                            navController?.navigate(action!!)
                        }

                    } else {
                        // In the others case, having no email ends at the global error screen
                        // instead of the others screen.
                        action =
                            BrokenGlassAutoFormFragmentDirections.actionBrokenGlassAutoFormFragmentToGlobalError()
                        navController?.navigate(action!!)
                    }

                } else {
                    // Damaged, not in reprise and others unchecked: the same email step leads to
                    // InvoiceSend. It passes false when there is no email, no risk number or a
                    // transport failure.
                    if (!TextUtils.isEmpty(email)) {
                        val numeroRisqueContrat = vehicle?.risque?.numeroRisqueContrat
                        numeroRisqueContrat?.let {
                            MaifFetcher(requireContext())
                                .sendEmailSinistreForType(
                                    EmailSinistre.EMAIL_NON_REPARE,
                                    referenceSinistre,
                                    numeroRisqueContrat,
                                    object : Callback<ResponseBody?> {
                                        // As in the others branch, any HTTP response counts as
                                        // sent.
                                        override fun onResponse(
                                            call: Call<ResponseBody?>,
                                            response: Response<ResponseBody?>
                                        ) {
                                            action =
                                                BrokenGlassAutoFormFragmentDirections.actionBrokenGlassAutoFormFragmentToInvoiceSend(
                                                    true
                                                )
                                            navController?.navigate(action!!)
                                        }

                                        override fun onFailure(
                                            call: Call<ResponseBody?>,
                                            t: Throwable
                                        ) {
                                            action =
                                                BrokenGlassAutoFormFragmentDirections.actionBrokenGlassAutoFormFragmentToInvoiceSend(
                                                    false
                                                )
                                            navController?.navigate(action!!)
                                        }
                                    })
                        } ?: run {
                            action =
                                BrokenGlassAutoFormFragmentDirections.actionBrokenGlassAutoFormFragmentToInvoiceSend(
                                    false
                                )
                            navController?.navigate(action!!)
                        }

                    } else {
                        action =
                            BrokenGlassAutoFormFragmentDirections.actionBrokenGlassAutoFormFragmentToInvoiceSend(
                                false
                            )
                        navController?.navigate(action!!)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Sets mActivity before the view exists; onCreateView later overwrites it with the
         * attached activity.
         */
        fun newInstance(context: FragmentActivity): BrokenGlassAutoFormFragment {
            val fragment = BrokenGlassAutoFormFragment()
            fragment.mActivity = context
            return fragment
        }
    }
}
