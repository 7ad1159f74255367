/*
 * Collects an exam score, a province, one main subject and two secondary subjects, and stores them
 * as a JSON record in MMKV under KEY_SCORE_RECORD. initView restores any saved record through
 * initData, wires the click handlers and builds the province picker, whose callback writes the
 * chosen province into myScore. Typing a score triggers a debounced rank query; its result goes
 * into myScore and is shown by setScoreRank. Every selection changes the shared myScore and then
 * redraws the selection states from it. saveInfo validates the record before saving it and opening
 * VolunteerActivity.
 */
package com.talvidex.main.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.alibaba.fastjson.JSON
import com.talvidex.ext.clickHandle
import com.talvidex.lib_user.utils.MmkvUtils
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.bean.MyScore
import com.talvidex.main.bean.subjectMainList
import com.talvidex.main.model.RecordScoreModel
import com.talvidex.main.ui.fragment.ProvinceListFragment
import com.talvidex.main.utils.ScoreUtils
import com.blankj.utilcode.util.ToastUtils
import com.solrelor.sumtestinfo.databinding.ActivityRecordScoreBinding
import java.util.Calendar
import kotlinx.coroutines.Dispatchers

class RecordScoreActivity : BaseViewModelActivity2<RecordScoreModel, ActivityRecordScoreBinding>() {
    companion object {
        const val KEY_SCORE_RECORD = "key_score_record"
    }

    /**
     * Every handler writes this and every redraw reads it; initData may replace it with the parsed
     * saved record, so code must always go through the property rather than hold the old instance.
     */
    var myScore = MyScore()
    private val debouncer = Debouncer(2000, Dispatchers.Default)
    /**
     * Assigned later in initView, before any click can arrive; the llCity handler reads it, so
     * that assignment must stay inside initView.
     */
    private lateinit var provinceFragment: ProvinceListFragment

    override fun createViewModel(): RecordScoreModel {
        return RecordScoreModel()
    }

    override fun createViewBinding(): ActivityRecordScoreBinding {
        return ActivityRecordScoreBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            ivCommonBack.setOnClickListener {
                finish()
            }
            llCity.setOnClickListener {
                // Stops a quick second tap from adding the same dialog fragment again while it is
                // showing.
                if (provinceFragment.isAdded) return@setOnClickListener
                provinceFragment.show(supportFragmentManager, "province")
            }
        }

        initData()

        provinceFragment = ProvinceListFragment().apply {
            // cityId set here is later passed to the rank query, so a score typed before a
            // province is picked is queried with whatever cityId myScore already held.
            mClickListener = {
                binding.tvCity.text = it.provinceName
                myScore.city = it.provinceName
                myScore.cityId = it.provinceId
            }
        }

        binding.apply {
            tvWL.setOnClickListener {
                // Indices 0 and 1 pair with tvWL and tvLS, and mainSubjectChanged and saveInfo
                // compare against the same two entries.
                addOrRemoveMainSubject(subjectMainList[0])
            }
            tvLS.setOnClickListener {
                addOrRemoveMainSubject(subjectMainList[1])
            }
            tvHX.setOnClickListener {
                // These literals must match the ones in ciSubjectChanged exactly, since the
                // selected state is redrawn with contains.
                addOrRemoveSubject("化学")
            }
            tvSW.setOnClickListener {
                addOrRemoveSubject("生物")
            }
            tvZZ.setOnClickListener {
                addOrRemoveSubject("政治")
            }
            tvDL.setOnClickListener {
                addOrRemoveSubject("地理")
            }
            tvSubmit.setOnClickListener {
                saveInfo()
            }

            // The watcher is registered after initData has set etScore's text, so restoring a
            // saved score fires no rank query and the saved rank is shown instead.
            etScore.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val score = s.toString()
                    if (TextUtils.isEmpty(score)) return
                    // A number too long for an Int is no score: nothing is looked up.
                    val scoreInt = score.toIntOrNull() ?: return
                    // Blank or non-numeric text, and values that ScoreUtils.isValidScore rejects,
                    // never reach the query.
                    if (!ScoreUtils.isValidScore(scoreInt)) return

                    // Query the rank only after typing has paused
                    debouncer.debounce {
                        // With the activity as lifecycle owner, a null result leaves the
                        // previously shown rank as it was.
                        model.getScoreRank(scoreInt, myScore.cityId).observe(this@RecordScoreActivity) {
                            if (it != null) {
                                myScore.scoreRank = it.rankRange
                                // Stored as text because setScoreRank tests it with
                                // TextUtils.isEmpty.
                                myScore.scoreRankMax = it.total.toString()
                                setScoreRank()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Empty fields skip the assignment, so the view keeps its previous text rather than being
     * cleared.
     */
    internal fun setScoreRank() {
        binding.apply {
            if (!TextUtils.isEmpty(myScore.scoreRankMax)) tvScoreRankMax.text =
                myScore.scoreRankMax.toString()
            if (!TextUtils.isEmpty(myScore.scoreRank)) tvScoreRank.text =
                myScore.scoreRank.toString()
        }
    }

    private fun initData() {
        // The empty default means no saved record, and the fresh MyScore is kept.
        val string = MmkvUtils.get(KEY_SCORE_RECORD, "")
        if (!TextUtils.isEmpty(string)) {
            myScore = JSON.parseObject(string, MyScore::class.java)
        }

        binding.apply {
            // A null score leaves the field blank instead of showing the word null.
            if (myScore.score != null) {
                etScore.setText(myScore.score.toString())
            }
            tvCity.text = myScore.city
            setScoreRank()
            mainSubjectChanged()
            ciSubjectChanged()
        }

        model.getProvinceList()
        initTopInfo()
    }

    private fun initTopInfo() {
        val instance = Calendar.getInstance().apply {
            // Shows the previous calendar year: a clock in year N displays N-1.
            add(Calendar.YEAR, -1)
        }
        val year = instance.get(Calendar.YEAR)
        binding.tvTopYear.text = year.toString()
    }

    private fun saveInfo() {
        val score = binding.etScore.text.toString()
        if (TextUtils.isEmpty(score)) {
            ToastUtils.showShort("请输入分数")
            return
        } else {
            // toIntOrNull returns null for non-numeric or overflowing text, which the next check
            // catches.
            myScore.score = score.toIntOrNull()
        }
        if (myScore.score == null) {
            ToastUtils.showShort("请输入分数")
            return
        }
        // Bounds are inclusive: 1000 passes and 1001 is rejected.
        if (myScore.score!! < 0 || myScore.score!! > 1000) {
            ToastUtils.showShort("请输入合理的分数")
            return
        }

        // This also catches an empty string left by toggling the main subject off.
        if (myScore.subjectMain != subjectMainList[0] && myScore.subjectMain != subjectMainList[1]) {
            ToastUtils.showShort("请选择首选科目")
            return
        }

        // addOrRemoveSubject never allows more than two, so this requires exactly two.
        if (myScore.subject2.size < 2) {
            ToastUtils.showShort("次选科目4选2")
            return
        }
        // Saving happens only after every check passes, but a parsed score stays in memory even
        // when a later check fails.
        val jsonString = JSON.toJSONString(myScore)
        MmkvUtils.save(KEY_SCORE_RECORD, jsonString)
        jump()
    }

    private fun jump() {
        clickHandle {
            startActivity(Intent(this@RecordScoreActivity, VolunteerActivity::class.java))
            finish()
        }
    }

    private fun addOrRemoveMainSubject(subjectMain: String) {
        // Tapping the selected main subject clears it and tapping the other replaces it, so at
        // most one is ever set.
        if (myScore.subjectMain == subjectMain) {
            myScore.subjectMain = ""
        } else {
            myScore.subjectMain = subjectMain
        }
        mainSubjectChanged()
    }

    private fun addOrRemoveSubject(subject: String) {
        // Example: with [化学, 生物] selected, tapping 地理 shows a toast and leaves the list as it was,
        // while tapping 化学 leaves [生物].
        if (myScore.subject2.contains(subject)) {
            myScore.subject2.remove(subject)
        } else if (myScore.subject2.size >= 2) {
            ToastUtils.showShort("最多选择2个科目")
        } else {
            myScore.subject2.add(subject)
        }
        ciSubjectChanged()
    }

    private fun mainSubjectChanged() {
        binding.apply {
            // Both are cleared first, so the redraw reflects only the current state of myScore.
            tvWL.isSelected = false
            tvLS.isSelected = false
            if (TextUtils.isEmpty(myScore.subjectMain)) return@apply
            if (myScore.subjectMain == subjectMainList[0]) {
                tvWL.isSelected = true
            }
            if (myScore.subjectMain == subjectMainList[1]) {
                tvLS.isSelected = true
            }
        }
    }

    private fun ciSubjectChanged() {
        binding.apply {
            // The same reset-then-set pattern means a removed subject loses its highlight.
            tvHX.isSelected = false
            tvSW.isSelected = false
            tvZZ.isSelected = false
            tvDL.isSelected = false
            if (myScore.subject2.isEmpty()) return@apply
            if (myScore.subject2.contains("化学")) {
                tvHX.isSelected = true
            }
            if (myScore.subject2.contains("生物")) {
                tvSW.isSelected = true
            }
            if (myScore.subject2.contains("政治")) {
                tvZZ.isSelected = true
            }
            if (myScore.subject2.contains("地理")) {
                tvDL.isSelected = true
            }
        }
    }
}
