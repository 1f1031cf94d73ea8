/*
 * Pairs an integer type tag with a mutable list of topic game entries.
 */
package com.dalsalor.yiyuan.bean.details

import java.util.ArrayList

data class TopicGameInfoBean(var type: Int = 0, var data: ArrayList<GameTopicBean.DataBeanX.ContentListBean.DataBean> = ArrayList())
