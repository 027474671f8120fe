// Stand-in for SimplifySpan (cn.iwgang.simplifyspan): the span that makes a unit's text clickable.
package cn.iwgang.simplifyspan.customspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

/** Draws the unit's normal text colour without underline and passes clicks to its listener. */
public class CustomClickableSpan extends ClickableSpan {
    private final SpecialClickableUnit unit;

    public CustomClickableSpan(SpecialClickableUnit unit) {
        this.unit = unit;
    }

    @Override
    public void onClick(View widget) {
        unit.getOnClickListener().onClick(unit.getTextView(), this);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(unit.getNormalTextColor());
        ds.setUnderlineText(false);
    }
}
