package com.chad.library;

/**
 * This module has no data-binding layouts and no binding variables either, so it misses every
 * lookup as the base module's mapper does.
 */
public class DataBinderMapperImpl extends com.alvevex.viphd.base.DataBinderMapperImpl {
}
