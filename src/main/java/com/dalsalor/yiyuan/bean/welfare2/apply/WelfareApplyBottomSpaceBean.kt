/*
 * A stateless empty class: an instance holds no data beyond its type.
 */
package com.dalsalor.yiyuan.bean.welfare2.apply

class WelfareApplyBottomSpaceBean
