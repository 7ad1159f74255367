/*
 * Runs a focus countdown for the number of minutes passed in the intent and adds the time actually
 * studied to a per-day total in MMKV. A CountDownTimer updates the display every second. onFinish,
 * onPause (only while finishing) and onDestroy all call saveStudyTime, and the saved flag makes
 * the first of those calls the only one that writes.
 */
package com.talvidex.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.solrelor.sumtestinfo.databinding.ActivityStudyingBinding
import com.talvidex.lib_user.utils.MmkvUtils
import com.talvidex.main.utils.TimeUtilsx

/**
 * 专注学习倒计时，结束或离开时把本次学习时长累加到当天的 keyTodayStudyMillis<yyyy-MM-dd>
 */
class StudyingActivity : AppCompatActivity() {

    private val binding by lazy { ActivityStudyingBinding.inflate(layoutInflater) }

    private var totalMillis = 0L
    private var startTime = 0L
    private var saved = false
    private var timer: CountDownTimer? = null

    companion object {
        private const val KEY_MINUTES = "minutes"

        @JvmStatic
        fun start(context: Context, minutes: Int) {
            context.startActivity(Intent(context, StudyingActivity::class.java).putExtra(KEY_MINUTES, minutes))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val minutes = intent.getIntExtra(KEY_MINUTES, 0)
        // Computed as a Long, so 25 minutes gives 1,500,000 ms. A missing extra gives 0, and the
        // timer then finishes at once.
        totalMillis = minutes * 60_000L
        binding.tvMinutes.text = "专注学习 $minutes 分钟"
        binding.tvTime.text = TimeUtilsx.millis2String(totalMillis)
        binding.tvStop.setOnClickListener { finish() }
        // elapsedRealtime is monotonic, so changing the wall clock during a session does not
        // change the recorded time.
        startTime = SystemClock.elapsedRealtime()
        timer = object : CountDownTimer(totalMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTime.text = TimeUtilsx.millis2String(millisUntilFinished)
            }

            override fun onFinish() {
                binding.tvTime.text = TimeUtilsx.millis2String(0)
                saveStudyTime()
                ToastUtils.showShort("本次学习完成")
                finish()
            }
        }.start()
    }

    private fun saveStudyTime() {
        if (saved) return
        saved = true
        // Clamped to the range 0 to totalMillis, so no more than the chosen session length is ever
        // recorded. Stopping after 10 of 25 minutes records about 600,000 ms.
        val studied = (SystemClock.elapsedRealtime() - startTime).coerceIn(0L, totalMillis)
        // The day is taken at save time, so a session that runs past midnight counts toward the
        // later day.
        val key = "keyTodayStudyMillis" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        // Adds this session to the day's existing total by reading, adding and writing back.
        MmkvUtils.save(key, MmkvUtils.get(key, 0L) + studied)
    }

    override fun onPause() {
        super.onPause()
        // Saved before the study tab resumes and reads the total.
        if (isFinishing) saveStudyTime()
    }

    override fun onDestroy() {
        // The timer is cancelled first so onFinish cannot fire after destruction. Saving here
        // covers ways of leaving that skip the finishing onPause.
        timer?.cancel()
        saveStudyTime()
        super.onDestroy()
    }
}
