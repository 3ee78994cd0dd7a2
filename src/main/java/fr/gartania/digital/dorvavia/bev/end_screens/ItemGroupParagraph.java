/*
 * Groups several paragraph items under a caller-chosen type and lays them out in a vertical or
 * horizontal orientation.
 */
package fr.gartania.digital.dorvavia.bev.end_screens;

import java.util.ArrayList;

public class ItemGroupParagraph extends BevEndGenericItem {

    public enum Orientation{
        VERTICAL, HORIZONTAL
    }

    private ArrayList<ItemParagraph> paragraphs;

    private Orientation orientation;

    /**
     * Unlike the other items, the type comes from the caller. The list is stored as given, so
     * later changes to it show through getParagraphs.
     */
    public ItemGroupParagraph(ArrayList<ItemParagraph> paragraphs, Item_Type type, Orientation orientation) {
        super(type);
        this.paragraphs = paragraphs;
        this.orientation = orientation;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public ArrayList<ItemParagraph> getParagraphs() {
        return paragraphs;
    }
}
