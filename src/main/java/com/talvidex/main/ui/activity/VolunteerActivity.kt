/*
 * Shows recommended schools or subjects for a score record saved in MMKV, grouped into three
 * tiers, and lets the user build a volunteer list of at most ten entries. initData reads the score
 * and the saved list, registers the LiveData observer and then calls queryTypeChanged, which shows
 * the loading dialog and calls RecordScoreModel.getVolunteerInfo. Each result is cached in
 * volunteerInfo and sent through addData into the adapter. The tier tabs only re-filter that
 * cached result and send no new request. Each row's add button appends to myVolList and rewrites
 * the whole list as JSON under KEY_VOLUNTEER_LIST.
 */
package com.talvidex.main.ui.activity

import android.content.Intent
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.model.Volunteer
import com.talvidex.lib_user.model.VolunteerInfo
import com.talvidex.lib_user.utils.MmkvUtils
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.bean.MyScore
import com.talvidex.main.model.RecordScoreModel
import com.talvidex.main.ui.adapter.ViewBindAdapter
import com.talvidex.main.ui.adapter.bindAdapter
import com.talvidex.main.ui.fragment.ScoreEditFragment
import com.blankj.utilcode.util.ToastUtils
import com.solrelor.sumtestinfo.R
import com.solrelor.sumtestinfo.databinding.ActivityVolunteerBinding
import com.solrelor.sumtestinfo.databinding.ItemVolunteerBinding
import com.bumptech.glide.Glide

class VolunteerActivity : BaseViewModelActivity2<RecordScoreModel, ActivityVolunteerBinding>() {
    /**
     * Holds the last result from the observer. It is null until the first result arrives, so a
     * tier tab tapped before then changes type but redraws nothing.
     */
    var volunteerInfo: VolunteerInfo? = null
    /**
     * addData compares this with exact string equality. Any value other than the four tab strings
     * leaves the list empty and no tab selected.
     */
    var type: String = "全部"//全部,冲击，稳妥，保底
    /**
     * Passed unchanged as the last argument of getVolunteerInfo. queryTypeChanged selects the
     * school tab only for 1 and the subject tab for any other value.
     */
    var queryType: Int = 1//查询类型 1=院校，2=专业
    /**
     * Assigned in initData before queryTypeChanged runs. getData reads it, so no request can be
     * sent before initData has parsed the record.
     */
    private lateinit var myScore: MyScore
    lateinit var adapter: ViewBindAdapter<Volunteer, ItemVolunteerBinding>
    /**
     * The same instance is cleared, refilled and handed to the adapter on every addData call.
     */
    val dataList = arrayListOf<Volunteer>()
    /**
     * Mirrors the JSON saved under KEY_VOLUNTEER_LIST. Its size drives the cap in the add button
     * and the count in the label.
     */
    val myVolList = arrayListOf<Volunteer>()
    private lateinit var scoreEditFragment: ScoreEditFragment

    override fun createViewModel(): RecordScoreModel =RecordScoreModel()

    override fun createViewBinding(): ActivityVolunteerBinding = ActivityVolunteerBinding.inflate(layoutInflater)

    override fun initView() {
        binding.ivCommonBack.setOnClickListener { finish() }
        scoreEditFragment = ScoreEditFragment()
        // Each confirmed edit reruns the whole of initData, which re-reads the score, reloads the
        // saved list and sends a new request with the current queryType.
        scoreEditFragment.mClickListener = {
            initData()
        }
        initAdapter()
        initListener()
        initData()
    }

    private fun initListener() {
        binding.tvScoreInfo.setOnClickListener {
            // Calling show on a fragment that is already added throws IllegalStateException, so
            // repeated taps while the dialog is open are ignored.
            if (scoreEditFragment.isAdded) return@setOnClickListener
            scoreEditFragment.show(supportFragmentManager,"scoreEdit")
        }
        binding.tvSchool.setOnClickListener {
            queryType = 1
            queryTypeChanged()
        }
        binding.tvSubject.setOnClickListener {
            queryType = 2
            queryTypeChanged()
        }

        binding.tvAll.setOnClickListener {
            type = "全部"
            // Re-filters the cached result only. No request is sent and no loading dialog is
            // shown.
            volunteerInfo?.let { it1 -> addData(it1) }
        }
        binding.tvChongji.setOnClickListener {
            type = "冲击"
            volunteerInfo?.let { it1 -> addData(it1) }
        }
        binding.tvWen.setOnClickListener {
            type = "稳妥"
            volunteerInfo?.let { it1 -> addData(it1) }
        }
        binding.tvBaodi.setOnClickListener {
            type = "保底"
            volunteerInfo?.let { it1 -> addData(it1) }
        }
        binding.tvMyVol.setOnClickListener {
            startActivity(Intent(this,MyVolunteerActivity::class.java))
        }
    }

    private fun setMyVolText() {
        // For example, three saved entries give "志愿表(3)", and an empty list gives the plain title.
        if (myVolList.size > 0){
            binding.tvMyVol.text = "志愿表(${myVolList.size})"
        }else{
            binding.tvMyVol.text = "志愿表"
        }
    }

    private fun initData() {
        val scoreStr = MmkvUtils.get("key_score_record", "")
        // Without a score record, getData would have nothing to send, so the screen closes
        // instead.
        if (TextUtils.isEmpty(scoreStr)){
            ToastUtils.showShort("数据错误")
            finish()
            return
        }
        myScore = JSON.parseObject(scoreStr,MyScore::class.java)
        binding.tvCity.text = myScore.city
        binding.tvScoreInfo.text = myScore.getInfoTxt2()
        val volListStr = MmkvUtils.get(KEY_VOLUNTEER_LIST, "")
        // When nothing is saved, myVolList and the label keep whatever they held before.
        if (!TextUtils.isEmpty(volListStr)){
            val temp = JSON.parseArray(volListStr, Volunteer::class.java)
            myVolList.clear()
            if (temp != null){
                myVolList.addAll(temp)
            }
            setMyVolText()
        }
        // The observer is registered before queryTypeChanged sends the first request. Each result
        // resets the filter to "全部", so switching between school and subject always returns to the
        // full list, and a null result closes the screen.
        // initData runs again after each score edit, so the earlier observer is removed first.
        model.volunteerInfo.removeObservers(this)
        model.volunteerInfo.observe(this){
            hideLoadingDialog()
            if (it != null){
                volunteerInfo = it
                type = "全部"
                addData(it)
            }else{
                ToastUtils.showShort("数据错误")
                finish()
            }
        }
        // Sends the first request only after the observer exists, so the result is handled by the
        // observer above.
        queryTypeChanged()
    }

    private fun queryTypeChanged(){
        binding.tvSchool.isSelected = false
        binding.tvSubject.isSelected = false
        if (queryType == 1){
            binding.tvSchool.isSelected = true
        }else{
            binding.tvSubject.isSelected = true
        }
        getData()
    }

    private fun getData() {
        showLoadingDialog()
        // The !! throws NullPointerException if the parsed record has no score.
        model.getVolunteerInfo(myScore.score!!,myScore.city,myScore.subjectMain,queryType)
    }

    private fun addData(info: VolunteerInfo) {
        dataList.clear()
        // All four tabs are cleared first, so exactly one ends up selected for the four known type
        // values.
        binding.tvAll.isSelected = false
        binding.tvChongji.isSelected = false
        binding.tvWen.isSelected = false
        binding.tvBaodi.isSelected = false
        if (type == "冲击"){
            binding.tvChongji.isSelected = true
            val temp = info.chongList
            if (temp != null){
                dataList.addAll(temp)
            }
        }else if (type == "稳妥"){
            binding.tvWen.isSelected = true
            val temp = info.wenList
            if (temp != null){
                dataList.addAll(temp)
            }
        }else if (type == "保底"){
            binding.tvBaodi.isSelected = true
            val temp = info.baoList
            if (temp != null){
                dataList.addAll(temp)
            }
        }else if (type == "全部"){
            // "全部" concatenates the three tiers in the order chong, wen, bao, and null tiers are
            // skipped. For example, tiers of 3, null and 2 give 5 rows, with the two bao rows
            // last.
            binding.tvAll.isSelected = true
            val temp = info.chongList
            if (temp != null){
                dataList.addAll(temp)
            }
            val temp2 = info.wenList
            if (temp2 != null){
                dataList.addAll(temp2)
            }
            val temp3 = info.baoList
            if (temp3 != null){
                dataList.addAll(temp3)
            }
        }
        // The same dataList instance is passed every time, so notifyDataSetChanged is called
        // afterwards to redraw every row.
        adapter.submitList(dataList)
        adapter.notifyDataSetChanged()
        // The list and the empty view are toggled so that only one of them is visible at a time.
        if (dataList.size > 0){
            binding.rvVolunteer.show()
            binding.llEmpty.hide()
        }else{
            binding.rvVolunteer.hide()
            binding.llEmpty.show()
        }
    }

    private fun initAdapter() {
        adapter = binding.rvVolunteer.bindAdapter<Volunteer, ItemVolunteerBinding> {
            onBindView { bindView: ItemVolunteerBinding, data, position ->

                bindView.tvName.text = data.name
                bindView.tvCode.text = "代码" + data.schoolId
                // The average label is hidden for an empty value or "-", but its text is still
                // set, so it shows correctly when the holder is reused for a row that has an
                // average.
                if (TextUtils.isEmpty(data.average) || data.average == "-"){
                    bindView.tvAvgScore.hide()
                }else{
                    bindView.tvAvgScore.show()
                }
                bindView.tvAvgScore.text = "平均分 " + data.average
                bindView.tvMinScore.text = "最低分 " + data.min
                bindView.tvLocal.text = data.schoolProvinceName.toString()
                bindView.tvSpName.text = data.spName.toString()
                bindView.tvInfo.text = data.info
                Glide.with(this@VolunteerActivity).load(data.schoolLogo).error(R.drawable.school_bad).into(bindView.ivCover)
                // The tier is chosen from schoolType: 1 gives 冲击, 2 gives 较稳, and any other value,
                // null included, gives 保底. The percentage text is fixed per tier and is not read
                // from the data.
                when(data.schoolType){
                    1 -> {
                        bindView.tvChongji.text = "冲击"
                        bindView.tvPercent.text = "20%"
                        bindView.tvPercent.setBackgroundResource(R.drawable.bg_chongji_text)
                        bindView.tvChongji.setBackgroundResource(R.drawable.bg_chongji_icon)
                    }
                    2 -> {
                        bindView.tvChongji.text = "较稳"
                        bindView.tvPercent.text = "50%"
                        bindView.tvPercent.setBackgroundResource(R.drawable.bg_jiaowen_text)
                        bindView.tvChongji.setBackgroundResource(R.drawable.bg_jiaowen_icon)
                    }
                    else -> {
                        bindView.tvChongji.text = "保底"
                        bindView.tvPercent.text = "80%"
                        bindView.tvPercent.setBackgroundResource(R.drawable.bg_baodi_text)
                        bindView.tvChongji.setBackgroundResource(R.drawable.bg_baodi_icon)
                    }
                }
                // The cap counts entries already in myVolList. For example, with 9 entries a tap
                // saves 10, and the next tap only shows the toast. Duplicates are not checked, so
                // the same row can be added again and counts again toward the cap.
                bindView.tvAddVol.setOnClickListener {
                    if (myVolList.size >= 10){
                        ToastUtils.showShort("做多可选10个志愿")
                        return@setOnClickListener
                    }
                    myVolList.add(data)
                    setMyVolText()
                    // The whole list is reserialized on each add, replacing the saved JSON array.
                    MmkvUtils.save(KEY_VOLUNTEER_LIST,JSON.toJSONString(myVolList))
                    ToastUtils.showShort("加入成功")
                }
            }
        }

    }

    companion object{
        /**
         * initData parses this value back with JSON.parseArray as a list of Volunteer.
         */
        const val KEY_VOLUNTEER_LIST = "key_volunteer_list"
    }
}
