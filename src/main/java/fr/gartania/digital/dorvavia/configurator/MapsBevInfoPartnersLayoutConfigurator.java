/*
 * Drives a bottom panel that slides vertically inside its container between four states and shows
 * a partner-details layout inside it. The panel state lives in the shared extras map as the
 * current visibility, an animating flag and a gesture phase. setVisibility, the animation listener
 * and the touch listener all read and write that map. init must run first: it binds the container
 * and its child views, installs drag handling, builds the nested details configurator by
 * reflection and hides the panel without animation. Later configure calls and finished drags go
 * through setVisibility, which measures the container once, moves it by translationY and reports
 * focus or close transitions to the registered listeners.
 */
package fr.gartania.digital.dorvavia.configurator;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.test.espresso.core.internal.deps.guava.base.MoreObjects;
import androidx.test.espresso.core.internal.deps.guava.base.Optional;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.utils.SelectAnotherRepairerClickListener;

import java.util.HashMap;

public class MapsBevInfoPartnersLayoutConfigurator<T> extends LayoutConfigurator<T> {

    /**
     * Height in dp of the strip left on screen in the ASIDE state; getTranslationYForVisibility
     * converts it to pixels.
     */
    private static final float ASIDE_VISIBLE_HEIGHT_IN_DP = 56;

    /**
     * Nested configurator that fills the content view; it stays null if its reflective creation in
     * init throws.
     */
    private LayoutConfigurator<T> detailsLayoutConfigurator;
    private Class<MapsBevInfoPartnersDetailsLayoutConfigurator> detailsLayoutConfiguratorClass;

    /**
     * Container height recorded after the first layout pass. It is absent until then, and
     * setVisibility defers its work until it holds a value.
     */
    private Optional lastLayoutHeight;
    /**
     * Raw screen Y of the last ACTION_DOWN, compared with the release point to pick the target
     * state.
     */
    private float touchDownY;
    /**
     * Translation minus raw Y at ACTION_DOWN, so adding a later raw Y gives the starting
     * translation plus the finger's travel.
     */
    private float dragOffsetY;

    private ViewGroup content;
    private View swipeIndicator;
    private View shadow;

    /**
     * GONE and INVISIBLE push the panel a full container height down, ASIDE leaves a strip
     * showing, and VISIBLE shows it whole.
     */
    public enum Visibility {
        VISIBLE,
        INVISIBLE,
        GONE,
        ASIDE
    }

    /**
     * Touch phase. HANDLING, set while a finger is down, blocks setVisibility. ENDING, set on
     * release, lets the resulting call through and makes it start from the dragged position.
     * WAITING returns when an animation ends or the gesture is cancelled.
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
     * Seeds extras with the initial state: panel GONE, not animating, no gesture. It also stores
     * the click listener and franchise value, which init passes on to the details configurator.
     */
    public MapsBevInfoPartnersLayoutConfigurator(SelectAnotherRepairerClickListener listener, Integer franchiseValue) {
            super();

            this.detailsLayoutConfiguratorClass = MapsBevInfoPartnersDetailsLayoutConfigurator.class;
            this.lastLayoutHeight = Optional.absent();
            this.extras = new HashMap<String, Object>() {{
                put("WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE", false);
                put("VISIBILITY", Visibility.GONE);
                put("ANIMATING", false);
                put("GESTURE_HANDLING_STATE", GestureState.WAITING);
                put("LISTENER",listener);
                put("FRANCHISE_VALUE",franchiseValue);
            }};
        }

        /**
         * Pixel offset for a state, using densityDpi / 160 as the dp scale. At 480 dpi (scale 3)
         * with a 1200 px container, ASIDE gives 1200 - 168 = 1032 and GONE or INVISIBLE give 1200.
         * VISIBLE gives 0, or -156 when the aside flag is set, which lifts the panel by 52 dp.
         */
        private float getTranslationYForVisibility(Visibility visibility) {
            switch (visibility) {
                case VISIBLE:
                    return (boolean) this.extras.get("WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE") ? -Math.round(Resources.getSystem().getDisplayMetrics().densityDpi / 160f * 52) : 0;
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
         * GONE also maps to View.INVISIBLE, so the container keeps its layout size and the
         * height-based offsets stay valid.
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
         * Moves the panel to a state, with or without animation, then fires the focus or close
         * listener. Requests made while a finger is down or an animation runs are dropped, not
         * queued.
         */
        private void setVisibility(Visibility v, boolean animated) {
            // Captured before any update. When animated, VISIBILITY only changes at animation end,
            // so the callbacks below compare against this value.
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
                        // Runs after the container has been laid out as visible. It restores the
                        // view visibility from before the measure and unregisters itself so it
                        // runs once. It then repeats the request now that the height is known.
                        lastLayoutHeight = Optional.of(container.getHeight());
                        setLayoutVisibility(previous);
                        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // 3)
                        setVisibility(v, animated);
                    }
                });

                // Showing the container triggers the layout pass that fires the listener above.
                // This call does nothing more, so listeners are notified only by the repeated
                // call.
                setLayoutVisibility(Visibility.VISIBLE);
                return;
            }

            // Without animation, the translation, the view visibility and the stored state all
            // change at once.
            if(!animated) {
                this.container.setTranslationY(getTranslationYForVisibility(v));
                setLayoutVisibility(v);
                this.extras.put("VISIBILITY", v);
            }
            else {
                this.container.clearAnimation();

                // Targets that show the panel become visible before moving, so the slide-in can be
                // seen. Hiding targets keep the view visible until onAnimationEnd applies the new
                // visibility.
                if(v.equals(Visibility.VISIBLE) || v.equals(Visibility.ASIDE)) {
                    setLayoutVisibility(v);

                    float nextTranslationY;
                    if ((boolean) this.extras.get("ANIMATING") ||
                            this.extras.get("GESTURE_HANDLING_STATE").equals(GestureState.ENDING)) {
                        // if animating or gesture handling ending is in progress, we take current position as reset translation value
                        nextTranslationY = this.container.getTranslationY();
                    } else {
                        // Otherwise the slide starts from the resting offset of the previous
                        // state, for example 1200 when coming from GONE in a 1200 px container.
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
                                // The state is committed only when the slide finishes. The gesture
                                // phase also returns to WAITING so the next touch or call is
                                // accepted.
                                extras.put("VISIBILITY", v);
                                extras.put("ANIMATING", false);
                                extras.put("GESTURE_HANDLING_STATE", GestureState.WAITING);
                                setLayoutVisibility(v);
                            }
                        });
            }

            // Focus fires on any change into VISIBLE from another state; close fires on VISIBLE to
            // GONE or ASIDE. VISIBLE to INVISIBLE and repeated requests for the same state fire
            // neither. With animation, both fire right after the slide is requested, before it
            // ends.
            if((previous.equals(Visibility.GONE) || previous.equals(Visibility.ASIDE) || previous.equals(Visibility.INVISIBLE)) && v.equals(Visibility.VISIBLE)) {
                this.onFocus();
            } else if(previous.equals(Visibility.VISIBLE) && (v.equals(Visibility.GONE) || v.equals(Visibility.ASIDE))) {
                this.onClose();
            }
        }

        @Override
        public MapsBevInfoPartnersLayoutConfigurator<T> init(final Context context, ViewGroup container) {
            this.container = container;
            this.shadow = this.container.findViewById(R.id.maps_marker_details_shadow);
            this.swipeIndicator = this.container.findViewById(R.id.maps_marker_details_swipe_indicator);
            this.content = (ViewGroup) this.container.findViewById(R.id.maps_marker_details_content);

            this.shadow.setVisibility(View.VISIBLE);
            this.swipeIndicator.setVisibility(View.VISIBLE);

            this.container.setOnTouchListener((view, motionEvent) -> {
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    // A press marks the gesture as HANDLING, which blocks setVisibility until
                    // release, and records where the drag starts.
                    case MotionEvent.ACTION_DOWN:
                        extras.put("GESTURE_HANDLING_STATE", GestureState.HANDLING);

                        touchDownY =  motionEvent.getRawY();
                        dragOffsetY = view.getTranslationY() - motionEvent.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Switched to ENDING before configure so the setVisibility call below is
                        // not dropped and animates from where the finger left the panel.
                        extras.put("GESTURE_HANDLING_STATE", GestureState.ENDING);

                        // Travel under 1% of the container height counts as a tap; with a 1200 px
                        // container that is under 12 px. A tap opens the panel from ASIDE and
                        // sends any other state to ASIDE.
                        if (Math.abs(touchDownY - motionEvent.getRawY()) < (float)MapsBevInfoPartnersLayoutConfigurator.this.container.getHeight() * 0.01f) { // if the swipe movement is too small, we open the layout from the aside position, or close it from visible position
                                // This map has no WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE entry, so
                                // configure resets that flag to false.
                                this.configure(null, new HashMap<String, Object>() {{
                                    put("VISIBILITY", extras.get("VISIBILITY").equals(Visibility.ASIDE) ? Visibility.VISIBLE : Visibility.ASIDE);
                                    put("ANIMATED", true);
                                }});
                        } else {
                            this.configure(null, new HashMap<String, Object>() {{
                                // Otherwise the direction decides. Pressing at Y 900 and releasing
                                // at 700 is an upward drag and opens the panel; a downward drag
                                // sends it ASIDE.
                                put("VISIBILITY", touchDownY > motionEvent.getRawY() ? Visibility.VISIBLE : Visibility.ASIDE);
                                put("ANIMATED", true);
                            }});
                        }
                        return true;
                    // The panel follows the finger. At 480 dpi, 1200 px, no aside flag: with the
                    // panel at 1032 and a press at 1500, moving to 1300 gives 832, inside the 0 to
                    // 1032 range.
                    case MotionEvent.ACTION_MOVE:
                        // restrict view translation between two defined boundaries
                        view.setTranslationY(Math.min(Math.max(motionEvent.getRawY() + dragOffsetY, getTranslationYForVisibility(Visibility.VISIBLE)), getTranslationYForVisibility(Visibility.ASIDE)));
                        return true;
                    // A cancelled gesture returns to WAITING and snaps back to the resting offset
                    // of the stored state, with no animation or callbacks.
                    case MotionEvent.ACTION_CANCEL:
                        extras.put("GESTURE_HANDLING_STATE", GestureState.WAITING);
                        view.setTranslationY(getTranslationYForVisibility(getVisibility()));
                        return true;
                    default:
                        return false;
                }
            });
            // The nested configurator is inflated into the content view and given values copied
            // from extras; keys absent from extras pass as null. A failure is only logged and
            // leaves detailsLayoutConfigurator null.
            try {
                this.detailsLayoutConfigurator = detailsLayoutConfiguratorClass.newInstance()
                        .inflate(context, this.content)
                        .init(context, this.content, new HashMap<String, Object>() {{
                            put("TYPE", extras.get("CONTENT_TYPE"));
                            put("TRACKING_CHAPTER",extras.get("TRACKING_CHAPTER"));
                            put("SHOW_DISTANCE",extras.get("SHOW_DISTANCE"));
                            put("LISTENER",extras.get("LISTENER"));
                            put("FRANCHISE_VALUE",extras.get("FRANCHISE_VALUE"));
                        }});
            } catch (Exception e) {
                Log.w("APP", e.getMessage());
            }

            // No height is recorded yet, so this call only schedules the measure; the actual move
            // happens after layout.
            this.setVisibility(Visibility.GONE, false);
            return this;
        }

        /**
         * Reads the aside flag from the given map, defaulting to false, hands data to the
         * single-argument configure, then applies the requested state. A missing VISIBILITY hides
         * the panel, and a missing ANIMATED means no animation.
         */
        @Override
        public MapsBevInfoPartnersLayoutConfigurator<T> configure(T data, final HashMap<String, Object> extras) {
            this.extras.put("WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE", MoreObjects.firstNonNull(extras.get("WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE"), false));

            this.configure(data);
            this.setVisibility(
                    (Visibility) MoreObjects.firstNonNull((Visibility)extras.get("VISIBILITY"), Visibility.GONE),
                    (Boolean) MoreObjects.firstNonNull((Boolean)extras.get("ANIMATED"), false)
            );

            return this;
        }

        /**
         * Returns the last committed state, which still holds the state being left while an
         * animation runs.
         */
        private Visibility getVisibility() { return (Visibility)this.extras.get("VISIBILITY"); }

        /**
         * The setters return this so registration can be chained; a null listener turns the
         * callback off.
         */
        public MapsBevInfoPartnersLayoutConfigurator<T> closeListener(OnCloseListener listener) {
            this.onCloseListener = listener;
            return this;
        }
        public MapsBevInfoPartnersLayoutConfigurator<T> focusListener(OnFocusListener listener) {
            this.onFocusListener = listener;
            return this;
        }
    }
