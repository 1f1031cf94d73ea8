/*
 * Response model extending ApiResponse2 carrying one CheckVerData payload through getData and
 * setData.
 */
package com.dalsalor.yiyuan.bean.main;

import com.dalsalor.yiyuan.base.ApiResponse2;

public class CheckVerBean extends ApiResponse2 {

    private CheckVerData data;

    public CheckVerData getData() {
        return data;
    }

    public void setData(CheckVerData data) {
        this.data = data;
    }
}
