/*
 * Shows a swipeable onboarding sequence of four images in a ViewPager2 with a row of dot
 * indicators, and reveals a finish button only on the last page. Each page selection updates both
 * the dot highlight and the button visibility. Tapping finish stores GUIDE_FINISH as true through
 * MmkvUtils, opens the main screen through CommonUtils and closes this activity. One dot is
 * created per image, so dot indices match page positions.
 */
package com.talvidex.lib_user.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.ActivityGuideBinding
import com.talvidex.lib_user.utils.CommonUtils
import com.talvidex.lib_user.utils.MmkvUtils

class GuideActivity : BaseActivity() {

    companion object {
        const val TAG = "GuideActivity"
        const val GUIDE_FINISH = "guide_finish"
    }

    private lateinit var binding: ActivityGuideBinding
    private lateinit var viewPager: ViewPager2
    private lateinit var dotsContainer: LinearLayout

    /**
     * The order of this list is the page order. Its size also sets the number of dots and the
     * last-page index used for the finish button.
     */
    private val imageList = listOf(
        R.drawable.montitianbao,
        R.drawable.yijianwenzhaoban,
        R.drawable.linianfenshuxian,
        R.drawable.zuixinzixun
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        initView()
    }

    private fun initView() {
        // These views are found with findViewById, while the binding is also used. This works only
        // because setContentView has already set the content view.
        viewPager = findViewById(R.id.viewPager)
        dotsContainer = findViewById(R.id.dotsContainer)

        // 设置适配器
        val adapter = ViewPagerAdapter(this, imageList)
        viewPager.adapter = adapter

        // 设置小圆点
        setupDotsIndicator()

        // 监听页面滑动事件
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // With four images, position 3 is the last page and shows tvFinish. Swiping back to
            // positions 0 to 2 hides it again.
            override fun onPageSelected(position: Int) {
                updateDotsIndicator(position)
                if (position == imageList.size - 1) {
                    binding.tvFinish.show()
                } else {
                    binding.tvFinish.hide()
                }
            }
        })

        binding.tvFinish.setOnClickListener {
            // The flag is saved before navigating and finishing, so completion is recorded before
            // this activity goes away.
            MmkvUtils.save(GUIDE_FINISH, true)
            CommonUtils.goMainActivity()
            finish()
        }
    }

    private fun setupDotsIndicator() {
        for (i in imageList.indices) {
            val dot = ImageView(this).apply {
                setImageDrawable(ContextCompat.getDrawable(this@GuideActivity, R.drawable.dot_inactive))
                // Padding is given in raw pixels, not dp, so the spacing between dots changes with
                // screen density.
                setPadding(8, 0, 8, 0)
            }
            dotsContainer.addView(dot)
        }
        // Highlights the first dot right away instead of waiting for a page callback.
        updateDotsIndicator(0)
    }

    private fun updateDotsIndicator(currentPosition: Int) {
        for (i in 0 until dotsContainer.childCount) {
            // The cast assumes dotsContainer holds only the ImageViews added in
            // setupDotsIndicator.
            val dot = dotsContainer.getChildAt(i) as ImageView
            if (i == currentPosition) {
                dot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dot_active))
            } else {
                dot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dot_inactive))
            }
        }
    }

    /**
     * Declared as a nested class rather than an inner one, so it reaches the activity only through
     * the context it is given.
     */
    class ViewPagerAdapter(
        private val context: Context,
        private val images: List<Int>
    ) : RecyclerView.Adapter<ViewPagerAdapter.ImageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.imageView.setImageResource(images[position])
        }

        override fun getItemCount(): Int = images.size

        inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView.findViewById(R.id.imageView)
        }
    }
}
