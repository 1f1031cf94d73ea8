/*
 * Connects a PersonalWikiCollectBean to a wiki collection item. setPersonalWikiCollect (or
 * setVariable with id 222) stores the bean and sets a dirty bit. executeBindings later copies the
 * bean's site, title, time, share tips and image into views, and toggles the cover card and the
 * separator. mDirtyFlags is the shared state, guarded by synchronizing on the binding: bit 0x1
 * marks a new bean and bit 0x2 marks a full invalidation. The constructor ends with invalidateAll
 * so that the first pass binds every view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.personal.PersonalWikiCollectBean;
import com.mixiyou.xunwang7.R;

public class ItemPersonalWikiCollectLayoutBindingImpl extends ItemPersonalWikiCollectLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These untagged views take slots 8 to 11, after the root at 0 and the seven tagged views
        // at 1 to 7, so mapBindings needs 12 slots.
        sViewsWithIds.put(R.id.cl_wiki_collect_root, 8);
        sViewsWithIds.put(R.id.ll_wiki_content_root, 9);
        sViewsWithIds.put(R.id.rv_tag, 10);
        sViewsWithIds.put(R.id.view_divides, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout wikiRoot;
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView shareTipsText;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.TextView siteText;
    @NonNull
    public final android.widget.TextView timeText;

    public ItemPersonalWikiCollectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemPersonalWikiCollectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order. Slot 1 is the title text, which both the
        // parent field and executeBindings use.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Each tagged view's layout tag is cleared right after the view is taken from the array.
        this.wikiRoot = (android.widget.LinearLayout) bindings[0];
        this.wikiRoot.setTag(null);
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[2];
        this.cardContainer.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[3];
        this.coverImage.setTag(null);
        this.shareTipsText = (android.widget.TextView) bindings[4];
        this.shareTipsText.setTag(null);
        this.separator = (android.view.View) bindings[5];
        this.separator.setTag(null);
        this.siteText = (android.widget.TextView) bindings[6];
        this.siteText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[7];
        this.timeText.setTag(null);
        // titleText is a parent field, so its tag is cleared here as well.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It differs from the 0x1 bean bit, but both
                // fall inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 222 is accepted. Any other id returns false, so the caller knows this binding
        // has no such variable.
        if (222 == variableId) {
            // A value that is not a PersonalWikiCollectBean throws ClassCastException at this
            // cast.
            setPersonalWikiCollect((PersonalWikiCollectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalWikiCollect(@Nullable PersonalWikiCollectBean PersonalWikiCollect) {
        // The field is written before the flag, so a pass triggered by the flag reads the new
        // bean.
        this.mPersonalWikiCollect = PersonalWikiCollect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(222) tells observers of this binding about the new bean, and
        // super.requestRebind then schedules executeBindings.
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during the pass then
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalWikiCollectSite = null;
        boolean personalWikiCollectUseVisible = false;
        boolean personalWikiCollectPointVisible = false;
        java.lang.String personalWikiCollectTimeShow = null;
        java.lang.String personalWikiCollectTitle = null;
        boolean personalWikiCollectImgVisible = false;
        java.lang.String personalWikiCollectShareTips = null;
        java.lang.String personalWikiCollectImg = null;
        // The bean is read once into a local, so the whole pass works from one value even if the
        // setter runs meanwhile.
        com.dalsalor.yiyuan.bean.personal.PersonalWikiCollectBean personalWikiCollect = mPersonalWikiCollect;

        // For example, after setPersonalWikiCollect on an idle binding the flags are 0x1, and 0x1
        // & 0x3 is nonzero, so the values are read. With flags 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                    // A null bean leaves every string null and every boolean false. That gives
                    // null texts, a null image URL and false for both visibility calls.
                    if (personalWikiCollect != null) {
                        // read personalWikiCollect.site
                        personalWikiCollectSite = personalWikiCollect.getSite();
                        // read personalWikiCollect.pointHidden
                        personalWikiCollectPointVisible = personalWikiCollect.pointHidden();
                        // read personalWikiCollect.imgHidden
                        personalWikiCollectImgVisible = personalWikiCollect.imgHidden();
                        // read personalWikiCollect.timeShow
                        personalWikiCollectTimeShow = personalWikiCollect.getTimeShow();
                        // read personalWikiCollect.title
                        personalWikiCollectTitle = personalWikiCollect.getTitle();
                        // read personalWikiCollect.shareTips
                        personalWikiCollectShareTips = personalWikiCollect.getShareTips();
                        // read personalWikiCollect.img
                        personalWikiCollectImg = personalWikiCollect.getImg();
                    }


                // The separator gets the negation of pointHidden(), so a true result there passes
                // false to setViewVisibility.
                personalWikiCollectUseVisible = !personalWikiCollectPointVisible;
        }
        // This uses the same mask as the read step, so views are written exactly when the values
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover card's visibility takes imgHidden() as returned. The cover URL goes to
            // loadImage with null as its third argument.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.cardContainer, personalWikiCollectImgVisible);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.coverImage, personalWikiCollectImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareTipsText, personalWikiCollectShareTips);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.separator, personalWikiCollectUseVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteText, personalWikiCollectSite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, personalWikiCollectTimeShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, personalWikiCollectTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
