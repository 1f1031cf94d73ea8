/*
 * A view model carrying ApiResponse2 that adds nothing to BaseVM.
 */
package com.dalsalor.yiyuan.main.home.viewmodel;

import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.base.vm.BaseVM;

public class DownUploadViewModel extends BaseVM<ApiResponse2> {



}
