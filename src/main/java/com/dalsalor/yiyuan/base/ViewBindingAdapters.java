/*
 * Static data-binding adapters that turn bound values into view state: images read from the assets
 * folder, version text, game type labels, player, download and reservation counts shortened from
 * 10000 up, scores, dates, video sources and visibility. Each adapter is registered under its
 * attribute name, and the plain wrappers at the end forward to these adapters. Visibility changes
 * made here are also reported to VdsAgent.
 */
package com.dalsalor.yiyuan.base;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.utils.TimeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

public class ViewBindingAdapters {

    @BindingAdapter("assetsSrc")
    public static void setImageFromAssets(ImageView imageView, String src) {
        // A blank src leaves the current image in place.
        if (imageView == null || TextUtils.isEmpty(src)) {
            return;
        }
        //1.获得assets资源管理器
        AssetManager assetManager = imageView.getContext().getAssets();
        try {
            //2.使用IO流读取file的图片
            InputStream open = assetManager.open(src);
            // decodeStream returns null for data it cannot decode, and that null is set, leaving
            // the view empty.
            Bitmap bitmap = BitmapFactory.decodeStream(open);
            //3.imageView资源设置
            imageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            // A missing or unreadable asset only logs the stack trace; the view keeps its old
            // image.
            e.printStackTrace();
        }

    }


    @SuppressLint("SetTextI18n")
    @BindingAdapter("set_app_ver")
    public static void setAppVersion(TextView textView, int count) {
        if (textView == null)
            return;
        // The bound count is not used; the text always comes from BTApp.version.
        textView.setText("版本: v" + BTApp.version);
    }

    @BindingAdapter("game_type_2")
    public static void setGameTypes(TextView textView, List<String> typeNames) {
        if (textView == null || typeNames == null)
            return;
        // One type shows alone; two or more show the first two joined by a bar, e.g. [RPG, Card,
        // Idle] gives "RPG | Card"; an empty list leaves the old text.
        if (typeNames.size() == 1) {
            textView.setText(typeNames.get(0));
        } else if (typeNames.size() > 1) {
            textView.setText(String.format("%s | %s", typeNames.get(0), typeNames.get(1)));
        }
    }

    @BindingAdapter("game_type_3")
    public static void setFirstGameType(TextView textView, List<String> typeNames) {
        if (textView == null || typeNames == null || typeNames.size() < 1)
            return;
        textView.setText(typeNames.get(0));
    }

    @BindingAdapter("game_type_4")
    public static void setPlayerCount(TextView textView, String count) {
        if (textView == null || count == null)
            return;
        // Only plain digit strings that fit in an int show.
        if (!TextUtils.isEmpty(count) && count.matches("\\d{1,9}")) {
            int playerNum = Integer.parseInt(count);
            String numberPlayerStr = "";
            // Example: "8" gives 8人在玩 and "123456" gives 12.3w人在玩 (123456 / 10000 = 12.3456, shown
            // to one decimal); "0" passes the pattern but sets empty text while still making the
            // view visible.
            if (playerNum > 0 && playerNum < 10000) {
                numberPlayerStr = String.format(Locale.CHINA, "%s人在玩", count);

            } else if (playerNum >= 10000) {
                // The ENGLISH locale fixes a dot as the decimal separator.
                String result = String.format(Locale.ENGLISH, "%.1f", playerNum / 10000.0);
                numberPlayerStr = String.format(Locale.CHINA, "%sw人在玩", result);
            }
            textView.setText(numberPlayerStr);
            textView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(textView, View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(textView, View.GONE);
        }
    }


    @BindingAdapter("game_type_5")
    public static void setDownloadCount(TextView textView, String count) {

        // Unlike the other count adapters, a blank value shows "0" without changing visibility,
        // and textView is not null-checked.
        if (TextUtils.isEmpty(count)) {
            textView.setText("0");
        } else {
            textView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(textView, View.VISIBLE);
            if (count == null)
                return;
            int num = 0;
            String numberPlayerStr = "0";
            try {
                // Non-numeric text or a value outside the int range throws and falls back to "0";
                // zero and negatives also end as "0"; e.g. 25000 gives 2.5w.
                num = Integer.parseInt(count);
                if (num > 0 && num < 10000) {
                    numberPlayerStr = String.format(Locale.CHINA, "%s", count);

                } else if (num >= 10000) {
                    String result = String.format(Locale.ENGLISH, "%.1f", num / 10000.0);
                    numberPlayerStr = String.format(Locale.CHINA, "%sw", result);
                }
                textView.setText(numberPlayerStr);
            } catch (Exception e) {
                e.printStackTrace();
                textView.setText("0");
            }

        }
    }

    @BindingAdapter("reserve_game_num")
    public static void setReserveCount(TextView textView, String count) {
        if (textView == null || count == null)
            return;
        // Same tiers as game_type_4 with 预约 wording, e.g. "15000" gives 1.5w人预约.
        if (!TextUtils.isEmpty(count) && count.matches("\\d+")) {
            int playerNum = Integer.parseInt(count);
            String numberPlayerStr = "";
            if (playerNum > 0 && playerNum < 10000) {
                numberPlayerStr = String.format(Locale.CHINA, "%s人预约", count);

            } else if (playerNum >= 10000) {
                String result = String.format(Locale.ENGLISH, "%.1f", playerNum / 10000.0);
                numberPlayerStr = String.format(Locale.CHINA, "%sw人预约", result);
            }
            textView.setText(numberPlayerStr);
            textView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(textView, View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(textView, View.GONE);
        }
    }

    @BindingAdapter("setScore")
    public static void setScoreText(TextView textView, float score) {
        if (textView == null)
            return;

        // Exactly 0 shows the no-grade string; any other value prints as Java float text, e.g. 8.5
        // gives "8.5" and 9 gives "9.0".
        if (score == 0) {
            textView.setText(BTApp.getInstances().getString(R.string.no_grade));
        } else {
            textView.setText("" + score);
        }
    }

    @BindingAdapter("setScoreStr")
    public static void setScoreString(TextView textView, float score) {
        if (textView == null)
            return;

        // Same rule as setScore, under a second attribute name.
        if (score == 0) {
            textView.setText(BTApp.getInstances().getString(R.string.no_grade));
        } else {
            textView.setText("" + score);
        }
    }

    @BindingAdapter("setDate")
    public static void setDate(TextView textView, Long timestamp) {
        // Non-positive timestamps leave the text unchanged; TimeUtils decides the date format.
        if (textView == null || timestamp <= 0)
            return;

        String date = TimeUtils.formatDate(timestamp);

        textView.setText(date);
    }


    /**
     * requireAll = false lets either attribute bind alone; the thumbnail is set before playback is
     * started.
     */
    @BindingAdapter(value = {"videoUrl", "videoImg"}, requireAll = false)
    public static void setVideo(YiYuanPlayerView videoPlayer, String url, String imgurl) {
        if (videoPlayer == null)
            return;
        if (!TextUtils.isEmpty(imgurl)) {
            videoPlayer.setThumbView(imgurl);
        }

        if (!TextUtils.isEmpty(url)) {
            videoPlayer.playVideo(url, false);
        }

    }

    @BindingAdapter("view_visibility")
    public static void setViewVisibility(View view, boolean isShow) {
        if (view == null)
            return;
        // GONE takes the view out of layout, unlike the INVISIBLE variant below, which keeps its
        // space.
        int v = isShow ? View.VISIBLE : View.GONE;
        view.setVisibility(v);
        VdsAgent.onSetViewVisibility(view, v);
    }

    @BindingAdapter("invisible_visibility")
    public static void setInvisibleVisibility(View view, boolean isShow) {
        if (view == null)
            return;
        int v = isShow ? View.VISIBLE : View.INVISIBLE;
        view.setVisibility(v);
        VdsAgent.onSetViewVisibility(view, v);
    }


    @BindingAdapter("view_settextsize")
    public static void setAdaptiveTextSize(TextView textView, int size) {
        if (textView == null)
            return;
        // The character count of the number, including a minus sign, decides: 12345 has five and
        // gets 20sp, 9999 gets 26sp, and -1234 also has five and gets 20sp.
        if (String.valueOf(size).length() > 4) {
            textView.setTextSize(20);
        } else {
            textView.setTextSize(26);
        }
    }


    // The names the generated binding classes call: VISIBLE/GONE, VISIBLE/INVISIBLE and the play count.

    public static void setVisible(View view, boolean isShow) {
        setViewVisibility(view, isShow);
    }

    public static void setVisibility(View view, boolean isShow) {
        setViewVisibility(view, isShow);
    }

    public static void setGoneVisibility(View view, boolean isShow) {
        setViewVisibility(view, isShow);
    }

    public static void setSafeVisibility(View view, boolean isShow) {
        setViewVisibility(view, isShow);
    }

    /**
     * Hidden views keep their layout space.
     */
    public static void setIVisibility(View view, boolean isShow) {
        setInvisibleVisibility(view, isShow);
    }

    public static void setPlayCountWithViewStub(TextView textView, String count) {
        // Same digit-string rules and tiers as game_type_4.
        setPlayerCount(textView, count);
    }
}
