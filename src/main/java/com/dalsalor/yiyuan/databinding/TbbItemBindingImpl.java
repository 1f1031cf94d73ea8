/*
 * Fills a tbb_item row from a ResultBean: the type text goes to the first text view, a bonus line
 * built from givePtb goes to the second, and the time text goes to the third. setItem or
 * setVariable stores the item, sets a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits under the object's lock, reads the item once and writes all three
 * texts. Bits 0x1 (item changed) and 0x2 (full invalidate) trigger the work, while 0x4 and 0x8 are
 * set only inside executeBindings to record whether givePtb is non-zero or zero.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.recharge.TBBListBean;
import com.mixiyou.xunwang7.R;

public class TbbItemBindingImpl extends TbbItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ttb_tv takes slot 4; slots 1 to 3 are the bound text views found by their binding tags
        // and slot 0 is the root, which is why mapBindings gets a size of 5.
        sViewsWithIds.put(R.id.ttb_tv, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public TbbItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TbbItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) removes the binding tag that the layout used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything must be rebound; setItem uses 0x1, so executeBindings tests
                // the mask 0x3 to react to either bit.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the binding ID for item; any other ID returns false to report that this binding
        // has no such variable. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (23 == variableId) {
            setItem((TBBListBean.DataPageBean.ResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TBBListBean.DataPageBean.ResultBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is raised under the lock because executeBindings reads and clears the same
            // field; a set that lands after the clear simply leaves a bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are notified first, but the views change only when the
        // requested executeBindings runs.
        notifyPropertyChanged(23);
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
            // Copying and clearing inside one synchronized block keeps changes made during
            // binding: they set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemGetTimeJavaLangObjectNullItemGetTime = null;
        double itemGetGivePtb = 0.0;
        String itemGetTypeJavaLangObjectNullItemGetType = null;
        String stringGiveptbStartItemGetGivePtbStringGiveptbEnd = null;
        TBBListBean.DataPageBean.ResultBean item = mItem;
        boolean itemGetGivePtbEqualZero = false;
        String stringGiveptbStart = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null and givePtb stays 0.0, which the check
                // below treats as no bonus.
                if (item != null) {
                    // read item.time
                    itemGetTimeJavaLangObjectNullItemGetTime = item.getTime();
                    // read item.givePtb
                    itemGetGivePtb = item.getGivePtb();
                    // read item.type
                    itemGetTypeJavaLangObjectNullItemGetType = item.getType();
                }


                // read item.givePtb == 0
                itemGetGivePtbEqualZero = (itemGetGivePtb) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetGivePtbEqualZero) {
                        // 0x8 marks a zero bonus and 0x4 a non-zero one; only 0x4 leads to the
                        // resource lookup below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the bonus text is only built when there is a bonus to show
        if ((dirtyFlags & 0x4L) != 0) {
                // Example: givePtb 5.0 gives the start string, then 5.0 as Java prints a double,
                // then the end string; a value of 2 still prints as 2.0.
                stringGiveptbStartItemGetGivePtbStringGiveptbEnd = mboundView2.getResources().getString(R.string.string_giveptb_start) + itemGetGivePtb
                        + mboundView2.getResources().getString(R.string.string_giveptb_end);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A zero bonus blanks the second text view with an empty string; otherwise the
                // string built above is used.
                stringGiveptbStart = itemGetGivePtbEqualZero ? "" : stringGiveptbStartItemGetGivePtbStringGiveptbEnd;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three texts are written together whenever the item changed or the binding was
            // invalidated.
            TextViewBindingAdapter.setText(this.mboundView1, itemGetTypeJavaLangObjectNullItemGetType);
            TextViewBindingAdapter.setText(this.mboundView2, stringGiveptbStart);
            TextViewBindingAdapter.setText(this.mboundView3, itemGetTimeJavaLangObjectNullItemGetTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
