/*
 * Binds the my-group layout to a text value and a MyGroupViewModel, records what changed in the
 * mDirtyFlags bits, and redraws only the affected views. Setters and observable callbacks set bits
 * under the object's lock and ask for a rebind. executeBindings later takes and clears those bits,
 * loads the icon from the text, sets visibility from the view model's isEmpty field, and attaches
 * the single click listener. Clicks come back through _internalCallbackOnClick, which hands them
 * to the view model.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;


public class ActMyGroupBindingImpl extends ActMyGroupBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array. Slots 5 to 7 are found by id, while
        // mapBindings fills slots 0 to 4 from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.card_iv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActMyGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: one slot for each view the next constructor reads,
        // indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActMyGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags after lookup, removing the markers mapBindings used; setRootTag
        // then links the root back to this binding.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        // Sets the 0x8 bit so the first executeBindings pass runs every block, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is part of every mask executeBindings tests, so
                // this bit alone forces a full pass.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        // 218: viewModel, 34: text
        if (218 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel) variable);
        }
        else if (34 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x4 marks the text. Only mask 0xc contains it, so only the icon block runs
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. Mask 0xb includes it, so the isEmpty registration
            // and the visibilities are recomputed while the icon is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isEmpty field registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // fieldId 0 is the data-binding id for a change of the whole value, which is how
        // ObservableField.set reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel viewModel = mViewModel;
        java.lang.String text = mText;
        java.lang.Boolean viewModelIsEmptyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetBoolean0 = false;

        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                // Registers a listener on the current isEmpty field so later changes reach
                // onFieldChange. When the view model or the field is null, the old registration is
                // dropped.
                updateRegistration(0, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetBoolean0 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet;
        }
        // Mask 0xc is 0x4 | 0x8, so the icon reloads when the text changes or on a full pass. A
        // null text is passed to loadImage as is, with no placeholder drawable.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.ivIcon, text, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // safeUnbox turns a null isEmpty into false; in that case mboundView3 and tvName get
            // false and recyclerView gets true. The list always receives the opposite value of the
            // other two.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetBoolean0);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tvName, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, since mCallback1 is final and never needs
            // re-attaching.
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a click while it is null does nothing; sourceId
        // is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openTopic(callbackArg_0);
        }
    }
    // dirty flags: 0x1 viewModel.isEmpty, 0x2 viewModel, 0x4 text, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
