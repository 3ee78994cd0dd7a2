/*
 * Holds typed references to the views of the invoice loader layout, so callers reach them as
 * fields instead of repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_bris_glass_invoice_loader and then pass it to bind, which is the only path to
 * the private constructor. bind resolves seventeen child ids in a fixed order, wraps the included
 * toolbar in its own LayoutToolbarGenericBinding, and stops at the first id it cannot find. Once
 * built, the object never changes: every field is final and assigned exactly once.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.view.CustomTextView;

public final class FragmentBrisGlassInvoiceLoaderBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; bind casts the supplied root to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final CustomTextView brokenGlassFormTitle;

  @NonNull
  public final Button brokenGlassFormValidateButton;

  @NonNull
  public final ScrollView brokenGlassFormVehicleCauseScrollview;

  @NonNull
  public final ImageButton choosePhotoBtn;

  @NonNull
  public final ImageButton choosePhotoBtnTwo;

  @NonNull
  public final ImageButton deleteFirstBtn;

  @NonNull
  public final ImageButton deleteSecondBtn;

  @NonNull
  public final LinearLayout firstPhotoLayout;

  @NonNull
  public final ImageView firstPhotoLoaded;

  @NonNull
  public final CustomTextView messageInvoiceInfo;

  @NonNull
  public final CustomTextView messageInvoiceInfoHint;

  @NonNull
  public final LinearLayout secondPhotoLayout;

  @NonNull
  public final ImageView secondPhotoLoaded;

  /**
   * Holds the nested binding for the included toolbar, not the toolbar view itself; the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarGenericBinding toolbarBrisGlassInvoice;

  @NonNull
  public final TextView tvUploadAddDoc;

  @NonNull
  public final TextView tvUploadAddDocTwo;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * therefore non-null when stored.
   */
  private FragmentBrisGlassInvoiceLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull EditText amountEditText, @NonNull CustomTextView brokenGlassFormTitle,
      @NonNull Button brokenGlassFormValidateButton,
      @NonNull ScrollView brokenGlassFormVehicleCauseScrollview, @NonNull ImageButton choosePhotoBtn,
      @NonNull ImageButton choosePhotoBtnTwo, @NonNull ImageButton deleteFirstBtn,
      @NonNull ImageButton deleteSecondBtn, @NonNull LinearLayout firstPhotoLayout,
      @NonNull ImageView firstPhotoLoaded, @NonNull CustomTextView messageInvoiceInfo,
      @NonNull CustomTextView messageInvoiceInfoHint, @NonNull LinearLayout secondPhotoLayout,
      @NonNull ImageView secondPhotoLoaded,
      @NonNull LayoutToolbarGenericBinding toolbarBrisGlassInvoice, @NonNull TextView tvUploadAddDoc,
      @NonNull TextView tvUploadAddDocTwo) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.brokenGlassFormTitle = brokenGlassFormTitle;
    this.brokenGlassFormValidateButton = brokenGlassFormValidateButton;
    this.brokenGlassFormVehicleCauseScrollview = brokenGlassFormVehicleCauseScrollview;
    this.choosePhotoBtn = choosePhotoBtn;
    this.choosePhotoBtnTwo = choosePhotoBtnTwo;
    this.deleteFirstBtn = deleteFirstBtn;
    this.deleteSecondBtn = deleteSecondBtn;
    this.firstPhotoLayout = firstPhotoLayout;
    this.firstPhotoLoaded = firstPhotoLoaded;
    this.messageInvoiceInfo = messageInvoiceInfo;
    this.messageInvoiceInfoHint = messageInvoiceInfoHint;
    this.secondPhotoLayout = secondPhotoLayout;
    this.secondPhotoLoaded = secondPhotoLoaded;
    this.toolbarBrisGlassInvoice = toolbarBrisGlassInvoice;
    this.tvUploadAddDoc = tvUploadAddDoc;
    this.tvUploadAddDocTwo = tvUploadAddDocTwo;
  }

  /**
   * Returns the field set from the view handed to bind, the top of the tree whose descendants the
   * other fields point into.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * container; use the three-argument overload when the target ViewGroup is known.
   */
  @NonNull
  public static FragmentBrisGlassInvoiceLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null because addView is called
   * on it; when false, parent may be null and only shapes the root's layout parameters.
   */
  @NonNull
  public static FragmentBrisGlassInvoiceLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment happens below only on request and
    // the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bris_glass_invoice_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated copy of this layout; rootView becomes getRoot's result and is cast
   * to FrameLayout, so pass the layout's top view.
   */
  @NonNull
  public static FragmentBrisGlassInvoiceLoaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if only delete_first_btn is absent, the six earlier lookups succeed and the break
      // leaves id equal to R.id.delete_first_btn.
      id = R.id.amount_editText;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_title;
      CustomTextView brokenGlassFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormTitle == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_validate_button;
      Button brokenGlassFormValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormValidateButton == null) {
        break missingId;
      }

      id = R.id.broken_glass_form_vehicle_cause_scrollview;
      ScrollView brokenGlassFormVehicleCauseScrollview = ViewBindings.findChildViewById(rootView, id);
      if (brokenGlassFormVehicleCauseScrollview == null) {
        break missingId;
      }

      id = R.id.choose_photo_btn;
      ImageButton choosePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoBtn == null) {
        break missingId;
      }

      id = R.id.choose_photo_btn_two;
      ImageButton choosePhotoBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoBtnTwo == null) {
        break missingId;
      }

      id = R.id.delete_first_btn;
      ImageButton deleteFirstBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteFirstBtn == null) {
        break missingId;
      }

      id = R.id.delete_second_btn;
      ImageButton deleteSecondBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteSecondBtn == null) {
        break missingId;
      }

      id = R.id.first_photo_layout;
      LinearLayout firstPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPhotoLayout == null) {
        break missingId;
      }

      id = R.id.first_photo_loaded;
      ImageView firstPhotoLoaded = ViewBindings.findChildViewById(rootView, id);
      if (firstPhotoLoaded == null) {
        break missingId;
      }

      id = R.id.message_invoice_info;
      CustomTextView messageInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.message_invoice_info_hint;
      CustomTextView messageInvoiceInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (messageInvoiceInfoHint == null) {
        break missingId;
      }

      id = R.id.second_photo_layout;
      LinearLayout secondPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondPhotoLayout == null) {
        break missingId;
      }

      id = R.id.second_photo_loaded;
      ImageView secondPhotoLoaded = ViewBindings.findChildViewById(rootView, id);
      if (secondPhotoLoaded == null) {
        break missingId;
      }

      id = R.id.toolbar_bris_glass_invoice;
      // Looked up as a plain View and only then passed to LayoutToolbarGenericBinding.bind, so a
      // missing include is reported here under this file's id before the nested binding runs.
      View toolbarBrisGlassInvoice = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBrisGlassInvoice == null) {
        break missingId;
      }
      LayoutToolbarGenericBinding binding_toolbarBrisGlassInvoice = LayoutToolbarGenericBinding.bind(toolbarBrisGlassInvoice);

      id = R.id.tv_upload_add_doc;
      TextView tvUploadAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAddDoc == null) {
        break missingId;
      }

      id = R.id.tv_upload_add_doc_two;
      TextView tvUploadAddDocTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAddDocTwo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the FrameLayout cast is the last check
      // and throws ClassCastException if the root is another view type.
      return new FragmentBrisGlassInvoiceLoaderBinding((FrameLayout) rootView, amountEditText,
          brokenGlassFormTitle, brokenGlassFormValidateButton,
          brokenGlassFormVehicleCauseScrollview, choosePhotoBtn, choosePhotoBtnTwo, deleteFirstBtn,
          deleteSecondBtn, firstPhotoLayout, firstPhotoLoaded, messageInvoiceInfo,
          messageInvoiceInfoHint, secondPhotoLayout, secondPhotoLoaded,
          binding_toolbarBrisGlassInvoice, tvUploadAddDoc, tvUploadAddDocTwo);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with that name appended, e.g. "Missing required
    // view with ID: <package>:id/amount_editText" when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
