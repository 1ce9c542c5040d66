/*
 * Binds the store-settings screen to a StoreSettingModel by reading the StoreSettingBean held in
 * the model's storeSettingBean LiveData, sending its text fields to text views with setText and
 * its image fields to image views through loadImage. Six editable fields are two-way: each has an
 * InverseBindingListener that copies typed text back into that same bean in place. Work is tracked
 * by three bits in mDirtyFlags (a new LiveData value, a new viewmodel, a full invalidate).
 * onFieldChange, setViewmodel and invalidateAll set these bits under a lock, and executeBindings
 * consumes them on the next rebind. Text watchers are attached only on a full invalidate, which
 * the constructor triggers once.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorvavel.lib_map.R;
import com.dorvavel.lib_network.bean.StoreSettingBean;
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StoreSettingModel;

public class ActivityStoreSettingBindingImpl extends ActivityStoreSettingBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts view ids into fixed slots 19 to 32 of the bindings array so mapBindings can find
        // those views. Slots 0 to 18 hold the nineteen views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 19);
        sViewsWithIds.put(R.id.hd_shop, 20);
        sViewsWithIds.put(R.id.shop_ll, 21);
        sViewsWithIds.put(R.id.store_name_title, 22);
        sViewsWithIds.put(R.id.logo_title, 23);
        sViewsWithIds.put(com.dorvavel.lib_base.R.id.choose_photo, 24);
        sViewsWithIds.put(R.id.contact_title, 25);
        sViewsWithIds.put(R.id.contact_ll, 26);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.linearLayout2, 27);
        sViewsWithIds.put(R.id.store_phone_layout_ll, 28);
        sViewsWithIds.put(R.id.area_title, 29);
        sViewsWithIds.put(R.id.address_title, 30);
        sViewsWithIds.put(R.id.address_title_ll, 31);
        sViewsWithIds.put(R.id.store_comment_title, 32);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These LinearLayouts, with mboundView0 above, are held only by this class. Nothing in
     * executeBindings writes to them, and the constructor uses them only to clear their tags.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener legalNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the legalName text changes. It reads the current text, then walks
        // mViewmodel, then the storeSettingBean LiveData, then its current value, and writes the
        // text with setLegalName. The bean is changed in place and the LiveData is never set, so
        // no observer of storeSettingBean is told and no rebind follows from typing.
        @Override
        public void onChange() {
            // Inverse of viewmodel.storeSettingBean.legalName
            //         is viewmodel.storeSettingBean.setLegalName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(legalName);
            // localize variables for thread safety
            // viewmodel.storeSettingBean != null
            boolean viewmodelStoreSettingBeanJavaLangObjectNull = false;
            // viewmodel
            StoreSettingModel viewmodel = mViewmodel;
            // viewmodel.storeSettingBean
            MutableLiveData<StoreSettingBean> viewmodelStoreSettingBean = null;
            // viewmodel.storeSettingBean.getValue()
            StoreSettingBean viewmodelStoreSettingBeanGetValue = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.storeSettingBean.getValue() != null
            boolean viewmodelStoreSettingBeanGetValueJavaLangObjectNull = false;



            // Each link is checked before the next read. With a null viewmodel, a null LiveData or
            // no value in it yet, the typed text is dropped and nothing is stored anywhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStoreSettingBean = viewmodel.getStoreSettingBean();

                viewmodelStoreSettingBeanJavaLangObjectNull = (viewmodelStoreSettingBean) != (null);
                if (viewmodelStoreSettingBeanJavaLangObjectNull) {




                    viewmodelStoreSettingBeanGetValue = viewmodelStoreSettingBean.getValue();

                    viewmodelStoreSettingBeanGetValueJavaLangObjectNull = (viewmodelStoreSettingBeanGetValue) != (null);
                    if (viewmodelStoreSettingBeanGetValueJavaLangObjectNull) {




                        viewmodelStoreSettingBeanGetValue.setLegalName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener legalNoandroidTextAttrChanged = new InverseBindingListener() {
        // Same walk as the legalName listener, storing the legalNo text with setLegalIdNo. The
        // text is dropped if the viewmodel, its LiveData or the LiveData's value is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.storeSettingBean.legalIdNo
            //         is viewmodel.storeSettingBean.setLegalIdNo((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(legalNo);
            // localize variables for thread safety
            // viewmodel.storeSettingBean != null
            boolean viewmodelStoreSettingBeanJavaLangObjectNull = false;
            // viewmodel
            StoreSettingModel viewmodel = mViewmodel;
            // viewmodel.storeSettingBean
            MutableLiveData<StoreSettingBean> viewmodelStoreSettingBean = null;
            // viewmodel.storeSettingBean.getValue()
            StoreSettingBean viewmodelStoreSettingBeanGetValue = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.storeSettingBean.getValue() != null
            boolean viewmodelStoreSettingBeanGetValueJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStoreSettingBean = viewmodel.getStoreSettingBean();

                viewmodelStoreSettingBeanJavaLangObjectNull = (viewmodelStoreSettingBean) != (null);
                if (viewmodelStoreSettingBeanJavaLangObjectNull) {




                    viewmodelStoreSettingBeanGetValue = viewmodelStoreSettingBean.getValue();

                    viewmodelStoreSettingBeanGetValueJavaLangObjectNull = (viewmodelStoreSettingBeanGetValue) != (null);
                    if (viewmodelStoreSettingBeanGetValueJavaLangObjectNull) {




                        viewmodelStoreSettingBeanGetValue.setLegalIdNo(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener licenceNumandroidTextAttrChanged = new InverseBindingListener() {
        // Same walk, storing the licenceNum text with setBusinessLicenseNum. The bean is changed
        // in place without touching the LiveData.
        @Override
        public void onChange() {
            // Inverse of viewmodel.storeSettingBean.businessLicenseNum
            //         is viewmodel.storeSettingBean.setBusinessLicenseNum((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(licenceNum);
            // localize variables for thread safety
            // viewmodel.storeSettingBean != null
            boolean viewmodelStoreSettingBeanJavaLangObjectNull = false;
            // viewmodel.storeSettingBean
            MutableLiveData<StoreSettingBean> viewmodelStoreSettingBean = null;
            // viewmodel
            StoreSettingModel viewmodel = mViewmodel;
            // viewmodel.storeSettingBean.getValue()
            StoreSettingBean viewmodelStoreSettingBeanGetValue = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.storeSettingBean.getValue() != null
            boolean viewmodelStoreSettingBeanGetValueJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStoreSettingBean = viewmodel.getStoreSettingBean();

                viewmodelStoreSettingBeanJavaLangObjectNull = (viewmodelStoreSettingBean) != (null);
                if (viewmodelStoreSettingBeanJavaLangObjectNull) {




                    viewmodelStoreSettingBeanGetValue = viewmodelStoreSettingBean.getValue();

                    viewmodelStoreSettingBeanGetValueJavaLangObjectNull = (viewmodelStoreSettingBeanGetValue) != (null);
                    if (viewmodelStoreSettingBeanGetValueJavaLangObjectNull) {




                        viewmodelStoreSettingBeanGetValue.setBusinessLicenseNum(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener storeAddandroidTextAttrChanged = new InverseBindingListener() {
        // Same walk, storing the storeAdd text with setStoreAddress. A null link anywhere in the
        // chain drops the change.
        @Override
        public void onChange() {
            // Inverse of viewmodel.storeSettingBean.storeAddress
            //         is viewmodel.storeSettingBean.setStoreAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(storeAdd);
            // localize variables for thread safety
            // viewmodel.storeSettingBean != null
            boolean viewmodelStoreSettingBeanJavaLangObjectNull = false;
            // viewmodel.storeSettingBean
            MutableLiveData<StoreSettingBean> viewmodelStoreSettingBean = null;
            // viewmodel.storeSettingBean.getValue()
            StoreSettingBean viewmodelStoreSettingBeanGetValue = null;
            // viewmodel
            StoreSettingModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.storeSettingBean.getValue() != null
            boolean viewmodelStoreSettingBeanGetValueJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStoreSettingBean = viewmodel.getStoreSettingBean();

                viewmodelStoreSettingBeanJavaLangObjectNull = (viewmodelStoreSettingBean) != (null);
                if (viewmodelStoreSettingBeanJavaLangObjectNull) {




                    viewmodelStoreSettingBeanGetValue = viewmodelStoreSettingBean.getValue();

                    viewmodelStoreSettingBeanGetValueJavaLangObjectNull = (viewmodelStoreSettingBeanGetValue) != (null);
                    if (viewmodelStoreSettingBeanGetValueJavaLangObjectNull) {




                        viewmodelStoreSettingBeanGetValue.setStoreAddress(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener storeCommentandroidTextAttrChanged = new InverseBindingListener() {
        // Same walk, storing the storeComment text with setStoreComment on the bean currently held
        // by the LiveData.
        @Override
        public void onChange() {
            // Inverse of viewmodel.storeSettingBean.storeComment
            //         is viewmodel.storeSettingBean.setStoreComment((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(storeComment);
            // localize variables for thread safety
            // viewmodel.storeSettingBean != null
            boolean viewmodelStoreSettingBeanJavaLangObjectNull = false;
            // viewmodel
            StoreSettingModel viewmodel = mViewmodel;
            // viewmodel.storeSettingBean
            MutableLiveData<StoreSettingBean> viewmodelStoreSettingBean = null;
            // viewmodel.storeSettingBean.getValue()
            StoreSettingBean viewmodelStoreSettingBeanGetValue = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.storeSettingBean.getValue() != null
            boolean viewmodelStoreSettingBeanGetValueJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStoreSettingBean = viewmodel.getStoreSettingBean();

                viewmodelStoreSettingBeanJavaLangObjectNull = (viewmodelStoreSettingBean) != (null);
                if (viewmodelStoreSettingBeanJavaLangObjectNull) {




                    viewmodelStoreSettingBeanGetValue = viewmodelStoreSettingBean.getValue();

                    viewmodelStoreSettingBeanGetValueJavaLangObjectNull = (viewmodelStoreSettingBeanGetValue) != (null);
                    if (viewmodelStoreSettingBeanGetValueJavaLangObjectNull) {




                        viewmodelStoreSettingBeanGetValue.setStoreComment(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener storePhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same walk, storing the storePhone text with setStorePhone. If the LiveData later
        // receives a new bean, edits made to the old one are not carried over.
        @Override
        public void onChange() {
            // Inverse of viewmodel.storeSettingBean.storePhone
            //         is viewmodel.storeSettingBean.setStorePhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(storePhone);
            // localize variables for thread safety
            // viewmodel.storeSettingBean != null
            boolean viewmodelStoreSettingBeanJavaLangObjectNull = false;
            // viewmodel.storeSettingBean.getValue()
            StoreSettingBean viewmodelStoreSettingBeanGetValue = null;
            // viewmodel
            StoreSettingModel viewmodel = mViewmodel;
            // viewmodel.storeSettingBean.getValue() != null
            boolean viewmodelStoreSettingBeanGetValueJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.storeSettingBean
            MutableLiveData<StoreSettingBean> viewmodelStoreSettingBean = null;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStoreSettingBean = viewmodel.getStoreSettingBean();

                viewmodelStoreSettingBeanJavaLangObjectNull = (viewmodelStoreSettingBean) != (null);
                if (viewmodelStoreSettingBeanJavaLangObjectNull) {




                    viewmodelStoreSettingBeanGetValue = viewmodelStoreSettingBean.getValue();

                    viewmodelStoreSettingBeanGetValueJavaLangObjectNull = (viewmodelStoreSettingBeanGetValue) != (null);
                    if (viewmodelStoreSettingBeanGetValueJavaLangObjectNull) {




                        viewmodelStoreSettingBeanGetValue.setStorePhone(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Bitmask of pending work: 0x1 means the LiveData value changed, 0x2 means a new viewmodel,
     * and 0x4 means a full invalidate that also attaches text watchers. Every bit starts set, so
     * hasPendingBindings reports true until the constructor's invalidateAll narrows the mask to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count 33 covers slots 0 through 32, the highest index used in sViewsWithIds. mapBindings
     * walks the inflated root once to fill that array.
     */
    public ActivityStoreSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityStoreSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed fields, the single slot 0 used for the
        // storeSettingBean LiveData. The casts must follow the superclass constructor's parameter
        // order, so moving a view to another slot means changing both its index here and its
        // position in this list.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (com.dorvavel.lib_base.TitleView) bindings[19]
            );
        // Clears the tags that marked each bound view so mapBindings could locate it. The array is
        // already built at this point, so the tags are no longer needed.
        this.choosePhotoImg.setTag(null);
        this.legalName.setTag(null);
        this.legalNo.setTag(null);
        this.licenceNum.setTag(null);
        this.mainText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.storeAdd.setTag(null);
        this.storeComment.setTag(null);
        this.storePhone.setTag(null);
        this.storeSettingContrary.setTag(null);
        this.storeSettingHand.setTag(null);
        this.storeSettingLicense.setTag(null);
        this.storeSettingLocation.setTag(null);
        this.storeSettingName.setTag(null);
        this.storeSettingReverse.setTag(null);
        this.subText.setTag(null);
        // setRootTag ties the root view to this binding so the binding can later be looked up from
        // the view. invalidateAll then schedules the first full bind, which is the only time the
        // text watchers get attached.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing it in. executeBindings tests 0x7 for values
     * and 0x4 for watchers, so this single bit is enough to redo everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings, which zeroes the mask under
     * the same lock. No nested bindings exist here to consult.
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
     * Accepts only variable id 6, the same id setViewmodel reports through notifyPropertyChanged.
     * Any other id leaves the binding untouched and returns false. A non-null object of another
     * type under id 6 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewmodel((com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StoreSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then marks bit 0x2 and schedules a rebind. The LiveData registration
     * is not changed here but in executeBindings, which reads the new model's storeSettingBean. A
     * null model is allowed and makes the next rebind pass null to every text and image view.
     */
    public void setViewmodel(@Nullable com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StoreSettingModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, the LiveData registered by updateLiveDataRegistration(0,
     * …). Events for any other slot are ignored and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStoreSettingBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreSettingBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what a LiveData reports when its value changes. It sets bit 0x1 and returns
     * true, which makes the base class schedule a rebind. Any other field id returns false and
     * changes nothing.
     */
    private boolean onChangeViewmodelStoreSettingBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreSettingBean> ViewmodelStoreSettingBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works on a snapshot of the mask: any of the bits in 0x7 re-reads the whole bean and rewrites
     * every bound view, and only bit 0x4 adds text watchers. For example, setViewmodel alone
     * leaves mask 0x2; 0x2 & 0x7 = 2, so values are refreshed, while 0x2 & 0x4 = 0, so the
     * watchers attached earlier stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask inside one lock means a change arriving mid-bind sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelStoreSettingBeanStoreName = null;
        java.lang.String viewmodelStoreSettingBeanStoreAddress = null;
        java.lang.String viewmodelStoreSettingBeanBusinessLicenseNum = null;
        java.lang.String viewmodelStoreSettingBeanBusinessLicenseImg = null;
        java.lang.String viewmodelStoreSettingBeanStoreProfileImg = null;
        com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StoreSettingModel viewmodel = mViewmodel;
        java.lang.String viewmodelStoreSettingBeanStorePhone = null;
        java.lang.String viewmodelStoreSettingBeanLegalIdNo = null;
        java.lang.String viewmodelStoreSettingBeanLegalIdCardFrontImg = null;
        java.lang.String viewmodelStoreSettingBeanArea = null;
        com.dorvavel.lib_network.bean.StoreSettingBean viewmodelStoreSettingBeanGetValue = null;
        java.lang.String viewmodelStoreSettingBeanLegalName = null;
        java.lang.String viewmodelStoreSettingBeanLegalIdCardContraryImg = null;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreSettingBean> viewmodelStoreSettingBean = null;
        java.lang.String viewmodelStoreSettingBeanLegalIdCardHandImg = null;
        java.lang.String viewmodelStoreSettingBeanMainCategorySubRemarks = null;
        java.lang.String viewmodelStoreSettingBeanStoreComment = null;
        java.lang.String viewmodelStoreSettingBeanMainCategoryMainRemarks = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no viewmodel the LiveData reference stays null, and so does every value
                // read below.
                if (viewmodel != null) {
                    // read viewmodel.storeSettingBean
                    viewmodelStoreSettingBean = viewmodel.getStoreSettingBean();
                }
                // Re-points observation slot 0 at the current LiveData on every value pass. A new
                // viewmodel's LiveData replaces the old one, and null removes the observer.
                // Without this step after setViewmodel, the screen would keep following the
                // previous model's LiveData.
                updateLiveDataRegistration(0, viewmodelStoreSettingBean);


                if (viewmodelStoreSettingBean != null) {
                    // read viewmodel.storeSettingBean.getValue()
                    viewmodelStoreSettingBeanGetValue = viewmodelStoreSettingBean.getValue();
                }


                // When the LiveData has no value yet, all fifteen locals stay null and the views
                // below receive null.
                if (viewmodelStoreSettingBeanGetValue != null) {
                    // read viewmodel.storeSettingBean.storeName
                    viewmodelStoreSettingBeanStoreName = viewmodelStoreSettingBeanGetValue.getStoreName();
                    // read viewmodel.storeSettingBean.storeAddress
                    viewmodelStoreSettingBeanStoreAddress = viewmodelStoreSettingBeanGetValue.getStoreAddress();
                    // read viewmodel.storeSettingBean.businessLicenseNum
                    viewmodelStoreSettingBeanBusinessLicenseNum = viewmodelStoreSettingBeanGetValue.getBusinessLicenseNum();
                    // read viewmodel.storeSettingBean.businessLicenseImg
                    viewmodelStoreSettingBeanBusinessLicenseImg = viewmodelStoreSettingBeanGetValue.getBusinessLicenseImg();
                    // read viewmodel.storeSettingBean.storeProfileImg
                    viewmodelStoreSettingBeanStoreProfileImg = viewmodelStoreSettingBeanGetValue.getStoreProfileImg();
                    // read viewmodel.storeSettingBean.storePhone
                    viewmodelStoreSettingBeanStorePhone = viewmodelStoreSettingBeanGetValue.getStorePhone();
                    // read viewmodel.storeSettingBean.legalIdNo
                    viewmodelStoreSettingBeanLegalIdNo = viewmodelStoreSettingBeanGetValue.getLegalIdNo();
                    // read viewmodel.storeSettingBean.legalIdCardFrontImg
                    viewmodelStoreSettingBeanLegalIdCardFrontImg = viewmodelStoreSettingBeanGetValue.getLegalIdCardFrontImg();
                    // read viewmodel.storeSettingBean.area
                    viewmodelStoreSettingBeanArea = viewmodelStoreSettingBeanGetValue.getArea();
                    // read viewmodel.storeSettingBean.legalName
                    viewmodelStoreSettingBeanLegalName = viewmodelStoreSettingBeanGetValue.getLegalName();
                    // read viewmodel.storeSettingBean.legalIdCardContraryImg
                    viewmodelStoreSettingBeanLegalIdCardContraryImg = viewmodelStoreSettingBeanGetValue.getLegalIdCardContraryImg();
                    // read viewmodel.storeSettingBean.legalIdCardHandImg
                    viewmodelStoreSettingBeanLegalIdCardHandImg = viewmodelStoreSettingBeanGetValue.getLegalIdCardHandImg();
                    // read viewmodel.storeSettingBean.mainCategorySubRemarks
                    viewmodelStoreSettingBeanMainCategorySubRemarks = viewmodelStoreSettingBeanGetValue.getMainCategorySubRemarks();
                    // read viewmodel.storeSettingBean.storeComment
                    viewmodelStoreSettingBeanStoreComment = viewmodelStoreSettingBeanGetValue.getStoreComment();
                    // read viewmodel.storeSettingBean.mainCategoryMainRemarks
                    viewmodelStoreSettingBeanMainCategoryMainRemarks = viewmodelStoreSettingBeanGetValue.getMainCategoryMainRemarks();
                }
        }
        // Uses the same mask as the read block, so every view written here takes the value read in
        // this pass. TextViewBindingAdapter.setText leaves a view alone when its text already
        // matches, so a rebind that follows typing does not reset that field.
        if ((dirtyFlags & 0x7L) != 0) {

            // Image fields go to lib_base's loadImage and text fields to setText. mainText,
            // storeSettingLocation, storeSettingName and subText get no watcher, so they are
            // display-only.
            com.dorvavel.lib_base.DataBindingKt.loadImage(this.choosePhotoImg, viewmodelStoreSettingBeanStoreProfileImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalName, viewmodelStoreSettingBeanLegalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalNo, viewmodelStoreSettingBeanLegalIdNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenceNum, viewmodelStoreSettingBeanBusinessLicenseNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, viewmodelStoreSettingBeanMainCategoryMainRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAdd, viewmodelStoreSettingBeanStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeComment, viewmodelStoreSettingBeanStoreComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storePhone, viewmodelStoreSettingBeanStorePhone);
            com.dorvavel.lib_base.DataBindingKt.loadImage(this.storeSettingContrary, viewmodelStoreSettingBeanLegalIdCardContraryImg);
            com.dorvavel.lib_base.DataBindingKt.loadImage(this.storeSettingHand, viewmodelStoreSettingBeanLegalIdCardHandImg);
            com.dorvavel.lib_base.DataBindingKt.loadImage(this.storeSettingLicense, viewmodelStoreSettingBeanBusinessLicenseImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeSettingLocation, viewmodelStoreSettingBeanArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeSettingName, viewmodelStoreSettingBeanStoreName);
            com.dorvavel.lib_base.DataBindingKt.loadImage(this.storeSettingReverse, viewmodelStoreSettingBeanLegalIdCardFrontImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText, viewmodelStoreSettingBeanMainCategorySubRemarks);
        }
        // Only a full invalidate attaches the watchers, and the constructor's invalidateAll is the
        // one caller in this class. Each watcher forwards text changes to its inverse listener and
        // has no before, on or after callback.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.legalName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, legalNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.legalNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, legalNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.licenceNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, licenceNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.storeAdd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storeAddandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.storeComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storeCommentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.storePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storePhoneandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.storeSettingBean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
