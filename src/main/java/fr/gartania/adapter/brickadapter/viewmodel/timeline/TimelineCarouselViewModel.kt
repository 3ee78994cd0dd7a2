/*
 * Backs a timeline carousel in the brick list: it keeps the adapter of the carousel's pages and
 * moves a ViewPager2 one page per arrow click. The arrow controller is hidden when there is at
 * most one page.
 */
package fr.gartania.adapter.brickadapter.viewmodel.timeline

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.adapter.BrickAdapter
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.components.R

class TimelineCarouselViewModel(
    val adapter: BrickAdapter
) : BrickItemViewModel {
    override val layoutId = R.layout.item_timeline_v1_carousel
    override val viewType = BrickItemType.TIMELINE_CAROUSEL

    fun onLeftArrowClick(pager: ViewPager2) {
        if (pager.currentItem > 0) {
            pager.setCurrentItem(pager.currentItem - 1, true)
        }
    }

    fun onRightArrowClick(pager: ViewPager2) {
        // If the pager has no adapter, the upper bound becomes -1, so the right arrow does
        // nothing.
        if (pager.currentItem < (pager.adapter?.itemCount ?: 0) - 1) {
            pager.setCurrentItem(pager.currentItem + 1, true)
        }
    }

    fun getControllerVisibility() = if (adapter.itemCount > 1) View.VISIBLE else View.GONE
}
