// Stand-in for the tag view library (com.cunoraz.tagview): a view that shows one label per tag,
// in the tag's colours and corner radius.
package com.cunoraz.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class TagView extends LinearLayout {

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shows exactly the given tags, in place of those shown before.
     */
    public void addTags(List<Tag> tags) {
        removeAllViews();
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (Tag tag : tags) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(tag.layoutColor);
            background.setCornerRadius(tag.radius);
            TextView label = new TextView(getContext());
            label.setText(tag.text);
            label.setTextColor(tag.tagTextColor);
            label.setBackground(background);
            label.setPadding(padding, padding / 2, padding, padding / 2);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, padding / 2);
            addView(label, params);
        }
    }
}
