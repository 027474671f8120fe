// Stand-in for XUpdate's IUpdateParseCallback (com.xuexiang.xupdate.listener): result of an async parser.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
