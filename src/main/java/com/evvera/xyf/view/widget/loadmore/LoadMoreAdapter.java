/*
 * Base RecyclerView adapter that appends one footer row after the subclass's data rows and uses it
 * to drive loading more data. Subclasses supply the data count, item types, holders and binding;
 * the footer uses view type 210834 and the item_load_more layout. When RecyclerView asks for the
 * footer's view type, onLoadMore may be requested. The subclass then calls finishLoadMore,
 * setLoadMoreCompleted or resetLoadMore, which set the show and completed flags and push them to
 * the footer binding, either directly on the main thread or through a posted LoadMoreNotifier.
 */
package com.evvera.xyf.view.widget.loadmore;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.ItemLoadMoreBinding;

public abstract class LoadMoreAdapter<V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {

    /**
     * When null, getItemViewType decides whether to load from the footer position alone.
     */
    public RecyclerView.LayoutManager layoutManager;
    /**
     * The most recently created footer holder; until the footer is first created, state updates
     * only change the flags.
     */
    LoadMoreViewHolder holder;
    private boolean completed;
    private boolean show;
    private boolean autoLoad = true;

    // 供主线程回调使用，刷新加载更多的绑定
    static void executePendingBindings(LoadMoreAdapter adapter) {
        // Assumes holder is set; updateLoadMoreState posts this only after checking that.
        adapter.holder.binding.executePendingBindings();
    }

    private void requestLoadMore() {
        // show is set before onLoadMore so that a later footer type query does not request again
        // while loading.
        show = true;
        updateLoadMoreState();
        onLoadMore();
    }

    /**
     * 更新view状态
     */
    private void updateLoadMoreState() {
        if (holder != null) {
            holder.binding.setShow(show);
            holder.binding.setCompleted(completed);
            // Bindings are flushed at once on the main thread; from any other thread the flush is
            // posted to the main looper.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                holder.binding.executePendingBindings();
            } else {
                new Handler(Looper.getMainLooper()).post(LoadMoreNotifier.create(LoadMoreAdapter.this));
            }
        }
    }

    public abstract void onLoadMore();

    /**
     * 继承类可重写此方法
     *
     * @param position 位置
     * @return 条目类型，默认为0
     */
    public int getItemType(int position) {
        return 0;
    }

    /**
     * 具本的继承类需实现的方法
     */
    public abstract int getDataCount();

    public abstract V createItemViewHolder(ViewGroup parent, int viewType);

    public abstract void bindItemViewHolder(V holder, int position);


    /**
     * 加载完成
     */
    public final void finishLoadMore() {
        // Once completed is set, this does nothing, so the footer keeps its completed state until
        // resetLoadMore.
        if (!completed) {
            show = false;
            updateLoadMoreState();
        }
    }

    /**
     * 加载完毕
     */
    public final void setLoadMoreCompleted() {
        completed = true;
        show = true;
        updateLoadMoreState();
    }

    /**
     * 重置加载更多
     */
    public final void resetLoadMore() {
        completed = false;
        show = false;
        updateLoadMoreState();
    }

    @Override
    public final int getItemCount() {
        // Adds one footer row: 10 data rows give 11 items, with the footer at position 10.
        return getDataCount() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        int itemType = 0;
        if (position < getDataCount()) {
            itemType = getItemType(position);
            // 210834 is reserved for the footer, so a subclass type with that value is rejected.
            if (itemType == 210834) {
                throw new IllegalArgumentException("can't use the same type with load more type!");
            }
        }

        if (position == getDataCount()) {
            itemType = 210834;

            // A load is requested as a side effect of this type query, and only when auto load is
            // on, no load is showing and loading is not completed.
            if (autoLoad && !show && !completed) {
                // 如果item过少，表示已经到底，就开始加载
                if (layoutManager != null) {
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        // Requests only when the first fully visible row is past row 0; 0 and -1
                        // (no fully visible row) do not request.
                        if (first > 0) {
                            requestLoadMore();
                        }
                    } else {
                        View view = layoutManager.findViewByPosition(0);
                        // For other layout managers, a load is requested when row 0 has no
                        // laid-out view.
                        if (view == null) {
                            requestLoadMore();
                        }
                    }
                } else {
                    // Without a layout manager, a load is requested when there are at least two
                    // data rows ahead of the footer.
                    if (position > 1) {
                        requestLoadMore();
                    }
                }
            }
        }
        return itemType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof LoadMoreViewHolder) {
            ((LoadMoreViewHolder) viewHolder).binding.setShow(show);
            ((LoadMoreViewHolder) viewHolder).binding.setCompleted(completed);
            return;
        }
        // Unchecked cast: createItemViewHolder must return a V for every non-footer type.
        bindItemViewHolder((V) viewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 210834) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
            // Each new footer holder replaces the stored one, so state updates reach only the
            // latest footer.
            holder = new LoadMoreViewHolder(view);
            return holder;
        }
        return createItemViewHolder(parent, viewType);
    }

    private static final class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        ItemLoadMoreBinding binding;

        LoadMoreViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
