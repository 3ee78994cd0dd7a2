/*
 * Displays either an indeterminate progress bar or an animated check image, chosen by a boolean
 * carried in the fragment arguments. newInstance stores the flag in the bundle, and onCreate reads
 * it back. onCreateView inflates the binding, caches the two views and calls checkLoaderOrNot to
 * pick the mode. The cached views are set only in onCreateView, so showLoader and the check
 * animation must run after it.
 */
package fr.gartania.digital.dorvavia.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentBaseLoaderBinding

import kotlin.jvm.JvmStatic

/**
 * Bundle key under which newInstance stores the showLoader flag and onCreate reads it.
 */
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [BaseLoaderFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

@StabilityInferred(parameters = 0)
open class BaseLoaderFragment : Fragment() {
    /**
     * Stays null when the fragment has no arguments; checkLoaderOrNot treats null like false and
     * plays the check animation.
     */
    private var showLoader: Boolean? = null

    private var _binding: FragmentBaseLoaderBinding? = null
    private var progressBar: ProgressBar? = null
    private var progressImageChecked: ImageView? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showLoader = it.getBoolean(ARG_PARAM1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentBaseLoaderBinding.inflate(inflater, container, false)
        val view = binding.root
        progressBar = binding.progressBarLoader
        progressImageChecked = binding.progressImageChecked
        checkLoaderOrNot()
        return view
    }

    fun checkLoaderOrNot(){
        // Compared with == true because the flag is nullable, so only an explicit true selects the
        // spinner.
        if(showLoader == true)
            showLoader()
        else
            showAnimate()
    }



    fun showLoader(){
        progressBar!!.visibility = ProgressBar.VISIBLE
        progressImageChecked!!.visibility = ImageView.GONE
        progressBar!!.animate()
    }

    private fun showAnimate(){
        progressBar!!.visibility = ProgressBar.GONE
        val checkAnimation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.check_animation)
        checkAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }
            override fun onAnimationEnd(animation: Animation) {
            }
            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // The image is made visible just before the check animation starts on it, and the progress
        // bar is hidden.
        progressImageChecked!!.visibility = ImageView.VISIBLE
        progressImageChecked!!.startAnimation(checkAnimation)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param showLoader Whether to show the progress loader instead of the check animation.
         * @return A new instance of fragment BaseLoaderFragment.
         */
        @JvmStatic
        fun newInstance(showLoader: Boolean) =
                BaseLoaderFragment().apply {
                    // Arguments are kept when the system recreates the fragment, so onCreate
                    // restores the same flag after recreation.
                    arguments = Bundle().apply {
                        putBoolean(ARG_PARAM1, showLoader)
                    }
                }
    }
}
