/*
 * Onboarding screen that shows five swipeable pages in a ViewPager and keeps a title view in step
 * with the selected page. The top-level titles list is the one source of page titles: it is passed
 * to the pager adapter and is also read by getPageTitle for the title view. Every page change goes
 * through updateToolbar, which reads the pager's current item when no position is given.
 */
package fr.gartania.digital.dorvavia.pfm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager

import fr.gartania.digital.dorvavia.R

/**
 * Five string resources in page order; indexes 0 to 4 must line up with the adapter's pages.
 */
private val titles = listOf<Int>(
    R.string.visualiser_compte_title,
    R.string.maitriser_compte_title,
    R.string.suivre_evolution_title,
    R.string.rester_alerter_title,
    R.string.faire_des_virements_title
    )

class OnBoardingFragment : Fragment() {


    lateinit var navController: NavController

    // Maps positions 0 to 4 onto the matching titles entry, for example 2 gives
    // suivre_evolution_title; any other position gives null.
    private fun getPageTitle(position: Int): String? {
        return when (position) {
            0 -> getString(titles[0])
            1 -> getString(titles[1])
            2 -> getString(titles[2])
            3 -> getString(titles[3])
            4 -> getString(titles[4])
            else -> null
        }
    }

    private fun updateToolbar(
        position: Int? = view?.findViewById<ViewPager>(R.id.view_pager)?.currentItem
    ) {
        view?.findViewById<TextView>(R.id.fragment_title)?.let {
            it.setText(getPageTitle(position!!))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.framgent_onboarding_pfm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        navController = Navigation.findNavController(view)

        // When the fragment has no context the adapter is null, and the pager is given no adapter.
        val adapter = context?.let {
            OnBoardingViewPagerAdapter(
                it,
                titles,
                childFragmentManager
            )
        }

        view.findViewById<ViewPager>(R.id.view_pager).setAdapter(adapter)
        // Sets the title for the initial page, because the page listener below only fires on later
        // changes.
        updateToolbar()

        view.findViewById<ViewPager>(R.id.view_pager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Called without a position, so the title comes from the pager's current item.
                    updateToolbar()
                }
            })

        view.findViewById<Button>(R.id.button_start).setOnClickListener {
        }
    }
}
