package fr.gartania.digital.dorvavia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.espresso.core.internal.deps.guava.base.Function;

import fr.gartania.digital.dorvavia.configurator.LayoutConfigurator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * RecyclerView adapter whose rows are driven by a LayoutConfigurator: each row gets its own
 * configurator instance, made from configuratorClass with its no-argument constructor. A tap on a
 * row passes the row's item to the click listener.
 */
public class GenericAdapter<T, C extends LayoutConfigurator<T>> extends RecyclerView.Adapter<GenericAdapter.ConfiguratorViewHolder<T>> {

    private final Class<? extends C> configuratorClass;

    /**
     * Given to every configurator's init, once per created row.
     */
    private final HashMap<String, Object> initExtras;

    /**
     * Given to configure on every bind; replaced by updateDatas(datas, extras).
     */
    private HashMap<String, Object> configureExtras;

    private final Function<T, ?> clickListener;

    private List<T> datas = new ArrayList<>();

    public GenericAdapter(Class<? extends C> configuratorClass, Function<T, ?> clickListener) {
        this(configuratorClass, null, clickListener);
    }

    public GenericAdapter(Class<? extends C> configuratorClass, HashMap<String, Object> extras, Function<T, ?> clickListener) {
        this.configuratorClass = configuratorClass;
        this.initExtras = extras;
        this.clickListener = clickListener;
    }

    /**
     * Replaces the rows and redraws them. A null list shows no rows.
     */
    public void updateDatas(List<T> datas) {
        this.datas = datas != null ? datas : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void updateDatas(List<T> datas, HashMap<String, Object> extras) {
        this.configureExtras = extras;
        updateDatas(datas);
    }

    @NonNull
    @Override
    public ConfiguratorViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutConfigurator<T> configurator = newConfigurator();
        ViewGroup row;
        if (configurator.needToBeInflate()) {
            // The configurator inflates its layout itself, into a row container.
            row = new FrameLayout(context);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            configurator.inflate(context, row);
        } else {
            // Otherwise the layout root is the row, so the configurator finds its views from it.
            row = (ViewGroup) LayoutInflater.from(context).inflate(configurator.ressouceToInflate(), parent, false);
        }
        configurator.init(context, row, initExtras);
        return new ConfiguratorViewHolder<>(row, configurator);
    }

    @Override
    public void onBindViewHolder(@NonNull ConfiguratorViewHolder<T> holder, int position) {
        final T item = datas.get(position);
        holder.configurator.configure(item, configureExtras);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.apply(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private LayoutConfigurator<T> newConfigurator() {
        try {
            return configuratorClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException("Cannot instantiate " + configuratorClass.getName(), e);
        }
    }

    public static class ConfiguratorViewHolder<T> extends RecyclerView.ViewHolder {

        private final LayoutConfigurator<T> configurator;

        ConfiguratorViewHolder(@NonNull View itemView, LayoutConfigurator<T> configurator) {
            super(itemView);
            this.configurator = configurator;
        }
    }
}
