/*
 * Full-screen dialog that shows a web page in a WebView under a toolbar with a fixed title. The
 * URL comes from the fragment arguments under the key "url", so those arguments must be set before
 * the view is created.
 */
package fr.gartania.digital.dorvavia.accident_suivi;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import fr.gartania.digital.dorvavia.R;

public class FullscreenDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the default dialog title bar. requestWindowFeature has to run before the window
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.full_screen_dialog, container, false);

        // Init Toolbar
        Toolbar toolbar = (Toolbar) v.findViewById(R.id.full_screen_dialog_toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.title);
        title.setText(R.string.bloc_name_how_it_doing);

        WebView webView = (WebView) v.findViewById(R.id.webView);
        WebSettings imgSettings = webView.getSettings();
        // JavaScript is enabled so that scripts in the loaded page can run.
        imgSettings.setJavaScriptEnabled(true);
        webView.loadUrl(getArguments().getString("url"));

        // The close button pops the activity's top back-stack entry rather than calling dismiss().
        v.findViewById(R.id.close).setOnClickListener(v1 -> getActivity().getSupportFragmentManager().popBackStack());
        return v;
    }
}
