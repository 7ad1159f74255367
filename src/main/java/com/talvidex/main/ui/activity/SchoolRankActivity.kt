/*
 * Shows a searchable list of schools read from the local database and opens a detail screen for a
 * tapped row, with an ad placed in a container. Every load runs the DAO call on the IO dispatcher
 * and hands the result to the diffing adapter on the main thread. Editing the search box cancels
 * any pending search and either reloads the full list (blank text) or runs a query with the typed
 * text. initAdapter() must run before any load or text change, because each of them writes into
 * the lateinit adapterSchool.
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
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_ad.AdManager
import com.talvidex.main.bean.School
import com.talvidex.main.db.AppDatabase
import com.talvidex.main.ui.adapter.BindViewAdapterConfig
import com.talvidex.main.ui.adapter.DefaultDiffCallback
import com.talvidex.main.ui.adapter.FooterViewHolder
import com.talvidex.main.ui.adapter.HeaderViewHolder
import com.talvidex.main.ui.adapter.ViewBindAdapter
import com.talvidex.main.ui.adapter.ViewBindViewHolder
import com.blankj.utilcode.util.BarUtils
import com.solrelor.sumtestinfo.databinding.ActivitySchoolRankBinding
import com.solrelor.sumtestinfo.databinding.ItemSchoolBinding
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SchoolRankActivity : AppCompatActivity() {

    private val binding: ActivitySchoolRankBinding by lazy {
        ActivitySchoolRankBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SchoolRankActivity::class.java))
        }
    }


    /**
     * Assigned at the end of initAdapter(); reading it before that throws, so onCreate() sets it
     * up before the text listener exists.
     */
    lateinit var adapterSchool: ViewBindAdapter<School, ItemSchoolBinding>
    /**
     * Holds only search queries; the full-list loads from getSchoolList() are not stored here, so
     * a later keystroke cannot cancel them.
     */
    private var searchJob: Job? = null


    /**
     * The content view is set before initAdapter() because the adapter setup reads views from the
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A fully transparent status bar colour lets the layout show through behind it.
        BarUtils.setStatusBarColor(this, Color.parseColor("#00000000"))
        binding.ivBack.setOnClickListener {
            finish()
        }
        initAdapter()

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A query still running for earlier text is cancelled so it cannot overwrite this one.
                searchJob?.cancel()
                if (s.isNullOrBlank()) {
                    getSchoolList()
                } else {
                    searchJob = lifecycleScope.launch(Dispatchers.IO) {
                        val data = AppDatabase.getInstance().schoolDao().query(s.toString())
                        withContext(Dispatchers.Main) {
                            adapterSchool.submitList(data)
                            // The ad is shown again after every non-blank search result, but not
                            // after a blank-text reload.
                            showAd()
                        }
                    }
                }
            }

        })
        showAd()
    }

    /**
     * 结果列表-adapter
     */
    private fun initAdapter() {
        val recyclerView = binding.rvSchool
        val config = BindViewAdapterConfig<School, ItemSchoolBinding>()
        // Both cover views are set on every bind because rows are recycled and could otherwise
        // keep a previous row's visibility.
        config.onBindView { viewBinding, itemData, position ->
            viewBinding.tvSchool.text = itemData.school_name
            viewBinding.ivCover.hide()
            viewBinding.ivCover2.show()
            Glide.with(viewBinding.root).load(itemData.school_pic).into(viewBinding.ivCover2)
            viewBinding.tvProvice.text = itemData.province
            viewBinding.tvTags.text = itemData.tags
            viewBinding.tvType.text = itemData.school_type
        }
        // The detail screen gets the school's name and its json_url, not a database id.
        config.onItemClick { viewBinding, itemData, position ->
            SchoolDetailActivity.start(this, itemData.school_name, itemData.json_url)
        }

        val diff = DefaultDiffCallback<School>()
        val adapter = object : ViewBindAdapter<School, ItemSchoolBinding>(diff) {
            /**
             * ViewHolder 的创建逻辑
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return when (viewType) {
                    // The !! throws if the adapter reports a header or footer type while no
                    // binding of that kind is set.
                    typeHeader -> HeaderViewHolder(headerViewBinding!!)
                    typeFooter -> FooterViewHolder(footerViewBinding!!)
                    else -> {
                        val binding = ItemSchoolBinding.inflate(LayoutInflater.from(recyclerView.context), parent, false)
                        ViewBindViewHolder(binding)
                    }
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (getItemViewType(position) == typeNormal) {
                    // Item index excludes the header row
                    var itemPosition = position
                    // Example: with a header, adapter position 1 is list item 0.
                    if (headerViewBinding != null) itemPosition--
                    @Suppress("UNCHECKED_CAST")
                    val viewHolder = holder as ViewBindViewHolder<ItemSchoolBinding>
                    config.bindView.invoke(viewHolder.bindView, getItem(itemPosition), itemPosition)
                    // The click reads the item again through getItem() when tapped, at the holder's
                    // current position less the header row: rows that only moved are not bound again.
                    holder.itemView.setOnClickListener {
                        // Example: a row bound at position 3 under a header has itemPosition 2; if
                        // it later moves to 5 without a rebind, index = 5 - 3 + 2 = 4.
                        val index = holder.bindingAdapterPosition - position + itemPosition
                        config.mOnItemClick?.invoke(viewHolder.bindView, getItem(index), index)
                    }
                    holder.itemView.setOnLongClickListener {
                        config.mOnItemLongClick?.invoke(viewHolder.bindView, getItem(itemPosition), itemPosition)
                        true
                    }
                }
            }
        }

        // When the config supplies an offset function, it replaces the RecyclerView's first
        // existing decoration rather than stacking another on top.
        config.itemDecoration?.let {
            if (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(
                0))
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    it.invoke(outRect, view, parent, state)
                }
            })
        }
        // Falls back to a vertical LinearLayoutManager when the config gives none.
        recyclerView.layoutManager = config.layoutManger ?: LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        // Header and footer are attached after the adapter is set, and only if the config holds
        // their bindings.
        config.headerViewBinding?.let {
            adapter.addHeader(it)
        }
        config.footerViewBinding?.let {
            adapter.addFooter(it)
        }

        // Stored before getSchoolList() because that load's main-thread step submits to
        // adapterSchool.
        adapterSchool = adapter
        getSchoolList()
    }

    /**
     * Loads every school without a filter; it is used for the first fill and whenever the search
     * text becomes blank.
     */
    private fun getSchoolList() {
        lifecycleScope.launch(Dispatchers.IO) {
            val data = AppDatabase.getInstance().schoolDao().getAll()
            withContext(Dispatchers.Main) {
                adapterSchool.submitList(data)
            }
        }
    }


    /**
     * Does nothing unless canShowAd lets its block run; the container view from the binding is
     * where the ad is placed.
     */
    fun showAd() {
        this.canShowAd {
            val bannerAdId = "YOUR_AD_SLOT_ID"
            val feedAdId = "YOUR_AD_SLOT_ID"
            AdManager.showBannerAd(this, binding.flAdContainer, feedAdId, bannerAdId)
        }
    }
}
