/*
 * Implements the store screen binding: setters and LiveData callbacks set dirty bits, and
 * executeBindings turns those bits into text on the four bound header views. A viewmodel change
 * makes executeBindings read its storeBean LiveData again and register it in slot 0. After that, a
 * new StoreBean sets bit 0x1 through onFieldChange and schedules a rebind by itself. Caller
 * threads and the binding pass share the flag word, and after construction every read or write of
 * it happens under the object's lock.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

/**
 * Dirty bits: 0x1 viewmodel.storeBean changed, 0x2 viewmodel, 0x4 convert, 0x8 full refresh. The
 * state text also needs convert; the other header texts follow the storeBean value only.
 */
public class FragmentStoreBindingImpl extends FragmentStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has no expression to its slot in the array that mapBindings
     * fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The preview button and the tiles have ids and no expressions: slots 5 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_preview, 5);
        sViewsWithIds.put(R.id.store_finance, 6);
        sViewsWithIds.put(R.id.store_accept, 7);
        sViewsWithIds.put(R.id.store_goods, 8);
        sViewsWithIds.put(R.id.store_build, 9);
        sViewsWithIds.put(R.id.store_print, 10);
        sViewsWithIds.put(R.id.store_setting, 11);
        sViewsWithIds.put(R.id.store_deliver, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 receive, in order, the store name, the state text, today's order
     * count and the total income.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root is 0, the bound texts are 1 to 4 and the id-only views
        // are 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the mapped views in the parent's parameter order, which is not slot order:
     * storeAccept is slot 7 but the first view argument.
     */
    private FragmentStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed LiveData fields: slot 0 is viewmodel.storeBean.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; each bound view below is treated
        // the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so that bind() on the same view can find it again.
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: bit 0x8 alone passes both masks
                // in executeBindings, 0xf and 0xb.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which means a pass is pending. This layout has no
            // included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 goes to setViewmodel and id 1 to setConvert. Any other id returns false, which
        // tells the caller the layout has no such variable. An object of the wrong type for a
        // known id throws a ClassCastException.
        if (6 == variableId) {
            setViewmodel((com.dorvavel.tadian.takeoutbuying.store.StoreViewModel) variable);
        }
        else if (1 == variableId) {
            setConvert((com.dorvavel.tadian.convert.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dorvavel.tadian.takeoutbuying.store.StoreViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The new viewmodel may hold a different LiveData, so bit 0x2 makes executeBindings
            // call getStoreBean again and register the result.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field and is registered in executeBindings; any other slot
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStoreBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStoreBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreBean> ViewmodelStoreBean, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData reports; returning true lets the
        // parent schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives while the
            // views are being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.tadian.takeoutbuying.store.StoreViewModel viewmodel = mViewmodel;
        com.dorvavel.tadian.convert.Convert convert = mConvert;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreBean> viewmodelStoreBean = null;
        com.dorvavel.lib_network.bean.StoreBean viewmodelStoreBeanValue = null;
        java.lang.String viewmodelStoreBeanValueStoreName = null;
        int viewmodelStoreBeanValueOpenState = 0;
        int viewmodelStoreBeanValueOperatingStatus = 0;
        java.lang.String convertStoreState = null;
        int viewmodelStoreBeanValueOrderQuantityToday = 0;
        java.lang.String valueOfViewmodelStoreBeanValueOrderQuantityToday = null;
        java.lang.String viewmodelStoreBeanValueTotalIncome = null;

        // Mask 0xf covers every bit, so even a change to convert alone recomputes every value from
        // the current viewmodel.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.storeBean
                    viewmodelStoreBean = viewmodel.getStoreBean();
                }
                // Runs even when viewmodelStoreBean is null, which drops the observer of a
                // previous LiveData in slot 0.
                updateLiveDataRegistration(0, viewmodelStoreBean);


                if (viewmodelStoreBean != null) {
                    // read viewmodel.storeBean.getValue()
                    viewmodelStoreBeanValue = viewmodelStoreBean.getValue();
                }
                // With no viewmodel, LiveData or value, the name and income stay null and clear
                // their views, while both ints and the order count stay 0.
                if (viewmodelStoreBeanValue != null) {
                    // read viewmodel.storeBean.value.storeName
                    viewmodelStoreBeanValueStoreName = viewmodelStoreBeanValue.getStoreName();
                    // read viewmodel.storeBean.value.openState
                    viewmodelStoreBeanValueOpenState = viewmodelStoreBeanValue.getOpenState();
                    // read viewmodel.storeBean.value.operatingStatus
                    viewmodelStoreBeanValueOperatingStatus = viewmodelStoreBeanValue.getOperatingStatus();
                    // read viewmodel.storeBean.value.orderQuantityToday
                    viewmodelStoreBeanValueOrderQuantityToday = viewmodelStoreBeanValue.getOrderQuantityToday();
                    // read viewmodel.storeBean.value.totalIncome
                    viewmodelStoreBeanValueTotalIncome = viewmodelStoreBeanValue.getTotalIncome();
                }
                // read String.valueOf(viewmodel.storeBean.value.orderQuantityToday)
                valueOfViewmodelStoreBeanValueOrderQuantityToday = java.lang.String.valueOf(viewmodelStoreBeanValueOrderQuantityToday);
                // Without convert the state text is cleared. With convert, storeState still
                // receives the two ints even when they are only the 0 defaults of a missing value.
                if (convert != null) {
                    // read convert.storeState(viewmodel.storeBean.value.openState, viewmodel.storeBean.value.operatingStatus)
                    convertStoreState = convert.storeState(viewmodelStoreBeanValueOpenState, viewmodelStoreBeanValueOperatingStatus);
                }
        }
        // Mask 0xb leaves out the convert bit 0x4, so a change to convert alone rewrites only the
        // state text below.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelStoreBeanValueStoreName);
            // An orderQuantityToday of 12 shows as "12", and a missing value shows "0" rather than
            // an empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, valueOfViewmodelStoreBeanValueOrderQuantityToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelStoreBeanValueTotalIncome);
        }
        // The state text depends on both storeBean and convert, so any dirty bit rewrites it.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, convertStoreState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.storeBean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): convert
        flag 3 (0x8L): null
    flag mapping end*/
}
