// Stand-in for XUpdate (com.xuexiang.xupdate): the global setup and the entry to a version check.
package com.xuexiang.xupdate;

import android.content.Context;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * Holds the http service and the parser every check uses; set both once at start-up:
 * {@code XUpdate.get().setIUpdateHttpService(service).setIUpdateParser(parser)}.
 */
public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    IUpdateHttpService mIUpdateHttpService;
    IUpdateParser mIUpdateParser;

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        mIUpdateHttpService = updateHttpService;
        return this;
    }

    public XUpdate setIUpdateParser(IUpdateParser updateParser) {
        mIUpdateParser = updateParser;
        return this;
    }

    public static UpdateManager.Builder newBuild(Context context, String updateUrl) {
        return new UpdateManager.Builder(context, updateUrl);
    }
}
