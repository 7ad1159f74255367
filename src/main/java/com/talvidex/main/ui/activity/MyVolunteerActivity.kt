/*
 * Shows the user's saved volunteer entries in a list and lets them delete or reorder them.
 * initView wires the back button, builds the adapter, then loads data. initAdpater must run before
 * initData because initData uses the lateinit adapter. Loading parses a JSON array stored in MMKV
 * under key_volunteer_list into myVolList. Each row's delete, up and down handlers change
 * myVolList in place, write the whole list back under the same key and refresh the adapter.
 */
package com.talvidex.main.ui.activity

import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.dialog.CommonTipsDialog
import com.talvidex.lib_user.model.Volunteer
import com.talvidex.lib_user.utils.MmkvUtils
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.model.RecordScoreModel
import com.talvidex.main.ui.adapter.BindViewAdapterConfig
import com.talvidex.main.ui.adapter.DefaultDiffCallback
import com.talvidex.main.ui.adapter.FooterViewHolder
import com.talvidex.main.ui.adapter.HeaderViewHolder
import com.talvidex.main.ui.adapter.ViewBindAdapter
import com.talvidex.main.ui.adapter.ViewBindViewHolder
import com.blankj.utilcode.util.ToastUtils
import com.solrelor.sumtestinfo.R
import com.solrelor.sumtestinfo.databinding.ActivityMyvolunteerBinding
import com.solrelor.sumtestinfo.databinding.ItemMyvolunteerBinding
import com.bumptech.glide.Glide

class MyVolunteerActivity : BaseViewModelActivity2<RecordScoreModel, ActivityMyvolunteerBinding>() {

    /**
     * The one in-memory copy of the entries; row handlers index into it by position, so its order
     * must match what the adapter shows.
     */
    val myVolList = arrayListOf<Volunteer>()

    override fun createViewModel(): RecordScoreModel = RecordScoreModel()

    override fun createViewBinding(): ActivityMyvolunteerBinding = ActivityMyvolunteerBinding.inflate(layoutInflater)

    override fun initView() {
        binding.ivCommonBack.setOnClickListener { finish() }
        // Swapping these two calls would make initData touch the adapter before it is assigned,
        // and that throws.
        initAdpater()
        initData()
    }

    private fun initData() {
        val volListStr = MmkvUtils.get("key_volunteer_list", "")
        // If nothing is stored, parsing is skipped and myVolList keeps its current contents, so
        // the empty placeholder is shown.
        if (!TextUtils.isEmpty(volListStr)) {
            val list = JSON.parseArray(volListStr, Volunteer::class.java)
            myVolList.clear()
            // parseArray may return null; the guard leaves the list empty in that case.
            list?.let { myVolList.addAll(list) }
        }
        adapter.submitList(myVolList)
        dataChanged()
    }

    /**
     * Switches between the list and the empty placeholder. Only load and delete call it, since
     * moving a row never changes the count.
     */
    private fun dataChanged() {
        if (myVolList.size > 0) {
            binding.rvVolunteer.show()
            binding.llEmpty.hide()
        } else {
            binding.rvVolunteer.hide()
            binding.llEmpty.show()
        }
    }

    lateinit var adapter: ViewBindAdapter<Volunteer, ItemMyvolunteerBinding>
    
    private fun initAdpater() {
        val rvVolunteer = binding.rvVolunteer
        val config = BindViewAdapterConfig<Volunteer, ItemMyvolunteerBinding>().apply {
            onBindView { view, volunteer, i ->
                view.tvName.text = volunteer.name
                view.tvCode.text = "代码${volunteer.schoolId}"
                // The average label is hidden when the value is blank or the placeholder "-".
                if (TextUtils.isEmpty(volunteer.average) || volunteer.average == "-") view.tvAvgScore.hide() else view.tvAvgScore.show()
                // Positions are shown 1-based: row 0 displays "1".
                view.tvOrder.text = (i + 1).toString()
                view.tvAvgScore.text = "平均分 ${volunteer.average}"
                view.tvMinScore.text = "最低分 ${volunteer.min}"
                view.tvLocal.text = "${volunteer.localProvinceName}"
                view.tvInfo.text = volunteer.info

                Glide.with(this@MyVolunteerActivity).load(volunteer.schoolLogo).error(R.drawable.school_bad).into(view.ivCover)

                // The end arrows are hidden at the edges: with 3 entries, row 0 has no up arrow
                // and row 2 has no down arrow.
                if (i == 0) view.ivMoveUp.hide() else view.ivMoveUp.show()
                if (i == myVolList.size - 1) view.ivMoveDown.hide() else view.ivMoveDown.show()

                view.ivDelete.setOnClickListener {
                    CommonTipsDialog(this@MyVolunteerActivity, "确定删除？",).apply {
                        setConfirmListener {
                            // i is the index captured at bind time. The full notifyDataSetChanged
                            // rebinds every row, which refreshes each row's captured index and its
                            // end arrows.
                            myVolList.removeAt(i)
                            MmkvUtils.save("key_volunteer_list", JSON.toJSONString(myVolList))
                            this@MyVolunteerActivity.adapter.notifyDataSetChanged()
                            dataChanged()
                            ToastUtils.showShort("操作成功")
                        }
                    }.show()
                }

                view.ivMoveUp.setOnClickListener {
                    // For example, i = 2 swaps entries 1 and 2, then persists and redraws them.
                    if (i > 0) {
                        val k = myVolList[i - 1]
                        myVolList[i - 1] = myVolList[i]
                        myVolList[i] = k
                        MmkvUtils.save("key_volunteer_list", JSON.toJSONString(myVolList))
                        this@MyVolunteerActivity.adapter.notifyDataSetChanged()
                        ToastUtils.showShort("操作成功")
                    }
                }

                view.ivMoveDown.setOnClickListener {
                    // This guard matches the hidden down arrow on the last row, so i + 1 stays
                    // within bounds.
                    if (i < myVolList.size - 1) {
                        val k = myVolList[i + 1]
                        myVolList[i + 1] = myVolList[i]
                        myVolList[i] = k
                        MmkvUtils.save("key_volunteer_list", JSON.toJSONString(myVolList))
                        this@MyVolunteerActivity.adapter.notifyDataSetChanged()
                        ToastUtils.showShort("操作成功")
                    }
                }
            }
        }
        val volunteerAdapter = object : ViewBindAdapter<Volunteer, ItemMyvolunteerBinding>(DefaultDiffCallback()) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return when (viewType) {
                    // A header or footer view type needs a matching binding, otherwise the !!
                    // throws.
                    typeHeader -> HeaderViewHolder(headerViewBinding!!)
                    typeFooter -> FooterViewHolder(footerViewBinding!!)
                    else -> {
                        val context = rvVolunteer.context
                        // Item binding is created through its generated static inflate method
                        val method = ItemMyvolunteerBinding::class.java.getMethod(
                            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                        )
                        // The receiver is null because inflate is static. Passing false leaves
                        // attaching the view to the RecyclerView.
                        val itemBinding = method.invoke(null, LayoutInflater.from(context), parent, false) as ItemMyvolunteerBinding
                        ViewBindViewHolder(itemBinding)
                    }
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (getItemViewType(position) == typeNormal) {
                    var pos = position
                    // With a header, adapter position 1 maps to data index 0. That index becomes i
                    // in onBindView and the click callbacks.
                    if (headerViewBinding != null) {
                        pos--
                    }
                    val viewHolder = holder as ViewBindViewHolder<ItemMyvolunteerBinding>
                    config.bindView.invoke(viewHolder.bindView, getItem(pos), pos)
                    holder.itemView.setOnClickListener {
                        config.mOnItemClick?.invoke(viewHolder.bindView, getItem(pos), pos)
                    }
                    holder.itemView.setOnLongClickListener {
                        config.mOnItemLongClick?.invoke(viewHolder.bindView, getItem(pos), pos)
                        // Returning true consumes the long press so it does not also fire a click.
                        true
                    }
                }
            }
        }
        rvVolunteer.run {
            config.itemDecoration?.let { itemDecoration ->
                if (itemDecorationCount > 0) removeItemDecoration(getItemDecorationAt(0))
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        itemDecoration.invoke(outRect, view, parent, state)
                    }
                })
            }
            // Without a configured layout manager, the list falls back to a vertical linear
            // layout.
            layoutManager = config.layoutManger ?: LinearLayoutManager(context)
            // Inside this run block, adapter refers to the RecyclerView's adapter, not the
            // activity property.
            adapter = volunteerAdapter
            config.headerViewBinding?.run { volunteerAdapter.addHeader(this) }
            config.footerViewBinding?.run { volunteerAdapter.addFooter(this) }

        }
        // Sets the activity's lateinit property, which initData and the row handlers use.
        adapter = volunteerAdapter

    }
}
