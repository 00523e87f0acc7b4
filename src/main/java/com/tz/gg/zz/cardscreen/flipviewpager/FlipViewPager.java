package com.tz.gg.zz.cardscreen.flipviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import core.common.base.app.util.log.Logger;
import shared.strings.StringDecoder;

public class FlipViewPager extends ViewPager implements ViewPager.PageTransformer {
    public AutoPlayRunnable autoPlayRunnable;
    public int pageMargin;
    public boolean animationEnabled = true;
    public float lastOffset = 0f;
    public boolean fadeEnabled = false;
    public float fadeFactor = 0.5f;

    public boolean autoPlay = true;
    public long autoPlayInterval = 6000;



    public FlipViewPager(Context context) {
        this(context, null);
    }

    public FlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        setClipChildren(false);
        setOverScrollMode(OVER_SCROLL_NEVER);

        // 正序绘制，使用硬件层
        setPageTransformer(false, this);

        setOffscreenPageLimit(4);

        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        pageMargin = margin;
        setPadding(margin, margin, margin, margin);
        this.addOnPageChangeListener(new PageChangeListener());

        this.postDelayed(this.autoPlayRunnable = new AutoPlayRunnable(), autoPlayInterval);

        try {
            Field e = ViewPager.class.getDeclaredField(StringDecoder.decode(new byte[]{}, 223));
            e.setAccessible(true);
            FlipScroller scroller = new FlipScroller(context, new LinearInterpolator());
            scroller.duration = 500;
            e.set(this, scroller);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int getItemCount() {
        return null == getAdapter() ? 0 : getAdapter().getCount();
    }

    @Override
    public void transformPage(View view, float position) {
        if (pageMargin <= 0 || !animationEnabled) {
            return;
        }

        int padding = pageMargin / 3;
        view.setPadding(padding, padding, padding, padding);


        // 捕捉开始位置
        if (0 == lastOffset && position > 0 && position < 1) {
            lastOffset = (position);
        }

        // 当前位置
        final float boxed = position - lastOffset;
        // 当前偏移
        float offset = Math.abs(boxed);
        if (boxed <= -1f || boxed >= 1f) {
            if (fadeEnabled) {
                view.setAlpha(fadeFactor);
            }

        } else if (0 == boxed) {
            view.setScaleX(lastOffset + 1f);
            view.setScaleY(lastOffset + 1f);
            view.setAlpha(1f);
        } else {
            // 滚动
            view.setScaleX(lastOffset * (1 - offset) + 1f);
            view.setScaleY(lastOffset * (1 - offset) + 1f);
            if (fadeEnabled) {
                float alpha = fadeFactor;
                if ((1 - offset) > alpha) {
                    alpha = (1 - offset);
                }
                view.setAlpha(alpha);
            }

        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.removeCallbacks(this.autoPlayRunnable);
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    public void setFadeFactor(float fadeFactor) {
        this.fadeFactor = fadeFactor;
    }

    @Override
    public void setPageMargin(int marginPixels) {
        pageMargin = marginPixels;
        setPadding(marginPixels, marginPixels, marginPixels, marginPixels);
    }

    public class AutoPlayRunnable implements Runnable {
        @Override
        public void run() {
            Logger.log(StringDecoder.decode(new byte[]{}, 74));

            if (autoPlay) {
                int childCount = getItemCount();
                if (childCount == 0) {
                    postDelayed(autoPlayRunnable, autoPlayInterval);
                } else {
                    int current = (getCurrentItem() + 1) % childCount;
                    setCurrentItem(current);
                    postDelayed(autoPlayRunnable, autoPlayInterval);
                }

            }
        }
    }

    public class PageChangeListener implements OnPageChangeListener {

        public PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position == 1) {
                setClipToPadding(false);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public class FlipScroller extends Scroller {
        public int duration = 250;

        public FlipScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int dration) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
