/*
 * Drives one dialog through the steps of a geolocated assistance call: asking whether to share
 * location, confirming a mobile number, locating the device and posting the number with the
 * coordinates, then calling the number the service returns. Each step reuses the same title,
 * message, edit field, animation area and the dialog's two buttons, and changes their text,
 * visibility and click handlers. The activity's permission and activity-result delegates lead back
 * into the geolocating step, and dismissing the dialog runs deinit to clear them. Failures lead to
 * a retry step or to a call to a fixed number.
 */
package fr.gartania.digital.dorvavia.configurator;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeosecurisationsV1GeosecurisationResponseEntity;
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager;
import fr.gartania.digital.dorvavia.services.CurrentLocationService;
import fr.gartania.digital.dorvavia.utils.MaifCallback;
import fr.gartania.digital.dorvavia.utils.Util;
import fr.gartania.digital.dorvavia.utils.delegate.OnActivityResultDelegable;
import fr.gartania.digital.dorvavia.utils.delegate.OnRequestPermissionsResultDelegable;
import fr.gartania.digital.dorvavia.utils.tracking.ContractsTypeInstance;
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant;
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper;

import java.util.Date;

import repositories.MaifPersonDataInstance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeolocatedPhoneCallAlertConfigurator {

    private Activity activity;
    private CurrentLocationService locationService;
    private AlertDialog alert;
    private View alertView;
    private TextView title;
    private TextView message;
    private EditText editText;
    private ViewGroup animationLayout;
    private ImageView animatedPin;
    private InputMethodManager inputMethodManager;
    /**
     * Number typed or prefilled in the confirmation step; the geolocating step sends it with the
     * coordinates.
     */
    private String phoneNumber;

    /**
     * Builds the dialog and registers the activity delegates at once, so a new instance takes over
     * the activity's permission and activity-result callbacks even before show is called.
     */
    public GeolocatedPhoneCallAlertConfigurator(Activity activity) {
        this.activity = activity;
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        locationService = new CurrentLocationService(activity);
        init();
    }

    private void init() {
        initActivityDelegates();
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        // Every dismissal, whether from a step or from the back key, clears the delegates and
        // releases the location service.
        builder.setOnDismissListener(dialog -> deinit());
        // Both buttons get placeholder text only so that the dialog creates them. Each step later
        // sets their real text and replaces their click listeners directly on the Button, which
        // also stops the default handler from dismissing the dialog between steps.
        builder.setNegativeButton(" ", (dialog, which) -> {
        });
        builder.setPositiveButton(" ", (dialog, which) -> {
        });
        alert = builder.create();
        // Inflated without a parent because the dialog takes the view through setView.
        alertView = activity.getLayoutInflater().inflate(R.layout.layout_geolocated_phone_call, null);
        title = alertView.findViewById(R.id.geolocated_phone_call_title_label);
        message = alertView.findViewById(R.id.geolocated_phone_call_message_label);
        editText = alertView.findViewById(R.id.geolocated_phone_call_edit_text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Separators are stripped before the check: "06 12.34-56,78" becomes "0612345678",
                // which has no non-digits, starts with 06 and has 10 characters, so the confirm
                // button is enabled.
                String phoneNumber = s.toString().replaceAll("[\\.\\-, ]", "");

                boolean containsLetter = phoneNumber.replaceAll("[0-9]", "").length() > 0;
                boolean isPhoneNumber = phoneNumber.startsWith("06") || phoneNumber.startsWith("07");

                // Relies on the dialog being shown: the edit text is only filled in the
                // confirmation step, which runs after show, when getButton returns the created
                // button.
                alert.getButton(DialogInterface.BUTTON_POSITIVE)
                     .setEnabled(!containsLetter && isPhoneNumber && phoneNumber.length() == 10);
            }
        });
        animationLayout = alertView.findViewById(R.id.geolocated_phone_call_content_container);
        animatedPin = alertView.findViewById(R.id.geolocated_phone_call_pin);
        alert.setView(alertView);
    }

    /**
     * Detaches this instance from the activity's delegates and releases the location service, so
     * later permission or activity results no longer reach a dismissed dialog.
     */
    public void deinit() {
        if (activity instanceof OnRequestPermissionsResultDelegable) {
            ((OnRequestPermissionsResultDelegable) activity).setOnRequestPermissionsResultDelegate(null);
        }
        if (activity instanceof OnActivityResultDelegable) {
            ((OnActivityResultDelegable) activity).setOnActivityResultDelegate(null);
        }
        if (locationService != null) {
            locationService.deinit();
        }
    }

    /**
     * Installs the callbacks that the activity forwards its results to. Each returns false for
     * request codes it does not own, so the activity can handle them elsewhere, and returns true
     * once it has acted.
     */
    private void initActivityDelegates() {
        if (activity instanceof OnRequestPermissionsResultDelegable) {
            ((OnRequestPermissionsResultDelegable) activity).setOnRequestPermissionsResultDelegate(
                    (requestCode, permissions, grantResults) -> {
                        if (requestCode != CurrentLocationService.PERMISSIONS_REQUEST_TO_ACCESS_LOCATION) {
                            return false;
                        }
                        // An empty grantResults array, as when the permission request is
                        // interrupted, counts as refused and closes the dialog.
                        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            configureWithGeolocatingStep();
                        } else {
                            dismiss();
                        }
                        return true;
                    });
        }
        if (activity instanceof OnActivityResultDelegable) {
            ((OnActivityResultDelegable) activity).setOnActivityResultDelegate(
                    (requestCode, resultCode, data) -> {
                        // Every result with code 12 re-enters the geolocating step when the
                        // location service is now enabled; otherwise the retry screen is shown.
                        if (requestCode != CurrentLocationService.REQUEST_TO_ENABLE_LOCATION_SERVICE) {
                            return false;
                        }
                        if (locationService.locationServiceIsEnabled()) {
                            configureWithGeolocatingStep();
                        } else {
                            configureWithRetryStep();
                        }
                        return true;
                    });
        }
    }

    /**
     * The dialog must be shown before the first step is configured, because AlertDialog creates
     * its buttons only on show and every step reads them through getButton.
     */
    public void show() {
        alert.show();
        configureWithPermissionStep();
    }

    public void dismiss() {
        if (alert != null) {
            alert.dismiss();
        }
    }

    /**
     * First step asks whether to share location. Refusing leads to the fixed-number call, and
     * accepting moves to number confirmation.
     */
    private void configureWithPermissionStep() {
        ContractsTypeInstance typeInstance = ContractsTypeInstance.INSTANCE;
        TrackingHelper.INSTANCE.trackThisScreen(activity, new TrackingConstant.ContactTracker(typeInstance.getTypeDeProduit()).CONTACT_NOUSRENDREVISITE_BESOINASSISTANCE_GEOLOCALISATION);

        title.setText(R.string.geolocated_phone_call_permission_alert_title);
        title.setVisibility(View.VISIBLE);
        editText.setVisibility(View.GONE);
        animationLayout.setVisibility(View.GONE);
        Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setText(R.string.geolocated_phone_call_permission_alert_negative_button);
        negativeButton.setTextColor(ContextCompat.getColor(activity, R.color.popin_button));
        negativeButton.setVisibility(View.VISIBLE);
        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setText(R.string.geolocated_phone_call_permission_alert_positive_button);
        positiveButton.setTextColor(ContextCompat.getColor(activity, R.color.popin_button));
        positiveButton.setVisibility(View.VISIBLE);

        negativeButton.setOnClickListener(v -> {
            TrackingHelper.INSTANCE.trackNavigation(activity, "geolocalisation|non", "contact", "nous-rendre-visite", "besoin-assistance");
            standardPhoneCall();
        });
        positiveButton.setOnClickListener(v -> {
            TrackingHelper.INSTANCE.trackNavigation(activity, "geolocalisation|oui", "contact", "nous-rendre-visite", "besoin-assistance");
            configureWithPhoneNumberConfirmationStep();
        });
    }

    /**
     * Prefills the mobile number from the stored person data, checking each level for null. It
     * uses an empty string when any level is missing, and in that case the confirm button starts
     * disabled.
     */
    private void configureWithPhoneNumberConfirmationStep() {
        ContractsTypeInstance typeInstance = ContractsTypeInstance.INSTANCE;
        TrackingHelper.INSTANCE.trackThisScreen(activity, new TrackingConstant.ContactTracker(typeInstance.getTypeDeProduit()).CONTACT_NOUSRENDREVISITE_BESOINASSISTANCE_NUMEROPORTABLE);

        title.setText(R.string.geolocated_phone_call_confirm_phone_number_alert_message);
        title.setVisibility(View.VISIBLE);
        message.setText("");
        message.setVisibility(View.GONE);
        // Phone input type makes the soft keyboard offer a dial pad.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        if (MaifPersonDataInstance.INSTANCE.getPerson() != null && MaifPersonDataInstance.INSTANCE.getPerson().getCoordonnees() != null && MaifPersonDataInstance.INSTANCE.getPerson().getCoordonnees().getNumeroTelephonePortable() != null) {
            phoneNumber = MaifPersonDataInstance.INSTANCE.getPerson().getCoordonnees().getNumeroTelephonePortable();
        } else {
            phoneNumber = "";
        }
        editText.setText(phoneNumber);
        editText.setVisibility(View.VISIBLE);
        animationLayout.setVisibility(View.GONE);
        Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setText(R.string.geolocated_phone_call_confirm_phone_number_alert_negative_button);
        negativeButton.setTextColor(ContextCompat.getColor(activity, R.color.popin_button));
        negativeButton.setVisibility(View.VISIBLE);
        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setText(R.string.geolocated_phone_call_confirm_phone_number_alert_positive_button);
        positiveButton.setTextColor(ContextCompat.getColor(activity, R.color.popin_button));
        positiveButton.setVisibility(View.VISIBLE);
        // This runs after setText has already fired the text watcher, so this check repeats the
        // watcher's validation to set the final state for the prefilled number.
        positiveButton.setEnabled(isValidMobileNumber(phoneNumber));

        negativeButton.setOnClickListener(v -> {
            TrackingHelper.INSTANCE.trackNavigation(activity, "numero-portable|annuler", "contact", "nous-rendre-visite", "besoin-assistance");
            // Hides the keyboard before the dialog goes away so it does not stay open over the
            // activity.
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            dismiss();
            standardPhoneCall();
        });
        positiveButton.setOnClickListener(v -> {
            TrackingHelper.INSTANCE.trackNavigation(activity, "numero-portable|confirmer", "contact", "nous-rendre-visite", "besoin-assistance");
            // Stores the text as typed, separators included, since the watcher strips them only
            // for validation.
            phoneNumber = editText.getText().toString();
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            configureWithGeolocatingStep();
        });
    }

    /**
     * Public so that the activity delegates can re-enter it after a permission grant or after
     * location is enabled. Each entry rechecks permission and location state, and stops after
     * requesting whichever is missing; the delegate then calls back in.
     */
    public void configureWithGeolocatingStep() {
        ContractsTypeInstance typeInstance = ContractsTypeInstance.INSTANCE;
        TrackingHelper.INSTANCE.trackThisScreen(activity, new TrackingConstant.ContactTracker(typeInstance.getTypeDeProduit()).CONTACT_NOUSRENDREVISITE_BESOINASSISTANCE_CONFIRMATION);

        title.setText(R.string.geolocated_phone_call_geolocating_alert_message);
        title.setVisibility(View.VISIBLE);
        message.setText("");
        message.setVisibility(View.GONE);
        editText.setVisibility(View.GONE);
        animationLayout.setVisibility(View.VISIBLE);
        // Converts 15 dp to pixels from the system display density: at 480 dpi, 15 * 480 / 160
        // gives a 45-pixel drop for the pin.
        float translationYDP = 15.0F * Resources.getSystem().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        TranslateAnimation animation = new TranslateAnimation(0F, 0F, 0F, translationYDP);
        animation.setInterpolator(new AccelerateInterpolator());
        // Infinite reverse repeats make the pin move down and back up every 500 ms while this step
        // is shown.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(500L);
        animation.setRepeatMode(Animation.REVERSE);
        animatedPin.setAnimation(animation);
        Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        // Both buttons are hidden while locating, so no other step can be chosen during the
        // request.
        negativeButton.setText("");
        negativeButton.setVisibility(View.GONE);
        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setText("");
        positiveButton.setVisibility(View.GONE);

        if (!locationService.hasPermissionsToAccessLocation()) {
            locationService.requestPermissionsToAccessLocation();
            return;
        }

        if (!locationService.locationServiceIsEnabled()) {
            locationService.requestToEnableLocationService();
            return;
        }

        // Null coordinates still lead to the retry step, but only after a 3000 ms delay.
        locationService.getCurrentLocation(6000, (latitude, longitude) -> {
            if (latitude == null || longitude == null) {
                new Handler().postDelayed(this::configureWithRetryStep, 3000);
            } else {
                // Marks when the request starts, so that every outcome appears no earlier than
                // 3000 ms after it: a response after 1200 ms is held for the remaining 1800 ms.
                final long startDateInMS = new Date().getTime();
                RetrofitServiceManager retrofitServiceManager = new RetrofitServiceManager(activity);
                RetrofitGeolocatedServiceManager.postGeolocatedPhoneCall(retrofitServiceManager, phoneNumber, latitude, longitude,
                        new Callback<AssistanceGeosecurisationsV1GeosecurisationResponseEntity>() {
                            @Override
                            public void onResponse(Call<AssistanceGeosecurisationsV1GeosecurisationResponseEntity> call,
                                                   Response<AssistanceGeosecurisationsV1GeosecurisationResponseEntity> response) {
                                if (response.isSuccessful()) {
                                    long deltaInMS = new Date().getTime() - startDateInMS;
                                    MaifCallback onSuccess = () -> {
                                        // The dialog may have been dismissed during the delay; if
                                        // so, nothing is shown or dialled.
                                        if (!alert.isShowing()) {
                                            return;
                                        }
                                        // A successful response without a body or without a
                                        // telephone is treated like a failure.
                                        if (response.body() == null || response.body().getData().getTelephone() == null) {
                                            configureWithRetryStep();
                                        } else {
                                            // Dials the number returned by the service, which also
                                            // dismisses the dialog.
                                            phoneCallWithNumber(response.body().getData().getTelephone());
                                        }
                                    };
                                    if (deltaInMS >= 3000) {
                                        onSuccess.execute();
                                    } else {
                                        new Handler().postDelayed(onSuccess::execute, 3000 - deltaInMS);
                                    }
                                } else {
                                    // HTTP error statuses reach this branch and get the same 3000
                                    // ms minimum before the retry step.
                                    long deltaInMS = new Date().getTime() - startDateInMS;
                                    if (deltaInMS >= 3000) {
                                        configureWithRetryStep();
                                    } else {
                                        new Handler().postDelayed(GeolocatedPhoneCallAlertConfigurator.this::configureWithRetryStep, 3000 - deltaInMS);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<AssistanceGeosecurisationsV1GeosecurisationResponseEntity> call, Throwable t) {
                                // Network or conversion failures follow the same timing as an
                                // error response.
                                long deltaInMS = new Date().getTime() - startDateInMS;
                                if (deltaInMS >= 3000) {
                                    configureWithRetryStep();
                                } else {
                                    new Handler().postDelayed(GeolocatedPhoneCallAlertConfigurator.this::configureWithRetryStep, 3000 - deltaInMS);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Offers to retry locating or to fall back. The retry is on the negative button and the
     * standard call is on the positive one.
     */
    private void configureWithRetryStep() {
        ContractsTypeInstance typeInstance = ContractsTypeInstance.INSTANCE;
        TrackingHelper.INSTANCE.trackThisScreen(activity, new TrackingConstant.ContactTracker(typeInstance.getTypeDeProduit()).CONTACT_NOUSRENDREVISITE_BESOINASSISTANCE_POSITIONPASRECUPEREE);

        title.setText(R.string.geolocated_phone_call_could_not_geolocate_alert_message);
        title.setVisibility(View.VISIBLE);
        message.setText("");
        message.setVisibility(View.GONE);
        editText.setVisibility(View.GONE);
        animationLayout.setVisibility(View.GONE);
        Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setText(R.string.geolocated_phone_call_could_not_geolocate_alert_negative_button);
        negativeButton.setTextColor(ContextCompat.getColor(activity, R.color.popin_button));
        negativeButton.setVisibility(View.VISIBLE);
        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setText(R.string.geolocated_phone_call_could_not_geolocate_alert_positive_button);
        positiveButton.setTextColor(ContextCompat.getColor(activity, R.color.popin_button));
        positiveButton.setVisibility(View.VISIBLE);

        negativeButton.setOnClickListener(v -> {
            TrackingHelper.INSTANCE.trackNavigation(activity, "position-pas-recuperee|reessayer", "contact", "nous-rendre-visite", "besoin-assistance");
            configureWithGeolocatingStep();
        });
        positiveButton.setOnClickListener(v -> {
            TrackingHelper.INSTANCE.trackNavigation(activity, "position-pas-recuperee|appel-standard", "contact", "nous-rendre-visite", "besoin-assistance");
            standardPhoneCall();
        });
    }

    /**
     * Applies the same rule as the text watcher in one pattern: after separators are removed,
     * exactly ten digits starting with 06 or 07.
     */
    private static boolean isValidMobileNumber(String text) {
        return text.replaceAll("[\\.\\-, ]", "").matches("0[67][0-9]{8}");
    }

    /**
     * Fallback call, used when location is refused, when the number is not confirmed, or when it
     * is chosen from the retry step; the number is fixed in code.
     */
    private void standardPhoneCall() {
        phoneCallWithNumber("0800000000");
    }

    /**
     * Dismisses first, which also runs deinit through the dismiss listener, then passes the number
     * to Util.startCall.
     */
    private void phoneCallWithNumber(String phoneNumber) {
        dismiss();
        Util.startCall(activity, phoneNumber);
    }
}
