/*
 * Contract for styling a progress bar and label from a status code.
 */
package app.progress

import android.widget.ProgressBar
import android.widget.TextView

interface  StatusStyler {

    fun updateStatus(status:Int, progressBar: ProgressBar, mProgress:Int,
                     tv_status : TextView, mCurrentText:CharSequence):Boolean

}
