/*
 * List that asks a listener for more data in one of two ways: in mode 0 when scrolling stops at
 * the last item after a rightward drag, in mode 1 while scrolling down near the end. Touch moves
 * record the drag direction that mode 0 needs, a one-shot layout listener installs the scroll
 * listener after the first layout, and the loading flag blocks repeat requests until the caller
 * calls resetLoading.
 */
package com.dalsalor.yiyuan.custom.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.yanzhenjie.recyclerview.SwipeRecyclerView

class LoadSwipeRecycleView constructor(context: Context?, attrs: AttributeSet?) : SwipeRecyclerView(context, attrs) {

  /**
   * 是否处于加载更多模式状态
   * 0 滑动加载,向右滑动 进行加载
   * 1 拉到底部加载
   */
  var mode = 0
  private var downX = 0f
  /**
   * Last move x; zero means none recorded yet, so the first move leaves lastMoveRight unchanged.
   */
  var lastMoveX = 0f
  // 最近一次移动是否向右
  var lastMoveRight = false
  // 相对按下位置是否向右滑动
  var draggedRight = false

  /**
   * Runs once: after the first layout it installs the scroll listener and unregisters itself, so a
   * layout manager swapped in before then is the one that gets checked.
   */
  private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      setupScrollListener()
      removeLayoutListener(this@LoadSwipeRecycleView, this)
    }
  }

  private var onLoadListener: OnLoadListener2? = null

  fun setOnLoadListener(listener: OnLoadListener2?) {
    onLoadListener = listener
  }

  /**
   * Set when onLoad fires and cleared only by resetLoading, so without that call no further page
   * is ever requested.
   */
  private var loading = false

  private val TAG = "LoadRecyclerView"

  /**
   * 设置滑倒倒数第多少个的时候,加载更多
   */
  var accuracy = 4

  init {
    this.layoutManager = LinearLayoutManager(context)
    viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    when (ev.action) {
      MotionEvent.ACTION_DOWN ->
        downX = ev.run { x }

      MotionEvent.ACTION_MOVE -> {
        val moveOff = ev.x - downX
        // A move of exactly zero leaves draggedRight unchanged.
        if (moveOff < 0) {
          draggedRight = false
        }

        if (moveOff > 0) {
          draggedRight = true
        }

        if (lastMoveX != 0f) {
          val moveX1 = ev.x - lastMoveX
          if (moveX1 > 0) {
            lastMoveRight = true
          }

          if (moveX1 < 0) {
            lastMoveRight = false
          }
        }

        // lastMoveX is never reset on ACTION_DOWN, so the first move of a new gesture is compared with
        // the previous gesture's last x.
        lastMoveX = ev.x
      }
    }

    return super.onTouchEvent(ev)
  }

  /**
   * 设置监听
   */
  private fun setupScrollListener() {
    val layoutManager = this.layoutManager
    if (layoutManager !is LinearLayoutManager) {
      throw IllegalStateException("LoadRecyclerView 的布局管理器只能为 LinearLayoutManager")
    } else {
      (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
      this.addOnScrollListener(object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          if (mode == 0) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              val count: Int = layoutManager.itemCount
              // Bottom is reached when the last visible position is the final item, e.g. 10 items
              // with position 9 visible gives 10 <= 10.
              val bottom: Boolean = count <= layoutManager.findLastVisibleItemPosition() + 1
              val isScrollEnable = count >= 2
              // 停止滑动时，并且到达底部，则加载下一页
              if (!loading && bottom && isScrollEnable) {
                // Both the latest move and the whole drag since touch-down must have gone right.
                if (lastMoveRight && draggedRight){
                  loading = true
                  if (onLoadListener != null) {
                    onLoadListener!!.onLoad()
                  }
                }
              }
            }
          }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          if (mode == 1) {
            // With 20 items and accuracy 4 this fires once position 16 or later is visible, and dy
            // > 0 limits it to downward scrolls.
            if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - accuracy) {
              if (dy > 0) {
                if (!loading) {
                  loading = true
                  if (onLoadListener != null) {
                    onLoadListener!!.onLoad()
                  }
                }
              }
            }
          }

        }
      })
    }
  }

  private fun removeLayoutListener(
    view: View,
    listener: ViewTreeObserver.OnGlobalLayoutListener
  ) {
    val viewTreeObserver = view.viewTreeObserver
    // Removing from an observer that is no longer alive would throw, so that case returns early.
    if (!viewTreeObserver.isAlive) {
      return
    }
    viewTreeObserver.removeOnGlobalLayoutListener(listener)
  }

  fun resetLoading() {
    loading = false
  }

  interface OnLoadListener2 {
    fun onLoad()
  }
}
