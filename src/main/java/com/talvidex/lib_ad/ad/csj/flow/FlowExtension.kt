/*
 * Holds a shared map of AdFlow objects keyed by string, plus dp/px conversions that use the system
 * display metrics.
 */
package com.talvidex.lib_ad.ad.csj.flow

import android.content.res.Resources
import android.util.TypedValue

val flowManagerMap: MutableMap<String, AdFlow> = mutableMapOf()

val Int.dp2px: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)
val Float.dp2px: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/**
 * Divides by density. At a density of 3.0, 300 px gives 100 dp.
 */
val Int.px2dp: Float
    get() = this / Resources.getSystem().displayMetrics.density
val Float.px2dp: Float
    get() = this / Resources.getSystem().displayMetrics.density
