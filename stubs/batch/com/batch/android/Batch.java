// Stand-in for the Batch SDK (com.batch.android:batch-sdk), which no registry here serves.
// Keeps what the app sets (configuration, user attributes, events, registered actions, the
// deep-link interceptor) in memory and never reaches a network.
package com.batch.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.batch.android.json.JSONException;
import com.batch.android.json.JSONObject;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Batch {
    private static Config config;

    private Batch() {
    }

    public static void setConfig(Config config) {
        Batch.config = config;
    }

    public static Config getConfig() {
        return config;
    }

    public static final class Push {
        private static int smallIconResourceId;
        private static int notificationsColor;

        private Push() {
        }

        public static void setSmallIconResourceId(int resourceId) {
            smallIconResourceId = resourceId;
        }

        public static void setNotificationsColor(int color) {
            notificationsColor = color;
        }

        /**
         * A Batch push carries its payload under the "com.batch" data key.
         */
        public static boolean isBatchPush(RemoteMessage message) {
            return message != null && message.getData().containsKey("com.batch");
        }
    }

    public static final class Messaging {
        private static boolean automaticMode = true;
        private static boolean doNotDisturbEnabled;

        private Messaging() {
        }

        public static void setAutomaticMode(boolean automatic) {
            automaticMode = automatic;
        }

        public static void setDoNotDisturbEnabled(boolean enabled) {
            doNotDisturbEnabled = enabled;
        }
    }

    public static final class Actions {
        /**
         * The built-in action that opens a deep link given in the "l" argument.
         */
        public static final String DEEPLINK_ACTION = "batch.deeplink";

        private static final Map<String, UserAction> actions = new HashMap<>();
        private static BatchDeeplinkInterceptor deeplinkInterceptor;

        private Actions() {
        }

        public static synchronized void register(UserAction action) {
            actions.put(action.getIdentifier(), action);
        }

        public static void setDeeplinkInterceptor(BatchDeeplinkInterceptor interceptor) {
            deeplinkInterceptor = interceptor;
        }

        public static BatchDeeplinkInterceptor getDeeplinkInterceptor() {
            return deeplinkInterceptor;
        }

        /**
         * Runs an action as a push or an in-app message would: a registered action gets its
         * arguments, "batch.deeplink" opens its link through the deep-link interceptor. Returns
         * false when no action has that identifier.
         */
        public static boolean performAction(Context context, String identifier, JSONObject args) {
            UserAction action;
            synchronized (Actions.class) {
                action = actions.get(identifier);
            }
            if (action != null) {
                action.getRunnable().performAction(context, identifier, args != null ? args : new JSONObject(), null);
                return true;
            }
            if (DEEPLINK_ACTION.equals(identifier) && args != null) {
                try {
                    openDeeplink(context, args.getString("l"));
                    return true;
                } catch (JSONException e) {
                    return false;
                }
            }
            return false;
        }

        /**
         * The interceptor's intent wins; without one (or when it returns null) the link opens as
         * a plain VIEW intent. When nothing can open it, the interceptor's fallback intent is used.
         */
        private static void openDeeplink(Context context, String url) {
            Intent intent = null;
            if (deeplinkInterceptor != null) {
                intent = deeplinkInterceptor.getIntent(context, url);
            }
            if (intent == null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent fallback = deeplinkInterceptor != null ? deeplinkInterceptor.getFallbackIntent(context) : null;
                if (fallback != null) {
                    fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(fallback);
                }
            }
        }
    }

    public static final class User {
        private static final Map<String, Object> attributes = new HashMap<>();
        private static final List<TrackedEvent> events = new ArrayList<>();
        private static String identifier;
        private static String installationID;

        private User() {
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }

        /**
         * The custom user identifier; none is ever set by the app, so null.
         */
        public static String getIdentifier(Context context) {
            return identifier;
        }

        public static synchronized String getInstallationID() {
            if (installationID == null) {
                installationID = UUID.randomUUID().toString();
            }
            return installationID;
        }

        public static void trackEvent(String event) {
            trackEvent(event, null, null);
        }

        public static void trackEvent(String event, String label, BatchEventData data) {
            synchronized (events) {
                events.add(new TrackedEvent(event, label, data));
            }
        }

        /**
         * Stand-in only: the attributes saved so far.
         */
        public static Map<String, Object> getAttributes() {
            synchronized (attributes) {
                return new HashMap<>(attributes);
            }
        }

        /**
         * Stand-in only: the events tracked so far, oldest first.
         */
        public static List<TrackedEvent> getTrackedEvents() {
            synchronized (events) {
                return Collections.unmodifiableList(new ArrayList<>(events));
            }
        }

        static void saveAttributes(Map<String, Object> changes) {
            synchronized (attributes) {
                attributes.putAll(changes);
            }
        }
    }

    /**
     * Stand-in only: one tracked event as the app gave it.
     */
    public static final class TrackedEvent {
        public final String name;
        public final String label;
        public final BatchEventData data;

        TrackedEvent(String name, String label, BatchEventData data) {
            this.name = name;
            this.label = label;
            this.data = data;
        }
    }
}
