/*
 * Starts legacy android.view.animation animations on a given View through companion-object
 * helpers. The two slide-in helpers load an XML animation resource. When withFade is set, they run
 * it in an AnimationSet together with a two-second fade, and a listener makes the view visible as
 * the set starts. bounceAnimFromRight chains a rebound resource after the slide ends. The
 * remaining helpers build translate or fade animations in code. Because this class is itself named
 * AnimationUtils, the platform loader is always referenced by its fully qualified name.
 */
package fr.gartania.digital.dorvavia.utils

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

import androidx.compose.runtime.internal.StabilityInferred

import fr.gartania.digital.dorvavia.R

@StabilityInferred(parameters = 0)
class AnimationUtils {
    companion object {
        fun slideInFromRight(context: Context, view: View, withFade: Boolean) {
            runSimpleAnimation(context, view, R.anim.slide_from_right, withFade)
        }

        fun slideInFromBottom(context: Context, view: View, withFade: Boolean) {
            runSimpleAnimation(context, view, R.anim.slide_from_bottom, withFade)
        }

        /**
         * Without withFade the view's visibility is left unchanged, so a view that starts GONE or
         * INVISIBLE stays hidden while the animation runs; with withFade, the listener shows it.
         */
        private fun runSimpleAnimation(context: Context, view: View, animationId: Int, withFade: Boolean) {
            if(withFade) {
                val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
                fadeInAnimation.interpolator = DecelerateInterpolator()
                fadeInAnimation.duration = 2000

                // AnimationSet(false) lets each child keep its own interpolator, so the fade
                // decelerates while the loaded slide keeps the interpolator from its resource.
                val animationSet = AnimationSet(false)
                animationSet.addAnimation(fadeInAnimation)
                animationSet.addAnimation(android.view.animation.AnimationUtils.loadAnimation(context, animationId))
                animationSet.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) { view.visibility = View.VISIBLE }
                    override fun onAnimationEnd(animation: Animation?) { }
                    override fun onAnimationRepeat(animation: Animation?) { }
                })
                view.startAnimation(animationSet)
            } else {
                view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(context, animationId))
            }
        }

        /**
         * The rebound starts only once the slide ends; onAnimationEnd starts a new set on the same
         * view, which replaces the finished one.
         */
        fun bounceAnimFromRight(context: Context, view: View) {
            val animationSet = AnimationSet(false)
            animationSet.addAnimation(android.view.animation.AnimationUtils.loadAnimation(context, R.anim.slide_from_right))
            animationSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) { view.visibility = View.VISIBLE }
                override fun onAnimationEnd(animation: Animation?) {
                    val animationSet2 = AnimationSet(false)
                    animationSet2.addAnimation(android.view.animation.AnimationUtils.loadAnimation(context, R.anim.rebound_on_left))
                    view.startAnimation(animationSet2)
                }
                override fun onAnimationRepeat(animation: Animation?) { }
            })
            view.startAnimation(animationSet)
        }

        fun slideLeft(view: View) {
            view.visibility = View.VISIBLE
            // The start X offset is the view's current width in pixels, so the view begins one
            // full width to the right; before layout the width is 0 and nothing visibly moves.
            val animation = TranslateAnimation(
                view.width.toFloat(),
                0f,
                0.0f,
                0f
            )
            animation.duration = 1000
            // fillAfter keeps the end transform, here the view's own position, after the animation
            // finishes.
            animation.fillAfter = true
            view.startAnimation(animation)
        }

        fun startAllAnimations(view: View) {
            val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
            fadeInAnimation.interpolator = DecelerateInterpolator()
            fadeInAnimation.duration = 1000;

            // The view starts 100 pixels to the right and slides into place over the same 1000 ms
            // as the fade; unlike slideLeft and slideUp, visibility is not set here.
            val translationAnim = TranslateAnimation(
                100f, 0f,
                0f, 0f)
            translationAnim.duration = 1000

            //Use an animation set for multiple animations on a view
            val animationSet = AnimationSet(false)
            animationSet.addAnimation(fadeInAnimation)
            animationSet.addAnimation(translationAnim)
            view.startAnimation(animationSet)
        }

        fun slideUp(view: View) {
            view.visibility = View.VISIBLE
            // Mirrors slideLeft on the vertical axis: the view starts one full height below its
            // position and rises into place.
            val animation = TranslateAnimation(
                0.0f,
                0.0f,
                view.height.toFloat(),
                0f
            )
            animation.duration = 1000
            animation.fillAfter = true
            view.startAnimation(animation)
        }
    }
}
