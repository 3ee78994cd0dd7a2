/*
 * Shows the home screen's three service lists (main, other and document services) and routes taps
 * on their entries. onCreateView builds the view model, observes its state, looks up the views and
 * sets the list layouts, and initViews posts the first non-animated load; pull-to-refresh asks for
 * an animated one. Each state emission syncs the refresh spinner, shows a network snackbar on
 * error and, 250 ms later, rebuilds the three adapters and then checks the activity intent for a
 * moto or boat extra. Adapter taps come back through the listener overrides, which pass the
 * current state lists to HomeRouter, and a finished PDF download is opened in a viewer.
 */
package fr.gartania.digital.dorvavia.home

import jalnelix.maif.com.repositories.maif_auth.UserRepository
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.assurance_click.AssuranceClickActivity
import fr.gartania.digital.dorvavia.common.izanami_mode_consultation.VsiUnavailableErrorUtil
import fr.gartania.digital.dorvavia.databinding.FragmentHomeBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.home.express.DocumentsAdapter
import fr.gartania.digital.dorvavia.home.express.OtherServicesAdapter
import fr.gartania.digital.dorvavia.home.express.ServicesAdapter
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.MaifProfileUser
import fr.gartania.digital.dorvavia.legacyauthentif.MaifProfileUtils
import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress.ServiceCode
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.PDFCopyToDownloadFolderUtil
import fr.gartania.digital.dorvavia.utils.RequestCode
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils
import fr.gartania.digital.dorvavia.utils.task.DownloadPdfTask
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.view.VerticalSpaceItemDecoration
import java.io.File

/**
 * Implements four callback interfaces, so the service adapters, the swipe layout, the activity's
 * back-press dispatch and the PDF download task can all call back into this fragment.
 */
class HomeFragment : Fragment(),
    ServicesAdapter.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
    MainActivity.OnBackPressedListener,
    DownloadPdfTask.DownloadPdfTaskCompleteListener
{

    // Set in onCreateView and cleared in onDestroyView; binding uses checkNotNull, so reading it
    // outside that window throws IllegalStateException.
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = checkNotNull(_binding)
    // Assigned in onCreateView; the span lookups and tap handlers read its liveData.value, so that
    // value must be present when they run.
    private lateinit var viewModel: HomeViewModel
    // Found in the activity's layout during onResume; it stays null until then, and onBackPressed
    // treats null as having no pager.
    private var vp: ViewPager2? = null
    private var scrollView: NestedScrollView? = null
    private var servicesRecyclerView: RecyclerView? = null
    private var otherServicesRecyclerView: RecyclerView? = null
    private var documentsServicesRecyclerView: RecyclerView? = null
    private var otherServiceLayout: LinearLayout? = null
    private var documentsServiceLayout: LinearLayout? = null
    // Assigned in initViews. The observer is registered before that call, which works only because
    // LiveData waits until the view lifecycle is started before dispatching.
    private lateinit var pullToRefreshSwipe: SwipeRefreshLayout
    private var playContractsAnimation = true
    private var playNotificationsAnimation = true
    // Public and lateinit; it is assigned in initViews and not touched anywhere else in this
    // class.
    lateinit var loader: FrameLayout


    // Shows the services picture when any one of the four profile checks is true and hides it only
    // when all four are false. It reads binding, so it must run while the view exists, which is
    // why onViewCreated calls it.
    private fun displayMesServicesIllustration() {
        if (!MaifProfileUtils.ifUserIsOnlyPersonne()
            && !MaifProfileUtils.ifUserIsPotentiel()
            && !MaifProfileUtils.ifOnlyAdherent()
            && !MaifProfileUtils.ifFusionneRadie()
        ) {
            binding.imgPictoMesServices.visibility = View.GONE
        }
        else binding.imgPictoMesServices.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val view = binding.root
        // The factory builds HomeViewModel with the fragment's context, and the provider is scoped
        // to this fragment's own store.
        viewModel = ViewModelProvider(
            this,
            BaseViewModelFactory { HomeViewModel(requireContext()) })[HomeViewModel::class.java]
        // The spinner follows isRefreshingExpress, but if either error flag is set the spinner is
        // forced off even while isRefreshingExpress is true.
        viewModel.liveData.observe(viewLifecycleOwner, object : Observer<HomeState> {
            override fun onChanged(state: HomeState) {
                pullToRefreshSwipe.isRefreshing = state.isRefreshingExpress
                // The activity checks come before requireActivity because that call throws once
                // the fragment is detached.
                if ((state.notificationsError || state.expressError) && activity != null && !requireActivity().isFinishing) {
                    SnackbarBuilder.showSnackbar(activity, requireActivity().getString(R.string.network_error_message))
                    pullToRefreshSwipe.isRefreshing = false
                }
                // The delayed call is not tied to the view lifecycle and can run after detach, so
                // initServiceAdapter checks for a context itself.
                Handler(Looper.getMainLooper()).postDelayed({ initServiceAdapter(state) }, 250)
            }
        })
        // initViews must run before initServiceLayouts, which configures the recycler fields that
        // initViews fills; in the other order every ?. call would do nothing.
        initViews(view)
        initServiceLayouts()

        return view
    }

    private fun initServiceLayouts() {
        val context = this.context
        // The other-services list is always a single vertical column, whatever the font size.
        otherServicesRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // With large text, the main and document lists become single vertical columns; otherwise
        // each becomes a two-column grid.
        if (context != null && AccessibiltyUtils.isBigTextFont(context)) {
            val llManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val othersServicesllManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            servicesRecyclerView?.isNestedScrollingEnabled = false
            servicesRecyclerView?.layoutManager = llManager
            servicesRecyclerView?.setHasFixedSize(true)

            documentsServicesRecyclerView?.isNestedScrollingEnabled = false
            documentsServicesRecyclerView?.layoutManager = othersServicesllManager
            documentsServicesRecyclerView?.setHasFixedSize(true)
        } else {
            val gridLayoutManager = GridLayoutManager(context, 2)
            // Positions below the services list size take one column, and any position at or
            // beyond it spans both. For example, with 3 services, positions 0 to 2 take one span
            // each and position 3 takes the full width. The !! throws NullPointerException if the
            // state or its list is null when layout runs.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position >= viewModel.liveData.value?.servicesExpress?.size!!) {
                        2
                    } else {
                        1
                    }
                }
            }
            servicesRecyclerView?.isNestedScrollingEnabled = false
            servicesRecyclerView?.layoutManager = gridLayoutManager
            servicesRecyclerView?.setHasFixedSize(true)
            servicesRecyclerView?.addItemDecoration(
                VerticalSpaceItemDecoration(
                    2,
                    7,
                    false
                )
            )

            val gridDocumentLayoutManager = GridLayoutManager(context, 2)
            // Uses the same rule as the services grid, measured against the size of the documents
            // list.
            gridDocumentLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position >= viewModel.liveData.value?.documentsServicesExpress?.size!!) {
                        2
                    } else {
                        1
                    }
                }
            }
            documentsServicesRecyclerView?.isNestedScrollingEnabled = false
            documentsServicesRecyclerView?.layoutManager = gridDocumentLayoutManager
            documentsServicesRecyclerView?.setHasFixedSize(true)
            documentsServicesRecyclerView?.addItemDecoration(
                VerticalSpaceItemDecoration(
                    2,
                    7,
                    false
                )
            )
        }
    }

    // Runs on every state emission. Each list gets a new adapter, and swapAdapter with true
    // removes and recycles the views that are already shown.
    private fun initServiceAdapter(state: HomeState) {
        Log.e("TAG_PROFILES", MaifProfileUser.roles.toString())
        this.context?.let { context ->
            if (state.othersServicesExpress.isNotEmpty()) {
                // NESTOR entries are dropped before display, but visibility depends on the
                // unfiltered list. A list holding only NESTOR entries therefore shows an empty
                // section.
                val adapterList = state.othersServicesExpress.filter { it.code != ServiceCode.NESTOR.name}
                otherServiceLayout!!.visibility = View.VISIBLE
                val othersAdapter = OtherServicesAdapter(context, adapterList)

            if (otherServicesRecyclerView != null) {
                        othersAdapter.setMl(this)
                        otherServicesRecyclerView?.swapAdapter(othersAdapter, true)
                    }
            } else {
                otherServiceLayout?.visibility = View.GONE
            }
            if (state.documentsServicesExpress.isNotEmpty()) {
                documentsServiceLayout?.visibility = View.VISIBLE
                val documentsAdapter = DocumentsAdapter(context, state.documentsServicesExpress)
                if (documentsServicesRecyclerView != null) {
                    documentsAdapter.setMl(this)
                    documentsServicesRecyclerView?.swapAdapter(
                        documentsAdapter,
                        true
                    )
                    // Forces a full rebind right after the swap.
                    documentsAdapter.notifyDataSetChanged()
                }
            } else {
                documentsServiceLayout?.visibility = View.GONE
            }

            // The main services adapter is built even for an empty list, and its section's
            // visibility is never toggled here.
            val serviceAdapter = ServicesAdapter(context, state.servicesExpress)
            if (servicesRecyclerView != null) {
                serviceAdapter.setMl(this)
                servicesRecyclerView?.swapAdapter(serviceAdapter, true)
            }
        }
        // Runs after every rebuild. Because the intent is nulled once an extra is handled, later
        // emissions find no extra and open nothing.
        redirectMotoBoatDeeplink()
    }

    // true comes from pull-to-refresh and calls refreshServicesExpress; false comes from the first
    // load in initViews and calls getServicesExpress.
    private fun refreshServiceExpressData(animate: Boolean) {
        if (animate) {
            viewModel.refreshServicesExpress()
        } else {
            viewModel.getServicesExpress()
        }
    }

    // Looks up every view that the other methods reach through nullable fields and wires the swipe
    // listener and its colours.
    fun initViews(view: View) {
        loader = view.findViewById(R.id.main_activity_loader)
        scrollView = view.findViewById(R.id.scroll_view_main)
        servicesRecyclerView = view.findViewById(R.id.services_view)
        pullToRefreshSwipe = view.findViewById(R.id.home_pull_refrsh_container)
        otherServicesRecyclerView = view.findViewById(R.id.other_services_view)
        otherServiceLayout = view.findViewById(R.id.other_services_home_layout)
        documentsServicesRecyclerView = view.findViewById(R.id.documents_services_view)
        documentsServiceLayout = view.findViewById(R.id.documents_services_home_layout)
        pullToRefreshSwipe.setOnRefreshListener(this)
        pullToRefreshSwipe.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.card
            )
        )
        pullToRefreshSwipe.setColorSchemeResources(
            R.color.red,
            R.color.red,
            R.color.red,
            R.color.red
        )
        // Runs after the swipe layout is attached: it clears any spinner and starts the first load
        // without going through the refresh path.
        pullToRefreshSwipe.post {
            pullToRefreshSwipe.isRefreshing = false
            refreshServiceExpressData(false)
        }
    }

    // Only request code 2 is handled. It broadcasts "DownloadDocument" with a "from" extra:
    // "MyDocumentDownload" when the first permission was granted, otherwise
    // "DownloadDocumentFailed". Empty results, as from a cancelled request, count as failure.
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            val intent: Intent
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                intent = Intent("DownloadDocument")
                intent.putExtra("from", "MyDocumentDownload")
            } else {
                intent = Intent("DownloadDocument")
                intent.putExtra(
                    "from",
                    "DownloadDocumentFailed"
                )
            }
            if (activity != null) requireActivity().sendBroadcast(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("MAIF", "$TAG : onResume")
        // Scrolls both instantly and smoothly to the top, so each return to the screen starts at
        // the head of the list.
        scrollView?.apply {
            fullScroll(View.FOCUS_UP)
            smoothScrollTo(0, 0)
        }

        // The pager belongs to the activity's layout, so it can only be looked up once the
        // fragment is attached and the activity is not finishing.
        if (activity != null && !requireActivity().isFinishing) vp = requireActivity().findViewById(R.id.main_pager)
        AuthentifManager.saveUserLogged(true)
        if (isResumed) {
            TrackingHelper.trackThisScreen(context, "home")
            activity?.let { BatchTracker.batchTrackThisEvent(it, "VIEW_Services", null, null) }
        }
    }

    // Does nothing unless the user is connected, loaded and logged. If the pager has children and
    // shows page 0, it pops this fragment manager's back stack, or moves the task to the
    // background when the stack is empty; any other page does nothing. Without a pager or pager
    // children, the task is moved back. Any exception is printed and swallowed.
    override fun onBackPressed() {
        try {
            if (AuthentifManager.userIsConnected() && UserRepository.userLoaded && UserRepository.requiredUser.userLogged) {
            if (vp != null && vp!!.childCount > 0) {
                if (vp!!.currentItem == 0) {
                    if (fragmentManager != null) {
                        if (requireFragmentManager().backStackEntryCount == 0) {
                            if (activity != null && !requireActivity().isFinishing) requireActivity().moveTaskToBack(true)
                        } else {
                            try {
                                requireFragmentManager().popBackStack()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        if (requireFragmentManager().backStackEntryCount == 0) {
                            vp!!.setCurrentItem(0)
                        } else {
                            try {
                                requireFragmentManager().popBackStack()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } else  if (activity != null) requireActivity().moveTaskToBack(true)
        }
        } catch (e:Exception) {e.printStackTrace() }

    }

    // An empty file name does nothing. Otherwise the file is taken from the app's external
    // Downloads directory, copied to the shared Downloads folder, and opened with a PDF viewer.
    override fun onTaskComplete(fileName: String, context: Context) {
        if (!fileName.isEmpty()) {
            val file =
                File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
            val path = file.absolutePath
            PDFCopyToDownloadFolderUtil.copyPDFToDownloadFolder(path, context)
            val intent = Intent(Intent.ACTION_VIEW)

            // On API 24 and later the file is shared through a FileProvider content URI with
            // authority packageName + ".provider" and a read grant; older versions get a plain
            // file URI.
            if (Util.isAndroidVersionEqualOrGreaterThan(24)) intent.setDataAndType(
                FileProvider.getUriForFile(
                    requireActivity(),
                    requireActivity().packageName + ".provider",
                    file
                ),
                "application/pdf"
            ).also {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else
                intent.setDataAndType(Uri.fromFile(file), "application/pdf")

            // NO_HISTORY keeps the viewer out of the back stack. The result is delivered to the
            // activity, not to this fragment, because startActivityForResult is called on the
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            try {
                requireActivity().startActivityForResult(
                    intent,
                    RequestCode.ATTESTATION_REQ_CODE.value
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    activity,
                    "Aucun lecteur de fichier pdf n'est installé.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Feature flags are refetched and both animation flags are reset before the animated reload.
    override fun onRefresh() {
        IzanamiFeatureManager.fetchFeatures(requireContext())
        playContractsAnimation = true
        playNotificationsAnimation = true
        refreshServiceExpressData(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        displayMesServicesIllustration()
    }

    // Passes the current services list, which is null if no state has been emitted yet.
    override fun showFragmentEq(position: Int, code: ServiceCode, url: String?) {
        HomeRouter.showFragmentEq(
            requireActivity(),
            this,
            context,
            viewModel.liveData.value?.servicesExpress,
            position,
            code,
            url
        )
    }

    override fun otherServicesShowFragment(
        position: Int,
        code: ServiceCode,
        url: String?
    ) {
        // Both lists are forced with !!, so a tap before any state has been emitted throws
        // NullPointerException.
        HomeRouter.otherServicesShowFragment(
            requireActivity(),
            requireContext(),
            viewModel.liveData.value?.servicesExpress!!,
            viewModel.liveData.value?.othersServicesExpress!!,
            position,
            code
        )
    }

    override fun showFragmentDocumentsEq(position: Int, code: ServiceCode, url: String?) {
        HomeRouter.showFragmentDocumentsEq(
            requireActivity(),
            context,
            viewModel.liveData.value?.documentsServicesExpress,
            position,
            code
        )
    }

    // Hands the activity, which may be null, to the shared unavailable-service screen.
    override fun showNotAvailableServiceScreen() {
        VsiUnavailableErrorUtil.show(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes later binding reads throw instead of touching a destroyed
        // view.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store calls onCleared on every view model it holds.
        viewModelStore.clear()
    }

    override fun onPause() {
        super.onPause()
        // The store is cleared on every pause as well, so the view model held in the viewModel
        // field has already been cleared by the time the fragment resumes.
        viewModelStore.clear()
    }

    // Reads two boolean extras from the activity intent, and moto wins if both are set. The key
    // strings must match the sender exactly, including the lowercase b in "openAssuranceboat".
    // Each branch starts AssuranceClickActivity with the matching ServiceCode as the contract
    // type.
    fun redirectMotoBoatDeeplink() {
        val openAssuranceMoto = this.activity?.intent?.getBooleanExtra("openAssuranceMoto", false)
        val openAssuranceBoat = this.activity?.intent?.getBooleanExtra("openAssuranceboat", false)
        if (openAssuranceMoto==true) {
            viewModel.liveData.value?.servicesExpress?.let { express ->
                express.forEach {
                    if (it.code==ServiceCode.FORMULE_USAGE_MOTO.name) {
                        express.indexOf(it)
                    }
                }

            }
            val intent = Intent(this.activity, AssuranceClickActivity::class.java)
            intent.putExtra("assurance_click_contract_type",ServiceCode.FORMULE_USAGE_MOTO)
            startActivity(intent)
            // Consume the deeplink so it is not replayed
            this.activity?.intent = null

        }
        else if (openAssuranceBoat==true) {
            viewModel.liveData.value?.servicesExpress?.let { express ->
                express.forEach {
                    if (it.code==ServiceCode.FORMULE_USAGE_BATEAU.name) {
                        express.indexOf(it)
                    }
                }

            }
            val intent = Intent(this.activity, AssuranceClickActivity::class.java)
            intent.putExtra("assurance_click_contract_type", ServiceCode.FORMULE_USAGE_BATEAU)
            startActivity(intent)
            // Nulls the intent just as the moto branch does, so the boat deeplink is not replayed.
            this.activity?.intent = null

        }
    }


    companion object {
        private const val TAG = "HomeFragment"
        /**
         * Takes no arguments, so the fragment carries no state of its own beyond what its view
         * model loads.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
