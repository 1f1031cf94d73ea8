/*
 * Pairs a TBBListBean response with an integer page number.
 */
package com.dalsalor.yiyuan.bean.recharge

class TBBListBeanWarp(
    val data: TBBListBean,
    val page: Int,
)
