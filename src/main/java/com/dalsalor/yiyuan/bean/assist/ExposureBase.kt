/*
 * Groups exposure report items with a type, a first-load flag and a scroll-direction flag.
 */
package com.dalsalor.yiyuan.bean.assist

class ExposureBase(
    var isFirstLoadData : Boolean ,
    //是否是向下滑动的
    var isDownSlide : Boolean ,
    var type : Int ,
    //需要曝光的集合
    var exposureReportList : List<ExposureReportBean>
) {


}
