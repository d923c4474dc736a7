/*
 * Stand-in for the unserved BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base):
 * a RecyclerView adapter over a list of items, one row layout, a row click listener, and
 * expanding / collapsing of IExpandable items.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses bind each row in {@link #convert}. Rows are held by plain BaseViewHolder objects;
 * an adapter whose K is a BaseViewHolder subclass must override {@link #createBaseViewHolder}.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    private OnItemClickListener mOnItemClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Binds one item to its row.
     */
    protected abstract void convert(K helper, T item);

    /**
     * Replaces the list; null means an empty list.
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Returns the item at this position, or null when the position is out of range.
     */
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Layout of rows of this view type; here always the constructor's layout.
     */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        final K holder = createBaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, getItem(position));
    }

    /**
     * Expands the IExpandable item at this position: inserts its sub items right after it and
     * marks it expanded. With animate the change is announced as an insertion (animated by the
     * RecyclerView), otherwise as a full data change.
     *
     * @return the number of rows inserted
     */
    @SuppressWarnings("unchecked")
    public int expand(int position, boolean animate) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable<T> expandable = (IExpandable<T>) item;
        if (expandable.isExpanded()) {
            return 0;
        }
        expandable.setExpanded(true);
        List<T> subItems = expandable.getSubItems();
        int count = subItems == null ? 0 : subItems.size();
        if (count > 0) {
            mData.addAll(position + 1, subItems);
        }
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, count);
        } else {
            notifyDataSetChanged();
        }
        return count;
    }

    /**
     * Collapses the IExpandable item at this position: removes the rows of its sub items (and of
     * any expanded sub items below them, which are collapsed too) and marks it collapsed.
     *
     * @return the number of rows removed
     */
    @SuppressWarnings("unchecked")
    public int collapse(int position, boolean animate) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable<T> expandable = (IExpandable<T>) item;
        if (!expandable.isExpanded()) {
            return 0;
        }
        int count = Math.min(collapseTree(expandable), mData.size() - position - 1);
        mData.subList(position + 1, position + 1 + count).clear();
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, count);
        } else {
            notifyDataSetChanged();
        }
        return count;
    }

    /**
     * Marks the item and its expanded descendants collapsed, and returns how many rows they had
     * shown below the item.
     */
    private int collapseTree(IExpandable<?> expandable) {
        int count = 0;
        if (expandable.isExpanded() && expandable.getSubItems() != null) {
            for (Object sub : expandable.getSubItems()) {
                count++;
                if (sub instanceof IExpandable) {
                    count += collapseTree((IExpandable<?>) sub);
                }
            }
        }
        expandable.setExpanded(false);
        return count;
    }

    /**
     * Called when a row is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
