/*
 * Holds the callbacks and view settings that RecyclerView.bindAdapter reads when building its
 * adapter: item binding, click handlers, an offset decoration, the layout manager, and an optional
 * header and footer.
 */
package com.talvidex.main.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindViewAdapterConfig<T, B : ViewBinding> {
    var bindView: (B, T, Int) -> Unit = { _, _, _ -> }
    var mOnItemClick: ((B, T, Int) -> Unit)? = null
    var mOnItemLongClick: ((B, T, Int) -> Unit)? = null
    var itemDecoration: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null
    var layoutManger: RecyclerView.LayoutManager? = null
    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null

    fun onBindView(block: (B, T, Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (B, T, Int) -> Unit) {
        mOnItemClick = block
    }
}
