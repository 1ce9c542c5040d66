/*
 * Concrete binding that ties an EditText's text to the bound AttrBean's name in both directions.
 * executeBindings pushes the name into the EditText when the item changes. On a full invalidation
 * it also installs a text watcher whose listener writes each edit back through setName. The three
 * views exposed by the base class are found by id and passed up in the constructor, while the root
 * and the EditText are found by tag.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

public class ItemGoodsAttrSettingBindingImpl extends ItemGoodsAttrSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array, so mapBindings puts attr_label in slot
        // 2, attr_add in slot 3 and attr_delete in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attr_label, 2);
        sViewsWithIds.put(R.id.attr_add, 3);
        sViewsWithIds.put(R.id.attr_delete, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.name
            //         is item.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Reading the field once into a local means the null check and the write act on the
            // same object even if setItem runs in between.
            com.dorvavel.lib_network.bean.AttrBean Item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (Item) != (null);
            if (itemJavaLangObjectNull) {


                Item.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemGoodsAttrSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slots 0 and 1 come from tags, and slots 2 to 4 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodsAttrSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is attrAdd, slot 4 is attrDelete and
        // slot 2 is attrLabel.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dorvavel.lib_common.widget.LabelsView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass both sets the text and installs the watcher, because invalidateAll sets
        // the bit that guards the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, the only bit that installs the text watcher.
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
        // Only id 3, item, is known here; any other id returns false.
        boolean variableSet = true;
        // variable id 3: item
        if (3 == variableId) {
            setItem((com.dorvavel.lib_network.bean.AttrBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorvavel.lib_network.bean.AttrBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full invalidate set.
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
            // Flags are read and cleared together under the lock, so a bit set meanwhile is either
            // handled now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.lib_network.bean.AttrBean Item = mItem;
        java.lang.String itemName = null;

        // Either an item change or a full invalidate refreshes the text, and a null item clears
        // it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.name
                    itemName = Item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
        // The watcher is installed only on a full invalidation, so changing the item does not
        // attach it again; its write-back goes to whatever item is bound at the time of the edit.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
