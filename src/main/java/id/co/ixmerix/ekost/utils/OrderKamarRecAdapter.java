/*
 * Binds a list of KamarBilikResponse items to RecyclerView rows through data binding and lets one
 * item at a time be marked as chosen. Rows are inflated from one layout, each item goes into the
 * layout's model variable, and taps and long presses go to optional listeners along with the row
 * position and item. changeStatus changes the rentable field of the tapped item and restores the
 * item chosen before it, which tempPos tracks. swapData and clearData reset that tracking, so an
 * index from an old list is never applied to a new one.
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
import id.co.ixmerix.ekost.model.kamarbilik.KamarBilikResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderKamarRecAdapter extends RecyclerView.Adapter<OrderKamarRecAdapter.ViewHolder> {
    @LayoutRes
    private int layoutRes;
    private boolean isNotAll = false;
    private int maxSize = 0;
    /**
     * Index of the currently chosen item, kept as a string; null until the first choice after the
     * data is set or cleared.
     */
    private String tempPos;

    private List<Integer> selectedIds = new ArrayList<>();
    private OnLongItemClickListener onLongItemClickListener;
    private OnItemClickListener onItemClickListener;
    private List<KamarBilikResponse> listData;

    public OrderKamarRecAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public OrderKamarRecAdapter(@LayoutRes int layoutRes,
                                OnItemClickListener onItemClickListener) {
        this.layoutRes = layoutRes;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the given list by reference, so a later clearData also empties the caller's list.
     */
    public OrderKamarRecAdapter(int layoutRes, List<KamarBilikResponse> listData) {
        this.layoutRes = layoutRes;
        this.listData = listData;
    }

    /**
     * Leaves listData null, so no rows show until swapData supplies a list.
     */
    public OrderKamarRecAdapter(@LayoutRes int layoutRes,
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
     * The list must not be null because its toString is logged. It is kept by reference, and
     * notifyDataSetChanged redraws every row.
     */
    public void swapData(List<KamarBilikResponse> listData) {
        this.listData = listData;
        tempPos = null;
        Log.i("List Data", this.listData.toString());
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place instead of dropping it, so the caller's list object is
     * cleared as well; does nothing if no list was ever set.
     */
    public void clearData() {
        if (listData != null) {
            this.listData.clear();
            tempPos = null;
            notifyDataSetChanged();
        }
    }

    /**
     * Only an item whose rentable is "1" reacts: it becomes "Choose", and the item at tempPos, if
     * there is one, goes back to "1". For example, choosing 2 and then 5 leaves item 5 as
     * "Choose", item 2 as "1" and tempPos as "5". Tapping an item already marked "Choose" does
     * nothing. position must be a valid index.
     */
    public void changeStatus(int position) {
        if (listData.get(position).getRentable().equals("1")){
            listData.get(position).setRentable("Choose");
            Log.i("order", String.valueOf(position));
            if (tempPos == null){
                tempPos = String.valueOf(position);
                Log.i("order null", tempPos);
            }else {
                listData.get(Integer.parseInt(tempPos)).setRentable("1");
                tempPos = String.valueOf(position);
                Log.i("order nonull", String.valueOf(tempPos));
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Returns null when no list is set; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public Object getListData(int position) {
        if (listData != null) {
            return listData.get(position);
        } else {
            return null;
        }
    }

    @Override
    public OrderKamarRecAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent because RecyclerView adds the row itself; parent is
        // still passed so the layout's params apply.
        ViewDataBinding viewModel = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        return new ViewHolder(viewModel);
    }

    @Override
    public void onBindViewHolder(OrderKamarRecAdapter.ViewHolder holder, int position) {
        holder.bindItem(listData.get(position));
    }

    @Override
    public int getItemCount() {
        // With isNotAll set, the count is maxSize at most, and never more than the list holds.
        if (isNotAll) {
            Log.i("Max Size", String.valueOf(maxSize));
            // For example, maxSize 3 gives 3 rows with five items, 2 rows with two items, and 0
            // with no list.
            return listData != null ? Math.min(maxSize, listData.size()) : 0;
        } else {
            if (listData != null) {
                Log.i("List Data Size", String.valueOf(listData.size()));
                return listData.size();
            }
            Log.i("List Data Size", "NULL");
            return 0;
        }
    }

    /**
     * Sets itself as both the click and the long-click listener on the row root, so every row
     * forwards taps through the adapter's current listeners.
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
            if (onItemClickListener != null) {
                int adapterPosition = getAdapterPosition();
                Object obj = listData.get(adapterPosition);
                onItemClickListener.onItemClick(adapterPosition, obj);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (onLongItemClickListener != null) {
                int adapterPosition = getAdapterPosition();
                Object obj = listData.get(adapterPosition);
                onLongItemClickListener.onItemLongClick(adapterPosition, obj);
                // Returning true consumes the long press. With no listener set, false lets the
                // view handle it as usual.
                return true;
            }
            return false;
        }
    }

}
