/*
 * Maps a permission group key to the runtime permissions it covers and to the title and
 * explanation text shown before asking for them. The string keys are checked only by lint through
 * the PermissionGroup annotation, and getPermissions turns each key into a new PmsConstant holder
 * through a switch. Callers get a filled holder for the eight known keys and an empty one
 * otherwise.
 */
package com.alvevex.viphd.utils.permission;

import android.Manifest;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 系统权限常量
 */
public final class PermissionConstants {

    /**
     * These are group keys, not manifest permission names; each one is expanded to one or two
     * manifest permissions inside getPermissions.
     */
    public static final String CALENDAR        = "CALENDAR";
    public static final String CAMERA          = "CAMERA";
    public static final String LOCATION        = "LOCATION";
    public static final String PHONE           = "PHONE";
    public static final String RECORD_AUDIO    = "RECORD_AUDIO";
    public static final String STORAGE         = "STORAGE";
    public static final String STORAGE_READ    = "STORAGE_READ";
    public static final String STORAGE_WRITE   = "STORAGE_WRITE";


    /**
     * SOURCE retention means this check exists only for lint and the compiler, so getPermissions
     * can still receive any string at runtime.
     */
    @StringDef({CALENDAR, CAMERA, LOCATION, PHONE, RECORD_AUDIO, STORAGE, STORAGE_READ, STORAGE_WRITE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionGroup {}

    /**
     * Mutable holder pairing the explanation title and message with the manifest permission names
     * they describe.
     */
    public static class PmsConstant{

        private String explainTitle;
        private String explainContent;

        /**
         * Because permissions is varargs, calling this with only two arguments stores an empty
         * array, not null.
         */
        public PmsConstant(String explainTitle, String explainContent, String... permissions) {
            this.permissions = permissions;
            this.explainTitle = explainTitle;
            this.explainContent = explainContent;
        }

        private String[] permissions;

        public String[] getPermissions() {
            return permissions;
        }

        public void setPermissions(String... permissions) {
            this.permissions = permissions;
        }

        public String getExplainTitle() {
            return explainTitle;
        }

        public void setExplainTitle(String explainTitle) {
            this.explainTitle = explainTitle;
        }

        public String getExplainContent() {
            return explainContent;
        }

        public void setExplainContent(String explainContent) {
            this.explainContent = explainContent;
        }
    }


    /**
     * A new holder is built on every call, so callers may change the result without affecting
     * later lookups.
     */
    public static PmsConstant getPermissions(@PermissionGroup String permission) {
        // Defaults are an empty title, empty message and zero-length permission array, which are
        // returned for null or unknown keys.
        PmsConstant pmsConstant = new PmsConstant("","");
        // Needed because a switch on a null String throws a NullPointerException.
        if(permission==null) return pmsConstant;
        switch (permission) {
            //定位
            case LOCATION:
                pmsConstant.setExplainTitle("定位信息");
                pmsConstant.setExplainContent("为了提高您使用我们服务的安全性，向您申请开启定位权限获得您的精确定位信息");
                // Fine and coarse location are requested together, so one prompt covers both
                // accuracy levels.
                pmsConstant.setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                break;
            case STORAGE:
                pmsConstant.setExplainTitle("存储");
                pmsConstant.setExplainContent("用于上传或者保存文件");
                pmsConstant.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case STORAGE_READ:
                pmsConstant.setExplainTitle("读取存储");
                pmsConstant.setExplainContent("用于更换照片或上传答案");
                pmsConstant.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
                break;

            case PHONE:
                pmsConstant.setExplainTitle("设备信息");
                pmsConstant.setExplainContent("获取你的设备信息，便于服务APP相关功能");
                pmsConstant.setPermissions(Manifest.permission.READ_PHONE_STATE);
                break;

            //日历
            case CALENDAR:
                pmsConstant.setExplainTitle("日历");
                pmsConstant.setExplainContent("将在日历中添加提醒事件，防止错过已预约的内容");
                // The explicit array is equivalent to the varargs form used in the earlier cases.
                pmsConstant.setPermissions(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR});
                break;

            //麦克风
            case RECORD_AUDIO:
                pmsConstant.setExplainTitle("麦克风");
                pmsConstant.setExplainContent("用于在学习过程中与语音互动功能");
                pmsConstant.setPermissions(new String[]{Manifest.permission.RECORD_AUDIO});
                break;

            case STORAGE_WRITE:
                pmsConstant.setExplainTitle("写入存储");
                pmsConstant.setExplainContent("用于保存文件与照片");
                pmsConstant.setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                break;

            //相机
            case CAMERA:
                pmsConstant.setExplainTitle("相机");
                pmsConstant.setExplainContent("拍摄照片主要用于上传头像、答疑及课程学习服务");
                pmsConstant.setPermissions(new String[]{Manifest.permission.CAMERA});
                break;

        }
        // A key matching no case falls out of the switch and keeps the empty defaults from above.
        return pmsConstant;
    }
}
