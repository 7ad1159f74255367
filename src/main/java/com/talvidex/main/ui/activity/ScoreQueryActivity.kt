/*
 * Shows a searchable list of ZhiYuan records read from AppDatabase. onCreate builds a RecyclerView
 * adapter whose row binding comes from a config block, attaches it, and loads every record through
 * getEntryList. A TextWatcher on the search field then swaps the list for either all records or a
 * query result. Each read runs on the IO dispatcher and is submitted on the main thread. searchJob
 * is the one piece of mutable state the callbacks share, and banner ads are requested on create
 * and after each non-blank search result.
 */
package com.talvidex.main.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.ext.canShowAd
import com.talvidex.lib_ad.AdManager
import com.talvidex.main.bean.ZhiYuan
import com.talvidex.main.db.AppDatabase
import com.talvidex.main.ui.adapter.BindViewAdapterConfig
import com.talvidex.main.ui.adapter.DefaultDiffCallback
import com.talvidex.main.ui.adapter.FooterViewHolder
import com.talvidex.main.ui.adapter.HeaderViewHolder
import com.talvidex.main.ui.adapter.ViewBindAdapter
import com.talvidex.main.ui.adapter.ViewBindViewHolder
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.solrelor.sumtestinfo.databinding.ActivityQueryScoreBinding
import com.solrelor.sumtestinfo.databinding.ItemZhiyuanBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScoreQueryActivity : AppCompatActivity() {
    /**
     * Lazy so that binding.root is inflated once, on first use in setContentView, and every later
     * view access reuses that instance.
     */
    private val binding by lazy { ActivityQueryScoreBinding.inflate(layoutInflater) }

    /**
     * Assigned inside onCreate before getEntryList or the search watcher can submit to it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapterEntry: ViewBindAdapter<ZhiYuan, ItemZhiyuanBinding>
    /**
     * Holds only the query started for non-blank text; it stays null until the first such search.
     */
    private var searchJob: Job? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ScoreQueryActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // An eight-digit string is parsed as ARGB, so alpha 00 makes the status bar fully
        // transparent.
        BarUtils.setStatusBarColor(this@ScoreQueryActivity, Color.parseColor("#00000000"))
        binding.ivBack.setOnClickListener { finish() }
        run {
            val rvEntry = binding.rvEntry

            val config =
                BindViewAdapterConfig<ZhiYuan, ItemZhiyuanBinding>().apply {
                    // Fills each row with title, url and time in tvCity, tvEntry and tvZhiYuan;
                    // the position argument is not used here.
                    onBindView { viewBinding, itemData, position ->
                        viewBinding.tvCity.text = itemData.title
                        viewBinding.tvEntry.text = itemData.url
                        viewBinding.tvZhiYuan.text = itemData.time

                        // Copies the row's url to the clipboard and shows a short toast.
                        viewBinding.tvCopyEntry.setOnClickListener {
                            ClipboardUtils.copyText(itemData.url)
                            ToastUtils.showShort("已复制")
                        }
                        // Opens ArticleActivity with an empty first argument and this row's url.
                        viewBinding.tvEntry.setOnClickListener {
                            ArticleActivity.start(
                                this@ScoreQueryActivity,
                                "",
                                itemData.url
                            )
                        }
                    }
                }
            // Overrides creation and binding; DefaultDiffCallback decides which rows change when
            // submitList is called.
            adapterEntry = object : ViewBindAdapter<ZhiYuan, ItemZhiyuanBinding>(DefaultDiffCallback()) {
                // Header and footer types reuse the bindings stored on the adapter, while every
                // other type inflates a fresh row.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    return when (viewType) {
                        typeHeader -> HeaderViewHolder(headerViewBinding!!)
                        typeFooter -> FooterViewHolder(footerViewBinding!!)
                        else -> {
                            // item binding is inflated through its static inflate(LayoutInflater, ViewGroup, boolean)
                            val method = ItemZhiyuanBinding::class.java.getMethod(
                                "inflate",
                                LayoutInflater::class.java,
                                ViewGroup::class.java,
                                Boolean::class.java
                            )
                            // The receiver is null because inflate is static. false leaves
                            // attaching to the RecyclerView, and parent only supplies the layout
                            // params.
                            val itemBinding = method.invoke(
                                null,
                                LayoutInflater.from(rvEntry.context),
                                parent,
                                false
                            ) as ItemZhiyuanBinding
                            ViewBindViewHolder(itemBinding)
                        }
                    }
                }

                @Suppress("UNCHECKED_CAST")
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // Header and footer holders get no data bound.
                    if (getItemViewType(position) == typeNormal) {
                        // Adapter positions count the header slot. With a header, adapter position
                        // 1 maps to list item 0; without one, it stays item 1.
                        var realPosition = position
                        if (headerViewBinding != null) {
                            realPosition--
                        }
                        val itemBinding = (holder as ViewBindViewHolder<ItemZhiyuanBinding>).bindView
                        config.bindView(itemBinding, getItem(realPosition), realPosition)
                        // Listeners are reset on every bind so a recycled holder reports its
                        // current item. The config handlers are optional and do nothing when
                        // unset.
                        holder.itemView.setOnClickListener {
                            config.mOnItemClick?.invoke(itemBinding, getItem(realPosition), realPosition)
                        }
                        holder.itemView.setOnLongClickListener {
                            config.mOnItemLongClick?.invoke(itemBinding, getItem(realPosition), realPosition)
                            // Returning true consumes the long press, so no normal click follows
                            // it.
                            true
                        }
                    }
                }
            }
            run {
                // Runs only when config supplies a decoration. It drops the first existing
                // decoration before adding, so binding the same RecyclerView again does not stack
                // offsets.
                config.itemDecoration?.let { itemDecoration ->
                    if (rvEntry.itemDecorationCount > 0) {
                        rvEntry.removeItemDecoration(rvEntry.getItemDecorationAt(0))
                    }
                    rvEntry.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            itemDecoration(outRect, view, parent, state)
                        }
                    })
                }
                // With no layout manager in config, falls back to a vertical LinearLayoutManager.
                rvEntry.layoutManager = config.layoutManger ?: LinearLayoutManager(rvEntry.context)
                rvEntry.adapter = adapterEntry

                // A header or footer is added only when config provides one, after the adapter is
                // attached.
                config.headerViewBinding?.let { headerViewBinding ->
                    adapterEntry.addHeader(headerViewBinding)
                }
                config.footerViewBinding?.let { footerViewBinding ->
                    adapterEntry.addFooter(footerViewBinding)
                }
                // The initial load fills the list with the whole table.
                getEntryList()
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Null or blank text brings back the full list; any other text is passed unchanged to
            // the dao query on IO.
            override fun afterTextChanged(s: Editable?) {
                // A query still running for earlier text is cancelled so it cannot overwrite this one.
                searchJob?.cancel()
                if (s.isNullOrBlank()) {
                    getEntryList()
                } else {
                    searchJob = lifecycleScope.launch(Dispatchers.IO) {
                        val list = AppDatabase.getInstance().zhiYuanDao().query(s.toString())
                        // Switches to Main before touching the adapter and the ad container views.
                        withContext(Dispatchers.Main) {
                            adapterEntry.submitList(list)
                            // Every completed search also asks for a banner ad.
                            showAd()
                        }
                    }
                }
            }

        })
        showAd()
    }

    /**
     * Reads all records on IO and submits them on Main. The coroutine is tied to lifecycleScope
     * and ends when the activity is destroyed, and it is not stored in searchJob.
     */
    private fun getEntryList() {
        lifecycleScope.launch(Dispatchers.IO) {
            val list = AppDatabase.getInstance().zhiYuanDao().queryAll()
            withContext(Dispatchers.Main) {
                adapterEntry.submitList(list)
            }
        }
    }
    /**
     * The banner request runs only if canShowAd invokes its block, and the ad is placed into
     * flAdContainer.
     */
    fun showAd() {
                this@ScoreQueryActivity.canShowAd {
                    AdManager.showBannerAd(
                        this@ScoreQueryActivity,
                        binding.flAdContainer,
                        "YOUR_BANNER_AD_ID", "YOUR_BANNER_AD_ID"
                    )
            }
    }
}
