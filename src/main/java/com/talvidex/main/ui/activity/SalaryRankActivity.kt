/*
 * Shows a salary ranking. ScoreModel loads the salary top list, and each emission of its
 * salaryTopList is appended to a local list that feeds the RecyclerView. The first three entries
 * of each emission also fill the top-three views, and a banner ad is added when canShowAd runs its
 * block.
 */
package com.talvidex.main.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talvidex.ext.canShowAd
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_user.model.SalaryTop
import com.talvidex.main.model.ScoreModel
import com.talvidex.main.ui.adapter.bindAdapter
import com.blankj.utilcode.util.BarUtils
import com.solrelor.sumtestinfo.databinding.ActivitySalaryRankBinding
import com.solrelor.sumtestinfo.databinding.ItemSalaryRankBinding

class SalaryRankActivity : AppCompatActivity() {

    private data class SalaryRank(val name: String, val salary: String)

    private val binding: ActivitySalaryRankBinding by lazy {
        ActivitySalaryRankBinding.inflate(layoutInflater)
    }

    private val model = ScoreModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        BarUtils.setStatusBarColor(this, Color.parseColor("#00000000"))

        binding.ivBack.setOnClickListener {
            finish()
        }

        // This list lives as long as the activity and emissions are only appended to it, so a
        // second emission adds rows after the first instead of replacing them.
        val list = mutableListOf<SalaryTop>()

        val adapter = binding.rvRank.bindAdapter<SalaryTop, ItemSalaryRankBinding> {
            onBindView { holder, itemData, i ->
                holder.tvRank.text = (i + 1).toString()
                holder.tvIndustry.text = itemData.name
                holder.tvAverSalary.text = itemData.salaryavg + "元"
            }
        }

        model.salaryTopList.observe(this) {
            list.addAll(it)
            adapter.submitList(list)

            setSalaryTop(it)
        }

        // The load is started after the observer is attached, and its results are handled by that
        // observer.
        model.getSalaryTopList(0, 100)

        showAd()
    }

    private fun setSalaryTop(list: List<SalaryTop>) {
        // A list with fewer than three items returns early, so a two-item list leaves the
        // top-three views as they were.
        if (list.isEmpty() || list.size < 3) {
            return
        }

        binding.tvTop1Name.text = list[0].name
        binding.tvTop1Salary.text = "年薪：" + list[0].salaryavg
        binding.tvTop2Name.text = list[1].name
        binding.tvTop2Salary.text = "年薪：" + list[1].salaryavg
        binding.tvTop3Name.text = list[2].name
        binding.tvTop3Salary.text = "年薪：" + list[2].salaryavg
    }

    private fun showAd() {
        canShowAd {
            AdManager.showBannerAd(this, binding.flAdContainer, "BANNER_AD_ID_PLACEHOLDER", "BANNER_AD_ID_PLACEHOLDER")
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SalaryRankActivity::class.java))
        }
    }
}
