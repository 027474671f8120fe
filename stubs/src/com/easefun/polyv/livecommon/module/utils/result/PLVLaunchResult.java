// Stand-in for the Polyv live SDK's PLVLaunchResult (com.easefun.polyv.livecommon.module.utils.result): outcome of opening a scene.
package com.easefun.polyv.livecommon.module.utils.result;

public class PLVLaunchResult {
    private final boolean mSuccess;
    private final String mErrorMessage;

    private PLVLaunchResult(boolean success, String errorMessage) {
        mSuccess = success;
        mErrorMessage = errorMessage;
    }

    public static PLVLaunchResult success() {
        return new PLVLaunchResult(true, null);
    }

    public static PLVLaunchResult error(String errorMessage) {
        return new PLVLaunchResult(false, errorMessage);
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
