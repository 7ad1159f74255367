package com.talvidex.main.bean

//数据列表
data class ResponseData(
        val errorCode: String,
        val errorMsg: String,
        val result: List<Article>,
        val returnCode: String,
        val success: Boolean
)
