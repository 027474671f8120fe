/*
 * Shows XUpdate's prompt as a custom dialog that cannot be cancelled, filled with the display
 * update info and the version name. Forced updates show one action row with update and quit, where
 * quit closes every activity. Optional updates show another row with update and ignore, where
 * ignore records the version as ignored when that is allowed. Both update buttons share one
 * listener. It starts the download through the proxy, shows a horizontal progress dialog that
 * follows the download, and closes the prompt.
 */
package com.alvevex.viphd.widgets.update

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdatePrompter
import com.xuexiang.xupdate.proxy.IUpdateProxy
import com.xuexiang.xupdate.service.OnFileDownloadListener
import com.xuexiang.xupdate.utils.UpdateUtils
import com.alvevex.viphd.R
import com.alvevex.viphd.utils.HProgressDialogUtils

import java.io.File

class YTUpdatePrompter: IUpdatePrompter {
    override fun showPrompt(updateEntity: UpdateEntity, updateProxy: IUpdateProxy, promptEntity: PromptEntity) {
        val dialog = AlertDialog.Builder(updateProxy.context, R.style.BaseDialogStyle).create()
        // Back and outside taps cannot close the prompt, so it only closes through its own
        // buttons.
        dialog.setCancelable(false)
        val view = View.inflate(updateProxy.context, R.layout.widget_popup_update, null)
        val updateInfo = UpdateUtils.getDisplayUpdateInfo(updateProxy.context, updateEntity)
        view.findViewById<TextView>(R.id.tv_content).text = updateInfo
        view.findViewById<TextView>(R.id.tv_version).text = updateEntity.versionName
        if (updateEntity.isForce){
            // Only one of the two action rows is made visible, chosen by whether the update is
            // forced.
            val actionsContainer = view.findViewById<View>(R.id.lin_actions)
            actionsContainer.visibility = View.VISIBLE
            val updateButton = view.findViewById<View>(R.id.tv_update)
            updateButton.setOnClickListener(getUpdateAction(updateProxy, updateEntity, dialog))
            val quit = view.findViewById<View>(R.id.tv_quit)
            quit.setOnClickListener {
                if (updateEntity.isForce) {
                    // This branch runs only for forced updates, so quitting always finishes all
                    // activities.
                    ActivityUtils.finishAllActivities()
                } else {
                    dialog.dismiss()
                }
            }
        } else{
            val actionsContainer = view.findViewById<View>(R.id.lin_actions_1)
            actionsContainer.visibility = View.VISIBLE

            val updateButton = view.findViewById<View>(R.id.tv_update_1)
            updateButton.setOnClickListener(getUpdateAction(updateProxy, updateEntity, dialog))

            val ignore = view.findViewById<View>(R.id.tv_ignore_1)
            ignore.setOnClickListener {
                if (updateEntity.isIgnorable) {
                    // The version name is saved as ignored only when the entity allows it, but the
                    // dialog closes either way.
                    UpdateUtils.saveIgnoreVersion(updateProxy.context, updateEntity.versionName)
                }
                dialog.dismiss()
            }

        }
        dialog.setView(view)
       // Any exception from show is swallowed, so in that case the prompt simply does not appear.
       try {
           dialog.show()
       }catch (e:Exception){

       }

    }

    /**
     * Builds the click listener that both update buttons use, tying the download's progress events
     * to the progress dialog helper.
     */
    private fun getUpdateAction(
        updateProxy: IUpdateProxy,
        updateEntity: UpdateEntity, dialog: Dialog): View.OnClickListener {
        return View.OnClickListener {
            updateProxy?.let { proxy ->
                proxy.startDownload(updateEntity,object : OnFileDownloadListener {
                    override fun onStart() {
                        HProgressDialogUtils.showHorizontalProgressDialog(updateProxy.context,"下载进度",false)
                    }

                    override fun onProgress(progress: Float, total: Long) {
                        // The fraction becomes a whole percent. For example, 0.427 rounds to 43.
                        HProgressDialogUtils.setProgress(Math.round(100 * progress))
                    }

                    override fun onCompleted(file: File): Boolean {
                        HProgressDialogUtils.cancel()
                        // Returning true lets the update framework go on handling the downloaded
                        // file after the progress dialog closes.
                        return true
                    }

                    override fun onError(throwable: Throwable) {
                        HProgressDialogUtils.cancel()
                    }
                })
                // The prompt closes as soon as the download starts, and the separate progress
                // dialog then shows its state.
                dialog.dismiss()
            }
        }
    }
}
