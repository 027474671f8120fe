package com.alvevex.viphd.base.arch.data;

/**
 * Envelope of every server answer, read by request/requestNoCheck. Java so that Kotlin callers can
 * read the getters as properties too ({@code it.isSuccess}, {@code response.responseCode}).
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSuccess();

    public abstract int getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();
}
