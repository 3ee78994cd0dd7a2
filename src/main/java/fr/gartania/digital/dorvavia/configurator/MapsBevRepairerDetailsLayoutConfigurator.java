/*
 * Drives a bottom panel holding repairer details that moves by translationY between four states
 * inside its container, with its state kept in the shared extras map. init binds the container and
 * its children, hides the shadow and swipe indicator, builds the nested marker-details
 * configurator by reflection and hides the panel. configure stores the distance and aside options
 * and forwards changed data to the nested configurator. It then calls setVisibility, which
 * measures the container again after each content change, moves it with or without animation and
 * notifies the focus or close listener. No drag handling is installed, so state changes come only
 * through configure.
 */
package fr.gartania.digital.dorvavia.configurator;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.test.espresso.core.internal.deps.guava.base.MoreObjects;
import androidx.test.espresso.core.internal.deps.guava.base.Optional;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.utils.SelectBevRepairerClickListener;

import java.util.HashMap;

public class MapsBevRepairerDetailsLayoutConfigurator<T> extends LayoutConfigurator<T> {

    /**
     * Height in dp of the strip left on screen in the ASIDE state; at 480 dpi that is 144 px.
     */
    private static final float ASIDE_VISIBLE_HEIGHT_IN_DP = 48;

    /**
     * Nested configurator for the content view. It is null if reflective creation failed, and then
     * data is never forwarded.
     */
    private LayoutConfigurator<T> detailsLayoutConfigurator;
    private Class<MapsBevRepairerMarkerDetailsLayoutConfigurator> detailsLayoutConfiguratorClass;

    /**
     * Container height from the last measure. It is cleared whenever new data is forwarded, so the
     * next setVisibility measures again with the new content.
     */
    private Optional lastLayoutHeight;
    private float touchDownY;
    private float dragOffsetY;

    private ViewGroup content;
    private View swipeIndicator;
    private View shadow;

    private String TAG = "APP";

    public enum Visibility {
        VISIBLE,
        INVISIBLE,
        GONE,
        ASIDE
    }

    /**
     * Phase checked by setVisibility. HANDLING blocks it; ENDING makes an animated move start from
     * the current translation.
     */
    private enum GestureState {
        WAITING,
        HANDLING,
        ENDING
    }

    private OnCloseListener onCloseListener;
    private OnFocusListener onFocusListener;

    public interface OnCloseListener {
        void onClose();
    }

    public interface OnFocusListener {
            void onFocus();
        }

    /**
     * Starts hidden with the distance shown by default; init hands the click listener to the
     * nested configurator.
     */
    public MapsBevRepairerDetailsLayoutConfigurator(SelectBevRepairerClickListener listener) {
            super();

            this.detailsLayoutConfiguratorClass = MapsBevRepairerMarkerDetailsLayoutConfigurator.class;
            this.lastLayoutHeight = Optional.absent();
            this.extras = new HashMap<String, Object>() {{
                put("WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE", false);
                put("VISIBILITY", Visibility.GONE);
                put("ANIMATING", false);
                put("GESTURE_HANDLING_STATE", GestureState.WAITING);
                put("SHOW_DISTANCE", true);
                put("LISTENER",listener);
            }};
        }

        /**
         * Last data forwarded to the nested configurator, compared with equals so repeats are
         * skipped.
         */
        private T lastData;

        /**
         * Forwards data only if the nested configurator exists, data is non-null and it differs
         * from lastData. Null data or the same data again leaves the content and measured height
         * untouched. Only SHOW_DISTANCE is sent along with it.
         */
        private MapsBevRepairerDetailsLayoutConfigurator<T> configureDetailsLayoutWithData(T data) {
            if(this.detailsLayoutConfigurator != null && data != null && (this.lastData == null || !this.lastData.equals(data))) {
                this.lastData = data;
                // New content may change the panel height, so the next setVisibility measures it
                // again.
                this.lastLayoutHeight = Optional.absent();
                this.detailsLayoutConfigurator.configure(data, new HashMap<String, Object>() {{
                    put("SHOW_DISTANCE", extras.get("SHOW_DISTANCE"));
                }});
            }
            return this;
        }

        /**
         * At 480 dpi (scale 3) with a 1000 px container, ASIDE gives 1000 - 144 = 856 and GONE or
         * INVISIBLE give 1000. VISIBLE gives 0, or -132 with the aside flag, a 44 dp lift.
         */
        private float getTranslationYForVisibility(Visibility visibility) {
            switch (visibility) {
                case VISIBLE:
                    return (boolean) this.extras.get("WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE") ? -Math.round(Resources.getSystem().getDisplayMetrics().densityDpi / 160f * 44) : 0;
                case ASIDE:
                    return this.container.getHeight() - Math.round(Resources.getSystem().getDisplayMetrics().densityDpi / 160f * ASIDE_VISIBLE_HEIGHT_IN_DP);
                default:
                    return this.container.getHeight();
            }
        }

        private void onClose() {
            if(onCloseListener != null) {
                onCloseListener.onClose();
            }
        }

        private void onFocus() {
            if(onFocusListener != null) {
                onFocusListener.onFocus();
            }
        }

        /**
         * GONE also uses View.INVISIBLE, which keeps the container's size for the offset
         * calculations.
         */
        private void setLayoutVisibility(Visibility v) {
            switch(v) {
                case INVISIBLE:
                    this.container.setVisibility(View.INVISIBLE);
                    break;
                case GONE:
                    this.container.setVisibility(View.INVISIBLE);
                    break;
                case VISIBLE:
                case ASIDE:
                    this.container.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        /**
         * Drops requests during an animation or a handled gesture. Otherwise it first waits for a
         * one-time measure, then moves the panel and notifies the listeners.
         */
        private void setVisibility(Visibility v, boolean animated) {
            final Visibility previous = getVisibility();

            if(this.extras.get("GESTURE_HANDLING_STATE").equals(GestureState.HANDLING) ||
                    (boolean) this.extras.get("ANIMATING")) {
                return;
            }

            if(!this.lastLayoutHeight.isPresent()) {
                // 1) Done on the first time setVisibility is called
                // 2) Record current view height
                // 3) Recall setVisibility afterwards
                // 1)
                setLayoutVisibility(Visibility.GONE);
                // 2)
                this.container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        lastLayoutHeight = Optional.of(container.getHeight());
                        // Runs once after layout. It stores the height, restores the earlier view
                        // visibility, unregisters itself, then retries the same request.
                        setLayoutVisibility(previous);
                        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // 3)
                        setVisibility(v, animated);
                    }
                });

                // Showing the container forces the layout pass that triggers the listener; this
                // call itself moves nothing and notifies no one.
                setLayoutVisibility(Visibility.VISIBLE);
                return;
            }

            if(!animated) {
                this.container.setTranslationY(getTranslationYForVisibility(v));
                setLayoutVisibility(v);
                this.extras.put("VISIBILITY", v);
            }
            else {
                this.container.clearAnimation();

                // Showing targets become visible and are placed at their start offset before
                // sliding. Hiding targets stay visible until the slide ends.
                if(v.equals(Visibility.VISIBLE) || v.equals(Visibility.ASIDE)) {
                    setLayoutVisibility(v);

                    float nextTranslationY;
                    if ((boolean) this.extras.get("ANIMATING") ||
                            this.extras.get("GESTURE_HANDLING_STATE").equals(GestureState.ENDING)) {
                        // if animating or gesture handling ending is in progress, we take current position as reset translation value
                        nextTranslationY = this.container.getTranslationY();
                    } else {
                        nextTranslationY = getTranslationYForVisibility(previous);
                    }
                    // we then apply this initial translation to begin animation from
                    this.container.setTranslationY(nextTranslationY);
                }

                this.container.animate()
                        .translationY(getTranslationYForVisibility(v))
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                extras.put("ANIMATING", true);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {}

                            @Override
                            public void onAnimationRepeat(Animator animation) {}

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The new state, the animating flag and the gesture phase are
                                // committed only when the slide ends.
                                extras.put("VISIBILITY", v);
                                extras.put("ANIMATING", false);
                                extras.put("GESTURE_HANDLING_STATE", GestureState.WAITING);
                                setLayoutVisibility(v);
                            }
                        });
            }

            // Focus fires on any move into VISIBLE; close fires on VISIBLE to GONE or ASIDE. Both
            // are raised when the move is requested, not when an animation ends, and repeated
            // requests for the same state raise neither.
            if((previous.equals(Visibility.GONE) || previous.equals(Visibility.ASIDE) || previous.equals(Visibility.INVISIBLE)) && v.equals(Visibility.VISIBLE)) {
                this.onFocus();
            } else if(previous.equals(Visibility.VISIBLE) && (v.equals(Visibility.GONE) || v.equals(Visibility.ASIDE))) {
                this.onClose();
            }
        }

        /**
         * Binds the container's shadow, swipe indicator and content by id and hides the first two.
         * It then hides the panel without animation, which schedules the first measure.
         */
        @Override
        public MapsBevRepairerDetailsLayoutConfigurator<T> init(final Context context, ViewGroup container) {
            this.container = container;
            this.shadow = this.container.findViewById(R.id.maps_marker_details_shadow);
            this.swipeIndicator = this.container.findViewById(R.id.maps_marker_details_swipe_indicator);
            this.content = (ViewGroup) this.container.findViewById(R.id.maps_marker_details_content);

            this.shadow.setVisibility(View.GONE);
            this.swipeIndicator.setVisibility(View.GONE);

            // An empty click listener makes the container clickable, so taps on it are consumed
            // there instead of reaching views behind it.
            this.container.setOnClickListener(v -> {
            });

            // Creates the nested configurator by reflection, inflates it into the content view and
            // passes values copied from extras, with null for absent keys. A failure is logged and
            // leaves it null.
            try {
                this.detailsLayoutConfigurator = detailsLayoutConfiguratorClass.newInstance()
                        .inflate(context, this.content)
                        .init(context, this.content, new HashMap<String, Object>() {{
                            put("TYPE", extras.get("CONTENT_TYPE"));
                            put("TRACKING_CHAPTER",extras.get("TRACKING_CHAPTER"));
                            put("SHOW_DISTANCE",extras.get("SHOW_DISTANCE"));
                            put("LISTENER",extras.get("LISTENER"));
                        }});
            } catch (Exception e) {
                Log.w(TAG, e.getMessage());
            }

            this.setVisibility(Visibility.GONE, false);
            return this;
        }

        /**
         * Keeps the previous SHOW_DISTANCE when none is given but resets the aside flag to false
         * when absent. configure(data) runs before setVisibility, so a content change clears the
         * measured height first. A missing VISIBILITY hides the panel, without animation unless
         * ANIMATED is true.
         */
        @Override
        public MapsBevRepairerDetailsLayoutConfigurator<T> configure(T data, final HashMap<String, Object> extras) {
            this.extras.put("SHOW_DISTANCE", MoreObjects.firstNonNull(extras.get("SHOW_DISTANCE"), this.extras.get("SHOW_DISTANCE")));
            this.extras.put("WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE", MoreObjects.firstNonNull(extras.get("WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE"), false));

            this.configure(data);
            this.setVisibility(
                    (Visibility) MoreObjects.firstNonNull((Visibility)extras.get("VISIBILITY"), Visibility.GONE),
                    (Boolean) MoreObjects.firstNonNull((Boolean)extras.get("ANIMATED"), false)
            );

            return this;
        }

        /**
         * Overrides the single-argument configure so every data update goes through the change
         * check in configureDetailsLayoutWithData.
         */
        @Override
        public MapsBevRepairerDetailsLayoutConfigurator<T> configure(T data) {
            return this.configureDetailsLayoutWithData(data);
        }

        /**
         * Last committed state; while an animation runs it still holds the state being left.
         */
        private Visibility getVisibility() { return (Visibility)this.extras.get("VISIBILITY"); }

        /**
         * The setters return this so registration can be chained; a null listener turns the
         * callback off.
         */
        public MapsBevRepairerDetailsLayoutConfigurator<T> closeListener(OnCloseListener listener) {
            this.onCloseListener = listener;
            return this;
        }
        public MapsBevRepairerDetailsLayoutConfigurator<T> focusListener(OnFocusListener listener) {
            this.onFocusListener = listener;
            return this;
        }
    }
