/*
 * Response model extending ApiResponse2 carrying an unpaged GiftEntity list; getDataList returns
 * null when unset.
 */
package com.dalsalor.yiyuan.bean.gift;

import com.dalsalor.yiyuan.base.ApiResponse2;

import java.util.List;

public class GiftBean extends ApiResponse2 {

    private List<GiftEntity> dataList;

    public List<GiftEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<GiftEntity> dataList) {
        this.dataList = dataList;
    }
}
