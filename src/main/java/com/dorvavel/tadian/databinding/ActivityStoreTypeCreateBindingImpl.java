/*
 * Binds the goods-type creation form to a GoodsTypeViewModel. On each rebind it copies the name
 * and comment of the model's goodsAddTypeBean into two EditTexts, and two InverseBindingListeners
 * write typed text back through setName and setComment. The bean is a plain object rather than
 * LiveData, so nothing is observed. The screen refreshes only when setViewmodel sets bit 0x1 or
 * invalidateAll sets bit 0x2, and the constructor's invalidateAll is what attaches the two text
 * watchers.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvavel.lib_map.R;
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean;
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsTypeViewModel;

public class ActivityStoreTypeCreateBindingImpl extends ActivityStoreTypeCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. titleView and save sit at slots 4 and 5, while slots 0 to 3 are
        // the root, linearLayout3 and the two edit fields whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.save, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two editable fields belong only to this class and are reached by the inverse listeners
     * and executeBindings.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView2's text into the bean's name when both the viewmodel and its
        // goodsAddTypeBean are non-null; otherwise the text is dropped. The bean is changed in
        // place, so a later getGoodsAddTypeBean() read returns the typed value without any rebind.
        @Override
        public void onChange() {
            // Inverse of viewmodel.goodsAddTypeBean.name
            //         is viewmodel.goodsAddTypeBean.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel
            GoodsTypeViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.goodsAddTypeBean
            StoreGoodsTypeBean viewmodelGoodsAddTypeBean = null;
            // viewmodel.goodsAddTypeBean != null
            boolean viewmodelGoodsAddTypeBeanJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelGoodsAddTypeBean = viewmodel.getGoodsAddTypeBean();

                viewmodelGoodsAddTypeBeanJavaLangObjectNull = (viewmodelGoodsAddTypeBean) != (null);
                if (viewmodelGoodsAddTypeBeanJavaLangObjectNull) {




                    viewmodelGoodsAddTypeBean.setName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same walk for mboundView3, storing its text into the bean's comment, or dropping it when
        // either link is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.goodsAddTypeBean.comment
            //         is viewmodel.goodsAddTypeBean.setComment((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewmodel.goodsAddTypeBean != null
            boolean viewmodelGoodsAddTypeBeanJavaLangObjectNull = false;
            // viewmodel
            GoodsTypeViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.goodsAddTypeBean
            StoreGoodsTypeBean viewmodelGoodsAddTypeBean = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelGoodsAddTypeBean = viewmodel.getGoodsAddTypeBean();

                viewmodelGoodsAddTypeBeanJavaLangObjectNull = (viewmodelGoodsAddTypeBean) != (null);
                if (viewmodelGoodsAddTypeBeanJavaLangObjectNull) {




                    viewmodelGoodsAddTypeBean.setComment(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set so hasPendingBindings is true until the first bind. The
     * constructor's invalidateAll then reduces the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityStoreTypeCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5, the highest being save at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStoreTypeCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields because nothing bound here is LiveData or observable. This is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.dorvavel.lib_base.TitleView) bindings[4]
            );
        this.linearLayout3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is needed: the value block tests 0x3 and the watcher block tests 0x2,
                // so this one bit drives both.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the one setViewmodel reports through notifyPropertyChanged. Any other id returns
        // false.
        if (6 == variableId) {
            setViewmodel((com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model marks 0x1 and schedules a rebind, but editing the current bean's fields
     * does not. Code that changes goodsAddTypeBean directly must call setViewmodel or
     * invalidateAll for the EditTexts to show the change.
     */
    public void setViewmodel(@Nullable com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsTypeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock. For example, after setViewmodel the mask is
     * 0x1; 0x1 & 0x3 = 1, so both fields get the new bean's text (null if the viewmodel or bean is
     * null), while 0x1 & 0x2 = 0, so the watchers from the first bind stay in place.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelGoodsAddTypeBeanName = null;
        com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsTypeViewModel viewmodel = mViewmodel;
        com.dorvavel.lib_network.bean.StoreGoodsTypeBean viewmodelGoodsAddTypeBean = null;
        java.lang.String viewmodelGoodsAddTypeBeanComment = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null viewmodel or a null bean leaves both strings null, which clears the two
                // fields.
                if (viewmodel != null) {
                    // read viewmodel.goodsAddTypeBean
                    viewmodelGoodsAddTypeBean = viewmodel.getGoodsAddTypeBean();
                }


                if (viewmodelGoodsAddTypeBean != null) {
                    // read viewmodel.goodsAddTypeBean.name
                    viewmodelGoodsAddTypeBeanName = viewmodelGoodsAddTypeBean.getName();
                    // read viewmodel.goodsAddTypeBean.comment
                    viewmodelGoodsAddTypeBeanComment = viewmodelGoodsAddTypeBean.getComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelGoodsAddTypeBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelGoodsAddTypeBeanComment);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
