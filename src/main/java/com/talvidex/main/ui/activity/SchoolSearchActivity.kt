/*
 * Shows a searchable list of schools read from the local database. On creation it binds the list
 * adapter, which at once loads every school. Each text change cancels the pending filtered query,
 * then either reloads the full list for blank text or runs a query with the text on the IO
 * dispatcher. Both paths switch to the main thread to update the count label and submit the list
 * to the shared adapter field. A banner ad is shown on creation and after each filtered result.
 */
package com.talvidex.main.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talvidex.ext.canShowAd
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_ad.AdManager
import com.talvidex.main.bean.SchoolDetail
import com.talvidex.main.db.AppDatabase
import com.talvidex.main.ui.adapter.ViewBindAdapter
import com.talvidex.main.ui.adapter.bindAdapter
import com.blankj.utilcode.util.BarUtils
import com.solrelor.sumtestinfo.R
import com.solrelor.sumtestinfo.databinding.ActivitySchoolInfoBinding
import com.solrelor.sumtestinfo.databinding.ItemSchoolDetailBinding
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 学校搜索
 **/
class SchoolSearchActivity:AppCompatActivity() {

    companion object{
        @JvmStatic
        fun start(context:Context){
            // Opens the screen from any Context; the JvmStatic annotation lets Java callers use it
            // as a static method.
            context.startActivity(Intent(context,SchoolSearchActivity::class.java))
        }
    }

    /**
     * Lazy, so inflation waits until onCreate first reads the binding, when layoutInflater is
     * ready.
     */
    private val binding:ActivitySchoolInfoBinding by lazy {
        ActivitySchoolInfoBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in initAdapter, which runs before the text listener is added; any load before
     * that would throw UninitializedPropertyAccessException.
     */
    lateinit var adapterSchool:ViewBindAdapter<SchoolDetail,ItemSchoolDetailBinding>
    /**
     * Tracks only the filtered query, so only that query can be cancelled here; full-list loads
     * from getSchoolList are not stored.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        BarUtils.setStatusBarColor(this,Color.parseColor("#00000000"))

        binding.ivBack.setOnClickListener {
            finish()
        }
        initAdapter()
        binding.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A query still running for earlier text is cancelled so it cannot overwrite this one.
                searchJob?.cancel()
                // Null or whitespace-only text, such as "  ", restores the full list instead of
                // querying.
                if(s == null || s.toString().isBlank()){
                    getSchoolList()
                    return
                }
                searchJob = lifecycleScope.launch(Dispatchers.IO){
                    val list = AppDatabase.getInstance().schoolDetailDao().query(s.toString())
                    // Views may only be touched on the main thread, so the result is handed back
                    // there.
                    withContext(Dispatchers.Main){
                        // For 12 matches the label reads "院校12所".
                        binding.tvTotal.text = "院校${list.size}所"
                        adapterSchool.submitList(list)
                        showAd()
                    }
                }


            }

        })

        showAd()

    }

    private fun initAdapter() {

        binding.rvSchool.bindAdapter<SchoolDetail,ItemSchoolDetailBinding>{
            onBindView { itemView, itemData, position ->
                itemView.tvSchool.text = itemData.name
                // Every row hides the first cover view and lets Glide fill the second one, showing
                // the placeholder until the image loads.
                itemView.ivCover.hide()
                itemView.ivCover2.show()

                Glide.with(itemView.root)
                        .load(itemData.school_pic)
                        .placeholder(R.drawable.school_bad)
                        .into(itemView.ivCover2)
                // Province, city and nature values are joined into one line in the form "A.B | C".
                itemView.tvProvice.text = "${itemData.province_name}.${itemData.city_name} | ${itemData.nature_name}"
                itemView.tvTags.text = itemData.zslx_name
                itemView.tvType.text = itemData.local_type_name
                itemView.tvScore.text = itemData.min.toString()

                // The ask link is visible only when answerurl is neither null nor empty.
                if(TextUtils.isEmpty(itemData.answerurl)){
                    itemView.tvAsk.hide()
                }else{
                    itemView.tvAsk.show()
                }
                itemView.tvAsk.setOnClickListener {
                    // Opens the answer URL in whatever app handles ACTION_VIEW.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(itemData.answerurl)));
                }

            }

        }.also {
            adapterSchool = it
            // The first full load starts only after the adapter field has been assigned.
            getSchoolList()
        }
    }

    private fun getSchoolList(){
        lifecycleScope.launch(Dispatchers.IO){
            val query = AppDatabase.getInstance().schoolDetailDao().getAll()
            withContext(Dispatchers.Main){
                binding.tvTotal.text = "院校${query.size}所"
                adapterSchool.submitList(query)
            }
        }

    }

    fun showAd(){
        // The banner is shown only if canShowAd runs the block.
        canShowAd {
            AdManager.showBannerAd(this,binding.flAdContainer,"YOUR_BANNER_AD_ID","YOUR_BANNER_AD_ID")
        }
    }

}
