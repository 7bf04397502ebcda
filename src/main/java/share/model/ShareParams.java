/*
 * Base share data: the host activity, result callback, title and image path list, with
 * withActivity and withTitle returning this as ShareParams for chaining.
 */
package share.model;

import app.share.callback.ShareCallback;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public class ShareParams {

    public FragmentActivity activity;
    public String title;
    public ShareCallback callback;
    /**
     * The share methods call size() on this list directly, so it starts as an empty list rather
     * than null.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();

    public FragmentActivity getActivity() {
        return activity;
    }

    public ArrayList<String> getImagePaths() {
        return imagePaths;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public ShareParams withTitle(String title) {
        this.title = title;
        return this;
    }

    public void setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public ShareParams withActivity(FragmentActivity activity) {
        this.activity = activity;
        return this;
    }
}
