/*
 * Holds no fields or methods, and as a plain class, instances compare by identity.
 */
package com.alvevex.viphd.data.bean.course

class Share
