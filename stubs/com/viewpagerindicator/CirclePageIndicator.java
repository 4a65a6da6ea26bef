// Stand-in for the product's own copy of CirclePageIndicator.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View {
    private Paint paint = new Paint();
    private ViewPager viewPager;
    private int mExtraSpacing;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmExtraSpacing(int mExtraSpacing) {
        this.mExtraSpacing = mExtraSpacing;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.getViewTreeObserver().addOnScrollChangedListener(this::invalidate);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null) return;
        int r = getHeight() / 4;
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            paint.setStyle(i == viewPager.getCurrentItem() ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(r * 2 + i * (r * 3 + mExtraSpacing), r * 2, r, paint);
        }
    }
}
