package id.co.ixmerix.ekost.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Rewrites the digits typed into an amount field with "," between thousands, for example 1500000
 * becomes 1,500,000; readers strip the commas again.
 */
public class SeparatorThousandWatcher implements TextWatcher {
    private EditText editText;

    public SeparatorThousandWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return;
        }
        String amount = NumberFormat.getNumberInstance(Locale.US).format(Long.parseLong(digits));
        // The listener is taken off while the text is replaced, so the change does not come back
        // here.
        editText.removeTextChangedListener(this);
        editText.setText(amount);
        editText.setSelection(amount.length());
        editText.addTextChangedListener(this);
    }
}
