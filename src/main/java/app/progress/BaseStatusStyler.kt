/*
 * Sets the bar's progress, then sends each download status code to one of five style hooks that
 * subclasses implement. When the hook returns true and isTextHandled does not take over, the label
 * is set either to a description looked up by status or to the caller's current text. Codes in no
 * group only update the progress and return false.
 */
package app.progress

import android.widget.ProgressBar
import android.widget.TextView
import com.dalsalor.yiyuan.utils.DownloadStatusUtils

abstract class BaseStatusStyler :StatusStyler{

    abstract  fun applyInitialStyle(progressBar: ProgressBar, mProgress:Int,
                                    tv_status : TextView, mCurrentText:CharSequence):Boolean
    abstract  fun applyWaitingStyle(progressBar: ProgressBar, mProgress:Int,
                                    tv_status : TextView, mCurrentText:CharSequence):Boolean
    abstract  fun applyProgressStyle(progressBar: ProgressBar, mProgress:Int,
                                     tv_status : TextView, mCurrentText:CharSequence):Boolean
    abstract  fun applyPausedStyle(progressBar: ProgressBar, mProgress:Int,
                                   tv_status : TextView, mCurrentText:CharSequence):Boolean
    abstract  fun applyFinishedStyle(progressBar: ProgressBar, mProgress:Int,
                                     tv_status : TextView, mCurrentText:CharSequence):Boolean

    /**
     * Returns false by default, so the base class writes the label text; override it to return
     * true and set the text yourself.
     */
    open fun isTextHandled(status:Int,tvStatus : TextView, mCurrentText:CharSequence):Boolean{return false}

    override fun updateStatus(status:Int, progressBar: ProgressBar, mProgress:Int,
                              tv_status : TextView, mCurrentText:CharSequence):Boolean{
        // Stays false for codes in no group, such as 4 or 11, so the label is left untouched.
        var completeDeal : Boolean = false
        // Runs before dispatch, so the progress updates for every status.
        progressBar.setProgress(mProgress)

        // status values are download state codes
        when (status) {
            0, 6, 9, 13 ->{
                completeDeal = applyInitialStyle(progressBar,mProgress,tv_status,mCurrentText)
            }
            1, 7->{
                completeDeal = applyWaitingStyle(progressBar,mProgress,tv_status,mCurrentText)
            }


            2, 3, 8->{
                completeDeal = applyProgressStyle(progressBar,mProgress,tv_status,mCurrentText)
            }

            5, 14->{
                completeDeal = applyPausedStyle(progressBar,mProgress,tv_status,mCurrentText)
            }

            10, 16, 17->{
                completeDeal = applyFinishedStyle(progressBar,mProgress,tv_status,mCurrentText)
            }
        }

        if (completeDeal){
            if (!isTextHandled(status,tv_status,mCurrentText)){
                // Example: status 10 shows the DownloadStatusUtils description, while status 2
                // shows mCurrentText as given.
                val sText = if(    status == 9
                    || status == 10
                    || status == 12
                    || status == 16
                    || status == 17){
                    DownloadStatusUtils.getByStatus(status).getDes()
                } else mCurrentText
                tv_status.text = sText
            }
        }

        return completeDeal
    }
}
