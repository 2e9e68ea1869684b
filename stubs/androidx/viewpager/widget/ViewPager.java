// Stand-in for AndroidX ViewPager: shows only the current page, no swiping.
package androidx.viewpager.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the current page exists. setAdapter and setCurrentItem destroy the old page through the
 * adapter and instantiate only the new one. There are no neighbouring pages, no swiping, and no
 * startUpdate, finishUpdate or setPrimaryItem calls. Listeners hear of the change from a
 * main-looper post: onPageSelected only after setCurrentItem, then onPageScrolled.
 * onPageScrollStateChanged is never called.
 */
public class ViewPager extends ViewGroup {

    /** The page change listeners (null until the app makes the list). */
    public List<OnPageChangeListener> mOnPageChangeListeners;

    private PagerAdapter adapter;
    private int currentItem;
    private Object currentPage;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        destroyPage();
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null && adapter.getCount() > 0) {
            showPage(0, false);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem && currentPage != null) {
            return;
        }
        destroyPage();
        showPage(item, true);
    }

    private void destroyPage() {
        if (adapter != null && currentPage != null) {
            adapter.destroyItem(this, currentItem, currentPage);
        }
        currentPage = null;
    }

    // The listeners hear of the new page from the main looper, as after the real pager's layout pass.
    private void showPage(final int item, final boolean selected) {
        currentItem = item;
        currentPage = adapter.instantiateItem(this, item);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mOnPageChangeListeners == null) {
                    return;
                }
                for (OnPageChangeListener listener : new ArrayList<>(mOnPageChangeListeners)) {
                    if (selected) {
                        listener.onPageSelected(item);
                    }
                    listener.onPageScrolled(item, 0f, 0);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int childHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }
}
