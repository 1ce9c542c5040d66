/*
 * Keeps a four-field delivery form and the StoreDeliverSettingBean inside the
 * DeliverSettingViewModel's LiveData in step, in both directions. executeBindings copies
 * moneyDefault, distanceDefault, distributionStartMoney and riderPhone from the bean into four
 * EditTexts. Four InverseBindingListeners copy each field's text back into the same bean as the
 * user types. mDirtyFlags is shared under synchronized(this) and records why a pass is due: 0x1
 * for a LiveData emission, 0x4 for a new viewmodel and 0x8 for invalidateAll. The constructor has
 * to call invalidateAll, because only the 0x8 bit makes a pass attach the text watchers.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorvavel.lib_network.bean.StoreDeliverSettingBean;
import com.dorvavel.tadian.convert.Convert;
import com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverSettingViewModel;

/**
 * Holds only the rider phone EditText itself. The other three EditTexts and the root LinearLayout
 * are passed up to IncludeDeliverBusinessBinding and reached through its fields.
 */
public class IncludeDeliverBusinessBindingImpl extends IncludeDeliverBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id table, mapBindings finds all five bound views through
        // the tags the layout puts on them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final EditText mboundView4;
    // listeners
    private InverseBindingListener businessMoneyDefaultandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of businessMoneyDefault. It reads the text first, then walks from
        // the viewmodel to its LiveData to the bean, and the edit is dropped with no error if any
        // of the three is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.storeDeliverSettingBean.moneyDefault
            //         is viewmodel.storeDeliverSettingBean.setMoneyDefault((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(businessMoneyDefault);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.storeDeliverSettingBean
            MutableLiveData<StoreDeliverSettingBean> viewmodelStoreDeliverSettingBean = null;
            // viewmodel
            DeliverSettingViewModel viewmodel = mViewmodel;
            // viewmodel.storeDeliverSettingBean != null
            boolean viewmodelStoreDeliverSettingBeanJavaLangObjectNull = false;
            // viewmodel.storeDeliverSettingBean.getValue()
            StoreDeliverSettingBean viewmodelStoreDeliverSettingBeanValue = null;
            // viewmodel.storeDeliverSettingBean.getValue() != null
            boolean viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelStoreDeliverSettingBean = viewmodel.getStoreDeliverSettingBean();

                viewmodelStoreDeliverSettingBeanJavaLangObjectNull = (viewmodelStoreDeliverSettingBean) != (null);
                if (viewmodelStoreDeliverSettingBeanJavaLangObjectNull) {

                    viewmodelStoreDeliverSettingBeanValue = viewmodelStoreDeliverSettingBean.getValue();

                    viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull = (viewmodelStoreDeliverSettingBeanValue) != (null);
                    if (viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull) {

                        // Changes the bean held by the LiveData in place and never calls setValue,
                        // so the LiveData does not emit and this binding gets no 0x1 bit from the
                        // user's own typing.
                        viewmodelStoreDeliverSettingBeanValue.setMoneyDefault(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Uses the same null-checked chain as the moneyDefault listener, but reads
     * businessMoneyDistance and stores its text in distanceDefault.
     */
    private InverseBindingListener businessMoneyDistanceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.storeDeliverSettingBean.distanceDefault
            //         is viewmodel.storeDeliverSettingBean.setDistanceDefault((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(businessMoneyDistance);
            // localize variables for thread safety
            // viewmodel.storeDeliverSettingBean
            MutableLiveData<StoreDeliverSettingBean> viewmodelStoreDeliverSettingBean = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.storeDeliverSettingBean != null
            boolean viewmodelStoreDeliverSettingBeanJavaLangObjectNull = false;
            // viewmodel
            DeliverSettingViewModel viewmodel = mViewmodel;
            // viewmodel.storeDeliverSettingBean.getValue()
            StoreDeliverSettingBean viewmodelStoreDeliverSettingBeanValue = null;
            // viewmodel.storeDeliverSettingBean.getValue() != null
            boolean viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull = false;

            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelStoreDeliverSettingBean = viewmodel.getStoreDeliverSettingBean();

                viewmodelStoreDeliverSettingBeanJavaLangObjectNull = (viewmodelStoreDeliverSettingBean) != (null);
                if (viewmodelStoreDeliverSettingBeanJavaLangObjectNull) {

                    viewmodelStoreDeliverSettingBeanValue = viewmodelStoreDeliverSettingBean.getValue();

                    viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull = (viewmodelStoreDeliverSettingBeanValue) != (null);
                    if (viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull) {

                        viewmodelStoreDeliverSettingBeanValue.setDistanceDefault(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Uses the same chain for businessMoneyDistribution, whose text goes to
     * distributionStartMoney.
     */
    private InverseBindingListener businessMoneyDistributionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.storeDeliverSettingBean.distributionStartMoney
            //         is viewmodel.storeDeliverSettingBean.setDistributionStartMoney((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(businessMoneyDistribution);
            // localize variables for thread safety
            // viewmodel.storeDeliverSettingBean
            MutableLiveData<StoreDeliverSettingBean> viewmodelStoreDeliverSettingBean = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.storeDeliverSettingBean != null
            boolean viewmodelStoreDeliverSettingBeanJavaLangObjectNull = false;
            // viewmodel
            DeliverSettingViewModel viewmodel = mViewmodel;
            // viewmodel.storeDeliverSettingBean.getValue()
            StoreDeliverSettingBean viewmodelStoreDeliverSettingBeanValue = null;
            // viewmodel.storeDeliverSettingBean.getValue() != null
            boolean viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull = false;

            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelStoreDeliverSettingBean = viewmodel.getStoreDeliverSettingBean();

                viewmodelStoreDeliverSettingBeanJavaLangObjectNull = (viewmodelStoreDeliverSettingBean) != (null);
                if (viewmodelStoreDeliverSettingBeanJavaLangObjectNull) {

                    viewmodelStoreDeliverSettingBeanValue = viewmodelStoreDeliverSettingBean.getValue();

                    viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull = (viewmodelStoreDeliverSettingBeanValue) != (null);
                    if (viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull) {

                        viewmodelStoreDeliverSettingBeanValue.setDistributionStartMoney(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Uses the same chain for the rider phone field mboundView4, whose text goes to riderPhone.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.storeDeliverSettingBean.riderPhone
            //         is viewmodel.storeDeliverSettingBean.setRiderPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewmodel.storeDeliverSettingBean
            MutableLiveData<StoreDeliverSettingBean> viewmodelStoreDeliverSettingBean = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.storeDeliverSettingBean != null
            boolean viewmodelStoreDeliverSettingBeanJavaLangObjectNull = false;
            // viewmodel
            DeliverSettingViewModel viewmodel = mViewmodel;
            // viewmodel.storeDeliverSettingBean.getValue()
            StoreDeliverSettingBean viewmodelStoreDeliverSettingBeanValue = null;
            // viewmodel.storeDeliverSettingBean.getValue() != null
            boolean viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull = false;

            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelStoreDeliverSettingBean = viewmodel.getStoreDeliverSettingBean();

                viewmodelStoreDeliverSettingBeanJavaLangObjectNull = (viewmodelStoreDeliverSettingBean) != (null);
                if (viewmodelStoreDeliverSettingBeanJavaLangObjectNull) {

                    viewmodelStoreDeliverSettingBeanValue = viewmodelStoreDeliverSettingBean.getValue();

                    viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull = (viewmodelStoreDeliverSettingBeanValue) != (null);
                    if (viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull) {

                        viewmodelStoreDeliverSettingBeanValue.setRiderPhone(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public IncludeDeliverBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Maps five slots: index 0 is the root LinearLayout and indices 1 to 4 are the EditTexts,
        // which the private constructor casts and hands on in the order the superclass expects.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }
    private IncludeDeliverBusinessBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, which updateLiveDataRegistration later fills
        // with the viewmodel's LiveData. Slot numbers do not follow field order: bindings[3]
        // becomes businessMoneyDistance and bindings[2] becomes businessMoneyDistribution.
        super(bindingComponent, views[0], 1
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the lookup tags now that each tagged view is held in a field.
        this.businessMoneyDefault.setTag(null);
        this.businessMoneyDistance.setTag(null);
        this.businessMoneyDistribution.setTag(null);
        this.includeBusiness.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding before invalidateAll schedules the first pass.
        setRootTag(views);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8. That bit lies inside both
        // masks tested in executeBindings, so the first pass sets all four texts and attaches all
        // four watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 or 0x4 bits are dropped; 0x8 on its
                // own still forces every text and every watcher to be refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which is from the moment a change is recorded until
     * executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a layout variable by its numeric id. It returns false for any id this
     * layout does not declare and changes nothing in that case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the convert variable, 6 the viewmodel variable
        if (1 == variableId) {
            setConvert((Convert) variable);
        }
        else if (6 == variableId) {
            setViewmodel((DeliverSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setConvert(@Nullable Convert Convert) {
        mConvert = Convert;
    }

    /**
     * Stores the viewmodel, sets bit 0x4, notifies listeners of property 6 and schedules a rebind.
     * The next pass then reads the new viewmodel's LiveData and moves the slot 0 observer to it.
     */
    @Override
    public void setViewmodel(@Nullable DeliverSettingViewModel Viewmodel) {
        mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when an observed field changes. Only slot 0 is observed; any other slot returns
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStoreDeliverSettingBean((MutableLiveData<StoreDeliverSettingBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStoreDeliverSettingBean(MutableLiveData<StoreDeliverSettingBean> ViewmodelStoreDeliverSettingBean, int fieldId) {
        // A LiveData emission arrives with fieldId 0. Setting 0x1 and returning true tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass driven by a snapshot of the dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change recorded during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelJavaLangObjectNull = false;
        boolean viewmodelStoreDeliverSettingBeanJavaLangObjectNull = false;
        String viewmodelStoreDeliverSettingBeanValueRiderPhone = null;
        String viewmodelStoreDeliverSettingBeanDistanceDefault = null;
        boolean viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull = false;
        String viewmodelStoreDeliverSettingBeanDistributionStartMoney = null;
        String viewmodelStoreDeliverSettingBeanValueMoneyDefault = null;
        DeliverSettingViewModel viewmodel = mViewmodel;
        MutableLiveData<StoreDeliverSettingBean> viewmodelStoreDeliverSettingBean = null;
        StoreDeliverSettingBean viewmodelStoreDeliverSettingBeanValue = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, setViewmodel alone leaves 0x4, and 0x4 & 0xd = 0x4,
        // so the bean is read again and the texts are reset. Since 0x4 & 0x8 = 0, the watcher
        // block below is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                        // read viewmodel.storeDeliverSettingBean
                        viewmodelStoreDeliverSettingBean = viewmodel.getStoreDeliverSettingBean();
                }

                // read viewmodel.storeDeliverSettingBean != null
                viewmodelStoreDeliverSettingBeanJavaLangObjectNull = (viewmodelStoreDeliverSettingBean) != (null);

                // Runs even when the LiveData is null, so the slot 0 observer always follows the
                // viewmodel's current LiveData; passing null removes any earlier registration.
                updateLiveDataRegistration(0, viewmodelStoreDeliverSettingBean);

                if (viewmodelStoreDeliverSettingBeanJavaLangObjectNull) {
                    // read viewmodel.storeDeliverSettingBean.getValue()
                    viewmodelStoreDeliverSettingBeanValue = viewmodelStoreDeliverSettingBean.getValue();
                }
                // read viewmodel.storeDeliverSettingBean.getValue() != null
                viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull = (viewmodelStoreDeliverSettingBeanValue) != (null);

                // If the viewmodel, its LiveData or the bean is null, all four strings stay null,
                // and setText below then empties any field that has text.
                if (viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull) {
                    // read viewmodel.storeDeliverSettingBean.getValue().riderPhone
                    viewmodelStoreDeliverSettingBeanValueRiderPhone = viewmodelStoreDeliverSettingBeanValue.getRiderPhone();
                    // read viewmodel.storeDeliverSettingBean.getValue().distanceDefault
                    viewmodelStoreDeliverSettingBeanDistanceDefault = viewmodelStoreDeliverSettingBeanValue.getDistanceDefault();
                    // read viewmodel.storeDeliverSettingBean.getValue().distributionStartMoney
                    viewmodelStoreDeliverSettingBeanDistributionStartMoney = viewmodelStoreDeliverSettingBeanValue.getDistributionStartMoney();
                    // read viewmodel.storeDeliverSettingBean.getValue().moneyDefault
                    viewmodelStoreDeliverSettingBeanValueMoneyDefault = viewmodelStoreDeliverSettingBeanValue.getMoneyDefault();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText returns early when a field already shows the same
            // characters. A pass that follows the user's own edit therefore leaves that field and
            // its cursor alone.
            TextViewBindingAdapter.setText(this.businessMoneyDefault, viewmodelStoreDeliverSettingBeanValueMoneyDefault);
            TextViewBindingAdapter.setText(this.businessMoneyDistance, viewmodelStoreDeliverSettingBeanDistanceDefault);
            TextViewBindingAdapter.setText(this.businessMoneyDistribution, viewmodelStoreDeliverSettingBeanDistributionStartMoney);
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelStoreDeliverSettingBeanValueRiderPhone);
        }
        // Watchers are attached only on a pass that carries the invalidateAll bit, so ordinary
        // data changes never add them again.
        if ((dirtyFlags & 0x8L) != 0) {

            // All three plain text callbacks are null, leaving only the inverse listener, which
            // carries each edit back to the bean.
            TextViewBindingAdapter.setTextWatcher(this.businessMoneyDefault, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, businessMoneyDefaultandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.businessMoneyDistance, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, businessMoneyDistanceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.businessMoneyDistribution, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, businessMoneyDistributionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
