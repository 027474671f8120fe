/*
 * Declares Share as a class with no properties or methods.
 */
package com.alvevex.viphd.data.bean.outline

class Share
