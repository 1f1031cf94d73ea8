/*
 * A SmartRefreshLayout that builds its own refresh header during construction. It reads a header
 * type and text from XML attributes, creates one of three header views at child index 0, and keeps
 * it in header so later text changes can be passed on. Type 2 takes no text, and any other type
 * adds no header, which leaves header null.
 */
package com.dalsalor.yiyuan.main.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.help.CustomRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class CustomSmartRefreshLayout extends SmartRefreshLayout {

    public String headerText = "";
    public int headerType = 0; // 0:表示原刷新头部  1:表示开服刷新头部

    /**
     * The header created by addHeader, or null when headerType is outside 0 to 2.
     */
    public InternalAbstract header = null;

    public CustomSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    /**
     * addHeader sits in finally, so it runs after the TypedArray is recycled, even if reading
     * throws. Index 0 is read as the text and index 1 as the type. getString returns null when
     * index 0 is unset, and that null is passed on as the header text.
     */
    public final void applyAttributes(@NonNull Context context, @Nullable AttributeSet attrs){
        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs,
                R.styleable.customRefreshAttrs);
        try {
            headerType = styledAttrs.getInt(1,headerType);
            headerText = styledAttrs.getString(0);
        }finally {
            styledAttrs.recycle();
            addHeader(context);
        }
    }

    public final void addHeader(@NonNull Context context){
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        if (headerType == 0){
            CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(context);
            customRefreshHeader.setHeaderString(headerText);
            customRefreshHeader.setLayoutParams(layoutParams);
            addView(customRefreshHeader,0);
            header = customRefreshHeader;
        }else if (headerType == 1 ){
            RecentOpenServerRefreshHeader recentOpenServerRefreshHeader = new RecentOpenServerRefreshHeader(context);
            recentOpenServerRefreshHeader.setHeaderString(headerText);
            recentOpenServerRefreshHeader.setLayoutParams(layoutParams);
            addView(recentOpenServerRefreshHeader,0);
            header = recentOpenServerRefreshHeader;
        }else if (headerType == 2){
            CommunityDetailRefreshHeader communityDetailRefreshHeader = new CommunityDetailRefreshHeader(context);
            communityDetailRefreshHeader.setLayoutParams(layoutParams);
            addView(communityDetailRefreshHeader,0);
            header = communityDetailRefreshHeader;
        }
    }

    /**
     * Passes headerText to the header for types 0 and 1 only. Type 2, or a missing header, is left
     * unchanged.
     */
    public final void updateHeaderText(){
        if (header == null){
            return;
        }
        switch (headerType){
            case 0:
                ((CustomRefreshHeader) header).setHeaderString(headerText);
                break;
            case 1:
                ((RecentOpenServerRefreshHeader) header).setHeaderString(headerText);
        }
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        updateHeaderText();
    }

    /**
     * Only stores the type. The header built during construction is not replaced or rebuilt here.
     */
    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }


}
