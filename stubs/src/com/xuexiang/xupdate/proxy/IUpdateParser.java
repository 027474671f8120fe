// Stand-in for XUpdate's IUpdateParser (com.xuexiang.xupdate.proxy).
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {
    /** Used when {@link #isAsyncParser()} is false. */
    UpdateEntity parseJson(String json) throws Exception;

    /** Used when {@link #isAsyncParser()} is true; the result goes to the callback. */
    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
