package com.alvevex.viphd.base.arch.network;

/**
 * Whether the network is usable. Java so that Kotlin callers can read it both as
 * {@code netState.isSuccess} and as {@code netState.isSuccess()}.
 */
public class NetState {
    private final boolean success;

    public NetState(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
