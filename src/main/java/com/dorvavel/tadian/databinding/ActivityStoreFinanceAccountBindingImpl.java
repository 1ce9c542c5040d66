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
 * Shows the settlement account of viewmodel.financeAccountBean: bank, settlement method, minimum
 * amount and rule. Dirty bits: 0x1 the LiveData value, 0x2 a new viewmodel, 0x4 a full invalidation.
 */
public class ActivityStoreFinanceAccountBindingImpl extends ActivityStoreFinanceAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The account number and the holder are masked by the activity itself, so they are found by id.
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.account, 6);
        sViewsWithIds.put(R.id.name, 7);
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

    public ActivityStoreFinanceAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStoreFinanceAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the financeAccountBean LiveData, registered as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dorvavel.lib_base.TitleView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full invalidation rewrites every text.
                mDirtyFlags = 0x4L;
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
        // 6 is the viewmodel variable; any other id is not this layout's.
        if (6 == variableId) {
            setViewmodel((com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceAccountViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelFinanceAccountBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.FinanceAccountBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFinanceAccountBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.FinanceAccountBean> ViewmodelFinanceAccountBean, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceAccountViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.FinanceAccountBean> viewmodelFinanceAccountBean = null;
        com.dorvavel.lib_network.bean.FinanceAccountBean viewmodelFinanceAccountBeanGetValue = null;
        java.lang.String viewmodelFinanceAccountBeanCardOfBank = null;
        java.lang.String viewmodelFinanceAccountBeanSettleMethod = null;
        java.lang.String viewmodelFinanceAccountBeanSettleMinMoney = null;
        java.lang.String viewmodelFinanceAccountBeanSettleRule = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.financeAccountBean
                    viewmodelFinanceAccountBean = viewmodel.getFinanceAccountBean();
                }
                // Registered on every pass, so the observer follows the LiveData the viewmodel holds now;
                // null drops the registration of a viewmodel that was replaced or cleared.
                updateLiveDataRegistration(0, viewmodelFinanceAccountBean);

                if (viewmodelFinanceAccountBean != null) {
                    // read viewmodel.financeAccountBean.getValue()
                    viewmodelFinanceAccountBeanGetValue = viewmodelFinanceAccountBean.getValue();
                }

                // Without a value every text stays null and the views are cleared.
                if (viewmodelFinanceAccountBeanGetValue != null) {
                    // read viewmodel.financeAccountBean.getValue().cardOfBank
                    viewmodelFinanceAccountBeanCardOfBank = viewmodelFinanceAccountBeanGetValue.getCardOfBank();
                    // read viewmodel.financeAccountBean.getValue().settleMethod
                    viewmodelFinanceAccountBeanSettleMethod = viewmodelFinanceAccountBeanGetValue.getSettleMethod();
                    // read viewmodel.financeAccountBean.getValue().settleMinMoney
                    viewmodelFinanceAccountBeanSettleMinMoney = viewmodelFinanceAccountBeanGetValue.getSettleMinMoney();
                    // read viewmodel.financeAccountBean.getValue().settleRule
                    viewmodelFinanceAccountBeanSettleRule = viewmodelFinanceAccountBeanGetValue.getSettleRule();
                    // read @string/money + viewmodel.financeAccountBean.getValue().settleMinMoney
                    viewmodelFinanceAccountBeanSettleMinMoney = mboundView3.getResources().getString(R.string.money) + viewmodelFinanceAccountBeanSettleMinMoney;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewmodelFinanceAccountBeanCardOfBank);
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelFinanceAccountBeanSettleMethod);
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelFinanceAccountBeanSettleMinMoney);
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelFinanceAccountBeanSettleRule);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.financeAccountBean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
