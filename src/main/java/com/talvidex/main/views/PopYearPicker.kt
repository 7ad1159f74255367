/*
 * Shows a bottom popup for picking one of the six years before the current one, newest first.
 * initPopupContent fills the wheel and then resets the selection to the top. OK passes the chosen
 * year to onOk, if set, and dismisses.
 */
package com.talvidex.main.views

import android.content.Context
import android.view.View

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.solrelor.sumtestinfo.R
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView

import java.time.LocalDate

class PopYearPicker(context: Context) : BottomPopupView(context) {

    private lateinit var yearPicker: WheelView
    private lateinit var years: List<Int>
    var onOk: ((Int) -> Unit)? = null
    override fun initPopupContent() {
        super.initPopupContent()
        yearPicker = findViewById(R.id.npYear)
        yearPicker.isCyclic = false
        setYear()
        // Overrides the last-item selection from setYear, so the newest year is shown first.
        yearPicker.currentItem = 0
        findViewById<View>(R.id.tvOk).setOnClickListener {
            val cur = years[yearPicker.currentItem]
            onOk?.invoke(cur)
            dismiss()
        }
        findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    private fun setYear() {
        val curYear = LocalDate.now().year
        // The range end is exclusive, so for current year Y the list runs from Y-1 down to Y-6.
        years = (curYear - 6 until curYear).toList().reversed()
        yearPicker.adapter = ArrayWheelAdapter(years)
        yearPicker.currentItem = years.size - 1
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_year_picker
    }
}
