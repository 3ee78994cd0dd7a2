/*
 * Animates a ScrollView's vertical position from its current offset to the target view's bottom
 * coordinate over 500 ms.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import android.animation.ValueAnimator
import android.view.View
import android.widget.ScrollView
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object ScrollUtil {
    fun toBottom(scrollView: ScrollView, view: View) {
        // view.bottom is relative to the view's parent, so scrollY 0 with bottom 800 animates the
        // offset from 0 to 800.
        val animator = ValueAnimator.ofInt(scrollView.scrollY, view.bottom)
        animator.duration = 500
        animator.addUpdateListener { animation ->
            scrollView.scrollTo(0, (animation.animatedValue as Int).toInt())
        }
        animator.start()
    }
}
