/*
 * Arranges child views left to right and wraps them into rows. It can cap the rows shown while
 * keeping a trailing "more" view visible. setTags fills the layout with one inflated item per
 * HotKeyBean, plus an optional more view as the last child. onMeasure measures the children, finds
 * where the row cap cuts in and stores that child index in limitIndex; onLayout reads limitIndex
 * to hide children past the cut, rebuilds the row lists and places each row according to gravity.
 * Children visible at layout are tagged "limitTag", and both passes turn tagged children back to
 * VISIBLE so a later pass can count them again.
 */
package com.dalsalor.yiyuan.custom.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.dalsalor.yiyuan.bean.search.HotKeyBean;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import app.callback.OnHotKeyCallback;
import app.callback.OnViewToggleCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup {

    //FlowLayout的子View在父布局中所占有的行
    public List<List<View>> rows = new ArrayList<>();
    //FlowLayout每一行占用的高度
    public List<Integer> lineHeights = new ArrayList<>();
    //FlowLayout每一行占用的宽度
    public List<Integer> lineWidths = new ArrayList<>();

    /**
     * Horizontal alignment used in onLayout: -1 starts each row at the left padding, 0 centres it
     * and 1 aligns it to the right edge.
     */
    public int gravity = -1;
    //FlowLayout的一行
    public List<View> currentLine = new ArrayList<>();

    //是否限制行数
    public boolean limit = false;
    //最大的行数
    public int maxLines = 2;
    //被限制时开始隐藏的子View下标
    public int limitIndex = -1;

    /**
     * True only while setTags has appended a more view, which is then the last child; measure and
     * layout treat the last child specially when this is set.
     */
    public boolean showMoreTag = false;
    /**
     * Notified at the start of every onMeasure with the more view and the current limit flag, so
     * the caller can restyle the more view before it is measured.
     */
    public OnViewToggleCallback listener = null;
    public View moreView = null;


    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read by index from the CustomTagFlowLayout styleable: 0 for limit, 1 for
     * maxLines and 2 for gravity, each falling back to the field default.
     */
    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.dalsalor.yiyuan.R.styleable.CustomTagFlowLayout);
        limit = typedArray.getBoolean(0, limit);
        gravity = typedArray.getInt(2, gravity);
        maxLines = typedArray.getInt(1, maxLines);
        Locale locale = Locale.getDefault();
        int direction = TextUtilsCompat.getLayoutDirectionFromLocale(locale);
        // Under a right-to-left locale the alignment is mirrored: left (-1) becomes right (1), and
        // any other value, centred included, becomes left (-1).
        if (direction == ViewCompat.LAYOUT_DIRECTION_RTL) {
            if (gravity == -1) {
                gravity = 1;
            } else {
                gravity = -1;
            }
        }
        typedArray.recycle();
    }

    public void setListener(OnViewToggleCallback listener) {
        this.listener = listener;
    }

    //填充标签并设置点击事件
    public void setTags(int layoutResId, int margin, List<HotKeyBean> tags, final OnHotKeyCallback listener) {
        //先移除全部的View
        this.removeAllViews();
        //添加所有view
        for (int i = 0; i < tags.size(); i++) {
            final HotKeyBean tag = tags.get(i);
            final int position = i;
            // Passing this as parent with attachToRoot false gives the item layout params from
            // generateLayoutParams without adding it yet.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_search_hot_tag, this, false);
            TextView tvTag = itemView.findViewById(R.id.tv_tag_name);
            tvTag.setText(tag.getName());
            ImageView imgPic = itemView.findViewById(R.id.iv_tag_pic);
            // The picture is shown and loaded through Glide only when the bean has a non-empty
            // image string; otherwise it is GONE and takes no row space.
            if (StringUtils2.isNotEmpty(tag.getImg())){
                //展示tag图片
                imgPic.setVisibility(VISIBLE);
                Glide.with(getContext()).load(tag.getImg()).into(imgPic);
            }else {
                //不展示tag图片
                imgPic.setVisibility(GONE);
            }
            // The cast holds because the generateLayoutParams overrides return MarginLayoutParams;
            // right and bottom margins alone space items apart within a row and between rows.
            MarginLayoutParams layoutParams = (MarginLayoutParams) itemView.getLayoutParams();
            layoutParams.setMargins(0, 0, margin, margin);
            addView(itemView);
            // position and tag are captured per iteration, so each item reports its own list index
            // and bean to the callback.
            itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                listener.onHotKeyClick(position, tag);
            });
        }
        //添加更多区域
        if (layoutResId != 0) {
            // The more view is added after all tags so it becomes the last child, the position
            // onMeasure and onLayout check for it; its click calls onClear on the same callback. A
            // layoutResId of 0 means no more view.
            showMoreTag = true;
            moreView = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
            MarginLayoutParams layoutParams = (MarginLayoutParams) moreView.getLayoutParams();
            layoutParams.setMargins(0, 0, margin, margin);
            addView(moreView);
            moreView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                listener.onClear();
            });
        } else {
            showMoreTag = false;
        }
    }

    /**
     * These overrides return MarginLayoutParams, which the margin casts in setTags, onMeasure and
     * onLayout rely on.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    public boolean getLimit() {
        return limit;
    }

    /**
     * Runs after onMeasure and relies on the measured sizes and the limitIndex left by it; rows
     * are recomputed here from scratch.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();
        //FlowLayout的宽度
        int flowWidth = getWidth();
        int cCount = getChildCount();
        View child;
        MarginLayoutParams lp;
        //记录高度，宽度
        int lineWidth = 0;
        int lineHeight = 0;
        //遍历所有的子View
        for (int i = 0; i < cCount; i++) {
            child = getChildAt(i);
            // Every child visible at this point is tagged so that, if it is hidden below for
            // exceeding the limit, the next onMeasure can make it visible again.
            if (child.getVisibility() == VISIBLE) {
                child.setTag("limitTag");
            }
            //被限制但没有超出行数时，隐藏最后的“更多”标签
            if (limit && limitIndex == -1 && (i == cCount - 1) && showMoreTag) {
                child.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(child, View.GONE);
            } else if (!limit || limitIndex == -1 || i < limitIndex) {
                //恢复之前标记为可见的标签
                if ("limitTag".equals(child.getTag())) {
                    child.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(child, View.VISIBLE);
                }
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                int childTotalWidth = childWidth + lp.leftMargin + lp.rightMargin;
                // A child whose width with margins would push the row past the inner width closes
                // the current row. For example, with an inner width of 280, a row at 200 and a
                // 100-wide child, 300 > 280, so the child starts a new row whose width becomes
                // 100.
                if (childTotalWidth + lineWidth > flowWidth - getPaddingLeft() - getPaddingRight()) {
                    //记录这一行所占用的高度
                    lineHeights.add(lineHeight);
                    //记录这一行中所有的view
                    rows.add(currentLine);
                    //记录每一行的宽度
                    lineWidths.add(lineWidth);
                    //记录这一行所占用的最大高度
                    lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                    //重置宽度
                    lineWidth = 0;
                    //重新创建一个新的currentLine
                    currentLine = new ArrayList<>();
                }
                lineWidth += childTotalWidth;
                lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
                currentLine.add(child);
            } else if ((i == cCount - 1) && showMoreTag || (!showMoreTag && i == limitIndex)) {
                // 超出限制时只显示最后的“更多”标签；没有“更多”标签时显示下标为limitIndex的子View
                child.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(child, View.GONE);
                child.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(child, View.VISIBLE);
                // This branch handles the child at the cut: the more view when one exists, or the
                // child at limitIndex when none does. Its width is added before the check below.
                // When the closed-row count differs from maxLines, the current row is closed with
                // that width and the child starts a new row whose width restarts at 0; otherwise
                // it joins the current row.
                lp = (MarginLayoutParams) child.getLayoutParams();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                lineWidth += w + lp.leftMargin + lp.rightMargin;
                lineHeight = Math.max(lineHeight, h + lp.topMargin + lp.bottomMargin);
                if (maxLines != rows.size()) {
                    lineHeights.add(lineHeight);
                    rows.add(currentLine);
                    lineWidths.add(lineWidth);
                    lineHeight = h + lp.topMargin + lp.bottomMargin;
                    currentLine = new ArrayList<>();
                    lineWidth = 0;
                }
                currentLine.add(child);
            } else {
                // Any other child past limitIndex is hidden; it keeps its "limitTag", so the next
                // onMeasure shows and measures it again.
                child.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(child, View.GONE);
            }
        }
        // The row still open after the loop is recorded too, so rows always has at least one
        // entry, even with no children.
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        rows.add(currentLine);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = rows.size();
        for (int i = 0; i < lineNum; i++) {
            currentLine = rows.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);
            // Centring example: flowWidth 300, lineWidth 200 and left padding 10 give left = 50 +
            // 10 = 60.
            switch (gravity) {//HorizontalGravity
                case -1:
                    left = getPaddingLeft();
                    break;
                case 0:
                    left = (flowWidth - lineWidth) / 2 + getPaddingLeft();
                    break;
                case 1:
                    left = flowWidth - lineWidth - getPaddingRight();
                    // The row is reversed so that its first child is placed at the far right; this
                    // changes the stored row list, which the next pass rebuilds.
                    Collections.reverse(currentLine);
                    break;
                default:
                    break;
            }
            int cc = currentLine.size();
            for (int j = 0; j < cc; j++) {
                child = currentLine.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                lp = (MarginLayoutParams) child.getLayoutParams();
                // Each child is placed inside its margins at its measured size; left then advances
                // by the width plus both margins, matching the width counted for the row.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // lineHeight already includes top and bottom margins, so rows stack with no extra gap.
            top += lineHeight;
        }
    }

    /**
     * Computes the size and the row cut that onLayout uses; limitIndex is reset first so a cut
     * from an earlier pass does not outlive the current children.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (showMoreTag && listener != null) {
            listener.onViewToggled(moreView, limit);
        }
        limitIndex = -1;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        View child;
        int lineWidth = 0;
        int lineHeight = 0;
        int childCount = getChildCount();
        int linesNum = 0;
        int lineLimitHeight = 0;
        //记录流式布局的宽度和高度
        int width = 0;
        int height = 0;
        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);
            // Children hidden by an earlier layout for exceeding the limit are shown again so they
            // are measured and counted here.
            if ("limitTag".equals(child.getTag())) {
                child.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(child, VISIBLE);
            }
            if (child.getVisibility() == View.GONE) {
                // When the last child is GONE, the open row would otherwise never be added, so its
                // width and height are folded in here.
                if (i == childCount - 1) {//如果最后一个为GONE
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {  /*当前行超出流式布局宽度*/
                // linesNum counts rows already closed, so with maxLines 2 this fires on the wrap
                // that closes the third row, and only once, since linesNum then moves past
                // maxLines. If the last child's width plus the current row no longer fits, the cut
                // moves back one child.
                if (limit && linesNum == maxLines && i != childCount - 1) {
                    if (getChildAt(childCount - 1).getMeasuredWidth() + lp.leftMargin + lp.rightMargin + lineWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                        limitIndex = i - 1;
                    } else {
                        limitIndex = i;
                    }
                    // Sums the heights of the rows closed so far, including the one being closed
                    // now; no padding is added.
                    lineLimitHeight = height + lineHeight;
                }
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;
                height += lineHeight;
                lineHeight = childHeight;
                linesNum++;
            } else { //当前行不超过流式布局宽度
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The last child's row is never closed by a wrap, so it is added and counted here.
            if (i == childCount - 1) { //最后一个子view
                width = Math.max(lineWidth, width);
                height += lineHeight;
                linesNum++;
            }
        }
        // With a cut found, the height is clamped to lineLimitHeight and the width is taken
        // straight from the spec, whatever its mode.
        if (limit && limitIndex != -1 && lineLimitHeight > 0) {
            setMeasuredDimension(widthSize, lineLimitHeight);
            return;
        }
        // Without a cut, EXACTLY specs are honoured; otherwise the widest row, or the summed row
        // heights, plus padding are used.
        width = widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight();
        height = heightMode == MeasureSpec.EXACTLY ? heightSize : height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);

    }

    /**
     * requestLayout re-runs onMeasure and onLayout, so the cut is recomputed and children beyond
     * it hide or reappear.
     */
    public void setLimit(boolean limit) {
        this.limit = limit;
        requestLayout();
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
