/*
 * Switches an EditText between plain and masked display and then puts the caret back after the
 * last character.
 */
package com.alvevex.viphd.utils

import android.text.Spannable
import android.text.Selection
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

object EditTextUtils {
    fun changeEditTextTransformation(editText: EditText, show: Boolean) {
        if (show) {
            //显示
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance();
        }else{
            //隐藏
            editText.transformationMethod = PasswordTransformationMethod.getInstance();
        }
        // Replacing the transformation method re-applies the text, so the caret is moved to the
        // end again.
        val spanText = editText.text
        // Text that is not Spannable keeps whatever selection it has.
        if (spanText is Spannable) {
            Selection.setSelection(spanText, spanText.length);//将光标移到文字的最后
        }
    }
}
