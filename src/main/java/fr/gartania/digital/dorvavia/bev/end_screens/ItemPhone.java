/*
 * A placeholder item tagged PHONE instead of PLACEHOLDER; it reuses the message, picto and
 * click-listener storage of ItemPlaceholder.
 */
package fr.gartania.digital.dorvavia.bev.end_screens;

import java.util.List;

public class ItemPhone extends ItemPlaceholder {

    public ItemPhone() {
        super(Item_Type.PHONE);
    }

    public ItemPhone(String message, boolean picto, List<OnTextClickListener> listener) {
        super(Item_Type.PHONE, message, picto, listener);
    }

}
