/*
 * Shows any list of objects in a RecyclerView through one data-binding layout and passes each item
 * to the layout's model variable. The list can be replaced, added to or cleared, and an optional
 * cap limits how many rows show. Taps and long presses go to listeners set through the
 * constructors or the add methods, along with the row position and item.
 */
package id.co.ixmerix.ekost.utils;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.ixmerix.ekost.BR;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    @LayoutRes
    private int layoutRes;
    private boolean isNotAll = false;
    private int maxSize = 0;

    private List<Integer> selectedIds = new ArrayList<>();
    private OnLongItemClickListener onLongItemClickListener;
    private OnItemClickListener onItemClickListener;
    private List<Object> listData;

    public RecyclerViewAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public RecyclerViewAdapter(@LayoutRes int layoutRes,
                               OnItemClickListener onItemClickListener) {
        this.layoutRes = layoutRes;
        this.onItemClickListener = onItemClickListener;
    }

    public RecyclerViewAdapter(int layoutRes, List<Object> listData) {
        this.layoutRes = layoutRes;
        this.listData = listData;
    }

    /**
     * Leaves listData null, so no rows show until swapData supplies a list; with isNotAll true, at
     * most maxSize rows appear.
     */
    public RecyclerViewAdapter(@LayoutRes int layoutRes,
                               boolean isNotAll,
                               int maxSize,
                               Class mAdapterCls) {
        this.layoutRes = layoutRes;
        this.isNotAll = isNotAll;
        this.maxSize = maxSize;
    }

    public interface OnLongItemClickListener {
        void onItemLongClick(int pos, Object o);
    }

    public void addLongItemClickListener(OnLongItemClickListener onLongItemClickListener) {
        this.onLongItemClickListener = onLongItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, Object o);
    }

    public void addItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Casts the wildcard list without a check and keeps it by reference; the list must not be null
     * because its toString is logged.
     */
    public void swapData(List<?> listData) {
        this.listData = (List<Object>) listData;
        Log.i("List Data", this.listData.toString());
        notifyDataSetChanged();
    }

    /**
     * Appends to the list already held, so swapData or the list-taking constructor must run first,
     * and that list must support addAll; the caller's list grows as well.
     */
    public void insertData(List<?> listData) {
        this.listData.addAll(listData);
        notifyDataSetChanged();
    }

    /**
     * Clears the held list in place, which empties the caller's list object; does nothing when no
     * list is set.
     */
    public void clearData() {
        if (listData != null) {
            this.listData.clear();
            notifyDataSetChanged();
        }
    }

    public Object getListData(int position) {
        if (listData != null) {
            return listData.get(position);
        } else {
            return null;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row view itself.
        ViewDataBinding viewModel = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        return new ViewHolder(viewModel);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindItem(listData.get(position));
    }

    @Override
    public int getItemCount() {
        // maxSize caps the count at the list size.
        if (isNotAll) {
            // For example, maxSize 10 shows 10 rows with 25 items and 4 rows with 4 items.
            return listData == null ? 0 : Math.min(maxSize, listData.size());
        } else {
            if (listData != null) {
                return listData.size();
            }
            Log.i("List Data Size", "NULL");
            return 0;
        }
    }

    /**
     * Each holder routes clicks and long clicks on its row root to itself, so the listeners in
     * place at the time of the tap are the ones called.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private ViewDataBinding dataBinding;

        ViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        void bindItem(Object obj) {
            // BR.model is the binding variable that holds the item
            dataBinding.setVariable(BR.model, obj);
            dataBinding.executePendingBindings();
        }


        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION when the row's item has been removed or a
            // data change has not been laid out yet; such taps are ignored.
            if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                int adapterPosition = getAdapterPosition();
                Object obj = listData.get(adapterPosition);
                onItemClickListener.onItemClick(adapterPosition, obj);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // The long press is consumed only when a listener is set and the row is still in the
            // list.
            if (onLongItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                int adapterPosition = getAdapterPosition();
                Object obj = listData.get(adapterPosition);
                onLongItemClickListener.onItemLongClick(adapterPosition, obj);
                return true;
            }
            return false;
        }
    }
}
