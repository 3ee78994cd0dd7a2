/*
 * Turns an inflated view into its typed binding object for the 23 layouts of this module, and
 * answers the reverse lookups the binding runtime asks for. A layout resource id is first mapped
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, which picks a switch case; the
 * view's tag must then equal that layout's expected string, or the call fails. getLayoutId goes
 * the other way, from such a tag string to the layout resource id, and convertBrIdToString turns a
 * variable id into its name. All tables are static and filled once in static initializers, so no
 * instance state is shared between calls.
 */
package fr.gartania.components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.gartania.components.databinding.ItemBlocInfoBindingImpl;
import fr.gartania.components.databinding.ItemContractActionButtonBindingImpl;
import fr.gartania.components.databinding.ItemContractActionButtonNoBindingBindingImpl;
import fr.gartania.components.databinding.ItemContractBindingImpl;
import fr.gartania.components.databinding.ItemContractHeaderBindingImpl;
import fr.gartania.components.databinding.ItemContractInformationLabelValueBindingImpl;
import fr.gartania.components.databinding.ItemContractInformationLabelValueSecondaryBindingImpl;
import fr.gartania.components.databinding.ItemContractLinkButtonBindingImpl;
import fr.gartania.components.databinding.ItemContractNavigationButtonBindingImpl;
import fr.gartania.components.databinding.ItemContractSectionTitleBindingImpl;
import fr.gartania.components.databinding.ItemContractTabBindingImpl;
import fr.gartania.components.databinding.ItemContractTabDetailBindingImpl;
import fr.gartania.components.databinding.ItemDevisSimulationElementBindingImpl;
import fr.gartania.components.databinding.ItemDevisSimulationSectionBindingImpl;
import fr.gartania.components.databinding.ItemListPlaceholderBindingImpl;
import fr.gartania.components.databinding.ItemServiceBindingImpl;
import fr.gartania.components.databinding.ItemTimelineV1CardBindingImpl;
import fr.gartania.components.databinding.ItemTimelineV1CardPlaceholderBindingImpl;
import fr.gartania.components.databinding.ItemTimelineV1CarouselBindingImpl;
import fr.gartania.components.databinding.ItemTimelineV1CarouselCardBindingImpl;
import fr.gartania.components.databinding.ItemTimelineV1LoadMoreBindingImpl;
import fr.gartania.components.databinding.ItemTimelineV1TitleBindingImpl;
import fr.gartania.components.databinding.ItemTitleSectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key; getDataBinder treats 0 as a layout this mapper does not handle. Each of the 23 constants
   * must stay distinct and match exactly one switch case.
   */
  private static final int LAYOUT_ITEMBLOCINFO = 1;

  private static final int LAYOUT_ITEMCONTRACT = 2;

  private static final int LAYOUT_ITEMCONTRACTACTIONBUTTON = 3;

  private static final int LAYOUT_ITEMCONTRACTACTIONBUTTONNOBINDING = 4;

  private static final int LAYOUT_ITEMCONTRACTHEADER = 5;

  private static final int LAYOUT_ITEMCONTRACTINFORMATIONLABELVALUE = 6;

  private static final int LAYOUT_ITEMCONTRACTINFORMATIONLABELVALUESECONDARY = 7;

  private static final int LAYOUT_ITEMCONTRACTLINKBUTTON = 8;

  private static final int LAYOUT_ITEMCONTRACTNAVIGATIONBUTTON = 9;

  private static final int LAYOUT_ITEMCONTRACTSECTIONTITLE = 10;

  private static final int LAYOUT_ITEMCONTRACTTAB = 11;

  private static final int LAYOUT_ITEMCONTRACTTABDETAIL = 12;

  private static final int LAYOUT_ITEMDEVISSIMULATIONELEMENT = 13;

  private static final int LAYOUT_ITEMDEVISSIMULATIONSECTION = 14;

  private static final int LAYOUT_ITEMLISTPLACEHOLDER = 15;

  private static final int LAYOUT_ITEMSERVICE = 16;

  private static final int LAYOUT_ITEMTIMELINEV1CARD = 17;

  private static final int LAYOUT_ITEMTIMELINEV1CARDPLACEHOLDER = 18;

  private static final int LAYOUT_ITEMTIMELINEV1CAROUSEL = 19;

  private static final int LAYOUT_ITEMTIMELINEV1CAROUSELCARD = 20;

  private static final int LAYOUT_ITEMTIMELINEV1LOADMORE = 21;

  private static final int LAYOUT_ITEMTIMELINEV1TITLE = 22;

  private static final int LAYOUT_ITEMTITLESECTION = 23;

  /**
   * Maps R.layout resource ids to the local constants above; the capacity of 23 matches the number
   * of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it; a
    // layout left out here makes getDataBinder return null for it even though a switch case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_bloc_info, LAYOUT_ITEMBLOCINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_contract, LAYOUT_ITEMCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_contract_action_button, LAYOUT_ITEMCONTRACTACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_contract_action_button_no_binding, LAYOUT_ITEMCONTRACTACTIONBUTTONNOBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_contract_header, LAYOUT_ITEMCONTRACTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_contract_information_label_value, LAYOUT_ITEMCONTRACTINFORMATIONLABELVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_contract_information_label_value_secondary, LAYOUT_ITEMCONTRACTINFORMATIONLABELVALUESECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_contract_link_button, LAYOUT_ITEMCONTRACTLINKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_contract_navigation_button, LAYOUT_ITEMCONTRACTNAVIGATIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_contract_section_title, LAYOUT_ITEMCONTRACTSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_contract_tab, LAYOUT_ITEMCONTRACTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_contract_tab_detail, LAYOUT_ITEMCONTRACTTABDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_devis_simulation_element, LAYOUT_ITEMDEVISSIMULATIONELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_devis_simulation_section, LAYOUT_ITEMDEVISSIMULATIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_list_placeholder, LAYOUT_ITEMLISTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_timeline_v1_card, LAYOUT_ITEMTIMELINEV1CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_timeline_v1_card_placeholder, LAYOUT_ITEMTIMELINEV1CARDPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_timeline_v1_carousel, LAYOUT_ITEMTIMELINEV1CAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_timeline_v1_carousel_card, LAYOUT_ITEMTIMELINEV1CAROUSELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_timeline_v1_load_more, LAYOUT_ITEMTIMELINEV1LOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_timeline_v1_title, LAYOUT_ITEMTIMELINEV1TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fr.gartania.components.R.layout.item_title_section, LAYOUT_ITEMTITLESECTION);
  }

  /**
   * Returns a one-element list holding a new mapper from the androidx base adapters library,
   * declared as this mapper's dependency; each call builds a new list and a new instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: for R.layout.item_contract the lookup
   * gives 2, the switch takes LAYOUT_ITEMCONTRACT, and a tag of "layout/item_contract_0" yields an
   * ItemContractBindingImpl; a tag such as "layout/item_contract_1" throws
   * IllegalArgumentException instead. An unknown layout id returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was not put in the static block, so any layout
    // outside this table lands here as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means layoutId is not one of this module's layouts, so control falls through to return
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a missing tag is an error rather than a null
      // result, since comparing the tag string is the only check here that the view came from the
      // matching layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A RuntimeException here, unlike the IllegalArgumentException for a wrong tag, signals
        // that the view was never tagged at all.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the next one or
      // reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBLOCINFO: {
          // The suffix _0 is part of the exact string compared with equals; a tag with any other
          // suffix, or a tag that is not a String, is rejected.
          if ("layout/item_bloc_info_0".equals(tag)) {
            return new ItemBlocInfoBindingImpl(component, view);
          }
          // Reports the received tag so a view inflated from a different layout, or tagged by
          // other code, can be identified.
          throw new IllegalArgumentException("The tag for item_bloc_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACT: {
          if ("layout/item_contract_0".equals(tag)) {
            return new ItemContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTACTIONBUTTON: {
          if ("layout/item_contract_action_button_0".equals(tag)) {
            return new ItemContractActionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_action_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTACTIONBUTTONNOBINDING: {
          if ("layout/item_contract_action_button_no_binding_0".equals(tag)) {
            return new ItemContractActionButtonNoBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_action_button_no_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTHEADER: {
          if ("layout/item_contract_header_0".equals(tag)) {
            return new ItemContractHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTINFORMATIONLABELVALUE: {
          if ("layout/item_contract_information_label_value_0".equals(tag)) {
            return new ItemContractInformationLabelValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_information_label_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTINFORMATIONLABELVALUESECONDARY: {
          if ("layout/item_contract_information_label_value_secondary_0".equals(tag)) {
            return new ItemContractInformationLabelValueSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_information_label_value_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTLINKBUTTON: {
          if ("layout/item_contract_link_button_0".equals(tag)) {
            return new ItemContractLinkButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_link_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTNAVIGATIONBUTTON: {
          if ("layout/item_contract_navigation_button_0".equals(tag)) {
            return new ItemContractNavigationButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_navigation_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTSECTIONTITLE: {
          if ("layout/item_contract_section_title_0".equals(tag)) {
            return new ItemContractSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTTAB: {
          if ("layout/item_contract_tab_0".equals(tag)) {
            return new ItemContractTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTTABDETAIL: {
          if ("layout/item_contract_tab_detail_0".equals(tag)) {
            return new ItemContractTabDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_tab_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVISSIMULATIONELEMENT: {
          if ("layout/item_devis_simulation_element_0".equals(tag)) {
            return new ItemDevisSimulationElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devis_simulation_element is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVISSIMULATIONSECTION: {
          if ("layout/item_devis_simulation_section_0".equals(tag)) {
            return new ItemDevisSimulationSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devis_simulation_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTPLACEHOLDER: {
          if ("layout/item_list_placeholder_0".equals(tag)) {
            return new ItemListPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICE: {
          if ("layout/item_service_0".equals(tag)) {
            return new ItemServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELINEV1CARD: {
          if ("layout/item_timeline_v1_card_0".equals(tag)) {
            return new ItemTimelineV1CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_v1_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELINEV1CARDPLACEHOLDER: {
          if ("layout/item_timeline_v1_card_placeholder_0".equals(tag)) {
            return new ItemTimelineV1CardPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_v1_card_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELINEV1CAROUSEL: {
          if ("layout/item_timeline_v1_carousel_0".equals(tag)) {
            return new ItemTimelineV1CarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_v1_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELINEV1CAROUSELCARD: {
          if ("layout/item_timeline_v1_carousel_card_0".equals(tag)) {
            return new ItemTimelineV1CarouselCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_v1_carousel_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELINEV1LOADMORE: {
          if ("layout/item_timeline_v1_load_more_0".equals(tag)) {
            return new ItemTimelineV1LoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_v1_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMELINEV1TITLE: {
          if ("layout/item_timeline_v1_title_0".equals(tag)) {
            return new ItemTimelineV1TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_v1_title is invalid. Received: " + tag);
        }
        // The last case; its constant, 23, equals the table size, so every local number from 1 to
        // 23 has a case.
        case  LAYOUT_ITEMTITLESECTION: {
          if ("layout/item_title_section_0".equals(tag)) {
            return new ItemTitleSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_section is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, because every local constant has
    // a case that returns or throws.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as "layout/item_service_0"
   * into R.layout.item_service, which can then be passed as layoutId. Returns 0 for a null or
   * unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 right away, the same value an unknown tag produces below.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here triggers InnerLayoutIdLookup's static initializer on first use, so the
    // map is built lazily rather than when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only a non-null value; an unmatched tag gives 0 rather than a NullPointerException
    // from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant taking several root views; no layout here gets a binding from it. For a known layout
   * it only checks that the first view carries a tag, throwing if not, and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Gives the variable name for a local variable id, using InnerBrLookup; ids 0 to 27 are mapped,
   * and any other id returns null since SparseArray.get yields null for a missing key. Example: 12
   * gives "icon".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class whose static table is built only when convertBrIdToString first reads it,
   * following Java's rule that a nested class initializes on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 28 matches the 28 ids, 0 through 27, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 names _all; the remaining ids follow the alphabetical order of the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "clicked");
      sKeys.put(2, "color");
      sKeys.put(3, "colorCard");
      sKeys.put(4, "description");
      sKeys.put(5, "descriptionVisibility");
      sKeys.put(6, "detailAdapter");
      sKeys.put(7, "etiquetteText");
      sKeys.put(8, "etiquetteVisibility");
      sKeys.put(9, "footerAction");
      sKeys.put(10, "footerLabel");
      sKeys.put(11, "footerVisibility");
      sKeys.put(12, "icon");
      sKeys.put(13, "iconUrl");
      sKeys.put(14, "iconVisibility");
      sKeys.put(15, "imageUrl");
      sKeys.put(16, "imageVisibility");
      sKeys.put(17, "itemViewModel");
      sKeys.put(18, "label");
      sKeys.put(19, "labelAction");
      sKeys.put(20, "labelActionVisibility");
      sKeys.put(21, "link");
      sKeys.put(22, "linkArrowVisibility");
      sKeys.put(23, "subLabel");
      sKeys.put(24, "tabTitles");
      sKeys.put(25, "text");
      sKeys.put(26, "title");
      sKeys.put(27, "titleVisibility");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId; like InnerBrLookup it is initialized
   * only on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 23 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, each keyed by the same tag string
     * that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key must match the literal in the matching switch case exactly, or a tag accepted
      // here would be rejected by getDataBinder.
      sKeys.put("layout/item_bloc_info_0", fr.gartania.components.R.layout.item_bloc_info);
      sKeys.put("layout/item_contract_0", fr.gartania.components.R.layout.item_contract);
      sKeys.put("layout/item_contract_action_button_0", fr.gartania.components.R.layout.item_contract_action_button);
      sKeys.put("layout/item_contract_action_button_no_binding_0", fr.gartania.components.R.layout.item_contract_action_button_no_binding);
      sKeys.put("layout/item_contract_header_0", fr.gartania.components.R.layout.item_contract_header);
      sKeys.put("layout/item_contract_information_label_value_0", fr.gartania.components.R.layout.item_contract_information_label_value);
      sKeys.put("layout/item_contract_information_label_value_secondary_0", fr.gartania.components.R.layout.item_contract_information_label_value_secondary);
      sKeys.put("layout/item_contract_link_button_0", fr.gartania.components.R.layout.item_contract_link_button);
      sKeys.put("layout/item_contract_navigation_button_0", fr.gartania.components.R.layout.item_contract_navigation_button);
      sKeys.put("layout/item_contract_section_title_0", fr.gartania.components.R.layout.item_contract_section_title);
      sKeys.put("layout/item_contract_tab_0", fr.gartania.components.R.layout.item_contract_tab);
      sKeys.put("layout/item_contract_tab_detail_0", fr.gartania.components.R.layout.item_contract_tab_detail);
      sKeys.put("layout/item_devis_simulation_element_0", fr.gartania.components.R.layout.item_devis_simulation_element);
      sKeys.put("layout/item_devis_simulation_section_0", fr.gartania.components.R.layout.item_devis_simulation_section);
      sKeys.put("layout/item_list_placeholder_0", fr.gartania.components.R.layout.item_list_placeholder);
      sKeys.put("layout/item_service_0", fr.gartania.components.R.layout.item_service);
      sKeys.put("layout/item_timeline_v1_card_0", fr.gartania.components.R.layout.item_timeline_v1_card);
      sKeys.put("layout/item_timeline_v1_card_placeholder_0", fr.gartania.components.R.layout.item_timeline_v1_card_placeholder);
      sKeys.put("layout/item_timeline_v1_carousel_0", fr.gartania.components.R.layout.item_timeline_v1_carousel);
      sKeys.put("layout/item_timeline_v1_carousel_card_0", fr.gartania.components.R.layout.item_timeline_v1_carousel_card);
      sKeys.put("layout/item_timeline_v1_load_more_0", fr.gartania.components.R.layout.item_timeline_v1_load_more);
      sKeys.put("layout/item_timeline_v1_title_0", fr.gartania.components.R.layout.item_timeline_v1_title);
      sKeys.put("layout/item_title_section_0", fr.gartania.components.R.layout.item_title_section);
    }
  }
}
