/*
 * Binds one bank row from a single MineBankBean. setItem sets bit 0x1 and requests a rebind, and
 * executeBindings reads three strings from the item and writes them to the logo image and the two
 * texts. The item is not observed, so edits to the same object appear only after setItem or
 * invalidateAll is called again. The checkbox is handed to the parent as a plain handle and is
 * never written here.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

/**
 * Dirty bits: 0x1 item, 0x2 full refresh. Either bit reloads the logo and rewrites both texts.
 */
public class ItemBankChooseBindingImpl extends ItemBankChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The checkbox has an id but no expression, so it takes slot 4 after the bound views 0 to
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBankChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root is 0, the logo is 1, the two texts are 2 and 3, and the checkbox is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBankChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No field is observed, so onFieldChange returns false for every id.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so the first pass writes all three views.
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
        // Only id 3, the item, is accepted and other ids return false. A value for id 3 that is
        // not a MineBankBean throws a ClassCastException.
        if (3 == variableId) {
            setItem((com.dorvavel.lib_network.bean.MineBankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorvavel.lib_network.bean.MineBankBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a setItem during binding
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.lib_network.bean.MineBankBean item = mItem;
        java.lang.String itemBankLogo = null;
        java.lang.String itemCardOfBank = null;
        java.lang.String itemBankCardType = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item clears both texts and loads no logo.
                if (item != null) {
                    // read item.bankLogo
                    itemBankLogo = item.getBankLogo();
                    // read item.cardOfBank
                    itemCardOfBank = item.getCardOfBank();
                    // read item.bankCardType
                    itemBankCardType = item.getBankCardType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bankLogo goes to loadImage as a string; it is null when the item is null.
            com.dorvavel.lib_base.DataBindingKt.loadImage(this.mboundView1, itemBankLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCardOfBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBankCardType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
