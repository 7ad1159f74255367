package com.talvidex.main.bean

/**
 * Ad placement IDs kept as strings; each names the screen area it fills.
 */
object AdIds {

    const val bannerSchoolTop = "102960287"
    const val bannerSchoolDetail = "102961457"
    const val bannerAskId = "102962616"

    const val bannerScoreLine ="102961454" //查分数线 置顶区域
    const val bannerSalaryTop ="102961456" //专业薪资 置顶区域
    const val bannerScoreQuery = "102960665" //查成绩 置顶区域
    const val bannerFill ="102961155" //填报志愿 置底区域

    const val infoScoreLine = "102971091"//分数线 信息流广告

}
