/*
 * Defines the server-side internal error, which carries only a message passed up to
 * NotificationsException. A Builder comes from the companion invoke or from copy and reaches the
 * private constructor through build(). The init block then tags the error metadata as a server
 * error. equals, hashCode and toString look only at the message.
 */
package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * InternalServerException
 */
public class InternalServerException private constructor(builder: Builder) :
    NotificationsException(builder.message) {

    init {
        // Marks this error as a server-side error in the shared error metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=$message")
        append(")")
    }

    /**
     * Matches equals, which compares only the message; a null message hashes to 0.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // Cannot fail, because the class check above has already matched.
        other as InternalServerException

        if (message != other.message) return false

        return true
    }

    /**
     * Starts from this instance's message, so the block only overrides what it sets.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The exception message.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServerException) : this() {
            this.message = x.message
        }

        // Called from the inline invoke and copy. It does not run correctErrors, so a null message
        // is passed on unchanged.
        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        // Fills a missing message with an empty string.
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }
}
