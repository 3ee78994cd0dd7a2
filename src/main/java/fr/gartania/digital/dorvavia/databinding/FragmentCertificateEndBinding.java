/*
 * Binds the views of the fragment_certificate_end layout to typed fields. The layout has two
 * SelectedItem choices, download and send buttons, location and send containers with their label
 * and value texts, a recipient list, a title and an included toolbar. inflate builds the tree from
 * the layout and always ends in bind. bind looks up fourteen children by id in declaration order
 * and wraps only the toolbar in a nested binding. It returns an instance holding all of them, or
 * throws for the first id it cannot find.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.components.SelectedItem;
import fr.gartania.digital.dorvavia.R;

public final class FragmentCertificateEndBinding implements ViewBinding {
  /**
   * Private and read through getRoot. It is the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btCourrier and btMail are both SelectedItem views stored directly, not wrapped in bindings.
   */
  @NonNull
  public final SelectedItem btCourrier;

  @NonNull
  public final AppCompatButton btDownload;

  @NonNull
  public final SelectedItem btMail;

  @NonNull
  public final AppCompatButton btSend;

  /**
   * containerLocation and containerSend are separate ConstraintLayout groups, each looked up and
   * checked on its own.
   */
  @NonNull
  public final ConstraintLayout containerLocation;

  @NonNull
  public final ConstraintLayout containerSend;

  @NonNull
  public final AppCompatTextView locationLabel;

  @NonNull
  public final AppCompatTextView locationValue;

  @NonNull
  public final AppCompatTextView recipientLabel;

  /**
   * The recipient list's view is stored as found; nothing in this binding sets its adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView recipientRecyclerView;

  @NonNull
  public final AppCompatTextView sendLabel;

  @NonNull
  public final AppCompatTextView sendValue;

  @NonNull
  public final AppCompatTextView titleSendCertificate;

  /**
   * The only nested binding here, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbar;

  /**
   * Takes the root plus fourteen bound members in the same order bind resolves them. Only bind
   * calls it, so adding a view means updating the field, this signature and bind together.
   */
  private FragmentCertificateEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectedItem btCourrier, @NonNull AppCompatButton btDownload,
      @NonNull SelectedItem btMail, @NonNull AppCompatButton btSend,
      @NonNull ConstraintLayout containerLocation, @NonNull ConstraintLayout containerSend,
      @NonNull AppCompatTextView locationLabel, @NonNull AppCompatTextView locationValue,
      @NonNull AppCompatTextView recipientLabel, @NonNull RecyclerView recipientRecyclerView,
      @NonNull AppCompatTextView sendLabel, @NonNull AppCompatTextView sendValue,
      @NonNull AppCompatTextView titleSendCertificate,
      @NonNull LayoutToolbarGenericBinding toolbar) {
    this.rootView = rootView;
    this.btCourrier = btCourrier;
    this.btDownload = btDownload;
    this.btMail = btMail;
    this.btSend = btSend;
    this.containerLocation = containerLocation;
    this.containerSend = containerSend;
    this.locationLabel = locationLabel;
    this.locationValue = locationValue;
    this.recipientLabel = recipientLabel;
    this.recipientRecyclerView = recipientRecyclerView;
    this.sendLabel = sendLabel;
    this.sendValue = sendValue;
    this.titleSendCertificate = titleSendCertificate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateEndBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without container layout params, which the
    // caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only sets the root's layout params. A
    // true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_certificate_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateEndBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Fourteen lookups run from bt_courrier to toolbar, and the first failure decides the message.
    // If location_value and send_value are both missing, the break happens at location_value, so
    // that name is reported and send_value is never checked.
    missingId: {
      id = R.id.bt_courrier;
      SelectedItem btCourrier = ViewBindings.findChildViewById(rootView, id);
      if (btCourrier == null) {
        break missingId;
      }

      id = R.id.bt_download;
      AppCompatButton btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.bt_mail;
      SelectedItem btMail = ViewBindings.findChildViewById(rootView, id);
      if (btMail == null) {
        break missingId;
      }

      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.container_location;
      ConstraintLayout containerLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerLocation == null) {
        break missingId;
      }

      id = R.id.container_send;
      ConstraintLayout containerSend = ViewBindings.findChildViewById(rootView, id);
      if (containerSend == null) {
        break missingId;
      }

      id = R.id.location_label;
      AppCompatTextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.location_value;
      AppCompatTextView locationValue = ViewBindings.findChildViewById(rootView, id);
      if (locationValue == null) {
        break missingId;
      }

      id = R.id.recipient_label;
      AppCompatTextView recipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipientLabel == null) {
        break missingId;
      }

      id = R.id.recipient_recycler_view;
      RecyclerView recipientRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipientRecyclerView == null) {
        break missingId;
      }

      id = R.id.send_label;
      AppCompatTextView sendLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendLabel == null) {
        break missingId;
      }

      // sendValue is checked after sendLabel. A layout that keeps the label but drops the value
      // therefore fails here, with send_value named.
      id = R.id.send_value;
      AppCompatTextView sendValue = ViewBindings.findChildViewById(rootView, id);
      if (sendValue == null) {
        break missingId;
      }

      id = R.id.title_send_certificate;
      AppCompatTextView titleSendCertificate = ViewBindings.findChildViewById(rootView, id);
      if (titleSendCertificate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so a missing toolbar is reported like any
      // other missing view.
      LayoutToolbarGenericBinding binding_toolbar = LayoutToolbarGenericBinding.bind(toolbar);

      // Arguments follow the constructor order, and the cast requires a ConstraintLayout root, or
      // it throws ClassCastException after every lookup has passed.
      return new FragmentCertificateEndBinding((ConstraintLayout) rootView, btCourrier, btDownload,
          btMail, btSend, containerLocation, containerSend, locationLabel, locationValue,
          recipientLabel, recipientRecyclerView, sendLabel, sendValue, titleSendCertificate,
          binding_toolbar);
    }
    // The id kept at the break is turned into its package:id/entry resource name, for example
    // ending in id/title_send_certificate when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
