/*
 * Binds one system message row, where a MessageSystemBean and a Convert fill three TextViews under
 * a LinearLayout with the message kind, the text and the creation time. The setters store a value,
 * set a dirty bit under the lock and ask for a rebind. executeBindings later takes and clears
 * those bits in one step and rewrites only the views whose inputs changed. The constructor ends in
 * invalidateAll, so the first pass writes every view even if no variable has been set yet.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavel.tadian.R;

/**
 * Dirty bits: 0x1 item, 0x2 convert, 0x4 full refresh. The kind needs item and convert; the text
 * and the time need item only.
 */
public class ItemMessageSystemBindingImpl extends ItemMessageSystemBinding {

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

    /**
     * mapBindings walks root and returns 4 slots: the root LinearLayout in slot 0 and the three
     * TextViews in 1 to 3. The private constructor then casts each slot to the type the layout
     * declares.
     */
    public ItemMessageSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to root, so a later bind or getBinding on the same view returns this
        // instance.
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because the full-refresh bit 0x4 lies
                // inside both masks executeBindings tests (0x7 and 0x5), so every view is
                // rewritten.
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
        // These ids are the ones setItem and setConvert pass to notifyPropertyChanged. Any other
        // id changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setItem((com.dorvavel.lib_network.bean.MessageSystemBean) variable);
        }
        else if (1 == variableId) {
            setConvert((com.dorvavel.tadian.convert.Convert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set under the lock, and executeBindings reads the
     * fields only after taking that lock, so a pass that clears the bit also sees the new item.
     */
    public void setItem(@Nullable com.dorvavel.lib_network.bean.MessageSystemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear in one locked step, so a setter that runs after this point sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavel.lib_network.bean.MessageSystemBean item = mItem;
        com.dorvavel.tadian.convert.Convert convert = mConvert;
        int itemMsgType = 0;
        java.lang.String convertMessageSysStateItemMsgType = null;
        java.lang.String itemMsg = null;
        java.lang.String itemCreateTime = null;

        // Example: only setConvert was called, so dirtyFlags is 0x2. This block still runs and
        // reads item.msgType for the kind, but the 0x5 test fails, so itemMsg and itemCreateTime
        // stay null and are never written to the views.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {

                        if (item != null) {
                            // read item.msg
                            itemMsg = item.getMsg();
                            // read item.createTime
                            itemCreateTime = item.getCreateTime();
                        }
                }
                if (item != null) {
                    // read item.msgType
                    itemMsgType = item.getMsgType();
                }
                // messageSysState maps 1 to 7 to the order events, so 1 gives "来新订单了".
                if (convert != null) {
                    // read convert.messageSysState(item.msgType)
                    convertMessageSysStateItemMsgType = convert.messageSysState(itemMsgType);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, convertMessageSysStateItemMsgType);
        }
        // The text and the time are written only when item or a full refresh is pending, so a
        // convert change leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): convert
        flag 2 (0x4L): null
    flag mapping end*/
}
