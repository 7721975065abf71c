/*
 * Keeps two parallel arrays: the item names and a checked flag for each position. Both start
 * empty, so the spinner and its dialog still work before setItems is called. Every change rebuilds
 * the adapter's single row from the checked names: loading items, picking positions in code, or
 * ticking a box in the dialog.
 */
package id.co.ixmerix.ekost.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner that shows the names of the picked items joined by ", " and, when tapped, opens a
 * multi-choice dialog over all items instead of a drop-down.
 */
public class MultiSelectionSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener {
    private String[] items = new String[0];
    private boolean[] selection = new boolean[0];
    /**
     * Holds exactly one entry, the joined names, so the spinner always shows that one row.
     */
    private ArrayAdapter<String> adapter;

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        setAdapter(adapter);
    }

    @Override
    public boolean performClick() {
        // The dialog opens on the current arrays; the OK button has no listener and only closes
        // it, because onClick has already applied each tick.
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, selection, this)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        // Returning true without calling the superclass opens no drop-down.
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // which is a position in items, so the flag at the same position changes.
        selection[which] = isChecked;
        showSelection();
    }

    /**
     * Replaces the items and clears the selection.
     */
    public void setItems(List<String> items) {
        // The list is copied into an array, so later changes to the caller's list are not seen
        // here.
        this.items = items.toArray(new String[0]);
        selection = new boolean[this.items.length];
        showSelection();
    }

    /**
     * Picks exactly the items at the given positions of the list passed to setItems.
     */
    public void setSelection(int[] selectedIndicies) {
        // A fresh array starts all false, so positions left out of the argument become unpicked. A
        // repeated index has no extra effect, and one outside 0..items.length-1 throws
        // ArrayIndexOutOfBoundsException.
        selection = new boolean[items.length];
        for (int index : selectedIndicies) {
            selection[index] = true;
        }
        showSelection();
    }

    /**
     * Returns positions in ascending order, or an empty list when nothing is picked.
     */
    public List<Integer> getSelectedIndicies() {
        List<Integer> selectedIndicies = new ArrayList<>();
        for (int i = 0; i < selection.length; i++) {
            if (selection[i]) {
                selectedIndicies.add(i);
            }
        }
        return selectedIndicies;
    }

    private void showSelection() {
        StringBuilder names = new StringBuilder();
        for (int index : getSelectedIndicies()) {
            // The separator goes only before the second and later names: with items A, B, C and
            // positions 0 and 2 picked, the row reads "A, C".
            names.append(names.length() > 0 ? ", " : "").append(items[index]);
        }
        // Clearing before adding keeps a single entry; with nothing picked that entry is the empty
        // string.
        adapter.clear();
        adapter.add(names.toString());
    }
}
