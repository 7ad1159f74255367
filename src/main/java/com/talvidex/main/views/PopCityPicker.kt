package com.talvidex.main.views

import android.content.Context
import android.view.View

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.solrelor.sumtestinfo.R
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView

/**
 * Reuses the pop_year_picker layout; its npYear wheel holds the cities.
 */
class PopCityPicker(context: Context, val cityList: List<String>) : BottomPopupView(context) {
    private lateinit var yearPicker: WheelView
    var onOk: ((String) -> Unit)? = null
    override fun initPopupContent() {
        super.initPopupContent()
        yearPicker = findViewById(R.id.npYear)
        yearPicker.isCyclic = false
        setYear()
        // Runs after setYear, so it replaces the last-item selection and the first city is shown.
        yearPicker.currentItem = 0
        findViewById<View>(R.id.tvOk).setOnClickListener {
            // With an empty cityList this lookup throws IndexOutOfBoundsException.
            val cur = cityList[yearPicker.currentItem]
            // When onOk is null, OK only closes the popup.
            onOk?.invoke(cur)
            dismiss()
        }
        findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    private fun setYear() {
        yearPicker.adapter = ArrayWheelAdapter(cityList)
        yearPicker.currentItem = cityList.size - 1
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_year_picker
    }
}
