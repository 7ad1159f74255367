/*
 * Builds a RecyclerView adapter from a ViewBinding class and a BindViewAdapterConfig. bindAdapter
 * applies the config block, finds the binding's static inflate method by reflection and hands an
 * inflating factory to setupBindAdapter. setupBindAdapter creates the adapter, decoration and
 * layout manager. When a header is set, list item i sits at adapter position i+1, and a footer
 * always takes the last position.
 */
package com.talvidex.main.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * ListAdapter with optional header and footer rows. The submitted list is kept by reference
 * (AsyncListDiffer), so callers may mutate it and call notifyDataSetChanged().
 */
abstract class ViewBindAdapter<T, B : ViewBinding>(diff: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diff) {
    /**
     * View type codes. Header and footer holders are built from the stored bindings, and every
     * other row comes from the item binding factory.
     */
    val typeNormal = 0
    val typeHeader = 1
    val typeFooter = 2

    var headerViewBinding: ViewBinding? = null
        private set
    var footerViewBinding: ViewBinding? = null
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun addHeader(binding: ViewBinding) {
        headerViewBinding = binding
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addFooter(binding: ViewBinding) {
        footerViewBinding = binding
        notifyDataSetChanged()
    }

    /**
     * For example, three items with both a header and a footer give a count of 5.
     */
    override fun getItemCount(): Int =
        currentList.size + (if (headerViewBinding != null) 1 else 0) + (if (footerViewBinding != null) 1 else 0)

    /**
     * The header is checked first. With an empty list and both set, position 0 is the header and
     * position 1 the footer.
     */
    override fun getItemViewType(position: Int): Int = when {
        headerViewBinding != null && position == 0 -> typeHeader
        footerViewBinding != null && position == itemCount - 1 -> typeFooter
        else -> typeNormal
    }
}

inline fun <T : Any, reified B : ViewBinding> RecyclerView.bindAdapter(
    config: BindViewAdapterConfig<T, B> = BindViewAdapterConfig(),
    diff: DiffUtil.ItemCallback<T> = DefaultDiffCallback(),
    block: BindViewAdapterConfig<T, B>.() -> Unit = {}
): ViewBindAdapter<T, B> {
    config.block()
    // Looks up inflate(LayoutInflater, ViewGroup, boolean), where Boolean::class.java is the
    // primitive boolean type. A binding class without that method makes getMethod throw.
    val inflate = B::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
    )
    return setupBindAdapter(config, diff) { parent ->
        inflate.invoke(null, LayoutInflater.from(context), parent, false) as B
    }
}

/**
 * Marked PublishedApi because the public inline bindAdapter calls it.
 */
@PublishedApi
internal fun <T, B : ViewBinding> RecyclerView.setupBindAdapter(
    config: BindViewAdapterConfig<T, B>,
    diff: DiffUtil.ItemCallback<T>,
    createBinding: (ViewGroup) -> B
): ViewBindAdapter<T, B> {
    val viewBindAdapter = object : ViewBindAdapter<T, B>(diff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                typeHeader -> HeaderViewHolder(headerViewBinding!!)
                typeFooter -> FooterViewHolder(footerViewBinding!!)
                else -> ViewBindViewHolder(createBinding(parent))
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) != typeNormal) return
            // With a header, adapter position 3 is list item 2.
            val itemPosition = if (headerViewBinding != null) position - 1 else position
            @Suppress("UNCHECKED_CAST")
            val itemBinding = (holder as ViewBindViewHolder<B>).bindView
            config.bindView(itemBinding, getItem(itemPosition), itemPosition)
            holder.itemView.setOnClickListener {
                // Recomputed at click time as the current adapter position minus the header
                // offset. A row that moved after binding therefore reports the item it now shows.
                val index = holder.bindingAdapterPosition - position + itemPosition
                config.mOnItemClick?.invoke(itemBinding, getItem(index), index)
            }
            holder.itemView.setOnLongClickListener {
                config.mOnItemLongClick?.invoke(itemBinding, getItem(itemPosition), itemPosition)
                true
            }
        }
    }
    // Removes only the decoration at index 0 before adding the new one. Calling this again on the
    // same RecyclerView replaces that decoration instead of stacking another.
    config.itemDecoration?.let { decoration ->
        if (itemDecorationCount > 0) removeItemDecoration(getItemDecorationAt(0))
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                decoration(outRect, view, parent, state)
            }
        })
    }
    // Falls back to a vertical LinearLayoutManager.
    layoutManager = config.layoutManger ?: LinearLayoutManager(context)
    adapter = viewBindAdapter
    // Header and footer are added after the adapter is attached, and each add refreshes the whole
    // list.
    config.headerViewBinding?.let { viewBindAdapter.addHeader(it) }
    config.footerViewBinding?.let { viewBindAdapter.addFooter(it) }
    return viewBindAdapter
}
