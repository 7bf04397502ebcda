/*
 * Clickable text span for the privacy policy link: a tap opens
 * PrivacyPolicyDialog.PRIVACY_POLICY_URL in X5WebviewActivity, and drawing keeps the default link
 * styling but sets its own text color.
 */
package app.store;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.privacy.PrivacyPolicyDialog;
import com.torrerex.module_webview.X5WebviewActivity;
import com.torrerex.modules_authorize.permission.permission.PermissionUtils;

public class PrivacyLinkSpan extends ClickableSpan {

    public final PermissionUtils utils;
    public final FragmentActivity activity;

    public PrivacyLinkSpan(PermissionUtils utils, final FragmentActivity activity) {
        this.utils = utils;
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        X5WebviewActivity.start(activity, PrivacyPolicyDialog.PRIVACY_POLICY_URL, false);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Calling super first applies the standard link color and underline; the color set
        // afterwards replaces only the color, so the underline stays.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#AC1B1B"));
    }
}
