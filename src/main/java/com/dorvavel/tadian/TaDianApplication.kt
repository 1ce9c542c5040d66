/*
 * Sets up process-wide state once, when the app process starts. It stores the Application as a
 * singleton, then configures screen adaptation, the WeChat API, networking, updates, sound
 * playback, LoadSir page states and the default pull-to-refresh header. INSTANCE must be assigned
 * in onCreate before anything reads instance() or AppContext, because the notNull delegate throws
 * until then.
 */
package com.dorvavel.tadian

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContextWrapper
import com.dorvavel.lib_base.emptyui.EmptyCallback
import com.dorvavel.lib_base.emptyui.ErrorCallback
import com.dorvavel.lib_base.emptyui.LoadingCallback
import com.dorvavel.lib_network.NetWorkManager
import com.dorvavel.lib_palyer.SoundMediaPlayer
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import android.widget.ProgressBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.obrador.lib_update.app.UpdateHelper
import kotlin.properties.Delegates
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits

class TaDianApplication: Application() {

    companion object{
        /**
         * Delegates.notNull throws IllegalStateException on any read that comes before onCreate
         * assigns it.
         */
        private var INSTANCE: TaDianApplication by Delegates.notNull()

        fun instance() = INSTANCE
    }

    /**
     * The object is built once, on first access, and wraps whatever INSTANCE holds then, so
     * touching it before onCreate fails with the notNull exception.
     */
    object AppContext: ContextWrapper(INSTANCE){

    }

    override fun onCreate() {
        super.onCreate()
        // This is assigned before the init calls below, so any of them that reaches instance() or
        // AppContext finds it set.
        INSTANCE = this
        initAutoSize()
        initWx()
        NetWorkManager.INSTANCE.initContext(this)
        UpdateHelper.init(this)
        SoundMediaPlayer.init(this)
        // SuccessCallback as the default means wrapped views show their real content until another
        // state is set.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        // SmartRefreshLayout refreshes (pull or autoRefresh) only with a header; the kernel has none of its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderWrapper(ProgressBar(context)) }
    }
    private fun initWx() {
        val wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        wxapi.registerApp("YOUR_WX_APP_ID")
    }

    @SuppressLint("CheckResult")

    private fun initAutoSize() {
        // Sizes are scaled against screen width with dp and sp adaptation off, so only millimetre
        // subunits are adapted.
        AutoSizeConfig.getInstance()
            .setBaseOnWidth(true)
            .unitsManager
            .setSupportDP(false)
            .setSupportSP(false)
            .setSupportSubunits(Subunits.MM)
    }
}
