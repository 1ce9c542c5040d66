/*
 * Shows one audit step of a cash-out record as a time and a status line, used as the nested list
 * inside each cash-out record row.
 */
package com.dorvavel.tadian.takeoutbuying.store.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.lib_network.bean.Audit
import com.dorvavel.tadian.R

class FinanceCashOutRecordChildAdapter(data: MutableList<Audit>) :
   BaseQuickAdapter<Audit, BaseViewHolder>(R.layout.item_cashout_record_time, data), LoadMoreModule {
   override fun convert(holder: BaseViewHolder, item: Audit) {

      holder.setText(R.id.finance_time, item.createTime)
         .setText(R.id.finance_state, item.withdrawStatusText)
      // Only the last entry hides its finance_view; e.g. with three entries, only position 2 hides
      // it.
      if (getItemPosition(item) == data.size-1) {
        holder.getView<View>(R.id.finance_view).visibility =View.GONE
      }
   }
}
