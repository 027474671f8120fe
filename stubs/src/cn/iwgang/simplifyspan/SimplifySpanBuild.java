// Stand-in for SimplifySpan (cn.iwgang.simplifyspan): builds text with clickable pieces.
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

public class SimplifySpanBuild {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimplifySpanBuild(String text) {
        if (text != null) builder.append(text);
    }

    public SimplifySpanBuild append(String text) {
        builder.append(text);
        return this;
    }

    /** Appends the unit's text as a clickable span and lets the unit's TextView deliver link clicks. */
    public SimplifySpanBuild append(SpecialClickableUnit unit) {
        int start = builder.length();
        builder.append(unit.getText());
        builder.setSpan(new CustomClickableSpan(unit), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        unit.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
