/*
 * Defines the log tag used by this package's face-login logging.
 */
package app.ui.face

import uni.UNI9A88F00.common.observer.CloudFaceServiceLifecycleObserver

val LOG_TAG: String = CloudFaceServiceLifecycleObserver::class.java.simpleName
