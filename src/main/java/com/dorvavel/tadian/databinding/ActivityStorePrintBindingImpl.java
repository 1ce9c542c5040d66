/*
 * Binds a print-settings view model to the store print screen, showing each printer's name, serial
 * and page count in six text views, three for the front printer and three for the behind printer.
 * Bits in mDirtyFlags record what changed: 0x1 when the front LiveData emits, 0x2 when the behind
 * LiveData emits, 0x4 when a new view model is set, and 0x8 when everything is invalidated.
 * setViewmodel, the LiveData callbacks and invalidateAll set these bits and request a rebind.
 * executeBindings then takes and clears the bits, re-registers both LiveData observers, and
 * rewrites only the text views whose group was marked dirty. The constructor ends with
 * invalidateAll, so the first pass fills every view.
 */
package com.dorvavel.tadian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorvavel.lib_map.R;

/**
 * Concrete binding that supplies the view wiring and update logic declared by
 * ActivityStorePrintBinding.
 */
public class ActivityStorePrintBindingImpl extends ActivityStorePrintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at bindings slots 9 to 15 are looked up by these layout ids; slots 0 to 8 are not
        // in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 9);
        sViewsWithIds.put(R.id.main_text, 10);
        sViewsWithIds.put(R.id.sub_text, 11);
        sViewsWithIds.put(R.id.submitStore, 12);
        sViewsWithIds.put(R.id.button_save_ll, 13);
        sViewsWithIds.put(R.id.button_test_ll, 14);
        sViewsWithIds.put(R.id.cache_store, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Starts with all bits set, so the binding counts as having pending work before invalidateAll
     * in the constructor narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityStorePrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 to 15, which the private
        // constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityStorePrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the LiveData ids 0 (front) and
        // 1 (behind) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.dorvavel.lib_base.TitleView) bindings[9]
            );
        // Tags are cleared on every view taken from slots 0 to 8, including the two printer
        // layouts held by the superclass.
        this.behindPrinterLl.setTag(null);
        this.frontPrinterLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, because the first binding pass writes to
        // all six text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies in both the 0xd and 0xe masks and so
                // already makes executeBindings refresh both printer groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 (the view model) is accepted; any other id returns false so the
        // caller knows this binding ignored it.
        if (6 == variableId) {
            setViewmodel((com.dorvavel.tadian.takeoutbuying.store.printFunction.PrintSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dorvavel.tadian.takeoutbuying.store.printFunction.PrintSettingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies in both masks, so replacing the view model refreshes the front and behind
            // text and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of bindable property 6, the same id that setVariable routes here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the front-printer LiveData and 1 is the behind-printer LiveData,
        // matching the ids passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStoreFrontBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StorePrintSettingBean>) object, fieldId);
            case 1 :
                return onChangeViewmodelStoreBehindBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StorePrintSettingBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStoreFrontBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StorePrintSettingBean> ViewmodelStoreFrontBean, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the front group dirty; any other
        // id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStoreBehindBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StorePrintSettingBean> ViewmodelStoreBehindBean, int fieldId) {
        // Same rule as the front handler, but it sets bit 0x2 so only the behind-printer views are
        // refreshed.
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelStoreFrontBeanGetPrinterPageNumJavaLangString = null;
        java.lang.String viewmodelStoreBehindBeanPrinterName = null;
        com.dorvavel.tadian.takeoutbuying.store.printFunction.PrintSettingViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelStoreFrontBeanGetPrinterSn = null;
        java.lang.String viewmodelStoreFrontBeanGetPrinterName = null;
        com.dorvavel.lib_network.bean.StorePrintSettingBean viewmodelStoreBehindBeanGetValue = null;
        com.dorvavel.lib_network.bean.StorePrintSettingBean viewmodelStoreFrontBeanGetValue = null;
        int viewmodelStoreFrontBeanGetPrinterPageNum = 0;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StorePrintSettingBean> viewmodelStoreFrontBean = null;
        java.lang.String viewmodelStoreBehindBeanGetPrinterPageNumJavaLangString = null;
        java.lang.String viewmodelStoreBehindBeanPrinterSn = null;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StorePrintSettingBean> viewmodelStoreBehindBean = null;
        int viewmodelStoreBehindBeanGetPrinterPageNum = 0;

        // 0xd is 0x1, 0x4 and 0x8 combined. For example, if only the behind LiveData emits, the
        // flags are 0x2: 0x2 & 0xd is 0, so this block is skipped, while 0x2 & 0xe is 0x2, so the
        // behind block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.storeFrontBean
                    viewmodelStoreFrontBean = viewmodel.getStoreFrontBean();
                }
                // The front observer is re-registered on each pass, so it follows whichever
                // LiveData the current view model returns, or null when there is no view model.
                updateLiveDataRegistration(0, viewmodelStoreFrontBean);


                if (viewmodelStoreFrontBean != null) {
                    // read viewmodel.storeFrontBean.getValue()
                    viewmodelStoreFrontBeanGetValue = viewmodelStoreFrontBean.getValue();
                }


                // When there is no view model or no value, the name and serial stay null and the
                // page count stays 0. Those views then show empty text and "0".
                if (viewmodelStoreFrontBeanGetValue != null) {
                    // read viewmodel.storeFrontBean.getValue().getPrinterPageNum()
                    viewmodelStoreFrontBeanGetPrinterPageNum = viewmodelStoreFrontBeanGetValue.getPrinterPageNum();
                    // read viewmodel.storeFrontBean.getValue().getPrinterSn()
                    viewmodelStoreFrontBeanGetPrinterSn = viewmodelStoreFrontBeanGetValue.getPrinterSn();
                    // read viewmodel.storeFrontBean.getValue().getPrinterName()
                    viewmodelStoreFrontBeanGetPrinterName = viewmodelStoreFrontBeanGetValue.getPrinterName();
                }


                // read String.valueOf(viewmodel.storeFrontBean.getValue().getPrinterPageNum())
                viewmodelStoreFrontBeanGetPrinterPageNumJavaLangString = java.lang.String.valueOf(viewmodelStoreFrontBeanGetPrinterPageNum);
        }
        // 0xe is 0x2, 0x4 and 0x8 combined, so this block runs on a behind-printer emission, a new
        // view model or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.storeBehindBean
                    viewmodelStoreBehindBean = viewmodel.getStoreBehindBean();
                }
                // Id 1 matches case 1 in onFieldChange, which routes later emissions of this
                // LiveData to bit 0x2.
                updateLiveDataRegistration(1, viewmodelStoreBehindBean);


                if (viewmodelStoreBehindBean != null) {
                    // read viewmodel.storeBehindBean.getValue()
                    viewmodelStoreBehindBeanGetValue = viewmodelStoreBehindBean.getValue();
                }


                if (viewmodelStoreBehindBeanGetValue != null) {
                    // read viewmodel.storeBehindBean.getValue().getPrinterName()
                    viewmodelStoreBehindBeanPrinterName = viewmodelStoreBehindBeanGetValue.getPrinterName();
                    // read viewmodel.storeBehindBean.getValue().getPrinterSn()
                    viewmodelStoreBehindBeanPrinterSn = viewmodelStoreBehindBeanGetValue.getPrinterSn();
                    // read viewmodel.storeBehindBean.getValue().getPrinterPageNum()
                    viewmodelStoreBehindBeanGetPrinterPageNum = viewmodelStoreBehindBeanGetValue.getPrinterPageNum();
                }


                // read String.valueOf(viewmodel.storeBehindBean.getValue().getPrinterPageNum())
                viewmodelStoreBehindBeanGetPrinterPageNumJavaLangString = java.lang.String.valueOf(viewmodelStoreBehindBeanGetPrinterPageNum);
        }
        // The text writes use the same masks as the reads, so a change to one printer never
        // rewrites the other printer's views.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelStoreFrontBeanGetPrinterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelStoreFrontBeanGetPrinterSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelStoreFrontBeanGetPrinterPageNumJavaLangString);
        }
        if ((dirtyFlags & 0xeL) != 0) {


            // Slots 6 to 8 hold the behind printer's name, serial and page count, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelStoreBehindBeanPrinterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelStoreBehindBeanPrinterSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelStoreBehindBeanGetPrinterPageNumJavaLangString);
        }
    }
}
