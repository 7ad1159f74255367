package com.talvidex.main.bean

/**
 * All fields are nullable vars, so any may be absent or changed.
 */
data class City(var id:Int?,var city:String?, var type:Int?,var des:String?)
