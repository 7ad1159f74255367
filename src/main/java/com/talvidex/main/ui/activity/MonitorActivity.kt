/*
 * Lets the user enter a score, choose a city, student type and score type, and ask ScoreModel for
 * a prediction, which is shown in a CommonTipsDialog. initView sets the click listeners and
 * observes two model LiveData values, then calls getCity to load the cities. When the list
 * arrives, the city picker is built. Picking a city sets cityType, and cityChanged then rebuilds
 * the score-type options. Submit checks the input and passes the score, city and chosen score type
 * to yuceScore.
 */
package com.talvidex.main.ui.activity

import com.talvidex.ext.canShowAd
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_user.dialog.CommonTipsDialog
import com.talvidex.lib_user.utils.LogUtils
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.bean.City
import com.talvidex.main.model.ScoreModel
import com.talvidex.main.views.PopCityPicker
import com.blankj.utilcode.util.ToastUtils
import com.solrelor.sumtestinfo.databinding.ActivityMonitorBinding
import com.lxj.xpopup.XPopup

class MonitorActivity :
    BaseViewModelActivity2<ScoreModel, ActivityMonitorBinding>() {
    override fun createViewModel() = ScoreModel()

    override fun createViewBinding(): ActivityMonitorBinding {
        return ActivityMonitorBinding.inflate(layoutInflater)
    }

    var cityPop: PopCityPicker? = null
    var city = "北京"
    var cityType = 1 //1：统一分数  2：首选历史/物理  其他：文科/理科
    var cityList = ArrayList<City>()
    var stuTypeList = listOf("普通类", "美术与设计类")
    var stuTypeSelected = stuTypeList[0]

    var scoreTypeList = ArrayList<String>()
    var scoreTypeSelected = "统一分数"

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // This runs before any city is loaded, so the options first come from the default cityType
        // of 1, with the unified score already selected.
        cityChanged()

        model.cityList.observe(this@MonitorActivity) { cities ->
            cityList.addAll(cities)
            val list = ArrayList<String>()
            cities.forEach {
                LogUtils.d("city: ${it.city}")
                list.add(it.city!!)
            }
            // The city picker exists only after this observer fires. Until then, the rlCity click
            // listener does nothing.
            cityPop = PopCityPicker(this@MonitorActivity, list)
            cityPop!!.onOk = {
                val cityItem =
                    cities.filter { c -> it == c.city }
                        .firstOrNull()
                if (cityItem != null) {
                    // If no City matches the chosen name, cityType keeps its previous value and
                    // the score options are rebuilt from it.
                    cityType = cityItem.type!!
                }
                city = it
                binding.tvCityName.text = city
                cityChanged()
            }
        }

        model.yuceResult.observe(this@MonitorActivity) {
            // A null result means the prediction failed and shows a toast; any other value is
            // shown in the dialog.
            if (it!=null){
                CommonTipsDialog(this, it).show()
            } else {
                ToastUtils.showShort("抱歉，预测失败！")
            }
        }
        model.getCity()
        binding.rlCity.setOnClickListener {
            // Until the city list has loaded there is no picker to show.
            if (cityPop == null) return@setOnClickListener
            XPopup.Builder(this@MonitorActivity)
                .asCustom(this@MonitorActivity.cityPop)
                .show()
        }

        binding.rlType.setOnClickListener {
            // A new picker is built on each tap from the fixed two-item list. The choice only
            // updates stuTypeSelected and its label.
            val typePop = PopCityPicker(this@MonitorActivity, stuTypeList)
            typePop.onOk = {
                stuTypeSelected = it

                binding.tvType.text = stuTypeSelected
            }
            XPopup.Builder(this@MonitorActivity)
                .asCustom(typePop)
                .show()
        }

        binding.rlScoreType.setOnClickListener {
            // The picker reads scoreTypeList on each tap, so it offers whatever the last
            // cityChanged call put there.
            val scoreTypePop = PopCityPicker(this@MonitorActivity, scoreTypeList)
            scoreTypePop.onOk = {
                scoreTypeSelected = it
                binding.tvScoreTypeValue.text = scoreTypeSelected
            }
            XPopup.Builder(this@MonitorActivity)
                .asCustom(scoreTypePop)
                .show()
        }

        binding.tvSubmit.setOnClickListener {
            val scoreStr = binding.etScore.text.toString()
            if (scoreStr.isEmpty()) {
                ToastUtils.showShort("请输入分数")
                return@setOnClickListener
            }
            // The selection is empty after switching to a city whose type is not 1. The user must
            // then pick one of its two options before submitting.
            if (scoreTypeSelected == "") {
                ToastUtils.showShort("请选择分数类型")
                return@setOnClickListener
            }

            model.yuceScore(
                scoreStr.toFloat(), city, scoreTypeSelected
            )
        }

        showAd()
    }

    /**
     * This resets both the options and the selection. For example, a city of type 2 gives the two
     * "首选" entries and an empty selection, so the label is blank until one is picked.
     */
    fun cityChanged() {
        scoreTypeList.clear()
        if (cityType == 1) {
            scoreTypeList.add("统一分数")

            //默认给分数类型赋值
            scoreTypeSelected = "统一分数"
        } else if (cityType == 2) {
            scoreTypeList.add("首选历史")
            scoreTypeList.add("首选物理")

            //默认给分数类型赋值
            scoreTypeSelected = ""
        } else {
            scoreTypeList.add("文科")
            scoreTypeList.add("理科")
            scoreTypeSelected = ""
        }

        binding.tvScoreTypeValue.text = scoreTypeSelected
    }

    private fun showAd() {
        // The banner is placed in flAdContainer only when canShowAd runs this block.
        this.canShowAd {
            val adContainer = binding.flAdContainer
            AdManager.showBannerAd(
                this@MonitorActivity,
                adContainer,
                "YOUR_AD_SLOT_ID",
                "YOUR_AD_SLOT_ID"
            )
        }
    }
}
