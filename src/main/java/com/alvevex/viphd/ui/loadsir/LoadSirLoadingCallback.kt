/*
 * Supplies the LoadSir loading state. While attached, it runs the frame animation of the
 * iv_animator image if that drawable is an AnimationDrawable, and stops it on detach.
 */
package com.alvevex.viphd.ui.loadsir

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import com.kingja.loadsir.callback.Callback
import com.alvevex.viphd.R

class LoadSirLoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_loading

    /**
     * Assigned in onAttach, so onDetach relies on onAttach having run first.
     */
    lateinit var mLoadingIv: ImageView

    /**
     * Returning true consumes the reload tap, so the registered reload listener does not run while
     * loading.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean = true

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        mLoadingIv = view?.findViewById<ImageView>(R.id.iv_animator)!!
        with(mLoadingIv.drawable) {
            if (this is AnimationDrawable) start()
        }
    }

    override fun onDetach() {
        super.onDetach()
        with(mLoadingIv.drawable) {
            if (this is AnimationDrawable && isRunning) stop()
        }
    }
}
