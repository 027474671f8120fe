// Stand-in for XPopup (com.lxj.xpopup): a popup centred in the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    /** A positive value fixes the impl view's width in pixels; 0 keeps the layout's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) popupImplView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        if (getPopupWidth() > 0) params.width = getPopupWidth();
        popupImplView.setLayoutParams(params);
    }
}
