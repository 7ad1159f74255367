/*
 * Shows a bottom sheet with a five-column grid of provinces and passes the tapped Province to
 * mClickListener before closing. setupDialog builds the view and hooks the sheet's
 * BottomSheetBehavior. It then binds the adapter to provinceList, observes the model's province
 * LiveData, and only after that asks the model to load. Each non-empty emission replaces
 * provinceList and refreshes the grid, while an empty one keeps the old contents and shows a
 * toast. The adapter reads provinceList directly, so any change to the list needs a
 * notifyDataSetChanged, as the observer does.
 */
package com.talvidex.main.ui.fragment

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talvidex.lib_user.model.Province
import com.talvidex.main.model.RecordScoreModel
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrelor.sumtestinfo.R

/**
 * 省份选择
 */
class ProvinceListFragment : BottomSheetDialogFragment() {

    /**
     * Created in setupDialog, so it must not be read before the dialog has been set up.
     */
    lateinit var model: RecordScoreModel

    /**
     * Starts empty, so the grid shows nothing until the first non-empty emission.
     */
    private val provinceList = mutableListOf<Province>()

    /**
     * Set by the caller; when null, a tap only closes the sheet.
     */
    var mClickListener: ((Province) -> Unit)? = null

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            // Dismissing on STATE_HIDDEN makes a swipe-away close the fragment instead of leaving
            // a hidden sheet behind.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.fragment_bottom_province, null)
        dialog.setContentView(contentView)
        model = RecordScoreModel()
        // After setContentView, the parent is the sheet container inside a CoordinatorLayout, and
        // its layout params carry the BottomSheetBehavior.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
        }

        // 设置背景透明
        (contentView.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        val rvEmoji: RecyclerView = contentView.findViewById(R.id.rvEmoji)
        rvEmoji.layoutManager = GridLayoutManager(activity, 5)
        val adapter = ProvinceAdapter()

        rvEmoji.adapter = adapter
        rvEmoji.setHasFixedSize(true)
        rvEmoji.setItemViewCacheSize(provinceList.size)

        // The observer is bound to this fragment's lifecycle.
        model.getProvinceLiveData().observe(this) {
            if (it.isNotEmpty()) {
                provinceList.clear()
                provinceList.addAll(it)
                adapter.notifyDataSetChanged()
            } else {
                ToastUtils.showShort("数据异常")
            }
        }

        // Fetching starts after the observer is attached, and the grid fills when the province
        // LiveData emits.
        model.getProvinceList()

    }

    inner class ProvinceAdapter : RecyclerView.Adapter<ProvinceAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_province, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val province = provinceList[position]

            holder.txtEmoji.text = province.provinceName

            // The listener gets the province first, and the sheet is dismissed after it returns.
            holder.itemView.setOnClickListener {
                mClickListener?.let { it1 -> it1(provinceList[position]) }
                dismiss()
            }
        }

        override fun getItemCount(): Int {
            return provinceList.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtEmoji: TextView = itemView.findViewById(R.id.txtEmoji)
        }
    }
}
