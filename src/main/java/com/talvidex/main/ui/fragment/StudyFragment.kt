/*
 * Shows a study-start screen where three preset tiles and a custom minute picker each launch
 * StudyingActivity with a duration. On every resume it reloads today's study total from MMKV and
 * shows it as hours and minutes. The lazily inflated binding's root serves as the fragment's view.
 */
package com.talvidex.main.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvidex.lib_user.fragment.BaseFragment
import com.talvidex.lib_user.utils.MmkvUtils
import com.talvidex.main.ui.activity.StudyingActivity
import com.talvidex.main.utils.TimeUtilsx
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.TimeUtils
import com.solrelor.sumtestinfo.databinding.FragmentStudyBinding

class StudyFragment : BaseFragment() {
    private val binding by lazy {
        FragmentStudyBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The preset tiles pass 20, 40 and 60, the same kind of value the custom picker passes as
        // options1 + 1.
        binding.clCj.setOnClickListener {
            StudyingActivity.start(requireContext(), 20)
        }
        binding.clZj.setOnClickListener {
            StudyingActivity.start(requireContext(), 40)
        }
        binding.clGj.setOnClickListener {
            StudyingActivity.start(requireContext(), 60)
        }
        binding.clZdy.setOnClickListener {
            pickMinutes()
        }

    }

    override fun onResume() {
        super.onResume()
        // The formatted date makes the storage key per calendar day, so a new day starts from the
        // default 0L.
        var todayDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        var todayTime = MmkvUtils.get("keyTodayStudyMillis$todayDate", 0L)
        try {
            // millis2String2 returns unpadded hour:minute:second, so 5400000 ms gives "1:30:0" and
            // shows "1 h" and "30 min". If anything throws, the previous texts stay.
            var st = TimeUtilsx.millis2String2(todayTime);
            var strings = st.split(":")
            binding.tvTodayHours.text = "${strings[0]} h"
            binding.tvTodayMins.text = "${strings[1]} min"
        } catch (e: Exception) {
        }
    }

    private fun pickMinutes() {
        val mins = mutableListOf<Int>()
        for (i in 0 until 120) {
            mins.add(1 + i)
        }
        // options1 is an index, and since mins[i] is i + 1, adding one yields the chosen value.
        // The preselected index 120 / 2 - 1 = 59 shows 60.
        var opv = OptionsPickerBuilder(requireContext(), OnOptionsSelectListener { options1, option2, options3, v ->
            StudyingActivity.start(requireContext(), options1 + 1)
        })
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("选择时间")
            .setSubCalSize(16)
            .setTitleSize(18)
            .setTitleColor(Color.BLACK)
            .setSubmitColor(Color.parseColor("#FFA155"))
            .setCancelColor(Color.parseColor("#FFA155"))
            .setItemVisibleCount(5) //设置选项每页可见的数量
            .setSelectOptions(mins.size / 2 - 1)
            .setLabels("分", "", "")
            .isDialog(false)
            .build<Int>()
        opv.setPicker(mins)
        opv.show()
    }


}
