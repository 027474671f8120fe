// Stand-in for the Polyv live SDK's PLVMarqueeModel (com.easefun.polyv.livecommon.module.modules.marquee.model): the look and timing of the anti-recording marquee.
package com.easefun.polyv.livecommon.module.modules.marquee.model;

/**
 * Setting 1 rolls the text across the view at speed px per second. Alphas run 0..255, font size
 * is in sp; filter draws a shadow of filterColor and filterBlurX/Y behind the text. interval,
 * tweenTime, lifeTime and filterStrength only matter to the other settings.
 */
public class PLVMarqueeModel {
    private String userName;
    private int fontAlpha = 255;
    private int fontSize = 14;
    private int fontColor = 0xFFFFFFFF;
    private boolean filter;
    private int filterAlpha = 255;
    private int filterColor = 0xFF000000;
    private int filterBlurX;
    private int filterBlurY;
    /**
     * filterStrength, setting, interval, tweenTime, lifeTime and alwaysShowWhenRun have setters
     * but no getters in this stub, so the marquee view here never sees them, unlike the SDK's
     * model, which exposes them to its view.
     */
    private int filterStrength;
    private int setting = 1;
    private int interval;
    private int tweenTime;
    private int lifeTime;
    private int speed = 200;
    private boolean alwaysShowWhenRun;
    private boolean hiddenWhenPause = true;

    public PLVMarqueeModel setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public PLVMarqueeModel setFontAlpha(int fontAlpha) {
        this.fontAlpha = fontAlpha;
        return this;
    }

    public PLVMarqueeModel setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public PLVMarqueeModel setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public PLVMarqueeModel setFilter(boolean filter) {
        this.filter = filter;
        return this;
    }

    public PLVMarqueeModel setFilterAlpha(int filterAlpha) {
        this.filterAlpha = filterAlpha;
        return this;
    }

    public PLVMarqueeModel setFilterColor(int filterColor) {
        this.filterColor = filterColor;
        return this;
    }

    public PLVMarqueeModel setFilterBlurX(int filterBlurX) {
        this.filterBlurX = filterBlurX;
        return this;
    }

    public PLVMarqueeModel setFilterBlurY(int filterBlurY) {
        this.filterBlurY = filterBlurY;
        return this;
    }

    public PLVMarqueeModel setFilterStrength(int filterStrength) {
        this.filterStrength = filterStrength;
        return this;
    }

    public PLVMarqueeModel setSetting(int setting) {
        this.setting = setting;
        return this;
    }

    public PLVMarqueeModel setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public PLVMarqueeModel setTweenTime(int tweenTime) {
        this.tweenTime = tweenTime;
        return this;
    }

    public PLVMarqueeModel setLifeTime(int lifeTime) {
        this.lifeTime = lifeTime;
        return this;
    }

    public PLVMarqueeModel setSpeed(int speed) {
        this.speed = speed;
        return this;
    }

    public PLVMarqueeModel setAlwaysShowWhenRun(boolean alwaysShowWhenRun) {
        this.alwaysShowWhenRun = alwaysShowWhenRun;
        return this;
    }

    public PLVMarqueeModel setHiddenWhenPause(boolean hiddenWhenPause) {
        this.hiddenWhenPause = hiddenWhenPause;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public int getFontAlpha() {
        return fontAlpha;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getFontColor() {
        return fontColor;
    }

    public boolean isFilter() {
        return filter;
    }

    public int getFilterAlpha() {
        return filterAlpha;
    }

    public int getFilterColor() {
        return filterColor;
    }

    public int getFilterBlurX() {
        return filterBlurX;
    }

    public int getFilterBlurY() {
        return filterBlurY;
    }

    public int getSpeed() {
        return speed;
    }

    public boolean isHiddenWhenPause() {
        return hiddenWhenPause;
    }
}
