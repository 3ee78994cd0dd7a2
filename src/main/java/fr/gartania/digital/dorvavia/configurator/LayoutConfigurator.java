/*
 * Base for configurators that fill a view container from a data object. inflate can add a layout
 * to the container, init records the context and container, and configure records the data; each
 * returns the instance for chaining. The overloads that take extras merge them into a shared map
 * and then call the plain overloads, so subclasses that override those overloads see the merged
 * values.
 */
package fr.gartania.digital.dorvavia.configurator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.espresso.core.internal.deps.guava.base.Function;

import java.util.HashMap;

public abstract class LayoutConfigurator<T> implements _LayoutConfigurator<T> {

    /**
     * Merged with putAll, so a key passed later replaces an earlier value; null maps are ignored.
     */
    protected HashMap<String, Object> extras = new HashMap<>();
    protected Context context;
    protected ViewGroup container;
    protected T data;

    private Function<T, ?> clickListener;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LayoutConfigurator inflate(Context context, ViewGroup container) {
        // The defaults make this a no-op; subclasses opt in by returning true and a layout
        // resource. It does not store context or container, so init is still needed.
        if (needToBeInflate()) {
            View.inflate(context, ressouceToInflate(), container);
        }
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LayoutConfigurator configure(T data) {
        this.data = data;
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LayoutConfigurator init(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LayoutConfigurator configure(T data, HashMap<String, Object> extras) {
        if(extras != null) this.extras.putAll(extras);
        return configure(data);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LayoutConfigurator init(Context context, ViewGroup container, HashMap<String, Object> extras) {
        if(extras != null) this.extras.putAll(extras);
        return init(context, container);
    }

    @Override
    public boolean needToBeInflate() {
        return false;
    }

    @Override
    public int ressouceToInflate() {
        return 0;
    }

}
