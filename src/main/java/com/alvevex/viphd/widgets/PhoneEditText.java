/*
 * Groups a phone number with spaces as it is typed, and gives the number back without them. A text
 * watcher calls format after each change. Format rewrites the whole text, then puts the cursor
 * back behind the same count of non-space characters. The formatting flag is set around that
 * rewrite so the change it causes is not formatted again.
 */
package com.alvevex.viphd.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone-number input shown in 3-4-4 groups ("138 1234 5678"); {@link #getPhoneText()} gives the
 * digits without the spaces.
 */
public class PhoneEditText extends AppCompatEditText {

    private boolean formatting;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!formatting) {
                    format(s);
                }
            }
        });
    }

    public String getPhoneText() {
        Editable text = getText();
        return text == null ? "" : text.toString().replace(" ", "");
    }

    /**
     * Re-spaces the text and keeps the cursor behind the same number of digits.
     */
    private void format(Editable s) {
        String digits = s.toString().replace(" ", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before index 3 and 7, so "13812345678" becomes "138 1234 5678"; any
            // characters past eleven stay in the last group.
            if (i == 3 || i == 7) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        if (formatted.toString().equals(s.toString())) {
            return;
        }
        int cursor = getSelectionEnd();
        // A negative selection end counts as a cursor after every character.
        int digitsBeforeCursor = cursor < 0 ? digits.length()
                : s.subSequence(0, Math.min(cursor, s.length())).toString().replace(" ", "").length();
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        int position = 0;
        // With 4 characters before the cursor in "138 1234", the loop skips the space at 3 and
        // ends at position 5.
        for (int seen = 0; position < formatted.length() && seen < digitsBeforeCursor; position++) {
            if (formatted.charAt(position) != ' ') {
                seen++;
            }
        }
        setSelection(Math.min(position, length()));
    }
}
