/*
 * Shows four tab pages in a ViewPager2 that only the bottom navigation can switch, and asks for a
 * full-screen ad through AdManager at set points. An event-bus observer refreshes user info
 * whenever the payment-result event carries "0". Ads are requested from onResume on every launch
 * after the first, and from the first switch to the third tab. The shared isShowAd flag stops the
 * tab from asking again once any request was made in this activity.
 */
package com.talvidex.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talvidex.ext.canShowAd
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_user.activity.BaseActivity
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.fragment.MineFragment
import com.talvidex.main.ui.fragment.IndexFragment
import com.talvidex.main.ui.fragment.PolicyFragment
import com.talvidex.main.ui.fragment.StudyFragment
import com.solrelor.sumtestinfo.R
import com.solrelor.sumtestinfo.databinding.ActivityMainBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV

class MainActivity : BaseActivity() {
    private lateinit var binding : ActivityMainBinding
    /**
     * MMKV key whose missing value reads as true, meaning the app has never been opened.
     */
    private val key_is_first_open = "is_first_open"
    private var isShowAd = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
           // Must run after setContentView, since it configures views reached through binding.
           initVp()

        LiveEventBus
            .get("EVENT_PAY_RESULT", String::class.java)
            .observe(this
            ) { s: String ->
                if (s == "0") {
                    AppInfo.requestUserInfo(null)
                }
            }

    }

    override fun onResume() {
        super.onResume()
        // First launch: the stored flag is absent, so it is set to false and no ad is shown. Every
        // later resume, including returns from other screens, calls showAd.
        if (!MMKV.defaultMMKV().getBoolean(key_is_first_open, true)) {
            showAd()
        } else {
            MMKV.defaultMMKV().putBoolean(key_is_first_open, false)
        }
    }

    private fun initVp() {
        // Swiping is disabled, so pages change only through the bottom navigation listener below.
        binding.vp2.isUserInputEnabled = false
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = when(position){
                0 -> IndexFragment()
                1 -> PolicyFragment()
                2 -> StudyFragment()
                3 -> MineFragment()
                else -> IndexFragment()
            }

            // Four pages match positions 0 to 3 handled in createFragment.
            override fun getItemCount(): Int = 4

        }

        // A null tint list keeps the menu icons' own colors instead of tinting them.
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId){
                R.id.tab1 -> binding.vp2.currentItem = 0
                R.id.tab2 -> binding.vp2.currentItem = 1
                R.id.tab3 -> {
                    binding.vp2.currentItem = 2
                    // Skipped once showAd has run in this activity, whether from onResume or an
                    // earlier tab switch.
                    if (!isShowAd){
                        showAd()
                    }
                }
                R.id.tab4 -> binding.vp2.currentItem = 3
            }
            // Returning true lets the navigation view mark the tapped item as selected.
            true
        }


    }

    private fun showAd(){
        // Set before canShowAd runs, so the flag is set even when its block does not run.
        isShowAd = true

        canShowAd {
            AdManager.showScreenAd(this)
        }

    }
}
