/*
 * Models the service error for a resource that cannot be found, carrying a required resourceId
 * alongside the message. Instances are made only through Builder: the companion invoke or copy
 * applies a DSL block to a Builder and calls build, which runs the private constructor. The
 * constructor rejects a null resourceId, and correctErrors lets a caller fill missing fields with
 * empty strings beforehand so that check passes.
 */
package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * ResourceNotFoundException
 *
 * @property resourceId As a resource has not been created yet, this represents the resource Id in any subsequent API calls
 */
public class ResourceNotFoundException private constructor(builder: Builder) :
    NotificationsException(builder.message) {

    /**
     * Throws IllegalArgumentException when the builder's resourceId is null, so every built
     * instance holds a non-null id.
     */
    public val resourceId: String = requireNotNull(builder.resourceId) { "A non-null value must be provided for resourceId" }

    init {
        // Tags the error as a client-side fault in the inherited error metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message,")
        append("resourceId=$resourceId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + resourceId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another ResourceNotFoundException can be equal;
        // equality then rests on message and resourceId, the same fields hashCode uses.
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        if (message != other.message) return false
        if (resourceId != other.resourceId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The exception message.
         */
        public var message: String? = null

        /**
         * As a resource has not been created yet, this represents the resource Id in any subsequent API calls
         */
        public var resourceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
            this.resourceId = x.resourceId
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            if (resourceId == null) resourceId = ""
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }
}
