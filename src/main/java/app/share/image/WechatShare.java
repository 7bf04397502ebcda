/*
 * Sends content to WeChat through its open SDK: link cards, mini-program cards, and images to a
 * chat or to Moments. Each public entry point reads a ShareContent, fills a WXMediaMessage with a
 * media object and a JPEG thumbnail, and hands a SendMessageToWX.Req to an IWXAPI that createApi
 * builds and registers for every send. Several images for Moments are not sent; they are saved to
 * the device, and a dialog offers to open WeChat so the user can post them by hand. Results go
 * back through the content's callback with a WX_PY or WX_PYQ channel.
 */
package app.share.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torrerex.share.R;
import com.torrerex.share.channel.ShareChannelEnum;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.share.ShareConfig;
import share.model.ShareContent;
import app.share.util.FileUtils2;
import app.util2.BitmapUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class WechatShare {
    /**
     * App id used to create and register the SDK API on each send; a null or empty constructor
     * argument falls back to the id from ShareConfig.
     */
    public String appId;
    /**
     * Mini-program version sent by shareMiniProgram; it stays 0 unless setMiniProgramType changes
     * it before that call.
     */
    public int miniProgramType = 0;

    public WechatShare(String appId) {
        if(TextUtils.isEmpty(appId)){
            this.appId = ShareConfig.instance.getAppId();
        }else{
            this.appId = appId;
        }
    }

    /**
     * A new API object is created and registered for every request, so nothing is cached between
     * shares and a changed appId takes effect on the next send.
     */
    private IWXAPI createApi() {
        IWXAPI api = WXAPIFactory.createWXAPI(ShareConfig.instance.getApplication(), appId);
        api.registerApp(appId);
        return api;
    }

    /**
     * Re-encodes the bitmap as JPEG, lowering quality by 10 until the bytes fit in 32768 or
     * quality reaches 10. Example: if quality 100 gives 50000 bytes, 90 gives 40000 and 80 gives
     * 30000, it tries 100, 90 and 80 and returns the 30000 bytes. It returns null for a null
     * bitmap or when even quality 10 is too big. The bitmap is recycled only on success, so after
     * a null result the caller can still use it.
     */
    private byte[] compressThumbnail(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // The reset empties the stream before each retry, so the size check sees only the latest
        // encoding.
        while (baos.toByteArray().length > 32768 && options != 10) {
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        if (baos.toByteArray().length > 32768) {
            return null;
        }
        byte[] thumbData = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        bitmap.recycle();
        return thumbData;
    }


    /**
     * Shows a dialog that fills the screen over a transparent background. Its open button
     * dismisses it and launches WeChat, while cancel or a touch outside only dismisses it.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showSaveDialog(final FragmentActivity activity) {
        final Dialog dialog = new Dialog(activity);
        View exitView = LayoutInflater.from(activity).inflate(R.layout.dialog_save_pic, null);
        dialog.setContentView(exitView);
        exitView.findViewById(R.id.tvCancel).setOnClickListener(view -> {
            dialog.dismiss();
        });
        exitView.findViewById(R.id.tvOpenWx).setOnClickListener(view -> {
            dialog.dismiss();
            openWeChat(activity);
        });
        Window dialogWindow = dialog.getWindow();

        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // On Android 11 and above the dialog window also hides the status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            dialog.getWindow()
                    .addFlags(WindowManager
                            .LayoutParams.FLAG_FULLSCREEN);
        }
        DisplayMetrics d = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸
        // Stretches the dialog window to the full screen width and height; this runs after show.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Starts WeChat's launcher activity by explicit component in a new task; startActivity throws
     * ActivityNotFoundException if that package is not installed.
     */
    public static void openWeChat( Activity context) {
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        context.startActivity(intent);
    }

    /**
     * Shares one local image file. WeChat gets a FileProvider content URI rather than the raw
     * path, and its package is granted read permission. imagePath must lie under a root that the
     * package's ".provider" authority covers, or getUriForFile throws IllegalArgumentException.
     * The thumbnail is the compressed full image when it fits in 32768 bytes, otherwise a 150×150
     * scaled copy.
     */
    private void shareImage(int scene, String imagePath) {
        File shareFile = new File(imagePath);

        Uri imageUri = FileProvider.getUriForFile(ShareConfig.instance.getApplication(),
                ShareConfig.instance.getApplication().getPackageName() + ".provider", shareFile);
        ShareConfig.instance.getApplication().grantUriPermission("com.tencent.mm", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(imageUri.toString());
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The message title is the channel string from ShareConfig, not a field of the content.
        msg.title = ShareConfig.instance.getChannel();

        Bitmap bmp = BitmapFactory.decodeFile(imagePath);
        byte[] bytes = compressThumbnail(bmp);
        // Null means either the file could not be decoded (bmp is null) or the image stayed over
        // the limit; only the second case gets a fallback thumbnail, and the first sends none.
        if (bytes == null) {
            if (bmp != null) {
                Bitmap thumb = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                bmp.recycle();
                msg.thumbData = BitmapUtils.toJpegBytes(thumb, true);
            }
        } else {
            msg.thumbData = bytes;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond timestamp suffix gives each request its own transaction string.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        IWXAPI api = createApi();
        api.sendReq(req);
    }

    /**
     * Sends an already built message under a "webpage"-prefixed transaction; shareWebpage is its
     * caller here.
     */
    private void sendMessage(WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        IWXAPI api = createApi();
        api.sendReq(req);
    }

    public void setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    /**
     * Shares a link card. With a non-empty first image path, Glide loads the thumbnail
     * asynchronously and onResourceReady sends the request; a GIF shows a toast and sends nothing.
     * With no image, the app launcher icon scaled to 150×150 becomes the thumbnail and the request
     * is sent at once.
     */
    @SuppressLint("CheckResult")
    public void shareWebpage(ShareContent content, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = content.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = content.getTitle();
        msg.description = content.description;
        if (content.getImagePaths() != null && content.getImagePaths().size() >= 1 && !TextUtils.isEmpty(content.getImagePaths().get(0))) {
            Glide.with(content.getActivity())
                    .load(content.getImagePaths().get(0))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (resource instanceof GifDrawable) {
                                Toast.makeText(content.getActivity(), "分享异常", Toast.LENGTH_LONG).show();
                                return;
                            }

                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            // The thumbnail is fixed at 150×150 whatever the source aspect ratio,
                            // so non-square images are stretched.
                            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, 150, true));
                            sendMessage(msg, scene);
                        }
                    });
        } else {
            Bitmap bmp = BitmapFactory.decodeResource(ShareConfig.instance.getApplication().getResources(), R.mipmap.ic_launcher);
            Bitmap thumb = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            bmp.recycle();
            msg.thumbData = BitmapUtils.toJpegBytes(thumb, true);
            sendMessage(msg, scene);
        }
        // The success callback is called here in both branches, before the asynchronous Glide load
        // has delivered. The channel follows the scene: Moments gives WX_PYQ, and any other scene
        // gives WX_PY.
        if (scene == SendMessageToWX.Req.WXSceneTimeline) {
            content.callback.onSuccess(ShareChannelEnum.WX_PYQ);
        } else {
            content.callback.onSuccess(ShareChannelEnum.WX_PY);
        }
    }


    /**
     * Sends a mini-program card, always to a chat session. The thumbnail is the whole decoded
     * image at thumbPath, encoded as JPEG without the size reduction that shareImage applies. A
     * path that does not decode leaves the thumbnail out.
     */
    public void shareMiniProgram(ShareContent content) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = miniProgramType;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = content.getUserName();     // 小程序原始id
        miniProgramObj.path = content.getPath();            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        msg.title = content.getTitle();       // 小程序消息title
        msg.description = content.description;               // 小程序消息desc

        Bitmap bitmap = BitmapFactory.decodeFile(content.getThumbPath());
        if (bitmap != null) {
            msg.thumbData = BitmapUtils.toJpegBytes(bitmap, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
        IWXAPI api = createApi();
        api.sendReq(req);
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * More than one path goes to WeChatShare's multi-image share with WX_PY; otherwise one image
     * goes to a chat through shareImage. A non-empty imageUrl wins over the first path and is
     * opened as a local file, so it must be a file path. With neither, the callback gets a WX_PY
     * failure and a toast appears.
     */
    public void shareImagesToFriends(ShareContent content) {
        if (content.imagePaths.size() > 1) {
            new WeChatShare(content.getActivity(), content.getCallback())
                    .shareImages(ShareChannelEnum.WX_PY, content.imagePaths, "HHHHHHHHHHHHH");
        }else{
            if (TextUtils.isEmpty(content.getImageUrl()) && content.imagePaths.size() <= 0) {
                content.callback.onFailure(ShareChannelEnum.WX_PY);
                Toast.makeText(content.getActivity(), "没有分享的图片", Toast.LENGTH_SHORT).show();
                return;
            }
            shareImage(SendMessageToWX.Req.WXSceneSession, TextUtils.isEmpty(content.getImageUrl()) ? content.imagePaths.get(0) : content.getImageUrl());
            // Success is reported as soon as shareImage returns.
            content.callback.onSuccess(ShareChannelEnum.WX_PY);
        }
    }

    /**
     * Posts to Moments. A single image is sent directly unless saveLocal is set. Several images,
     * or one with saveLocal, are written to the device, and the save dialog asks the user to open
     * WeChat. Any non-empty list reports WX_PYQ success, including the dialog paths where nothing
     * was sent. A missing or destroyed activity, or an empty list, reports failure.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void shareImagesToMoments(ShareContent content) {
        // The dialog needs a live activity window; checking first means a destroyed host only gets
        // the failure callback and no file work is done.
        if (content.getActivity() == null || content.getActivity().isDestroyed()) {
            content.callback.onFailure(ShareChannelEnum.WX_PYQ);
            return; // 弹框时如果Activity已经finish，则不处理
        }
        if (content.imagePaths.size() >= 1) {
            if (content.imagePaths.size() > 1) {
                FileUtils2.instance.saveImages(content.imagePaths);
                showSaveDialog(content.getActivity());
            } else {
                if (content.saveLocal) {
                    // The copy goes to the camera directory under a name built from nanoTime, so
                    // saving the same image twice does not overwrite the earlier copy.
                    FileUtils2.instance.copyFile(content.imagePaths.get(0), FileUtils2.instance.getCameraDir() + System.nanoTime() + ".jpg", true);
                    showSaveDialog(content.getActivity());
                } else {
                    shareImage(SendMessageToWX.Req.WXSceneTimeline, content.imagePaths.get(0));
                }
            }
            content.callback.onSuccess(ShareChannelEnum.WX_PYQ);
        } else {
            content.callback.onFailure(ShareChannelEnum.WX_PYQ);
        }
    }
}
