/*
 * Response model extending ApiResponse2 that carries one page of MyGiftBean records. The sample in
 * the field comment shows the paging fields and the keys expected per record.
 */
package com.dalsalor.yiyuan.bean.gift;

import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.bean.base.PageData;

public class MyGiftDataBean extends ApiResponse2 {

    /**
     * dataPage : {"curPage":1,"pageSize":20,"totalPage":1,"totalNum":1,"dataList":[{"id":1,"userId":1,"gameId":1,"giftId":1,"createTime":"","giftName":"","giftIcon":"","platformId":1,"giftContext":"","requirement":"","method":"","gameNamePrefix":"","gameNameSuffix":"","giftCode":"","useTime":"","desc":"","expiryDate":"","type":1}]}
     */

    private PageData<MyGiftBean> dataPage;

    /**
     * Returns null when no page was set, so check it before reading the list inside.
     */
    public PageData<MyGiftBean> getDataPage() {
        return dataPage;
    }

    public void setDataPage(PageData<MyGiftBean> dataPage) {
        this.dataPage = dataPage;
    }


}
