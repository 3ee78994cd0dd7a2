/*
 * Binds the upload_doc_bottom_sheet_modal layout, a FrameLayout root with four text options, a
 * LinearLayout and a plain View, into typed final fields. inflate creates the tree and delegates
 * to bind, which resolves the six children by id in a fixed order. The first that is absent ends
 * binding with a NullPointerException naming it, so a holder exists only when all six views are
 * found.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class UploadDocBottomSheetModalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView selectFileTxt;

  @NonNull
  public final AppCompatTextView selectPictureTxt;

  @NonNull
  public final AppCompatTextView takePictureTxt;

  @NonNull
  public final AppCompatTextView takeVideoTxt;

  @NonNull
  public final LinearLayout uploadBottomSheet;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private UploadDocBottomSheetModalBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView selectFileTxt, @NonNull AppCompatTextView selectPictureTxt,
      @NonNull AppCompatTextView takePictureTxt, @NonNull AppCompatTextView takeVideoTxt,
      @NonNull LinearLayout uploadBottomSheet, @NonNull View view) {
    this.rootView = rootView;
    this.selectFileTxt = selectFileTxt;
    this.selectPictureTxt = selectPictureTxt;
    this.takePictureTxt = takePictureTxt;
    this.takeVideoTxt = takeVideoTxt;
    this.uploadBottomSheet = uploadBottomSheet;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadDocBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadDocBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the sheet root instead of the parent so bind gets the right tree;
    // the parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.upload_doc_bottom_sheet_modal, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadDocBottomSheetModalBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break reports the last id tried; for example, if
    // the four texts resolve but the LinearLayout does not, the message names upload_bottom_sheet.
    missingId: {
      id = R.id.select_file_txt;
      AppCompatTextView selectFileTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectFileTxt == null) {
        break missingId;
      }

      id = R.id.select_picture_txt;
      AppCompatTextView selectPictureTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectPictureTxt == null) {
        break missingId;
      }

      id = R.id.take_picture_txt;
      AppCompatTextView takePictureTxt = ViewBindings.findChildViewById(rootView, id);
      if (takePictureTxt == null) {
        break missingId;
      }

      id = R.id.take_video_txt;
      AppCompatTextView takeVideoTxt = ViewBindings.findChildViewById(rootView, id);
      if (takeVideoTxt == null) {
        break missingId;
      }

      id = R.id.upload_bottom_sheet;
      LinearLayout uploadBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (uploadBottomSheet == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root assumes a FrameLayout; any other root type throws ClassCastException.
      return new UploadDocBottomSheetModalBinding((FrameLayout) rootView, selectFileTxt,
          selectPictureTxt, takePictureTxt, takeVideoTxt, uploadBottomSheet, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
