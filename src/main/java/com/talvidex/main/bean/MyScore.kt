/*
 * Holds one user's exam profile, with city, score, main and elective subjects and rank range. It
 * builds short summary strings from these fields, and every field has a default value.
 */
package com.talvidex.main.bean

val subjectMainList = listOf("物理必选", "历史必选")
val subjectCiList = listOf("化学", "生物", "政治", "地理")

data class MyScore(
    var city: String = "北京",
    var cityId: String = "11",
    var score: Int? = null,
    var subjectMain: String = "物理必选",
    var subject2: ArrayList<String> = arrayListOf(),
    var scoreRank: String? = "",
    var scoreRankMax: String? = "",
) {
    fun getInfoTxt(): String {
        val subject2Txt = StringBuilder()
        // Abbreviates each elective to its first character, so [化学, 生物] becomes 化生. A null score
        // prints as null in the returned text.
        subject2.map { subject2Txt.append(it.substring(0, 1)) }
        return "$city | $subjectMain | $subject2Txt | $score"
    }

    fun getInfoTxt2(): String {
        val subject2Txt = StringBuilder()
        subject2.map { subject2Txt.append(it.substring(0, 1)) }
        return "$subjectMain/$subject2Txt $score 分"
    }
}
