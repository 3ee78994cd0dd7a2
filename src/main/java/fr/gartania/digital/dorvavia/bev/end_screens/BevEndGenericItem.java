/*
 * Base type for end-screen items; each subclass fixes an Item_Type so a renderer can tell items
 * apart by getType.
 */
package fr.gartania.digital.dorvavia.bev.end_screens;

public class BevEndGenericItem {

    private Item_Type type;


    public enum Item_Type{
        TITLE(0), BLOC(1), PARAGRAPH(2), LIST(3), GROUP_PARAGRAPH(7), PLACEHOLDER(6), COLOREDITEMTITLE(10), ITEMURL(11), INFO(12), PHONE(13);

        Item_Type(int value) {}
    }

    /**
     * Leaves type null.
     */
    public BevEndGenericItem() {}

    public BevEndGenericItem(Item_Type type) {
        this.type = type;
    }

    public Item_Type getType() {
        return type;
    }

}
