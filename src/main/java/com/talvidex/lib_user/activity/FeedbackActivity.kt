/*
 * Loads feedback types from UserViewModel, lays them out in a grid as single-choice tags, and
 * submits the selected type's id with the trimmed text. The types list is shared by the LiveData
 * observer, the tag click handlers and submit. A click rewrites every isSelected flag and rebuilds
 * the whole grid. Submitting shows a loading dialog that the feedbackSuccess observer hides.
 * Success closes the screen, and failure keeps it open for a retry.
 */
package com.talvidex.lib_user.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.GridLayout
import com.hjq.toast.ToastUtils
import com.talvidex.lib_user.databinding.ActivityFeedbackBinding
import com.talvidex.lib_user.databinding.ItemFeedbackBinding
import com.talvidex.lib_user.model.FeedbackTypeModel
import com.talvidex.user.model.UserViewModel

/**
 * Feedback: the user picks one of the server's feedback types, writes the text and submits.
 */
class FeedbackActivity : BaseActivity() {
    private lateinit var binding: ActivityFeedbackBinding
    private val model = UserViewModel()
    private val types = ArrayList<FeedbackTypeModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCommonTitle(binding.commonTitle, "意见反馈")

        // A null list means the request failed, and the current types and grid are left unchanged.
        model.feedbackInfo.observe(this) { list ->
            if (list == null) {
                ToastUtils.show("获取反馈类型失败")
                return@observe
            }
            types.clear()
            types.addAll(list)
            showTypes()
        }
        model.feedbackSuccess.observe(this) { success ->
            hideLoadingDialog()
            if (success) {
                ToastUtils.show("提交成功，感谢您的反馈")
                finish()
            } else {
                ToastUtils.show("提交失败，请稍后重试")
            }
        }
        binding.tvSubmit.setOnClickListener { submit() }
        model.getFeedbackList()
    }

    private fun showTypes() {
        binding.glTypes.removeAllViews()
        types.forEach { type ->
            val item = ItemFeedbackBinding.inflate(layoutInflater, binding.glTypes, false)
            item.tvTag.text = type.typeName
            item.tvTag.isSelected = type.isSelected
            item.tvTag.setTextColor(if (type.isSelected) Color.WHITE else Color.parseColor("#333333"))
            item.tvTag.setBackgroundColor(if (type.isSelected) Color.parseColor("#3F7CF6") else Color.WHITE)
            item.root.setOnClickListener {
                // The identity comparison leaves exactly the clicked entry selected, even if two
                // entries have equal content.
                types.forEach { it.isSelected = it === type }
                showTypes()
            }
            // The row is left unspecified so the grid places items in order, and column weight 1
            // with width 0 spreads the free width evenly across the columns.
            val params = GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f))
            params.width = 0
            params.setMargins(8, 8, 8, 8)
            binding.glTypes.addView(item.root, params)
        }
    }

    private fun submit() {
        // The type is checked before the content, so when both are missing the user sees only the
        // type prompt.
        val type = types.firstOrNull { it.isSelected }
        val content = binding.etContent.text.toString().trim()
        if (type == null) {
            ToastUtils.show("请选择反馈类型")
            return
        }
        if (content.isEmpty()) {
            ToastUtils.show("请输入反馈内容")
            return
        }
        showLoadingDialog()
        model.submitFeedback(content, type.id)
    }
}
