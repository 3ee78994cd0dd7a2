/*
 * A list-entry end-screen item tagged LIST, carrying a message, a picto flag, an optional color
 * resource and an alignment. Each constructor fills the fields it does not take with defaults.
 */
package fr.gartania.digital.dorvavia.bev.end_screens;

import androidx.annotation.ColorRes;

public class ItemList extends BevEndGenericItem{

    public enum Aligment {
        LEFT, MIDDLE, RIGHT
    }

    private String message;

    private boolean picto;

    /**
     * Holds -1 when no color was given to the two shorter constructors, and 0 after the
     * no-argument constructor.
     */
    @ColorRes
    private int color;

    private Aligment aligment;


    public ItemList() {
        super(Item_Type.LIST);
    }

    /**
     * Defaults to no explicit color (-1) and LEFT alignment.
     */
    public ItemList(String message, boolean picto) {
        super(Item_Type.LIST);
        this.message = message;
        this.picto = picto;
        color = -1;
        aligment = Aligment.LEFT;
    }

    /**
     * Picto is always false here, and the color is -1.
     */
    public ItemList(String message, Aligment aligment) {
        super(Item_Type.LIST);
        this.message = message;
        this.picto = false;
        color = -1;
        this.aligment = aligment;
    }

    /**
     * The only constructor that takes an explicit color resource.
     */
    public ItemList(String message, boolean picto, @ColorRes int color, Aligment aligment) {
        super(Item_Type.LIST);
        this.message = message;
        this.picto = picto;
        this.color = color;
        this.aligment = aligment;
    }


    public Aligment getAligment() {
        return aligment;
    }

    public int getColor() {
        return color;
    }

    public String getMessage() {
        return message;
    }

    public boolean isPicto() {
        return picto;
    }
}
