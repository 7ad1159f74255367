/*
 * Builds the home screen: a countdown title, shortcut buttons that open other activities, a
 * salary-top row, a score-trend line chart, a mock-application card, a banner ad and a list of
 * articles. Server data comes from ScoreModel LiveData observed in initData and initView, each
 * observer paired with a fetch call, and the chart is rebuilt whenever the city score map changes.
 * The mock card and the ad are refreshed in onResume from values read through MmkvUtils and
 * AppInfo, so anything stored while another screen was open shows on return. The article list uses
 * a ViewBindAdapter built once in initAdapter and filled with the fixed policyList.
 */
package com.talvidex.main.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.talvidex.ext.checkFunctionEnabled
import com.talvidex.ext.clickHandle
import com.talvidex.ext.hide
import com.talvidex.ext.isVip
import com.talvidex.ext.show
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.utils.AppConfigUtils
import com.talvidex.lib_user.utils.MmkvUtils
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.bean.GaoKaoInfo
import com.talvidex.main.bean.MyScore
import com.talvidex.main.bean.ScoreInfo
import com.talvidex.main.constans.listSchoolCover
import com.talvidex.main.constans.policyList
import com.talvidex.main.model.RecordScoreModel
import com.talvidex.main.model.ScoreModel
import com.talvidex.main.ui.activity.ArticleActivity
import com.talvidex.main.ui.activity.MonitorActivity
import com.talvidex.main.ui.activity.MyVolunteerActivity
import com.talvidex.main.ui.activity.RecordScoreActivity
import com.talvidex.main.ui.activity.SalaryRankActivity
import com.talvidex.main.ui.activity.SchoolRankActivity
import com.talvidex.main.ui.activity.SchoolSearchActivity
import com.talvidex.main.ui.activity.ScoreHistoryActivity
import com.talvidex.main.ui.activity.ScoreQueryActivity
import com.talvidex.main.ui.activity.VolunteerActivity
import com.talvidex.main.ui.adapter.BindViewAdapterConfig
import com.talvidex.main.ui.adapter.DefaultDiffCallback
import com.talvidex.main.ui.adapter.FooterViewHolder
import com.talvidex.main.ui.adapter.HeaderViewHolder
import com.talvidex.main.ui.adapter.ViewBindAdapter
import com.talvidex.main.ui.adapter.ViewBindViewHolder
import com.solrelor.sumtestinfo.databinding.FragmentIndex2Binding
import com.solrelor.sumtestinfo.databinding.ItemPolicyBinding
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import java.util.Calendar

/**顶部搜索栏+文章列表*/
class IndexFragment : BaseViewModelFragment2<ScoreModel, FragmentIndex2Binding>() {

    private val TAG = "IndexFragment"
    /**
     * Matches each run of decimal digits; getEntries uses it both to pull a score out of free text
     * and to pull the year out of time_year.
     */
    val numberRegex = Regex("\\d+")
    /**
     * Set once by initAdapter; kept as a field so the list stays reachable after setup.
     */
    private var adapterGongLue: ViewBindAdapter<GaoKaoInfo, ItemPolicyBinding>? = null

    override fun createViewModel(): ScoreModel {
        return ScoreModel()
    }

    override fun createViewBinding(): FragmentIndex2Binding {
        return FragmentIndex2Binding.inflate(layoutInflater)

    }

    /**
     * The observer is registered before getSalaryTopList runs, so the result of that fetch reaches
     * it. The three slots always get text: names from the first three entries, or the fixed
     * fallback labels when the list is null, empty or has fewer than three entries.
     */
    override fun initData() {
        binding.flMonitorView.show()
        model.salaryTopList.observe(this) { info ->
            if (!info.isNullOrEmpty()) {
                if (info.size >= 3) {
                    // A null name shows as an empty slot instead of hiding the row.
                    val top1 = info[0].name ?: ""
                    val top2 = info[1].name ?: ""
                    val top3 = info[2].name ?: ""

                    setSalaryTopValue(top1, top2, top3)
                } else {
                    setSalaryTopValue("人工智能", "金融", "新能源")
                }
            } else {
                setSalaryTopValue("人工智能", "金融", "新能源")
            }

        }

        model.getSalaryTopList()

    }

    /**
     * Runs on every resume, so it rereads the stored score record each time. With a record, the
     * card switches to its filled state and starts a volunteer lookup; without one, only a click
     * on the monitor frame is wired, and it opens RecordScoreActivity.
     */
    private fun setMoniData() {
        val scoreData = MmkvUtils.get("key_score_record", "")
        if (!TextUtils.isEmpty(scoreData)) {
            // The stored value is the JSON text of a MyScore; its score must be non-null further
            // down.
            val myScore = JSON.parseObject(scoreData, MyScore::class.java)
            // A fresh RecordScoreModel is created on each call, and its observer below is tied to
            // this fragment's lifecycle.
            val recordScoreModel = RecordScoreModel()
            binding.moniView.apply {
                tvMoniInfo.text = myScore.getInfoTxt()
                llInfoLess.hide()
                llInfoGet.show()
                tvMoniInfoDes.hide()
                tvMoniInfo.show()
                tvMoniInfo.setOnClickListener {
                    startActivity(
                        Intent(
                            requireContext(), RecordScoreActivity::class.java
                        )
                    )
                }

                // The button's label and target depend on whether a volunteer list has been saved:
                // with one it opens MyVolunteerActivity, otherwise it sends the user back to
                // RecordScoreActivity to edit the score.
                val str = MmkvUtils.get("key_volunteer_list", "")
                if (!TextUtils.isEmpty(str)) {
                    tvMoniBtn.text = "我的志愿表"
                    tvMoniBtn.setOnClickListener {
                        clickHandle {
                            startActivity(Intent(requireContext(), MyVolunteerActivity::class.java))
                        }
                    }
                } else {
                    tvMoniBtn.text = "编辑"
                    tvMoniBtn.setOnClickListener {
                        startActivity(
                            Intent(
                                requireContext(), RecordScoreActivity::class.java
                            )
                        )
                    }
                }

                llInfoGet.setOnClickListener {
                    clickHandle {
                        startActivity(Intent(requireContext(), VolunteerActivity::class.java))
                    }
                }

                // The three counters show the sizes of the reach, match and safe lists; a missing
                // list counts as 0.
                recordScoreModel.volunteerInfo.observe(this@IndexFragment) {
                    it?.let {
                        tvChongji.text = (it.chongList?.size ?: 0).toString()
                        tvWen.text = (it.wenList?.size ?: 0).toString()
                        tvBaodi.text = (it.baoList?.size ?: 0).toString()
                    }
                }
                // score is force-unwrapped, so a stored record without a score throws here.
                recordScoreModel.getVolunteerInfo(
                    myScore.score!!, myScore.city, myScore.subjectMain
                )
                // Called only on the path where a score record exists.
                showOpenVip()
            }
        } else {
            binding.flMonitorView.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(), RecordScoreActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Limits the VIP dialog to one showing per fragment instance, even though setMoniData runs on
     * every resume.
     */
    private var isShowOpened = false
    /**
     * Assigned only inside showOpenVip, just before it is shown.
     */
    private lateinit var openVipFragment: OpenVipFragment

    /**
     * Returns early for VIP users and after the first showing; otherwise it shows a new
     * OpenVipFragment on the activity's fragment manager under the tag "openVipFragment".
     */
    private fun showOpenVip() {
        if (isVip()) {
            return
        }
        if(isShowOpened){
            return
        }
        openVipFragment=OpenVipFragment()
        if(openVipFragment.isAdded){
            return
        }
        openVipFragment.show(requireActivity().supportFragmentManager,"openVipFragment")
        isShowOpened = true
    }

    private fun setSalaryTopValue(top1: String, top2: String, top3: String) {
        binding.tvSalaryTop1.text = top1
        binding.tvSalaryTop2.text = top2
        binding.tvSalaryTop3.text = top3
    }

    /**
     * The title countdown and the article list are set up before the click listeners. Every
     * shortcut launch runs inside checkFunctionEnabled, so each can be blocked by that check.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        getGaoKaoDays()
        initAdapter()
        /*搜索*/

        binding.ivAsk.setOnClickListener {
            checkFunctionEnabled(requireContext()) {
                SchoolSearchActivity.start(requireContext())
            }
        }

        binding.ivUniverseTop.setOnClickListener {
            checkFunctionEnabled(requireContext()) {
                SchoolRankActivity.start(requireContext())
            }
        }
        binding.rlQueryScore.setOnClickListener {
            checkFunctionEnabled(requireContext()) {
                ScoreQueryActivity.start(requireContext())
            }


        }
        /*薪资排行*/
        binding.rlSalaryTop.setOnClickListener {
            checkFunctionEnabled(requireContext()) {
                SalaryRankActivity.start(requireContext())
            }

        }

        binding.ivZhiYuan.setOnClickListener {
            checkFunctionEnabled(requireContext()) {
                requireContext().startActivity(Intent(requireContext(), MonitorActivity::class.java))
            }
        }

        /*历年分数*/
        binding.ivScoreHistory.setOnClickListener {
            checkFunctionEnabled(requireContext()) {
                requireContext().startActivity(Intent(requireContext(), ScoreHistoryActivity::class.java))
            }
        }

        /*折线图*/
        binding.lineChart.setOnClickListener {
            checkFunctionEnabled(requireContext()) {
                requireContext().startActivity(Intent(requireContext(), ScoreHistoryActivity::class.java))
            }
        }

        /*获取分数趋势*/
        model.getCityScoreMap("北京")
        // The observer force-unwraps the map, so a null value posted to cityScoreMap throws here.
        model.cityScoreMap.observe(this, Observer {
            setLineChart(it!!)
        })
    }

    /**
     * Each key of the map becomes one line, named and colored by its batch. HashMap order is not
     * fixed, so the order of lines in the legend can change between updates.
     */
    @SuppressLint("SetTextI18n")
    private fun setLineChart(lineInfo: HashMap<String, ArrayList<ScoreInfo>>) {
        val lineData = LineData()
        for ((batch, scoreList) in lineInfo) {
            val lineDataSet = getDataSet(batch, getEntries(scoreList))
            lineData.addDataSet(lineDataSet)
        }

        binding.lineChart.data = lineData


        // 设置 X 轴和 Y 轴的标签
        binding.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.lineChart.xAxis.granularity = 1f
        // The y axis starts at 0 rather than near the lowest score.
        binding.lineChart.axisLeft.axisMinimum = 0f

        binding.lineChart.description.isEnabled = false

        // These fixed labels cover 2024 back to 2019, at the x values getEntries gives those years.
        // A point of any other year would have no label.
        binding.lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(
            listOf(
                "2024", "2023", "2022", "2021", "2020", "2019"
            )
        )
        binding.lineChart.invalidate()
    }

    /**
     * Two of the named batches map to the same color, and any batch name not listed gets the last
     * color.
     */
    private fun getColorByBatch(batch: String): Int {
        return when (batch) {
            "一本" -> Color.parseColor("#FF9B54")
            "二本" -> Color.parseColor("#5181FB")
            "本科" -> Color.parseColor("#FF9B54")
            else -> Color.parseColor("#999999")
        }
    }

    private fun getEntries(list: ArrayList<ScoreInfo>): List<Entry> {
        val entries = ArrayList<Entry>()
        // The x value counts the year back from 2024, matching the x-axis labels "2024", "2023",
        // ..., so a missing year or a score with no digits leaves a gap and the remaining points
        // stay on their own year. A row without a year keeps its position after sorting.
        list.sortedByDescending { it.time_year }.forEachIndexed { index, scoreInfo ->
            val score1 = scoreInfo.score1
            // A null score1 is skipped. Only the first run of digits is used: "550分" gives 550f,
            // and "550-560" also gives 550f.
            val matches = numberRegex.findAll(score1 ?: "")
            val numbers = matches.map { it.value }.toList()
            if (numbers.isNotEmpty()) {
                val score = numbers[0].toFloat()
                // When time_year has digits, x is 2024 minus the first run of them: "2021" gives x
                // = 3, the index of the "2021" label. A year later than 2024 gives a negative x,
                // which has no label. Without a year, the position in the descending sort is used.
                val x = scoreInfo.time_year?.let { numberRegex.find(it) }?.let { 2024 - it.value.toInt() } ?: index
                entries.add(Entry(x.toFloat(), score))
            }
        }
        return entries
    }

    /**
     * The batch name doubles as the legend label, and every point shows its value as text.
     */
    private fun getDataSet(batch: String, entries: List<Entry>): LineDataSet {
        val dataSet = LineDataSet(entries, batch)
        val color = getColorByBatch(batch)
        dataSet.circleColor = color
        dataSet.color = color
        dataSet.lineWidth = 2f
        dataSet.setDrawIcons(false)
        dataSet.setDrawValues(true) // 显示数据点的值
        dataSet.valueTextColor = resources.getColor(com.talvidex.lib_user.R.color.black9)
        return dataSet
    }

    /**
     * Both refreshes run here rather than in initView so that a score record saved in another
     * screen, or a change in VIP state, shows as soon as the user returns.
     */
    override fun onResume() {
        super.onResume()
        setMoniData()

        showAd()
    }

    /**
     * The banner is skipped for VIP users and when the ad config turns ads off; otherwise
     * AdManager puts it into flAdContainer.
     */
    private fun showAd() {
        if (AppInfo.isVip()) return
        if (!AppConfigUtils.getAdConfig().adEnabled) return
        AdManager.showBannerAd(requireContext(), binding.flAdContainer)

    }

    /**
     * Builds the adapter from a BindViewAdapterConfig: the config holds the bind and click
     * callbacks, and the anonymous adapter below calls them with positions that leave out the
     * header.
     */
    private fun initAdapter() {
        val mRecyclerView = binding.rvGongLue
        val viewBindAdapterConfig = BindViewAdapterConfig<GaoKaoInfo, ItemPolicyBinding>()

        viewBindAdapterConfig.onBindView { binding, item, position ->
            val newPosition = position % listSchoolCover.size
            val resId = listSchoolCover[newPosition]
            Glide.with(binding.root).load(resId).into(binding.ivCover)
            binding.tvTitle.text = item.name
            // The count is drawn again on every bind, so scrolling an item back into view can show
            // a different number.
            val browseCount = (1000..7999).random()
            binding.tvBrowsed.text = "$browseCount" + "人浏览"

        }

        viewBindAdapterConfig.onItemClick { binding, data, position ->
            ArticleActivity.start(requireContext(), data.name ?: "", data.url ?: "")
        }

        val callback = DefaultDiffCallback<GaoKaoInfo>()
        val mAdapter = object : ViewBindAdapter<GaoKaoInfo, ItemPolicyBinding>(callback) {

            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ): RecyclerView.ViewHolder {
                return when (viewType) {
                    // These branches rely on headerViewBinding and footerViewBinding being set
                    // whenever the adapter reports a header or footer type; a null binding throws.
                    typeHeader -> HeaderViewHolder(headerViewBinding!!)
                    typeFooter -> FooterViewHolder(footerViewBinding!!)
                    else -> {
                        val itemBinding = ItemPolicyBinding.inflate(
                            LayoutInflater.from(mRecyclerView.context), parent, false
                        )
                        ViewBindViewHolder(itemBinding)
                    }

                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (getItemViewType(position) == typeNormal) {
                    // With a header, adapter position 1 is item 0 of the submitted list; without
                    // one, positions match the list directly.
                    val newPosition = if (headerViewBinding != null) position - 1 else position

                    viewBindAdapterConfig.bindView.invoke(
                        (holder as ViewBindViewHolder<ItemPolicyBinding>).bindView, getItem(
                            newPosition
                        ), newPosition
                    )
                    holder.itemView.setOnClickListener {
                        viewBindAdapterConfig.mOnItemClick?.invoke(
                            holder.bindView, getItem(
                                newPosition
                            ), newPosition
                        )
                    }
                    holder.itemView.setOnLongClickListener {
                        viewBindAdapterConfig.mOnItemLongClick?.invoke(
                            holder.bindView, getItem(
                                newPosition
                            ), newPosition
                        )
                        // Returning true consumes the long press even when no long-click callback
                        // is configured.
                        true
                    }
                }

            }
        }
        // Any decoration already on the list is removed first, so repeated setup leaves only the
        // configured one.
        viewBindAdapterConfig.itemDecoration?.let {
            if (mRecyclerView.itemDecorationCount > 0) mRecyclerView.removeItemDecoration(
                mRecyclerView.getItemDecorationAt(0)
            )
            // 由配置的回调计算每一项的偏移
            mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    it(outRect, view, parent, state)
                }
            })
        }
        // Falls back to a vertical LinearLayoutManager when the config gives none.
        mRecyclerView.layoutManager =
            viewBindAdapterConfig.layoutManger ?: LinearLayoutManager(mRecyclerView.context)

        mRecyclerView.adapter = mAdapter
        // Header and footer are added only after the adapter is attached, and only when the config
        // supplies their bindings.
        if (viewBindAdapterConfig.headerViewBinding != null) {
            mAdapter.addHeader(viewBindAdapterConfig.headerViewBinding!!)
        }

        if (viewBindAdapterConfig.footerViewBinding != null) {
            mAdapter.addFooter(viewBindAdapterConfig.footerViewBinding!!)
        }
        adapterGongLue = mAdapter

        adapterGongLue?.submitList(policyList)
    }


    /**
     * The title has three states: the exam-day text on month 6 days 7 and 8, the home-page text
     * for any later day of the year, and otherwise a count of days until month 6 day 7 of the
     * current year.
     */
    private fun getGaoKaoDays() {
        val calendar = Calendar.getInstance()
        val currentTimeMillis = System.currentTimeMillis()
        calendar.timeInMillis = currentTimeMillis

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH is zero-based
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        if (month == 6 && (day == 7 || day == 8)) {
            binding.tvTitle.text = "今天高考日"
        } else if (month > 6 || (month == 6 && day > 8)) {
            binding.tvTitle.text = "首页"
        } else {
            // Only month and day change, so the target keeps the current time of day and the
            // difference is a whole number of days. On month 6 day 1 this gives 6.
            calendar.set(Calendar.MONTH, Calendar.JUNE)
            calendar.set(Calendar.DAY_OF_MONTH, 7)

            val targetTimeMillis = calendar.timeInMillis
            val diffInMillis = targetTimeMillis - currentTimeMillis
            // Integer division drops any leftover part of a day.
            val daysUntil6_7 = diffInMillis / 1000 / 3600 / 24

            binding.tvTitle.text = "还有${daysUntil6_7}天高考"
        }
    }

}
