/*
 * Response wrapper carrying a list of VoucherBase entries in data, next to the members inherited
 * from ApiResponse2.
 */
package com.dalsalor.yiyuan.bean.voucher;

import com.dalsalor.yiyuan.base.ApiResponse2;

import java.util.List;

public class CouponBean extends ApiResponse2 {
    private List<VoucherBase> data;

    public List<VoucherBase> getData() {
        return data;
    }

    public void setData(List<VoucherBase> data) {
        this.data = data;
    }
}
