/*
 * Shows modal AlertDialogs for app events chosen by a Type value. buildPopupForType sends each
 * Type to a private method that picks string resources and button labels. That method hands them
 * to one of three shared builders: a message with one button, a title and message with one button,
 * or a title and message with a dismiss button plus an action button. Each builder applies
 * DialogTheme, shows the dialog at once and then tints its buttons with popin_button. Nothing is
 * returned, and the caller's listener only ever receives positive-button clicks.
 */
package fr.gartania.digital.dorvavia.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import fr.gartania.digital.dorvavia.R;

import java.util.Locale;

public class AlertDialogBuilder {

    /**
     * suffix is read only for MASQUER_SINISTRE (formatted into the title), PROGRAM_DAY_CLICK
     * (formatted into the body) and CGU_REFUSED (shown as the whole message); every other type
     * ignores it. EVERY_DAYS_USED_CALENDAR, NO_DOCUMENT_TYPE_ERROR, FIRST_TIME_SINISTRE_MSG and
     * ERROR_PRO_DENIED ignore the listener and close on their single button.
     */
    public static void buildPopupForType(@NonNull Context context, @NonNull Type type, DialogInterface.OnClickListener onClickPositiveButton, String suffix) {
        // There is one case for each of the 13 Type constants; a constant added without a case
        // here would show no dialog.
        switch (type) {
            case HAS_MAX_DAYS_PROGRAMMED_NAUTIS:
                createHasMaxDaysProgrammed(context, onClickPositiveButton);
                break;
            case MASQUER_SINISTRE:
                createMasquerSinistrePopupNatif(context, onClickPositiveButton, suffix);
                break;
            case PROGRAM_DAY_CLICK:
                createProgramTodayPopupNatif(context, onClickPositiveButton, suffix);
                break;
            case FIRST_SELECTION_CALENDAR:
                createFirstPlannificationPopupNatif(context, onClickPositiveButton);
                break;
            case EVERY_DAYS_USED_CALENDAR:
                createAllDaysUsedPopupNatif(context);
                break;
            case ERROR_API_ACTIVATION_NAUTIS_TODAY_CALENDAR:
                createErrorApiActivationTodayPopupNatif(context, false, onClickPositiveButton);
                break;
            case ERROR_API_ACTIVATION_OFFRE42_TODAY_CALENDAR:
                createErrorApiActivationTodayPopupNatif(context, true, onClickPositiveButton);
                break;
            case DELETE_ACCIDENT_DOCUMENT:
                createConfirmationDeleteDocumentPopupNatif(context, onClickPositiveButton);
                break;
            case NO_DOCUMENT_TYPE_ERROR:
                createErorNoDocumentTypeSelectedPopupNatif(context);
                break;
            case FIRST_TIME_SINISTRE_MSG:
                createFirstTimeSinistreShowPopupNatif(context);
                break;
            case ERROR_PRO_DENIED:
                createProDeniedPopUpNatif(context);
                break;
            case ECONSTAT_BAD_IMMAT_FORMAT:
                econstatImmatriculationNotFormatted(context, onClickPositiveButton);
                break;
            case CGU_REFUSED:
                pfmRefusedCGU(context, onClickPositiveButton, suffix);
                break;
        }
    }

    private static void createAllDaysUsedPopupNatif(@NonNull Context context) {
        // Passes a null listener, so the shared builder's fallback makes OK just dismiss the
        // dialog.
        createTitleTextButtonPopup(context, context.getString(R.string.planning_popin_title_all_days_planned), context.getString(R.string.planning_popin_text_all_days_planned), context.getString(R.string.ok).toUpperCase(Locale.FRANCE), null);
    }

    private static void createConfirmationDeleteDocumentPopupNatif(@NonNull Context context, DialogInterface.OnClickListener onClick) {
        // The decline label goes on the negative button, which only dismisses; onClick runs for
        // the accept label alone.
        createTitleTextButtonsPopup(context, context.getString(R.string.sinistre_document_alert_delete_title), context.getString(R.string.sinistre_document_alert_delete_body), context.getString(R.string.sinistre_document_alert_delete_decline).toUpperCase(Locale.FRANCE), context.getString(R.string.sinistre_document_alert_delete_accept).toUpperCase(Locale.FRANCE), onClick);
    }

    private static void createErorNoDocumentTypeSelectedPopupNatif(@NonNull Context context) {
        createTitleTextButtonPopup(context, context.getString(R.string.sinistre_document_no_type_title), context.getString(R.string.sinistre_document_no_type_body), context.getString(R.string.ok).toUpperCase(Locale.FRANCE), null);
    }

    private static void createErrorApiActivationTodayPopupNatif(@NonNull Context context, Boolean isOffre42, DialogInterface.OnClickListener onClickDialogInterface) {
        // This dialog has no title. The message joins the first block, a blank line and either the
        // Offre42 or the Nautis second block, chosen by isOffre42. Both callers pass a literal
        // true or false.
        createTextButtonPopup(context, context.getString(R.string.planning_program_day_failure_bloc1) + "\n\n" + (isOffre42 ? context.getString(R.string.planning_program_day_failure_offre42_bloc2) : context.getString(R.string.planning_program_day_failure_nautis_bloc2)), context.getString(R.string.ok).toUpperCase(Locale.FRANCE), onClickDialogInterface);
    }

    private static void createFirstPlannificationPopupNatif(@NonNull Context context, DialogInterface.OnClickListener onClickDialogInterface) {
        // The listener may be null here; the one-button builder then supplies a dismiss-only OK.
        createTitleTextButtonPopup(context, context.getString(R.string.planning_popin_title_first_plannification), context.getString(R.string.planning_popin_text_first_plannification), context.getString(R.string.planning_popin_validation_first_plannification).toUpperCase(Locale.FRANCE), onClickDialogInterface);
    }

    private static void createFirstTimeSinistreShowPopupNatif(@NonNull Context context) {
        // Reuses the first-plannification validation label as its only button, with no listener.
        createTitleTextButtonPopup(context, context.getString(R.string.popin_first_time_show_sinistre_title), context.getString(R.string.popin_first_time_show_sinistre_msg), context.getString(R.string.planning_popin_validation_first_plannification).toUpperCase(Locale.FRANCE), null);
    }

    private static void createHasMaxDaysProgrammed(@NonNull Context context, @NonNull DialogInterface.OnClickListener onClickPositiveButton) {
        // The cancel label only dismisses; the caller's listener runs for the unplan label.
        createTitleTextButtonsPopup(context, context.getString(R.string.planning_popin_maxdaysplannified_title), context.getString(R.string.planning_popin_maxdaysplannified_paragraph), context.getString(R.string.cancel).toUpperCase(Locale.FRANCE), context.getString(R.string.planning_popin_maxdaysplannified_deplanifier).toUpperCase(Locale.FRANCE), onClickPositiveButton);
    }

    private static void createMasquerSinistrePopupNatif(@NonNull Context context, @NonNull DialogInterface.OnClickListener onClickPositiveButton, @NonNull String state) {
        // state is formatted into the title resource. The body joins two line resources with a
        // single newline.
        createTitleTextButtonsPopup(context, context.getString(R.string.details_sinistres_masquer_popup_titre, state), context.getString(R.string.details_sinistres_masquer_popup_lign1) + "\n" + context.getString(R.string.details_sinistres_masquer_popup_lign2), context.getString(R.string.cancel).toUpperCase(Locale.FRANCE), context.getString(R.string.confirm).toUpperCase(Locale.FRANCE), onClickPositiveButton);
    }

    private static void createProDeniedPopUpNatif(@NonNull Context context) {
        // Unlike the other OK buttons, this label is not upper-cased and keeps the resource's own
        // case.
        createTitleTextButtonPopup(context, context.getString(R.string.error_msg_403_pro_denied_title), context.getString(R.string.error_msg_403_pro_denied_content), context.getString(R.string.ok), null);
    }

    private static void createProgramTodayPopupNatif(@NonNull Context context, @NonNull DialogInterface.OnClickListener onClickPositiveButton, @NonNull String date) {
        // date is formatted into the body resource, while the title stays fixed.
        createTitleTextButtonsPopup(context, context.getString(R.string.planning_program_day_today_title), context.getString(R.string.planning_program_day_today_body, date), context.getString(R.string.cancel).toUpperCase(Locale.FRANCE), context.getString(R.string.confirm).toUpperCase(Locale.FRANCE), onClickPositiveButton);
    }

    /**
     * Shared builder for dialogs with a message and a single button, used only by the
     * activation-error popup.
     */
    private static void createTextButtonPopup(
            @NonNull Context context,
            @NonNull String text,
            @NonNull String btnPositiveText,
            DialogInterface.OnClickListener positiveButtonClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        builder.setMessage(text);
        // A null listener is replaced by a lambda that dismisses, so the button closes the dialog
        // in either case.
        if (positiveButtonClickListener != null)
            builder.setPositiveButton(btnPositiveText, positiveButtonClickListener);
        else builder.setPositiveButton(btnPositiveText,
                (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        // show must come before getButton, because AlertDialog creates its button views when it is
        // first shown and getButton returns null before that.
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.popin_button));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.popin_button));
    }

    /**
     * Same flow as createTextButtonPopup, with a title added; most of the one-button dialogs go
     * through here.
     */
    private static void createTitleTextButtonPopup(
            @NonNull Context context,
            @NonNull String title,
            @NonNull String text,
            @NonNull String btnPositiveText,
            DialogInterface.OnClickListener positiveButtonClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        builder.setTitle(title);
        builder.setMessage(text);
        // The same null-listener fallback as in createTextButtonPopup.
        if (positiveButtonClickListener != null)
            builder.setPositiveButton(btnPositiveText, positiveButtonClickListener);
        else builder.setPositiveButton(btnPositiveText,
                (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.popin_button));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.popin_button));
    }

    /**
     * Two-button builder: the negative button always just dismisses, and the positive button runs
     * the caller's listener. No fallback is set here, so callers must pass a non-null listener.
     */
    private static void createTitleTextButtonsPopup(
            @NonNull Context context,
            @NonNull String title,
            @NonNull String text,
            @NonNull String btnNegativeText,
            @NonNull String btnPositiveText,
            @NonNull DialogInterface.OnClickListener positiveButtonClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        builder.setTitle(title);
        builder.setMessage(text);
        builder.setNegativeButton(btnNegativeText, (dialogInterface, i) -> dialogInterface.dismiss());
        builder.setPositiveButton(btnPositiveText, positiveButtonClickListener);
        final AlertDialog alertDialog = builder.create();
        // The buttons are tinted after show, for the same reason as in createTextButtonPopup.
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.popin_button));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.popin_button));
    }

    private static void econstatImmatriculationNotFormatted(@NonNull Context context, @NonNull DialogInterface.OnClickListener onValidated) {
        // The foreign_alert negative label only dismisses; onValidated runs for the open label.
        createTitleTextButtonsPopup(context, "", context.getString(R.string.econstat_dialog_sub_wording), context.getString(R.string.foreign_alert_negative_btn).toUpperCase(Locale.FRANCE), context.getString(R.string.open).toUpperCase(Locale.FRANCE), onValidated);
    }

    private static void pfmRefusedCGU(@NonNull Context context, @NonNull DialogInterface.OnClickListener onValidated, String url) {
        // url is set as the plain message text. The oui and non labels are used as they are,
        // without upper-casing.
        createTitleTextButtonsPopup(context, context.getString(R.string.refused_cgu_alert_dialog_title), url, context.getString(R.string.non), context.getString(R.string.oui), onValidated);
    }

    /**
     * No shown code depends on the order of these constants, because buildPopupForType dispatches
     * them by name.
     */
    public enum Type {
        MASQUER_SINISTRE,
        PROGRAM_DAY_CLICK,
        HAS_MAX_DAYS_PROGRAMMED_NAUTIS,
        FIRST_SELECTION_CALENDAR,
        EVERY_DAYS_USED_CALENDAR,
        ERROR_API_ACTIVATION_NAUTIS_TODAY_CALENDAR,
        ERROR_API_ACTIVATION_OFFRE42_TODAY_CALENDAR,
        DELETE_ACCIDENT_DOCUMENT,
        NO_DOCUMENT_TYPE_ERROR,
        FIRST_TIME_SINISTRE_MSG,
        ERROR_PRO_DENIED,
        ECONSTAT_BAD_IMMAT_FORMAT,
        CGU_REFUSED
    }
}
