/*
 * Shows the store's front-counter and kitchen printer settings and opens the editing and preview
 * screens. The view model's storePrintSettingBean list drives the screen: the observer sorts each
 * entry by printerType into storeFrontBean or storeBehindBean, keeps its ids in the activity
 * fields, and swaps each section between its add button and its filled row. Clicks read those kept
 * ids, so a preview opens only after a matching entry has arrived. When an editor returns
 * RESULT_OK, cont.register() and viewModel.refresh() run again, and the observer sorts the new
 * list.
 */
package com.dorvavel.tadian.takeoutbuying.store.printFunction

import android.content.Intent
import android.view.View
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ActivityStorePrintBinding
import kotlinx.android.synthetic.main.activity_store_print.*
import com.dorvavel.lib_network.Constants

class StorePrintActivity : BaseBindingActivity<PrintSettingViewModel, ActivityStorePrintBinding>(),
    View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_store_print
    }

    override fun initView() {
        super.initView()
        mBinding.viewmodel = viewModel

        cont.register()
    }

    /**
     * Both ids stay empty until the observer sees a matching entry, and the click handlers treat
     * an empty id as no printer of that type.
     */
    var printerId = ""         //前厅小票打印机id
    var behindprinterId = ""   //后厨工单打印机id
    /**
     * printNum and printSn are shared by both printer types, so they hold the values of whichever
     * entry the loop handles last.
     */
    var printNum = ""          //打印联数
    var printSn = ""           //打印机编号


    override fun createObserver() {
        super.createObserver()
        viewModel.storePrintSettingBean.observe(this, {
            it.forEach {
                // Type 1 is the front-counter printer and type 2 the kitchen printer, and onClick
                // sends the same codes as the printerType extra. Any other type switches both
                // sections back to their add buttons.
                when (it.printerType) {
                    1 -> {
                        viewModel.storeFrontBean.value = it
                        // printerId is filled in the same branch that sets storeFrontBean, so a
                        // non-empty printerId means the front bean is already set.
                        printerId = it.printerId.toString()
                        printNum = it.printerPageNum.toString()
                        printSn = it.printerSn
                        front_printer_add.visibility = View.GONE
                        front_printer_ll.visibility = View.VISIBLE
                    }
                    2 -> {
                        viewModel.storeBehindBean.value = it
                        behindprinterId = it.printerId.toString()
                        printNum = it.printerPageNum.toString()
                        printSn = it.printerSn
                        behind_printer_add.visibility = View.GONE
                        behind_printer_ll.visibility = View.VISIBLE
                    }
                    else -> {
                        front_printer_ll.visibility = View.GONE
                        front_printer_add.visibility = View.VISIBLE
                        behind_printer_ll.visibility = View.GONE
                        behind_printer_add.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun initListener() {
        super.initListener()
        back(titleView)
        front_preview.setOnClickListener(this)
        behind_preview.setOnClickListener(this)
        front_printer_ll.setOnClickListener(this)
        front_printer_add.setOnClickListener(this)
        behind_printer_ll.setOnClickListener(this)
        behind_printer_add.setOnClickListener(this)
        goto_help.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The row and the add button open the same editor. If no front printer exists yet, the
            // editor receives an empty printerId.
            R.id.front_printer_add, R.id.front_printer_ll -> {
                val intent = Intent(this, PrintSettingActivity::class.java)
                intent.putExtra("printerType", 1)
                intent.putExtra("printerId", printerId)
                // Front and kitchen editors share one request code. onActivityResult checks only
                // resultCode, so either editor triggers the same reload.
                startActivityForResult(intent, Constants.REQUEST_REFRESH)
            }
            R.id.behind_printer_ll, R.id.behind_printer_add -> {
                val intent = Intent(this, PrintSettingActivity::class.java)
                intent.putExtra("printerType", 2)
                intent.putExtra("printerId", behindprinterId)
                startActivityForResult(intent, Constants.REQUEST_REFRESH)
            }
            R.id.front_preview -> {
                // The non-empty check also makes sure storeFrontBean was set in the observer
                // before the non-null assertion below reads its template type.
                if (printerId.isEmpty()) {
                    ToastUtil.showShortToastCenter(this, "请先添加打印机")
                } else {
                    var intent = Intent(this, PrinterPreViewActivity::class.java)   //前台小票预览
                    intent.putExtra("printerType", 1)
                    intent.putExtra(
                        "printerTemplateType",
                        viewModel.storeFrontBean.value?.printerTemplateType!!
                    )
                    startActivity(intent)
                }
            }
            R.id.behind_preview -> {
                if (behindprinterId.isEmpty()) {
                    ToastUtil.showShortToastCenter(this, "请先添加打印机")
                } else {
                    var intent = Intent(this, PrinterPreViewActivity::class.java)   //后厨小票预览
                    intent.putExtra("printerType", 2)
                    intent.putExtra("printerId", behindprinterId)
                    intent.putExtra(
                        "printerTemplateType",
                        viewModel.storeBehindBean.value?.printerTemplateType!!
                    )
                    startActivity(intent)
                }
            }
            R.id.goto_help -> {
                var intent = Intent(
                    this,
                    PrinterPreViewActivity::class.java
                )   //使用帮助页面为默认的前端小票模板
                // This uses the fixed template type 4 and sends no printerId, so help opens even
                // before any printer is configured.
                intent.putExtra("printerType", 1)
                intent.putExtra("printerTemplateType", 4)
                startActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed editor result falls through, and nothing is reloaded.
        when (resultCode) {
            RESULT_OK -> {
                cont.register()
                viewModel.refresh()
            }
        }
    }
}
