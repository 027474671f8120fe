/*
 * Acts as the network and download service for XUpdate. The version check ignores the given URL
 * and params. It asks the app view model for version info using the installed version name and
 * channel, then hands the result to the parser as JSON. Downloads go through Aria. The instance
 * registers itself as Aria's listener when it is built, so Aria's task events reach the
 * DownloadCallback stored by the latest download call. download first asks for storage permission
 * on the top activity, then creates, reports or resumes the task keyed by the URL.
 */
package com.alvevex.viphd.widgets.update

import android.Manifest

import androidx.fragment.app.FragmentActivity

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.permissionx.guolindev.PermissionX
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.xuexiang.xupdate.utils.UpdateUtils
import com.alvevex.viphd.App
import com.alvevex.viphd.getAppViewModel
import com.alvevex.viphd.extensions.getChannel

import java.io.File

class UpdateHttpService: IUpdateHttpService, DownloadTaskListener {
    private var mDownloadCallback: IUpdateHttpService.DownloadCallback? = null
    /**
     * Set only when a new task is created. Resuming an existing task leaves it unchanged, so
     * cancelDownload acts on the last task created here.
     */
    var currentDownloadId: Long? = null
    init {
        // Registering makes Aria deliver the onTask callbacks below to this object, so it has to
        // happen before any download starts.
        Aria.download(this).register()
    }

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        // callBack.onSuccess is called only from the view model's lambda. The JSON it receives is
        // the serialized version info that UpdateParser reads.
        getAppViewModel().getVersionInfo(UpdateUtils.getVersionName(App.instance.applicationContext), getChannel()){ versionInfo->
           callBack.onSuccess(GsonUtils.toJson(versionInfo))
        }
    }


    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {

    }


    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        // Only one callback is kept, so a later download call redirects all further task events to
        // its own callback.
        this.mDownloadCallback = callback
        // If the top activity is not a FragmentActivity, no permission request and no download
        // happen, and the callback is not invoked.
        ActivityUtils.getTopActivity().let {
            if (it is FragmentActivity){
                PermissionX.init(it)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted){
                            // An existing task counts as the same download when its key equals the
                            // URL.
                            val existingTask = Aria.download(this).taskList?.find {
                                it.key == url
                            }
                            if (existingTask == null){
                                 currentDownloadId = Aria.download(this)
                                    .load(url) //下载地址
                                    .setFilePath(File(path, fileName).path) //文件保存路径
                                    .create()
                            }else{
                                // A finished file is reported at once without downloading again.
                                if (existingTask.isComplete){
                                    mDownloadCallback?.onSuccess(File(existingTask.filePath))
                                }else{
                                    // An unfinished task is resumed by its stored id, which keeps
                                    // the progress already downloaded.
                                    Aria.download(this)
                                        .load(existingTask.id) //此条数据的任务id
                                        .resume() //恢复下载
                                }
                            }


                        }else{
                            // A refused permission is reported to the framework as a download
                            // error.
                            mDownloadCallback?.onError(Throwable("权限拒绝"))
                        }

                    }
            }
        }

    }

    override fun cancelDownload(url: String) {
        currentDownloadId?.let {
            Aria.download(this).load(it).cancel()
        }

    }

    override fun onTaskPre(task: DownloadTask?) {

    }

    override fun onTaskStart(task: DownloadTask?) {
        mDownloadCallback?.onStart()
    }

    override fun onTaskRunning(task: DownloadTask?) {
        // Aria's percent runs from 0 to 100 and is scaled to a fraction, so 42 becomes 0.42. A
        // null task reports 0 and size 0.
        mDownloadCallback?.onProgress(task?.percent?.div(100f) ?:0f,task?.fileSize ?:0)

    }

    override fun onTaskResume(task: DownloadTask?) {

    }

    override fun onTaskStop(task: DownloadTask?) {

    }

    override fun onTaskCancel(task: DownloadTask?) {

    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        mDownloadCallback?.onError(Throwable(e))
    }

    override fun onTaskComplete(task: DownloadTask?) {
        mDownloadCallback?.onSuccess(File(task?.filePath))
    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {

    }

    override fun onPre(task: DownloadTask?) {
    }

    override fun onWait(task: DownloadTask?) {

    }

}
