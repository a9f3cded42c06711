/*
 * Qualifier marking the injected String that holds the Google client ID.
 */
package com.evdenor.loginregistration.modules

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ClientId
