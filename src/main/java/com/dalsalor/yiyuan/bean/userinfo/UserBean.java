/*
 * Response wrapper that adds a membersVo user payload to the members it inherits from
 * ApiResponse2.
 */
package com.dalsalor.yiyuan.bean.userinfo;

import com.dalsalor.yiyuan.base.ApiResponse2;

public class UserBean extends ApiResponse2 {
    private UserData membersVo;

    public UserData getMembersVo() {
        return membersVo;
    }

    public void setMembersVo(UserData membersVo) {
        this.membersVo = membersVo;
    }
}
