// Stand-in for XPopup (com.lxj.xpopup): the popup base view, shown as a full-size child of the activity's content.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * show() lays this view over android.R.id.content with the shadow colour as its background and the
 * inflated getImplLayoutId() inside it. Back presses (key events or the activity's back dispatcher)
 * and taps outside popupImplView dismiss it when the builder allows.
 */
public abstract class BasePopupView extends FrameLayout {
    protected View popupImplView;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean hasShadowBg = true;
    private int shadowBgColor = 0x7F000000;
    private XPopupCallback callback;
    private boolean created;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            onBackKey();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) onBackKey();
            return true;
        });
    }

    /** Called by XPopup.Builder.asCustom with the builder's options. */
    public void setOptions(boolean dismissOnBackPressed, boolean dismissOnTouchOutside, boolean hasShadowBg,
                           int shadowBgColor, XPopupCallback callback) {
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.hasShadowBg = hasShadowBg;
        this.shadowBgColor = shadowBgColor;
        this.callback = callback;
    }

    protected abstract int getImplLayoutId();

    /** Inflates the impl layout into this view; subclasses place it. */
    protected void initPopupContent() {
        popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        addView(popupImplView);
    }

    /** Runs once, on the first show, after the impl layout is inflated. */
    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public BasePopupView show() {
        if (isShow()) return this;
        Activity activity = activityOf(getContext());
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        if (callback != null) callback.beforeShow(this);
        setBackgroundColor(hasShadowBg ? shadowBgColor : Color.TRANSPARENT);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        if (activity instanceof ComponentActivity) {
            backCallback.setEnabled(true);
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!isShow()) return;
        if (callback != null) callback.beforeDismiss(this);
        backCallback.remove();
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (callback != null) callback.onDismiss(this);
        onDestroy();
    }

    public boolean isShow() {
        return getParent() != null;
    }

    private void onBackKey() {
        if (dismissOnBackPressed && (callback == null || !callback.onBackPressed(this))) dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            popupImplView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                if (callback != null) callback.onClickOutside(this);
                if (dismissOnTouchOutside) dismiss();
            }
        }
        // Touches never reach the views under the popup.
        return true;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }
}
