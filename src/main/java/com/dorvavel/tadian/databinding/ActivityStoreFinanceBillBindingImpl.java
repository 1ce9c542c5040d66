/*
 * Fills the finance bill screen from a FinanceBillViewModel. The income text shows the bill's
 * money, one text shows a money label followed by today's capital flow amount, and another shows
 * today's revenue date formatted by Convert.getYMD. Setting either variable, or a new value in the
 * view model's financeBillBean LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views that depend on
 * them. The LiveData is observed in local field slot 0, and that registration is refreshed on
 * every pass so that swapping view models moves the observer.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

public class ActivityStoreFinanceBillBindingImpl extends ActivityStoreFinanceBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        // This id comes from the lib_map resource class rather than the app's own R.
        sViewsWithIds.put(com.dorvavel.lib_map.R.id.back, 6);
        sViewsWithIds.put(R.id.head_ll, 7);
        sViewsWithIds.put(R.id.finance_tv, 8);
        sViewsWithIds.put(R.id.finance_cashout, 9);
        sViewsWithIds.put(R.id.finance_balance, 10);
        sViewsWithIds.put(R.id.finance_account, 11);
        sViewsWithIds.put(R.id.finance_revenue, 12);
        sViewsWithIds.put(R.id.today_bill, 13);
        sViewsWithIds.put(R.id.order_wait_tab, 14);
        sViewsWithIds.put(R.id.revenueRecorded, 15);
        sViewsWithIds.put(R.id.revenueUnRecorded, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the money label plus today's capital flow amount; it has no public field because
     * only the bindings write to it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the formatted date of today's revenue.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityStoreFinanceBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 covers slots 0 through 16; the root and the expression targets fill
        // 0 to 3, and the id map fills the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityStoreFinanceBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot fixed by sViewsWithIds or by the layout's expression
        // targets; for example, financeIncome is slot 1 because an expression writes to it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the tags the runtime used to find the expression target views during mapping, so
        // those tags do not stay on the views.
        this.financeIncome.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so that bind and getBinding can find it again later.
        setRootTag(root);
        // Queues the first binding pass so the views get their initial values without waiting for
        // a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is included in both masks, 0xd and 0xf, so a full invalidation
                // rewrites all three text views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 6 are the runtime's variable ids for convert and viewmodel, the same ids the
        // setters pass to notifyPropertyChanged. Any other id returns false.
        if (1 == variableId) {
            setConvert((com.dorvavel.tadian.convert.Convert) variable);
        }
        else if (6 == variableId) {
            setViewmodel((com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            // Flag 1 is in mask 0xf but not in 0xd. So, for example, a dirty value of 0x2 gives
            // 0x2 & 0xd = 0 and 0x2 & 0xf = 2, and only the date text is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceBillViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 is in both masks, so a new view model rewrites every bound text and also
            // re-registers the LiveData observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the financeBillBean LiveData registered by
                // updateLiveDataRegistration(0, ...) during executeBindings.
                return onChangeViewmodelFinanceBillBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.FinanceBillBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelFinanceBillBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.FinanceBillBean> ViewmodelFinanceBillBean, int fieldId) {
        // Field id 0 means the LiveData's whole value changed; returning true tells the runtime to
        // schedule a rebind.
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
            // The bits are copied and cleared inside the lock, so a setter that runs during this
            // pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceBillBeanTodayRevenueCapitalFlowMoney = null;
        java.lang.String mViewmodelFinanceBillBeanTodayRevenueDateAndroidStringMoney = null;
        java.lang.String mViewmodelFinanceBillBeanMoney = null;
        com.dorvavel.tadian.convert.Convert mConvert = this.mConvert;
        com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceBillViewModel mViewmodel = this.mViewmodel;
        java.lang.String mViewmodelFinanceBillBeanTodayRevenueDateConvertGetYMDMViewmod = null;
        java.lang.String mViewmodelFinanceBillBeanTodayRevenueDate = null;
        com.dorvavel.lib_network.bean.TodayRevenue mViewmodelFinanceBillBeanTodayRevenue = null;
        com.dorvavel.lib_network.bean.FinanceBillBean mViewmodelFinanceBillBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.FinanceBillBean> mViewmodelFinanceBillBean = null;

        // Mask 0xf covers all four flags, so the view model chain is read whenever anything at all
        // is dirty.
        if ((dirtyFlags & 0xfL) != 0) {



                if (mViewmodel != null) {
                    // read viewmodel.financeBillBean
                    mViewmodelFinanceBillBean = mViewmodel.getFinanceBillBean();
                }
                // Passing null here drops the observer from any earlier LiveData, so a null or
                // replaced view model stops updates from the old data.
                updateLiveDataRegistration(0, mViewmodelFinanceBillBean);


                // Each step of the chain is null-guarded; if any link is missing, the later values
                // stay null.
                if (mViewmodelFinanceBillBean != null) {
                    // read viewmodel.financeBillBean.getValue()
                    mViewmodelFinanceBillBeanGetValue = mViewmodelFinanceBillBean.getValue();
                }


                if (mViewmodelFinanceBillBeanGetValue != null) {
                    // read viewmodel.financeBillBean.getValue().todayRevenue
                    mViewmodelFinanceBillBeanTodayRevenue = mViewmodelFinanceBillBeanGetValue.getTodayRevenue();
                }
            // Mask 0xd (flags 0, 2 and 3) leaves out convert, since neither money text uses the
            // converter.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (mViewmodelFinanceBillBeanTodayRevenue != null) {
                        // read viewmodel.financeBillBean.getValue().todayRevenue.capitalFlowMoney
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceBillBeanTodayRevenueCapitalFlowMoney = mViewmodelFinanceBillBeanTodayRevenue.getCapitalFlowMoney();
                    }


                    // read @string/money + viewmodel.financeBillBean.getValue().todayRevenue.capitalFlowMoney
                    mViewmodelFinanceBillBeanTodayRevenueDateAndroidStringMoney = mboundView2.getResources().getString(R.string.money) + androidxDatabindingViewDataBindingSafeUnboxViewmodelFinanceBillBeanTodayRevenueCapitalFlowMoney;
            }



                // The date is read outside the 0xd block because the date text must also be
                // recomputed when only convert changes.
                if (mViewmodelFinanceBillBeanTodayRevenue != null) {
                    // read viewmodel.financeBillBean.getValue().todayRevenue.date
                    mViewmodelFinanceBillBeanTodayRevenueDate = mViewmodelFinanceBillBeanTodayRevenue.getDate();
                }
            if ((dirtyFlags & 0xfL) != 0) {



                    // read convert.getYMD(viewmodel.financeBillBean.getValue().todayRevenue.date)
                    mViewmodelFinanceBillBeanTodayRevenueDateConvertGetYMDMViewmod = ((mConvert) != null) ? mConvert.getYMD(mViewmodelFinanceBillBeanTodayRevenueDate) : null;
            }
            if ((dirtyFlags & 0xdL) != 0) {



                    if (mViewmodelFinanceBillBeanGetValue != null) {
                        // read viewmodel.financeBillBean.getValue().money
                        mViewmodelFinanceBillBeanMoney = mViewmodelFinanceBillBeanGetValue.getMoney();
                    }
            }
        }
        // Writes the two money texts only for flags 0, 2 or 3, matching the block where they were
        // computed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financeIncome, mViewmodelFinanceBillBeanMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mViewmodelFinanceBillBeanTodayRevenueDateAndroidStringMoney);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any dirty flag reaches this write, because the date text depends on both the view
            // model and the converter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mViewmodelFinanceBillBeanTodayRevenueDateConvertGetYMDMViewmod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.financeBillBean
        flag 1 (0x2L): convert
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
