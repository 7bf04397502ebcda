/*
 * Lays out a TextView's text with its own paint, spacing, padding and ellipsizing to count lines
 * before the view is drawn. getLineCountLimited subtracts the compound paddings from a measured
 * width, builds a StaticLayout with the builder on API 23+ and the old constructor below that, and
 * caps the result at the view's maxLines.
 */
package app.util2;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

/**
 * 按TextView的属性生成StaticLayout并计算行数
 */

public class TextLayoutUtil {
    /**
     * The old constructor takes only alignment, spacing, padding and ellipsizing, so break
     * strategy, hyphenation and max lines are not applied on this path.
     */
    public static StaticLayout createStaticLayout(TextView mTextView, int width) {
        CharSequence text = mTextView.getText();
        return new StaticLayout(
                text, /*text*/
                0, /*start*/
                text.length(), /*end*/
                mTextView.getPaint(),  /*paint*/
                width, /*text width*/
                Layout.Alignment.ALIGN_NORMAL, /*align*/
                mTextView.getLineSpacingMultiplier(), /*lineSpacingMult*/
                mTextView.getLineSpacingExtra(), /*lineSpacingAdd*/
                mTextView.getIncludeFontPadding(), /*includepad*/
                mTextView.getEllipsize(), /*ellipsize*/
                width /*ellipsizedWidth*/);
    }

    @RequiresApi(23)
    public static StaticLayout createStaticLayoutApi23(TextView mTextView, int width) {
        CharSequence text = mTextView.getText();
        StaticLayout.Builder builder = StaticLayout.
                Builder.obtain(text, 0, text.length()
                , mTextView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(mTextView.getLineSpacingExtra(), mTextView.getLineSpacingMultiplier())
                .setIncludePad(mTextView.getIncludeFontPadding())
                .setBreakStrategy(mTextView.getBreakStrategy())
                .setHyphenationFrequency(mTextView.getHyphenationFrequency())
                .setMaxLines(mTextView.getMaxLines() == -1 ? Integer.MAX_VALUE : mTextView.getMaxLines());
        // Justification mode is only available from API 26 on, so older devices use the default.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setJustificationMode(mTextView.getJustificationMode());
        }
        // Ellipsizing is copied only for views without a key listener, which leaves editable text
        // unellipsized.
        if (mTextView.getEllipsize() != null && mTextView.getKeyListener() == null) {
            builder.setEllipsize(mTextView.getEllipsize()).setEllipsizedWidth(width);
        }
        return builder.build();
    }
    public static int getLineCountLimited(TextView textView, int measuredWidth){
        // The layout width is the content width; for example, a measured width of 300 with
        // compound paddings of 20 and 20 gives 260.
        int availableWidth = measuredWidth - textView.getCompoundPaddingLeft()
                - textView.getCompoundPaddingRight();

        StaticLayout staticLayout;
        if (Build.VERSION.SDK_INT >= 23) {
            staticLayout = TextLayoutUtil.createStaticLayoutApi23(textView, availableWidth);
        } else {
            staticLayout = TextLayoutUtil.createStaticLayout(textView, availableWidth);
        }
        int lineCount = staticLayout.getLineCount();
        int maxLines = textView.getMaxLines();
        // With -1 or a limit above the laid-out count, that count is returned; otherwise the limit
        // is. For example 5 lines with maxLines 3 gives 3.
        if (maxLines == -1 || maxLines > lineCount) return lineCount;
        return maxLines;
    }

}
