/*
 * Holds the open state, title, reference and Foldable_Block type of one foldable block. Each
 * change made through setOpened is broadcast to its java.util.Observer subscribers.
 */
package fr.gartania.digital.dorvavia.accident_suivi;

import fr.gartania.digital.dorvavia.accident_suivi.managers.DetailsAccidentBuilder;

import java.util.Observable;

public class FoldableBloc extends Observable {

    /**
     * Package-private, so code in this package can write it directly, which skips observer
     * notification.
     */
    boolean opened;
    private String title;
    private String reference;
    private DetailsAccidentBuilder.Foldable_Block typeBloc;

    public FoldableBloc(boolean opened, String title, String reference, DetailsAccidentBuilder.Foldable_Block typeBloc) {
        this.opened = opened;
        this.title = title;
        this.reference = reference;
        this.typeBloc = typeBloc;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        // setChanged must come before notifyObservers, which otherwise does nothing. Observers
        // receive the new value boxed as a Boolean.
        setChanged();
        notifyObservers(opened);
    }

    public String getReference() {
        return reference;
    }

    public String getTitle() {
        return title;
    }

    public DetailsAccidentBuilder.Foldable_Block getTypeBloc() {
        return typeBloc;
    }

    public boolean isOpened() {
        return opened;
    }

}
