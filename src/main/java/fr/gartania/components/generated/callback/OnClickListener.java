/*
 * Passes each click on a view to one shared Listener, along with the viewId fixed when this object
 * was built.
 */
package fr.gartania.components.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int viewId;

    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // One Listener can tell its views apart by this id, without looking at the clicked view.
        listener._internalCallbackOnClick(viewId, callbackArg_0);

    }

    public interface Listener {
        void _internalCallbackOnClick(int viewId, android.view.View callbackArg_0);
    }
}
