/*
 * Builds the item lists for the claim follow-up error and info screens.
 * buildErrorSuiviScreenForType maps each Error_Suivi_Type to one builder, and each builder returns
 * a new ArrayList of BevEndGenericItem in display order. Builders that offer contact add a
 * placeholder with the R.string.followup_unavailable_contact_advisor text and an ItemPhone, and
 * both receive the same listeners list. One empty ItemList instance is repeated between the other
 * items. The two "Prochainement," builders pass null listeners to their placeholder.
 */
package fr.gartania.digital.dorvavia.accident_suivi;

import android.content.Context;

import androidx.annotation.NonNull;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.bev.end_screens.BevEndGenericItem;
import fr.gartania.digital.dorvavia.bev.end_screens.ItemList;
import fr.gartania.digital.dorvavia.bev.end_screens.ItemPhone;
import fr.gartania.digital.dorvavia.bev.end_screens.ItemPlaceholder;
import fr.gartania.digital.dorvavia.bev.end_screens.ItemTitle;
import fr.gartania.digital.dorvavia.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class ErrorSuiviScreenBuilder {

    /**
     * There is one constant per screen variant, and each constant has its own case in
     * buildErrorSuiviScreenForType.
     */
    public enum Error_Suivi_Type {
        ERROR_LIST, ERROR_DETAIL, UNAVAILABLE_SINISTRE, UNAVAILABLE_DETAIL, INAVAILABLE_DOCUMENT, INFO_TIMELINE, MULTI_SOC
    }

    /**
     * Switches on typeError and returns the matching builder's list. Every constant has a case, so
     * the initial empty list is always replaced. A null typeError throws NullPointerException at
     * the switch. listeners are read only by ERROR_LIST, ERROR_DETAIL and INFO_TIMELINE.
     * consultationPhoneNumber is read by those three and by MULTI_SOC.
     */
    public static List<BevEndGenericItem> buildErrorSuiviScreenForType(@NonNull Context context, @NonNull Error_Suivi_Type typeError, List<ItemPlaceholder.OnTextClickListener> listeners, String consultationPhoneNumber) {
        List<BevEndGenericItem> result = new ArrayList<>();
        switch (typeError) {
            case UNAVAILABLE_SINISTRE:
                result = createErrorUnavailableSinistreScreen();
                break;

            case ERROR_LIST:
                result = createErrorListScreen(context, listeners, consultationPhoneNumber);
                break;

            case ERROR_DETAIL:
                result = createErrorDetailSinistre(context, listeners, consultationPhoneNumber);
                break;

            case UNAVAILABLE_DETAIL:
                result = createUnavailableDetail();
                break;

            case INFO_TIMELINE:
                result = createInfoDetailSinistre(context, listeners, consultationPhoneNumber);
                break;
            case INAVAILABLE_DOCUMENT:
                result = createUnavailableDocument(context);
                break;

            case MULTI_SOC:
                result = createErrorDisplaydocuments(consultationPhoneNumber);
                break;

        }
        return result;
    }

    /**
     * Public, and returns nine items: two empty items, the title, two empty items, the advisor
     * placeholder, the phone item, then two empty items.
     */
    public static List<BevEndGenericItem> createErrorDetailSinistre(@NonNull Context context, List<ItemPlaceholder.OnTextClickListener> listeners, String consultationPhoneNumber) {
        List<BevEndGenericItem> result = new ArrayList<>();
        // This one instance is added at six positions, so those positions all hold the same
        // object.
        ItemList emptyItemList = new ItemList("", false);
        String suiviWarningTitle = "Le suivi de sinistre est momentanément indisponible";

        ItemTitle itemTitle = new ItemTitle(suiviWarningTitle, true);
        ItemPlaceholder itemPlaceholder = new ItemPlaceholder(context.getString(R.string.followup_unavailable_contact_advisor), false, listeners);

        // number to call to ask for consultation of claim
        String numberToCall = consultationPhoneNumber == null ? "01.23.45.67.89" : Util.getFormattedPhoneNumber(consultationPhoneNumber);

        // numberToCall is the fixed literal when consultationPhoneNumber is null, otherwise the
        // result of Util.getFormattedPhoneNumber. The same listeners list goes to both the
        // placeholder and this item.
        ItemPhone numero = new ItemPhone(numberToCall, true, listeners);

        // The order of these adds is the order the items appear on screen.
        result.add(emptyItemList);
        result.add(emptyItemList);
        result.add(itemTitle);
        result.add(emptyItemList);
        result.add(emptyItemList);
        result.add(itemPlaceholder);
        result.add(numero);
        result.add(emptyItemList);
        result.add(emptyItemList);

        return result;
    }

    /**
     * Used for MULTI_SOC. Returns two items: an empty ItemList, then an ItemTitle whose text is
     * consultationPhoneNumber exactly as passed. The string is not formatted and has no null
     * fallback, unlike the other builders.
     */
    private static List<BevEndGenericItem> createErrorDisplaydocuments(String consultationPhoneNumber) {
        List<BevEndGenericItem> result = new ArrayList<>();
        ItemList emptyItemList = new ItemList("", false);
        ItemTitle itemTitle = new ItemTitle(consultationPhoneNumber, true);
        result.add(emptyItemList);
        result.add(itemTitle);
        return result;
    }

    /**
     * Builds the same nine-item sequence with the same null fallback as createErrorDetailSinistre.
     * Editing only one of the two makes the ERROR_LIST and ERROR_DETAIL screens differ.
     */
    private static List<BevEndGenericItem> createErrorListScreen(@NonNull Context context, List<ItemPlaceholder.OnTextClickListener> listeners, String consultationPhoneNumber) {
        List<BevEndGenericItem> result = new ArrayList<>();
        ItemList emptyItemList = new ItemList("", false);
        String suiviWarningTitle = "Le suivi de sinistre est momentanément indisponible";

        ItemTitle itemTitle = new ItemTitle(suiviWarningTitle, true);
        ItemPlaceholder itemPlaceholder = new ItemPlaceholder(context.getString(R.string.followup_unavailable_contact_advisor), false, listeners);

        // number to call to ask for consultation of claim
        String numberToCall = consultationPhoneNumber == null ? "01.23.45.67.89" : Util.getFormattedPhoneNumber(consultationPhoneNumber);

        ItemPhone numero = new ItemPhone(numberToCall, true, listeners);

        result.add(emptyItemList);
        result.add(emptyItemList);
        result.add(itemTitle);
        result.add(emptyItemList);
        result.add(emptyItemList);
        result.add(itemPlaceholder);
        result.add(numero);
        result.add(emptyItemList);
        result.add(emptyItemList);
        return result;
    }

    /**
     * Five items: the title between two pairs of the shared empty item. This builder needs no
     * context, listeners or number.
     */
    private static List<BevEndGenericItem> createErrorUnavailableSinistreScreen() {
        List<BevEndGenericItem> result = new ArrayList<>();
        ItemList emptyItemList = new ItemList("", false);
        // The embedded \n splits the title text over two lines.
        String suiviWarningTitle = "Vous n'avez\n aucun sinistre en cours";
        ItemTitle itemTitle = new ItemTitle(suiviWarningTitle, true);
        result.add(emptyItemList);
        result.add(emptyItemList);
        result.add(itemTitle);
        result.add(emptyItemList);
        result.add(emptyItemList);
        return result;
    }

    /**
     * INFO_TIMELINE variant with three items and no title: one empty ItemList, the advisor
     * placeholder, then the phone item. As in the other contact builders, a null number falls back
     * to the fixed literal.
     */
    private static List<BevEndGenericItem> createInfoDetailSinistre(@NonNull Context context, List<ItemPlaceholder.OnTextClickListener> listeners, String consultationPhoneNumber) {
        List<BevEndGenericItem> result = new ArrayList<>();
        ItemList emptyItemList = new ItemList("", false);
        ItemPlaceholder itemPlaceholder = new ItemPlaceholder(context.getString(R.string.followup_unavailable_contact_advisor), false, listeners);

        // number to call to ask for consultation of claim
        String numberToCall = consultationPhoneNumber == null ? "01.23.45.67.89" : Util.getFormattedPhoneNumber(consultationPhoneNumber);
        ItemPhone numero = new ItemPhone(numberToCall, true, listeners);

        result.add(emptyItemList);
        result.add(itemPlaceholder);
        result.add(numero);

        return result;
    }

    /**
     * Eight items: the "Prochainement," title and a two-line placeholder sentence, each between
     * pairs of the shared empty item. The placeholder gets null listeners.
     */
    private static List<BevEndGenericItem> createUnavailableDetail() {
        List<BevEndGenericItem> result = new ArrayList<>();
        ItemList emptyItemList = new ItemList("", false);
        String suiviWarningTitle = "Prochainement,";
        ItemTitle itemTitle = new ItemTitle(suiviWarningTitle, true);
        String suiviPlaceholder = "obtenez plus d'informations sur\n votre sinistre dans cette rubrique";
        ItemPlaceholder itemPlaceholder = new ItemPlaceholder(suiviPlaceholder, false, null);
        result.add(emptyItemList);
        result.add(emptyItemList);
        result.add(itemTitle);
        result.add(emptyItemList);
        result.add(emptyItemList);
        result.add(itemPlaceholder);
        result.add(emptyItemList);
        result.add(emptyItemList);
        return result;
    }

    /**
     * Same eight-item layout as createUnavailableDetail, differing only in the placeholder text.
     */
    private static List<BevEndGenericItem> createUnavailableDocument(@NonNull Context context) {
        List<BevEndGenericItem> result = new ArrayList<>();
        ItemList emptyItemList = new ItemList("", false);
        String suiviWarningTitle = "Prochainement,";
        ItemTitle itemTitle = new ItemTitle(suiviWarningTitle, true);
        String suiviPlaceholder = "ajoutez des documents\n depuis votre smartphone";
        ItemPlaceholder itemPlaceholder = new ItemPlaceholder(suiviPlaceholder, false, null);
        result.add(emptyItemList);
        result.add(emptyItemList);
        result.add(itemTitle);
        result.add(emptyItemList);
        result.add(emptyItemList);
        result.add(itemPlaceholder);
        result.add(emptyItemList);
        result.add(emptyItemList);
        return result;
    }

}
