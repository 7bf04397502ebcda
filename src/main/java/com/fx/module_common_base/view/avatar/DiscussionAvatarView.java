/*
 * Shows a row of circular avatars that overlap by a set ratio, holding at most maxCount of them.
 * addAvatarWithCallback puts a new avatar at the newest end. Once the row is full, it drops the
 * avatar at the oldest end, either at once or through a 1000 ms ValueAnimator. During that
 * animation onLayout reads the animator's offset to slide the row while the two views cross-fade.
 * onMeasure forces every child to a square of twice avatarSize and sizes the row from the first
 * maxCount children. onLayout walks the children in display order, so lastComplete decides which
 * index ends up leftmost.
 */
package com.fx.module_common_base.view.avatar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fx.module_common_base.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.base.common.image.loader.AvatarAnimationListener;
import app.base.common.image.loader.ImageLoader;
import app.paging.DensityUtils;

import java.util.ArrayList;

public class DiscussionAvatarView extends ViewGroup {
    /**
     * Row capacity; addAvatarWithCallback does nothing while it is zero or less, and setAvatars
     * resets it to the list size.
     */
    public int maxCount;
    /**
     * Half the side length in pixels, since onMeasure makes every child a square twice this value.
     */
    public int avatarSize;
    /**
     * Fraction of an avatar's width by which each following avatar advances, so 0.5 leaves half of
     * each avatar covered by the next.
     */
    public float spaceRatio;
    public Context context;
    /**
     * True: new avatars go at the highest index and the one at index 0 is dropped. False: new
     * avatars go at index 0, the highest index is dropped, and layout reads indices backwards.
     */
    public boolean lastComplete;
    public boolean showAnimation;
    public LayoutInflater inflater;
    public ValueAnimator animator;
    /**
     * Pixels by which the whole row is shifted left during the drop animation; zero at rest.
     */
    public int animOffset;
    /**
     * Listener of the latest add call; the animation callbacks read this field, not the argument
     * of the call that started them.
     */
    public AvatarAnimationListener callback;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DiscussionAvatarView);
        if (array != null) {
            // The radius attribute is a dp value, 13 by default, converted to pixels below; at
            // density 2 that is 26 px, giving a 52 px avatar.
            int radius = array.getInteger(R.styleable.DiscussionAvatarView_radius, 13);
            spaceRatio = array.getFloat(R.styleable.DiscussionAvatarView_space, 0.5f);
            maxCount = array.getInteger(R.styleable.DiscussionAvatarView_maxCount, 6);
            lastComplete = array.getBoolean(R.styleable.DiscussionAvatarView_isLastComplete, true);
            showAnimation = array.getBoolean(R.styleable.DiscussionAvatarView_isShowAnimation, true);
            avatarSize = DensityUtils.Companion.dpToPx(context, radius);
            array.recycle();
        }
    }

    public void addAvatar(String icon) {
        addAvatarWithCallback(icon, null);

    }

    public void addAvatarWithCallback(String icon, final AvatarAnimationListener callback) {
        // Stored before the guards, so a call that returns early still replaces the previous
        // listener.
        this.callback = callback;
        if (maxCount <= 0) {
            return;
        }
        if (TextUtils.isEmpty(icon)) {
            return;
        }
        // Cancelling also fires onAnimationEnd of the running animation, which removes the view it
        // was dropping, so the count read next already excludes it.
        if (animator != null) {
            animator.cancel();
        }
        // Count before the new view is added; reaching maxCount here means this add leaves one
        // view too many.
        int count = getChildCount();
        final ImageView imageView = (ImageView) inflater.inflate(R.layout.avatar, this, false);
        ImageLoader.loadImage(context, 1, icon, imageView);
        if (lastComplete) {
            addView(imageView);
        } else {
            addView(imageView, 0);
        }
        if (count >= maxCount) {
            if (showAnimation) {
                count = getChildCount();
                // The view to be dropped sits at the oldest end; its measured width sets the slide
                // distance, as it was measured in an earlier pass.
                final View previousView = lastComplete ? getChildAt(0) : getChildAt(count - 1);
                // Slides by one step of the row: with a 52 px avatar and ratio 0.5 the offset runs
                // from 0 to 26 px.
                animator = ValueAnimator.ofInt(0, (int) (previousView.getMeasuredWidth() * spaceRatio));
                animator.setDuration(1000);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        animOffset = (Integer) animator.getAnimatedValue();
                        long duration = animator.getDuration();
                        float curDur = animator.getCurrentPlayTime();
                        // Elapsed share of the 1000 ms, used to fade the new view in and the
                        // dropped view out in step.
                        float fraction = curDur / duration;
                        imageView.setAlpha(fraction);
                        previousView.setAlpha(1 - fraction);
                        // Relayout on every frame so onLayout applies the new offset.
                        requestLayout();
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        // Offset and opacity are reset before the dropped view is removed, so the
                        // remaining row settles unshifted and fully opaque.
                        animOffset = 0;
                        int cout = getChildCount();
                        for (int i = 0; i < cout; i++) {
                            getChildAt(i).setAlpha(1f);
                        }
                        if (lastComplete) {
                            removeViewAt(0);
                        } else {
                            removeViewAt(cout - 1);
                        }
                        if (DiscussionAvatarView.this.callback != null) {
                            DiscussionAvatarView.this.callback.onAnimationEnd();
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (DiscussionAvatarView.this.callback != null) {
                            DiscussionAvatarView.this.callback.onAnimationStart();
                        }
                    }
                });
                animator.start();
            } else {
                // Without animation the surplus view is removed straight away.
                animOffset = 0;
                if (lastComplete) {
                    removeViewAt(0);
                } else {
                    removeViewAt(getChildCount() - 1);
                }
            }
        }
    }


    /**
     * Replaces all avatars and sets maxCount to the list size, so each later addAvatar drops one
     * to keep that count; a null list changes nothing, and an empty one clears the row and makes
     * later adds do nothing.
     */
    public void setAvatars(ArrayList<String> avatars) {
        if (avatars == null) {
            return;
        }
        removeAllViews();
        maxCount = avatars.size();
        for (int i = 0; i < maxCount; i++) {
            CircleImageView imageView = (CircleImageView) inflater.inflate(R.layout.avatar, this, false);
            if (lastComplete) {
                ImageLoader.loadImage(context, 1, avatars.get(i), imageView);
            } else {
                // With lastComplete false the layout reads indices backwards, so URLs are loaded
                // in reverse: with three URLs child 2 gets the first one, which still shows
                // leftmost.
                ImageLoader.loadImage(context, 1, avatars.get(maxCount - i - 1), imageView);
            }
            addView(imageView);
        }

    }

    @Override
    public void onLayout(boolean b, int i, int i1, int i2, int i3) {
        int count = getChildCount();
        // Children start shifted left by animOffset, so during the animation the dropped avatar
        // slides out past the left edge.
        int start = -animOffset;
        int end = -animOffset;
        for (int z = 0; z < count; z++) {
            View child = null;
            if (lastComplete) {
                child = getChildAt(z);
            } else {
                child = getChildAt(count - z - 1);
            }
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            // The first avatar takes its full width and each next one adds only width times
            // spaceRatio: with 52 px and 0.5, children span 0 to 52, 26 to 78 and 52 to 104.
            if (z == 0) {
                end = end + cWidth;
            } else {
                end = (int) (end + cWidth * spaceRatio);
            }
            child.layout(start, 0, end, cHeight);
            start = (int) (start + cWidth * spaceRatio);

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        for (int z = 0; z < count; z++) {
            View child = getChildAt(z);
            LayoutParams params = child.getLayoutParams();
            // Every child is forced to a square of twice avatarSize, whatever its layout file
            // says.
            params.height = avatarSize * 2;
            params.width = avatarSize * 2;
            child.setLayoutParams(params);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            // Only the first maxCount children count towards width, so the extra view present
            // during the drop animation doesn't widen the row: 6 avatars of 52 px at 0.5 give 52 +
            // 5 × 26 = 182 px.
            if (z < maxCount) {
                if (z == 0) {
                    width = width + cWidth;
                } else {
                    width = (int) (width + cWidth * spaceRatio);
                }
            }
            height = Math.max(height, cHeight);

        }
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width, heightMode == MeasureSpec.EXACTLY ? heightSize : height);

    }

    /**
     * Lowering the limit drops surplus avatars from the oldest end at once; raising it removes
     * nothing.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        int count = getChildCount();
        if (count > this.maxCount) {
            for (int y = 0; y < count - this.maxCount; y++) {
                if (lastComplete) {
                    removeViewAt(0);
                } else {
                    removeViewAt(getChildCount() - 1);
                }

            }
        }

    }
}
