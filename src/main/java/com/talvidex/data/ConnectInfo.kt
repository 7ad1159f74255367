package com.talvidex.data

//这里用来获取链接状态等内容
data class ConnectInfo(
    val status: String,
    val deviceName: String = "UNKNOWN"
)
