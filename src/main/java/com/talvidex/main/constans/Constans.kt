package com.talvidex.main.constans

import com.solrelor.sumtestinfo.R
import com.talvidex.lib_user.common.Constants
import com.talvidex.main.bean.GaoKaoInfo

val listSchoolCover = listOf(
    R.drawable.school_cover1,
    R.drawable.school_cover2,
    R.drawable.school_cover3,
    R.drawable.school_cover4
)

val policyList = listOf(
    "新高考志愿填报全流程指南",
    "平行志愿投档规则详解",
    "用位次法选择院校的方法",
    "冲稳保志愿梯度怎么拉开",
    "选科组合与专业报考要求对照",
    "提前批与专项计划报考须知"
).mapIndexed { i, name -> GaoKaoInfo(i + 1, name, "${Constants.BASE_URL}protocolDetail.html?id=${i + 1}", "攻略") }
