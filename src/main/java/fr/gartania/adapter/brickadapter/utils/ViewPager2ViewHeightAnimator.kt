package fr.gartania.adapter.brickadapter.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Makes a horizontal ViewPager2 as tall as its current page: while swiping, the height moves
 * from the current page's height to the next one's in step with the swipe.
 */
class ViewPager2ViewHeightAnimator {

    private var viewPager2: ViewPager2? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            recalculate(position, positionOffset)
        }
    }

    /**
     * Attaches to pager, leaving any pager attached before.
     */
    fun setViewPager2(pager: ViewPager2) {
        viewPager2?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager2 = pager
        pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun recalculate(position: Int, positionOffset: Float) {
        val pager = viewPager2 ?: return
        val layoutManager = (pager.getChildAt(0) as? RecyclerView)?.layoutManager ?: return
        val current = measuredHeight(pager, layoutManager.findViewByPosition(position))
        val next = measuredHeight(pager, layoutManager.findViewByPosition(position + 1))
        // A page not laid out yet keeps the other one's height.
        val height = when {
            current <= 0 && next <= 0 -> return
            next <= 0 -> current
            current <= 0 -> next
            else -> (current + (next - current) * positionOffset).toInt()
        }
        val layoutParams = pager.layoutParams
        if (layoutParams.height != height) {
            layoutParams.height = height
            pager.layoutParams = layoutParams
        }
    }

    private fun measuredHeight(pager: ViewPager2, page: View?): Int {
        if (page == null) return 0
        val widthSpec = View.MeasureSpec.makeMeasureSpec(pager.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        page.measure(widthSpec, heightSpec)
        return page.measuredHeight
    }
}
