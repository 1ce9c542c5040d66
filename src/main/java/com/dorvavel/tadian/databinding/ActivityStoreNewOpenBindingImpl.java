/*
 * Binds a store-opening checklist screen to two inputs: a view model's LiveData of StoreOpenBean,
 * and a Convert helper that turns status codes into text. Setters and the LiveData observer only
 * OR bits into a dirty word under a lock and ask for a rebind. executeBindings later takes and
 * clears that word, reads the bean once, and pushes the results to the views. Each step's status
 * code decides whether its row is clickable and which of its paired views is shown, while the auth
 * and audit codes feed two text views through Convert. The low bits 0x1, 0x2, 0x4 and 0x8 mean the
 * bean LiveData changed, Convert changed, the view model changed, and a full refresh.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorvavel.lib_map.R;
import com.dorvavel.lib_network.bean.StoreOpenBean;
import com.dorvavel.tadian.convert.Convert;
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StoreNewOpenViewModel;

/**
 * Concrete binding for this layout. Views the base class exposes are handed up through the super
 * call, while views only this class writes to are kept in mboundView fields named after their slot
 * in the bindings array.
 */
public class ActivityStoreNewOpenBindingImpl extends ActivityStoreNewOpenBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These four views have an id but no binding expression, so mapBindings places each one at
        // the slot given here. That is why the super call reads slots 50 to 53 for the title, the
        // refresh layout, the settings image and the sub text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 50);
        sViewsWithIds.put(R.id.smartRefresh, 51);
        sViewsWithIds.put(R.id.store_setting_img, 52);
        sViewsWithIds.put(R.id.sub, 53);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the text Convert.storeSettingState builds from the bean's audit status.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView10;
    private final android.widget.TextView mboundView11;
    /**
     * Shown only when the bean's auth status is 1.
     */
    private final android.widget.ImageView mboundView13;
    /**
     * Shown for any auth status other than 1, and also receives the auth text from Convert.
     */
    private final android.widget.TextView mboundView14;
    private final android.widget.ImageView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.ImageView mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.ImageView mboundView23;
    private final android.widget.TextView mboundView24;
    private final android.widget.ImageView mboundView26;
    private final android.widget.TextView mboundView27;
    private final android.widget.ImageView mboundView28;
    private final android.widget.TextView mboundView29;
    private final android.widget.LinearLayout mboundView30;
    private final android.widget.ImageView mboundView32;
    private final android.widget.TextView mboundView33;
    private final android.widget.ImageView mboundView35;
    private final android.widget.TextView mboundView36;
    private final android.widget.LinearLayout mboundView37;
    private final android.widget.ImageView mboundView39;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView40;
    private final android.widget.ImageView mboundView42;
    private final android.widget.TextView mboundView43;
    private final android.widget.ImageView mboundView45;
    private final android.widget.TextView mboundView46;
    private final android.widget.ImageView mboundView48;
    private final android.widget.TextView mboundView49;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView7;
    private final android.widget.TextView mboundView8;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 54-slot array. Every index cast in the
     * private constructor must therefore be below 54 and match the layout's tags.
     */
    public ActivityStoreNewOpenBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    private ActivityStoreNewOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class. executeBindings and onFieldChange
        // use that slot as local field id 0 for the bean LiveData.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[19]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (com.dorvavel.lib_base.TitleView) bindings[50]
        );
        // mapBindings found these views through tags in the layout. Once each view is found, its
        // tag is cleared so the view carries none.
        this.gotoAccountManager.setTag(null);
        this.gotoContractManager.setTag(null);
        this.gotoCreateGoods.setTag(null);
        this.gotoPrinter.setTag(null);
        this.gotoStoreSetting.setTag(null);
        this.gotoStoreSetting1.setTag(null);
        this.gotoStoreSetting2.setTag(null);
        this.gotoType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.widget.ImageView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (android.widget.ImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView45 = (android.widget.ImageView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView48 = (android.widget.ImageView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.storeAcceptSetting.setTag(null);
        this.storeAcceptSetting1.setTag(null);
        this.storeDeliverSetting.setTag(null);
        this.storeDeliverSetting1.setTag(null);
        this.storeDeliverSetting2.setTag(null);
        this.storeDeliverSetting3.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // Forces the first full bind, so the views show bean-derived state before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
            mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit in either word is set, for example after a setter ran but
        // before the scheduled pass cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setConvert((com.dorvavel.tadian.convert.Convert) variable);
        }
        else if (6 == variableId) {
            setViewmodel((com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StoreNewOpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding for property id 1. The rebind request then
        // schedules the pass that applies the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StoreNewOpenViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStoreOpenBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreOpenBean>) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0, marks bit 0x1 so the next pass rereads the bean and reapplies every view.
     * Returning true tells the base class to schedule that pass; other field ids return false and
     * change nothing.
     */
    private boolean onChangeViewmodelStoreOpenBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreOpenBean> ViewmodelStoreOpenBean, int fieldId) {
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
            mDirtyFlags_1 = 0;
        }
        // Both variables are read into locals once, so the whole pass works from one Convert and
        // one view model even if a setter swaps them meanwhile.
        Convert convert = mConvert;
        StoreNewOpenViewModel viewmodel = mViewmodel;
        String authStateText = null;
        String storeSettingStateText = null;

        // These defaults reach a view only through blocks whose mask implies the block that
        // overwrites them. A value written is therefore always one computed in this pass. A
        // visibility of 0 is View.VISIBLE.
        boolean gotoAccountManagerClickable = false;
        boolean gotoContractManagerClickable = false;
        boolean gotoCreateGoodsClickable = false;
        boolean gotoPrinterClickable = false;
        boolean gotoStoreSettingClickable = false;
        boolean gotoStoreSetting1Clickable = false;
        boolean gotoStoreSetting2Clickable = false;
        boolean gotoTypeClickable = false;
        boolean storeAcceptSettingClickable = false;
        boolean storeAcceptSetting1Clickable = false;
        boolean storeDeliverSettingClickable = false;
        boolean storeDeliverSetting1Clickable = false;
        boolean storeDeliverSetting2Clickable = false;
        boolean storeDeliverSetting3Clickable = false;

        int mboundView10Visibility = 0;
        int mboundView11Visibility = 0;
        int mboundView13Visibility = 0;
        int mboundView14Visibility = 0;
        int mboundView16Visibility = 0;
        int mboundView17Visibility = 0;
        int mboundView20Visibility = 0;
        int mboundView21Visibility = 0;
        int mboundView23Visibility = 0;
        int mboundView24Visibility = 0;
        int mboundView26Visibility = 0;
        int mboundView27Visibility = 0;
        int mboundView28Visibility = 0;
        int mboundView29Visibility = 0;
        int mboundView32Visibility = 0;
        int mboundView33Visibility = 0;
        int mboundView35Visibility = 0;
        int mboundView36Visibility = 0;
        int mboundView39Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView40Visibility = 0;
        int mboundView42Visibility = 0;
        int mboundView43Visibility = 0;
        int mboundView45Visibility = 0;
        int mboundView46Visibility = 0;
        int mboundView48Visibility = 0;
        int mboundView49Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView7Visibility = 0;
        int mboundView8Visibility = 0;

        // True for any of the four low bits. The bean holder is fetched and re-registered under
        // local id 0 on every such pass. Passing null removes the previous observer, which happens
        // when the view model is null.
        if ((dirtyFlags & 0xfL) != 0) {
            MutableLiveData<StoreOpenBean> viewmodelStoreOpenBean = null;
            if (viewmodel != null) {
                viewmodelStoreOpenBean = viewmodel.getStoreOpenBean();
            }
            updateLiveDataRegistration(0, viewmodelStoreOpenBean);
            // getValue can be null before the view model has set a bean. Every status then falls
            // back to 0.
            StoreOpenBean storeOpenBean = null;
            if (viewmodelStoreOpenBean != null) {
                storeOpenBean = viewmodelStoreOpenBean.getValue();
            }

            // Mask 0xd skips this block when only Convert changed (flags 0x2), since step states
            // do not depend on it.
            if ((dirtyFlags & 0xdL) != 0) {
                int takeTypeStatus = 0;
                int moneyDefaultStatus = 0;
                int distributionTypeStatus = 0;
                int legalStatus = 0;
                int distributionStartMoneyStatus = 0;
                int businessDayStatus = 0;
                int distributionScopeStatus = 0;
                int businessLicenseStatus = 0;
                int contractMsgStatus = 0;
                int goodsTypeStatus = 0;
                int printerStatus = 0;
                int storeGoodsStatus = 0;
                int printerPageStatus = 0;
                int storeStatus = 0;
                // With a null bean every code stays 0. Every step row except the printer-page one
                // becomes clickable, and each pair shows the view that is kept for code 0.
                if (storeOpenBean != null) {
                    takeTypeStatus = storeOpenBean.getTakeTypeStatus();
                    moneyDefaultStatus = storeOpenBean.getMoneyDefaultStatus();
                    distributionTypeStatus = storeOpenBean.getDistributionTypeStatus();
                    legalStatus = storeOpenBean.getLegalStatus();
                    distributionStartMoneyStatus = storeOpenBean.getDistributionStartMoneyStatus();
                    businessDayStatus = storeOpenBean.getBusinessDayStatus();
                    distributionScopeStatus = storeOpenBean.getDistributionScopeStatus();
                    businessLicenseStatus = storeOpenBean.getBusinessLicenseStatus();
                    contractMsgStatus = storeOpenBean.getContractMsgStatus();
                    goodsTypeStatus = storeOpenBean.getGoodsTypeStatus();
                    printerStatus = storeOpenBean.getPrinterStatus();
                    storeGoodsStatus = storeOpenBean.getStoreGoodsStatus();
                    printerPageStatus = storeOpenBean.getPrinterPageStatus();
                    storeStatus = storeOpenBean.getStoreStatus();
                }

                // record which branch each status took
                if(takeTypeStatus == 0) {
                        dirtyFlags |= 0x2000000000L;
                                                dirtyFlags |= 0x8000000000000L;
                } else {
                        dirtyFlags |= 0x1000000000L;
                                                dirtyFlags |= 0x4000000000000L;
                }
                // The tests for 0 and for 1 are separate because a code that is neither takes both
                // else branches. For example, takeTypeStatus 2 adds 0x1000000000, 0x4000000000000
                // and 0x10.
                if(takeTypeStatus == 1) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
                if(moneyDefaultStatus == 1) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
                if(moneyDefaultStatus == 0) {
                        dirtyFlags |= 0x2000L;
                                                dirtyFlags |= 0x800000000000000L;
                } else {
                        dirtyFlags |= 0x1000L;
                                                dirtyFlags |= 0x400000000000000L;
                }
                if(distributionTypeStatus == 0) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
                if(distributionTypeStatus == 1) {
                        dirtyFlags |= 0x20000000000000L;
                } else {
                        dirtyFlags |= 0x10000000000000L;
                }
                if(legalStatus == 0) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
                if(legalStatus == 1) {
                        dirtyFlags |= 0x800000000000L;
                } else {
                        dirtyFlags |= 0x400000000000L;
                }
                if(distributionStartMoneyStatus == 0) {
                        dirtyFlags |= 0x2000000000000L;
                } else {
                        dirtyFlags |= 0x1000000000000L;
                }
                if(businessDayStatus == 1) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
                if(businessDayStatus == 0) {
                        dirtyFlags |= 0x80000000L;
                                                dirtyFlags |= 0x200000000000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                                                dirtyFlags |= 0x100000000000000L;
                }
                if(distributionScopeStatus == 0) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
                if(distributionScopeStatus == 1) {
                        dirtyFlags |= 0x800000000L;
                } else {
                        dirtyFlags |= 0x400000000L;
                }
                if(businessLicenseStatus == 0) {
                        dirtyFlags |= 0x80000000000000L;
                                                dirtyFlags |= 0x2000000000000000L;
                } else {
                        dirtyFlags |= 0x40000000000000L;
                                                dirtyFlags |= 0x1000000000000000L;
                }
                if(businessLicenseStatus == 1) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
                if(contractMsgStatus == 1) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
                if(contractMsgStatus == 0) {
                        dirtyFlags |= 0x20000000L;
                                                dirtyFlags |= 0x8000000000000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                                                dirtyFlags |= 0x4000000000000000L;
                }
                // goodsTypeStatus records bits only for its 0 test, even though its views below
                // are driven by tests for both 0 and 1.
                if(goodsTypeStatus == 0) {
                        dirtyFlags |= 0x80000000000L;
                                                dirtyFlags |= 0x200000000000L;
                } else {
                        dirtyFlags |= 0x40000000000L;
                                                dirtyFlags |= 0x100000000000L;
                }
                // printerStatus likewise records bits only for 0, while its views further down
                // also test for 1.
                if(printerStatus == 0) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
                if(storeGoodsStatus == 0) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                }
                if(storeGoodsStatus == 1) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
                // printerPageStatus records bits only for 1. It has no clickable row of its own;
                // the printer row follows printerStatus instead.
                if(printerPageStatus == 1) {
                        dirtyFlags |= 0x20000000000L;
                } else {
                        dirtyFlags |= 0x10000000000L;
                }
                if(storeStatus == 1) {
                        dirtyFlags |= 0x8000000000L;
                } else {
                        dirtyFlags |= 0x4000000000L;
                }

                // an unfinished step (status 0) is clickable; each step has one icon per status
                storeAcceptSettingClickable = takeTypeStatus == 0;
                storeDeliverSetting1Clickable = moneyDefaultStatus == 0;
                storeDeliverSettingClickable = distributionTypeStatus == 0;
                gotoStoreSetting1Clickable = legalStatus == 0;
                storeDeliverSetting2Clickable = distributionStartMoneyStatus == 0;
                storeAcceptSetting1Clickable = businessDayStatus == 0;
                storeDeliverSetting3Clickable = distributionScopeStatus == 0;
                gotoStoreSetting2Clickable = businessLicenseStatus == 0;
                gotoContractManagerClickable = contractMsgStatus == 0;
                gotoTypeClickable = goodsTypeStatus == 0;
                gotoPrinterClickable = printerStatus == 0;
                gotoCreateGoodsClickable = storeGoodsStatus == 0;
                // The auth row is not set here; it is derived from authStatus further down, with
                // the opposite rule.
                gotoStoreSettingClickable = storeStatus == 0;

                // Each step has a pair of views: one is hidden when its code is 0, the other when
                // its code is 1. For codes 0 and 1 exactly one view shows; any other code, for
                // example 2, fails both tests and leaves both visible. For example, takeTypeStatus
                // 0 hides mboundView32 and shows mboundView33, while 1 does the reverse.
                mboundView32Visibility = takeTypeStatus == 0 ? View.GONE : View.VISIBLE;
                mboundView33Visibility = takeTypeStatus == 1 ? View.GONE : View.VISIBLE;
                // For this step the test for 1 comes first, but the rule is the same: mboundView42
                // goes with code 0 and mboundView43 with code 1.
                mboundView43Visibility = moneyDefaultStatus == 1 ? View.GONE : View.VISIBLE;
                mboundView42Visibility = moneyDefaultStatus == 0 ? View.GONE : View.VISIBLE;
                mboundView39Visibility = distributionTypeStatus == 0 ? View.GONE : View.VISIBLE;
                mboundView40Visibility = distributionTypeStatus == 1 ? View.GONE : View.VISIBLE;
                mboundView7Visibility = legalStatus == 0 ? View.GONE : View.VISIBLE;
                mboundView8Visibility = legalStatus == 1 ? View.GONE : View.VISIBLE;
                mboundView45Visibility = distributionStartMoneyStatus == 0 ? View.GONE : View.VISIBLE;
                mboundView46Visibility = distributionStartMoneyStatus == 1 ? View.GONE : View.VISIBLE;
                mboundView36Visibility = businessDayStatus == 1 ? View.GONE : View.VISIBLE;
                mboundView35Visibility = businessDayStatus == 0 ? View.GONE : View.VISIBLE;
                mboundView48Visibility = distributionScopeStatus == 0 ? View.GONE : View.VISIBLE;
                mboundView49Visibility = distributionScopeStatus == 1 ? View.GONE : View.VISIBLE;
                mboundView10Visibility = businessLicenseStatus == 0 ? View.GONE : View.VISIBLE;
                mboundView11Visibility = businessLicenseStatus == 1 ? View.GONE : View.VISIBLE;
                mboundView17Visibility = contractMsgStatus == 1 ? View.GONE : View.VISIBLE;
                mboundView16Visibility = contractMsgStatus == 0 ? View.GONE : View.VISIBLE;
                mboundView21Visibility = goodsTypeStatus == 1 ? View.GONE : View.VISIBLE;
                mboundView20Visibility = goodsTypeStatus == 0 ? View.GONE : View.VISIBLE;
                // The printer pair follows printerStatus, and mboundView28 and mboundView29 below
                // follow printerPageStatus, so the two codes can show different states.
                mboundView26Visibility = printerStatus == 0 ? View.GONE : View.VISIBLE;
                mboundView27Visibility = printerStatus == 1 ? View.GONE : View.VISIBLE;
                mboundView23Visibility = storeGoodsStatus == 0 ? View.GONE : View.VISIBLE;
                mboundView24Visibility = storeGoodsStatus == 1 ? View.GONE : View.VISIBLE;
                mboundView29Visibility = printerPageStatus == 1 ? View.GONE : View.VISIBLE;
                mboundView28Visibility = printerPageStatus == 0 ? View.GONE : View.VISIBLE;
                mboundView4Visibility = storeStatus == 0 ? View.GONE : View.VISIBLE;
                mboundView5Visibility = storeStatus == 1 ? View.GONE : View.VISIBLE;
            }

            // These are read outside the 0xd block because the text step below needs them on a
            // Convert-only pass too. A null bean gives 0 for both.
            int authStatus = 0;
            int auditStatus = 0;
            if (storeOpenBean != null) {
                authStatus = storeOpenBean.getAuthStatus();
                auditStatus = storeOpenBean.getAuditStatus();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // The auth row reverses the step rule: it is clickable for every code except 1.
                // Exactly one of mboundView13 and mboundView14 shows for any code. For example,
                // code 2 hides 13, shows 14 and leaves the row clickable, while code 1 shows 13,
                // hides 14 and blocks clicks.
                boolean authStatusOne = authStatus == 1;
                gotoAccountManagerClickable = !authStatusOne;
                if(authStatusOne) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                }
                mboundView13Visibility = authStatusOne ? View.VISIBLE : View.GONE;
                mboundView14Visibility = authStatusOne ? View.GONE : View.VISIBLE;
            }
            // A null Convert leaves both strings null. They are still written at the end of the
            // pass, so any text shown earlier is replaced.
            if (convert != null) {
                authStateText = convert.authState(authStatus);
                storeSettingStateText = convert.storeSettingState(auditStatus);
            }
        }
        // Uses the same mask as the compute block, so each clickable flag and visibility written
        // here was computed in this pass. Write order among views carries no meaning.
        if ((dirtyFlags & 0xdL) != 0) {
            this.gotoAccountManager.setClickable(gotoAccountManagerClickable);
            this.gotoContractManager.setClickable(gotoContractManagerClickable);
            this.gotoCreateGoods.setClickable(gotoCreateGoodsClickable);
            this.gotoPrinter.setClickable(gotoPrinterClickable);
            this.gotoStoreSetting.setClickable(gotoStoreSettingClickable);
            this.gotoStoreSetting1.setClickable(gotoStoreSetting1Clickable);
            this.gotoStoreSetting2.setClickable(gotoStoreSetting2Clickable);
            this.gotoType.setClickable(gotoTypeClickable);
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView16.setVisibility(mboundView16Visibility);
            this.mboundView17.setVisibility(mboundView17Visibility);
            this.mboundView20.setVisibility(mboundView20Visibility);
            this.mboundView21.setVisibility(mboundView21Visibility);
            this.mboundView23.setVisibility(mboundView23Visibility);
            this.mboundView24.setVisibility(mboundView24Visibility);
            this.mboundView26.setVisibility(mboundView26Visibility);
            this.mboundView27.setVisibility(mboundView27Visibility);
            this.mboundView28.setVisibility(mboundView28Visibility);
            this.mboundView29.setVisibility(mboundView29Visibility);
            this.mboundView32.setVisibility(mboundView32Visibility);
            this.mboundView33.setVisibility(mboundView33Visibility);
            this.mboundView35.setVisibility(mboundView35Visibility);
            this.mboundView36.setVisibility(mboundView36Visibility);
            this.mboundView39.setVisibility(mboundView39Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView40.setVisibility(mboundView40Visibility);
            this.mboundView42.setVisibility(mboundView42Visibility);
            this.mboundView43.setVisibility(mboundView43Visibility);
            this.mboundView45.setVisibility(mboundView45Visibility);
            this.mboundView46.setVisibility(mboundView46Visibility);
            this.mboundView48.setVisibility(mboundView48Visibility);
            this.mboundView49.setVisibility(mboundView49Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.storeAcceptSetting.setClickable(storeAcceptSettingClickable);
            this.storeAcceptSetting1.setClickable(storeAcceptSetting1Clickable);
            this.storeDeliverSetting.setClickable(storeDeliverSettingClickable);
            this.storeDeliverSetting1.setClickable(storeDeliverSetting1Clickable);
            this.storeDeliverSetting2.setClickable(storeDeliverSetting2Clickable);
            this.storeDeliverSetting3.setClickable(storeDeliverSetting3Clickable);
        }
        // Runs for any dirty bit, including a Convert-only change. mboundView14 receives the auth
        // text whether or not the auth rule above left it visible.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, storeSettingStateText);
            TextViewBindingAdapter.setText(this.mboundView14, authStateText);
        }
    }
    /**
     * A second dirty word, tested alongside mDirtyFlags in hasPendingBindings and zeroed with it
     * in invalidateAll and executeBindings. The constructor's invalidateAll call replaces this
     * all-ones start value with 0.
     */
    private  long mDirtyFlags_1  = 0xffffffffffffffffL;
}
