/*
 * Runs a runtime permission request for one group key through the utilcode PermissionUtils
 * builder, using the texts from PermissionConstants in its dialogs. request looks up the group,
 * shows an explanation dialog when the library asks for one, and turns the library's single result
 * callback into onGranted or onDenied. If any permission was denied permanently, it shows a dialog
 * leading to the app settings page instead.
 */
package com.alvevex.viphd.utils.permission;

import android.app.Dialog;
import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.alvevex.viphd.utils.CommonDialog;

import java.util.List;

public class PermissionHelper {

    /**
     * Passes the manifest names straight to PermissionUtils, which checks them all.
     */
    public static boolean isGranted(String... permissions){
        return PermissionUtils.isGranted(permissions);
    }

    /**
     * The one pmsConstant lookup feeds both the explanation dialog and the settings dialog, so
     * both show the same group title.
     */
    public static void request(final Context context, @PermissionConstants.PermissionGroup final String permission, final PermissionUtils.SimpleCallback callback) {
        final PermissionConstants.PmsConstant pmsConstant = PermissionConstants.getPermissions(permission);
        PermissionUtils.permission(pmsConstant.getPermissions())
                .explain(new PermissionUtils.OnExplainListener() {
                    @Override
                    public void explain(UtilsTransActivity activity, List<String> permissions, PermissionUtils.OnExplainListener.ShouldRequest shouldRequest) {
                        // Called by the library before the system prompt; the request continues
                        // only after shouldRequest.start is called.
                        showExplainDialog(activity, permissions, shouldRequest,pmsConstant);
                    }
                })
                .callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                        if (isAllGranted) {
                            if (callback != null) callback.onGranted();
                            return;
                        }
                        // Permanent denial is checked before plain denial, and in that branch
                        // neither onGranted nor onDenied is called, so the caller gets no result.
                        if (!CollectionUtils.isEmpty(deniedForever)) {
                            showOpenAppSettingDialog(context, deniedForever,pmsConstant);
                            return;
                        }
                        // Reached when some permissions were refused but none permanently.
                        if (callback != null) {
                            callback.onDenied();
                        }
                    }
                })
                .request();
    }

    public static void showExplainDialog(Context context, List<String> permissions,
                                         final PermissionUtils.OnExplainListener.ShouldRequest shouldRequest,
                                         PermissionConstants.PmsConstant pmsConstant) {
        new CommonDialog.Builder(context)
                .setTitle(String.format("启明想要访问您的%s",pmsConstant.getExplainTitle()))
                .setMessage(pmsConstant.getExplainContent())
                .setConfirm("好")
                .setCancel("不允许")
                .setAutoDismiss(true)
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Passing true lets the library show the system permission prompt; false
                        // ends the request without it.
                        shouldRequest.start(true);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        shouldRequest.start(false);
                    }
                })
                .show();
    }

    public static void showOpenAppSettingDialog(Context context, List<String> permissions,
                                                PermissionConstants.PmsConstant pmsConstant) {
        // The group title goes into the message, so for CAMERA the text names the camera group
        // title.
        String message =String.format("请在手机-“设置”中，开启%s权限",pmsConstant.getExplainTitle());
        new CommonDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage(message)
                .setConfirm("去设置")
                .setAutoDismiss(true)
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Opens this app's details page in system settings; no callback runs when
                        // the user returns.
                        PermissionUtils.launchAppDetailsSettings();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                    }
                })
                .show();
    }

    /**
     * Joins the short names of permissions with ", ", or returns an empty string for an empty
     * list.
     */
    private static String permissions2String(List<String> permissions) {
        if (CollectionUtils.isEmpty(permissions)) return "";
        StringBuilder builder = new StringBuilder();
        for (String permission : permissions) {
            // lastIndexOf returns -1 when there is no dot, so adding 1 keeps the whole name.
            builder.append(", " + permission.substring(permission.lastIndexOf('.') + 1));
        }
        // For the two names android.permission.CAMERA and android.permission.RECORD_AUDIO, the
        // builder holds ", CAMERA, RECORD_AUDIO", and cutting the first two characters gives
        // "CAMERA, RECORD_AUDIO".
        return builder.substring(2);
    }
}
