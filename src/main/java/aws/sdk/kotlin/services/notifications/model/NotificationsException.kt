package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for every error this service returns. An error code with no class of its own is
 * thrown as a plain NotificationsException.
 */
public open class NotificationsException : ServiceException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
