/*
 * Binds each cash-out record row in a paged list. The record is set on the row's data binding, and
 * its auditList is shown in a nested vertical list through FinanceCashOutRecordChildAdapter. The
 * constructor takes the whole list response and passes only its list to the base adapter.
 */
package com.dorvavel.tadian.takeoutbuying.store.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.bean.CashoutRecordBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ItemCashoutRecordBinding

class FinanceCashOutRecordAdapter(data: BaseListResponse<CashoutRecordBean>?) :
   BaseQuickAdapter<CashoutRecordBean, BaseDataBindingHolder<ItemCashoutRecordBinding>>(R.layout.item_cashout_record, data?.list),
   LoadMoreModule {

   private var recycler: RecyclerView? = null
   private lateinit var adapter: FinanceCashOutRecordChildAdapter

   override fun convert(holder: BaseDataBindingHolder<ItemCashoutRecordBinding>, item: CashoutRecordBean) {
      val dataBinding = holder.dataBinding as ItemCashoutRecordBinding
      dataBinding.item = item
      dataBinding.executePendingBindings()
      // The nested list gets a new child adapter on every bind, so a recycled row shows the audit
      // entries of the record it now holds.
      recycler = holder.getView(R.id.finance_record_time)
      adapter = FinanceCashOutRecordChildAdapter(item.auditList)
      recycler?.layoutManager = LinearLayoutManager(context)
      recycler?.adapter = adapter
   }
}
