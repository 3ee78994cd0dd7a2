/*
 * Shows a popin dialog whose message depends on the callback type. Only CALLBACK_ERROR takes the
 * text from the error object; the other types show an empty message. The listener is passed
 * through to the dialog.
 */
package fr.gartania.digital.dorvavia.bev;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public class CallBackPopinSuccessBuilder {

    public static void buildPopinErrorForType(@NonNull FragmentActivity activity,
                                              @NonNull CallBackType callBackType,
                                              @NonNull CallBackImmediatResponseError error,
                                              CallBackSuccesPopinDialogFragment.OnOKmButtonClickListener listener) {

        String messagePopin = "";

        // For example, CALLBACK_PROGRAMMED falls to default and leaves messagePopin as "", while
        // CALLBACK_ERROR shows error.getMessage() as it is.
        switch (callBackType) {
            case CALLBACK_ERROR:
                messagePopin = error.getMessage();
                break;
            default:
                break;
        }

        // Shown through the activity's support fragment manager under the tag "popinerror".
        CallBackSuccesPopinDialogFragment.newInstance(messagePopin, listener).show(activity.getSupportFragmentManager().beginTransaction(), "popinerror");
    }

    public enum CallBackType {
        CALLBACK_IMMEDIAT,
        CALLBACK_ERROR,
        CALLBACK_PROGRAMMED,
    }
}
