/*
 * Holds a footer row's inflated view binding for a RecyclerView list.
 */
package com.talvidex.main.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class FooterViewHolder(footerView: ViewBinding) : RecyclerView.ViewHolder(footerView.root)
