package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvavel.tadian.R;

/**
 * Hands the viewmodel to the two included forms (include_deliver_business, include_deliver_other)
 * and runs their bindings with its own. Dirty bits: 0x1 a new viewmodel, 0x2 a full invalidation.
 */
public class ActivityStoreDeliverSettingBindingImpl extends ActivityStoreDeliverSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root (slot 0) includes the shop's own delivery form in slot 1 and the platform form in
        // slot 2; both bind the same view model.
        sIncludes.setIncludes(0,
            new String[] {"include_deliver_business", "include_deliver_other"},
            new int[] {1, 2},
            new int[] {R.layout.include_deliver_business, R.layout.include_deliver_other});
        sViewsWithIds = new SparseIntArray();
        // Views without expressions, found by id after the two included layouts.
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.deliver_rg, 4);
        sViewsWithIds.put(R.id.business, 5);
        sViewsWithIds.put(R.id.other, 6);
        sViewsWithIds.put(R.id.save, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreDeliverSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStoreDeliverSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field of its own; the included bindings observe their LiveData.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (IncludeDeliverBusinessBinding) bindings[1]
            , (IncludeDeliverOtherBinding) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dorvavel.lib_base.TitleView) bindings[3]
            );
        setContainedBinding(this.includeBusiness);
        setContainedBinding(this.includeOther);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask; the included bindings are invalidated too.
                mDirtyFlags = 0x2L;
        }
        includeBusiness.invalidateAll();
        includeOther.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBusiness.hasPendingBindings()) {
            return true;
        }
        if (includeOther.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the viewmodel variable; any other id is not this layout's.
        if (6 == variableId) {
            setViewmodel((com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverSettingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBusiness.setLifecycleOwner(lifecycleOwner);
        includeOther.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included bindings observe data; this layout registers no field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverSettingViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {

            // The included forms show and edit viewmodel.storeDeliverSettingBean themselves.
            this.includeBusiness.setViewmodel(viewmodel);
            this.includeOther.setViewmodel(viewmodel);
        }
        executeBindingsOn(includeBusiness);
        executeBindingsOn(includeOther);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
