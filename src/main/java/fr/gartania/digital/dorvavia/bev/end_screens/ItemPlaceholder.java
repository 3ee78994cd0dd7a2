/*
 * A clickable-text end-screen item holding a message, a picto flag and a list of click listeners.
 * Subclasses choose their own type through the type-taking constructors.
 */
package fr.gartania.digital.dorvavia.bev.end_screens;

import java.util.List;

public class ItemPlaceholder extends BevEndGenericItem {

    protected String message;
    protected boolean picto;
    /**
     * Protected so subclasses such as ItemPhone share the same storage; the list is kept as passed
     * in.
     */
    protected List<OnTextClickListener> listeners;

    public ItemPlaceholder() {
        super(Item_Type.PLACEHOLDER);
    }

    /**
     * Sets only the type, leaving the message and listeners null; ItemPhone's no-argument
     * constructor uses it.
     */
    public ItemPlaceholder(Item_Type type) {
        super(type);
    }

    public ItemPlaceholder(String message, boolean picto, List<OnTextClickListener> listeners) {
        super(Item_Type.PLACEHOLDER);
        this.message = message;
        this.picto = picto;
        this.listeners = listeners;
    }

    public ItemPlaceholder(Item_Type itemType, String message, boolean picto, List<OnTextClickListener> listeners){
        super(itemType);
        this.message = message;
        this.picto = picto;
        this.listeners = listeners;
    }

    /**
     * Returns the whole listener list, which is null when the item was built without one.
     */
    public List<OnTextClickListener> getListener() {
        return listeners;
    }

    public String getMessage() {
        return message;
    }

    public boolean isPicto() {
        return picto;
    }


    /**
     * Callback with no arguments, called when the item's text is clicked.
     */
    public interface OnTextClickListener{
        void onClick();
    }
}
