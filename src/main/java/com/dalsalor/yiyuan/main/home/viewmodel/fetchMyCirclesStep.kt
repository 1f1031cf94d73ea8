/*
 * Suspending wrapper that delegates straight to fetchMyCircles on the given MyViewModel.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

suspend fun fetchMyCirclesStep(model: MyViewModel) {
    model.fetchMyCircles()
}
