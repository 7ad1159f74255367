/*
 * Shows a plain-text article. start stores the title and body in companion fields and launches the
 * activity, and onCreate copies them into tvTitle and tvContent.
 */
package com.talvidex.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solrelor.sumtestinfo.databinding.ActivityArticleTxtBinding
import kotlin.jvm.JvmStatic

/**
 * 文章详情页
 */
class ArticleTxtActivity : AppCompatActivity() {

    private val binding by lazy { ActivityArticleTxtBinding.inflate(layoutInflater) }

    companion object {
        private var sTitle: String = ""
        private var sContent = ""

        @JvmStatic
        fun start(context: Context, title: String, content: String) {
            sTitle = title
            sContent = content
            context.startActivity(Intent(context, ArticleTxtActivity::class.java))
        }
    }

    /**
     * The binding is first touched by setContentView, which inflates it. The texts shown are
     * whatever the most recent start call stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.text = sTitle
        binding.tvContent.text = sContent
    }
}
