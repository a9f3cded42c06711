/*
 * Qualifier marking the injected String that holds the server base URL.
 */
package com.evdenor.loginregistration.modules

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class BaseUrl
