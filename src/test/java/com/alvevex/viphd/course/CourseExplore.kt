package com.alvevex.viphd.course

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class CourseExplore : AppTest() {

    private fun dump(v: View, depth: Int = 0) {
        val id = try { if (v.id > 0) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "?" }
        val t = if (v is TextView) " '" + v.text + "'" else ""
        println("  ".repeat(depth) + v.javaClass.simpleName + " " + id + " vis=" + v.visibility + " shown=" + v.isShown + t)
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    @Test
    fun explore() {
        AppHost.signIn()
        AppHost.launch()
        ARouter.getInstance().build("/course/home").withString("ext_course_id", "c-1001").navigation()
        val course = AppHost.settle()
        println("TOP=" + course)
        dump(course.window.decorView)
        println("TOAST=" + ShadowToast.getTextOfLatestToast())
        println("POPUP=" + AppHost.popup())
        println("FRAGS=" + (course as FragmentActivity).supportFragmentManager.fragments)
    }
}
