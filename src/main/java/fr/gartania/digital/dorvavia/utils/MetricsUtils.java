package fr.gartania.digital.dorvavia.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class MetricsUtils {

    public static int convertDpToPixel(Context context, int dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Float division keeps any fractional part of the factor. For example, densityDpi 480 divided by
        // 160 gives 3, so 10 dp becomes 30 px.
        return (int) (dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }
}
