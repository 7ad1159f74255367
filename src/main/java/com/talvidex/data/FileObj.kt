package com.talvidex.data

//用来获取文件列表的内容
data class FileObj(
    val path: String,
    val title: String,
    val size: Long,
    val current: Int = 0
)
