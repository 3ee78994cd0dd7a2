/*
 * Binds a card-rooted layout that holds two constraint containers, two buttons, three price text
 * views, two images, a header view, a RecyclerView and title and subtitle texts. Each inflate path
 * ends in bind, which resolves all thirteen children by id in alphabetical id order and only then
 * builds the immutable holder. If a child is missing, no binding is returned and a
 * NullPointerException names the first absent id. The root is exposed only through getRoot, typed
 * as CardView.
 */
package fr.gartania.digital.dorvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.gartania.digital.dorvavia.R;

public final class LayoutDevisDetailsItemBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, unlike the public child fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout containerBt;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final Button devisItemConsultButton;

  @NonNull
  public final AppCompatTextView devisItemDayPrice;

  @NonNull
  public final Button devisItemDeleteButton;

  @NonNull
  public final AppCompatTextView devisItemMonthPrice;

  @NonNull
  public final AppCompatTextView devisItemYearPrice;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View header;

  @NonNull
  public final AppCompatImageView pictoDownload;

  @NonNull
  public final AppCompatImageView pictoMain;

  @NonNull
  public final RecyclerView recyclerViewInfos;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutDevisDetailsItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerBt, @NonNull ConstraintLayout containerMain,
      @NonNull Button devisItemConsultButton, @NonNull AppCompatTextView devisItemDayPrice,
      @NonNull Button devisItemDeleteButton, @NonNull AppCompatTextView devisItemMonthPrice,
      @NonNull AppCompatTextView devisItemYearPrice, @NonNull View header,
      @NonNull AppCompatImageView pictoDownload, @NonNull AppCompatImageView pictoMain,
      @NonNull RecyclerView recyclerViewInfos, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.containerBt = containerBt;
    this.containerMain = containerMain;
    this.devisItemConsultButton = devisItemConsultButton;
    this.devisItemDayPrice = devisItemDayPrice;
    this.devisItemDeleteButton = devisItemDeleteButton;
    this.devisItemMonthPrice = devisItemMonthPrice;
    this.devisItemYearPrice = devisItemYearPrice;
    this.header = header;
    this.pictoDownload = pictoDownload;
    this.pictoMain = pictoMain;
    this.recyclerViewInfos = recyclerViewInfos;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDevisDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDevisDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can generate matching layout params. Attaching is
    // done separately with addView so that inflate returns the card root, which bind needs.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_devis_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDevisDetailsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      // Lookups run in field order and the first null leaves the block. If both container_bt and
      // title are absent, only container_bt is reported.
      id = R.id.container_bt;
      ConstraintLayout containerBt = ViewBindings.findChildViewById(rootView, id);
      if (containerBt == null) {
        break missingId;
      }

      id = R.id.container_main;
      ConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.devis_item_consult_button;
      Button devisItemConsultButton = ViewBindings.findChildViewById(rootView, id);
      if (devisItemConsultButton == null) {
        break missingId;
      }

      id = R.id.devis_item_day_price;
      AppCompatTextView devisItemDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (devisItemDayPrice == null) {
        break missingId;
      }

      id = R.id.devis_item_delete_button;
      Button devisItemDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (devisItemDeleteButton == null) {
        break missingId;
      }

      id = R.id.devis_item_month_price;
      AppCompatTextView devisItemMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (devisItemMonthPrice == null) {
        break missingId;
      }

      id = R.id.devis_item_year_price;
      AppCompatTextView devisItemYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (devisItemYearPrice == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is looked up by id like the others, so it must sit below the root and not be
      // the root itself.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.picto_download;
      AppCompatImageView pictoDownload = ViewBindings.findChildViewById(rootView, id);
      if (pictoDownload == null) {
        break missingId;
      }

      id = R.id.picto_main;
      AppCompatImageView pictoMain = ViewBindings.findChildViewById(rootView, id);
      if (pictoMain == null) {
        break missingId;
      }

      id = R.id.recycler_view_infos;
      RecyclerView recyclerViewInfos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfos == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast comes last, so a layout whose root is another type fails with
      // ClassCastException only after every child lookup has succeeded.
      return new LayoutDevisDetailsItemBinding((CardView) rootView, containerBt, containerMain,
          devisItemConsultButton, devisItemDayPrice, devisItemDeleteButton, devisItemMonthPrice,
          devisItemYearPrice, header, pictoDownload, pictoMain, recyclerViewInfos, subtitle, title);
    }
    // For a missing subtitle the message reads "Missing required view with ID: " followed by the
    // package name and ":id/subtitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
