/*
 * Turns a layout resource id and its inflated view into the matching binding object for the twelve
 * layouts listed here. INTERNAL_LAYOUT_ID_LOOKUP first maps the resource id to a small local
 * constant. getDataBinder switches on that constant and checks that the root view's tag names the
 * same layout before constructing its binding. getLayoutId performs the reverse step from tag to
 * resource id, convertBrIdToString names the bindable variable ids, and collectDependencies
 * supplies the mappers that cover layouts from other modules.
 */
package fr.gartania.digital.dorvavia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.gartania.digital.dorvavia.databinding.DevisOptionsItemBindingImpl;
import fr.gartania.digital.dorvavia.databinding.HomeLoginViewBindingImpl;
import fr.gartania.digital.dorvavia.databinding.ItemCertificateBoatBindingImpl;
import fr.gartania.digital.dorvavia.databinding.ItemCertificateElementBindingImpl;
import fr.gartania.digital.dorvavia.databinding.ItemCertificateHousingBindingImpl;
import fr.gartania.digital.dorvavia.databinding.ItemCertificateRecipientBindingImpl;
import fr.gartania.digital.dorvavia.databinding.ItemCertificateRecipientMultiBindingImpl;
import fr.gartania.digital.dorvavia.databinding.ItemCertificateVehicleBindingImpl;
import fr.gartania.digital.dorvavia.databinding.ItemStringBoldBindingImpl;
import fr.gartania.digital.dorvavia.databinding.LayoutDevisUniverseItemBindingImpl;
import fr.gartania.digital.dorvavia.databinding.LayoutDevisUniversePlaceholderBindingImpl;
import fr.gartania.digital.dorvavia.databinding.LayoutLoaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's own data binding layouts to their binding classes. The layouts of the libraries
 * are mapped by their own mappers, listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get answers 0 for an id it does not
   * hold, and getDataBinder uses 0 to mean the layout is not handled here.
   */
  private static final int LAYOUT_DEVISOPTIONSITEM = 1;

  private static final int LAYOUT_HOMELOGINVIEW = 2;

  private static final int LAYOUT_ITEMCERTIFICATEBOAT = 3;

  private static final int LAYOUT_ITEMCERTIFICATEELEMENT = 4;

  private static final int LAYOUT_ITEMCERTIFICATEHOUSING = 5;

  private static final int LAYOUT_ITEMCERTIFICATERECIPIENT = 6;

  private static final int LAYOUT_ITEMCERTIFICATERECIPIENTMULTI = 7;

  private static final int LAYOUT_ITEMCERTIFICATEVEHICLE = 8;

  private static final int LAYOUT_ITEMSTRINGBOLD = 9;

  private static final int LAYOUT_LAYOUTDEVISUNIVERSEITEM = 10;

  private static final int LAYOUT_LAYOUTDEVISUNIVERSEPLACEHOLDER = 11;

  private static final int LAYOUT_LAYOUTLOADER = 12;

  /**
   * Sized for the twelve entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are the app's R.layout ids; values are the local constants the switch in getDataBinder
    // uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.digital.dorvavia.R.layout.devis_options_item, LAYOUT_DEVISOPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.digital.dorvavia.R.layout.home_login_view, LAYOUT_HOMELOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.digital.dorvavia.R.layout.item_certificate_boat, LAYOUT_ITEMCERTIFICATEBOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.digital.dorvavia.R.layout.item_certificate_element, LAYOUT_ITEMCERTIFICATEELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.digital.dorvavia.R.layout.item_certificate_housing, LAYOUT_ITEMCERTIFICATEHOUSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.digital.dorvavia.R.layout.item_certificate_recipient, LAYOUT_ITEMCERTIFICATERECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.digital.dorvavia.R.layout.item_certificate_recipient_multi, LAYOUT_ITEMCERTIFICATERECIPIENTMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.digital.dorvavia.R.layout.item_certificate_vehicle, LAYOUT_ITEMCERTIFICATEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.digital.dorvavia.R.layout.item_string_bold, LAYOUT_ITEMSTRINGBOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.digital.dorvavia.R.layout.layout_devis_universe_item, LAYOUT_LAYOUTDEVISUNIVERSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.digital.dorvavia.R.layout.layout_devis_universe_placeholder, LAYOUT_LAYOUTDEVISUNIVERSEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.digital.dorvavia.R.layout.layout_loader, LAYOUT_LAYOUTLOADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_string_bold maps to 9 and selects the LAYOUT_ITEMSTRINGBOLD case; an
    // id from another module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a known layout whose root has no tag raises a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DEVISOPTIONSITEM: {
          // Calling equals on the constant string is null-safe and needs an exact match. A tag
          // belonging to another layout, as when the layout id and the view disagree, throws
          // IllegalArgumentException quoting the received tag.
          if ("layout/devis_options_item_0".equals(tag)) {
            return new DevisOptionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for devis_options_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELOGINVIEW: {
          if ("layout/home_login_view_0".equals(tag)) {
            return new HomeLoginViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_login_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCERTIFICATEBOAT: {
          if ("layout/item_certificate_boat_0".equals(tag)) {
            return new ItemCertificateBoatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_certificate_boat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCERTIFICATEELEMENT: {
          if ("layout/item_certificate_element_0".equals(tag)) {
            return new ItemCertificateElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_certificate_element is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCERTIFICATEHOUSING: {
          if ("layout/item_certificate_housing_0".equals(tag)) {
            return new ItemCertificateHousingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_certificate_housing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCERTIFICATERECIPIENT: {
          if ("layout/item_certificate_recipient_0".equals(tag)) {
            return new ItemCertificateRecipientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_certificate_recipient is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCERTIFICATERECIPIENTMULTI: {
          if ("layout/item_certificate_recipient_multi_0".equals(tag)) {
            return new ItemCertificateRecipientMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_certificate_recipient_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCERTIFICATEVEHICLE: {
          if ("layout/item_certificate_vehicle_0".equals(tag)) {
            return new ItemCertificateVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_certificate_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRINGBOLD: {
          if ("layout/item_string_bold_0".equals(tag)) {
            return new ItemStringBoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_string_bold is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEVISUNIVERSEITEM: {
          if ("layout/layout_devis_universe_item_0".equals(tag)) {
            return new LayoutDevisUniverseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_devis_universe_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEVISUNIVERSEPLACEHOLDER: {
          if ("layout/layout_devis_universe_placeholder_0".equals(tag)) {
            return new LayoutDevisUniversePlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_devis_universe_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADER: {
          if ("layout/layout_loader_0".equals(tag)) {
            return new LayoutLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loader is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every constant from
    // 1 to 12 has a case that returns or throws; null leaves the layout to other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes the several root views of one layout; null or empty input returns null
    // at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No layout here is bound from several views, so a
      // known layout with a tagged first view still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0, the same not-found value used for layout ids; for example
    // "layout/layout_loader_0" gives R.layout.layout_loader.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 18 and 19.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The library mappers. DataBindingUtil's merged mapper adds each of them once, with their own
   * dependencies.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.gartafen.soumya.lottiebottomnav.DataBinderMapperImpl());
    result.add(new fr.gartania.components.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built on first use by convertBrIdToString, not when the mapper
   * itself is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is _all, the id used when every property of an observable changes at once.
      sKeys.put(0, "_all");
      sKeys.put(18, "item");
      sKeys.put(19, "itemViewModel");
    }
  }

  /**
   * Holder for the reverse table used by getLayoutId, likewise built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key equals the tag string checked in the matching getDataBinder case, so a tag that
      // getLayoutId resolves is also accepted by getDataBinder for that layout.
      sKeys.put("layout/devis_options_item_0", fr.gartania.digital.dorvavia.R.layout.devis_options_item);
      sKeys.put("layout/home_login_view_0", fr.gartania.digital.dorvavia.R.layout.home_login_view);
      sKeys.put("layout/item_certificate_boat_0", fr.gartania.digital.dorvavia.R.layout.item_certificate_boat);
      sKeys.put("layout/item_certificate_element_0", fr.gartania.digital.dorvavia.R.layout.item_certificate_element);
      sKeys.put("layout/item_certificate_housing_0", fr.gartania.digital.dorvavia.R.layout.item_certificate_housing);
      sKeys.put("layout/item_certificate_recipient_0", fr.gartania.digital.dorvavia.R.layout.item_certificate_recipient);
      sKeys.put("layout/item_certificate_recipient_multi_0", fr.gartania.digital.dorvavia.R.layout.item_certificate_recipient_multi);
      sKeys.put("layout/item_certificate_vehicle_0", fr.gartania.digital.dorvavia.R.layout.item_certificate_vehicle);
      sKeys.put("layout/item_string_bold_0", fr.gartania.digital.dorvavia.R.layout.item_string_bold);
      sKeys.put("layout/layout_devis_universe_item_0", fr.gartania.digital.dorvavia.R.layout.layout_devis_universe_item);
      sKeys.put("layout/layout_devis_universe_placeholder_0", fr.gartania.digital.dorvavia.R.layout.layout_devis_universe_placeholder);
      sKeys.put("layout/layout_loader_0", fr.gartania.digital.dorvavia.R.layout.layout_loader);
    }
  }
}
