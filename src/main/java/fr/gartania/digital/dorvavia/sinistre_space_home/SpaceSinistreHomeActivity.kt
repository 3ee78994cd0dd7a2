/*
 * Hosts the claims space screen. It inflates the layout, sets up the toolbar, then asks
 * IhmGeneratorBuilder for a declaration fragment. Whichever callback returns it, that fragment
 * becomes page one of a two-page ViewPager2, next to a follow-up page, and tab titles come from
 * tabTitles. Back presses finish the activity when the fragment back stack is empty; otherwise
 * they remove the generated fragment. On each resume a matching deep-link action is cleared and
 * the screen is tracked.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import fr.gartania.digital.dorvavia.OffOnBaseActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.applink.SharedAppDeepLink
import fr.gartania.digital.dorvavia.databinding.FragmentSpaceSinistreHomeBinding
import fr.gartania.digital.dorvavia.sinistre_space_home.ihm_generator.IhmGeneratorBuilder
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class SpaceSinistreHomeActivity: OffOnBaseActivity() {

    private lateinit var binding: FragmentSpaceSinistreHomeBinding

    /**
     * setViewPagerAdapter reads this by pager position, so its size must match the two pages added
     * there: position 0 shows "Déclarer" for the generated page, and position 1 shows "Suivre" for
     * the follow-up page.
     */
    private val tabTitles = arrayOf("Déclarer", "Suivre")

    private var listDeclareSinistre: RecyclerView? = null
    var adapterViewPager: HomeSinistreOnlgetsPagerAdapter? = null
    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null

    companion object {
        @JvmStatic
        fun newInstance(): SpaceSinistreHomeActivity = SpaceSinistreHomeActivity()
    }

    /**
     * Both the success and the error callback pass their fragment to setViewPagerAdapter, so the
     * pager gets built either way; until a callback runs, the pager has no adapter.
     */
    private fun fetchDeclaGenerator() {
        IhmGeneratorBuilder.openIhmBuilderV1(
            this,
            "DECLARATION",
            "Sinistres",
            false, object : IhmGeneratorBuilder.IhmGeneratorCallback {
                override fun fragmentGenerated(fragment: Fragment) {
                    setViewPagerAdapter(fragment)
                }

                override fun fragmentGeneratedError(fragment: Fragment) {
                    setViewPagerAdapter(fragment)
                }

            })
    }

    private fun initToolbar(view: View) {
        binding.toolbarContact.toolbarGenericTitle.textSize = 16f
        binding.toolbarContact.toolbarGenericTitle.text =
            getString(R.string.home_sinistre_tootlbar_title)
        binding.toolbarContact.btnToolbarGenericBack.setOnClickListener { finish() }
    }

    /**
     * Must run before setViewPagerAdapter. While these fields are null, that method leaves the
     * pager and tabs untouched.
     */
    fun initAccidentsList() {
        viewPager = binding.suiviSinistreViewpager
        tabLayout = binding.suiviSinistreSlidingTabs
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of 0 (Activity.RESULT_CANCELED) from any launched activity is routed
        // through the back handling below, so it either finishes the activity or pops a fragment.
        if(resultCode == 0){
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentSpaceSinistreHomeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initAccidentsList()
        initToolbar(view)
        fetchDeclaGenerator()

        // With only two pages, a limit of 3 keeps both pages created while the other one is shown.
        this.viewPager?.offscreenPageLimit = 3
        this.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With no back-stack entries there is no overlaid fragment, so back leaves the
                    // screen.
                    if (supportFragmentManager.backStackEntryCount == 0) {
                        finish()
                    } else {
                        onFragmentBackPressed()
                    }
                }
            }
        )
    }


    /**
     * Removes the fragment currently in the frag_ihm_generator_outside container and pops one
     * back-stack entry. It does nothing when that container is empty. Any exception is printed and
     * swallowed, so back presses never crash here.
     */
    fun onFragmentBackPressed(){
      try {
          val fr = supportFragmentManager
              .findFragmentById(R.id.frag_ihm_generator_outside)
          if (fr != null) {
              supportFragmentManager
                  .beginTransaction().remove(fr).commit()
              supportFragmentManager.popBackStack()
          }
      }
      catch (ex : Exception)
      {
          ex.printStackTrace()
      }
    }

    override fun onResume() {
        super.onResume()
        val simpleDeepLink = SharedAppDeepLink
        val action = simpleDeepLink.action

        // Clears the shared action only when it names this screen, so a later resume sees null;
        // any other action stays set.
        if (action != null && (action == "fr.gartania.opensinistres" || action == "liste-sinistres")) {
            simpleDeepLink.action = null
        }

        TrackingHelper.trackThisScreen(this, "declarationsuividesinistre::accueil")
        TrackingHelper.trackNavigation(this, "declarationsuividesinistre|suivre-sinistre")
    }

    /**
     * Each call creates a new adapter with the given fragment first and a new
     * SuiviSinistreFragment second, then replaces the pager's adapter. The tab mediator is
     * attached only when both the pager and the tabs were found by initAccidentsList.
     */
    fun setViewPagerAdapter(fragToAdd: Fragment){
        adapterViewPager = HomeSinistreOnlgetsPagerAdapter(supportFragmentManager, lifecycle)
        adapterViewPager!!.addFragment(fragToAdd)
        adapterViewPager!!.addFragment(SuiviSinistreFragment.newInstance())
        viewPager?.adapter = adapterViewPager
        tabLayout?.let { tabs ->
            viewPager?.let { pager ->
                TabLayoutMediator(tabs, pager) { tab: TabLayout.Tab, position: Int ->
                    tab.text = tabTitles[position]
                }.attach()
            }
        }
    }
}
