/*
 * Shows a paged ranking list for the comment id that start puts in the intent. The view model
 * returns LiveData of paging data, which feeds an adapter wrapped with a load-state footer. The
 * adapter's item callback opens the personal center, except for officially authenticated entries
 * or ones without an openid.
 */
package com.dalsalor.yiyuan.main.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

import com.dalsalor.yiyuan.databinding.ActivityRewardRankingBinding
import com.dalsalor.yiyuan.main.community.adapter.RewardRankingAdapter
import com.dalsalor.yiyuan.main.community.adapter.RewardRankingFooterAdapter
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.community.viewmodel.RewardRankingVM
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.StatusBarUtils

// 打赏排名
class RewardRankingActivity : AppCompatActivity() {

    companion object {

        /**
         * 启动打赏排名页面
         */
        fun start(activity: Activity, commentId: String) {
            // The extra key must match the one read in onCreate, or the screen loads nothing.
            activity.startActivity(
                Intent(activity, RewardRankingActivity::class.java)
                    .putExtra("key_comment_id", commentId)
            )
        }
    }

    private val binding: ActivityRewardRankingBinding by lazy { ActivityRewardRankingBinding.inflate(layoutInflater) }

    private val viewModel: RewardRankingVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // savedInstanceState is not checked, so this report runs on every creation, recreations
        // included.
        CommunityDetailGioHelper.reportShareStart()

        setContentView(binding.root)

        StatusBarUtils.setStatusBarTransparent(this, true)
        WindowCompat.setDecorFitsSystemWindows(window, true)

        binding.vgBack.setOnClickListener {
            finish()
        }

        val adapter = RewardRankingAdapter {
            // Runs before the checks below, so it reports even when no navigation follows.
            CommunityDetailGioHelper.reportBrowseEnd()
            if (it.isOfficiallyAuth) {//机构号的头像不做跳转
                return@RewardRankingAdapter
            }
            //跳转到个人主页
            PersonalCenterActivity.start(this, it.openid ?: return@RewardRankingAdapter)
        }
        // The footer-wrapped adapter is set, so the footer follows the paging adapter's load
        // state.
        binding.rvRewardRanking.adapter = adapter.withLoadStateFooter(RewardRankingFooterAdapter())

        // With no extra, no request is made and the list stays empty.
        val commentId = intent.getStringExtra("key_comment_id") ?: return

        viewModel.getRewardRankingList(commentId).observe(this) {
            adapter.submitData(lifecycle, it)
        }

    }

}
