/*
 * Loads share material for the goods id passed in the intent and lets the user copy the combo
 * name, save the poster, or save chosen images. The groupShareBean observer fills the name and
 * poster and rebuilds viewModel.imgList with every image unchecked. That same list instance is
 * handed to the grid adapter, so the adapter only sees changes after notifyDataSetChanged. Saving
 * the chosen images runs in a coroutine that bumps the imgDownLoad counter once per image. The
 * counter observer closes the loading dialog when the counter equals checkedNum.
 */
package com.dorvavel.tadian.groupbuying.goods

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.CheckPermissionUtils
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_common.utils.Utils
import com.dorvavel.lib_network.bean.GroupShareBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.groupbuying.goods.viewmodel.GroupShareViewModel
import com.obrador.lib_imageloader.app.DonwloadSaveImg
import com.obrador.lib_imageloader.app.ImageLoaderManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GroupShareActivity: CommonActivity<GroupShareViewModel>(), View.OnClickListener {
    /**
     * Wraps viewModel.imgList itself, so clearing and refilling that list followed by
     * notifyDataSetChanged is enough to refresh the grid.
     */
    private lateinit var groupGoodsShareAdapter: GroupGoodsShareAdapter
    /**
     * Set to 1 plus the number of checked images when saving starts; the counter observer compares
     * imgDownLoad against it.
     */
    var checkedNum = 0
    /**
     * Starts at 1 and goes up by one after each saved image.
     */
    var imgDownLoad = MutableLiveData<Int>(1)
    private var saveJob: Job? = null

    override fun onDestroy() {
        // The job runs in GlobalScope and is not tied to this activity, so it is cancelled here;
        // it stops at its next delay.
        saveJob?.cancel()
        super.onDestroy()
    }
    override fun initView() {
        super.initView()
        CheckPermissionUtils.getPermission(this, viewModel.permissionsGroups)
        CheckPermissionUtils.setOnCheckResultListener { }
        // Falls back to 0 when the intent carries no goodsId extra.
        viewModel.goodsId = intent.getLongExtra("goodsId", 0)

        groupGoodsShareAdapter = GroupGoodsShareAdapter(viewModel.imgList)
        findViewById<RecyclerView>(R.id.share_list).apply {
            // Three images per row.
            layoutManager = GridLayoutManager(this@GroupShareActivity, 3)
            adapter = groupGoodsShareAdapter
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.groupShareBean.observe(this, object : Observer<GroupShareBean> {
            override fun onChanged(groupShareBean: GroupShareBean) {
                findViewById<TextView>(R.id.comboName).setText(groupShareBean.comboName)
                // Clearing first keeps repeated emissions from adding duplicates, but any earlier
                // selections are lost.
                viewModel.imgList.clear()
                for (img in groupShareBean.picList) {
                    val imageBean = GroupShareViewModel.ImageBean(img, false)
                    viewModel.imgList.add(imageBean)
                }
                ImageLoaderManager.getInstance().displayImageForView(findViewById<ImageView>(R.id.poster), groupShareBean.poster)
                groupGoodsShareAdapter.notifyDataSetChanged()
            }

        })
        imgDownLoad.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // The checkedNum == 1 branch runs when the click handler resets the counter to 1
                // before counting selections. It closes the dialog without a toast. With two
                // images checked, checkedNum is 3, the coroutine posts 2 and then 3, and at 3 the
                // dialog closes and the toast appears.
                if (checkedNum == 1) {
                    if (integer == checkedNum) {
                        loadingDialog.dismiss()
                    }
                } else {
                    if (integer == checkedNum) {
                        loadingDialog.dismiss()
                        ToastUtil.showShortToastCenter(this@GroupShareActivity, "保存成功")
                    }
                }

            }
        })


    }

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        findViewById<TitleView>(R.id.titleView).back()
        findViewById<TextView>(R.id.copy).setOnClickListener(this)
        findViewById<TextView>(R.id.save_poster).setOnClickListener(this)
        findViewById<TextView>(R.id.save_img_list).setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_group_share

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.copy -> {
                // Passes null when no share data has loaded yet.
                Utils.copyMothod(this, viewModel.groupShareBean.value?.comboName)
            }
            R.id.save_poster -> {
                // Covers both a missing bean and a null or empty poster URL.
                if (viewModel.groupShareBean.value?.poster.isNullOrEmpty()) {
                    ToastUtil.showShortToastCenter(this, "暂无海报")
                    return
                }
                DonwloadSaveImg.donwloadImg(this, viewModel.groupShareBean.value?.poster)
                ToastUtil.showShortToastCenter(this, "保存成功")
            }
            R.id.save_img_list -> {
                // imgDownLoad counts up from 1 per saved image until it reaches checkedNum
                checkedNum = 1
                // setValue delivers to the observer at once, while checkedNum is still 1.
                imgDownLoad.value = 1
                var isSelect = false
                for (bean in viewModel.imgList) {
                    if (bean.isChecked) {
                        checkedNum += 1
                        isSelect = true
                    }
                }
                if (isSelect) {
                    loadingDialog.show()
                    // Each checked image is downloaded, followed by a 500 ms pause, and then the
                    // counter is posted one higher.
                    saveJob = GlobalScope.launch {
                        for (bean in viewModel.imgList) {
                            if (bean.isChecked) {
                                DonwloadSaveImg.donwloadImg(this@GroupShareActivity, bean.url)
                                delay(500)
                                imgDownLoad.postValue(imgDownLoad.value?.plus(1))
                            }
                        }
                    }
                } else {
                    // Nothing is checked, so no dialog or job is started.
                    ToastUtil.showShortToastCenter(this, "请选择图片")
                }


            }
        }
    }
}
