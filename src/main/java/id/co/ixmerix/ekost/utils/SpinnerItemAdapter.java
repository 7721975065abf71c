/*
 * Supplies the rows of an AdapterView such as a Spinner from a list, inflating one data-binding
 * layout per row and passing the item to its model variable. insertData must be called before the
 * view asks for a count, because getCount reads the list directly.
 */
package id.co.ixmerix.ekost.utils;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import id.co.ixmerix.ekost.BR;

import java.util.List;

public class SpinnerItemAdapter extends BaseAdapter {
    private int layoutRes;
    private ViewDataBinding binding;
    private List<?> listData;
    private LayoutInflater layoutInflater;

    public SpinnerItemAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void insertData(List<?> listData) {
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int i) {
        return listData.get(i);
    }

    public void clearData() {
        if (listData != null) {
            this.listData.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Every item reports the same id, 0.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a new binding on every call and ignores convertView, so no row view is reused;
        // the binding and layoutInflater fields hold only the latest row.
        layoutInflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(layoutInflater, layoutRes, parent, false);
        // BR.model is the binding variable that holds the item
        binding.setVariable(BR.model, listData.get(position));
        return binding.getRoot();
    }
}
