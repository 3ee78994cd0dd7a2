/*
 * An information end-screen item tagged INFO, with message, picto flag and style. Unlike ItemBloc,
 * every field can be changed through setters after construction.
 */
package fr.gartania.digital.dorvavia.bev.end_screens;

public class ItemInfo extends BevEndGenericItem {

    /**
     * A separate enum from ItemBloc.Style despite the same constants, so values of the two types
     * cannot be swapped.
     */
    public enum Style {
        BOLD, NORMAL
    }

    private String messageInfo;

    private boolean pictoInfo;

    private ItemInfo.Style style;


    /**
     * Leaves the message and style null and picto false until the setters are called.
     */
    public ItemInfo() {
        super(Item_Type.INFO);
    }


    public ItemInfo(String messageInfo, boolean pictoInfo, Style style) {
        super(Item_Type.INFO);
        this.messageInfo = messageInfo;
        this.pictoInfo = pictoInfo;
        this.style = style;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public boolean isPictoInfo() {
        return pictoInfo;
    }

    public void setPictoInfo(boolean pictoInfo) {
        this.pictoInfo = pictoInfo;
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }
}
