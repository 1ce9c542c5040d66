/*
 * Fills the activity_store_preview views from a StorePreviewViewModel. The constructor finds every
 * view once through mapBindings, then invalidateAll schedules a first pass of executeBindings.
 * setViewmodel and changes to the view model's storeBean LiveData set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings takes and clears those bits, watches the current
 * storeBean LiveData as local field 0, and writes the bean's name, hours, comment,
 * distributionStartMoney and two images into the views. The opening time label is written only on
 * a full invalidation.
 */
package com.dorvavel.tadian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvavel.tadian.R;
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StorePreviewViewModel;

public class ActivityStorePreviewBindingImpl extends ActivityStorePreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 17 of the bindings array, for views found by id; the views with bound
     * expressions, slots 0 to 8, are located by mapBindings through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.preview_store_cl, 10);
        sViewsWithIds.put(R.id.preview_dishes, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.store_type, 13);
        sViewsWithIds.put(R.id.store_goods, 14);
        sViewsWithIds.put(R.id.preview_shopping_cl, 15);
        sViewsWithIds.put(R.id.preview_ic, 16);
        sViewsWithIds.put(R.id.textView6, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView storeNameView;
    @NonNull
    private final android.widget.TextView openTimeLabel;
    @NonNull
    private final android.widget.TextView openHourBeginView;
    @NonNull
    private final android.widget.TextView openHourEndView;
    @NonNull
    private final android.widget.TextView storeCommentView;

    public ActivityStorePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, slots 0 to 17, matching the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityStorePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, the storeBean LiveData. The indexes must
        // follow the parent constructor's parameter order, for example slot 1 is imageView and
        // slot 8 is textView2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the tag free
        // on each bound view.
        this.imageView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.storeNameView = (android.widget.TextView) bindings[3];
        this.storeNameView.setTag(null);
        this.openTimeLabel = (android.widget.TextView) bindings[4];
        this.openTimeLabel.setTag(null);
        this.openHourBeginView = (android.widget.TextView) bindings[5];
        this.openHourBeginView.setTag(null);
        this.openHourEndView = (android.widget.TextView) bindings[6];
        this.openHourEndView.setTag(null);
        this.storeCommentView = (android.widget.TextView) bindings[7];
        this.storeCommentView.setTag(null);
        this.previewHead.setTag(null);
        this.textView2.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask in executeBindings, so this one bit recomputes
                // the store fields as well as the constant label.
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
        // 6 is the viewmodel variable id
        if (6 == variableId) {
            setViewmodel((com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StorePreviewViewModel) variable);
        }
        else {
            // Any id other than 6 is not declared by this layout, and the false result tells the
            // caller the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StorePreviewViewModel Viewmodel) {
        // The field is written before the rebind is requested because executeBindings reads
        // mViewmodel, not the argument; bit 0x2 then makes it reread storeBean from the new view
        // model.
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
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings, so its changes arrive here.
                return onChangeViewmodelStoreBean((androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StorePreViewBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStoreBean(androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StorePreViewBean> ViewmodelStoreBean, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the storeBean bit; the true result reports that this binding
                    // depends on the change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelStoreBeanStoreComment = null;
        com.dorvavel.lib_network.bean.StorePreViewBean viewmodelStoreBean = null;
        StorePreviewViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelStoreBeanDistributionStartMoney = null;
        java.lang.String viewmodelStoreBeanOpenHourEnd = null;
        java.lang.String viewmodelStoreBeanOpenHourBegin = null;
        java.lang.String viewmodelStoreBeanSignboardImg = null;
        java.lang.String viewmodelStoreBeanHeadPortrait = null;
        androidx.lifecycle.MutableLiveData<com.dorvavel.lib_network.bean.StorePreViewBean> viewmodelStoreBean1 = null;
        java.lang.String viewmodelStoreBeanStoreName = null;

        // Any of the three bits reruns the store block; for example setViewmodel sets 0x2, and 0x2
        // & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.storeBean
                    viewmodelStoreBean1 = viewmodel.getStoreBean();
                }
                // Called even with null, so switching to a view model with a different storeBean,
                // or to none, stops watching the old LiveData.
                updateLiveDataRegistration(0, viewmodelStoreBean1);


                if (viewmodelStoreBean1 != null) {
                    // read viewmodel.storeBean.getValue()
                    viewmodelStoreBean = viewmodelStoreBean1.getValue();
                }


                // When the view model, its LiveData or the current value is null, every string
                // here stays null and the setters below receive those nulls. The amount text is
                // then the money resource text followed directly by the amount, so 12 gives that
                // text plus 12; a null amount is written by Java string concatenation as the word
                // null.
                if (viewmodelStoreBean != null) {
                    // read viewmodel.storeBean.getValue().storeComment
                    viewmodelStoreBeanStoreComment = viewmodelStoreBean.getStoreComment();
                    // read viewmodel.storeBean.getValue().openHourBegin
                    viewmodelStoreBeanOpenHourBegin = viewmodelStoreBean.getOpenHourBegin();
                    // read viewmodel.storeBean.getValue().distributionStartMoney
                    viewmodelStoreBeanDistributionStartMoney = viewmodelStoreBean.getDistributionStartMoney();
                    // read viewmodel.storeBean.getValue().storeName
                    viewmodelStoreBeanStoreName = viewmodelStoreBean.getStoreName();
                    // read viewmodel.storeBean.getValue().signboardImg
                    viewmodelStoreBeanSignboardImg = viewmodelStoreBean.getSignboardImg();
                    // read viewmodel.storeBean.getValue().headPortrait
                    viewmodelStoreBeanHeadPortrait = viewmodelStoreBean.getHeadPortrait();
                    // read viewmodel.storeBean.getValue().openHourEnd
                    viewmodelStoreBeanOpenHourEnd = viewmodelStoreBean.getOpenHourEnd();
                }

            // read @string/money + viewmodel.storeBean.getValue().distributionStartMoney
            viewmodelStoreBeanDistributionStartMoney = textView2.getResources().getString(R.string.money) + "" + viewmodelStoreBeanDistributionStartMoney;
        }
        // Uses the same 0x7 mask as the read block, so every view tied to the bean is rewritten
        // whenever any of its values could have changed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorvavel.lib_base.DataBindingKt.loadImage(this.imageView, viewmodelStoreBeanSignboardImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameView, viewmodelStoreBeanStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openHourBeginView, viewmodelStoreBeanOpenHourBegin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openHourEndView, viewmodelStoreBeanOpenHourEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeCommentView, viewmodelStoreBeanStoreComment);
            com.dorvavel.lib_base.DataBindingKt.loadImage(this.previewHead, viewmodelStoreBeanHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewmodelStoreBeanDistributionStartMoney);
        }
        // The label depends only on a string resource, so it is set on a full invalidation and not
        // on setViewmodel or storeBean changes, which set only 0x2 or 0x1.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openTimeLabel, openTimeLabel.getResources().getString(R.string.opentTime));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.storeBean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
