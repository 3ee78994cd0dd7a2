/*
 * Shows one accident claim as a summary card above a three-tab pager with follow-up, details and
 * documents pages, and lets the user rename the claim. onCreate binds the views, wires the
 * listeners, builds the document picker, reads the Accident from the intent extra "accident", sets
 * up the pager and tabs, and then fills the card. The card uses cached accidentDetails or fetches
 * them by referenceEvenement, and a successful fetch rebuilds the pager adapter. Renaming goes
 * from editTitle to titleChange to AccidentManager, with the accident field's nomPersonnalise
 * shared by the card, the dialog and the request callbacks. Results from the activity-result API
 * go to the picker, while legacy activity results go to every attached fragment.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import jalnelix.maif.com.repositories.maif_auth.TokenRepository

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.accident_suivi.managers.AccidentManager
import fr.gartania.digital.dorvavia.accident_suivi.managers.getAccidentDetail
import fr.gartania.digital.dorvavia.accident_suivi.managers.SuiviSinistreUtils
import fr.gartania.digital.dorvavia.accident_suivi.managers.TitrePersonnaliseCallback
import fr.gartania.digital.dorvavia.activity.BaseActivity
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccidentDetailPagerBinding
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.model.accident.AccidentDetail
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.uploadmanager.FetchDocOrPhotoFromDevice
import fr.gartania.digital.dorvavia.utils.AlertDialogBuilder
import fr.gartania.digital.dorvavia.utils.HeadersUtil
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.Preferences
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import java.util.regex.Pattern

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyAccidentDetailPagerActivity : BaseActivity(R.layout.fragment_my_accident_detail_pager) {

    /**
     * Backing field for binding, which throws if read before onCreate inflates it.
     */
    private var _binding: FragmentMyAccidentDetailPagerBinding? = null

    /**
     * Claim on display, set from the intent in onCreate before the pager and card are built; its
     * nomPersonnalise holds the rename state read and written by titleChange, fillVignette and
     * fillVignetteErrorApi.
     */
    private var accident: Accident? = null
    var accident_title: TextView? = null
    var vignetteView: ViewGroup? = null
    var loader: FrameLayout? = null
    var checkedView: FrameLayout? = null
    var checkedImage: ImageView? = null
    var btnBackToolbar: ImageButton? = null
    /**
     * Built in initClickListeners before fillVignette runs, so every card configurator gets a
     * listener that opens editTitle.
     */
    private var editTextClickListener: AccidentCardLayoutConfigurator.EditTextClickListener? = null
    var fetchDocOrPhoto: FetchDocOrPhotoFromDevice? = null

    lateinit var tabLayout: TabLayout
    lateinit var toolbarGeneric: Toolbar
    var txtTitleToolbar: TextView? = null
    var adapterViewPager: MyAccidentPagerAdapter? = null
    lateinit var viewPager: ViewPager2
    /**
     * Indexed by tab position in TabLayoutMediator, so the order must match the fragment order in
     * setViewPagerAdapter and the positions 0 to 2 tracked in the tab listener.
     */
    private val tabTitles = arrayOf("Suivi", "Détails", "Documents")

    var driveActivityResultLauncher: ActivityResultLauncher<Intent>

    // Hides the loader and the confirmation checkmark once its animation is over
    private val runnable: Runnable = Runnable {
        hideLoader()
        checkedView?.visibility = View.GONE
        checkedImage?.visibility = View.GONE
    }

    companion object {
        fun newInstance(accident: Accident): MyAccidentDetailPagerActivity {
            val activity = MyAccidentDetailPagerActivity()
            activity.accident = accident
            return activity
        }
    }

    init {

        // Registered in init because registerForActivityResult must be called before the activity
        // is started. A result reaches the picker only when its intent carries a "uri_doc" string
        // extra; any other result, including a cancel with no data, is dropped.
        driveActivityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback {
                    val uriDoc = it?.data?.getStringExtra("uri_doc")

                    if (uriDoc != null)
                        fetchDocOrPhoto?.onActivityResultLauncher(
                            it.resultCode,
                            it.data)
                })
    }


    /**
     * Shows the check overlay and plays check_animation on the image; when it ends, runnable is
     * posted after 1000 ms to hide the loader and both check views. If fragmentManager is null, no
     * hide is scheduled and the check stays visible.
     */
    private fun animateCheckmark() {
        checkedView?.visibility = View.VISIBLE
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.check_animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // A Handler built without arguments uses the calling thread's looper, which for
                // animation callbacks is the main thread, so the runnable touches views on that
                // thread.
                val handler = Handler()
                if (fragmentManager == null) return
                handler.postDelayed(runnable, 1000)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        checkedImage?.startAnimation(animation)
    }

    /**
     * Two paths: cached details configure the card at once, otherwise the details are fetched and
     * the card is configured in the callback.
     */
    private fun fillVignette() {
        try {

            val accidentDetails = accident?.accidentDetails

            // Copies the custom name into the cached details so the card shows the renamed title
            // rather than a stale one.
            if (accident?.nomPersonnalise != null && accidentDetails != null)
                accidentDetails.nomPersonnalise = accident?.nomPersonnalise


            // With no reference the let block is skipped, nothing is requested and the card is
            // left as it is.
            if (accidentDetails == null) {
                accident?.referenceEvenement?.let { it ->
                    RetrofitServiceManager(this).getAccidentDetail(it,
                        object : Callback<AccidentDetail> {
                            override fun onResponse(
                                call: Call<AccidentDetail>,
                                response: Response<AccidentDetail>
                            ) {
                                if (response.isSuccessful) {
                                    // A null body falls through to fillVignetteErrorApi; a body is
                                    // given the custom name, drawn into the card and cached by
                                    // reference through putDetailsForSinistre.
                                    response.body()?.let { detail ->
                                        detail.nomPersonnalise = accident?.nomPersonnalise

                                        vignetteView?.let { vg ->
                                            AccidentCardLayoutConfigurator(editTextClickListener)
                                                .init(this@MyAccidentDetailPagerActivity, vg)
                                                .configure(detail)
                                        }

                                        vignetteView?.visibility = View.VISIBLE
                                        SuiviSinistreUtils.putDetailsForSinistre(
                                            it, detail
                                        )
                                    } ?: fillVignetteErrorApi()


                                    // Runs after any successful response, even one with a null
                                    // body, and replaces the adapter and its three fragments
                                    // created in onCreate.
                                    setViewPagerAdapter()
                                } else {
                                    // Errors from the fallback are logged rather than thrown, so a
                                    // bad response never ends the activity from the callback.
                                    try {
                                        fillVignetteErrorApi()
                                    } catch (e: NullPointerException) {
                                        e.message?.let { Log.e("MAIF", it) }
                                    }
                                }
                            }

                            override fun onFailure(call: Call<AccidentDetail>, t: Throwable) {
                                try {
                                    fillVignetteErrorApi()
                                } catch (e: NullPointerException) {
                                    e.message?.let { Log.e("MAIF", it) }
                                }
                            }

                        })
                }
            } else {
                // Cached path: configured synchronously, with no network call and no adapter
                // rebuild.
                vignetteView?.let {
                    AccidentCardLayoutConfigurator(editTextClickListener)
                        .init(this, it)
                        .configure(accidentDetails)
                }

                vignetteView?.visibility = View.VISIBLE
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Fallback card fill: copies the reference and custom name into accidentDetails when it
     * exists; when it is null both writes are skipped and configure receives null. It draws into
     * binding.detailsAccidentCard.root, the same view held by vignetteView.
     */
    private fun fillVignetteErrorApi() {
        accident?.accidentDetails?.referenceEvenement = accident?.referenceEvenement
        accident?.accidentDetails?.nomPersonnalise = accident?.nomPersonnalise

        AccidentCardLayoutConfigurator(editTextClickListener)
            .init(this@MyAccidentDetailPagerActivity, binding.detailsAccidentCard.root)
            .configure(accident?.accidentDetails)

        vignetteView?.visibility = View.VISIBLE
    }


    // Resizes the pager to the measured height of the displayed page
    fun resizeViewOfFragment(view: View?) {
        if (view != null) {
            view.post {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                if (viewPager.layoutParams.height != view.measuredHeight) {
                    val params = viewPager.layoutParams as LinearLayout.LayoutParams
                    params.height = view.measuredHeight
                    viewPager.layoutParams = params
                }

            }
        }
    }

    /**
     * Opens a rename dialog prefilled with the card's current title; Confirmer passes the text to
     * titleChange and Annuler only dismisses. Button colours are set after show() because the
     * dialog's buttons exist only once it has been shown.
     */
    fun editTitle() {
        val builder =
            AlertDialog.Builder(this, R.style.DialogTheme)

        val et = EditText(this)
        val linearLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(5, 5, 0, 5)
        }
        et.layoutParams = linearLayoutParams

        // Input is capped at 40 characters, so longer typed or pasted text is cut to its first 40.
        et.filters = arrayOf(InputFilter.LengthFilter(40))

        et.setText(accident_title?.text.toString())

        et.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.text))

        builder.setView(et)

        builder.setTitle("Renommer mon sinistre")
            .setPositiveButton("Confirmer") { _, _ ->
                titleChange(et.text.toString())
            }
            .setNegativeButton("Annuler") { dialog, _ ->
                dialog.dismiss()
            }

        val dialog = builder.create()

        TrackingHelper.trackThisScreen(
            this,
            "suividesinistre::modifier-titre::edition"
        )

        dialog.show()

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.popin_button
            )
        )
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.popin_button
            )
        )
    }

    fun hideLoader() {
        Log.d("MAIF", "BrokenGlass : hideLoader")
        loader?.visibility = View.GONE
    }

    /**
     * Caches views from the binding; it must run before initClickListeners and any use of the
     * lateinit tabLayout and viewPager, or these throw. The title requests focus after the card
     * root, so it ends up holding focus when both can take it.
     */
    fun initBinding() {
        viewPager = binding.myAccidentDetailViewpager
        toolbarGeneric = binding.accidentDetailToolbar.genericToolbar
        txtTitleToolbar = binding.accidentDetailToolbar.toolbarGenericTitle
        vignetteView = binding.detailsAccidentCard.root
        accident_title = binding.detailsAccidentCard.txtAccidentTitle
        loader = binding.accidentDetailLoader.loaderRootView
        checkedView = binding.changeSettingsValidation
        checkedImage = binding.imgCheckSettings
        btnBackToolbar = binding.accidentDetailToolbar.btnToolbarGenericBack
        tabLayout = binding.slidingTabs

        binding.detailsAccidentCard.root.apply {
            requestFocus()
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        binding.detailsAccidentCard.txtAccidentTitle.apply {
            requestFocus()
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * Tab positions 0, 1 and 2 each send their own tracking screen name; any other position, or a
     * null tab, sends nothing.
     */
    fun initClickListeners() {
        txtTitleToolbar?.text = getString(R.string.sinistre_title)

        btnBackToolbar?.setOnClickListener {
            backToPreviousAttestation()
        }

        editTextClickListener = object : AccidentCardLayoutConfigurator.EditTextClickListener {
            override fun editText() {
                editTitle()
            }
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        TrackingHelper.trackThisScreen(
                            this@MyAccidentDetailPagerActivity,
                            "suividesinistre::suivi"
                        )
                    }
                    1 -> {
                        TrackingHelper.trackThisScreen(
                            this@MyAccidentDetailPagerActivity,
                            "suividesinistre::details"
                        )
                    }

                    2 -> {
                        TrackingHelper.trackThisScreen(
                            this@MyAccidentDetailPagerActivity,
                            "suividesinistre::documents::liste"
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

/**
 * Forwards legacy activity results to every fragment in supportFragmentManager, not only pager
 * pages; null entries are skipped.
 */
override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    val fragments: List<Fragment?> = supportFragmentManager.fragments

    if (fragments.isNotEmpty()) {
        for (fragment in fragments) {
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }
}


    /**
     * Order matters: views and the edit listener exist before the card is configured, and accident
     * is read before the adapter and card use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = FragmentMyAccidentDetailPagerBinding.inflate(layoutInflater)
        val rootLayout = binding.root

        setContentView(rootLayout)

        initBinding()
        initClickListeners()


        // The picker registers its result launchers, which must happen here, before the activity
        // is started; the messaging token is passed when it is already known.
        val messagingToken = FirebaseMessaging.getInstance().token
        fetchDocOrPhoto = FetchDocOrPhotoFromDevice(this,
            true,
            TokenRepository.tokens.idTokenMaifConnect,
            HeadersUtil.userAgent(),
            messagingToken.takeIf { it.isSuccessful }?.result,
            NumSocUtils.getIdSiebel(this)
        )

        // The cast throws when the extra is missing or null, so callers must put an Accident under
        // the key "accident".
        accident = intent.getSerializableExtra("accident") as Accident

        setViewPagerAdapter()

        // A limit of 3 keeps all three pages alive, so their views usually exist when
        // resizeViewOfFragment is called on a page change.
        viewPager.offscreenPageLimit = 3
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                resizeViewOfFragment(adapterViewPager?.fragmentList?.get(position)?.view)
            }
        })

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        accident_title?.setHorizontallyScrolling(false)
        accident_title?.setMaxLines(3)

        // The first-time popup is built once; the flag is saved right after, so later launches
        // skip it.
        if (!Preferences.getSinistreFirstTimeValue(this)) {
            AlertDialogBuilder.buildPopupForType(
                this,
                AlertDialogBuilder.Type.FIRST_TIME_SINISTRE_MSG,
                null, null
            )
            Preferences.saveSinistreFirstTimeValue(this, true)
        }
        // Called last because its success path rebuilds the adapter on the pager already set up
        // above.
        fillVignette()
    }

    /**
     * Only the request code and grant results reach the picker; the permission names are not
     * passed on.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        fetchDocOrPhoto?.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Each call creates a new adapter holding three new fragments that share this activity's
     * accident object; the insertion order fixes the tab positions.
     */
    fun setViewPagerAdapter() {
        adapterViewPager = MyAccidentPagerAdapter(supportFragmentManager, lifecycle)
        adapterViewPager?.let {
            it.addFragment(
                FollowUpAccidentFragment.newInstance(accident)
            )
            it.addFragment(
                DetailsAccidentFragment.newInstance(accident)
            )
            it.addFragment(
                DocumentsAccidentFragment.newInstance(accident)
            )

            viewPager.adapter = adapterViewPager
        }
    }

    fun showLoader() {
        Log.d("MAIF", "BrokenGlass : showLoader")
        loader?.visibility = View.VISIBLE
    }

    /**
     * Empty input redraws the card through fillVignette; a title equal to the stored name does
     * nothing; a title failing titleIsValide shows an error snackbar. For example, with stored
     * name "Vol", entering "Vol" does nothing while "Vol vélo" is sent.
     */
    fun titleChange(newTitle: String) {
        if (newTitle.isNotEmpty()) {
            if (newTitle != accident?.nomPersonnalise) {
                if (titleIsValide(newTitle)) {

                    val previousTitle = accident?.nomPersonnalise

                    TrackingHelper.trackThisScreen(
                        this,
                        "suividesinistre::modifier-titre::confirmation"
                    )

                    // With no reference no request is sent, yet the name is still written locally
                    // below.
                    accident?.referenceEvenement?.let {

                        showLoader()

                        AccidentManager.postTitrePersonnalise(
                            this,
                            it,
                            newTitle,
                            object : TitrePersonnaliseCallback {
                                override fun onSuccessResponse() {
                                    // On success the stored name and card text are updated, a
                                    // NOTIFYHIDESINISTER broadcast tagged from
                                    // "MyAccidentFragment" is sent, and the loader gives way to
                                    // the check animation.
                                    accident?.nomPersonnalise = newTitle
                                    val intent = Intent("fr.gartania.digital.dorvavia.NOTIFYHIDESINISTER")
                                    intent.putExtra("from", "MyAccidentFragment")
                                    sendBroadcast(intent)
                                    hideLoader()
                                    animateCheckmark()
                                    accident_title?.text = newTitle
                                }

                                override fun onFailureResponse() {
                                    SnackbarBuilder.showSnackbar(
                                        this@MyAccidentDetailPagerActivity,
                                        getString(R.string.network_error_custom_title)
                                    )

                                    // Restores the name captured before the local write below; the
                                    // card text was never changed, so it needs no restoring.
                                    accident?.nomPersonnalise = previousTitle
                                    hideLoader()
                                }
                            }
                        )
                    }

                    // This runs as soon as the request is handed to AccidentManager, before any
                    // response arrives. Resubmitting the same title is then skipped by the check
                    // above until a failure restores the previous name.
                    accident?.nomPersonnalise = newTitle
                } else {
                    SnackbarBuilder.showSnackbar(
                        this,
                        getString(R.string.custom_title_check_error)
                    )
                }
            }
        } else {
            fillVignette()
        }
    }

    /**
     * Accepts one or more characters from the class only: ASCII letters, digits, the listed
     * accented lowercase letters, hyphen, slash, apostrophe, whitespace, and the literal
     * characters {, } and *. For example, "Vol vélo" passes while "Choc!" fails on the exclamation
     * mark.
     */
    fun titleIsValide(str: String): Boolean {
        val acceptedChar =
            Pattern.compile("^[a-zA-Z0-9{\\-/éèêëàâùûôöîï'\\s*}]+\$")
        val m = acceptedChar.matcher(str)

        // With both anchors, find() succeeds only when the whole string matches, and the + rejects
        // an empty string.
        return m.find()
    }

    fun backToPreviousAttestation() {
        onBackPressed()
    }

    /**
     * Throws NullPointerException if read before onCreate sets _binding; initBinding and
     * fillVignetteErrorApi read it.
     */
    val binding: FragmentMyAccidentDetailPagerBinding
        get() = _binding!!
}
