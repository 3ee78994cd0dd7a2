/*
 * A text block end-screen item tagged BLOC, carrying a message, a picto flag and a bold or normal
 * style, all set only through the constructor.
 */
package fr.gartania.digital.dorvavia.bev.end_screens;

public class ItemBloc extends BevEndGenericItem {

    public enum Style{
        BOLD, NORMAL
    }

    private String message;

    private boolean picto;

    private Style style;

    /**
     * Leaves the message and style null and picto false.
     */
    public ItemBloc() {

        super(Item_Type.BLOC);
    }

    public ItemBloc(String message, boolean picto, Style style) {
        super(Item_Type.BLOC);
        this.message = message;
        this.picto = picto;
        this.style = style;
    }

    public String getMessage() {
        return message;
    }

    public Style getStyle() {
        return style;
    }

    public boolean isPicto() {
        return picto;
    }
}
