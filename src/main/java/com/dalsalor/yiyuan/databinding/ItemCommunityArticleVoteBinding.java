/*
 * Base class for the vote-only article card: it holds the bindable ArticleInfoBean and the binding
 * of the included vote content layout, which the implementation passes to its constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.community.ArticleInfoBean;

public abstract class ItemCommunityArticleVoteBinding extends ViewDataBinding {

    @Bindable
    public ArticleInfoBean mArticleInfo;
    @NonNull
    public final LayoutVoteContentBinding voteContent;

    public ItemCommunityArticleVoteBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutVoteContentBinding voteContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voteContent = voteContent;
    }
}
