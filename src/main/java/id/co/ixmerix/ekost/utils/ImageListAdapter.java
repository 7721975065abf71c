/*
 * A generic RecyclerView adapter that inflates the same layout resource for every row, attaches a
 * data binding to it, and reports taps and long presses with the tapped item and its position. The
 * item list is kept by reference and read live by getItemCount and the click handlers, so swapData
 * is the way to replace it and redraw every row. Each listener slot holds one callback, and an
 * empty slot makes that gesture do nothing.
 */
package id.co.ixmerix.ekost.utils;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.GlobalViewHolder> {
    @LayoutRes private int layoutId;
    /**
     * A null list counts as zero rows in getItemCount.
     */
    private List<?> items = new ArrayList<>();
    private OnRvClickListener listener;
    private OnRvLongClickListener longClickListener;

    public interface OnRvClickListener{
        void onItemClicked(Object item, int position);
    }
    public interface OnRvLongClickListener{
        void onLongItemClicked(Object item, int position);
    }

    public class GlobalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener ,
            View.OnLongClickListener{
        ViewDataBinding binding;
         GlobalViewHolder(View itemView) {
            super(itemView);
            // The binding is made once per holder and reused for every row that holder shows.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);


        }
        /**
         * The position can be NO_POSITION during a layout change; such a tap is ignored.
         */
        @Override public void onClick(View v) {
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION){
                int position = getAdapterPosition();
                Object item = items.get(position);
                listener.onItemClicked(item, position);
            }
        }
        @Override
        public boolean onLongClick(View view) {
            // Returning true consumes the long press, so the view's click handling does not also
            // run. With no listener it returns false and the press falls through.
            if (longClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION){
                int position = getAdapterPosition();
                Object item = items.get(position);
                longClickListener.onLongItemClicked(item, position);
                return true;
            }
            return false;
        }
    }
    /**
     * Replaces any earlier listener; only one click callback is kept.
     */
    public void addOnClickListener(OnRvClickListener listener)
    {
        this.listener = listener;
    }
    public void addOnLongClickListener(OnRvLongClickListener longClickListener)
    {
        this.longClickListener = longClickListener;
    }
    public ImageListAdapter(@LayoutRes int layoutId, List<?> items) {
        this.layoutId = layoutId;
        this.items = items;
    }
    public ImageListAdapter(@LayoutRes int layoutId, List<?> items, OnRvClickListener listener){
        this.layoutId = layoutId;
        this.items = items;
        this.listener = listener;
    }
    @Override public GlobalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new GlobalViewHolder(v);
    }
    @Override
    public void onBindViewHolder(final GlobalViewHolder holder, int position) {
    }

    public void swapData(List<?> items) {
        this.items = items;
        // notifyDataSetChanged rebinds every row, since no per-item differences are computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }
}
