/*
 * Shows a list of past scores, one row per ScoreInfo, through BaseSingleRVAdapter. getViewBinding
 * inflates ItemScoreBinding, and bindView fills it. Only the first row shows the column header.
 * The entity's city_type picks the column labels and whether the second score column is shown.
 */
package com.talvidex.main.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.main.bean.ScoreInfo
import com.solrelor.sumtestinfo.databinding.ItemScoreBinding

/**
 * @desc: <p>考分历史</p>
 */
class ScoreHistoryAdapter(context: Context, data: MutableList<ScoreInfo>) :
    BaseSingleRVAdapter<ScoreInfo, ItemScoreBinding>(context, data) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemScoreBinding {
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        return ItemScoreBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: ItemScoreBinding, entity: ScoreInfo, position: Int) {
        // Rows are recycled, so the header must be hidden again on every position except 0, or it
        // would stay on reused views.
        if (position == 0) {
            binding.llHeader.show()
        } else {
            binding.llHeader.hide()
        }
        binding.tvBatch.text = "批次"
        // Value 1 gives a single score-line column. Value 2 labels the columns history-first and
        // physics-first. Any other value uses arts and science. The second column is shown again
        // in both two-column branches, because a recycled row may have been hidden by case 1.
        when (entity.city_type) {
            1 -> {
                binding.tvScore1.text = "分数线"
                binding.tvScore2.hide()
                binding.tvScore2Value.hide()
            }

            2 -> {
                binding.tvScore2.show()
                binding.tvScore2Value.show()
                binding.tvScore1.text = "首选历史"
                binding.tvScore2.text = "首选物理"
            }

            else -> {
                binding.tvScore2.show()
                binding.tvScore2Value.show()
                binding.tvScore1.text = "文科"
                binding.tvScore2.text = "理科"
            }
        }
        // Values are set for every type, including score2 when its column is hidden.
        binding.tvBatchValue.text = entity.batch
        binding.tvScore1Value.text = entity.score1
        binding.tvScore2Value.text = entity.score2
    }

}
