package com.alvevex.viphd.message

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.main.HomeSteps
import com.alvevex.viphd.ui.main.MainActivity
import com.alvevex.viphd.ui.main.fragments.MessageCenterFragment

/** Steps on the message tab and the message list, as a user takes them. */
internal object MessageSteps {

    /** Signs in, starts the app (it goes to /main/home) and taps the message tab, the 4th. */
    fun openMessageCentre(): MessageCenterFragment = messageTab(HomeSteps.openMain())

    /** Taps the message tab of [main]. */
    fun messageTab(main: MainActivity): MessageCenterFragment {
        main.mDatabind.rvMenu.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        AppHost.settle()
        return main.supportFragmentManager.fragments.filterIsInstance<MessageCenterFragment>().single()
    }

    /** The shown texts of each row on screen. */
    fun rows(list: RecyclerView): List<List<String>> =
        (0 until list.childCount).map { HomeSteps.texts(list.getChildAt(it)) }

    fun tapRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        AppHost.elapse(50)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppHost.settle()
    }

    /** The visible view under [root] that shows exactly [text]. */
    fun withText(root: View, text: String): View? =
        AppHost.find(root) { it is TextView && it.isShown && it.text.toString() == text }
}
