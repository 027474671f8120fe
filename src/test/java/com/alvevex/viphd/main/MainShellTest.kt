package com.alvevex.viphd.main

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.ui.main.MainActivity
import com.alvevex.viphd.ui.main.fragments.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test

class MainShellTest : AppTest() {

    @Test
    fun explore() {
        AppHost.signIn()
        val main = AppHost.launch()
        println("TOP=" + main)
        val fm = (main as FragmentActivity).supportFragmentManager
        println("FRAGS=" + fm.fragments)
        val menu = main.findViewById<RecyclerView>(R.id.rv_menu)
        println("MENU count=" + menu.adapter?.itemCount + " children=" + menu.childCount)
        val home = fm.findFragmentByTag("首页") as HomeFragment
        val rv = home.requireView().findViewById<RecyclerView>(R.id.rv_list)
        println("LIST count=" + rv.adapter?.itemCount + " children=" + rv.childCount)
        for (i in 0 until rv.childCount) {
            val texts = ArrayList<String>()
            AppHost.find(rv.getChildAt(i)) { if (it is TextView) texts.add(it.text.toString()); false }
            println("ROW $i: $texts")
        }
        println("POPUP=" + AppHost.popup())
    }
}
