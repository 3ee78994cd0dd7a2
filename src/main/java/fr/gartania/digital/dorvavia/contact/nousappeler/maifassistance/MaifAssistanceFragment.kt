/*
 * Shows a list of assistance options and runs the matching contact action when a row is tapped.
 * Each time the fragment resumes, buildDataList refills the shared item list and initRecyclerView
 * attaches a new adapter whose callback maps the row type to a call, SMS, web page or geolocated
 * alert. The alert configurator is kept so that later permission results and onDestroy can reach
 * it. The toolbar is shown only when the fragment is built with a back action.
 */
package fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.configurator.GeolocatedPhoneCallAlertConfigurator
import fr.gartania.digital.dorvavia.contact.nousappeler.MaifAssistanceAdapter
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.databinding.MaifAssistanceFragmentBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.ContractsTypeInstance
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

class MaifAssistanceFragment : Fragment() {

    /**
     * Holds header items and content rows in display order, so its element type is Any. It is
     * rebuilt in place on every resume.
     */
    private val recyclerViewDataList = arrayListOf<Any>()
    /**
     * Stays null until a connected user taps the 24/7 row. Each such tap replaces it with a new
     * instance.
     */
    private var geolocatedPhoneCallAlertConfigurator: GeolocatedPhoneCallAlertConfigurator? = null

    private var _binding: MaifAssistanceFragmentBinding? = null

    /**
     * Set only by newInstance(onGoBackAction), in the arguments that a fragment rebuilt by the
     * system gets back. Otherwise it stays false and the back action is never called. The rebuilt
     * fragment's back pops the back stack it is on, as its one caller's action does.
     */
    private val hasToolBar: Boolean get() = arguments?.getBoolean(HAS_TOOL_BAR) ?: false
    /**
     * The lambda reads parentFragmentManager only when invoked, so this default is safe to build
     * before the fragment is attached.
     */
    private var toolBarBackAction: () -> Unit = { parentFragmentManager.popBackStack() }

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Clears the list first so repeated resumes do not duplicate rows. Gives 7 entries when the
     * online row qualifies and 6 otherwise, always starting with a header and the 24/7 row.
     */
    private fun buildDataList() {
        recyclerViewDataList.clear()

        val drawableVoiture = ContextCompat.getDrawable(requireContext(), R.drawable.ic_maifillustr_voiture)
        val drawableAvion = ContextCompat.getDrawable(requireContext(), R.drawable.ic_maifillustr_avion)
        val partItem = MaifAssistancePartItem(drawableVoiture, drawableAvion, getString(R.string.need_assistance_full_sentence))
        val item1 = MaisAssistanceContentItem(
            getString(R.string.need_assistance_maif_24_7),
            getString(R.string.need_assistance_maif_24_7_subtitle),
            MaifAssistanceEnum.MAIFASSIST_24_7
        )
        // The online row has no subtitle, so it passes an empty string.
        val item2 = MaisAssistanceContentItem(
            getString(R.string.demande_assistance_en_ligne),
            "",
            MaifAssistanceEnum.ONLINE
        )
        val item3 = MaisAssistanceContentItem(
            getString(R.string.need_assistance_from_outborders),
            getString(R.string.need_assistance_from_outborders_subtitle),
            MaifAssistanceEnum.OUTBORDERS
        )
        val item4 = MaisAssistanceContentItem(
            getString(R.string.need_assistance_handicap),
            getString(R.string.need_assistance_handicap_subtitle),
            MaifAssistanceEnum.HANDICAP
        )


        val drawableMaison = ContextCompat.getDrawable(requireContext(), R.drawable.ic_maifillustr_maison)
        // The second header has only one picture, so its secondary picture is null.
        val partItem2 = MaifAssistancePartItem(drawableMaison, null, getString(R.string.need_assistance_title_2))
        val item5 = MaisAssistanceContentItem(
            getString(R.string.need_assistance_call_counselor),
            getString(R.string.need_assistance_call_counselor_sub_item),
            MaifAssistanceEnum.CALLCOUNSELOR
        )

        recyclerViewDataList.add(partItem)
        recyclerViewDataList.add(item1)

        // The online row is built every time but added only when all three checks pass: a
        // connected user, the feature flag and an eligible contract list.
        if(AuthentifManager.userIsConnected() && IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.ASSISTANCE_DIGITALE)
            && ContractUtils.isVamElligible(AppData.getInstance().contracts)) {
            recyclerViewDataList.add(item2)
        }

        recyclerViewDataList.add(item3)
        recyclerViewDataList.add(item4)
        recyclerViewDataList.add(partItem2)
        recyclerViewDataList.add(item5)
    }

    /**
     * Must run while the binding exists and after buildDataList, because the adapter reads the
     * shared list that buildDataList just refilled.
     */
    private fun initRecyclerView() {
        binding.needAssistRecyclerview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.needAssistRecyclerview.setHasFixedSize(true)
        val adapter = MaifAssistanceAdapter(requireActivity(), recyclerViewDataList, requireContext(), object : MaifAssistanceActivity.onSelectedItemCallback {
            override fun onItemClick(type: MaifAssistanceEnum) {
                when (type) {
                    MaifAssistanceEnum.MAIFASSIST_24_7 -> {
                        // A connected user gets the geolocated alert. Otherwise the number is
                        // dialed directly and only a navigation event is tracked.
                        if (AuthentifManager.userIsConnected()) {
                            geolocatedPhoneCallAlertConfigurator = GeolocatedPhoneCallAlertConfigurator(requireActivity())
                            geolocatedPhoneCallAlertConfigurator?.show()
                        } else {
                            launchActionDial("0800000001")
                            TrackingHelper.trackNavigation(requireContext(), "besoin-assistance|call-assistance-panne-accident")
                        }
                        // Runs in both branches, so every 24/7 tap sends the batch event.
                        BatchTracker.batchTrackThisEvent(requireContext(), "CLIC_Services_assistance_choix", null, null)
                    }

                    // This branch tracks navigation only and sends no batch event.
                    MaifAssistanceEnum.ONLINE -> {
                        WebViewDynamicUtil.openUrlDynamicCode(requireActivity(), "IMA_E_ASSISTANCE")
                        TrackingHelper.trackNavigation(requireContext(),"besoin-assistance|assistance-digitale-ima", "contact")
                    }

                    MaifAssistanceEnum.OUTBORDERS -> {
                        launchActionDial("+33100000002")
                        BatchTracker.batchTrackThisEvent(requireContext(), "CLIC_Services_assistance_choix", null, null)
                    }

                    MaifAssistanceEnum.HANDICAP -> {
                        launchActionMessage()
                        BatchTracker.batchTrackThisEvent(requireContext(), "CLIC_Services_assistance_choix", null, null)
                    }

                    // The only branch that sends both a navigation event and a batch event.
                    MaifAssistanceEnum.CALLCOUNSELOR -> {
                        launchActionDial("09 00 00 00 03")
                        TrackingHelper.trackNavigation(requireContext(),"besoin-assistance|call-assistance-fuite-vol-incendie", "contact")
                        BatchTracker.batchTrackThisEvent(requireContext(), "CLIC_Services_assistance_choix", null, null)
                    }

                    else -> {}
                }
            }
        })
        binding.needAssistRecyclerview.adapter = adapter
    }


    /**
     * Called only when hasToolBar is true. The back button runs whichever action was set, the
     * default pop or the one given to newInstance.
     */
    private fun initToolBar() {
        binding.includeToolbarGeneric.genericToolbar.visibility = View.VISIBLE
        binding.includeToolbarGeneric.toolbarGenericTitle.text = getString(R.string.besoin_assistance)

        binding.includeToolbarGeneric.btnToolbarGenericBack.setOnClickListener {
            toolBarBackAction.invoke()
        }
    }

    /**
     * Delegates to Util.startCall with the number string unchanged, spaces and prefix included.
     */
    private fun launchActionDial(phoneNumber: String) {
        Util.startCall(requireContext(), phoneNumber)
    }

    private fun launchActionMessage() {
        // An sms URI with no message body, opened through ACTION_VIEW so that the system picks a
        // messaging app.
        val smsIntent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", "0600000004", null))
        startActivity(smsIntent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = MaifAssistanceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Tied to the fragment's whole lifetime rather than its view, so an alert created by the last
     * tap is released once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        geolocatedPhoneCallAlertConfigurator?.deinit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until onCreateView runs again.
        _binding = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 11 is handled. If the first permission is granted, the alert moves on
        // to its geolocating step. A denial or an empty result array dismisses the alert.
        when (requestCode) {
            11 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    geolocatedPhoneCallAlertConfigurator?.configureWithGeolocatingStep()
                } else {
                    geolocatedPhoneCallAlertConfigurator?.dismiss()
                }
            }
        }
    }

    /**
     * The screen is tracked, and the list and adapter are rebuilt on every resume, so a change in
     * login state, feature flag or contracts shows up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        TrackingHelper.trackThisScreen(requireContext(), TrackingConstant.ContactTracker(ContractsTypeInstance.typeDeProduit).CONTACT_BESOINASSISTANCE)

        buildDataList()
        initRecyclerView()

    }


    /**
     * Navigation is tracked once per view creation, separately from the screen tracking in
     * onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackingHelper.trackNavigation(requireContext(), TrackingConstant.ContactTracker(ContractsTypeInstance.typeDeProduit).CONTACT_BESOINASSISTANCE)
        if (hasToolBar) {
            initToolBar()
        } else {
            binding.includeToolbarGeneric.genericToolbar.visibility = View.GONE
        }
    }

    /**
     * Two factories: one gives a fragment without a toolbar, the other gives one with a toolbar
     * and a custom back action.
     */
    companion object {
        private const val HAS_TOOL_BAR = "has_tool_bar"

        fun newInstance(): MaifAssistanceFragment {
            return MaifAssistanceFragment()
        }

        fun newInstance(onGoBackAction: () -> Unit): MaifAssistanceFragment {
            val fragment = MaifAssistanceFragment()
            // The flag lives in the arguments and survives recreation. The lambda set on the next
            // line does not.
            fragment.arguments = bundleOf(HAS_TOOL_BAR to true)
            fragment.toolBarBackAction = onGoBackAction
            return fragment
        }
    }

}
