/*
 * Fills the daily income screen from a FinanceHistoryViewModel's financeHistoryDetailBean
 * LiveData. It reads the dailyRevenueVO record and writes its rider fee, commission, capital flow,
 * real income and order count into five texts, and its status, turned into text by
 * Convert.revenueState, into a sixth. The setters and LiveData changes record bits in mDirtyFlags
 * and request a rebind; executeBindings consumes those bits and rewrites only the texts whose
 * inputs changed. The LiveData sits in local field slot 0 and is re-registered on each pass.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.lib_map.R;

public class ActivityStoreFinanceIncomeDayBindingImpl extends ActivityStoreFinanceIncomeDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.smartRefresh, 8);
        // This id is taken from the androidx.work resource class.
        sViewsWithIds.put(androidx.work.R.id.time, 9);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.income_date, 10);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.income_money_tv, 11);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.income_order_num_tv, 12);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.income_flow_tv, 13);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.income_draw_tv, 14);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.income_deliver_tv, 15);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.income_recycler, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the revenue status text produced by Convert.revenueState.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityStoreFinanceIncomeDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 through 16, the last of which is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityStoreFinanceIncomeDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot layout: the five value texts are slots 2 to 6 because
        // expressions write to them, while their labels come from the id map.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.dorvavel.lib_base.TitleView) bindings[7]
            );
        // Clears the tags used to locate the expression target views while mapping, so they do not
        // remain on those views.
        this.incomeDeliver.setTag(null);
        this.incomeDraw.setTag(null);
        this.incomeFlow.setTag(null);
        this.incomeMoney.setTag(null);
        this.incomeOrderNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that it can be found from the view later.
        setRootTag(root);
        // Runs a full invalidation at once so the first pass fills every bound text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) lies in both 0xd and 0xf, so all six texts are recomputed.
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
        boolean variableSet = true;
        // Variable id 1 selects convert and 6 selects viewmodel; other ids are reported as not set
        // by returning false.
        if (1 == variableId) {
            setConvert((com.dorvavel.tadian.convert.Convert) variable);
        }
        else if (6 == variableId) {
            setViewmodel((com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Flag 1 matches only mask 0xf. For example, dirty 0x2 rewrites the status text but
            // none of the amount texts, since 0x2 & 0xd is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceHistoryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 matches both masks, so every text and the LiveData registration are
            // refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the financeHistoryDetailBean LiveData registered in executeBindings.
                return onChangeViewmodelFinanceHistoryDetailBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.FinanceHistoryDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFinanceHistoryDetailBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.FinanceHistoryDetailBean> ViewmodelFinanceHistoryDetailBean, int fieldId) {
        // Only field id 0, a whole new LiveData value, dirties flag 0 and triggers a rebind.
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
            // The bits are taken and cleared under the lock, so changes that arrive during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewmodelFinanceHistoryDetailBeanDailyRevenueVOIncomeCommissionModal = null;
        com.dorvavel.lib_network.bean.DailyRevenueRecorded androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceHistoryDetailBeanDailyRevenueVO = null;
        java.lang.String mViewmodelFinanceHistoryDetailBeanDailyRevenueVOCapitalFlowMoneyModal = null;
        java.lang.String mViewmodelFinanceHistoryDetailBeanDailyRevenueVOThirdRiderFeeModal = null;
        java.lang.String mViewmodelFinanceHistoryDetailBeanDailyRevenueVOTotalOrders = null;
        com.dorvavel.tadian.convert.Convert mConvert = this.mConvert;
        java.lang.String mViewmodelFinanceHistoryDetailBeanDailyRevenueVORealIncomeModal = null;
        com.dorvavel.lib_network.bean.FinanceHistoryDetailBean mViewmodelFinanceHistoryDetailBeanGetValue = null;
        com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceHistoryViewModel mViewmodel = this.mViewmodel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMConvertRevenueStateMViewmodelFinanceHistoryDetailBeanDailyRevenueVOStatus = null;
        // The ints start at 0 and keep that value whenever part of the chain is null.
        int mViewmodelFinanceHistoryDetailBeanDailyRevenueVOStatus = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMViewmodelFinanceHistoryDetailBeanDailyRevenueVOTotalOrders = 0;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.FinanceHistoryDetailBean> mViewmodelFinanceHistoryDetailBean = null;

        // Any dirty flag enters this block, because the status text depends on both variables.
        if ((dirtyFlags & 0xfL) != 0) {



                if (mViewmodel != null) {
                    // read viewmodel.financeHistoryDetailBean
                    mViewmodelFinanceHistoryDetailBean = mViewmodel.getFinanceHistoryDetailBean();
                }
                // A null LiveData here removes the previous observer, so a cleared view model
                // stops delivering updates.
                updateLiveDataRegistration(0, mViewmodelFinanceHistoryDetailBean);


                if (mViewmodelFinanceHistoryDetailBean != null) {
                    // read viewmodel.financeHistoryDetailBean.getValue()
                    mViewmodelFinanceHistoryDetailBeanGetValue = mViewmodelFinanceHistoryDetailBean.getValue();
                }


                if (mViewmodelFinanceHistoryDetailBeanGetValue != null) {
                    // read viewmodel.financeHistoryDetailBean.getValue().dailyRevenueVO
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceHistoryDetailBeanDailyRevenueVO = mViewmodelFinanceHistoryDetailBeanGetValue.getDailyRevenueVO();
                }


                // If dailyRevenueVO is null, status stays 0 and revenueState is called with 0
                // rather than being skipped.
                if (androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceHistoryDetailBeanDailyRevenueVO != null) {
                    // read viewmodel.financeHistoryDetailBean.getValue().dailyRevenueVO.status
                    mViewmodelFinanceHistoryDetailBeanDailyRevenueVOStatus = androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceHistoryDetailBeanDailyRevenueVO.getStatus();
                }

                // read (mConvert != null) ? mConvert.revenueState(viewmodel.financeHistoryDetailBean.getValue().dailyRevenueVO.status) : null
                androidxDatabindingViewDataBindingSafeUnboxMConvertRevenueStateMViewmodelFinanceHistoryDetailBeanDailyRevenueVOStatus = ((mConvert) != null) ? mConvert.revenueState(mViewmodelFinanceHistoryDetailBeanDailyRevenueVOStatus) : null;
            // Mask 0xd leaves out the convert flag, since none of the amount texts uses the
            // converter.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceHistoryDetailBeanDailyRevenueVO != null) {
                        // read viewmodel.financeHistoryDetailBean.getValue().dailyRevenueVO.thirdRiderFee
                        mViewmodelFinanceHistoryDetailBeanDailyRevenueVOThirdRiderFeeModal = androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceHistoryDetailBeanDailyRevenueVO.getThirdRiderFee();
                    }


                    if (androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceHistoryDetailBeanDailyRevenueVO != null) {
                        // read viewmodel.financeHistoryDetailBean.getValue().dailyRevenueVO.realIncome
                        mViewmodelFinanceHistoryDetailBeanDailyRevenueVORealIncomeModal = androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceHistoryDetailBeanDailyRevenueVO.getRealIncome();
                    }


                    if (androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceHistoryDetailBeanDailyRevenueVO != null) {
                        // read viewmodel.financeHistoryDetailBean.getValue().dailyRevenueVO.totalOrders
                        androidxDatabindingViewDataBindingSafeUnboxMViewmodelFinanceHistoryDetailBeanDailyRevenueVOTotalOrders = androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceHistoryDetailBeanDailyRevenueVO.getTotalOrders();
                    }

                    // read String.valueOf(viewmodel.financeHistoryDetailBean.getValue().dailyRevenueVO.totalOrders)
                    mViewmodelFinanceHistoryDetailBeanDailyRevenueVOTotalOrders = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxMViewmodelFinanceHistoryDetailBeanDailyRevenueVOTotalOrders);


                    if (androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceHistoryDetailBeanDailyRevenueVO != null) {
                        // read viewmodel.financeHistoryDetailBean.getValue().dailyRevenueVO.commission
                        mViewmodelFinanceHistoryDetailBeanDailyRevenueVOIncomeCommissionModal = androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceHistoryDetailBeanDailyRevenueVO.getCommission();
                    }


                    if (androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceHistoryDetailBeanDailyRevenueVO != null) {
                        // read viewmodel.financeHistoryDetailBean.getValue().dailyRevenueVO.capitalFlowMoney
                        mViewmodelFinanceHistoryDetailBeanDailyRevenueVOCapitalFlowMoneyModal = androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceHistoryDetailBeanDailyRevenueVO.getCapitalFlowMoney();
                    }
            }
        }
        // Writes the five amount and count texts only when flags 0, 2 or 3 are set, the same
        // condition under which they were computed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeDeliver, mViewmodelFinanceHistoryDetailBeanDailyRevenueVOThirdRiderFeeModal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeDraw, mViewmodelFinanceHistoryDetailBeanDailyRevenueVOIncomeCommissionModal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeFlow, mViewmodelFinanceHistoryDetailBeanDailyRevenueVOCapitalFlowMoneyModal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeMoney, mViewmodelFinanceHistoryDetailBeanDailyRevenueVORealIncomeModal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeOrderNum, mViewmodelFinanceHistoryDetailBeanDailyRevenueVOTotalOrders);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Under mask 0xf this write also runs when only convert changed, so the status text
            // follows a new converter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMConvertRevenueStateMViewmodelFinanceHistoryDetailBeanDailyRevenueVOStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.financeHistoryDetailBean
        flag 1 (0x2L): convert
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
