/*
 * Contract for configurators that may inflate a layout resource, bind views in a container with
 * optional extras, then fill them with data of type T; each step returns a configurator for
 * chaining.
 */
package fr.gartania.digital.dorvavia.configurator;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

public interface _LayoutConfigurator<T> {

    boolean needToBeInflate();

    int ressouceToInflate();

    _LayoutConfigurator<T> inflate(final Context context, final ViewGroup parent);

    _LayoutConfigurator<T> init(final Context context, final ViewGroup container);

    _LayoutConfigurator<T> init(final Context context, final ViewGroup container, HashMap<String, Object> extras);

    _LayoutConfigurator<T> configure(T data);

    _LayoutConfigurator<T> configure(T data, final HashMap<String, Object> extras);

}
