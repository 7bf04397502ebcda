/*
 * Sends requests to WeChat through its open SDK: it launches a mini program, shares a mini-program
 * card whose thumbnail comes from a Bitmap or an image file, and shares a plain image. Each public
 * method builds its request object, attaches a message with a thumbnail where needed, and sends it
 * through a fresh API handle from createApi. The mini-program type is taken from
 * getMiniProgramType, so launches and shares always target the same build. The sharing methods
 * recycle the bitmap they are given or decode, so callers must not use a passed Bitmap after the
 * call.
 */
package app.share2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.fx.alife.ALifeApplication;
import com.fx.alife.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util2.BitmapUtils;
import app.util2.ToastUtils;
import app.util2.WechatLauncher;

public class WxShare {
    public static final String APP_ID = "WECHAT_APP_ID";
    /**
     * Created lazily on the first getInstance call and reused afterwards; the class keeps no other
     * state.
     */
    public static WxShare instance;
    public static WxShare getInstance() {
        if (null == instance) instance = new WxShare();
        return instance;
    }

    /**
     * Tags each request with "miniProgram" followed by the current time in milliseconds, so
     * requests sent in different milliseconds get different tags.
     */
    private String generateTransaction() {
        return new StringBuilder("miniProgram")
                .append(System.currentTimeMillis()).toString();
    }
    /**
     * Asks for a garbage collection, then builds decode options that subsample by scale; for
     * example, scale 4 decodes at a quarter of the width and height.
     */
    private BitmapFactory.Options decodeOptions(int scale) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = scale;
        return options;
    }
    /**
     * Each call binds a new API object to the application context rather than a caller's context,
     * and registers the app id before it is returned for sending.
     */
    private IWXAPI createApi() {
        IWXAPI api = WXAPIFactory.createWXAPI(
                ALifeApplication.instance.getApplicationContext(), APP_ID);
        api.registerApp(APP_ID);
        return api;
    }
    /**
     * 拉起小程序，未安装微信时提示
     */

    public void launchMiniProgram(Context context, String gh_id, String path) {
        // Checks for the client before building any request, so when WeChat is missing the user
        // sees a toast and nothing is sent.
        if (!WechatLauncher.INSTANCE.isWechatInstalled()) {
            ToastUtils.INSTANCE.showShortRes(R.string.str_on_install_wx);
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // Empty or null values leave the request field unset, so the SDK defaults apply.
        if (!TextUtils.isEmpty(gh_id)) {
            req.userName = gh_id; // 填小程序原始id
        }
        if (!TextUtils.isEmpty(path)) {
            req.path = path; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页,对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        }

        req.miniprogramType = getMiniProgramType(); // 可选打开 开发版，体验版和正式版

        var api = createApi();
        api.sendReq(req);
    }

    /**
     * 分享到小程序，缩略图为传入的Bitmap
     */
    public void shareMiniProgramWithBitmap(String gh_id, String path, Bitmap image,
                                  String title, String description) {
        // A card is built from the mini-program object with the caller's title and description,
        // and a compressed thumbnail is added below.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = getMiniProgramType(); // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = gh_id; // 小程序原始id
        miniProgramObj.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = description;
        // With a null image nothing is sent, and the call ends silently.
        if (null != image) {
            // The thumbnail bytes are produced with a size limit of 128 before the bitmap is
            // recycled.
            msg.thumbData = BitmapUtils.Companion.compressToSizeLimit(image, 128);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = generateTransaction();
            req.message = msg;
            // Always shares to a chat session; shareImage is the only method that lets the caller
            // choose the scene.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            var api = createApi();
            api.sendReq(req);
            image.recycle();
        }

    }

    /**
     * 分享到小程序，缩略图从图片文件读取
     */
    public void shareMiniProgramWithFile(String gh_id, String path, String imagePath,
                                   String title, String description) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = getMiniProgramType(); // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = gh_id; // 小程序原始id
        miniProgramObj.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = description;
        // decodeFile returns null when the file is missing or can't be decoded, and in that case
        // no share is sent.
        Bitmap shareCompressBitmap = BitmapFactory.decodeFile(imagePath);

        if (null != shareCompressBitmap) {
            msg.thumbData = BitmapUtils.Companion.toJpegBytes(shareCompressBitmap, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = generateTransaction();;
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            var api = createApi();
            api.sendReq(req);
            shareCompressBitmap.recycle();
        }
    }

    /**
     * 分享图片
     */
    public void shareImage(Bitmap bitmap, int scope) {
        // The image object and the thumbnail are both built from the bitmap before it is recycled,
        // because a recycled bitmap can no longer be read.
        WXImageObject imgobj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgobj;

        //设置缩略图
        msg.thumbData = BitmapUtils.Companion.compressToSizeLimit(bitmap, 128);
        bitmap.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction();
        req.message = msg;
        // The caller's scope is passed through as the scene unchanged, for example
        // SendMessageToWX.Req.WXSceneSession for a chat.
        req.scene = scope;
        var api = createApi();
        api.sendReq(req);
    }
    /**
     * Always returns the release type, so launches and shares never open a development or trial
     * build.
     */
    public int getMiniProgramType() {
        return WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
    }
}
