/*
 * Shows one school's details. The name passed in the intent becomes the title, and the JSON at the
 * given URL is fetched, parsed into SchoolDetailBean and rendered as titled text sections. start()
 * packs both extras, and onCreate reads them back. The fetch runs on an IO coroutine in the
 * activity's lifecycleScope, which then switches to the main thread to set the text.
 */
package com.talvidex.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.solrelor.sumtestinfo.databinding.ActivitySchoolDetailBinding
import com.talvidex.main.bean.SchoolDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 院校详情：从院校的 json_url 读取 SchoolDetailBean
 */
class SchoolDetailActivity : AppCompatActivity() {

    private val binding by lazy { ActivitySchoolDetailBinding.inflate(layoutInflater) }

    companion object {
        private const val KEY_NAME = "school_name"
        private const val KEY_JSON_URL = "json_url"

        @JvmStatic
        fun start(context: Context, schoolName: String, jsonUrl: String) {
            context.startActivity(
                Intent(context, SchoolDetailActivity::class.java)
                    .putExtra(KEY_NAME, schoolName)
                    .putExtra(KEY_JSON_URL, jsonUrl)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvBack.setOnClickListener { finish() }
        binding.tvTitle.text = intent.getStringExtra(KEY_NAME)
        val jsonUrl = intent.getStringExtra(KEY_JSON_URL)
        // A null or blank URL skips the network request and shows the no-details message at once.
        if (jsonUrl.isNullOrBlank()) {
            binding.tvDetail.text = "暂无该院校的详细信息"
            return
        }
        binding.tvDetail.text = "加载中…"
        lifecycleScope.launch(Dispatchers.IO) {
            // Every failure yields null: a non-2xx response, a URL OkHttp rejects, a network or
            // JSON parse error, or a missing body hitting the !!. use closes the response whether
            // parsing succeeds or throws.
            val detail = try {
                OkHttpClient().newCall(Request.Builder().url(jsonUrl).build()).execute().use {
                    if (it.isSuccessful) Gson().fromJson(it.body!!.string(), SchoolDetailBean::class.java) else null
                }
            } catch (e: Exception) {
                null
            }
            // Views may only be touched on the main thread, so the result is posted back there.
            withContext(Dispatchers.Main) {
                binding.tvDetail.text = if (detail == null) "院校详情加载失败" else detailText(detail)
            }
        }
    }

    /**
     * Builds the text from whichever parts of the bean are present, and a null part adds no
     * section. If nothing is added, the no-details message is returned instead of an empty string.
     */
    private fun detailText(bean: SchoolDetailBean): String {
        val sb = StringBuilder()
        // Drops null or blank lines and skips the section if none are left. Sections are separated
        // by an empty line. For example, with a phone of 123 and no email or website, the contact
        // section is its bracketed title line followed by one phone line.
        fun section(title: String, lines: List<String?>?) {
            val shown = lines?.filter { !it.isNullOrBlank() }
            if (shown.isNullOrEmpty()) return
            if (sb.isNotEmpty()) sb.append("\n")
            sb.append("【").append(title).append("】\n")
            shown.forEach { sb.append(it).append("\n") }
        }
        section("院校简介", listOf(bean.part3?.school_info))
        section("历史沿革", listOf(bean.part3?.school_history))
        bean.part2?.let {
            section("联系方式", listOf(
                it.school_phone?.let { v -> "电话：$v" },
                it.school_email?.let { v -> "邮箱：$v" },
                it.schoolwebsite?.let { v -> "官网：$v" }
            ))
        }
        section("软科中国大学排名", bean.part4?.bcur_hist?.map { "${it.year}年：第${it.ranking}名" })
        section("软科世界大学学术排名", bean.part4?.arwu_hist?.map { "${it.year}年：${it.ranking}" })
        section("院校评分", bean.part5?.score_list?.map { "${it.title}：${it.score}" })
        // Labels are joined into one line. A null or empty label list gives a null or blank line,
        // so this section is skipped.
        section("院校标签", listOf(bean.part5?.labels?.joinToString("、")))
        bean.part1?.let {
            section("学生评价", listOf(
                it.participate?.let { v -> "参与评价：$v 人" },
                it.recNum?.let { v -> "推荐人数：$v" }
            ))
        }
        section("满意度", bean.satisfy_con)
        section("推荐理由", bean.bk_reason?.map { it?.toString() })
        // trimEnd removes the newline left after the last section.
        return if (sb.isEmpty()) "暂无该院校的详细信息" else sb.toString().trimEnd()
    }
}
