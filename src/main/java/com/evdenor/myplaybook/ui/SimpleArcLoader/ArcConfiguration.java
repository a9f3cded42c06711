package com.evdenor.myplaybook.ui.SimpleArcLoader;

import android.content.Context;
import android.graphics.Color;

/**
 * How a SimpleArcLoader looks: its colours, style and the text shown below it.
 */
public class ArcConfiguration {
    private String text = "Loading...";
    private int[] colors = {Color.parseColor("#071c40")};
    private SimpleArcLoader.STYLE loaderStyle = SimpleArcLoader.STYLE.SIMPLE_ARC;

    public ArcConfiguration(Context context) {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public SimpleArcLoader.STYLE getLoaderStyle() {
        return loaderStyle;
    }

    public void setLoaderStyle(SimpleArcLoader.STYLE loaderStyle) {
        this.loaderStyle = loaderStyle;
    }
}
