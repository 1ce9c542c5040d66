/*
 * Keeps the goods-creation form's text fields and image in two-way sync with the StoreAddGoodsBean
 * held in the view model's goodsAddBean LiveData. The constructor maps the inflated views into a
 * 25-slot bindings array, then invalidateAll schedules the first executeBindings pass. Bits in
 * mDirtyFlags record what changed: 0x1 when the observed LiveData reports a change, 0x2 when
 * setViewmodel runs, 0x4 on a full invalidation. executeBindings reads the bean and pushes its
 * strings into the views, and installs the text watchers only when 0x4 is set. Each watcher copies
 * edited text back into the current bean through a setter.
 */
package com.dorvavel.tadian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvavel.lib_base.DataBindingKt;
import com.dorvavel.lib_map.R;

public class ActivityStoreCreateGoodsBindingImpl extends ActivityStoreCreateGoodsBinding  {

    /**
     * Null because this layout pulls in no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 11);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.goods_add_img, 12);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.frameLayout2, 13);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.img_tv, 14);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.goods_add_type, 15);
        // The view in slot 16 is cast to TextView and becomes commentNum in the constructor.
        sViewsWithIds.put(2131230974, 16);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.goods_add_spec_ll, 17);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.spec_recycler, 18);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.goods_add_attr, 19);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.attr_recycler, 20);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.goods_add_stock, 21);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.goods_limit_ll, 22);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.goods_add_limit_ll, 23);
        sViewsWithIds.put(com.dorvavel.tadian.R.id.goods_add_limit, 24);
    }
    /**
     * Bound views that have expressions but no public field: slot 0 is the root LinearLayout,
     * slots 1 and 6 are LinearLayouts, and slot 3 is the EditText holding the goods name.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Inverse half of the two-way binding for goodsAddLimitEd: on each text change it writes the
     * new text into the bean's restrictNumber.
     */
    private InverseBindingListener goodsAddLimitEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read as a String at the moment of the change and captured before any
            // null checks run.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(goodsAddLimitEd);
            com.dorvavel.lib_network.bean.StoreAddGoodsBean viewmodelGoodsAddBean = null;
            com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodCreateViewModel viewmodel = mViewmodel;
            boolean viewmodelGoodsAddBeanJavaLangObjectNull = false;
            boolean viewmodelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreAddGoodsBean> viewmodelGoodsAddBean1 = null;

            // If the view model, its LiveData or the LiveData's current value is null, the edit is
            // dropped and nothing is stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelGoodsAddBean1 = viewmodel.getGoodsAddBean();

                viewmodelGoodsAddBeanJavaLangObjectNull = (viewmodelGoodsAddBean1) != (null);
                if (viewmodelGoodsAddBeanJavaLangObjectNull) {


                    viewmodelGoodsAddBean = viewmodelGoodsAddBean1.getValue();

                    if (viewmodelGoodsAddBean != null) {
                        // The bean is changed in place and the LiveData is not set again, so this
                        // edit does not trigger onFieldChange or another rebind.
                        viewmodelGoodsAddBean.setRestrictNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for goodsAddStockEd: it writes the edited text into the bean's stock, with
     * the same null chain as the restrictNumber listener.
     */
    private InverseBindingListener goodsAddStockEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(goodsAddStockEd);
            com.dorvavel.lib_network.bean.StoreAddGoodsBean viewmodelGoodsAddBean = null;
            com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodCreateViewModel viewmodel = mViewmodel;
            boolean viewmodelGoodsAddBeanJavaLangObjectNull = false;
            boolean viewmodelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreAddGoodsBean> viewmodelGoodsAddBean1 = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelGoodsAddBean1 = viewmodel.getGoodsAddBean();

                viewmodelGoodsAddBeanJavaLangObjectNull = (viewmodelGoodsAddBean1) != (null);
                if (viewmodelGoodsAddBeanJavaLangObjectNull) {


                    viewmodelGoodsAddBean = viewmodelGoodsAddBean1.getValue();

                    if (viewmodelGoodsAddBean != null) {
                        viewmodelGoodsAddBean.setStock(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for goodsComment: it writes the edited text into the bean's comment, and the
     * edit is dropped when the view model, LiveData or value is null.
     */
    private InverseBindingListener goodsCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(goodsComment);
            com.dorvavel.lib_network.bean.StoreAddGoodsBean viewmodelGoodsAddBean = null;
            com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodCreateViewModel viewmodel = mViewmodel;
            boolean viewmodelGoodsAddBeanJavaLangObjectNull = false;
            boolean viewmodelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreAddGoodsBean> viewmodelGoodsAddBean1 = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelGoodsAddBean1 = viewmodel.getGoodsAddBean();

                viewmodelGoodsAddBeanJavaLangObjectNull = (viewmodelGoodsAddBean1) != (null);
                if (viewmodelGoodsAddBeanJavaLangObjectNull) {


                    viewmodelGoodsAddBean = viewmodelGoodsAddBean1.getValue();

                    if (viewmodelGoodsAddBean != null) {
                        viewmodelGoodsAddBean.setComment(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for goodsMoney: it writes the edited text into the bean's money through
     * setMoney.
     */
    private InverseBindingListener goodsMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(goodsMoney);
            com.dorvavel.lib_network.bean.StoreAddGoodsBean viewmodelGoodsAddBean = null;
            com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodCreateViewModel viewmodel = mViewmodel;
            boolean viewmodelGoodsAddBeanJavaLangObjectNull = false;
            boolean viewmodelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreAddGoodsBean> viewmodelGoodsAddBean1 = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelGoodsAddBean1 = viewmodel.getGoodsAddBean();

                viewmodelGoodsAddBeanJavaLangObjectNull = (viewmodelGoodsAddBean1) != (null);
                if (viewmodelGoodsAddBeanJavaLangObjectNull) {


                    viewmodelGoodsAddBean = viewmodelGoodsAddBean1.getValue();

                    if (viewmodelGoodsAddBean != null) {
                        viewmodelGoodsAddBean.setMoney(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for the unnamed EditText in slot 3: it writes the edited text into the
     * bean's name.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            boolean viewmodelGoodsAddBeanJavaLangObjectNull = false;
            com.dorvavel.lib_network.bean.StoreAddGoodsBean viewmodelGoodsAddBean = null;
            com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodCreateViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreAddGoodsBean> viewmodelGoodsAddBean1 = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelGoodsAddBean1 = viewmodel.getGoodsAddBean();

                viewmodelGoodsAddBeanJavaLangObjectNull = (viewmodelGoodsAddBean1) != (null);
                if (viewmodelGoodsAddBeanJavaLangObjectNull) {


                    viewmodelGoodsAddBean = viewmodelGoodsAddBean1.getValue();

                    if (viewmodelGoodsAddBean != null) {
                        viewmodelGoodsAddBean.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for monSaleCount: it writes the edited text into the bean's monSaleCount.
     */
    private InverseBindingListener monSaleCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(monSaleCount);
            com.dorvavel.lib_network.bean.StoreAddGoodsBean viewmodelGoodsAddBean = null;
            com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodCreateViewModel viewmodel = mViewmodel;
            boolean viewmodelGoodsAddBeanJavaLangObjectNull = false;
            boolean viewmodelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreAddGoodsBean> viewmodelGoodsAddBean1 = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelGoodsAddBean1 = viewmodel.getGoodsAddBean();

                viewmodelGoodsAddBeanJavaLangObjectNull = (viewmodelGoodsAddBean1) != (null);
                if (viewmodelGoodsAddBeanJavaLangObjectNull) {


                    viewmodelGoodsAddBean = viewmodelGoodsAddBean1.getValue();

                    if (viewmodelGoodsAddBean != null) {
                        viewmodelGoodsAddBean.setMonSaleCount(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for packmoneyEd: it writes the edited text into the bean's packMoney.
     */
    private InverseBindingListener packmoneyEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(packmoneyEd);
            com.dorvavel.lib_network.bean.StoreAddGoodsBean viewmodelGoodsAddBean = null;
            com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodCreateViewModel viewmodel = mViewmodel;
            boolean viewmodelGoodsAddBeanJavaLangObjectNull = false;
            boolean viewmodelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreAddGoodsBean> viewmodelGoodsAddBean1 = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelGoodsAddBean1 = viewmodel.getGoodsAddBean();

                viewmodelGoodsAddBeanJavaLangObjectNull = (viewmodelGoodsAddBean1) != (null);
                if (viewmodelGoodsAddBeanJavaLangObjectNull) {


                    viewmodelGoodsAddBean = viewmodelGoodsAddBean1.getValue();

                    if (viewmodelGoodsAddBean != null) {
                        viewmodelGoodsAddBean.setPackMoney(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root once and fills 25 slots, 0 to 24, using the
     * binding tags and sViewsWithIds.
     */
    public ActivityStoreCreateGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The count 1 reserves one observable slot, local field id 0, which executeBindings uses for
     * the goodsAddBean LiveData. The slot order in the casts must match the parameter order of the
     * abstract constructor, for example slot 20 is attrRecycler and slot 11 is titleView.
     */
    private ActivityStoreCreateGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.dorvavel.lib_base.TitleView) bindings[11]
            );
        // Clearing tags removes the binding markers that mapBindings used to find these views.
        this.createGoodsImg.setTag(null);
        this.goodsAddLimitEd.setTag(null);
        this.goodsAddStockEd.setTag(null);
        this.goodsComment.setTag(null);
        this.goodsMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.monSaleCount.setTag(null);
        this.packmoneyEd.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Sets bit 0x4 so that the first pass both fills the text and installs every text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 instead of OR-ing it in, because 0x4 alone already passes both the 0x7 and
        // 0x4 checks in executeBindings and so covers every update.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations close
        // together collapse into one pass.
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
        // Variable id 6 is the only variable this layout declares; any other id leaves the binding
        // unchanged and returns false.
        boolean variableSet = true;
        // 6 is the id of the viewmodel variable
        if (6 == variableId) {
            setViewmodel((com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which refreshes the views from the new view model without reinstalling
     * watchers. Example: dirty flags 0x2 give 0x2 & 0x7 = 2, so the text is updated, and 0x2 & 0x4
     * = 0, so the watcher step is skipped. A null view model makes the next pass clear every field
     * and drop the LiveData observer.
     */
    public void setViewmodel(@Nullable com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodCreateViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs property-change callbacks registered on this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the goodsAddBean LiveData, is registered; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGoodsAddBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreAddGoodsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelGoodsAddBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreAddGoodsBean> ViewmodelGoodsAddBean, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and requests no rebind.
        // LiveData changes arrive here only once a lifecycle owner has been set on the binding.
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
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // fresh bits and lead to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelGoodsAddBeanName = null;
        java.lang.String viewmodelGoodsAddBeanRestrictNumber = null;
        java.lang.String viewmodelGoodsAddBeanPackMoney = null;
        java.lang.String viewmodelGoodsAddBeanMonSaleCount = null;
        java.lang.String viewmodelGoodsAddBeanImgUrl = null;
        com.dorvavel.lib_network.bean.StoreAddGoodsBean viewmodelGoodsAddBean = null;
        java.lang.String viewmodelGoodsAddBeanComment = null;
        java.lang.String viewmodelGoodsAddBeanStock = null;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StoreAddGoodsBean> viewmodelGoodsAddBean1 = null;
        com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodCreateViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelGoodsAddBeanMoney = null;

        // Any of the three bits means the bean values may be stale, so they are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    viewmodelGoodsAddBean1 = viewmodel.getGoodsAddBean();
                }
            // Registration happens on every pass, so swapping the view model or its LiveData moves
            // the observer to the new one; a null LiveData drops the old observer.
            updateLiveDataRegistration(0, viewmodelGoodsAddBean1);


            if (viewmodelGoodsAddBean1 != null) {
                viewmodelGoodsAddBean = viewmodelGoodsAddBean1.getValue();
            }


            // With no bean, every string stays null and the views below are set to null text.
            if (viewmodelGoodsAddBean != null) {
                viewmodelGoodsAddBeanName = viewmodelGoodsAddBean.getName();
                viewmodelGoodsAddBeanRestrictNumber = viewmodelGoodsAddBean.getRestrictNumber();
                viewmodelGoodsAddBeanPackMoney = viewmodelGoodsAddBean.getPackMoney();
                viewmodelGoodsAddBeanMonSaleCount = viewmodelGoodsAddBean.getMonSaleCount();
                viewmodelGoodsAddBeanImgUrl = viewmodelGoodsAddBean.getImgUrl();
                viewmodelGoodsAddBeanComment = viewmodelGoodsAddBean.getComment();
                viewmodelGoodsAddBeanStock = viewmodelGoodsAddBean.getStock();
                viewmodelGoodsAddBeanMoney = viewmodelGoodsAddBean.getMoney();
            }
        }
        // TextViewBindingAdapter.setText skips views whose contents already match, so an edit that
        // the watcher has just stored does not reset the text or the cursor.
        if ((dirtyFlags & 0x7L) != 0) {

            // The image is loaded from the bean's imgUrl through the project's loadImage adapter,
            // and the URL may be null.
            DataBindingKt.loadImage(this.createGoodsImg, viewmodelGoodsAddBeanImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsAddLimitEd, viewmodelGoodsAddBeanRestrictNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsAddStockEd, viewmodelGoodsAddBeanStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsComment, viewmodelGoodsAddBeanComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsMoney, viewmodelGoodsAddBeanMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelGoodsAddBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monSaleCount, viewmodelGoodsAddBeanMonSaleCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packmoneyEd, viewmodelGoodsAddBeanPackMoney);
        }
        // Watchers are attached only on a full invalidation; setTextWatcher swaps out the watcher
        // it attached to that view before.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.goodsAddLimitEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, goodsAddLimitEdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.goodsAddStockEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, goodsAddStockEdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.goodsComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, goodsCommentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.goodsMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, goodsMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.monSaleCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, monSaleCountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.packmoneyEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, packmoneyEdandroidTextAttrChanged);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * pass runs. Every access is guarded by synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
