/*
 * Declares an Application-scoped AndroidViewModel that holds no state or methods.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class CommunityWithIndexVm(application: Application) : AndroidViewModel(application) {

}
