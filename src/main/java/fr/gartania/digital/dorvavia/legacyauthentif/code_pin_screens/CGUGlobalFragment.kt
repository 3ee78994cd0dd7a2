package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import jalnelix.maif.com.repositories.maif_auth.UserRepository
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentCguBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifRouter
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.CGUUtil
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.CGUVViewModel
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.SharedCGUsGlobal
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.adapter.CGUAdapter
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidation
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference
import fr.gartania.digital.dorvavia.utils.AlertDialogBuilder
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

class CGUGlobalFragment : Fragment() {

    companion object {
        fun newInstance() = CGUGlobalFragment()
    }

    private lateinit var viewModel: CGUVViewModel
    lateinit var navController: NavController

    private var cgus: ArrayList<CGUsModel>? = null

    private var _binding: FragmentCguBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    var codepinNavController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                view?.let { view1 ->
                    val showAlert = activity?.let {
                        LoginUtil.showAlertParcoursCritique(
                            it,
                            view1,
                        )
                    }
                    // A null result, when there is no activity, does nothing. Only an explicit
                    // false closes the whole task.
                    if (showAlert == false) {
                        activity?.finishAffinity()
                    }
                }
            }
        }
        // Tied to this fragment's lifecycle, so back is intercepted only while this screen is
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentCguBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Scrolls back to the top each time the screen resumes, so the CGU text is shown from its
        // start.
        if (isResumed) {
            if (binding.scrollView != null) {
                binding.scrollView.fullScroll(ViewGroup.FOCUS_UP)
                binding.scrollView.smoothScrollTo(
                    0,
                    0,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        codepinNavController = Navigation.findNavController(view)

        TrackingHelper.trackThisScreen(
            activity,
            "authentification::cgv",
        )

        viewModel = ViewModelProvider(
            this,
            BaseViewModelFactory {
                CGUVViewModel(
                    requireContext(),
                )
            },
        )[CGUVViewModel::class.java]

        // Read once per view creation, and both the adapter and the validation chain use this same
        // list.
        cgus = SharedCGUsGlobal.listCGUsGlobal

        // the listeners below keep this binding instance
        val binding = this.binding

        val notAcceptedCgu = cgus?.let {
            CGUUtil.listNotAcceptedCGUs(it)
        }

        // Stays null when the shared list is null, leaving the RecyclerView empty.
        val adapter = cgus?.let {
            notAcceptedCgu?.let { it1 ->
                CGUAdapter(
                    context,
                    it1,
                )
            }
        }
        binding.cguRecyclerView?.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false,
        )
        binding.cguRecyclerView?.adapter = adapter
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Neither direction can scroll when the content fits on screen, so the
                    // scroll-down button is useless then.
                    if (!binding.scrollView.canScrollVertically(1) && !binding.scrollView.canScrollVertically(
                            -1,
                        )
                    ) {
                        binding.scrollBottomButton?.visibility = View.GONE
                    } else {
                        binding.scrollBottomButton?.visibility = View.VISIBLE
                    }
                    // Removed after the first layout, so visibility is decided once from the
                    // initial content height.
                    binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(
                        this,
                    )
                }
            },
        )
        binding.scrollBottomButton?.setOnClickListener {
            binding.scrollView?.fullScroll(View.FOCUS_DOWN)
            binding.scrollBottomButton?.visibility = View.GONE
        }
        // Any scroll, including one by the user, hides the button for good, because nothing here
        // shows it again.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            binding.scrollBottomButton.visibility = View.GONE
        }
        binding.includeCguToolbar.btnToolbarGenericClose.setOnClickListener {
            val showAlert = activity?.let {
                LoginUtil.showAlertParcoursCritique(
                    it,
                    view,
                )
            }
            if (showAlert == false) {
                activity?.finishAffinity()
            }
        }
        binding.confirmButton.setOnClickListener {
            TrackingHelper.trackNavigation(
                context,
                "authentification::cgv|confirmer",
            )
            // Confirmation is sent immediately, while refusal waits for the dialog's positive
            // action.
            observeCgu(true)
        }
        binding.refuseButton.setOnClickListener {
            TrackingHelper.trackNavigation(
                context,
                "authentification::cgv|refuser",
            )
            context?.let {
                AlertDialogBuilder.buildPopupForType(
                    it,
                    AlertDialogBuilder.Type.CGU_REFUSED,
                    { _, _ ->
                        observeCgu(false)
                    },
                    getString(R.string.refused_cgu_alert_dialog_subtitle),
                )
            }
        }
    }

    fun observeCgu(isAccepted: Boolean) {
        // chainage des appels pour envoyer l'information a toutes les cgu de l'user
        var position = 0
        cgus?.let { listCgu ->
            val notAcceptedCgu = CGUUtil.listNotAcceptedCGUs(listCgu)
            // Registered here, once per confirm or refuse tap, so the position counter below is
            // shared with this observer. Each success validates the next CGU of the full list, not
            // only the non-accepted ones. With 3 CGUs, position 0 is sent first, then 1, then 2,
            // and the success for 2 ends the chain.
            // Only one chain runs at a time, and the value already held is not replayed.
            viewModel.liveData.removeObservers(viewLifecycleOwner)
            var registering = true
            viewModel.liveData.observe(
                viewLifecycleOwner,
            ) { cguLiveData ->
                if (registering) return@observe
                if (cguLiveData.success) {
                    // True until the success for the last index, size - 1, arrives. Only that
                    // final success routes the user or closes the app.
                    if (position < listCgu.size - 1) {
                        position++
                        validateEachCGU(isAccepted, position)
                    } else if (isAccepted) {
                        // The launching intent must carry a ProcessCodePin under "process_type",
                        // since a missing extra makes this non-null cast throw.
                        val processCodePin =
                            activity?.intent?.getSerializableExtra("process_type") as ProcessCodePin
                        activity?.let {
                            // Routing order: no id or first login goes to personal data
                            // confirmation. Otherwise, PIN code not activated and
                            // "dont_redemand_code_pin" unset goes to PIN activation. Every other
                            // case opens the main app.
                            val idSiebel = NumSocUtils.getIdSiebel(it)
                            val userPreferences = UserPreference()
                            val requireUser = UserRepository.getRequiredUser()
                            val preference = UserPreference().getUserPreferenceValue(
                                idSiebel,
                                "dont_redemand_code_pin",
                            )
                            // utilisateur non connecté ou premiere connexion
                            if (idSiebel.isNullOrEmpty() || userPreferences.getUserPreferenceValue(
                                    idSiebel,
                                    "firstLogin",
                                )
                            ) {
                                // Navigating only while still on this destination keeps a late or
                                // repeated LiveData emission from firing the action from another
                                // screen.
                                if (codepinNavController?.currentDestination?.id == R.id.CGUGlobalFragment) {
                                    codepinNavController?.navigate(
                                        CGUGlobalFragmentDirections.actionCGUGlobalFragmentToMyAccountPersonalDataConfirmFragment(),
                                    )
                                }
                                // l'utilisateur n'a pas activé le code mais il est dans le parcours de simplification
                            } else if (!requireUser.codeActivated && !preference) {
                                if (codepinNavController?.currentDestination?.id == R.id.CGUGlobalFragment) {
                                    codepinNavController?.navigate(
                                        CGUGlobalFragmentDirections.actionCGUGlobalFragmentToActivatePinCodeFragment(),
                                    )
                                }
                                // l'utilisateur est connecté et n'est pas dans le parcours de simplification
                            } else {
                                // cas particulier login
                                if (processCodePin == ProcessCodePin.PROCESS_CODE_LOGIN) {
                                    AuthentifRouter.launchMainAppNavigation(
                                        requireActivity(),
                                        activity?.intent,
                                    )
                                } else {
                                    AuthentifRouter.launchMainAppNavigation(
                                        requireActivity(),
                                        activity?.intent,
                                    )
                                }
                            }
                        }
                        activity?.let { BatchTracker.batchTrackThisEvent(it, "STEP_cgumaif_ok", null, null) }
                    } else {
                        // Refusal closes every activity of the task, but only once all CGUs were
                        // sent with accepted = false.
                        activity?.finishAffinity()
                    }
                } else if (cguLiveData.errorNetwork) {
                    // A network error and an API error both open the same error screen with true.
                    if (codepinNavController?.currentDestination?.id == R.id.CGUGlobalFragment) {
                        codepinNavController?.navigate(
                            CGUGlobalFragmentDirections.actionCGUGlobalFragmentToCGUsErrorFragment(
                                true,
                            ),
                        )
                    }
                } else if (cguLiveData.errorApi) {
                    if (codepinNavController?.currentDestination?.id == R.id.CGUGlobalFragment) {
                        codepinNavController?.navigate(
                            CGUGlobalFragmentDirections.actionCGUGlobalFragmentToCGUsErrorFragment(
                                true,
                            ),
                        )
                    }
                }
            }

            registering = false

            // si aucune cgu a valider
            if (notAcceptedCgu.isNullOrEmpty()) {
                // An empty non-accepted list skips validation entirely and goes straight to the
                // error screen.
                viewModelStore.clear()
                codepinNavController?.navigate(
                    CGUGlobalFragmentDirections.actionCGUGlobalFragmentToCGUsErrorFragment(
                        true,
                    ),
                )
            } else {
                // Only index 0 is sent here, and the following indices are sent from the observer
                // above.
                validateEachCGU(isAccepted, position)
            }
        }
    }

    private fun validateEachCGU(accepted: Boolean, position: Int) {
        cgus?.let { listCgu ->
            val notAcceptedCgu = CGUUtil.listNotAcceptedCGUs(listCgu)
            // The position indexes the full cgus list, so it must stay below cgus.size.
            viewModel.validateCgu(listCgu[position], CGUValidation(accepted))
        }
    }


}
