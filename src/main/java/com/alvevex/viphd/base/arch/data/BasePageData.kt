package com.alvevex.viphd.base.arch.data

/**
 * The envelope's "page" object. No code reads its fields; list answers carry their own paging
 * fields in data.
 */
class BasePageData
