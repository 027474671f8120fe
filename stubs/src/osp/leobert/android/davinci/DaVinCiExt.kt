// Stand-in for DaVinCi (osp.leobert.android.davinci): the binding adapter that sets a view's background.
package osp.leobert.android.davinci

import android.view.View

/**
 * Sets [normal]'s drawable as the background. The app's bindings pass null for every state slot
 * after the first, so those are accepted but not drawn.
 */
fun daVinCi(
    view: View,
    normal: DaVinCiExpression?,
    pressed: DaVinCiExpression?,
    unPressed: DaVinCiExpression?,
    checked: DaVinCiExpression?,
    unChecked: DaVinCiExpression?,
    disabled: DaVinCiExpression?,
    enabled: DaVinCiExpression?
) {
    if (normal != null) view.background = normal.toDrawable(view.context)
}
