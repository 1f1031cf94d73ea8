/*
 * Supplies a fixed per-state look for DownloadProgressButton when it is registered through
 * setOnCustomStyle, in which case the button's refresh calls applyStyle instead of its own
 * refreshView. applyStyle runs two independent switches on the state integer: the first sets the
 * label text and colour, and the second sets the progress drawable and fill. A state not listed in
 * a switch leaves that part of the view as it was.
 */
package com.dalsalor.common.view.download;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norteria.webgame.R;

public class DefaultDownloadStyle implements DownloadProgressButton.CustomStyleListener {

    /**
     * Needed for resource lookups: the constructor stores it, and applyStyle reads colours and
     * drawables through it.
     */
    public Context context;

    public DefaultDownloadStyle(Context context){
        this.context = context;
    }

    /**
     * For each listed state the text is set before the colour, so the label shows the button's
     * current text along with the new colour.
     */
    @Override
    public void applyStyle(int state, int progress, ProgressBar progressBar, TextView textView, CharSequence currentText) {
        // text Status
        switch (state) {
            case 0:
            case 3:
            case 2:
            case 8:
            case 12:
                textView.setText(currentText);
                textView.setTextColor(-1);
                break;
            case 1:
            case 7:
                textView.setText(currentText);
                textView.setTextColor(-13293557);
                break;
            case 5:
                textView.setText(currentText);
                textView.setTextColor(-41188);
                break;
            case 6:
            case 9:
            case 10:
            case 13:
                textView.setText(currentText);
                textView.setTextColor(ContextCompat.getColor(context, R.color.appColor));
                break;
            default:
                break;
        }
        // The bar fill is fixed at 100 or 0, except for states 1 and 7, which show the passed
        // progress; for example, state 1 with progress 42 fills the download_backgorond bar to 42.
        switch (state) {
            case 0:
                progressBar.setProgressDrawable( context.getResources().getDrawable(com.mixiyou.xunwang7.R.drawable.game_info_finish) );
                progressBar.setProgress(100);
                break;
            case 1:
            case 7:
                progressBar.setProgressDrawable(context.getResources().getDrawable(com.mixiyou.xunwang7.R.drawable.download_backgorond));
                progressBar.setProgress(progress);
                break;
            case 5:
                progressBar.setProgressDrawable(context.getResources().getDrawable(com.mixiyou.xunwang7.R.drawable.game_info_faild));
                progressBar.setProgress(0);
                break;
            case 6:
            case 13:
            case 9:
            case 10:
                progressBar.setProgressDrawable(context.getResources().getDrawable(com.mixiyou.xunwang7.R.drawable.download_backgorond));
                progressBar.setProgress(0);
                break;
            case 3:
            case 2:
            case 12:
            case 8:
                progressBar.setProgressDrawable(context.getResources().getDrawable(com.mixiyou.xunwang7.R.drawable.game_info_finish));
                progressBar.setProgress(100);
                break;

            default:
                break;
        }
    }
}
