/*
 * Edits one stored exam record as a bottom-sheet form. The record holds a score, a main subject
 * (one of the first two entries of subjectMainList) and exactly two of four secondary subjects.
 * initData loads a MyScore from MMKV JSON, fills the form and wires click handlers. Each handler
 * edits the shared myScore and then redraws the selection state from it. Typing a score requests a
 * rank through the debouncer and model. saveInfo checks the fields in order, writes myScore back
 * under the same key, hands it to mClickListener and dismisses.
 */
package com.talvidex.main.ui.fragment

import android.app.Dialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.alibaba.fastjson.JSON
import com.talvidex.lib_user.utils.MmkvUtils
import com.talvidex.main.bean.MyScore
import com.talvidex.main.bean.subjectMainList
import com.talvidex.main.model.RecordScoreModel
import com.talvidex.main.ui.activity.Debouncer
import com.talvidex.main.utils.ScoreUtils
import com.blankj.utilcode.util.ToastUtils
import com.solrelor.sumtestinfo.databinding.FragmentScoreEditBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.Dispatchers

/**
 *  记录分数 编辑弹窗
 */
class ScoreEditFragment : BottomSheetDialogFragment() {

    /**
     * Inflated in setupDialog; initData relies on it being set first.
     */
    lateinit var binding: FragmentScoreEditBinding

    var mClickListener: ((MyScore) -> Unit)? = null

    /**
     * Holds the form's state; it stays a default MyScore unless a stored record is found in
     * initData.
     */
    var myScore: MyScore = MyScore()

    private val debouncer: Debouncer = Debouncer(
        1000, Dispatchers.Default
    )

    val model = RecordScoreModel()

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = FragmentScoreEditBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        val params = (binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
        }

        // 设置背景透明
        (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))


        // Runs only after binding is inflated and attached as the content view.
        initData()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // The empty default stands for no saved record, in which case myScore keeps its defaults.
        val recordStr = MmkvUtils.get("key_score_record", "")
        if (!TextUtils.isEmpty(recordStr))
            myScore = JSON.parseObject(recordStr, MyScore::class.java)

        // A null score leaves the field blank, but the city text is set either way.
        if (myScore.score != null)
            binding.etScore.setText(myScore.score.toString())
        binding.tvCity.text = myScore.city
        // Selection state is drawn from the loaded record before any click handler can change it.
        mainSubjectChanged()
        ciSubjectChanged()

        binding.tvWL.setOnClickListener { addOrRemoveMainSubject(subjectMainList[0]) }
        binding.tvLS.setOnClickListener { addOrRemoveMainSubject(subjectMainList[1]) }

        // Secondary subjects are matched by these literal strings, which must equal the ones
        // checked in ciSubjectChanged.
        binding.tvHX.setOnClickListener { addOrRemoveSubject("化学") }
        binding.tvSW.setOnClickListener { addOrRemoveSubject("生物") }
        binding.tvZZ.setOnClickListener { addOrRemoveSubject("政治") }
        binding.tvDL.setOnClickListener { addOrRemoveSubject("地理") }

        binding.tvSubmit.setOnClickListener { saveInfo() }

        binding.etScore.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val scoreStr = s.toString()
                if (!TextUtils.isEmpty(scoreStr)) {
                    val score = scoreStr.toInt()
                    // The rank is requested only when ScoreUtils.isValidScore returns true for
                    // the typed value. The result fills scoreRank and scoreRankMax on myScore, but
                    // neither is shown in this form.
                    if (ScoreUtils.isValidScore(score)) {

                        debouncer.debounce {
                            // Uses the cityId myScore holds when the debounced block runs.
                            model.getScoreRank(score, myScore.cityId).observe(this@ScoreEditFragment) {
                                // A null rank result leaves both fields unchanged.
                                it?.run {
                                    myScore.scoreRank = this.rankRange
                                    myScore.scoreRankMax = this.total.toString()
                                }
                            }
                        }
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * Checks run in order: non-empty score, score in 0..1000 inclusive, a main subject, then two
     * secondary subjects. The first failure shows a toast and returns without saving. For example,
     * 1000 passes and 1001 stops at the range check.
     */
    private fun saveInfo() {
        val score = binding.etScore.text.toString()
        if (TextUtils.isEmpty(score)) {
            ToastUtils.showShort("请输入分数")
            return
        }
        myScore.score = score.toInt()
        if (myScore.score == null) {
            ToastUtils.showShort("请输入分数")
            return
        }

        if (myScore.score!! in 0..1000) {

        } else {
            ToastUtils.showShort("请输入合理的分数")
            return
        }
        // A main subject cleared to "" by a second tap fails here.
        if (myScore.subjectMain == subjectMainList[0] || myScore.subjectMain == subjectMainList[1]) {

        } else {
            ToastUtils.showShort("请选择首选科目")
            return
        }

        // addOrRemoveSubject never lets the list exceed two, so this check in effect requires
        // exactly two.
        if (myScore.subject2.size < 2) {
            ToastUtils.showShort("次选科目4选2")
            return
        }
        // This is the key initData reads, so the next time the form opens it restores this record.
        MmkvUtils.save("key_score_record", JSON.toJSONString(myScore))

        mClickListener?.run {
            this(myScore)
        }
        dismiss()
    }

    /**
     * Tapping the current main subject clears it to "", and tapping the other one replaces it, so
     * at most one is ever selected.
     */
    private fun addOrRemoveMainSubject(subject: String) {
        if (myScore.subjectMain == subject) {
            myScore.subjectMain = ""
        } else {
            myScore.subjectMain = subject
        }
        mainSubjectChanged()
    }

    /**
     * Toggles a secondary subject with a cap of two. With [化学, 生物] chosen, tapping 政治 only shows a
     * toast, while tapping 化学 removes it and frees a slot.
     */
    private fun addOrRemoveSubject(subject: String) {

        if (myScore.subject2.contains(subject)) {
            myScore.subject2.remove(subject)
        }else{
            if (myScore.subject2.size >= 2){
                ToastUtils.showShort("最多选择2个科目")
            } else {
                myScore.subject2.add(subject)
            }
        }
        ciSubjectChanged()
    }

    /**
     * Both tabs are reset first, so an empty or unknown subjectMain leaves neither selected.
     */
    private fun mainSubjectChanged() {
        binding.tvWL.isSelected = false
        binding.tvLS.isSelected = false
        if (!TextUtils.isEmpty(myScore.subjectMain)) {
            if (myScore.subjectMain == subjectMainList[0]) {
                binding.tvWL.isSelected = true
            }
            if (myScore.subjectMain == subjectMainList[1]) {
                binding.tvLS.isSelected = true
            }
        }
    }

    /**
     * Same reset-then-set pattern, so each tab reflects exactly whether subject2 contains its
     * string.
     */
    private fun ciSubjectChanged(){
        binding.tvHX.isSelected = false
        binding.tvSW.isSelected = false
        binding.tvZZ.isSelected = false
        binding.tvDL.isSelected = false

        if (myScore.subject2.isNotEmpty()){
            if(myScore.subject2.contains("化学")) binding.tvHX.isSelected = true
            if(myScore.subject2.contains("生物")) binding.tvSW.isSelected = true
            if(myScore.subject2.contains("政治")) binding.tvZZ.isSelected = true
            if(myScore.subject2.contains("地理")) binding.tvDL.isSelected = true
        }
    }
}
