/*
 * Models the service error raised when a quota is exceeded, with a required resourceType and
 * optional quotaCode, resourceId and serviceCode. Construction runs through Builder: the companion
 * invoke starts from an empty Builder, copy starts from one filled with this instance's fields,
 * and both apply a DSL block before build calls the private constructor. correctErrors fills a
 * missing message or resourceType with empty strings so the constructor's null check passes.
 */
package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * ServiceQuotaExceededException
 *
 * @property quotaCode The Quota Code
 * @property resourceId The Resource Id
 * @property resourceType The Resource Type
 * @property serviceCode The Service Code
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) :
    NotificationsException(builder.message) {

    public val quotaCode: String? = builder.quotaCode

    public val resourceId: String? = builder.resourceId

    /**
     * Only resourceType is required; a null value here throws IllegalArgumentException, while the
     * other three fields stay nullable.
     */
    public val resourceType: String = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }

    public val serviceCode: String? = builder.serviceCode

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("ServiceQuotaExceededException(")
        append("message=$message,")
        append("quotaCode=$quotaCode,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType,")
        append("serviceCode=$serviceCode")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds each field in with the 31 multiplier, counting a null optional field as 0; for
        // example with message hash m, resourceType hash r and every optional field null, the
        // result is 923521*m + 31*r, wrapping on Int overflow.
        var result = message.hashCode()
        result = 31 * result + (quotaCode?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + resourceType.hashCode()
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceQuotaExceededException

        if (message != other.message) return false
        if (quotaCode != other.quotaCode) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false
        if (serviceCode != other.serviceCode) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ServiceQuotaExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The exception message.
         */
        public var message: String? = null

        /**
         * The Quota Code
         */
        public var quotaCode: String? = null

        /**
         * The Resource Id
         */
        public var resourceId: String? = null

        /**
         * The Resource Type
         */
        public var resourceType: String? = null

        /**
         * The Service Code
         */
        public var serviceCode: String? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi lets the public inline copy call this internal constructor; it copies all
        // five fields so an empty block rebuilds with the same field values.
        @PublishedApi
        internal constructor(x: ServiceQuotaExceededException) : this() {
            this.message = x.message
            this.quotaCode = x.quotaCode
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
            this.serviceCode = x.serviceCode
        }

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder {
            // resourceType is the only field the constructor's null check needs, so the optional
            // fields are left null here.
            if (message == null) message = ""
            if (resourceType == null) resourceType = ""
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }
}
