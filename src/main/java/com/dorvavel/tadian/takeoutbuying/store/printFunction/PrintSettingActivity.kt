/*
 * Edits a store printer. It reads the type and id from the intent, asks the view model for that
 * printer's data and fills the name, serial, page count, supplier and template fields when
 * storePrinterBean emits. Supplier and template choices are radio buttons built at runtime, each
 * keeping its Int value as its tag. Picking a supplier swaps the list shown by printerAttrAdapter.
 * Save validates the text fields, writes every value into viewModel.baseMap and calls
 * savePrintData; a saveCode emission shows a toast and closes.
 */
package com.dorvavel.tadian.takeoutbuying.store.printFunction

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.InputCheckUtils
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import kotlinx.android.synthetic.main.activity_print_setting.*

/**
 * 打印机设置: adds or edits the store's front (printerType 1) or kitchen (printerType 2) printer.
 * An empty printerId adds a new one. A save closes with RESULT_OK so StorePrintActivity reloads.
 */
class PrintSettingActivity : CommonActivity<PrintSettingViewModel>() {

    // Stays 1, the front printer, when the intent has no printerType extra.
    var printerType = 1
    var printerId = ""
    // Starts empty and is filled only by the supplier listener in initListener.
    private val printerAttrAdapter = PrinterAttrAdapter(mutableListOf())

    override fun getLayoutId(): Int = R.layout.activity_print_setting

    override fun initView() {
        super.initView()
        printerType = intent.getIntExtra("printerType", 1)
        printerId = intent.getStringExtra("printerId") ?: ""
        titleView.midText.text = if (printerType == 1) "前厅小票打印机" else "后厨工单打印机"
        print_attr.layoutManager = LinearLayoutManager(this)
        print_attr.adapter = printerAttrAdapter
        register(cont)
    }

    override fun initData() {
        // For a new printer this passes the empty printerId.
        viewModel.getPrintData(printerId)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.storePrinterBean.observe(this) { bean ->
            print_name.setText(bean.printerName)
            print_sn.setText(bean.printerSn)
            print_num.setText(bean.printerPageNum.toString())
            // orEmpty turns a missing supplier list into no buttons. check() fires the
            // checked-change listener, so once that listener is set, checking the current supplier
            // also loads its attribute list.
            print_supplier.options(
                bean.printerSupportNameVOList.orEmpty().map { it.printerSupplier to it.printerSupplierName },
                bean.printerSupplier
            )
            // The front receipt has templates 0-3 and the kitchen ticket 0-1, as previewed by
            // PrinterPreViewActivity.
            print_template.options(
                (0 until if (printerType == 1) 4 else 2).map { it to "模板${it + 1}" },
                bean.printerTemplateType
            )
        }
        // Any emission counts as success; its value is not read.
        viewModel.saveCode.observe(this) {
            ToastUtil.showShortToastCenter(this, "保存成功")
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun initListener() {
        super.initListener()
        titleView.back()
        // The attribute list follows the chosen model.
        print_supplier.setOnCheckedChangeListener { group, checkedId ->
            val supplier = group.findViewById<View>(checkedId)?.tag
            // An unchecked group gives checkedId -1, no view and a null tag, so nothing matches
            // and setList gets null.
            printerAttrAdapter.setList(viewModel.storePrinterBean.value?.printerSupportNameVOList
                ?.find { it.printerSupplier == supplier }?.printerTemplateVOList)
        }
        save.setOnClickListener {
            // Checks run in order, and the first that fails ends the click without saving.
            if (!InputCheckUtils(this).nullCheck(print_name)) return@setOnClickListener
            if (!InputCheckUtils(this).nullCheck(print_sn)) return@setOnClickListener
            if (!InputCheckUtils(this).numCheck(print_num, 9, 1)) return@setOnClickListener
            // An empty printerId gives null from toLongOrNull, and an unchecked group sends a null
            // supplier or template. toInt below throws on text that is not a whole number, so it
            // depends on numCheck having passed.
            viewModel.baseMap = mapOf(
                "storeId" to ShareSetting.storeId,
                "printerId" to printerId.toLongOrNull(),
                "printerType" to printerType,
                "printerName" to print_name.text.toString().trim(),
                "printerSn" to print_sn.text.toString().trim(),
                "printerPageNum" to print_num.text.toString().trim().toInt(),
                "printerSupplier" to print_supplier.findViewById<View>(print_supplier.checkedRadioButtonId)?.tag,
                "printerTemplateType" to print_template.findViewById<View>(print_template.checkedRadioButtonId)?.tag
            )
            // The outcome comes back through the saveCode observer in createObserver.
            viewModel.savePrintData()
        }
    }

    /**
     * One radio button per (value, name), the value kept as its tag; the one equal to current is
     * checked.
     */
    private fun RadioGroup.options(list: List<Pair<Int, String>>, current: Int) {
        // Clearing first makes a second bean emission rebuild the buttons instead of appending to
        // them.
        removeAllViews()
        list.forEach { (value, name) ->
            val button = RadioButton(context)
            // New buttons have no id, and RadioGroup.check works by id, so each gets a unique one.
            button.id = View.generateViewId()
            button.tag = value
            button.text = name
            addView(button)
            // The button must be added before check can find it. If current matches no value,
            // nothing is checked.
            if (value == current) check(button.id)
        }
    }
}
