/*
 * Writes the store details held in viewmodel.fnBean into eight text views. setViewmodel and the
 * observed LiveData only set bits and request a rebind. executeBindings later snapshots and clears
 * those bits, follows viewmodel to fnBean to its current value, reads ten strings, joins two pairs
 * with a hyphen and writes the results. The LiveData occupies local field slot 0 and is
 * re-registered on each pass, so a new viewmodel moves the observer to its own LiveData. The title
 * and submit views go to the base class; the root and the eight texts stay here.
 */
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
 * Shows the store details of viewmodel.fnBean, the LiveData the view model fills from
 * the platform, in the rows of activity_store_deliver_fengniao. Dirty bits: 0x1 the LiveData value,
 * 0x2 a new viewmodel, 0x4 a full invalidation.
 */
public class ActivityStoreDeliverFengniaoBindingImpl extends ActivityStoreDeliverFengniaoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 9 and 10 must stay below 11, the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // The title and the submit button carry no expression: they are found by id after the
        // bound views 1 to 8.
        sViewsWithIds.put(R.id.titleView, 9);
        sViewsWithIds.put(R.id.submit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityStoreDeliverFengniaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the texts at 1 to 8, the title at 9 and submit at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes submit (10) before the title (9).
     */
    private ActivityStoreDeliverFengniaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the fnBean LiveData, registered as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (com.dorvavel.lib_base.TitleView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, which frees the
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root, so a later bind call on that view returns it.
        setRootTag(root);
        // Sets 0x4 and schedules the first pass, which writes every text even while the viewmodel
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The pass is scheduled, not run, so changes made before it runs are merged into it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the viewmodel variable; any other id is not this layout's.
        if (6 == variableId) {
            // Passing an object of another type under id 6 throws a ClassCastException here.
            setViewmodel((com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverViewModel Viewmodel) {
        // The field is stored before 0x2 is set, so the pass that sees the bit reads this
        // viewmodel. Null is allowed and clears all eight texts on that pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with BR id 6, the same id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, so any other id returns false and schedules
                // nothing.
                return onChangeViewmodelFnBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreDeliverFengNiaoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFnBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreDeliverFengNiaoBean> ViewmodelFnBean, int fieldId) {
        // LiveData reports each new value with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for the new value.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a change made during this pass sets new
            // bits and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once, so one instance serves the whole pass; a setViewmodel call made
        // meanwhile sets 0x2 again for the next pass.
        com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreDeliverFengNiaoBean> viewmodelFnBean = null;
        com.dorvavel.lib_network.bean.StoreDeliverFengNiaoBean viewmodelFnBeanGetValue = null;
        java.lang.String viewmodelFnBeanStoreName = null;
        java.lang.String viewmodelFnBeanStoreAddress = null;
        java.lang.String viewmodelFnBeanStorePhone = null;
        java.lang.String viewmodelFnBeanLegalName = null;
        java.lang.String viewmodelFnBeanBusinessLicenseNum = null;
        java.lang.String viewmodelFnBeanMainCategoryMainName = null;
        java.lang.String viewmodelFnBeanMainCategorySubName = null;
        java.lang.String viewmodelFnBeanOpenHourBegin = null;
        java.lang.String viewmodelFnBeanOpenHourEnd = null;
        java.lang.String viewmodelFnBeanAuditErrorInfo = null;

        // All three bits lie in 0x7, so any change rereads every field. For example, a new
        // viewmodel alone gives 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.fnBean
                    viewmodelFnBean = viewmodel.getFnBean();
                }
                // Registered on every pass, so the observer follows the LiveData the viewmodel holds now;
                // null drops the registration of a viewmodel that was replaced or cleared.
                updateLiveDataRegistration(0, viewmodelFnBean);

                // getValue returns the value current at this pass, so several posts before the
                // pass show only the last one.
                if (viewmodelFnBean != null) {
                    // read viewmodel.fnBean.getValue()
                    viewmodelFnBeanGetValue = viewmodelFnBean.getValue();
                }

                // Without a value every text stays null and the views are cleared.
                if (viewmodelFnBeanGetValue != null) {
                    // read viewmodel.fnBean.getValue().storeName
                    viewmodelFnBeanStoreName = viewmodelFnBeanGetValue.getStoreName();
                    // read viewmodel.fnBean.getValue().storeAddress
                    viewmodelFnBeanStoreAddress = viewmodelFnBeanGetValue.getStoreAddress();
                    // read viewmodel.fnBean.getValue().storePhone
                    viewmodelFnBeanStorePhone = viewmodelFnBeanGetValue.getStorePhone();
                    // read viewmodel.fnBean.getValue().legalName
                    viewmodelFnBeanLegalName = viewmodelFnBeanGetValue.getLegalName();
                    // read viewmodel.fnBean.getValue().businessLicenseNum
                    viewmodelFnBeanBusinessLicenseNum = viewmodelFnBeanGetValue.getBusinessLicenseNum();
                    // read viewmodel.fnBean.getValue().mainCategoryMainName
                    viewmodelFnBeanMainCategoryMainName = viewmodelFnBeanGetValue.getMainCategoryMainName();
                    // read viewmodel.fnBean.getValue().mainCategorySubName
                    viewmodelFnBeanMainCategorySubName = viewmodelFnBeanGetValue.getMainCategorySubName();
                    // read viewmodel.fnBean.getValue().openHourBegin
                    viewmodelFnBeanOpenHourBegin = viewmodelFnBeanGetValue.getOpenHourBegin();
                    // read viewmodel.fnBean.getValue().openHourEnd
                    viewmodelFnBeanOpenHourEnd = viewmodelFnBeanGetValue.getOpenHourEnd();
                    // read viewmodel.fnBean.getValue().auditErrorInfo
                    viewmodelFnBeanAuditErrorInfo = viewmodelFnBeanGetValue.getAuditErrorInfo();
                    // read viewmodel.fnBean.getValue().mainCategoryMainName + '-' + viewmodel.fnBean.getValue().mainCategorySubName
                    viewmodelFnBeanMainCategoryMainName = (viewmodelFnBeanMainCategoryMainName) + ("-") + (viewmodelFnBeanMainCategorySubName);
                    // read viewmodel.fnBean.getValue().openHourBegin + '-' + viewmodel.fnBean.getValue().openHourEnd
                    viewmodelFnBeanOpenHourBegin = (viewmodelFnBeanOpenHourBegin) + ("-") + (viewmodelFnBeanOpenHourEnd);
                }
        }
        // The store details change together, so one mask writes them all.
        if ((dirtyFlags & 0x7L) != 0) {

            // Texts go in layout order: name, address, phone, legal name, licence number,
            // category, hours and audit error. A null value clears its view.
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelFnBeanStoreName);
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelFnBeanStoreAddress);
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelFnBeanStorePhone);
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelFnBeanLegalName);
            // businessLicenseNum is written as it stands, into the row between legal name and
            // category.
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelFnBeanBusinessLicenseNum);
            // The MainName local was reused for the joined category. For example, main A and sub B
            // show A-B, and a null part is written as the word null, as in null-B.
            TextViewBindingAdapter.setText(this.mboundView6, viewmodelFnBeanMainCategoryMainName);
            // The OpenHourBegin local now holds the joined hours. For example, 09:00 and 21:00
            // show 09:00-21:00; openHourEnd never appears on its own.
            TextViewBindingAdapter.setText(this.mboundView7, viewmodelFnBeanOpenHourBegin);
            // auditErrorInfo is written as it stands, so a null or empty value leaves the last row
            // blank.
            TextViewBindingAdapter.setText(this.mboundView8, viewmodelFnBeanAuditErrorInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.fnBean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
