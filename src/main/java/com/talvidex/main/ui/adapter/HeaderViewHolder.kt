/*
 * Holds a header row's inflated view binding for a RecyclerView list.
 */
package com.talvidex.main.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class HeaderViewHolder(headerView: ViewBinding) : RecyclerView.ViewHolder(headerView.root)
