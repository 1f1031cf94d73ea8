/*
 * Holds no state or behaviour beyond what AndroidViewModel provides.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class FollowedObjPostVm(application: Application) : AndroidViewModel(application) {

}
