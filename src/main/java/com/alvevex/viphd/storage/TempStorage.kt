/*
 * Keeps one nullable Social in process memory; nothing persists it.
 */
package com.alvevex.viphd.storage

import com.alvevex.viphd.data.bean.outline.Social

object TempStorage {
    var social: Social? = null
}
