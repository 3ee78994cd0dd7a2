package fr.gartania.digital.dorvavia.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Only swipe gestures are blocked; setCurrentItem is not overridden, so pages can still change
 * from code while locked.
 */
class LockedViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var pagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    // While paging is disabled, touch events are not consumed so the user cannot swipe between pages
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return pagingEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When disabled, super is never called, so no drag starts and the event is reported as
        // unhandled.
        return pagingEnabled && super.onTouchEvent(event)
    }
}
