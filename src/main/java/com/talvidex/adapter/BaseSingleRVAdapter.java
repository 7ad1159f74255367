/*
 * Generic RecyclerView adapter for lists whose rows all share one layout; subclasses supply the
 * ViewBinding in getViewBinding and fill it in bindView. onCreateViewHolder inflates a binding
 * with the context's LayoutInflater and wraps it in a BaseViewHolder. onBindViewHolder takes the
 * item at the row's position in data and hands the holder's binding, that item and the position to
 * bindView. The list is kept by reference and read on every count and bind, so refreshData swaps
 * it and redraws the whole list.
 */
package com.talvidex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * <pre>
 *  RV适配器基类，只有一种item样式
 *  更多样式请分别使用多个Adapter
 *  单项 Adapter
 * </pre>
 */
public abstract class BaseSingleRVAdapter<T, V extends ViewBinding> extends RecyclerView.Adapter<BaseSingleRVAdapter.BaseViewHolder<V>> {
    /**
     * Stored as passed in, without a copy; getItemCount calls size() on it, so a null list fails
     * on the first count.
     */
    protected List<T> data;
    protected Context context;

    public BaseSingleRVAdapter(Context context, List<T> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        V viewBinding = getViewBinding(viewType, LayoutInflater.from(context), parent);
        return new BaseViewHolder<>(viewBinding);
    }

    protected abstract V getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent);

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder<V> holder, final int position) {
        // The position indexes data directly, so the list must not shrink without a notify call,
        // or get() can go out of range.
        bindView(holder.binding, data.get(position), position);
    }

    /**
     * 数据绑定具体实现
     *
     * @param binding 数据绑定
     * @param data    数据对象
     * @param pos     位置
     */
    protected abstract void bindView(V binding, T data, int pos);

    /**
     * 列表项点击监听
     */
    protected OnListClickListener<T> onListClickListener;

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The binding's root becomes the holder's itemView, and the binding stays public so
     * onBindViewHolder can pass it to bindView.
     */
    public static class BaseViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
        public V binding;

        public BaseViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 刷新所有数据
     */
    public void refreshData(List<T> list) {
        this.data = list;
        // No per-item change is known here, so every visible row is rebound and item animations
        // are skipped.
        notifyDataSetChanged();
    }

    /**
     * Only stores the listener; this class never calls it, leaving that to subclass code.
     */
    public void setOnListClickListener(OnListClickListener<T> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }
}
