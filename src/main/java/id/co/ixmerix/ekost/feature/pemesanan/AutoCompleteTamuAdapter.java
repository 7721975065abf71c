/*
 * Adapter for an autocomplete text field that suggests guests whose name starts with the typed
 * text. The guest list given to the constructor is copied once and filtered each time the text
 * changes. Each match is shown as its name and WhatsApp number, and choosing one puts just the
 * name in the field. The matched list lives in suggestTamuList, which getItem, getCount and
 * getTamuId all read, not in ArrayAdapter's own list.
 */
package id.co.ixmerix.ekost.feature.pemesanan;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import id.co.ixmerix.ekost.R;
import id.co.ixmerix.ekost.model.tamu.TamuList;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteTamuAdapter extends ArrayAdapter<TamuList> {
    private int resource = 0;
    private Context context;
    private List<TamuList> tamuLists;
    private List<TamuList> tempTamuList;
    private List<TamuList> suggestTamuList;

    private String TAG = AutoCompleteTamuAdapter.class.getSimpleName();

    public AutoCompleteTamuAdapter(@NonNull Context context, int resource,List<TamuList> tamuLists) {
        super(context,resource);

        this.context = context;
        this.resource = resource;
        this.tamuLists = tamuLists;
        // The filter searches this copy, so changes made to the passed-in list after construction
        // never show up in suggestions.
        tempTamuList = new ArrayList<>(tamuLists);
        suggestTamuList = new ArrayList<>();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TamuList tamuList = getItem(position);
        if(convertView == null){
            // The context is cast to Activity to get its inflater, so this adapter must be built
            // with an Activity, not an application context.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            convertView = inflater.inflate(resource,parent,false);
        }
        TextView textTamuList = convertView.findViewById(R.id.tv_name_and_phone);
        textTamuList.setText(tamuList.getName()+ " " + tamuList.getWhatsapp());
        return convertView;
    }

    @Nullable
    @Override
    public TamuList getItem(int position) {
        // The position indexes the current suggestions, not the full guest list. Position 0 is the
        // first match of the latest filter.
        return suggestTamuList.get(position);
    }

    @Override
    public int getCount() {
        return suggestTamuList.size();
    }

    /**
     * This returns the id of the suggestion at the given position, as text, so it must be called
     * before the next filter run changes the list.
     */
    public String getTamuId(int position) {
        TamuList tamuList = getItem(position);
        return String.valueOf(tamuList.getId());
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return tamuFilter;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever the suggestions change.
        return position;
    }

    private Filter tamuFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // When a guest is picked, only the name goes into the text field. The number shown in
            // the dropdown is not included.
            return ((TamuList) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // A new list is filled here on the filter's worker thread; publishResults makes it
                // suggestTamuList on the UI thread, where getItem and getCount read it.
                List<TamuList> suggestList = new ArrayList<>();
                Log.i(TAG, "Charsequensce " + constraint);
                for (TamuList tamuList : tempTamuList) {
                    // The match is a prefix check that ignores case. For "an", the names "Andi"
                    // and "ANA" match, but "Dian" does not, since it only contains "an" in the
                    // middle.
                    if (tamuList.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        Log.i(TAG, "afterFilter " + tamuList);
                        suggestList.add(tamuList);

                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestList;
                filterResults.count = suggestList.size();
                Log.i(TAG, "Suggesttamu Size " + suggestList.size());
                return filterResults;
            } else {
                // A null constraint returns results with a count of zero, which publishResults
                // treats as no matches and clears the suggestions.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<TamuList> filterList = (List<TamuList>) results.values;
            if (results != null && results.count > 0) {
                // clear() and add() only change ArrayAdapter's internal list, which getItem and
                // getCount ignore. What the adapter shows comes from suggestTamuList.
                suggestTamuList = filterList;
                clear();
                for (TamuList tamuList : filterList) {
                    Log.i(TAG, "filterResultCount : " + tamuList.getId());
                    add(tamuList);
                    notifyDataSetChanged();
                }
            } else {
                // No match gives a new empty list, so getCount returns zero and the dropdown has
                // nothing to show.
                suggestTamuList = new ArrayList<>();
                clear();
                notifyDataSetChanged();
            }

        }
    };
}
