/*
 * Checks whether a given navigation app is installed, and starts driving route planning in it
 * through its URI scheme with a VIEW intent bound to that app's package. Checking installation
 * first matters, because startActivity throws ActivityNotFoundException when no installed package
 * handles the intent.
 */
package com.dorvavel.lib_map

import android.content.Context
import android.content.Intent
import android.net.Uri

object MapUtil {

    private var PN_GAODE_MAP = "com.autonavi.minimap"
    private var PN_TENCENT_MAP = "com.tencent.map"

    //判断是否安装高德地图
    fun isGdMapInstalled(context: Context): Boolean {
        return appIsInstalled(context, PN_GAODE_MAP)
    }

    //判断是否安装腾讯地图
    fun isTencentMapInstalled(context: Context): Boolean {
        return appIsInstalled(context, PN_TENCENT_MAP)
    }

    //用于判断是否安装地图
    fun appIsInstalled(context: Context, packageName: String): Boolean {
        // With flags 0, only basic package info is returned; the list is scanned in order and
        // returns true at the first exact name match.
        val list = context.packageManager.getInstalledPackages(0)
        for (i in list.indices) {
            if (list[i].packageName == packageName) {
                return true
            }
        }
        return false
    }

    //打开高德地图应用。
    fun openGaoDeNavi(context: Context, slat: Double, slng: Double, sname: String) {
        // Only the destination is given; the name is URI-encoded so that spaces or ampersands
        // cannot break the query.
        val uri =
            ("amapuri://route/plan?" + "&dlat=" + slat + "&dlon=" + slng + "&dname=" + Uri.encode(sname) + "&dev=0&t=0")
        val intent = Intent("android.intent.action.VIEW")
        intent.setPackage(PN_GAODE_MAP)
        intent.data = Uri.parse(uri)
        context.startActivity(intent)
    }

    //打开腾讯地图
    fun openTencentMap(context: Context, slat: Float, slng: Float, sname: String) {
        val uri =
            ("qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_REFERER" + "&to=" + Uri.encode(sname) + "&tocoord=" + slat + "," + slng)
        val intent = Intent("android.intent.action.VIEW")
        intent.setPackage(PN_TENCENT_MAP);
        intent.data = Uri.parse(uri)
        context.startActivity(intent)
    }
}
