/*
 * Shows a security settings screen with a switch list for the PIN access code and, where the
 * device supports them, face and fingerprint unlock. Each onResume rebuilds the list from
 * AuthentifManager state, wraps it in a new SwitchAdapter and binds it to the RecyclerView. Switch
 * callbacks start the PIN flow through AuthentifRouter with a ProcessCodePin value and
 * startForResult. On success, the result callback reads that value back from the result extras,
 * updates AuthentifManager and the switch items, then refreshes the adapter. The switch fields and
 * adapterAccesCodes are shared by the builder, the dialog and the result callback, so onResume
 * must have run before any of them is used.
 */
package fr.gartania.digital.dorvavia.my_account_screens.access_code

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccountAccesCodeBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifRouter
import fr.gartania.digital.dorvavia.legacyauthentif.BiometricUtils
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin
import fr.gartania.digital.dorvavia.my_account_screens.commons.SwitchAdapter
import fr.gartania.digital.dorvavia.my_account_screens.commons.SwitchItem
import fr.gartania.digital.dorvavia.utils.Preferences
import fr.gartania.digital.dorvavia.utils.RequestCode
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class MyAccountAccesCodeFragment : Fragment() {

    /**
     * Holds the list built in onResume; the adapter is created over this same list.
     */
    var settingsConsentement: ArrayList<SwitchItem>? = null
    /**
     * Set only in onResume; a callback that calls notifyDataSetChanged before the first onResume
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var adapterAccesCodes: SwitchAdapter
    private var _binding: FragmentMyAccountAccesCodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * These point at items inside the current list, so setting checked and then calling
     * notifyDataSetChanged updates the visible row. The face and fingerprint fields stay null on
     * devices that do not support them.
     */
    var pinCodeSwitch: SwitchItem? = null
    var fingerprintSwitch: SwitchItem? = null
    var faceIdSwitch: SwitchItem? = null

    /**
     * Asks for confirmation before the PIN is disabled: Continue starts the disable flow, and
     * Cancel puts the switch back. Returns without showing anything if the fragment is detached.
     */
    private fun disableCodePin() {
        if (activity === null) return
        if (context === null) return
        val builder = AlertDialog.Builder(requireActivity(), R.style.DialogTheme)
        // Written before the dialog is shown, so it is set to false whichever button the user
        // picks.
        Preferences.setShowPincodePopin(context, false)
        builder.setMessage(
            "Votre " + (if (AuthentifManager.faceIdActivated()) "Reconaissance faciale" else "empreinte digitale") + " qui est liée à votre code d'accès sera également désactivée."
        ).setTitle("Désactiver le code d'accès")
        builder.setPositiveButton("Continuer") { _, _ ->
            AuthentifRouter.launCguAndAppNavigation(
                requireActivity(), null,
                ProcessCodePin.PROCESS_CODE_PIN_DISABLE,
                startForResult
            )
        }
        // Re-marks the PIN item as checked and redraws the list, so the row shows the code as
        // still active.
        builder.setNegativeButton(getString(R.string.annuler)) { dialogInterface, _ ->
            dialogInterface.dismiss()
            pinCodeSwitch?.checked = true
            adapterAccesCodes.notifyDataSetChanged()
        }

        val dialog = builder.create()

        // The colour is applied in the show listener because the dialog's buttons can be fetched
        // only once it has been created and shown.
        dialog.setOnShowListener {
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.popin_button
                )
            )
        }
        // Back and outside taps cannot dismiss it, so the user must pick one of the two buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The PIN item always comes first, then face if supported, then fingerprint. A device with
     * both sensors gives [PIN, face, fingerprint]; a fingerprint-only device gives [PIN,
     * fingerprint].
     */
    fun buildScreenForTypeAccesCode(context: Activity): ArrayList<SwitchItem> {
        val listInChecklist = arrayListOf<SwitchItem>()

        // The PIN row reacts only to clicks. An unchecked item starts the enable flow and a
        // checked item opens the confirmation dialog. Its value-change callback is left empty.
        val onSwitchListener = object : SwitchItem.OnSwitchOnOffListener {
            override fun onClickDessus(item: SwitchItem) {
                if (item.checked == false) {
                    activity?.let { AuthentifRouter.launCguAndAppNavigation(it, null, ProcessCodePin.PROCESS_CODE_PIN_ENABLE, startForResult) }
                }
                else disableCodePin()
            }

            override fun onSwitchValueChanged(item: SwitchItem, isChecked: Boolean) {

            }
        }


        // If building the item throws, a trace is printed and an unchecked item is used instead.
        val codeAccess: SwitchItem = try {
            SwitchItem(
                SwitchItem.TYPE_ACCES_CODE.ACCES_CODE_PIN, context.getString(R.string.settings_pincode_title),
                (AuthentifManager.getPinCodeSaved() != null), true, onSwitchListener
            )
        }
        catch (e:Exception){
            e.printStackTrace()
            SwitchItem(
                SwitchItem.TYPE_ACCES_CODE.ACCES_CODE_PIN, context.getString(R.string.settings_pincode_title),
                (false), true, onSwitchListener
            )
        }
        pinCodeSwitch = codeAccess
        // Overrides the constructor value with codeActivated() in both branches, so the saved-PIN
        // check above only matters when it throws.
        pinCodeSwitch!!.checked = AuthentifManager.codeActivated()
        listInChecklist.add(pinCodeSwitch!!)

        if (BiometricUtils.checkBiometricFaceSupport(context)) {
            val faceId: SwitchItem = SwitchItem(
                SwitchItem.TYPE_ACCES_CODE.ACCES_FACE_ID, context.getString(R.string.settings_faceid_title),
                AuthentifManager.faceIdActivated(), AuthentifManager.codeActivated(), object : SwitchItem.OnSwitchOnOffListener {
                    override fun onClickDessus(item: SwitchItem) {
                    }

                    override fun onSwitchValueChanged(item: SwitchItem, isChecked: Boolean) {
                        // Turning the switch on starts the face enable flow; the setting is stored
                        // only when startForResult gets a success result. Turning it off
                        // deactivates face ID immediately, without the PIN flow.
                        if (isChecked) {
                            AuthentifRouter.launCguAndAppNavigation(
                                context, null,
                                ProcessCodePin.PROCESS_FACE_ID_ENABLE,
                                startForResult
                            )
                        } else {
                            AuthentifManager.desactivateFaceIdUser()
                            // Sends an implicit broadcast with the action "DownloadDocument" after
                            // the deactivation.
                            context.sendBroadcast(Intent("DownloadDocument"))
                        }
                    }
                }
            )
            faceIdSwitch = faceId
            listInChecklist.add(faceIdSwitch!!)
        }

        if (BiometricUtils.checkBiometricTouchIdSupport(context)) {
            val fingerPrint: SwitchItem = SwitchItem(
                SwitchItem.TYPE_ACCES_CODE.ACCES_TOUCH_ID, context.getString(R.string.settings_fingerprint_title),
                AuthentifManager.touchIdActivated(), AuthentifManager.codeActivated(), object : SwitchItem.OnSwitchOnOffListener {
                    override fun onClickDessus(item: SwitchItem) {
                    }

                    override fun onSwitchValueChanged(item: SwitchItem, isChecked: Boolean) {
                        // Mirrors the face item: enabling goes through the PIN flow and is stored
                        // on success, while disabling is immediate and also broadcasts
                        // "DownloadDocument".
                        if (isChecked) {
                            AuthentifRouter.launCguAndAppNavigation(
                                context, null,
                                ProcessCodePin.PROCESS_TOUCH_ID_ENABLE,
                                startForResult
                            )
                        } else {
                            AuthentifManager.desactivateTouchIdUser()
                            context.sendBroadcast(Intent("DownloadDocument"))
                        }
                    }
                }
            )
            fingerprintSwitch = fingerPrint
            listInChecklist.add(fingerprintSwitch!!)

        }
        return listInChecklist
    }

    /**
     * Initialisation de la barre de navigation
     */
    fun initToolbar() {
        // If the fragment has no context, the title is set to null.
        binding.toolbarMyAccountAccesCode.toolbarGenericTitle.text =
            context?.getString(R.string.settings_security_params_title)
        binding.toolbarMyAccountAccesCode.btnToolbarGenericBack.setOnClickListener {
            // Hands the back tap to the activity's own back handling.
            activity?.onBackPressed()
        }
    }

    /**
     * Registered during property initialisation, before the fragment is created, which the
     * Activity Result API requires. Results other than PINCODE_ACTIVITY_SUCCESS are ignored.
     */
    val startForResult: ActivityResultLauncher<Intent?> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            println("startForResult")
            println("startForResult code " + result.resultCode)
            if (result.resultCode == ResultCode.PINCODE_ACTIVITY_SUCCESS.value) {
                // Any successful flow marks the user as logged, even when the result has no
                // extras.
                AuthentifManager.saveUserLogged(true)
                result.data?.extras?.let {
                    // The "process_type" extra set by the PIN flow selects which branch below
                    // runs.
                    val processType = it.getSerializable("process_type") as ProcessCodePin
                    adapterAccesCodes.notifyDataSetChanged()
                    when (processType) {
                        // After the PIN is enabled, the fingerprint item shows the stored touch
                        // state and becomes enabled again. The face item is not touched here.
                        ProcessCodePin.PROCESS_CODE_PIN_ENABLE -> {
                            pinCodeSwitch?.checked = true
                            fingerprintSwitch?.let { fingerprintSwitch ->
                                fingerprintSwitch.checked = AuthentifManager.touchIdActivated()
                                fingerprintSwitch.enabled = true
                            }
                            adapterAccesCodes.notifyDataSetChanged()
                        }
                        // Disabling the PIN clears the PIN, touch and face settings in
                        // AuthentifManager. Only the PIN and fingerprint item objects are updated
                        // in this branch.
                        ProcessCodePin.PROCESS_CODE_PIN_DISABLE -> {
                            AuthentifManager.desactivateCodePinUser(context)
                            AuthentifManager.desactivateTouchIdUser()
                            AuthentifManager.desactivateFaceIdUser()
                            pinCodeSwitch?.checked = false
                            fingerprintSwitch?.let { fingerprintSwitch ->
                                fingerprintSwitch.checked = false
                                fingerprintSwitch.enabled = false
                            }
                            adapterAccesCodes.notifyDataSetChanged()
                        }
                        // The biometric branches only store the activation; the adapter refresh
                        // comes from the notify call before the when.
                        ProcessCodePin.PROCESS_TOUCH_ID_ENABLE -> {
                            AuthentifManager.activateTouchIdUser(context)
                        }
                        ProcessCodePin.PROCESS_FACE_ID_ENABLE -> {
                            AuthentifManager.activateFaceIdUser()
                        }
                        else -> {

                        }
                    }
                }

            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("onActivityResult requestCode $requestCode resultCode $resultCode")
        if (requestCode == RequestCode.PINCODE_ACTIVITY_REQ_CODE.value) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        _binding = FragmentMyAccountAccesCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not kept alive; binding throws until the
        // next onCreateView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Rebuilt on every resume, so the switches follow AuthentifManager state after returning
        // from the PIN activity. Each rebuild also replaces the adapter and the switch fields.
        this.settingsConsentement = buildScreenForTypeAccesCode(requireActivity())
        this.adapterAccesCodes = SwitchAdapter(requireActivity(), settingsConsentement!!)

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.myaccountSecurityAccesRecyclerV.layoutManager = layoutManager
        binding.myaccountSecurityAccesRecyclerV.setHasFixedSize(true)
        binding.myaccountSecurityAccesRecyclerV.isNestedScrollingEnabled = false
        binding.myaccountSecurityAccesRecyclerV.adapter = adapterAccesCodes

        // Re-syncs the PIN item with the stored state after the rebuild.
        pinCodeSwitch!!.checked = AuthentifManager.codeActivated()

        adapterAccesCodes.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // Reports the screen to tracking each time the view is created.
        TrackingHelper.trackThisScreen(activity, "mon-compte::parametres::securite")
    }

    /**
     * The factory takes no arguments, so the fragment needs no bundle.
     */
    companion object {
        /**
         * Creates a new instance of this fragment.
         */

        @JvmStatic
        fun newInstance(): MyAccountAccesCodeFragment = MyAccountAccesCodeFragment()
    }
}
