/*
 * Shows a bottom sheet that invites non-VIP users to open VIP, along with how many schools their
 * saved score would yield. setupDialog inflates the view, hooks a hide callback onto the sheet's
 * behavior, makes the container transparent and wires the submit button to open VipActivity. VIP
 * users are dismissed at once. Otherwise a score record stored as JSON in MMKV is parsed, and the
 * model's volunteer info fills in three category counts and their total.
 */
package com.talvidex.main.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.alibaba.fastjson.JSON
import com.talvidex.lib_user.activity.VipActivity
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.utils.MmkvUtils
import com.talvidex.main.bean.MyScore
import com.talvidex.main.model.RecordScoreModel
import com.solrelor.sumtestinfo.databinding.FragmentOpenVipBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OpenVipFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentOpenVipBinding
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = FragmentOpenVipBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // The root's parent is the sheet container inside a CoordinatorLayout, which is why its
        // layout params can be cast to CoordinatorLayout.LayoutParams.
        val parent: View = binding.root.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
        parent.setBackgroundColor(resources.getColor(android.R.color.transparent))
        binding.tvSubmit.setOnClickListener {
            startActivity(Intent(requireContext(), VipActivity::class.java))
            dismiss()
        }
        // This check runs after the listeners are set, and the return skips the score lookup for
        // VIP users.
        if (AppInfo.isVip()){
            dismiss()
            return
        }
        //设置填报学校数量
        val json = MmkvUtils.get("key_score_record","")
        // With no saved record, the count fields keep their layout values.
        if (!TextUtils.isEmpty(json)){
            val scoreOld = JSON.parseObject(json, MyScore::class.java)
            val recordModel = RecordScoreModel()
            // The observer is registered before the request on the call below and is bound to this
            // fragment's lifecycle.
            recordModel.volunteerInfo.observe(this){
                if (it!=null){
                    binding.tvChongji.text=(it.chongList?.size ?: 0).toString()
                    binding.tvWen.text=(it.wenList?.size ?: 0).toString()
                    binding.tvBaodi.text=(it.baoList?.size ?: 0).toString()
                    // The total is the three list sizes added, e.g. 3 + 5 + 2 gives 10; a null list
                    // counts as 0.
                    val sum=(it.chongList?.size ?: 0)+ (it.wenList?.size ?: 0)+ (it.baoList?.size ?: 0)
                    binding.tvSchoolNums.text=sum.toString()
                }
            }
            // If the stored record's score is null, `!!` throws here.
            recordModel.getVolunteerInfo(scoreOld.score!!,scoreOld.city,scoreOld.subjectMain)
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dismissing here removes the fragment once the sheet is swiped fully hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
}
