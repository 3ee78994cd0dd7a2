/*
 * Shows the details screen for one contract, which arrives in the launching Intent under
 * "contract". onCreate stores that contract first, because every later step reads it: the toolbar,
 * the conditional action buttons (day activation, FAQ, cancellation, callback), a one-item card
 * list and a two-page ViewPager2 with tabs. Pull-to-refresh fetches the contract list again, finds
 * the entry with the same cleContrat and rebuilds the card and the pages. initBinding must run
 * before anything touches binding.
 */
package fr.gartania.digital.dorvavia.contract_process

import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.MaifContractType
import jalnelix.maif.com.models.maif_models.ProductKeyContract
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.activity.BaseActivity
import fr.gartania.digital.dorvavia.assurance_click.AssuranceClickActivity
import fr.gartania.digital.dorvavia.bev.BevUtils
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.databinding.FragmentContractAllDetailBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContractDetailAllActivity : BaseActivity(R.layout.fragment_contract_all_detail), MainActivity.OnBackPressedListener{
    private var _binding: FragmentContractAllDetailBinding? = null
    /**
     * Throws if read before initBinding has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * Each call to setViewPagerAdapter replaces this with a new instance, so the pager's adapter
     * has to be assigned again afterwards.
     */
    var adapterAllpage:ContractDetailFragmentPagerAdapter?=null
    /**
     * Tab titles are looked up by page position, so their order must follow the order of the
     * addFragment calls in setViewPagerAdapter.
     */
    private val tabTitles = arrayOf("Détails", "Documents")
    lateinit var contractCardItemAdapter: ContractCardItemAdapter
    /**
     * Set in onCreate before any other code reads it; when the extra is missing, the activity
     * finishes before anything reads it.
     */
    private lateinit var contract: MaifContract

    /**
     * The converted contract key is passed to AssuranceClickActivity under the extra "id".
     */
    private fun assuranceClickShortcut(cleContrat: String) {
        val intent = Intent(this, AssuranceClickActivity::class.java)
        intent.putExtra("id", cleContrat)
        startActivity(intent)
    }


    /**
     * Runs after a pull-to-refresh. An empty list leaves the card and pages as they are; otherwise
     * the single card is replaced by the refreshed entry with the same cleContrat, if there is one.
     */
    private fun extractContractFromNewList(body: List<MaifContract>) {
        if (body.isNotEmpty()){
            val filterList    = body.filter { maifContract ->   maifContract.cleContrat==contract.cleContrat }
            val contractExist = filterList.firstOrNull() ?: return
            contractCardItemAdapter.items.clear()
            contractCardItemAdapter.items.add(contractExist)
            contractCardItemAdapter.notifyDataSetChanged()
            // The new pages are built from the contract field, which this method does not reassign
            // to contractExist.
            setViewPagerAdapter()
            binding.contractDetailViewPager.adapter = adapterAllpage
        }
    }

    private fun initViewPager(  ) {
        setViewPagerAdapter()
        binding.contractDetailViewPager.adapter = adapterAllpage
        // With only two pages, a limit of 2 keeps both page fragments alive while the user
        // switches tabs.
        binding.contractDetailViewPager.offscreenPageLimit = 2
        binding.contractDetailViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The position indexes fragmentList in insertion order, so 0 is the details page
                // and 1 is the documents page.
                val myFragment = adapterAllpage?.fragmentList?.get(position)
                myFragment?.view?.let { view ->
                    view.post {
                        view.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                view.width,
                                View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        // Sizes the pager to the selected page, not the tallest one: going from a
                        // 1200px details page to a 400px documents page shrinks it to 400. Params
                        // are reassigned only when the height changes, so the layout is requested
                        // again only then.
                        if (binding.contractDetailViewPager.layoutParams.height != view.measuredHeight) {
                            val layoutParams =
                                (binding.contractDetailViewPager.layoutParams as ConstraintLayout.LayoutParams)
                            layoutParams.height = view.measuredHeight
                            binding.contractDetailViewPager.layoutParams = layoutParams
                        }
                    }
                }
            }
        })
        // The mediator makes one tab per adapter item and takes each title from tabTitles by
        // position, so the adapter must never hold more pages than there are titles.
        TabLayoutMediator(binding.contractDetailTabLayout, binding.contractDetailViewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        binding.contractDetailTabLayout.setSelectedTabIndicatorColor(Util.getColorFromColorResource(this, R.color.red))

    }

    private fun setViewPagerAdapter() {
        // Every call creates fresh page fragments through newInstance(contract), both tied to this
        // activity's fragment manager and lifecycle.
        adapterAllpage = ContractDetailFragmentPagerAdapter(supportFragmentManager, lifecycle)
        adapterAllpage?.addFragment(ContractDetailPageFragment.newInstance(contract))
        adapterAllpage?.addFragment(ContractDocumentPageFragment.newInstance(contract))

    }

    /**
     * Makes the button visible, with the given icon at the start and a forward arrow at the end.
     * If both conditions in onCreate match, the second call's icon and label win.
     */
    private fun updateAssuranceClickBtn(iconRes:Int,label:Int) {
        binding.contractPlanningActivateDayBtn.visibility = View.VISIBLE
        binding.contractPlanningActivateDayBtn.text = getString(label)
        binding.contractPlanningActivateDayBtn.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, R.drawable.forward_vector, 0)
    }

    fun initBinding() {
        _binding = FragmentContractAllDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun initSwipe(){
        // Whether the call succeeds or fails, isRefreshing is reset, so the spinner stops after
        // every finished request.
        binding.contractDetailsPullRefrshContainer.setOnRefreshListener {
            BevUtils.getvehiclesFromapi(this, object: Callback<List<MaifContract>> {
                override fun onResponse(
                    call: Call<List<MaifContract>>,
                    response: Response<List<MaifContract>>
                ) {
                    // A null body skips the update but still reaches the reset below.
                    response.body()?.let {
                        extractContractFromNewList(it)
                    }
                    binding.contractDetailsPullRefrshContainer.isRefreshing = false
                }

                override fun onFailure(call: Call<List<MaifContract>>, t: Throwable) {
                    binding.contractDetailsPullRefrshContainer.isRefreshing = false
                }

            }, true)
        }
        binding.contractDetailsPullRefrshContainer.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(this, R.color.card))
        // Passing the same colour four times gives a spinner in a single colour.
        binding.contractDetailsPullRefrshContainer.setColorSchemeResources(R.color.red, R.color.red, R.color.red, R.color.red)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        // If the extra is missing, a snackbar is shown and the activity finishes. The return keeps
        // the rest of onCreate from reading the uninitialized contract.
        intent.getSerializableExtra("contract")?.let {
            contract = it as MaifContract
        } ?: kotlin.run {
            SnackbarBuilder.showSnackbar(this, getString(R.string.network_error_message))
            finish()
            return
        }
        if (AccessibiltyUtils.isBigTextFont(this)) {
            // Police du téléphone agrandie : défilement de la page
            binding.scrollview.pageScroll(View.FOCUS_FORWARD)
        }
        binding.toolbar.toolbarGenericTitle.text=getString(R.string.contract_details_navbar_title)
        binding.toolbar.btnToolbarGenericBack.setOnClickListener {
            onBackPressed()
        }
        if( contract.offre42) {
            updateAssuranceClickBtn(R.drawable.ic_moto, R.string.activate_assurance_clik_moto)
        }

        if( contract.codeFormule==ContractUtils.CODE_FORMULE_USAGE_NAVI_CLICK) {
            updateAssuranceClickBtn(R.drawable.ic_bateau, R.string.activate_assurance_clik_bateau)
        }

        // The listener is set whatever the button's visibility, and tracking is sent only for the
        // matching offer or formula.
        binding.contractPlanningActivateDayBtn.setOnClickListener {
            assuranceClickShortcut(ProductKeyContract.transformKeysToStrings( contract.cleContrat))

            if( contract.offre42) {
                TrackingHelper.trackNavigation(this, "mon-espace::mes-contrats::vehicule::detail|activer-journée")

            }
            if( contract.codeFormule==ContractUtils.CODE_FORMULE_USAGE_NAVI_CLICK) {
                TrackingHelper.trackNavigation(this, "mon-espace::mes-contrats::bateau::detail|activer-journée")

            }
        }
        // The FAQ button appears only when the eligibility call returns a non-null, non-empty
        // value. The click handler passes that value, converted to a string, as the dynamic URL
        // code.
        binding.consultFaqs.isVisible =
            ContractUtils.isMinaleaFAQEligibleForContract(contract).isNullOrEmpty()
                .not()
        binding.consultFaqs.setOnClickListener {
            val info = ContractUtils.isMinaleaFAQEligibleForContract(contract).toString()
            WebViewDynamicUtil.openUrlDynamicCode(
                this,
                info,
                mapOf("cleProduit" to  ProductKeyContract.transformKeysToStrings(contract.cleContrat))
            )
        }

        binding.cancellationButton.isVisible =
            ContractUtils.isResiliationContractEligible(contract)
        binding.cancellationButton.setOnClickListener {
            TrackingHelper.trackNavigation(
                this,
                "details|resiliation",
                "mon-espace",
                "mes-contrats",
                 ContractUtils.getLibelleForTracking(contract.typeContrat)
            )

            // The cancellation page gets the converted contract key and the reference product
            // code.
            val params: Map<String, String> = mapOf(
                "cleProduit" to  ProductKeyContract.transformKeysToStrings(contract.cleContrat),
                "codeProduit" to contract.codeProduitReference.toString()
            )

            WebViewDynamicUtil.openUrlDynamicCode(
                this, "RESILIATION",
                params
            )
        }

        binding.recallButton.setOnClickListener {
            // Groups the contract types into one of four callback keys; any type not listed falls
            // to the last key.
            val key=when(contract.typeContrat) {
                MaifContractType.AHA,MaifContractType.AHJ,
                MaifContractType.APB ,MaifContractType.G1, MaifContractType.NOR -> "MAIF03CTRHAB"

                MaifContractType.NAUTIS,MaifContractType.NAUTIS2,
                MaifContractType.NAUTIS3 -> "MAIF03CTRBAT"

                MaifContractType.VAM, MaifContractType.SOFA-> "MAIF03CTRAUT"

                else -> "MAIF03CTRAUTRE"
                }


            // Whether the user is connected is read at click time, not when the screen is created.
            CallbackRouter(this, key ).startCallback(
                this,
                null,
                     AuthentifManager.userIsConnected(),
               CallbackImmediatFragment.TRACKINGFROM.DETAIL_CONTRACT

            )
        }
        // The adapter holds this one-element list; extractContractFromNewList clears and refills
        // that same list.
        val listContract = arrayListOf(contract)
        var categoryType = ContractUtils.witchCategoryForThiscontract(contract)
        contractCardItemAdapter = ContractCardItemAdapter(listContract, this, null, false,categoryType)

        // After each layout pass, the first card takes focus and sends an accessibility focus
        // event, so a screen reader starts on the contract card.
        object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                super.onLayoutChildren(recycler, state)
                binding.contractDetailCardRv.layoutManager?.let { layoutManager ->
                    layoutManager.findViewByPosition(0)?.let { view ->
                        view.requestFocus()
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                }
            }
        }.apply {
            binding.contractDetailCardRv.layoutManager = this
        }
        binding.contractDetailCardRv.setHasFixedSize(true)
        // Nested scrolling is turned off so that the outer scroll view does all the scrolling of
        // the card list.
        binding.contractDetailCardRv.isNestedScrollingEnabled = false
        binding.contractDetailCardRv.adapter = contractCardItemAdapter
        contractCardItemAdapter.notifyDataSetChanged()
        binding.contractDetailCardRv.isClickable=false
        // Runs only after contract is set, because the page fragments are built from it.
        initViewPager(  )
        initSwipe()
    }

    /**
     * Both the toolbar back arrow and the system back action close the screen through finish().
     */
    override fun onBackPressed() {
        finish()
    }
}
