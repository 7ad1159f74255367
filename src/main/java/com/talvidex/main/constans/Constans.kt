/*
 * Fixed lists: four school cover drawables and five guide articles.
 */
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

/**
 * Entries are not sorted by id; each url ends with the same number as the entry's first argument,
 * e.g. 2 gives article/2.html.
 */
val policyList = listOf(
    GaoKaoInfo(2, "平行志愿的投档规则", "${Constants.BASE_URL}article/2.html", "攻略"),
    GaoKaoInfo(5, "如何用位次定位院校", "${Constants.BASE_URL}article/5.html", "攻略"),
    GaoKaoInfo(1, "新高考选科要求解读", "${Constants.BASE_URL}article/1.html", "攻略"),
    GaoKaoInfo(4, "高校专项计划报名开启", "${Constants.BASE_URL}article/4.html", "攻略"),
    GaoKaoInfo(3, "强基计划招生简章要点", "${Constants.BASE_URL}article/3.html", "攻略")
)
