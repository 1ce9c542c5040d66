/*
 * Builds the store-close views by mapping the inflated layout into 26 slots and copying them into
 * the base fields, then keeps four texts and one visibility in step with the view model. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under a lock, re-registers observers on the storeBean and
 * storeOpenBean LiveData, reads their values, runs them through Convert and writes the results.
 * Bits 0x1 and 0x2 track the two LiveData, 0x4 the converter, 0x8 the view model and 0x10 a full
 * refresh; each view is written only when one of its bits is set.
 */
package com.dorvavel.tadian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvavel.tadian.R;

public class FragmentStoreCloseBindingImpl extends FragmentStoreCloseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes 5 through 25 in the bindings array, and mapBindings looks each
     * child's id up here to place it. Slots 0 to 4 are filled without this table; they are the
     * views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(2131231643, 6);
        sViewsWithIds.put(2131231647, 7);
        sViewsWithIds.put(2131231191, 8);
        sViewsWithIds.put(2131231142, 9);
        sViewsWithIds.put(2131231184, 10);
        sViewsWithIds.put(2131231144, 11);
        sViewsWithIds.put(2131230984, 12);
        sViewsWithIds.put(2131231186, 13);
        sViewsWithIds.put(2131231635, 14);
        sViewsWithIds.put(2131231188, 15);
        sViewsWithIds.put(2131231627, 16);
        sViewsWithIds.put(2131231185, 17);
        sViewsWithIds.put(2131231646, 18);
        sViewsWithIds.put(2131231190, 19);
        sViewsWithIds.put(2131231622, 20);
        sViewsWithIds.put(2131231183, 21);
        sViewsWithIds.put(2131231629, 22);
        sViewsWithIds.put(2131231187, 23);
        sViewsWithIds.put(2131231640, 24);
        sViewsWithIds.put(2131231189, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStoreCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentStoreCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots watched: 0 for storeBean and 1 for storeOpenBean.
        // Each slot is cast and passed in the base constructor's parameter order, so authStatusTv
        // comes from slot 4 and contractTv from slot 12. Reordering these arguments would store
        // the wrong view in a field or fail the cast.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Slots 0 to 4 hold the root and the four text views written in executeBindings; their
        // tags are cleared once mapping is done.
        this.authStatusTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeName.setTag(null);
        this.storeSettingTv.setTag(null);
        this.storeState.setTag(null);
        // setRootTag lets a later lookup on the same root find this instance, and invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x10 alone. 0x10 is part of every mask in
                // executeBindings (0x1f, 0x1d, 0x19, 0x1e and 0x1a), so the next pass rereads and
                // rewrites all bound values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a change has been recorded but not yet written, for example right
            // after setConvert sets 0x4 and before executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 6 are the property ids that setConvert and setViewmodel notify. Any other id
        // is ignored and reported as false, so a caller can tell the variable does not belong to
        // this layout.
        if (1 == variableId) {
            setConvert((com.dorvavel.tadian.convert.Convert) variable);
        }
        else if (6 == variableId) {
            setViewmodel((com.dorvavel.tadian.takeoutbuying.store.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Bit 0x4 is only in masks 0x1d and 0x1e, so a new converter refreshes the auth, store
            // state and setting texts but leaves storeName and the setting visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.dorvavel.tadian.takeoutbuying.store.StoreViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in all four write masks, because a new view model means both LiveData
            // must be looked up and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for storeBean and 1 for
        // storeOpenBean. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStoreBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreBean>) object, fieldId);
            case 1 :
                return onChangeViewmodelStoreOpenBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreOpenBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStoreBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreBean> ViewmodelStoreBean, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value. It sets bit 0x1, which feeds
        // masks 0x1d and 0x19, and returning true lets the base class schedule a rebind. The
        // storeOpenBean handler below does the same with bit 0x2, which feeds masks 0x1e and 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStoreOpenBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreOpenBean> ViewmodelStoreOpenBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at null or 0, so a missing view model, LiveData value or converter
        // yields null text and an auditStatus of 0 rather than an exception.
        java.lang.String convertAuthState = null;
        int viewmodelStoreBeanAuthStatus = 0;
        int viewmodelStoreBeanOpenState = 0;
        int viewmodelStoreBeanOperatingStatus = 0;
        java.lang.String viewmodelStoreBeanStoreName = null;
        java.lang.String convertStoreSettingState = null;
        int viewmodelStoreOpenBeanAuditStatus = 0;
        java.lang.String convertStoreState = null;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreOpenBean> viewmodelStoreOpenBean = null;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreBean> viewmodelStoreBean = null;
        int viewmodelStoreOpenBeanAuditStatusInt1ViewVISIBLEViewGONE = 0;
        boolean viewmodelStoreOpenBeanAuditStatusInt1 = false;
        com.dorvavel.tadian.convert.Convert convert = mConvert;
        com.dorvavel.tadian.takeoutbuying.store.StoreViewModel viewmodel = mViewmodel;
        com.dorvavel.lib_network.bean.StoreBean viewmodelStoreBeanValue = null;
        com.dorvavel.lib_network.bean.StoreOpenBean viewmodelStoreOpenBeanValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.storeBean
                    viewmodelStoreBean = viewmodel.getStoreBean();
                }
                // This runs even when viewmodelStoreBean is null. Each time the view model
                // changes, the observer moves to the new LiveData, or is dropped when there is
                // none. Slot 1 below is handled the same way for storeOpenBean.
                updateLiveDataRegistration(0, viewmodelStoreBean);


                if (viewmodelStoreBean != null) {
                    // read viewmodel.storeBean.getValue()
                    viewmodelStoreBeanValue = viewmodelStoreBean.getValue();
                }

                if (viewmodelStoreBeanValue != null) {
                    // read viewmodel.storeBean.value.authStatus
                    viewmodelStoreBeanAuthStatus = viewmodelStoreBeanValue.getAuthStatus();
                    // read viewmodel.storeBean.value.openState
                    viewmodelStoreBeanOpenState = viewmodelStoreBeanValue.getOpenState();
                    // read viewmodel.storeBean.value.operatingStatus
                    viewmodelStoreBeanOperatingStatus = viewmodelStoreBeanValue.getOperatingStatus();
                }

                // The converter runs even when the store value is null, using the default 0
                // arguments; with no StoreBean value it is asked for authState(0) and
                // storeState(0, 0).
                if (convert != null) {
                    // read convert.authState(viewmodel.storeBean.value.authStatus)
                    convertAuthState = convert.authState(viewmodelStoreBeanAuthStatus);
                    // read convert.storeState(viewmodel.storeBean.value.openState,viewmodel.storeBean.value.operatingStatus)
                    convertStoreState = convert.storeState(viewmodelStoreBeanOpenState, viewmodelStoreBeanOperatingStatus);
                }

                // storeName needs no converter, so its mask 0x19 leaves out 0x4, and a converter
                // change on its own does not reread the name.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodelStoreBeanValue != null) {
                        // read viewmodel.storeBean.value.storeName
                        viewmodelStoreBeanStoreName = viewmodelStoreBeanValue.getStoreName();
                    }
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.storeOpenBean
                    viewmodelStoreOpenBean = viewmodel.getStoreOpenBean();
                }
                updateLiveDataRegistration(1, viewmodelStoreOpenBean);


                if (viewmodelStoreOpenBean != null) {
                    // read viewmodel.storeOpenBean.getValue()
                    viewmodelStoreOpenBeanValue = viewmodelStoreOpenBean.getValue();
                }

                if (viewmodelStoreOpenBeanValue != null) {
                    // read viewmodel.storeOpenBean.value.auditStatus
                    viewmodelStoreOpenBeanAuditStatus = viewmodelStoreOpenBeanValue.getAuditStatus();
                }

                if (convert != null) {
                    // read convert.storeSettingState(viewmodel.storeOpenBean.value.auditStatus)
                    convertStoreSettingState = convert.storeSettingState(viewmodelStoreOpenBeanAuditStatus);
                }

                // Visibility also ignores the converter (mask 0x1a). An auditStatus of 1 gives
                // GONE; any other value gives VISIBLE, including the default 0 when the view model
                // or value is null.
                if ((dirtyFlags & 0x1aL) != 0) {

                    // read (viewmodel.storeOpenBean.value.auditStatus) == (1)
                    viewmodelStoreOpenBeanAuditStatusInt1 = (viewmodelStoreOpenBeanAuditStatus) == (1);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewmodelStoreOpenBeanAuditStatusInt1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read (viewmodel.storeOpenBean.value.auditStatus) == (1) ? View.GONE : View.VISIBLE
                    viewmodelStoreOpenBeanAuditStatusInt1ViewVISIBLEViewGONE = ((viewmodelStoreOpenBeanAuditStatusInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // Each write is gated by the same mask used to compute its value, so a view is written
        // only when its inputs may have changed; a null string clears the text.
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authStatusTv, convertAuthState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeState, convertStoreState);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, viewmodelStoreBeanStoreName);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeSettingTv, convertStoreSettingState);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.storeSettingTv.setVisibility(viewmodelStoreOpenBeanAuditStatusInt1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.storeBean
        flag 1 (0x2L): viewmodel.storeOpenBean
        flag 2 (0x4L): convert
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.storeOpenBean.value.auditStatus == 1 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewmodel.storeOpenBean.value.auditStatus == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
