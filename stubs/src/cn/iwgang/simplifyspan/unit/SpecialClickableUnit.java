// Stand-in for SimplifySpan (cn.iwgang.simplifyspan): a piece of text that reacts to clicks in its TextView.
package cn.iwgang.simplifyspan.unit;

import android.widget.TextView;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class SpecialClickableUnit {
    private final TextView textView;
    private final OnClickableSpanListener onClickListener;
    private int normalTextColor;
    private String text;

    /** The TextView is the one that will show the built text; its colour is the default link colour. */
    public SpecialClickableUnit(TextView textView, OnClickableSpanListener onClickListener) {
        this.textView = textView;
        this.onClickListener = onClickListener;
        this.normalTextColor = textView.getCurrentTextColor();
    }

    public SpecialClickableUnit setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TextView getTextView() {
        return textView;
    }

    public OnClickableSpanListener getOnClickListener() {
        return onClickListener;
    }
}
