/*
 * Concrete binding that turns the convert and data variables into the texts of the income detail
 * screen. The constructor maps the 13 views of the layout (slots 0 to 10 bound by expression, 11
 * and 12 by id), clears their binding tags and calls invalidateAll. setConvert and setData then OR
 * their bit into mDirtyFlags and request a rebind, and executeBindings later takes and clears the
 * flags under the lock and rewrites only the views whose inputs changed. The delivery status
 * depends on both variables and every other text on data alone, which is why two masks guard the
 * writes.
 */
package com.dorvavel.tadian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvavel.tadian.R;

/**
 * Shows one order of the income detail (OrderDetail data): number, delivery, order id, time and the
 * amounts that make up the income. Dirty bits: 0x1 convert, 0x2 data, 0x4 a full invalidation.
 */
public class ActivityStoreFinanceIncomeDetailBindingImpl extends ActivityStoreFinanceIncomeDetailBinding {

    /**
     * null: the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each view that has no expression to its slot in the bindings array, after
        // the ten bound views.
        sViewsWithIds = new SparseIntArray();
        // The back button and the goods list carry no expression: found by id.
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.order_flow_recycler, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 10 show, in order: "#" plus the order number, the delivery status, order id, pay
     * time, then the money string followed by total, packing, real delivery, discounts, commission
     * and real income.
     */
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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ActivityStoreFinanceIncomeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: the root, ten bound TextViews and the two views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStoreFinanceIncomeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field: data is a plain bean, read once per pass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding once it has been mapped.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Runs a first full pass even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than ORed: 0x4 replaces any pending bits and redraws everything they
        // would.
        synchronized(this) {
                // 0x4 falls inside both masks, 0x6 and 0x7.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it at once; executePendingBindings forces
        // it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout lacks, so a caller setting variables by id can tell
        // which were taken; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is convert and 2 is data; any other id is not this layout's.
        if (1 == variableId) {
            setConvert((com.dorvavel.tadian.convert.Convert) variable);
        }
        else if (2 == variableId) {
            setData((com.dorvavel.lib_network.bean.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 passes only the 0x7 guards, so a new convert rewrites just the delivery status.
     */
    public void setConvert(@Nullable com.dorvavel.tadian.convert.Convert Convert) {
        this.mConvert = Convert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 passes both guards and rewrites every text, even when the same OrderDetail is set
     * again.
     */
    public void setData(@Nullable com.dorvavel.lib_network.bean.OrderDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // data is a plain bean: no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed while still locked: a setter running during the pass sets a fresh bit and
            // requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Copied to locals so one pass uses a single pair of variables even if a setter runs
        // meanwhile.
        com.dorvavel.tadian.convert.Convert convert = mConvert;
        com.dorvavel.lib_network.bean.OrderDetail data = mData;
        // Stays 0 without data, so the order number then reads "#0".
        int dataOrderNumber = 0;
        // Stays 0 without data and is still passed to convert, so the status text is then whatever
        // convert.deliveryStatus returns for 0.
        int dataDeliveryStatus = 0;
        java.lang.String dataOrderNumberText = null;
        java.lang.String convertDeliveryStatusDataDeliveryStatus = null;
        java.lang.String dataOrderId = null;
        java.lang.String dataPayTime = null;
        java.lang.String dataTotalMoney = null;
        java.lang.String dataPackingMoney = null;
        java.lang.String dataRealDeliveryMoney = null;
        java.lang.String dataDiscountsMoney = null;
        java.lang.String dataCommission = null;
        java.lang.String dataRealIncome = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null data leaves the numbers 0 and the texts null.
                if (data != null) {
                    // read data.deliveryStatus
                    dataDeliveryStatus = data.getDeliveryStatus();
                }

                if (convert != null) {
                    // read convert.deliveryStatus(data.deliveryStatus)
                    convertDeliveryStatusDataDeliveryStatus = convert.deliveryStatus(dataDeliveryStatus);
                }
            // Skipped when only convert changed: dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so data is
            // not read again.
            if ((dirtyFlags & 0x6L) != 0) {

                    // All nine fields are read in one step, so the texts reflect one state of the
                    // bean.
                    if (data != null) {
                        // read data.orderNumber
                        dataOrderNumber = data.getOrderNumber();
                        // read data.orderId
                        dataOrderId = data.getOrderId();
                        // read data.payTime
                        dataPayTime = data.getPayTime();
                        // read data.totalMoney
                        dataTotalMoney = data.getTotalMoney();
                        // read data.packingMoney
                        dataPackingMoney = data.getPackingMoney();
                        // read data.realDeliveryMoney
                        dataRealDeliveryMoney = data.getRealDeliveryMoney();
                        // read data.discountsMoney
                        dataDiscountsMoney = data.getDiscountsMoney();
                        // read data.commission
                        dataCommission = data.getCommission();
                        // read data.realIncome
                        dataRealIncome = data.getRealIncome();
                    }

                    // read '#' + data.orderNumber, e.g. "#12"
                    dataOrderNumberText = ("#") + (dataOrderNumber);
                    // read @string/money + data.totalMoney
                    dataTotalMoney = mboundView5.getResources().getString(R.string.money) + dataTotalMoney;
                    // read @string/money + data.packingMoney
                    dataPackingMoney = mboundView5.getResources().getString(R.string.money) + dataPackingMoney;
                    // read @string/money + data.realDeliveryMoney
                    dataRealDeliveryMoney = mboundView5.getResources().getString(R.string.money) + dataRealDeliveryMoney;
                    // read @string/money + data.discountsMoney
                    dataDiscountsMoney = mboundView5.getResources().getString(R.string.money) + dataDiscountsMoney;
                    // read @string/money + data.commission
                    dataCommission = mboundView5.getResources().getString(R.string.money) + dataCommission;
                    // read @string/money + data.realIncome
                    dataRealIncome = mboundView5.getResources().getString(R.string.money) + dataRealIncome;
            }
        }
        // These texts do not use convert, so its bit (0x1) is left out of the mask.
        if ((dirtyFlags & 0x6L) != 0) {

            // This guard matches the one that computed these values; a wider mask would write the
            // null locals over the texts after a convert-only change.
            TextViewBindingAdapter.setText(this.mboundView1, dataOrderNumberText);
            TextViewBindingAdapter.setText(this.mboundView3, dataOrderId);
            TextViewBindingAdapter.setText(this.mboundView4, dataPayTime);
            TextViewBindingAdapter.setText(this.mboundView5, dataTotalMoney);
            TextViewBindingAdapter.setText(this.mboundView6, dataPackingMoney);
            TextViewBindingAdapter.setText(this.mboundView7, dataRealDeliveryMoney);
            TextViewBindingAdapter.setText(this.mboundView8, dataDiscountsMoney);
            TextViewBindingAdapter.setText(this.mboundView9, dataCommission);
            TextViewBindingAdapter.setText(this.mboundView10, dataRealIncome);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Written on any change, since both convert and data feed it; with convert null the
            // text is set to null and appears empty.
            TextViewBindingAdapter.setText(this.mboundView2, convertDeliveryStatusDataDeliveryStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): convert
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
