package com.talvidex.data

//这里用来包装要send出去的数据.
data class SendData(
    val method: String,
    val params: Any? = null
)
