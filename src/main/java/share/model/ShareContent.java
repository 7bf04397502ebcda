/*
 * Holds everything WechatShare reads for each kind of share: link fields, mini-program fields, an
 * image URL, and the saveLocal flag, on top of the activity, callback and image list from
 * ShareParams. The with and set builder methods return this, so a caller can build one object in a
 * single expression before passing it to a share method.
 */
package share.model;

import app.share.callback.ShareCallback;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public class ShareContent extends ShareParams {
    /**
     * Hides ShareParams.title. getTitle and setTitle use this field, while the inherited withTitle
     * writes the superclass field, which getTitle never reads.
     */
    public String title;
    public String url;
    public String userName;
    public String description;
    public String path;
    public String thumbPath;
    /**
     * Read by shareImagesToFriends as a local file path that takes precedence over the first entry
     * of imagePaths.
     */
    public String imageUrl;
    public String thumbUrl;
    /**
     * In shareImagesToMoments, a single image is saved to the camera directory and the save dialog
     * is shown, instead of the image being sent directly.
     */
    public boolean saveLocal;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The activity argument is not stored; set it with withActivity or setActivity.
     */
    public ShareContent setAll(FragmentActivity activity, String url, String thumbUrl, String title, String description) {
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.title = title;
        this.description = description;
        return this;
    }

    /**
     * Only the first saveLocal value is used; calling with none leaves the current flag unchanged.
     */
    public ShareContent withImageUrl(String imageUrl, boolean... saveLocal) {
        this.imageUrl = imageUrl;
        if (saveLocal != null && saveLocal.length > 0)
            this.saveLocal = saveLocal[0];
        return this;
    }

    public ShareContent withSaveLocal(boolean saveLocal) {
        this.saveLocal = saveLocal;
        return this;
    }

    /**
     * Has the same effect as withImageUrl.
     */
    public ShareContent withImageUrlOption(String imageUrl, boolean... saveLocal) {
        this.imageUrl = imageUrl;
        if (saveLocal != null && saveLocal.length > 0)
            this.saveLocal = saveLocal[0];
        return this;
    }

    /**
     * Replaces the whole list rather than appending to it; the first saveLocal value, if given, is
     * applied as in withImageUrl.
     */
    public ShareContent withImagePaths(ArrayList<String> imagePaths, boolean... saveLocal) {
        this.imagePaths = imagePaths;
        if (saveLocal != null && saveLocal.length > 0)
            this.saveLocal = saveLocal[0];
        return this;
    }

    @Override
    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    /**
     * Only the first callback is kept, and passing none keeps the existing one.
     */
    public ShareContent setWebpage(String url, String thumbUrl, String title, String description, ShareCallback... callback) {
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.title = title;
        this.description = description;
        if (callback != null && callback.length > 0) {
            this.callback = callback[0];
        }
        return this;
    }

    public ShareContent setMiniProgram(String title, String description, String userName, String path, String thumbPath) {
        this.title = title;
        this.description = description;
        this.userName = userName;
        this.path = path;
        this.thumbPath = thumbPath;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getPath() {
        return path;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ShareCallback getCallback() {
        return callback;
    }

    /**
     * 分享标题
     */
    public String getTitle() {
        return title;
    }


    public String getUrl() {
        return url;
    }

    /**
     * 原始ID，跳转小程序时需要用到的参数
     */
    public String getUserName() {
        return userName;
    }

    public boolean isSaveLocal() {
        return saveLocal;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Sets the same five fields as setMiniProgram but takes userName and path first; mixing up the
     * two parameter orders swaps the values.
     */
    public ShareContent withMiniProgram(String userName, String path, String title, String thumbPath, String description) {
        this.userName = userName;
        this.path = path;
        this.title = title;
        this.thumbPath = thumbPath;
        this.description = description;
        return this;
    }

    public void setSaveLocal(boolean saveLocal) {
        this.saveLocal = saveLocal;
    }
}
