/*
 * Fills one pending-order row from a GroupBuyingBean: package name, order number, payment time,
 * packages bought and packages still unused. setItem and invalidateAll record what changed in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings then clears the
 * flags, reads the bean and pushes all five texts. Because no fields of the bean are observed,
 * changing the bean in place does not update the row until setItem or invalidateAll is called
 * again.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

/**
 * Dirty bits: 0x1 item, 0x2 full refresh. Every text depends only on item.
 */
public class ItemGroupOrderWaitBindingImpl extends ItemGroupOrderWaitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemGroupOrderWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots come back ordered by tag number: the LinearLayout root at 0 and TextViews
        // 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGroupOrderWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the bean is watched, so onFieldChange never has a
        // change to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to its root view so a later lookup by that view returns it.
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces every view to refresh, so overwriting a pending item bit loses
                // nothing.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the item, is known here; other ids return false so the caller can tell this
        // layout has no such variable.
        if (3 == variableId) {
            setItem((com.dorvavel.lib_network.bean.GroupBuyingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorvavel.lib_network.bean.GroupBuyingBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing preserves a full-refresh bit that may already be waiting.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding hear of property 3 at once, while the views wait for the
        // scheduled executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a setItem during binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.lib_network.bean.GroupBuyingBean item = mItem;
        java.lang.String itemComboName = null;
        java.lang.String itemOrderId = null;
        java.lang.String itemPayTime = null;
        int itemOrderComboNum = 0;
        int itemOrderUnusedNum = 0;
        java.lang.String valueOfItemOrderComboNum = null;
        java.lang.String valueOfItemOrderUnusedNum = null;

        // Either bit reaches the reads: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so even an
        // unchanged item is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every text empty and every count 0.
                if (item != null) {
                    // read item.comboName
                    itemComboName = item.getComboName();
                    // read item.orderId
                    itemOrderId = item.getOrderId();
                    // read item.payTime
                    itemPayTime = item.getPayTime();
                    // read item.orderComboNum
                    itemOrderComboNum = item.getOrderComboNum();
                    // read item.orderUnusedNum
                    itemOrderUnusedNum = item.getOrderUnusedNum();
                }


                // read String.valueOf(item.orderComboNum)
                valueOfItemOrderComboNum = java.lang.String.valueOf(itemOrderComboNum);
                // read String.valueOf(item.orderUnusedNum)
                valueOfItemOrderUnusedNum = java.lang.String.valueOf(itemOrderUnusedNum);
        }
        // Both counts go out as text: 5 bought and 2 unused show "5" and "2", and with a null item
        // both show "0".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemComboName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, valueOfItemOrderComboNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, valueOfItemOrderUnusedNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
