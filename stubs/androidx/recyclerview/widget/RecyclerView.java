// Stand-in for AndroidX RecyclerView: binds every position at once, no scrolling or recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates and binds a holder for every item, not just the visible ones, and recycles nothing.
 * setAdapter and notifyDataSetChanged post one rebuild to the main looper, so several calls in a
 * row rebuild only once. Each rebuild removes all children and binds positions 0 to count-1
 * afresh. The view itself measures and lays out its children as a vertical grid. It uses the
 * layout manager's span count as equal columns, or one column if there is none. Each row is as
 * tall as its tallest item. The view cannot scroll, and setIsRecyclable has no effect.
 */
public class RecyclerView extends ViewGroup {

    private LayoutManager layoutManager;
    private Adapter<?> adapter;
    private boolean fillPosted;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerViews.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerViews.add(this);
        }
        scheduleFill();
    }

    // Like the real view, the holders are made in a later pass, so several changes in a row bind once.
    void scheduleFill() {
        if (fillPosted) {
            return;
        }
        fillPosted = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fillPosted = false;
                removeAllViews();
                if (adapter != null) {
                    fill(adapter);
                }
            }
        });
    }

    private <VH extends ViewHolder> void fill(Adapter<VH> adapter) {
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            VH holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    private int spanCount() {
        return layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int spans = spanCount();
        int columnWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / spans);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                    child.getLayoutParams().height);
            child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY), childHeightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (index % spans == spans - 1 || index == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int spans = spanCount();
        int columnWidth = Math.max(0, (right - left - getPaddingLeft() - getPaddingRight()) / spans);
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int x = getPaddingLeft() + (index % spans) * columnWidth;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (index % spans == spans - 1) {
                y += rowHeight;
                rowHeight = 0;
            }
        }
    }

    /** The layout-manager base (name free in the app); this stand-in only asks it for columns. */
    public abstract static class LayoutManager {
        int spanCount() {
            return 1;
        }
    }

    /** Adapter: the app overrides count, view type, create and bind. */
    public abstract static class Adapter<VH extends ViewHolder> {

        final List<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) {
                recyclerView.scheduleFill();
            }
        }
    }

    /** ViewHolder. */
    public abstract static class ViewHolder {

        final View itemView;
        private boolean recyclable = true;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final void setIsRecyclable(boolean recyclable) {
            this.recyclable = recyclable;
        }
    }
}
