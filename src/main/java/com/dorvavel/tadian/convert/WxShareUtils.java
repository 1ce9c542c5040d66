/*
 * Sends content to a WeChat chat session through the WeChat Open SDK: a mini program card, an
 * image or a web page link. Each share method creates an IWXAPI and stops with a centered toast
 * when WeChat is not installed. Otherwise it wraps a media object in a WXMediaMessage, attaches a
 * 60x60 PNG thumbnail encoded by bmpToByteArray, and sends a SendMessageToWX.Req whose transaction
 * id comes from buildTransaction. shareMiniProgram downloads its thumbnail source with
 * returnBitMap and falls back to the app logo when that yields null.
 */
package com.dorvavel.tadian.convert;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.dorvavel.lib_common.utils.ToastUtil;
import com.dorvavel.lib_network.bean.ShareBean;
import com.dorvavel.tadian.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WxShareUtils {

    /**
     * 分享小程序
     */
    public static void shareMiniProgram(Context context, ShareBean shareBean) {
        //1.获取IWXAPI对象
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        // Checked before anything is built, so no bitmap is decoded or downloaded when the share
        // cannot be delivered.
        if (!wxapi.isWXAppInstalled()) {
            ToastUtil.showShortToastCenter(context, "您还没有安装微信");
            return;
        }
        //2.初始化小程序对象
        WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
        wxMiniProgramObject.webpageUrl = shareBean.getWebUrl();
        wxMiniProgramObject.miniprogramType = 0;
        wxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";
        wxMiniProgramObject.path = "/pages/media";
        //3.初始化消息对象
        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxMiniProgramObject);
        wxMediaMessage.title = shareBean.getTitle();
        // returnBitMap performs a blocking HTTP download on the calling thread. It yields null on
        // an I/O failure or on undecodable data, and in either case the bundled logo is used
        // instead.
        Bitmap bitmap = returnBitMap(shareBean.getHdImageData());
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
        }
        // The thumbnail is always 60x60 with filtering, whatever the source aspect ratio. The
        // source is recycled right after because only the scaled copy is sent.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 60, 60, true);
        bitmap.recycle();
        // Passing true makes bmpToByteArray recycle thumbBmp once its PNG bytes are written.
        wxMediaMessage.thumbData = bmpToByteArray(thumbBmp, true);
        //4.初始化请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the type followed by the current millis, e.g. type "miniProgram" and
        // millis 1234 give "miniProgram1234".
        req.transaction = buildTransaction("miniProgram");
        req.message = wxMediaMessage;
        // WXSceneSession sends the message to a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //5.分享小程序
        wxapi.sendReq(req);
    }

    /**
     * 分享图片
     */
    public static void shareImg(Context context, Bitmap imgBitmap) {
        //1.获取IWXAPI对象
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        if (!wxapi.isWXAppInstalled()) {
            ToastUtil.showShortToastCenter(context, "您还没有安装微信");
            return;
        }
        //2.初始化图片对象
        WXImageObject wxImageObject = new WXImageObject(imgBitmap);
        //3.初始化消息对象
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        //4.初始化缩略图
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(logo, 60, 60, true);
        logo.recycle();
        wxMediaMessage.thumbData = bmpToByteArray(thumbBmp, true);
        //5.初始化请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = wxMediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //6.发送分享请求
        wxapi.sendReq(req);
    }


    /**
     * 分享网页
     */
    public static void shareWeb(Context context, String webUrl) {
        //1.获取IWXAPI对象
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        if (!wxapi.isWXAppInstalled()) {
            ToastUtil.showShortToastCenter(context, "您还没有安装微信");
            return;
        }
        //2.初始化网页对象
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webUrl;
        //3.初始化消息对象
        WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
        wxMediaMessage.title = "绑定公众号";
        wxMediaMessage.description = "分享";
        //4.初始化缩略图
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(logo, 60, 60, true);
        logo.recycle();
        wxMediaMessage.thumbData = bmpToByteArray(thumbBmp, true);
        //5.初始化请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = wxMediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //6.发送分享请求
        wxapi.sendReq(req);
    }

    /**
     * Encodes bmp as PNG, which is lossless, so the quality value 100 has no effect. The bitmap is
     * recycled before toByteArray, which is allowed because the encoded bytes already sit in the
     * stream.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] imgData = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgData;
    }

    /**
     * A null type yields the millis alone, e.g. "1234"; otherwise the type is prefixed, e.g.
     * "img1234".
     */
    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /***
     * 下载图片
     */
    public static Bitmap returnBitMap(String url) {
        // Returns null when the URL is malformed (MalformedURLException is an IOException) or the
        // request fails. It also returns the null from decodeStream when the response is not an
        // image.
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            Log.d("FileUtil", url);
            URL myFileUrl = new URL(url);
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            // try-with-resources closes the stream before the finally block disconnects.
            try (InputStream is = conn.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(is);
            }
        } catch (IOException e) {
            return null;
        } finally {
            // conn is still null when new URL or openConnection throws, hence the check.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

}
