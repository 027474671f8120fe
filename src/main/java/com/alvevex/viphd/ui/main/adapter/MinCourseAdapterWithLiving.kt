/*
 * Declares view-type constants 0 and 1 for course rows and living rows.
 */
package com.alvevex.viphd.ui.main.adapter

const val  TYPE_COURSE  = 0
const val TYPE_LIVING = 1
