/*
 * Shows one of three network error snackbars on the screen held by the context it was built with.
 */
package fr.gartania.digital.dorvavia.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import fr.gartania.digital.dorvavia.R;

public class ErrorHandler
{
    private Context context;

    public ErrorHandler(Context context)
    {
        this.context = context;
    }

    /**
     * Nothing is shown unless the context is an Activity that is not finishing. A missing network
     * takes priority over a timeout, only the timeout message gets a retry action wired to
     * onClickListener, and the generic message covers the case where neither flag is set. An
     * Activity that is not an AppCompatActivity fails the cast, and that exception is caught and
     * printed like any other.
     */
    public void showNetworkErrorMessage(boolean isTimeWasOut, boolean isNetworkUnvailable, View.OnClickListener onClickListener) {
        try {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    if (isNetworkUnvailable) {
                        SnackbarBuilder.Companion.showSnackbar((AppCompatActivity) context, context.getString(R.string.no_network_message));
                    } else {
                        if (isTimeWasOut) {
                            SnackbarBuilder.Companion.showSnackbar((AppCompatActivity) context, context.getString(R.string.network_timeout_error_message),  context.getString(R.string.details_sinistres_error_retry), onClickListener);
                        } else {
                            SnackbarBuilder.Companion.showSnackbar((AppCompatActivity) context, context.getString(R.string.network_error_message));
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
