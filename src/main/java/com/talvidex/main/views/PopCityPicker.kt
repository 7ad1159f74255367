/*
 * Shows a bottom popup with a non-cyclic wheel over the given city names, reusing the year picker
 * layout and its npYear wheel. Pressing OK passes the selected name to onOk, if set, and
 * dismisses. Cancel only dismisses.
 */
package com.talvidex.main.views

import android.content.Context
import android.view.View

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.solrelor.sumtestinfo.R
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView

class PopCityPicker(context: Context, val cityList: List<String>) : BottomPopupView(context) {
    private lateinit var cityPicker: WheelView
    var onOk: ((String) -> Unit)? = null
    override fun initPopupContent() {
        super.initPopupContent()
        cityPicker = findViewById(R.id.npYear)
        cityPicker.isCyclic = false
        setCities()
        // Runs after setCities, so it replaces the last-item selection and the first city is shown.
        cityPicker.currentItem = 0
        findViewById<View>(R.id.tvOk).setOnClickListener {
            // The adapter is built from cityList in order, so the wheel index maps straight back
            // into the list.
            val cur = cityList[cityPicker.currentItem]
            onOk?.invoke(cur)
            dismiss()
        }
        findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    private fun setCities() {
        cityPicker.adapter = ArrayWheelAdapter(cityList)
        cityPicker.currentItem = cityList.size - 1
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_year_picker
    }
}
