package com.alvevex.viphd.ui.palyer.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.alvevex.viphd.R
import com.alvevex.viphd.ui.palyer.adapter.SpeedAdapter

/**
 * Playback-speed picker; [currentSpeed] is highlighted. A pick or a tap beside the list closes it.
 */
class SpeedPopWindow(
    private val currentSpeed: Float,
    private val listener: OnSelectSpeedListener,
    context: Context
) : FullScreenPopupView(context) {

    interface OnSelectSpeedListener {
        fun onItemSelect(item: Float)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_player_speed_layout
    }

    override fun onCreate() {
        super.onCreate()
        popupImplView.setOnClickListener { dismiss() }
        val adapter = SpeedAdapter(R.layout.item_player_speed)
        adapter.currentSpeed = currentSpeed
        adapter.setList(SPEEDS)
        adapter.setOnItemClickListener { _, _, position ->
            listener.onItemSelect(adapter.getItem(position))
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    private companion object {
        val SPEEDS = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
    }
}
