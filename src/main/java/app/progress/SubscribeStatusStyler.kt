/*
 * Styles a subscription download bar. The initial, waiting, progress and paused states share the
 * bg_subscribe_game drawable and the color_FFF57D05 text colour. The finished state switches to
 * shape_radius_color_e9e9ed and color_FF8A8A99. Every hook returns true, so the base class then
 * sets the label text. These hooks ignore mProgress and mCurrentText.
 */
package app.progress

import android.widget.ProgressBar
import android.widget.TextView
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

class SubscribeStatusStyler : BaseStatusStyler() {

    override fun applyInitialStyle(progressBar: ProgressBar, mProgress: Int,
                                   tv_status: TextView, mCurrentText: CharSequence): Boolean {
        // The drawable is set on every call, so a bar moving back from the finished state gets the
        // subscribe drawable again.
        progressBar.progressDrawable = ResExpFun.getDrawable(R.drawable.bg_subscribe_game)
        tv_status.setTextColor(ResExpFun.getColor(R.color.color_FFF57D05))
        return true
    }

    override fun applyWaitingStyle(progressBar: ProgressBar, mProgress: Int,
                                   tv_status: TextView, mCurrentText: CharSequence): Boolean {
        progressBar.progressDrawable = ResExpFun.getDrawable(R.drawable.bg_subscribe_game)
        tv_status.setTextColor(ResExpFun.getColor(R.color.color_FFF57D05))
        return true
    }

    override fun applyProgressStyle(progressBar: ProgressBar, mProgress: Int,
                                    tv_status: TextView, mCurrentText: CharSequence): Boolean {
        progressBar.progressDrawable = ResExpFun.getDrawable(R.drawable.bg_subscribe_game)
        tv_status.setTextColor(ResExpFun.getColor(R.color.color_FFF57D05))
        return true
    }

    override fun applyPausedStyle(progressBar: ProgressBar, mProgress: Int,
                                  tv_status: TextView, mCurrentText: CharSequence): Boolean {
        progressBar.progressDrawable = ResExpFun.getDrawable(R.drawable.bg_subscribe_game)
        tv_status.setTextColor(ResExpFun.getColor(R.color.color_FFF57D05))
        return true
    }

    override fun applyFinishedStyle(progressBar: ProgressBar, mProgress: Int,
                                    tv_status: TextView, mCurrentText: CharSequence): Boolean {
        // The finished state is the only one with a different look.
        progressBar.progressDrawable = ResExpFun.getDrawable(R.drawable.shape_radius_color_e9e9ed)
        tv_status.setTextColor(ResExpFun.getColor(R.color.color_FF8A8A99))
        return true
    }

}
