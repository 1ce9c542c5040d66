/*
 * Fills the group order detail screen from the GroupOrderDetailViewModel's LiveData of
 * GroupOrderDetailBean. The constructor maps 24 view slots, clears their tags and calls
 * invalidateAll. setViewmodel and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock, re-registers the
 * LiveData observer, reads the bean fields and writes texts, images and visibilities. Bits 0-2 all
 * lead to the same full update, so any change rewrites every bound view.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorvavel.lib_base.DataBindingKt;
import com.dorvavel.lib_base.TitleView;
import com.dorvavel.lib_map.R;
import com.dorvavel.lib_network.bean.GroupOrderDetailBean;
import com.dorvavel.tadian.BR;
import com.dorvavel.tadian.groupbuying.order.viewmodel.GroupOrderDetailViewModel;

public class ActivityGroupOrderDetailBindingImpl extends ActivityGroupOrderDetailBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id instead of by binding tag, each mapped to its slot in the
     * bindings array: titleView 21, copy_ver_order 22, copy_order 23. The titleView id is read
     * from the imported lib_map R class, while the other two use the app's own R.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 21);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.copy_ver_order, 22);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.copy_order, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView0 is the root LinearLayout in slot 0. These unnamed views carry their slot number
     * in their name, e.g. mboundView20 is bindings[20], and receive values only in
     * executeBindings.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the root view and fills an array of 24 slots (indices 0-23), using view
     * tags and sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public ActivityGroupOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGroupOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the only observed object is the LiveData
        // registered as local field 0 in executeBindings. Slot numbers must match sViewsWithIds
        // and the layout, e.g. bindings[23] is copyOrder and bindings[15] is orderLl.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (TitleView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tag on each view located through the layout's binding tags; the three views
        // located by id in sViewsWithIds are not touched.
        this.goodsImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderLl.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.verificationLl.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Starts the first full update. invalidateAll replaces the all-ones initial value of
        // mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which only invalidateAll sets; its sole job is to pass the 0x7
                // check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Schedules a later executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a binding whose scheduled executeBindings has not run yet
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel (6) belongs to this layout, and any other id returns false so a caller
        // can tell the variable was not applied. A value of another type fails the cast with
        // ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((GroupOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dorvavel.tadian.groupbuying.order.viewmodel.GroupOrderDetailViewModel Viewmodel) {
        // The field is written before the flag is set under the lock, so the next executeBindings
        // reads the new view model. Passing null sends the default values, null texts and 0
        // counts, to the views.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's viewmodel property, then schedules the view update.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot this binding registers, so any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGroupOrderDetailBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.GroupOrderDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelGroupOrderDetailBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.GroupOrderDetailBean> ViewmodelGroupOrderDetailBean, int fieldId) {
        // Only a whole-value change of the LiveData (BR._all, 0) sets flag 0x1. Returning true
        // tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once, so a setViewmodel call during this pass cannot swap it midway.
        // The locals below keep their null or 0 defaults whenever the view model, its LiveData or
        // the LiveData's value is null.
        GroupOrderDetailViewModel viewmodel = mViewmodel;
        MutableLiveData<GroupOrderDetailBean> viewmodelGroupOrderDetailBean = null;
        GroupOrderDetailBean viewmodelGroupOrderDetailBeanGetValue = null;
        java.lang.String viewmodelGroupOrderDetailBeanGetGoodsPicture = null;
        java.lang.String viewmodelGroupOrderDetailBeanGetRealMoney = null;
        java.lang.String viewmodelGroupOrderDetailBeanGetUseDate = null;
        java.lang.String viewmodelGroupOrderDetailBeanGetOrderId = null;
        int viewmodelGroupOrderDetailBeanGetOrderComboNum = 0;
        java.lang.String viewmodelGroupOrderDetailBeanGetUsageRule = null;
        java.lang.String viewmodelGroupOrderDetailBeanGetPayTime = null;
        java.lang.String viewmodelGroupOrderDetailBeanGetVerifyTime = null;
        int viewmodelGroupOrderDetailBeanGetVerifyStatus = 0;
        java.lang.String viewmodelGroupOrderDetailBeanGetComboTitle = null;
        java.lang.String viewmodelGroupOrderDetailBeanGetRetailPrice = null;
        java.lang.String viewmodelGroupOrderDetailBeanGetUseTime = null;
        java.lang.String viewmodelGroupOrderDetailBeanGetGoodsTablePic = null;
        java.lang.String viewmodelGroupOrderDetailBeanGetPayType = null;
        java.lang.String viewmodelGroupOrderDetailBeanGetComboName = null;
        int viewmodelGroupOrderDetailBeanGetTriesLimit = 0;
        boolean viewmodelGroupOrderDetailBeanGetVerifyStatusInt3 = false;
        java.lang.String viewmodelGroupOrderDetailBeanGetOrderComboNumInt0 = null;
        java.lang.String viewmodelGroupOrderDetailBeanGetTriesLimitViewmodelGroupOrderDetailBeanGetTriesLimit = null;
        java.lang.String mboundView5AndroidStringMoneyViewmodelGroupOrderDetailBeanGetRealMoney0 = null;
        java.lang.String mboundView20AndroidStringMoneyViewmodelGroupOrderDetailBeanGetRealMoney = null;
        java.lang.String viewmodelGroupOrderDetailBeanGetRetailPrice0 = null;
        int viewmodelGroupOrderDetailBeanVerificationLlVISIBLEVISIBLEGONE = 0;
        int viewmodelGroupOrderDetailBeanOrderLlVISIBLEGONEVISIBLE = 0;

        // Bits 0x1, 0x2 and 0x4 all lead to the same full recomputation; e.g. invalidateAll's 0x4
        // alone still enters this block.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.groupOrderDetailBean
                    viewmodelGroupOrderDetailBean = viewmodel.getGroupOrderDetailBean();
                }
                // Registers the current LiveData as local field 0 before reading its value,
                // replacing whatever was registered in that slot before. Later value changes of
                // that LiveData then reach onFieldChange.
                updateLiveDataRegistration(0, viewmodelGroupOrderDetailBean);


                if (viewmodelGroupOrderDetailBean != null) {
                    // read viewmodel.groupOrderDetailBean.getValue()
                    viewmodelGroupOrderDetailBeanGetValue = viewmodelGroupOrderDetailBean.getValue();
                }


                // All bean fields are read in one block, so either every value comes from the bean
                // or every value keeps its default.
                if (viewmodelGroupOrderDetailBeanGetValue != null) {
                    // read viewmodel.groupOrderDetailBean.getValue().getGoodsPicture()
                    viewmodelGroupOrderDetailBeanGetGoodsPicture = viewmodelGroupOrderDetailBeanGetValue.getGoodsPicture();
                    // read viewmodel.groupOrderDetailBean.getValue().getRealMoney()
                    viewmodelGroupOrderDetailBeanGetRealMoney = viewmodelGroupOrderDetailBeanGetValue.getRealMoney();
                    // read viewmodel.groupOrderDetailBean.getValue().getUseDate()
                    viewmodelGroupOrderDetailBeanGetUseDate = viewmodelGroupOrderDetailBeanGetValue.getUseDate();
                    // read viewmodel.groupOrderDetailBean.getValue().getOrderId()
                    viewmodelGroupOrderDetailBeanGetOrderId = viewmodelGroupOrderDetailBeanGetValue.getOrderId();
                    // read viewmodel.groupOrderDetailBean.getValue().getOrderComboNum()
                    viewmodelGroupOrderDetailBeanGetOrderComboNum = viewmodelGroupOrderDetailBeanGetValue.getOrderComboNum();
                    // read viewmodel.groupOrderDetailBean.getValue().getUsageRule()
                    viewmodelGroupOrderDetailBeanGetUsageRule = viewmodelGroupOrderDetailBeanGetValue.getUsageRule();
                    // read viewmodel.groupOrderDetailBean.getValue().getPayTime()
                    viewmodelGroupOrderDetailBeanGetPayTime = viewmodelGroupOrderDetailBeanGetValue.getPayTime();
                    // read viewmodel.groupOrderDetailBean.getValue().getVerifyTime()
                    viewmodelGroupOrderDetailBeanGetVerifyTime = viewmodelGroupOrderDetailBeanGetValue.getVerifyTime();
                    // read viewmodel.groupOrderDetailBean.getValue().getVerifyStatus()
                    viewmodelGroupOrderDetailBeanGetVerifyStatus = viewmodelGroupOrderDetailBeanGetValue.getVerifyStatus();
                    // read viewmodel.groupOrderDetailBean.getValue().getComboTitle()
                    viewmodelGroupOrderDetailBeanGetComboTitle = viewmodelGroupOrderDetailBeanGetValue.getComboTitle();
                    // read viewmodel.groupOrderDetailBean.getValue().getRetailPrice()
                    viewmodelGroupOrderDetailBeanGetRetailPrice = viewmodelGroupOrderDetailBeanGetValue.getRetailPrice();
                    // read viewmodel.groupOrderDetailBean.getValue().getUseTime()
                    viewmodelGroupOrderDetailBeanGetUseTime = viewmodelGroupOrderDetailBeanGetValue.getUseTime();
                    // read viewmodel.groupOrderDetailBean.getValue().getGoodsTablePic()
                    viewmodelGroupOrderDetailBeanGetGoodsTablePic = viewmodelGroupOrderDetailBeanGetValue.getGoodsTablePic();
                    // read viewmodel.groupOrderDetailBean.getValue().getPayType()
                    viewmodelGroupOrderDetailBeanGetPayType = viewmodelGroupOrderDetailBeanGetValue.getPayType();
                    // read viewmodel.groupOrderDetailBean.getValue().getComboName()
                    viewmodelGroupOrderDetailBeanGetComboName = viewmodelGroupOrderDetailBeanGetValue.getComboName();
                    // read viewmodel.groupOrderDetailBean.getValue().getTriesLimit()
                    viewmodelGroupOrderDetailBeanGetTriesLimit = viewmodelGroupOrderDetailBeanGetValue.getTriesLimit();
                }

            // read @string/money + viewmodel.groupOrderDetailBean.getValue().getRealMoney()
            mboundView5AndroidStringMoneyViewmodelGroupOrderDetailBeanGetRealMoney0 = mboundView5.getResources().getString(com.dorvavel.tadian.R.string.money) + viewmodelGroupOrderDetailBeanGetRealMoney;
            // read @string/money + viewmodel.groupOrderDetailBean.getValue().getRealMoney()
            mboundView20AndroidStringMoneyViewmodelGroupOrderDetailBeanGetRealMoney = mboundView20.getResources().getString(com.dorvavel.tadian.R.string.money) + viewmodelGroupOrderDetailBeanGetRealMoney;
            // read @{viewmodel.groupOrderDetailBean.getValue().getOrderComboNum()}
            viewmodelGroupOrderDetailBeanGetOrderComboNumInt0 = java.lang.String.valueOf(viewmodelGroupOrderDetailBeanGetOrderComboNum);
            // read viewmodel.groupOrderDetailBean.getValue().getVerifyStatus() == 3
            viewmodelGroupOrderDetailBeanGetVerifyStatusInt3 = (viewmodelGroupOrderDetailBeanGetVerifyStatus) == (3);
            // read @string/money + viewmodel.groupOrderDetailBean.getValue().getRetailPrice()
            viewmodelGroupOrderDetailBeanGetRetailPrice0 = mboundView4.getResources().getString(com.dorvavel.tadian.R.string.money) + viewmodelGroupOrderDetailBeanGetRetailPrice;
            // read @{viewmodel.groupOrderDetailBean.getValue().getTriesLimit()}
            viewmodelGroupOrderDetailBeanGetTriesLimitViewmodelGroupOrderDetailBeanGetTriesLimit = java.lang.String.valueOf(viewmodelGroupOrderDetailBeanGetTriesLimit);


            // The texts just built prefix the raw price strings with @string/money, so a null
            // price shows the money text followed by "null". The counts go through String.valueOf,
            // so a missing bean shows "0". The branch below sets flags 0x10 and 0x40 in the local
            // copy when verifyStatus == 3, and 0x8 and 0x20 otherwise.
            if((dirtyFlags & 0x7L) != 0) {
                    if(viewmodelGroupOrderDetailBeanGetVerifyStatusInt3) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewmodel.groupOrderDetailBean.getValue().getVerifyStatus() == 3 ? View.VISIBLE : View.GONE
                    viewmodelGroupOrderDetailBeanVerificationLlVISIBLEVISIBLEGONE = (viewmodelGroupOrderDetailBeanGetVerifyStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read viewmodel.groupOrderDetailBean.getValue().getVerifyStatus() == 3 ? View.GONE : View.VISIBLE
                    viewmodelGroupOrderDetailBeanOrderLlVISIBLEGONEVISIBLE = (viewmodelGroupOrderDetailBeanGetVerifyStatusInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // The write step repeats the 0x7 check and does not depend on which bit was set, so every
        // bound view is rewritten on each pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // Image URLs go to the DataBindingKt helpers: goodsImg gets the goods picture and
            // mboundView6 gets the goods table picture.
            DataBindingKt.loadImage(this.goodsImg, viewmodelGroupOrderDetailBeanGetGoodsPicture);
            TextViewBindingAdapter.setText(this.mboundView10, viewmodelGroupOrderDetailBeanGetUsageRule);
            // Order id and pay type each appear in two views (12 and 16, 14 and 18), as does the
            // real-money text (5 and 20), so one bean field updates both places.
            TextViewBindingAdapter.setText(this.mboundView12, viewmodelGroupOrderDetailBeanGetOrderId);
            TextViewBindingAdapter.setText(this.mboundView13, viewmodelGroupOrderDetailBeanGetVerifyTime);
            TextViewBindingAdapter.setText(this.mboundView14, viewmodelGroupOrderDetailBeanGetPayType);
            TextViewBindingAdapter.setText(this.mboundView16, viewmodelGroupOrderDetailBeanGetOrderId);
            TextViewBindingAdapter.setText(this.mboundView17, viewmodelGroupOrderDetailBeanGetPayTime);
            TextViewBindingAdapter.setText(this.mboundView18, viewmodelGroupOrderDetailBeanGetPayType);
            TextViewBindingAdapter.setText(this.mboundView19, viewmodelGroupOrderDetailBeanGetOrderComboNumInt0);
            TextViewBindingAdapter.setText(this.mboundView20, mboundView20AndroidStringMoneyViewmodelGroupOrderDetailBeanGetRealMoney);
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelGroupOrderDetailBeanGetRetailPrice0);
            // mboundView4 (retail price) follows verificationLl's visibility and mboundView5 (real
            // money) follows orderLl's. With verifyStatus 3, the retail price and verification
            // block show and the real money and order block are GONE. Any other status, including
            // the default 0, does the reverse.
            this.mboundView4.setVisibility(viewmodelGroupOrderDetailBeanVerificationLlVISIBLEVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringMoneyViewmodelGroupOrderDetailBeanGetRealMoney0);
            this.mboundView5.setVisibility(viewmodelGroupOrderDetailBeanOrderLlVISIBLEGONEVISIBLE);
            DataBindingKt.load10CircleImage(this.mboundView6, viewmodelGroupOrderDetailBeanGetGoodsTablePic);
            TextViewBindingAdapter.setText(this.mboundView7, viewmodelGroupOrderDetailBeanGetUseDate);
            TextViewBindingAdapter.setText(this.mboundView8, viewmodelGroupOrderDetailBeanGetUseTime);
            TextViewBindingAdapter.setText(this.mboundView9, viewmodelGroupOrderDetailBeanGetTriesLimitViewmodelGroupOrderDetailBeanGetTriesLimit);
            this.orderLl.setVisibility(viewmodelGroupOrderDetailBeanOrderLlVISIBLEGONEVISIBLE);
            TextViewBindingAdapter.setText(this.textView3, viewmodelGroupOrderDetailBeanGetComboName);
            TextViewBindingAdapter.setText(this.textView4, viewmodelGroupOrderDetailBeanGetComboTitle);
            this.verificationLl.setVisibility(viewmodelGroupOrderDetailBeanVerificationLlVISIBLEVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.groupOrderDetailBean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of viewmodel.groupOrderDetailBean.getValue().getVerifyStatus() == 3
    flag mapping end*/
}
