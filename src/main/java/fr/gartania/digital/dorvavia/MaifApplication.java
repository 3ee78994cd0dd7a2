/*
 * Bootstraps process-wide services when the app process starts, in a fixed order inside onCreate:
 * the date-time library, three API clients with their token providers, the static instance, the
 * DAO manager, environment selection, optional Adjust attribution, a feature-flag fetch, the
 * theme, then Batch push and messaging. initEnvironment must run before initAdjust, because
 * initAdjust reads the production flag from MaifEnvironment. Adjust attribution results are copied
 * into Batch user attributes. Batch deep links either go to MainActivity, go to
 * SplashScreenActivity through a task stack, or stop early for web and store links.
 */
package fr.gartania.digital.dorvavia;

import jalnelix.maif.com.repositories.maif_auth.UserRepository;
import jalnelix.maif.com.repositories.maif_backmobile.BackMobileClient;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.multidex.MultiDex;

import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRCozyAccountManagerClient;
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClient;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.batch.android.Batch;
import com.batch.android.BatchActivityLifecycleHelper;
import com.batch.android.BatchDeeplinkInterceptor;
import com.batch.android.BatchUserDataEditor;
import com.batch.android.Config;
import com.batch.android.UserAction;
import com.batch.android.UserActionRunnable;
import com.batch.android.UserActionSource;
import com.batch.android.dispatcher.atinternet.AtInternetRegistrar;
import com.batch.android.json.JSONException;
import com.batch.android.json.JSONObject;
import com.jakewharton.threetenabp.AndroidThreeTen;

import dagger.hilt.android.HiltAndroidApp;

import fr.gartania.digital.dorvavia.login.home.fragment.env.MaifAccesEnv;
import fr.gartania.digital.dorvavia.model.greendao_models.MaifUser;
import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnv;
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper;
import fr.gartania.digital.dorvavia.cozy_account_manager.TokenUtilsEPAImpl;
import fr.gartania.digital.dorvavia.retrofit.email_service.TokenUtilsImpl;
import fr.gartania.digital.dorvavia.utils.CheckVersionUtil;
import fr.gartania.digital.dorvavia.utils.DaoManagerMaif;
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager;
import fr.gartania.digital.dorvavia.utils.MaifEnvironment;
import fr.gartania.digital.dorvavia.utils.Preferences;
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper;
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder;

import unnamed.FallbackIntentHelper;

@HiltAndroidApp
public class MaifApplication extends Hilt_MaifApplication {
    /**
     * Assigned in onCreate, so it stays null until the application has been created; getInstance
     * exposes it only as a Context.
     */
    private static MaifApplication instance;

    /**
     * Forwards resume and pause events to Adjust so its session tracking follows the foreground
     * activity. It is registered only when initAdjust passes the consent check.
     */
    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * When the user has not allowed full tracking, the method returns before Adjust.onCreate and
     * before the lifecycle callbacks are registered, so no Adjust calls happen at all.
     */
    private void initAdjust() {
        boolean fullTrackingEnabled = Preferences.getFullTrackingAllowedByUser(getApplicationContext());
        if (!fullTrackingEnabled) {
            return;
        }
        boolean isProductionEnv = MaifEnvironment.isProductionEnvironment();

        // A production environment selects the production endpoint and suppressed logging; any
        // other environment selects the sandbox endpoint and verbose logging.
        String environment = isProductionEnv ? AdjustConfig.ENVIRONMENT_PRODUCTION : AdjustConfig.ENVIRONMENT_SANDBOX;
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", environment, isProductionEnv);
        config.setLogLevel(isProductionEnv ? LogLevel.SUPRESS : LogLevel.VERBOSE);
        // Each non-null attribution field becomes a Batch attribute prefixed "adjust_". A null
        // field is skipped, so any earlier value for that attribute is left as it was. The single
        // save at the end commits every change together.
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(@NonNull AdjustAttribution attribution) {
                BatchUserDataEditor editor = Batch.User.editor();
                String network = attribution.network;
                if (network != null) {
                    editor.setAttribute("adjust_network", network);
                }

                String campaign = attribution.campaign;
                if (campaign != null) {
                    editor.setAttribute("adjust_campaign", campaign);
                }

                String adgroup = attribution.adgroup;
                if (adgroup != null) {
                    editor.setAttribute("adjust_adgroup", adgroup);
                }

                String creative = attribution.creative;
                if (creative != null) {
                    editor.setAttribute("adjust_creative", creative);
                }

                editor.save();
            }
        });
        // Only logs the deferred deep link; returning true lets the SDK go on and open it.
        config.setOnDeeplinkResponseListener(uri -> {
            Log.d("MAIF", "Deferred deep link callback called!");
            Log.d("MAIF", "Deep link URL: " + uri);
            return true;
        });

        Adjust.onCreate(config);
        // Registered after Adjust.onCreate so resume and pause are only forwarded to a configured
        // SDK.
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before onCreate runs code that may live in them.
        MultiDex.install(this);
    }

    void initBatch() {
        // Release builds use the production key; all other builds use the development key.
        String batchApiKey = BuildConfig.isReleaseBuild ? "YOUR_BATCH_PROD_API_KEY" : "YOUR_BATCH_DEV_API_KEY";
        Batch.setConfig(new Config(batchApiKey).setCanUseAdvertisingID(false));
        Batch.Push.setSmallIconResourceId(R.drawable.ic_stat_ic_launcher);
        int batchNotificationColor = 0xfc0d1a;
        Batch.Push.setNotificationsColor(batchNotificationColor);

        // Automatic mode lets Batch show in-app messages itself; the lifecycle helper supplies the
        // activity events it needs for that.
        Batch.Messaging.setAutomaticMode(true);
        registerActivityLifecycleCallbacks(new BatchActivityLifecycleHelper());

        boolean doNotDisturb = false;
        Batch.Messaging.setDoNotDisturbEnabled(doNotDisturb);

        // Handles the "ACTION_PUSH_INAPP" action. A "url" argument starting with "market" opens
        // the app-rating flow; any other URL opens in a web view. A JSON error is printed and the
        // action does nothing.
        Batch.Actions.register(new UserAction("ACTION_PUSH_INAPP", new UserActionRunnable() {
            @Override
            public void performAction(@Nullable Context context, @NonNull String actionIdentifier, @NonNull JSONObject args, @Nullable UserActionSource source) {
                try {
                    if (args.getString("url") != null) {
                        String link = args.getString("url");
                        if (link.startsWith("market")) {
                            CheckVersionUtil.Companion.openAppRating(context);
                        } else {
                            WebViewBuilder.buildWebviewForType(context, link, null);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));

        Batch.Actions.setDeeplinkInterceptor(new BatchDeeplinkInterceptor() {
            @Nullable
            @Override
            public Intent getIntent(@NonNull Context context, @NonNull String url) {
                // Links starting with "http" (which also covers "https") get no intent, so null is
                // returned.
                if (isIfHttpLink(context, url)) {
                    return null;
                }
                // Store links open the app-rating flow instead of building an intent.
                if (isGooglePlayLink(context, url)) {
                    CheckVersionUtil.Companion.openAppRating(context);
                    return null;
                }
                // Any other URL, for example a custom-scheme link, becomes an ACTION_VIEW intent
                // aimed explicitly at MainActivity. The URL is also repeated in the "deeplink"
                // extra. NEW_TASK is needed because the context may not be an activity.
                Uri urlAction = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, urlAction);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, MainActivity.class);
                intent.putExtra("deeplink", urlAction.toString());
                return intent;
            }

            @Nullable
            @Override
            public TaskStackBuilder getTaskStackBuilder(@NonNull Context context, @NonNull String url) {
                // Builds a back stack that ends at SplashScreenActivity and carries the URL in the
                // "deeplink" extra. The parent activities come from SplashScreenActivity's
                // declared parent chain.
                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                taskStackBuilder.addParentStack(SplashScreenActivity.class);
                Uri urlAction = Uri.parse(url);
                Intent intent = new Intent(context, SplashScreenActivity.class);
                intent.putExtra("deeplink", urlAction.toString());
                taskStackBuilder.addNextIntent(intent);
                return taskStackBuilder;
            }

            // Delegates to the interceptor's default fallback behaviour
            @Override
            public Intent getFallbackIntent(Context context) {
                return FallbackIntentHelper.buildFallbackIntent(this, context);
            }
        });

        // Records the current notification permission as "is_push_optin" on every start, so Batch
        // stays in step if the user changes it in system settings.
        Boolean enabled = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();

        BatchUserDataEditor batchUserDataEditor = Batch.User.editor();
        batchUserDataEditor.setAttribute("is_push_optin", enabled.booleanValue());
        batchUserDataEditor.save();

        // PIN and biometric flags are sent only when a user has already been loaded. Each flag is
        // written through its own editor and saved separately.
        if (UserRepository.Companion.getUserLoaded()) {
            MaifUser requiredUser = UserRepository.Companion.getRequiredUser();
            Boolean codePin = requiredUser.getCodeActivated();
            Boolean touchId = requiredUser.getToudIdActivated();

            BatchUserDataEditor batchUserDataEditorCode = Batch.User.editor();
            batchUserDataEditorCode.setAttribute("pin_code", codePin.booleanValue());
            batchUserDataEditorCode.save();

            BatchUserDataEditor batchUserDataEditorTouchId = Batch.User.editor();
            batchUserDataEditorTouchId.setAttribute("touch_id", touchId.booleanValue());
            batchUserDataEditorTouchId.save();
        }

        // Routes Batch's AT Internet events through the app's own tracker instead of a default
        // one.
        AtInternetRegistrar atInternetRegistrar = new AtInternetRegistrar();
        atInternetRegistrar.getDispatcher(this)
                .setTrackerOverride(TrackingHelper.tracker(this.getApplicationContext()));
    }

    /**
     * The switcher only applies when its variables exist and a saved environment is present; in
     * that case the saved type is used. With no switcher, or with a switcher but nothing saved,
     * the environment falls back to PROD.
     */
    protected void initEnvironment() {
        if (MaifAccesEnv.Companion.switcherVariablesExists()) {
            if (MaifAccesEnv.Companion.getEnvSaved() == null) {
                MaifEnvironment.newInstance(getApplicationContext(), SwitcherEnv.ENV_TYPE.PROD);
            } else {
                MaifEnvironment.newInstance(getApplicationContext(), MaifAccesEnv.Companion.getEnvSaved().getType());
            }
        } else {
            MaifEnvironment.newInstance(getApplicationContext(), SwitcherEnv.ENV_TYPE.PROD);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidThreeTen.init(this);
        // The API clients get their token providers before any later step can issue a request
        // through them.
        MRGlobalClient.init(new TokenUtilsImpl());
        BackMobileClient.init(new TokenUtilsImpl());
        MRCozyAccountManagerClient.init(new TokenUtilsEPAImpl());

        instance = this;
        DaoManagerMaif.init(this);
        // Must come before initAdjust, which reads the production flag set here.
        initEnvironment();
        initAdjust();

        // Installs an empty VM policy (no checks)
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
        // Starts fetching feature flags for the selected environment, passing null as the second
        // argument.
        IzanamiFeatureManager.INSTANCE.fetchFeatures(getApplicationContext(), null);

        ThemeHelper.INSTANCE.initTheme(this);

        AndroidThreeTen.init(this);
        // Runs last, once the DAO manager has been initialised, because it reads UserRepository's
        // loaded user to set the PIN and biometric attributes.
        initBatch();

    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getInstance() {
        return instance;
    }

    private Boolean isGooglePlayLink(Context context, String url) {
        return url.startsWith("market");
    }

    private Boolean isIfHttpLink(Context context, String url) {
        return url.startsWith("http");
    }
}
