/*
 * Response model extending ApiResponse2 whose only payload is a paged list of RecommendResultBean
 * items, read through getDataPage.
 */
package com.dalsalor.yiyuan.bean.details;

import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.bean.base.PageData;

public class RecommendListResult extends ApiResponse2 {

    private PageData<RecommendResultBean> dataPage;

    public PageData<RecommendResultBean> getDataPage() {
        return dataPage;
    }

    public void setDataPage(PageData<RecommendResultBean> dataPage) {
        this.dataPage = dataPage;
    }
}
