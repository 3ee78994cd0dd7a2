/*
 * A paragraph end-screen item tagged PARAGRAPH, with message, picto flag, style, color resource,
 * alignment, font and a space flag. Constructors default the fields they do not take.
 */
package fr.gartania.digital.dorvavia.bev.end_screens;

import androidx.annotation.ColorRes;

public class ItemParagraph extends BevEndGenericItem {

    public enum Aligment{
        LEFT, MIDDLE, RIGHT
    }

    public enum Style{
        BOLD, NORMAL
    }

    public enum Font{
        FONT_POPUP, FONT_GLOBAL
    }


    private String message;

    private boolean picto;

    /**
     * Package-private, so classes in this package can read and set it directly as well as through
     * getStyle.
     */
    Style style;

    @ColorRes
    private int color;

    private Aligment aligment;

    private Font font;

    private boolean space;

    /**
     * Leaves the alignment, font and style null, the color 0 and both flags false. This differs
     * from the -1 color set by the three-argument constructor.
     */
    public ItemParagraph() {
        super(Item_Type.PARAGRAPH);
    }

    /**
     * Defaults: color -1, MIDDLE alignment, FONT_GLOBAL font and space false. For example,
     * ItemParagraph("text", false, Style.BOLD) yields a centred bold paragraph in the global font.
     */
    public ItemParagraph(String message, boolean picto, Style style) {
        super(Item_Type.PARAGRAPH);
        this.message = message;
        this.picto = picto;
        this.style = style;
        color = -1;
        aligment = Aligment.MIDDLE;
        font = Font.FONT_GLOBAL;
    }

    /**
     * The space flag keeps its default of false; only the seven-argument constructor sets it.
     */
    public ItemParagraph(String message, boolean picto, Style style, @ColorRes int color, Aligment aligment, Font font) {
        super(Item_Type.PARAGRAPH);
        this.message = message;
        this.picto = picto;
        this.style = style;
        this.color = color;
        this.aligment = aligment;
        this.font = font;
    }

    /**
     * Sets every field explicitly, including the space flag.
     */
    public ItemParagraph(String message, boolean picto, Style style, @ColorRes int color, Aligment aligment, Font font, boolean space) {
        super(Item_Type.PARAGRAPH);
        this.message = message;
        this.picto = picto;
        this.style = style;
        this.color = color;
        this.aligment = aligment;
        this.font = font;
        this.space = space;
    }

    public String getMessage() {
        return message;
    }

    public boolean isPicto() {
        return picto;
    }

    public Style getStyle() {
        return style;
    }

    public int getColor() {
        return color;
    }

    public Aligment getAligment() {
        return aligment;
    }

    public Font getFont() {
        return font;
    }

    public boolean isSpace() {
        return space;
    }
}
