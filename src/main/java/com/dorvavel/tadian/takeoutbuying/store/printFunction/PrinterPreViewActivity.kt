/*
 * Shows a static sample image of a printer template, chosen from the printerType and
 * printerTemplateType intent extras. A printerType of 1 selects the front-desk set, and any other
 * value selects the kitchen set; the template number then picks the image.
 */
package com.dorvavel.tadian.takeoutbuying.store.printFunction

import android.widget.ImageView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.tadian.R
import kotlinx.android.synthetic.main.activity_printer_preview.*

class PrinterPreViewActivity: CommonActivity<BaseViewModel>(){

    var printerTemplateType = 0
    var printerType = 1

    override fun getLayoutId(): Int = R.layout.activity_printer_preview

    override fun initData() {
        super.initData()
        back(titleView)
        // With both extras missing, the defaults 0 and 1 show front-desk template 0.
        printerTemplateType = intent.getIntExtra("printerTemplateType",0)
        printerType = intent.getIntExtra("printerType",1)
        if (printerType == 1){
            titleView.midText.text = "预览前台模板"
            // Values outside 0 to 4 match no branch and leave the image unchanged.
            when(printerTemplateType){
                0 ->{
                    findViewById<ImageView>(R.id.img).setImageResource(R.mipmap.img0)
                }
                1 ->{
                    findViewById<ImageView>(R.id.img).setImageResource(R.mipmap.img1)
                }
                2 ->{
                    findViewById<ImageView>(R.id.img).setImageResource(R.mipmap.img2)
                }
                3 ->{
                    findViewById<ImageView>(R.id.img).setImageResource(R.mipmap.img3)
                }
                // 4 is not a template: it replaces the title set above with the add-printer guide
                // title and shows the guide image.
                4 ->{
                    titleView.midText.text = "添加打印机流程"
                    findViewById<ImageView>(R.id.img).setImageResource(R.mipmap.img_printer_guide)
                }
            }
        }else{
            titleView.midText.text = "预览后厨模板"
            // Only 0 and 1 exist for the kitchen; any other value sets no image.
            when(printerTemplateType){
                0 -> findViewById<ImageView>(R.id.img).setImageResource(R.mipmap.bimg0)
                1 -> findViewById<ImageView>(R.id.img).setImageResource(R.mipmap.bimg1)
            }
        }

    }

}
