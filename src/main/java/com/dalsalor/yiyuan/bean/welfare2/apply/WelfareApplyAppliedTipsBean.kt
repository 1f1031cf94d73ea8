/*
 * An empty class with no state, so an instance carries only its type.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

class WelfareApplyAppliedTipsBean
