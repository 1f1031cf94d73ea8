/*
 * A text block that collapses to two lines with a toggle button when its text is longer than two
 * lines. After layout, when `layoutChecked` is false, the view checks the line count once. Text of
 * two lines or fewer hides the button. Longer text posts a runnable that swaps between collapsed
 * (2 lines, button "更多") and expanded (unlimited lines, button "收起"). `setText` and each click
 * clear the flag and request layout, which is what drives each swap.
 */
package com.dalsalor.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mixiyou.xunwang7.R;

public class CollapsibleView extends LinearLayout implements View.OnClickListener {
  public Context context;
  public TextView contentText;
  public View expandButton;
  public TextView expandIcon;
  public boolean layoutChecked;
  public int state;

  public CollapsibleView(Context context) {
    this(context, null);
  }

  public CollapsibleView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.context = context;
    initView(context);
  }

  public CollapsibleView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    this.context = context;
    initView(context);
  }

  public final void initView(Context context) {
    View inflate = View.inflate(context, R.layout.view_collapsible_layout, this);
    this.contentText = (TextView) inflate.findViewById(R.id.collapsible_txt);
    this.expandButton = inflate.findViewById(R.id.collapsible_btn);
    this.expandIcon = (TextView) inflate.findViewById(R.id.collapsible_btn_icon);
    this.expandButton.setOnClickListener(this);
  }

  @Override // android.view.View.OnClickListener
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    // Clearing the flag makes the next `onLayout` post the toggle again. Without it a click would
    // change nothing.
    this.layoutChecked = false;
    requestLayout();
  }

  @Override // android.view.ViewGroup, android.view.View
  @SuppressLint({"DrawAllocation"})
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // The flag limits the check to once per `setText` or click. The toggle changes the max lines,
    // which causes further layout passes that must not toggle again.
    if (!this.layoutChecked) {
      this.layoutChecked = true;
      if (this.contentText.getLineCount() <= 2) {
        // State 0 marks short text. The runnable ignores it.
        this.state = 0;
        View view = this.expandButton;
        view.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(view, View.GONE);
        this.contentText.setMaxLines(3);
        return;
      }
      // The toggle is posted rather than applied here, so the max-lines change happens after the
      // current layout pass.
      post(new ExpandToggleRunnable());
    }
  }

  public final void setText(CharSequence charSequence) {
    this.contentText.setText(charSequence);
    this.contentText.setTextColor(this.context.getResources().getColor(R.color.txt_gray2));
    // Setting state 2 makes the first toggle collapse. For example, five lines of new text become
    // two lines, state 1 and a "更多" button. A click then expands the text and sets state 2, and
    // the next click collapses it again.
    this.state = 2;
    this.layoutChecked = false;
    requestLayout();
  }

  public class ExpandToggleRunnable implements Runnable {
    public ExpandToggleRunnable() {
    }

    @Override // java.lang.Runnable
    public void run() {
      if (CollapsibleView.this.state == 2) {
        CollapsibleView.this.contentText.setMaxLines(2);
        View view = CollapsibleView.this.expandButton;
        view.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        CollapsibleView.this.expandIcon.setText("更多");
        CollapsibleView.this.state = 1;
      } else if (CollapsibleView.this.state == 1) {
        CollapsibleView.this.contentText.setMaxLines(Integer.MAX_VALUE);
        View view2 = CollapsibleView.this.expandButton;
        view2.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view2, View.VISIBLE);
        CollapsibleView.this.expandIcon.setText("收起");
        CollapsibleView.this.state = 2;
      }
    }
  }
}
