/*
 * Fetches a list of articles from a remote endpoint once the view is created and shows it in a
 * RecyclerView, beside a fixed banner and an ad container that AdManager fills inside the
 * canShowAd block. onViewCreated must assign adapterPolicy before getPolicyList starts, because
 * the background coroutine later hands the parsed result to that adapter on the main thread.
 * Tapping a row or the banner opens ArticleActivity with a title and a URL.
 */
package com.talvidex.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.talvidex.ext.canShowAd
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_user.fragment.BaseFragment
import com.talvidex.main.bean.Article
import com.talvidex.main.bean.ResponseData
import com.talvidex.main.ui.activity.ArticleActivity
import com.talvidex.main.ui.adapter.BindViewAdapterConfig
import com.talvidex.main.ui.adapter.DefaultDiffCallback
import com.talvidex.main.ui.adapter.ViewBindAdapter
import com.talvidex.main.ui.adapter.bindAdapter
import com.solrelor.sumtestinfo.databinding.FragmentPolicyBinding
import com.solrelor.sumtestinfo.databinding.ItemGongLueBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class PolicyFragment : BaseFragment() {
    /**
     * Inflated on first access, which is onCreateView, and then kept, so every later onCreateView
     * returns the same root view.
     */
    private val binding by lazy { FragmentPolicyBinding.inflate(layoutInflater) }
    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var adapterPolicy: ViewBindAdapter<Article, ItemGongLueBinding>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvPolicy = binding.rvPolicy
        adapterPolicy = rvPolicy.bindAdapter(BindViewAdapterConfig<Article, ItemGongLueBinding>().apply {
            onBindView { itemBinding, itemData, _ ->
                itemBinding.tvTitle.text = itemData.title
                // Keeps only the first 10 characters, so "2024-05-01 12:30:00" shows as
                // "2024-05-01", while a value of 10 characters or fewer is shown whole.
                if (itemData.addTime.isNotEmpty() && itemData.addTime.length > 10) {
                    itemBinding.tvBrowsed.text = itemData.addTime.substring(0, 10)
                } else {
                    itemBinding.tvBrowsed.text = itemData.addTime
                }
                itemBinding.tvTag.text = itemData.className
            }
            onItemClick { _, itemData, _ ->
                ArticleActivity.start(
                    requireContext(), itemData.title, itemData.url
                )
            }
        }, DefaultDiffCallback())
        binding.ivBanner.setOnClickListener {
            //点击文章
            ArticleActivity.start(
                requireContext(), "2025年高考选科要求更新",
                "https://mp.weixin.qq.com/s/W7Q0gTe7P7VasA2OtRYUZw"
            )
        }

        // Runs after the adapter is bound above, so the result always has a target.
        getPolicyList()
        canShowAd {
            val activity = requireActivity()
            AdManager.showFlowAd(
                activity, binding.flAdContainer
            )
        }
    }

    /**
     * 获取政策列表
     */
    private fun getPolicyList() {
        // execute() below blocks, so the request runs on the IO dispatcher, and lifecycleScope
        // cancels it when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // 创建OkHttpClient实例
                val client = OkHttpClient()
                // 创建请求
                val request =
                    Request.Builder().url(getString(com.solrelor.sumtestinfo.R.string.base_url) + "api/queryArticleInfo").build()
                // 同步执行请求
                val response = client.newCall(request).execute()
                // use closes the response on every path, including the throw below.
                response.use {
                    // A non-success status throws before the body is read; the catch below takes it.
                    if (!it.isSuccessful) throw IOException("Unexpected code $it")
                    // 获取响应体
                    val responseBody = it.body!!.string()
                    // 使用Gson解析JSON数据
                    val gson = Gson()
                    // The anonymous TypeToken subclass carries the full ResponseData type for Gson
                    // to map the JSON onto.
                    val responseData: ResponseData =
                        gson.fromJson(responseBody, object : TypeToken<ResponseData>() {}.type)
                    // Switches back to the main thread because the adapter updates the
                    // RecyclerView.
                    withContext(Dispatchers.Main) {
                        adapterPolicy.submitList(responseData.result)
                    }
                }
            } catch (e: IOException) {
                // No connection, a timeout or a non-success status leaves the list as it is.
                e.printStackTrace()
            }
        }
    }
}
