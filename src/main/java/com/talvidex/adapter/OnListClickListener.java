/*
 * Callback for a list item click, given the item's data and its position.
 */
package com.talvidex.adapter;

/**
 * 列表项点击监听
 */
public interface OnListClickListener<T> {
    void onListClick(T data, int pos);
}
