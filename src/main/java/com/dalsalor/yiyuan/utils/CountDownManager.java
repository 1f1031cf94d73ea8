/*
 * Singleton that runs one CountDownTimer at a time and publishes the remaining time through a
 * LiveData, ticking once per second. Each tick and the finish write into the same DataOfTime
 * object and post it, so observers receive one shared instance whose fields change. startCountDown
 * cancels the timer on a stop request or a non-positive value, and otherwise starts a timer only
 * when none is running.
 */
package com.dalsalor.yiyuan.utils;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.dalsalor.yiyuan.bean.web.DataOfTime;

public class CountDownManager {
    public static volatile CountDownManager instance;
    public final MutableLiveData<DataOfTime> timeLiveData = new MutableLiveData<>();
    public final DataOfTime timeData = new DataOfTime();
    public CountDownTimer timer;

    public static CountDownManager getInstance() {
        if (instance == null) {
            instance = new CountDownManager();
        }
        return instance;
    }

    public void startCountDown(long second, boolean isStartTime, boolean isStopCountDown) {
        if (isStopCountDown || second <= 0) {
            if (null != timer) {
                timer.cancel();
                timer = null;
            }
            return;
        }
        // When isStartTime is true the value is taken as milliseconds; otherwise it is seconds.
        // Example: 5 with isStartTime false gives 5000 ms, about five ticks.
        Long time;
        if (isStartTime) {
            time = second;
        } else {
            time = second * 1000;
        }
        // While a timer exists, new calls are ignored; onFinish clears the field, so another
        // countdown can start once the current one has finished or been stopped.
        if (null == timer) {
            timer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtils.logError("传入时间倒计时", " " + millisUntilFinished);
                    timeData.setTime(millisUntilFinished);
                    timeData.setOutTime(false);
                    timeLiveData.postValue(timeData);
                }

                @Override
                public void onFinish() {
                    timeData.setTime(0L);
                    timeData.setOutTime(true);
                    timeLiveData.postValue(timeData);
                    if (null != timer) {
                        timer.cancel();
                        timer = null;
                    }
                }
            };
            timer.start();
        }
    }

    ;


}
