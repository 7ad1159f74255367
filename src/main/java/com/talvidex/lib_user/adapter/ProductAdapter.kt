/*
 * Renders the ProductModel list as rows, highlighting at most one as selected. The shared index
 * field holds the selection: each bind compares its position with it to pick a background, and a
 * row click stores its position there and calls notifyDataSetChanged so every row rebinds.
 */
package com.talvidex.lib_user.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.ext.show
import com.talvidex.ext.hide
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.ItemProductBinding
import com.talvidex.lib_user.model.ProductModel

class ProductAdapter(private val context: Context, private val list: List<ProductModel>) :
    RecyclerView.Adapter<ProductAdapter.MyViewHolder>() {

    /**
     * Starts at 0, so the first product is highlighted before any click.
     */
    var index = 0

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemProductBinding.inflate(LayoutInflater.from(context), parent, false).root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        ItemProductBinding.bind(holder.itemView).apply {
            val model: ProductModel = list[position]
            if ("FOREVER" == model.type) {
                tvLimitTime.show()
            } else {
                tvLimitTime.hide()
            }
            tvDiscountPrice.text = model.discountPrice.toString()
            tvOriginPrice.run {
                // The OR adds strike-through while keeping the view's other paint flags.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = model.price.toString()
            }
            tvProductType.text=model.storeInfo.toString()
            // Both branches set a background, so a recycled view never keeps an earlier row's
            // highlight.
            if (index == position) {
                llContainer.setBackgroundResource(R.drawable.shape_golden_eight_deep_edge)
            } else {
                llContainer.setBackgroundResource(R.drawable.shape_hollow_gray_eight)
            }
            root.setOnClickListener {
                run {
                    // Tapping row 3 while index is 0 sets index to 3, and the full refresh
                    // repaints row 0 gray and row 3 golden.
                    index = position
                    notifyDataSetChanged()
                }
            }

        }
    }
}
