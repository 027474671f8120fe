package com.alvevex.viphd.utils

import android.content.Context
import android.text.format.Formatter
import com.blankj.utilcode.util.FileUtils
import java.io.File

object FileUtil {

    /**
     * Deletes everything inside [dir] and keeps the directory itself.
     */
    fun deleteFilesInDir(dir: File?) {
        FileUtils.deleteAllInDir(dir)
    }

    /**
     * Total bytes of the files under [path]; 0 for a null or missing path.
     */
    fun getFileAllSize(path: String?): Long =
        path?.let { File(it).walkTopDown().filter { file -> file.isFile }.sumOf { file -> file.length() } } ?: 0L

    /**
     * Readable size such as "1.25 MB"; a null context gives "".
     */
    fun formatFileSize(context: Context?, size: Long): String = Formatter.formatFileSize(context, size)
}
