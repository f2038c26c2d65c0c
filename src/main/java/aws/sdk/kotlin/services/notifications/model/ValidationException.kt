/*
 * Models the service's validation error as a NotificationsException holding just a message,
 * created through a Builder. Deserializers call correctErrors before build, so what they return
 * never has a null message, while build on its own leaves a missing message null.
 */
package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * ValidationException
 */
public class ValidationException private constructor(builder: Builder) :
    NotificationsException(builder.message) {

    /**
     * Each new instance tags its inherited error metadata with the Client error type, marking the
     * fault as the caller's.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("ValidationException(")
        append("message=$message")
        append(")")
    }

    /**
     * Kept in step with equals by hashing only message; a null message yields 0.
     */
    override fun hashCode(): Int = message.hashCode()

    /**
     * Only the message is compared, so the cause, the stack trace and the metadata never affect
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidationException

        if (message != other.message) return false

        return true
    }

    /**
     * Starts from this instance's message, so the block only overrides what it sets.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ValidationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The exception message.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        // Fills a missing message with an empty string.
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }
}
