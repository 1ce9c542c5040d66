/*
 * Keeps the five views of a cash-out row and copies four strings from the item into them. setItem
 * stores the item, ORs a dirty bit under the lock and requests a rebind. executeBindings later
 * takes and clears the bits, reads the item's getters and writes the amount, status, bank account
 * and apply-time texts. The constructor maps the inflated tree into a six-slot array, clears the
 * binding tags and calls invalidateAll, so a row is bound once even if setItem never comes.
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
public class ItemCashoutRecordBindingImpl extends ItemCashoutRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags in this layout, so mapBindings resolves no child bindings.
        sIncludes = null;
        // finance_record_time has an id but no expression, so it takes slot 5 after the bound views
        // 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finance_record_time, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 are, in order, the amount, status, bank account and apply-time texts that
     * executeBindings fills.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCashoutRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the tagged views 0 to 4 plus the RecyclerView found by id at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCashoutRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that marked the view for mapBindings frees the view's tag for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them; 0x2 alone still passes the 0x3 test, so
                // every getter is read again.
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
        // 3 is the only variable id of this layout. Any other id returns false with nothing
        // stored, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setItem((com.dorvavel.lib_network.bean.CashoutRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorvavel.lib_network.bean.CashoutRecordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bits accumulate, so several setItem calls before the pass runs collapse into one
            // pass with the last item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so a change inside an already set item shows only after
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setItem that lands mid-pass sets fresh bits
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.lib_network.bean.CashoutRecordBean item = mItem;
        java.lang.String itemMoney = null;
        java.lang.String mboundView1AndroidStringMoneyItemMoney = null;
        java.lang.String itemWithdrawStatusText = null;
        java.lang.String itemCardOfBank = null;
        java.lang.String itemApplyTime = null;

        // Both bits pass the mask 0x3; e.g. dirtyFlags 0x1 gives 0x1 & 0x3 = 0x1, so all four
        // strings are rebuilt. A money value "25.00" yields the money resource text followed by
        // "25.00".
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the strings null, so the amount reads as the money prefix
                // followed by "null".
                if (item != null) {
                    // read item.money
                    itemMoney = item.getMoney();
                    // read item.withdrawStatusText
                    itemWithdrawStatusText = item.getWithdrawStatusText();
                    // read item.cardOfBank
                    itemCardOfBank = item.getCardOfBank();
                    // read item.applyTime
                    itemApplyTime = item.getApplyTime();
                }


                // read (@string/money) + (item.money)
                mboundView1AndroidStringMoneyItemMoney = (mboundView1.getResources().getString(R.string.money)) + (itemMoney);
        }
        // setText skips a view whose current text already equals the new value, so rebinding an
        // unchanged item leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringMoneyItemMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemWithdrawStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCardOfBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemApplyTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
