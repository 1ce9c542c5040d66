/*
 * Keeps the "other" delivery options form and the StoreDeliverSettingBean inside the
 * DeliverSettingViewModel's LiveData in step. executeBindings fills three EditTexts from
 * distanceDefault, distributionStartMoney and distributionFeeRadio. It also turns riderAlarmSwitch
 * into the riderState label and the visibility of riderTv. Three InverseBindingListeners send
 * typed text back into the bean. mDirtyFlags is guarded by synchronized(this) and uses 0x1 for a
 * LiveData emission, 0x2 for a new viewmodel and 0x4 for invalidateAll; the constructor's
 * invalidateAll call is what makes the first pass install the text watchers.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavel.lib_common.widget.OnOffView;
import com.dorvavel.lib_network.bean.StoreDeliverSettingBean;
import com.dorvavel.tadian.R;
import com.dorvavel.tadian.takeoutbuying.store.deliverSetting.DeliverSettingViewModel;

/**
 * The recycler and the on/off view are exposed through the superclass, but executeBindings never
 * writes to them.
 */
public class IncludeDeliverOtherBindingImpl extends IncludeDeliverOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // in_recycler and onOffView are found by id and put in slots 6 and 7. Slots 0 to 5 are
        // found through layout tags, which is why only those six views have their tags cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.in_recycler, 6);
        sViewsWithIds.put(R.id.onOffView, 7);
    }
    // listeners
    private InverseBindingListener otherDistanceandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of otherDistance. The text is read before the null checks, and the
        // edit is dropped with no error if the viewmodel, its LiveData or the bean is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.storeDeliverSettingBean.distanceDefault
            //         is viewmodel.storeDeliverSettingBean.setDistanceDefault((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(otherDistance);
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

            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelStoreDeliverSettingBean = viewmodel.getStoreDeliverSettingBean();

                viewmodelStoreDeliverSettingBeanJavaLangObjectNull = (viewmodelStoreDeliverSettingBean) != (null);
                if (viewmodelStoreDeliverSettingBeanJavaLangObjectNull) {

                    viewmodelStoreDeliverSettingBeanValue = viewmodelStoreDeliverSettingBean.getValue();

                    viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull = (viewmodelStoreDeliverSettingBeanValue) != (null);
                    if (viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull) {

                        // Changes the bean in place without LiveData.setValue, so observers of the
                        // LiveData, this binding included, are not told about the edit.
                        viewmodelStoreDeliverSettingBeanValue.setDistanceDefault(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Uses the same chain for otherDistribution, whose text goes to distributionStartMoney.
     */
    private InverseBindingListener otherDistributionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.storeDeliverSettingBean.distributionStartMoney
            //         is viewmodel.storeDeliverSettingBean.setDistributionStartMoney((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(otherDistribution);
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
     * Uses the same chain for otherDistributionFee, whose text goes to distributionFeeRadio.
     */
    private InverseBindingListener otherDistributionFeeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.storeDeliverSettingBean.distributionFeeRadio
            //         is viewmodel.storeDeliverSettingBean.setDistributionFeeRadio((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(otherDistributionFee);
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

                        viewmodelStoreDeliverSettingBeanValue.setDistributionFeeRadio(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public IncludeDeliverOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Maps eight slots: 0 is the root LinearLayout, 1 to 5 are the tagged fields and labels,
        // and 6 and 7 are the two views found by id.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
    }
    private IncludeDeliverOtherBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 1 reserves one observed slot for the LiveData. Slot numbers do not follow field
        // order: bindings[3] is otherDistance, bindings[2] is otherDistribution and bindings[1] is
        // otherDistributionFee.
        super(bindingComponent, views[0], 1
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[0]
            , (OnOffView) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.includeOther.setTag(null);
        this.otherDistance.setTag(null);
        this.otherDistribution.setTag(null);
        this.otherDistributionFee.setTag(null);
        this.riderState.setTag(null);
        this.riderTv.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(views);
        // Replaces the all-ones starting flags with 0x4, so the first pass both fills the views
        // and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending bits are replaced. 0x4 alone lies inside
                // both masks in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment a change sets a bit until executeBindings zeroes the flags.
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
        // 6 is the viewmodel variable
        if (6 == variableId) {
            setViewmodel((DeliverSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable DeliverSettingViewModel Viewmodel) {
        // Stores the viewmodel, sets bit 0x2, notifies property 6 and schedules a pass. That pass
        // reads the bean again and moves the LiveData observer to the new viewmodel's LiveData.
        mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStoreDeliverSettingBean((MutableLiveData<StoreDeliverSettingBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStoreDeliverSettingBean(MutableLiveData<StoreDeliverSettingBean> ViewmodelStoreDeliverSettingBean, int fieldId) {
        // LiveData changes arrive with fieldId 0. Setting 0x1 and returning true leads to a
        // rebind.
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
        // Takes a snapshot and resets it under the lock, so bits set by changes during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelJavaLangObjectNull = false;
        boolean viewmodelStoreDeliverSettingBeanJavaLangObjectNull = false;
        boolean viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull = false;
        boolean viewmodelStoreDeliverSettingBeanRiderAlarmSwitchInt0 = false;
        String viewmodelStoreDeliverSettingBeanDistributionFeeRadio = null;
        String riderStateAndroidResourcesGetString = null;
        String viewmodelStoreDeliverSettingBeanDistributionStartMoney = null;
        // Starts at 0 and is replaced only when the bean exists, so a null viewmodel, LiveData or
        // bean is handled exactly like a switch value of 0.
        int viewmodelStoreDeliverSettingBeanRiderAlarmSwitch = 0;
        String viewmodelStoreDeliverSettingBeanDistanceDefault = null;
        DeliverSettingViewModel viewmodel = mViewmodel;
        MutableLiveData<StoreDeliverSettingBean> viewmodelStoreDeliverSettingBean = null;
        StoreDeliverSettingBean viewmodelStoreDeliverSettingBeanValue = null;
        int viewmodelStoreDeliverSettingBeanRiderAlarmSwitchInt0RiderTvAndroidViewViewGONEViewVISIBLE = 0;

        // 0x7 covers the LiveData, viewmodel and invalidateAll bits, so any one of them makes the
        // pass read the bean again.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                        // read viewmodel.storeDeliverSettingBean
                        viewmodelStoreDeliverSettingBean = viewmodel.getStoreDeliverSettingBean();
                }

                // read viewmodel.storeDeliverSettingBean != null
                viewmodelStoreDeliverSettingBeanJavaLangObjectNull = (viewmodelStoreDeliverSettingBean) != (null);

                // Runs even when the LiveData is null, so slot 0 always tracks the current
                // viewmodel's LiveData, and null stops the old observation.
                updateLiveDataRegistration(0, viewmodelStoreDeliverSettingBean);

                if (viewmodelStoreDeliverSettingBeanJavaLangObjectNull) {
                    // read viewmodel.storeDeliverSettingBean.getValue()
                    viewmodelStoreDeliverSettingBeanValue = viewmodelStoreDeliverSettingBean.getValue();
                }
                // read viewmodel.storeDeliverSettingBean.getValue() != null
                viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull = (viewmodelStoreDeliverSettingBeanValue) != (null);

                // With a null bean the three strings stay null, and setText below then empties any
                // field that has text.
                if (viewmodelStoreDeliverSettingBeanValueJavaLangObjectNull) {
                    // read viewmodel.storeDeliverSettingBean.getValue().distributionStartMoney
                    viewmodelStoreDeliverSettingBeanDistributionStartMoney = viewmodelStoreDeliverSettingBeanValue.getDistributionStartMoney();
                    // read viewmodel.storeDeliverSettingBean.getValue().riderAlarmSwitch
                    viewmodelStoreDeliverSettingBeanRiderAlarmSwitch = viewmodelStoreDeliverSettingBeanValue.getRiderAlarmSwitch();
                    // read viewmodel.storeDeliverSettingBean.getValue().distanceDefault
                    viewmodelStoreDeliverSettingBeanDistanceDefault = viewmodelStoreDeliverSettingBeanValue.getDistanceDefault();
                    // read viewmodel.storeDeliverSettingBean.getValue().distributionFeeRadio
                    viewmodelStoreDeliverSettingBeanDistributionFeeRadio = viewmodelStoreDeliverSettingBeanValue.getDistributionFeeRadio();
                }

                // read viewmodel.storeDeliverSettingBean.getValue().riderAlarmSwitch == 0
                viewmodelStoreDeliverSettingBeanRiderAlarmSwitchInt0 = (viewmodelStoreDeliverSettingBeanRiderAlarmSwitch) == (0);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodelStoreDeliverSettingBeanRiderAlarmSwitchInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewmodel.storeDeliverSettingBean.getValue().riderAlarmSwitch == 0 ? @string/close : @string/open
                riderStateAndroidResourcesGetString = viewmodelStoreDeliverSettingBeanRiderAlarmSwitchInt0 ? riderState.getResources().getString(R.string.close) : riderState.getResources().getString(R.string.open);
                // read viewmodel.storeDeliverSettingBean.getValue().riderAlarmSwitch == 0 ? View.GONE : View.VISIBLE
                viewmodelStoreDeliverSettingBeanRiderAlarmSwitchInt0RiderTvAndroidViewViewGONEViewVISIBLE = viewmodelStoreDeliverSettingBeanRiderAlarmSwitchInt0 ? View.GONE : View.VISIBLE;
        }
        // riderState text and riderTv visibility follow one test. riderAlarmSwitch 0 gives the
        // close string and View.GONE; 1, or any other non-zero value, gives the open string and
        // View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            // setText returns without touching a field whose text already matches, so a pass after
            // the user's own edit leaves that field's cursor where it is.
            TextViewBindingAdapter.setText(this.otherDistance, viewmodelStoreDeliverSettingBeanDistanceDefault);
            TextViewBindingAdapter.setText(this.otherDistribution, viewmodelStoreDeliverSettingBeanDistributionStartMoney);
            TextViewBindingAdapter.setText(this.otherDistributionFee, viewmodelStoreDeliverSettingBeanDistributionFeeRadio);
            TextViewBindingAdapter.setText(this.riderState, riderStateAndroidResourcesGetString);
            // riderTv gets no text from this binding; only its visibility changes.
            this.riderTv.setVisibility(viewmodelStoreDeliverSettingBeanRiderAlarmSwitchInt0RiderTvAndroidViewViewGONEViewVISIBLE);
        }
        // Watchers are attached only when the invalidateAll bit is present, so data or viewmodel
        // changes alone never add them again.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the three EditTexts get inverse listeners; riderState and riderTv take values
            // from the bean and send nothing back.
            TextViewBindingAdapter.setTextWatcher(this.otherDistance, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, otherDistanceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otherDistribution, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, otherDistributionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otherDistributionFee, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, otherDistributionFeeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
