/*
 * Writes the store details held in viewmodel.dadaBean into seven text views. setViewmodel and the
 * observed LiveData only set bits and request a rebind. executeBindings later snapshots and clears
 * the bits, follows viewmodel to dadaBean to its current value, reads nine strings and joins two
 * pairs of them with a hyphen. The LiveData sits in local field slot 0 and is re-registered on
 * every pass, so replacing the viewmodel moves the observer to the new instance. Only the title
 * and submit views go to the base class; the root and the seven texts are kept here.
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
 * Shows the store details of viewmodel.dadaBean, the LiveData the view model fills from
 * the platform, in the rows of activity_store_deliver_dada. Dirty bits: 0x1 the LiveData value,
 * 0x2 a new viewmodel, 0x4 a full invalidation.
 */
public class ActivityStoreDeliverDadaBindingImpl extends ActivityStoreDeliverDadaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 8 and 9 must stay below 10, the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // The title and the submit button carry no expression: they are found by id after the
        // bound views 1 to 7.
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.submit, 9);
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

    public ActivityStoreDeliverDadaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, the texts at 1 to 7, the title at 8 and submit at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes submit (9) before the title (8).
     */
    private ActivityStoreDeliverDadaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the dadaBean LiveData, registered as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (com.dorvavel.lib_base.TitleView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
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
        // Stores this binding on the root, so a later bind call on that view returns it.
        setRootTag(root);
        // Sets 0x4 and schedules the first pass, which writes every text even before a viewmodel
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The pass runs later, so setting a viewmodel right after invalidateAll still shares the
        // same pass.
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
        // viewmodel. Null is allowed and clears all seven texts on that pass.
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
                // Slot 0 is the only one ever registered, so any other id returns false and
                // triggers nothing.
                return onChangeViewmodelDadaBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreDeliverDaDaBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDadaBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreDeliverDaDaBean> ViewmodelDadaBean, int fieldId) {
        // LiveData reports each new value with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty and a rebind should be
            // scheduled.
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
        // mViewmodel is read once, so the pass stays on one instance even if setViewmodel runs
        // meanwhile; that call sets 0x2 again for the next pass.
        com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreDeliverDaDaBean> viewmodelDadaBean = null;
        com.dorvavel.lib_network.bean.StoreDeliverDaDaBean viewmodelDadaBeanGetValue = null;
        java.lang.String viewmodelDadaBeanStoreName = null;
        java.lang.String viewmodelDadaBeanStoreAddress = null;
        java.lang.String viewmodelDadaBeanStorePhone = null;
        java.lang.String viewmodelDadaBeanLegalName = null;
        java.lang.String viewmodelDadaBeanMainCategoryMainName = null;
        java.lang.String viewmodelDadaBeanMainCategorySubName = null;
        java.lang.String viewmodelDadaBeanOpenHourBegin = null;
        java.lang.String viewmodelDadaBeanOpenHourEnd = null;
        java.lang.String viewmodelDadaBeanAuditErrorInfo = null;

        // 0x1, 0x2 and 0x4 make 0x7, so any cause (a new value, a new viewmodel or invalidateAll)
        // rereads every field. For example, a LiveData post alone gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.dadaBean
                    viewmodelDadaBean = viewmodel.getDadaBean();
                }
                // Registered on every pass, so the observer follows the LiveData the viewmodel holds now;
                // null drops the registration of a viewmodel that was replaced or cleared.
                updateLiveDataRegistration(0, viewmodelDadaBean);

                // getValue returns the value current at this pass, so several posts before the
                // pass show only the last one.
                if (viewmodelDadaBean != null) {
                    // read viewmodel.dadaBean.getValue()
                    viewmodelDadaBeanGetValue = viewmodelDadaBean.getValue();
                }

                // Without a value every text stays null and the views are cleared.
                if (viewmodelDadaBeanGetValue != null) {
                    // read viewmodel.dadaBean.getValue().storeName
                    viewmodelDadaBeanStoreName = viewmodelDadaBeanGetValue.getStoreName();
                    // read viewmodel.dadaBean.getValue().storeAddress
                    viewmodelDadaBeanStoreAddress = viewmodelDadaBeanGetValue.getStoreAddress();
                    // read viewmodel.dadaBean.getValue().storePhone
                    viewmodelDadaBeanStorePhone = viewmodelDadaBeanGetValue.getStorePhone();
                    // read viewmodel.dadaBean.getValue().legalName
                    viewmodelDadaBeanLegalName = viewmodelDadaBeanGetValue.getLegalName();
                    // read viewmodel.dadaBean.getValue().mainCategoryMainName
                    viewmodelDadaBeanMainCategoryMainName = viewmodelDadaBeanGetValue.getMainCategoryMainName();
                    // read viewmodel.dadaBean.getValue().mainCategorySubName
                    viewmodelDadaBeanMainCategorySubName = viewmodelDadaBeanGetValue.getMainCategorySubName();
                    // read viewmodel.dadaBean.getValue().openHourBegin
                    viewmodelDadaBeanOpenHourBegin = viewmodelDadaBeanGetValue.getOpenHourBegin();
                    // read viewmodel.dadaBean.getValue().openHourEnd
                    viewmodelDadaBeanOpenHourEnd = viewmodelDadaBeanGetValue.getOpenHourEnd();
                    // read viewmodel.dadaBean.getValue().auditErrorInfo
                    viewmodelDadaBeanAuditErrorInfo = viewmodelDadaBeanGetValue.getAuditErrorInfo();
                    // read viewmodel.dadaBean.getValue().mainCategoryMainName + '-' + viewmodel.dadaBean.getValue().mainCategorySubName
                    viewmodelDadaBeanMainCategoryMainName = (viewmodelDadaBeanMainCategoryMainName) + ("-") + (viewmodelDadaBeanMainCategorySubName);
                    // read viewmodel.dadaBean.getValue().openHourBegin + '-' + viewmodel.dadaBean.getValue().openHourEnd
                    viewmodelDadaBeanOpenHourBegin = (viewmodelDadaBeanOpenHourBegin) + ("-") + (viewmodelDadaBeanOpenHourEnd);
                }
        }
        // The store details change together, so one mask writes them all.
        if ((dirtyFlags & 0x7L) != 0) {

            // Texts go in layout order: name, address, phone, legal name, category, hours and
            // audit error. A null value clears its view.
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelDadaBeanStoreName);
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelDadaBeanStoreAddress);
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelDadaBeanStorePhone);
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelDadaBeanLegalName);
            // The MainName local was reused for the joined category. For example, main A and sub B
            // show A-B, and a null part is written as the word null, as in A-null.
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelDadaBeanMainCategoryMainName);
            // The OpenHourBegin local now holds the joined hours. For example, 09:00 and 21:00
            // show 09:00-21:00; openHourEnd never appears on its own.
            TextViewBindingAdapter.setText(this.mboundView6, viewmodelDadaBeanOpenHourBegin);
            // auditErrorInfo is written as it stands, so a null or empty value leaves the last row
            // blank.
            TextViewBindingAdapter.setText(this.mboundView7, viewmodelDadaBeanAuditErrorInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.dadaBean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
