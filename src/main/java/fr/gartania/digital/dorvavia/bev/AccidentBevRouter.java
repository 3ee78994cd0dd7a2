package fr.gartania.digital.dorvavia.bev;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * This class is responsible of starting activity for accident Bev
 */
public class AccidentBevRouter {

    /**
     * this method is called for routing to @{@link BevActivity} and opening the correct declaration type according to arguments
     *
     * @param activity    the activity
     * @param typeData    type of declaration
     * @param bundle extra data of the declaration
     */
    public static void RedirectToBevFragment(@NonNull FragmentActivity activity, @NonNull int typeData, Bundle bundle) {
        Intent intent = new Intent(activity, BevActivity.class);
        // Only codes 16, 17, 19 and 20 start BevActivity. Any other value returns without starting
        // anything.
        switch (typeData) {
            // Code 16 sets the autoForm extra, while 17, 19 and 20 share the invoice extra.
            case 16:
                intent.putExtra("autoForm", true);
                activity.startActivity(intent);
                break;
            case 17:
            case 19:
            case 20:
                intent.putExtra("invoice", true);
                activity.startActivity(intent);
                break;
        }
    }
}
