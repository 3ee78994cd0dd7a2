/*
 * Shows Material snackbars through four `showSnackbar` overloads that differ in anchor view,
 * duration and action. The three Activity-based ones return without showing anything when the
 * activity is null. The first anchors on the activity's content root; the next two anchor on the
 * view with id `snackbarCoordinator`, which the activity's layout must contain. The last takes its
 * anchor view and a `Context` directly, and also restyles the message text.
 */
package fr.gartania.digital.dorvavia.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import fr.gartania.digital.dorvavia.R

class SnackbarBuilder {
    companion object {

        @Suppress("DEPRECATION")
        fun showSnackbar(fragmentActivity: Activity?, text: CharSequence) {
            // show the snackbar
            if (fragmentActivity == null) {
                return
            }
            // Anchored on the window's content root, so it needs no special layout; it has no
            // action and hides after `LENGTH_LONG`.
            val snackbar = Snackbar.make(
                fragmentActivity.findViewById(android.R.id.content),
                text,
                Snackbar.LENGTH_LONG
            )
            // snackbar add
            snackbar.show()
        }

        fun showSnackbar(fragmentActivity: Activity?, textMessage: CharSequence, textActionButton: CharSequence) {
            if(fragmentActivity == null) {
                return
            }
            // `LENGTH_INDEFINITE` keeps it on screen until the user presses the action, whose only
            // effect is to dismiss it.
            val snackbar = Snackbar.make(fragmentActivity.findViewById(R.id.snackbarCoordinator), textMessage, Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction(textActionButton, View.OnClickListener { snackbar.dismiss() })
            snackbar.setActionTextColor(fragmentActivity.resources.getColor(R.color.red))
            snackbar.show()
        }

        //Snackbar with a text button and a click listener
        @JvmStatic
        @Suppress("DEPRECATION")
        fun showSnackbar(
            fragmentActivity: Activity?,
            textMessage: CharSequence,
            textActionButton: CharSequence,
            clickListener: View.OnClickListener
        ) {
            if (fragmentActivity == null) {
                return
            }
            val snackbar = Snackbar.make(
                fragmentActivity.findViewById(R.id.snackbarCoordinator),
                textMessage,
                Snackbar.LENGTH_LONG
            )
            // Same anchor as above, but it times out after `LENGTH_LONG` and the caller's listener
            // handles the action press.
            snackbar.setAction(textActionButton, clickListener)
            snackbar.setActionTextColor(fragmentActivity.resources.getColor(R.color.red))
            // add snackbar
            snackbar.show()
        }

        fun showSnackbar(
            context: Context,
            view: View,
            textMessage: CharSequence,
            textActionButton: CharSequence?,
            clickListener: View.OnClickListener?
        ) {
            // show the snackbar
            val snackbar = Snackbar.make(view, textMessage, Snackbar.LENGTH_LONG)
            // The action and its red colour are applied only when a listener is given. A label
            // passed with a null listener is not shown.
            if (clickListener != null) {
                snackbar.setAction(textActionButton, clickListener)
                snackbar.setActionTextColor(context.getColor(R.color.red))
            }

            val snackbarView = snackbar.view

            // This is the message TextView inside the snackbar's layout. White 16sp text is
            // applied on every call of this overload, whatever the theme.
            val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
            textView.setTextColor(Color.WHITE)

            textView.textSize = 16f

            // snackbar add
            snackbar.show()
        }
    }
}
