/*
 * An end-screen item tagged ITEMURL that holds a message, a URL and a click listener, all
 * replaceable through setters.
 */
package fr.gartania.digital.dorvavia.bev.end_screens;

public class ItemUrl extends BevEndGenericItem {

    private String message;
    private String url;
    private OnButtonClickListener listener;

    public ItemUrl(String message, String url, OnButtonClickListener listener) {
        super(Item_Type.ITEMURL);
        this.message = message;
        this.url = url;
        this.listener = listener;
    }

    public OnButtonClickListener getListener() {
        return listener;
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }



    /**
     * Callback with no arguments, called when the item's button is clicked.
     */
    public interface OnButtonClickListener {
        void onClick();
    }
}
