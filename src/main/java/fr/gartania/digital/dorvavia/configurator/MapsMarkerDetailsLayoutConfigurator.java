/*
 * Drives a bottom panel that slides by translationY between shown, a peek strip and hidden. It
 * fills the panel through a nested configurator built by reflection from the class given to the
 * constructor. Type, visibility, animation, gesture and distance state all live in the inherited
 * extras map: the constructor seeds it, and init reads it to pick the panel type. init wires the
 * views and hides the panel. configure forwards data and requests a visibility, which waits for a
 * layout pass after new data, is dropped during a drag or animation, and may notify the focus or
 * close listener.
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

import java.util.HashMap;

public class MapsMarkerDetailsLayoutConfigurator<T> extends LayoutConfigurator<T> {
    /**
     * Height of the peek strip left on screen in the ASIDE state, turned into pixels with
     * densityDpi/160 in getTranslationYForVisibility.
     */
    private final static float ASIDE_VISIBLE_HEIGHT_IN_DP = 48;

    /**
     * Data last handed to the nested configurator; an equal value is not applied again.
     */
    private T lastData;

    /**
     * Its presence only marks that the container was measured since the last data change;
     * setVisibility waits until it is set, and the stored height is not read back.
     */
    private Optional<Integer> lastLayoutHeight = Optional.absent();

    private LayoutConfigurator<T> detailsLayoutConfigurator;

    private Class<? extends LayoutConfigurator<T>> detailsLayoutConfiguratorClass;

    // only for '{@link Type#MY_MARKER_DETAILS}' detail type
    private float touchDownY;
    /**
     * Offset from the finger's raw Y to the panel translation at touch down, so each move adds it
     * back and the panel keeps its grab point.
     */
    private float dY;

    private ViewGroup content;
    private View shadow;
    private View swipeIndicator;

    private OnCloseListener onCloseListener;
    public interface OnCloseListener {
        void onClose();
    }

    private OnFocusListener onFocusListener;
    public interface OnFocusListener {
        void onFocus();
    }

    /**
     * ASIDE keeps the panel drawn but pushed down so only the peek strip shows.
     */
    public enum Visibility {
        VISIBLE,
        INVISIBLE,
        GONE,
        ASIDE
    }

    public enum Type {
        MARKER_DETAILS,
        MY_MARKER_DETAILS
    }

    /**
     * HANDLING blocks setVisibility during a drag, ENDING lets the release slide start from the
     * dragged position, and onAnimationEnd resets to WAITING.
     */
    private enum GestureState {
        WAITING,
        HANDLING,
        ENDING
    }

    /**
     * These defaults are what init and configure read before any caller changes them, so a new
     * panel is a plain marker panel, hidden, showing distance.
     */
    public MapsMarkerDetailsLayoutConfigurator(final Class<? extends LayoutConfigurator<T>> detailsLayoutConfiguratorClass) {
        this.detailsLayoutConfiguratorClass = detailsLayoutConfiguratorClass;

        extras = new HashMap<String, Object>() {{
            put("TYPE", Type.MARKER_DETAILS);
            put("WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE", false);
            put("VISIBILITY", Visibility.GONE);
            put("ANIMATING", false);
            put("GESTURE_HANDLING_STATE", GestureState.WAITING);
            put("SHOW_DISTANCE", true);
        }};
    }

    /**
     * Passes data only when the nested configurator exists and data is non-null and differs from
     * the last value; a change clears the measured height so the next visibility change waits for
     * a fresh layout. Only SHOW_DISTANCE is forwarded as an option.
     */
    private MapsMarkerDetailsLayoutConfigurator<T> configureDetailsLayoutWithData(final T data) {
        if (detailsLayoutConfigurator != null && data != null && (lastData == null || !lastData.equals(data))) {
            lastData = data;
            lastLayoutHeight = Optional.absent();

            detailsLayoutConfigurator.configure(data, new HashMap<String, Object>() {{
                put("SHOW_DISTANCE", extras.get("SHOW_DISTANCE"));
            }});
        }

          return this;
    }

    /**
     * Example at densityDpi 480 (factor 3) and container height 600: VISIBLE is 0, or -round(44*3)
     * = -132 for a plain marker panel shown above an aside one; ASIDE is 600 - round(48*3) = 456;
     * any other state is 600, fully below.
     */
    private float getTranslationYForVisibility(Visibility visibility) {
        switch (visibility) {
            case VISIBLE:
                if (Type.MARKER_DETAILS.equals(extras.get("TYPE")) && (boolean) extras.get("WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE")) {
                    return - Math.round(44 * (Resources.getSystem().getDisplayMetrics().densityDpi / 160f));
                }

                return 0;
            case ASIDE:
                float asideVisibleHeightInPixel = ASIDE_VISIBLE_HEIGHT_IN_DP * (Resources.getSystem().getDisplayMetrics().densityDpi / 160f);
                return container.getHeight() - Math.round(asideVisibleHeightInPixel);
            default:
                return container.getHeight();
        }
    }

    private void onClose() {
        if (onCloseListener != null) onCloseListener.onClose();
    }

    private void onFocus() {
        if (onFocusListener != null) onFocusListener.onFocus();
    }

    private void setLayoutVisibility(Visibility visibility) {
        // VISIBLE and ASIDE both make the container visible, since ASIDE differs only by
        // translation.
        switch (visibility) {
            case VISIBLE:
            case ASIDE:
                container.setVisibility(View.VISIBLE);
                break;
            case INVISIBLE:
                container.setVisibility(View.INVISIBLE);
                break;
            case GONE:
                container.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void setVisibility(final Visibility visibility, boolean animated) {
        // Read before the guards so the callbacks at the end compare against the state before this
        // call.
        final Visibility previous = getVisibility();

        // Requests are dropped while a finger drags the panel or a slide runs; these flags are
        // cleared by ACTION_UP or ACTION_CANCEL and by onAnimationEnd.
        if (this.extras.get("GESTURE_HANDLING_STATE").equals(GestureState.HANDLING)) return;
        if ((boolean) this.extras.get("ANIMATING")) return;

        // With no measurement since the last data change, the container is shown so the new
        // content gets laid out; the listener then records the height, restores the prior
        // visibility and calls setVisibility again, which now takes the normal path.
        if (!lastLayoutHeight.isPresent()) {
            setLayoutVisibility(Visibility.GONE);

            container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    lastLayoutHeight = Optional.of(container.getHeight());

                    setLayoutVisibility(previous);
                    // Unregistering keeps later layout passes from replaying this request.
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    setVisibility(visibility, animated);
                }

            });

            setLayoutVisibility(Visibility.VISIBLE);
            return;
        }

        // Without animation, the translation, view visibility and stored state all change at once.
        if (!animated) {
            container.setTranslationY(getTranslationYForVisibility(visibility));
            setLayoutVisibility(visibility);
            this.extras.put("VISIBILITY", visibility);
        } else {
            container.clearAnimation();

            // Showing states make the view visible before sliding so the motion is seen; hiding
            // states stay visible until onAnimationEnd.
            if (visibility.equals(Visibility.VISIBLE) || visibility.equals(Visibility.ASIDE)) {
                setLayoutVisibility(visibility);

                // After a drag (ENDING) the slide starts where the finger left the panel;
                // otherwise it starts from the previous state's resting position.
                float toTranslationYForVisibility = ((boolean) this.extras.get("ANIMATING") || this.extras.get("GESTURE_HANDLING_STATE").equals(GestureState.ENDING))
                        ?  container.getTranslationY()
                        : getTranslationYForVisibility(previous);
                container.setTranslationY(toTranslationYForVisibility);
            }

            container.animate()
                    .translationY(getTranslationYForVisibility(visibility))
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            extras.put("ANIMATING", true);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The stored visibility changes only when the slide finishes, and the
                            // gesture state returns to WAITING so new requests are accepted again.
                            extras.put("VISIBILITY", visibility);
                            extras.put("ANIMATING", false);
                            extras.put("GESTURE_HANDLING_STATE", GestureState.WAITING);
                            setLayoutVisibility(visibility);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) { }

                        @Override
                        public void onAnimationRepeat(Animator animator) { }
                    });
        }

        // Callbacks fire when the request is accepted, not when the slide ends: any non-visible
        // state to VISIBLE focuses, VISIBLE to GONE or ASIDE closes, and VISIBLE to INVISIBLE
        // fires neither.
        if ((previous.equals(Visibility.GONE) || previous.equals(Visibility.ASIDE) || previous.equals(Visibility.INVISIBLE)) && visibility.equals(Visibility.VISIBLE)) {
            onFocus();
        } else if (previous.equals(Visibility.VISIBLE) && (visibility.equals(Visibility.GONE) || visibility.equals(Visibility.ASIDE))) {
            onClose();
        }
    }

    @Override
    public MapsMarkerDetailsLayoutConfigurator<T> init(Context context, final ViewGroup container) {
      this.container = container;

        shadow = container.findViewById(R.id.maps_marker_details_shadow);
        swipeIndicator = container.findViewById(R.id.maps_marker_details_swipe_indicator);
        content = container.findViewById(R.id.maps_marker_details_content);

        // The type is read once here, so it must be in extras before init to take effect.
        switch ((Type) this.extras.get("TYPE")) {
            case MARKER_DETAILS:
                shadow.setVisibility(View.GONE);
                swipeIndicator.setVisibility(View.GONE);

                // Erase propagation
                container.setOnClickListener(view -> {});
                break;

            case MY_MARKER_DETAILS:
                shadow.setVisibility(View.VISIBLE);
                swipeIndicator.setVisibility(View.VISIBLE);

                // The panel follows the finger while dragged and snaps to VISIBLE or ASIDE on
                // release.
                container.setOnTouchListener((view, event) -> {
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN:
                            extras.put("GESTURE_HANDLING_STATE", GestureState.HANDLING);

                            touchDownY = event.getRawY();
                            dY = view.getTranslationY() - event.getRawY();

                            return true;
                        case MotionEvent.ACTION_MOVE:
                            // Clamped between the VISIBLE translation at the top and the ASIDE
                            // translation at the bottom; with dY -1000 and raw Y 1100 the panel
                            // sits at 100 when ASIDE is 456.
                            float toTranslationYForVisibility = Math.min(Math.max(event.getRawY() + dY, getTranslationYForVisibility(Visibility.VISIBLE)), getTranslationYForVisibility(Visibility.ASIDE));
                            view.setTranslationY(toTranslationYForVisibility);

                            return true;
                        case MotionEvent.ACTION_UP:
                            // Set before configure so the HANDLING guard in setVisibility lets the
                            // request through and the slide starts from the dragged position.
                            extras.put("GESTURE_HANDLING_STATE", GestureState.ENDING);

                            float absDeltaYReleased = Math.abs(touchDownY - event.getRawY());

                            // Movement under 1% of the panel height counts as a tap, under 6 px
                            // for a 600 px panel. Null data keeps the shown content, and these
                            // options reset WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE to false.
                            if (absDeltaYReleased < (container.getHeight() * 0.01f)) {
                                // Toggle the layout between visible and aside on tap action
                                configure(null, new HashMap<String, Object>() {{
                                    put("VISIBILITY", extras.get("VISIBILITY").equals(Visibility.ASIDE) ? Visibility.VISIBLE : Visibility.ASIDE);
                                    put("ANIMATED", true);
                                }});
                            } else {
                                // Get the current visibility from the swipe final position
                                configure(null, new HashMap<String, Object>() {{
                                    // A finger ending higher than it started (smaller raw Y) is an
                                    // upward swipe and shows the panel; otherwise it goes aside.
                                    put("VISIBILITY", touchDownY > event.getRawY() ? Visibility.VISIBLE : Visibility.ASIDE);
                                    put("ANIMATED", true);
                                }});
                            }

                            return true;
                        case MotionEvent.ACTION_CANCEL:
                            // Settle the panel back into its current visibility from where the drag stopped.
                            extras.put("GESTURE_HANDLING_STATE", GestureState.ENDING);
                            setVisibility(getVisibility(), true);

                            return true;
                        default:
                            return false;
                    }
                });

                break;
        }

        try {
            // Built reflectively, so the class needs an accessible no-argument constructor; it is
            // inflated into the content view and given CONTENT_TYPE, TRACKING_CHAPTER and
            // SHOW_DISTANCE from extras. On any failure only a warning is logged and the field
            // stays null, so later data is ignored.
            this.detailsLayoutConfigurator = detailsLayoutConfiguratorClass.newInstance().inflate(context, content).init(context, content, new HashMap<String, Object>() {{
                put("TYPE", extras.get("CONTENT_TYPE"));
                put("TRACKING_CHAPTER", extras.get("TRACKING_CHAPTER"));
                put("SHOW_DISTANCE", extras.get("SHOW_DISTANCE"));
            }});
        } catch (Exception e) {
            Log.w("MAIF", e.getMessage());
        }

        // Starts hidden; with no measurement yet this goes through the layout-pass wait in
        // setVisibility.
        this.setVisibility(Visibility.GONE, false);

        return this;
    }

    @Override
    public MapsMarkerDetailsLayoutConfigurator<T> configure(final T data, final HashMap<String, Object> options) {
        // SHOW_DISTANCE keeps its previous value when omitted, but the aside flag falls back to
        // false, so each call must repeat it to keep the raised position.
        this.extras.put("SHOW_DISTANCE", MoreObjects.firstNonNull(options.get("SHOW_DISTANCE"), this.extras.get("SHOW_DISTANCE")));
        this.extras.put("WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE", MoreObjects.firstNonNull(options.get("WITH_MY_MARKER_DETAILS_LAYOUT_ASIDE"), false));

        configure(data);

        // A call without VISIBILITY hides the panel, and ANIMATED defaults to false.
        setVisibility((Visibility) MoreObjects.firstNonNull((Visibility) options.get("VISIBILITY"), Visibility.GONE), (Boolean) MoreObjects.firstNonNull((Boolean) options.get("ANIMATED"), false));

        return this;
    }

    @Override
    public MapsMarkerDetailsLayoutConfigurator<T> configure(final T data) {
        return configureDetailsLayoutWithData(data);
    }

    private Visibility getVisibility() {
        return (Visibility) this.extras.get("VISIBILITY");
    }

    /**
     * Both listener setters return this for chaining; a null listener silences its callback.
     */
    public MapsMarkerDetailsLayoutConfigurator<T> closeListener(final OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
        return this;
    }

    public MapsMarkerDetailsLayoutConfigurator<T> focusListener(final OnFocusListener onFocusListener) {
        this.onFocusListener = onFocusListener;
        return this;
    }

}
