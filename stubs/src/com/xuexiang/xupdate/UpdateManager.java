// Stand-in for XUpdate's UpdateManager (com.xuexiang.xupdate): one version check and the download it may start.
package com.xuexiang.xupdate;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.HashMap;

/**
 * Fetches the url through the registered http service, parses the answer with the registered
 * parser and shows the prompter when there is an update whose version was not ignored.
 */
public class UpdateManager implements IUpdateProxy {
    private static final String TAG = "XUpdate";

    private final Context mContext;
    private final String mUrl;
    private final IUpdatePrompter mIUpdatePrompter;

    UpdateManager(Builder builder) {
        mContext = builder.context;
        mUrl = builder.updateUrl;
        mIUpdatePrompter = builder.updatePrompter;
    }

    public void update() {
        XUpdate.get().mIUpdateHttpService.asyncGet(mUrl, new HashMap<>(), new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                parse(result);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed check is only logged here, while XUpdate reports it to its
                // update-failure listener.
                Log.e(TAG, "version check failed", throwable);
            }
        });
    }

    private void parse(String json) {
        IUpdateParser parser = XUpdate.get().mIUpdateParser;
        try {
            if (parser.isAsyncParser()) {
                parser.parseJson(json, this::onParsed);
            } else {
                onParsed(parser.parseJson(json));
            }
        } catch (Exception e) {
            Log.e(TAG, "version info could not be parsed", e);
        }
    }

    private void onParsed(UpdateEntity entity) {
        if (entity == null || !entity.isHasUpdate()) {
            return;
        }
        if (UpdateUtils.isIgnoreVersion(mContext, entity.getVersionName())) {
            return;
        }
        // The prompter always gets a new, empty PromptEntity, while XUpdate passes the prompt
        // settings made on its builder.
        mIUpdatePrompter.showPrompt(entity, this, new PromptEntity());
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * Downloads into a folder of the app's cache dir (xupdate/&lt;version&gt;, file named after the url). When the
     * listener's onCompleted returns true the file goes to the package installer through
     * utilcode's file provider.
     */
    @Override
    public void startDownload(UpdateEntity updateEntity, final OnFileDownloadListener downloadListener) {
        File cacheDir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        File dir = new File(cacheDir, "xupdate");
        String url = updateEntity.getDownloadUrl();
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        File folder = new File(dir, updateEntity.getVersionName());
        folder.mkdirs();
        String path = folder.getPath();
        // The file is fetched straight through the http service, not through the
        // notification-showing download service XUpdate uses.
        XUpdate.get().mIUpdateHttpService.download(url, path, fileName, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                downloadListener.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                downloadListener.onProgress(progress, total);
            }

            @Override
            public void onSuccess(File file) {
                if (downloadListener.onCompleted(file)) {
                    AppUtils.installApp(file);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                downloadListener.onError(throwable);
            }
        });
    }

    public static class Builder {
        final Context context;
        final String updateUrl;
        IUpdatePrompter updatePrompter;

        Builder(Context context, String updateUrl) {
            this.context = context;
            this.updateUrl = updateUrl;
        }

        public Builder updatePrompter(IUpdatePrompter updatePrompter) {
            this.updatePrompter = updatePrompter;
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }
}
