package com.alvevex.viphd.service.api

/**
 * Function form of [configService]; a file of its own because the property's getter has the
 * same JVM name.
 */
fun getConfigService(): ConfigService = configService
