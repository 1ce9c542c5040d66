/*
 * Fills nine text views of the delivery page from the store bean held by the view model's
 * meituanBean LiveData, and refreshes them when that LiveData or the view model changes. Setting a
 * view model (setViewmodel, or setVariable with id 6) and a LiveData change (onFieldChange for
 * slot 0) each set a dirty bit and ask for a rebind. executeBindings then takes the bits under the
 * lock, reads the bean and writes every row. The dirty flags are the state these paths share,
 * guarded by synchronizing on the binding itself. The category and opening-hour rows join two
 * fields with a hyphen.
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
 * Shows the store details of viewmodel.meituanBean, the LiveData the view model fills from
 * the platform, in the rows of activity_store_deliver_meituan. Dirty bits: 0x1 the LiveData value,
 * 0x2 a new viewmodel, 0x4 a full invalidation.
 */
public class ActivityStoreDeliverMeituanBindingImpl extends ActivityStoreDeliverMeituanBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings looks only at its own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and the submit button carry no expression: they are found by id after the
        // bound views 1 to 9.
        sViewsWithIds.put(R.id.titleView, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Store name; like the eight rows below it, it shows null text when no bean is available.
     */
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
    /**
     * Main category, shown as its main and sub names joined by a hyphen.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Secondary category, joined the same way from its main and sub names.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Opening hours, begin and end joined by a hyphen.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Audit error info, shown as the bean gives it.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and returns 12 slots: the root layout at 0, the tagged text views at
     * 1 to 9, and the title and submit at 10 and 11 through sViewsWithIds.
     */
    public ActivityStoreDeliverMeituanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStoreDeliverMeituanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the meituanBean LiveData, registered as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (com.dorvavel.lib_base.TitleView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, leaving the tag
        // free.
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Storing this binding on the root lets a later bind of the same view return this
        // instance.
        setRootTag(root);
        // The first pass then runs with every mask set, so the rows start from the current view
        // model or empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters, field changes and executeBindings all
        // touch.
        synchronized(this) {
                // 0x4 falls inside every mask executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for the next frame instead of running it now, so several
        // changes in a row are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings swaps the flags to zero.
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
            // A value of another type throws ClassCastException here; null passes through and
            // empties the rows on the next pass.
            setViewmodel((com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // There is no equality check, so passing the current view model again still rebinds
            // every row.
            mDirtyFlags |= 0x2L;
        }
        // 6 is the same viewmodel id setVariable matches, so listeners on this binding learn of
        // the new model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMeituanBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreDeliverMeiTuanBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMeituanBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreDeliverMeiTuanBean> ViewmodelMeituanBean, int fieldId) {
        // LiveData reports each new value with field id 0.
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
        // The flags are copied and cleared under the lock first, so a change that lands while the
        // views are written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model.
        com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverViewModel viewmodel = mViewmodel;
        // Each local starts null, so a missing view model, LiveData or value leaves every row
        // empty.
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreDeliverMeiTuanBean> viewmodelMeituanBean = null;
        com.dorvavel.lib_network.bean.StoreDeliverMeiTuanBean viewmodelMeituanBeanGetValue = null;
        java.lang.String viewmodelMeituanBeanStoreName = null;
        java.lang.String viewmodelMeituanBeanStoreAddress = null;
        java.lang.String viewmodelMeituanBeanLegalName = null;
        java.lang.String viewmodelMeituanBeanLegalPhone = null;
        java.lang.String viewmodelMeituanBeanEmail = null;
        java.lang.String viewmodelMeituanBeanMainCategoryMainName = null;
        java.lang.String viewmodelMeituanBeanMainCategorySubName = null;
        java.lang.String viewmodelMeituanBeanAssisCategoryMainName = null;
        java.lang.String viewmodelMeituanBeanAssisCategorySubName = null;
        java.lang.String viewmodelMeituanBeanOpenHourBegin = null;
        java.lang.String viewmodelMeituanBeanOpenHourEnd = null;
        java.lang.String viewmodelMeituanBeanAuditErrorInfo = null;

        // 0x7 covers all three bits, so a new value, a new view model or a full invalidation each
        // reread the whole bean.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null view model leaves the LiveData null, which the registration below then
                // clears.
                if (viewmodel != null) {
                    // read viewmodel.meituanBean
                    viewmodelMeituanBean = viewmodel.getMeituanBean();
                }
                // Registered on every pass, so the observer follows the LiveData the viewmodel holds now;
                // null drops the registration of a viewmodel that was replaced or cleared.
                updateLiveDataRegistration(0, viewmodelMeituanBean);

                // A LiveData that has not been given a value yet returns null here, which keeps
                // the rows empty.
                if (viewmodelMeituanBean != null) {
                    // read viewmodel.meituanBean.getValue()
                    viewmodelMeituanBeanGetValue = viewmodelMeituanBean.getValue();
                }

                // Without a value every text stays null and the views are cleared.
                if (viewmodelMeituanBeanGetValue != null) {
                    // read viewmodel.meituanBean.getValue().storeName
                    viewmodelMeituanBeanStoreName = viewmodelMeituanBeanGetValue.getStoreName();
                    // read viewmodel.meituanBean.getValue().storeAddress
                    viewmodelMeituanBeanStoreAddress = viewmodelMeituanBeanGetValue.getStoreAddress();
                    // read viewmodel.meituanBean.getValue().legalName
                    viewmodelMeituanBeanLegalName = viewmodelMeituanBeanGetValue.getLegalName();
                    // read viewmodel.meituanBean.getValue().legalPhone
                    viewmodelMeituanBeanLegalPhone = viewmodelMeituanBeanGetValue.getLegalPhone();
                    // read viewmodel.meituanBean.getValue().email
                    viewmodelMeituanBeanEmail = viewmodelMeituanBeanGetValue.getEmail();
                    // read viewmodel.meituanBean.getValue().mainCategoryMainName
                    viewmodelMeituanBeanMainCategoryMainName = viewmodelMeituanBeanGetValue.getMainCategoryMainName();
                    // read viewmodel.meituanBean.getValue().mainCategorySubName
                    viewmodelMeituanBeanMainCategorySubName = viewmodelMeituanBeanGetValue.getMainCategorySubName();
                    // read viewmodel.meituanBean.getValue().assisCategoryMainName
                    viewmodelMeituanBeanAssisCategoryMainName = viewmodelMeituanBeanGetValue.getAssisCategoryMainName();
                    // read viewmodel.meituanBean.getValue().assisCategorySubName
                    viewmodelMeituanBeanAssisCategorySubName = viewmodelMeituanBeanGetValue.getAssisCategorySubName();
                    // read viewmodel.meituanBean.getValue().openHourBegin
                    viewmodelMeituanBeanOpenHourBegin = viewmodelMeituanBeanGetValue.getOpenHourBegin();
                    // read viewmodel.meituanBean.getValue().openHourEnd
                    viewmodelMeituanBeanOpenHourEnd = viewmodelMeituanBeanGetValue.getOpenHourEnd();
                    // read viewmodel.meituanBean.getValue().auditErrorInfo
                    viewmodelMeituanBeanAuditErrorInfo = viewmodelMeituanBeanGetValue.getAuditErrorInfo();
                    // read viewmodel.meituanBean.getValue().mainCategoryMainName + '-' + viewmodel.meituanBean.getValue().mainCategorySubName
                    viewmodelMeituanBeanMainCategoryMainName = (viewmodelMeituanBeanMainCategoryMainName) + ("-") + (viewmodelMeituanBeanMainCategorySubName);
                    // read viewmodel.meituanBean.getValue().assisCategoryMainName + '-' + viewmodel.meituanBean.getValue().assisCategorySubName
                    viewmodelMeituanBeanAssisCategoryMainName = (viewmodelMeituanBeanAssisCategoryMainName) + ("-") + (viewmodelMeituanBeanAssisCategorySubName);
                    // read viewmodel.meituanBean.getValue().openHourBegin + '-' + viewmodel.meituanBean.getValue().openHourEnd
                    viewmodelMeituanBeanOpenHourBegin = (viewmodelMeituanBeanOpenHourBegin) + ("-") + (viewmodelMeituanBeanOpenHourEnd);
                }
        }
        // The store details change together, so one mask writes them all.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals what the view
            // shows, so unchanged rows are not rewritten.
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelMeituanBeanStoreName);
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelMeituanBeanStoreAddress);
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelMeituanBeanLegalName);
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelMeituanBeanLegalPhone);
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelMeituanBeanEmail);
            // Joined above: a main name of Food and a sub name of Snacks show as Food-Snacks.
            TextViewBindingAdapter.setText(this.mboundView6, viewmodelMeituanBeanMainCategoryMainName);
            TextViewBindingAdapter.setText(this.mboundView7, viewmodelMeituanBeanAssisCategoryMainName);
            // Joined above: begin 08:00 and end 22:00 show as 08:00-22:00; a null half appears as
            // the text null under Java string concatenation.
            TextViewBindingAdapter.setText(this.mboundView8, viewmodelMeituanBeanOpenHourBegin);
            TextViewBindingAdapter.setText(this.mboundView9, viewmodelMeituanBeanAuditErrorInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.meituanBean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
