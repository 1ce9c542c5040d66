/*
 * Binds each PrinterTemplateVO to an item_print_attr row through data binding, and mixes in
 * LoadMoreModule so the list can load more items at its end.
 */
package com.dorvavel.tadian.takeoutbuying.store.printFunction

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.PrinterTemplateVO
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ItemPrintAttrBinding

/**
 * 打印机属性的adapter
 */
class PrinterAttrAdapter(data: MutableList<PrinterTemplateVO>) :
    BaseQuickAdapter<PrinterTemplateVO,BaseDataBindingHolder<ItemPrintAttrBinding>>(R.layout.item_print_attr,data), LoadMoreModule{

    override fun convert(
        holder: BaseDataBindingHolder<ItemPrintAttrBinding>,
        item: PrinterTemplateVO
    ) {
        (holder.dataBinding as ItemPrintAttrBinding).run {
            this.item = item
            // Applies the binding now, so a recycled row shows the new item at once instead of
            // after the next frame.
            executePendingBindings()
        }
    }


}
