// Stand-in for the tag view library (com.cunoraz.tagview): one tag's text and colours.
package com.cunoraz.tagview;

import android.graphics.Color;

public class Tag {
    public String text;
    public float radius = 10;
    public int layoutColor = Color.LTGRAY;
    public int tagTextColor = Color.WHITE;

    public Tag(String text) {
        this.text = text;
    }
}
