/*
 * Shows score history for a chosen city and year as a list, plus a line chart of scores per batch
 * across years. initView registers LiveData observers on the model and asks it for the history,
 * the city list and the city score map. Each emission rebuilds the list adapter, the city picker
 * or the chart. Picking a city reloads both the history and the chart, while picking a year
 * reloads only the history. The city and year fields hold the current selection that both picker
 * callbacks read and pass to the model.
 */
package com.talvidex.main.ui.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.ext.canShowAd
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_user.R
import com.talvidex.lib_user.utils.LogUtils
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.bean.ScoreInfo
import com.talvidex.main.model.ScoreModel
import com.talvidex.main.ui.adapter.ScoreHistoryAdapter
import com.talvidex.main.views.PopCityPicker
import com.talvidex.main.views.PopYearPicker
import com.solrelor.sumtestinfo.databinding.ActivityHistoryScoreBinding
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.lxj.xpopup.XPopup

class ScoreHistoryActivity : BaseViewModelActivity2<ScoreModel, ActivityHistoryScoreBinding>() {
    override fun createViewModel() = ScoreModel()
    override fun createViewBinding() = ActivityHistoryScoreBinding.inflate(layoutInflater)
    /**
     * Stays null until the first city list arrives, and each later list replaces it with a new
     * picker.
     */
    var cityPop: PopCityPicker? = null
    /**
     * Matches one run of digits and is used for both score text and year text.
     */
    val numberRegex = "\\d+".toRegex()
    var city = "北京"
    /**
     * Keeps its "年" suffix because the same string is shown in tvYear and sent to getScoreHistory.
     */
    var year = "2024年"

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Each emission creates a fresh layout manager and adapter instead of updating the
        // existing one.
        model.scoreHistory.observe(this) {
            val layoutManger = LinearLayoutManager(this)
            layoutManger.orientation = LinearLayoutManager.VERTICAL
            val adapter = ScoreHistoryAdapter(this, it!!.toMutableList())
            binding.rvScoreHistory.layoutManager = layoutManger
            binding.rvScoreHistory.adapter = adapter
        }
        model.cityList.observe(this) {
            val cityList = mutableListOf<String>()
            it!!.forEach {
                LogUtils.d("city: ${it.city}")
                cityList.add(it.city!!)
            }
            cityPop = PopCityPicker(this, cityList)
            // A picked city updates the label, then requests history for the current year and
            // chart data for the new city.
            cityPop!!.onOk = {
                city = it
                binding.tvCity.text = city
                model.getScoreHistory(city, year)
                model.getCityScoreMap(city)
            }
        }
        model.getScoreHistory(city, year)
        model.getCity()
        binding.tvCity.setOnClickListener {
            // Until the city list has loaded there is no picker to show.
            if (cityPop == null) return@setOnClickListener
            XPopup.Builder(this)
                .asCustom(cityPop)
                .show()
        }
        binding.tvYear.setOnClickListener {
            val pop = PopYearPicker(this)
            // The picker's value gets the "年" suffix added here, so the stored year always matches
            // the initial "2024年" format.
            pop.onOk = {
                year = "${it}年"
                binding.tvYear.text = year
                model.getScoreHistory(city, year)
            }
            XPopup.Builder(this)
                .asCustom(pop)
                .show()
        }
        model.getCityScoreMap(city)
        model.cityScoreMap.observe(this) {
            setLineChart(it!!)
        }
        showAd()
    }

    private fun setLineChart(lineInfo: HashMap<String, ArrayList<ScoreInfo>>){
        val lineData = LineData()
        // Each map key becomes one line labelled with that key and colored by getColorByBatch.
        lineInfo.forEach {
            val line = getDataSet(it.key, getEntries(it.value))
            lineData.addDataSet(line)
        }
        binding.lineChart.data = lineData
        binding.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.lineChart.xAxis.granularity = 1f
        binding.lineChart.axisLeft.axisMinimum = 0f
        binding.lineChart.description.isEnabled = false  // 禁用描述文字
        // Labels go by position: x 0 shows "2024" and x 5 shows "2019"; getEntries places each
        // point at its own year's x.
        binding.lineChart.xAxis.valueFormatter =
            IndexAxisValueFormatter(listOf("2024", "2023", "2022", "2021", "2020", "2019"))

        // 刷新图表
        binding.lineChart.invalidate()
    }
    private fun getColorByBatch(batch: String): Int {
        // "本科" and "一本" get the same orange, "二本" gets blue, and any other batch name falls back
        // to gray.
        return when (batch) {
            "本科" -> {
                Color.parseColor("#FF9B54")
            }
            "一本" -> {
                Color.parseColor("#FF9B54")
            }
            "二本" -> {
                Color.parseColor("#5181FB")
            }
            else -> Color.parseColor("#999999")
        }
    }
    private fun getEntries(list: ArrayList<ScoreInfo>): List<Entry> {
        val entries = mutableListOf<Entry>()
        // Newest year first, matching the x-axis labels
        val sortedList = list.sortedByDescending {
            it.time_year
        }
        // The x value counts the row's year back from 2024, so each point sits under its own axis
        // label and a missing year or a row with no digits leaves a gap instead of shifting later
        // years left. A row without a year keeps its position after sorting.
        for ((index, info) in sortedList.withIndex()) {
            val scoreDesc = info.score1 ?: ""
            // Only the first run of digits is plotted, so "520 (530)" plots 520. A null score1 is
            // skipped like one with no digits.
            val scoreResults = numberRegex.findAll(scoreDesc).map { it.value }.toList()
            if (scoreResults.isNotEmpty()) {
                val score = scoreResults[0].toFloat()
                // For example, a time_year of "2022年" gives 2024 - 2022 = 2, so the point sits at
                // x 2 under the "2022" label. If time_year is null or has no digits, the index in
                // the sorted list is used instead.
                val x = info.time_year?.let { numberRegex.find(it) }?.let { 2024 - it.value.toInt() } ?: index
                entries.add(Entry(x.toFloat(), score))
            }
        }
        return entries
    }
    private fun getDataSet(batchName: String, entries: List<Entry>): LineDataSet {
        // 创建数据集
        val dataSet = LineDataSet(entries, batchName)
        val color = getColorByBatch(batchName)

        dataSet.setCircleColor(color)
        dataSet.color = color
        dataSet.lineWidth = 2f  // 线条宽度
        dataSet.setDrawIcons(false)  // 禁用图标
        dataSet.setDrawValues(true)  // 显示数据值
        // Value labels use a fixed resource color, not the line's batch color.
        dataSet.valueTextColor = resources.getColor(R.color.black9)
        return dataSet
    }

    private fun showAd() {
        // The feed ad goes into flAdContainer only from inside the canShowAd block.
        canShowAd {
            AdManager.showFlowAd(this, binding.flAdContainer, "102971091", "102971091")
        }
    }

}
