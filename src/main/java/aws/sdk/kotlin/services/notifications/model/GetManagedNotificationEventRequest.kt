/*
 * Holds the two optional inputs for fetching a managed notification event as an immutable value.
 * It can only be created through its nested Builder: the companion invoke and copy both fill a
 * Builder and call build, which hands the Builder to the private constructor. toString, hashCode
 * and equals all cover arn, then locale, in that order.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Request of the GetManagedNotificationEvent operation. Both fields are optional.
 */
public class GetManagedNotificationEventRequest private constructor(builder: Builder) {
    /**
     * Read once from the Builder at construction, so later changes to that Builder never reach
     * this object.
     */
    public val arn: kotlin.String? = builder.arn

    public val locale: aws.sdk.kotlin.services.notifications.model.LocaleCode? = builder.locale

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.GetManagedNotificationEventRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetManagedNotificationEventRequest(")
        append("arn=$arn,")
        append("locale=$locale")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields with the 31 multiplier, and a null field adds 0. For example, a null
        // arn and a locale hashing to 7 give 31 * 0 + 7 = 7. Int overflow wraps silently.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (locale?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another instance of this class can be equal.
        // Each field then uses ==, which treats two nulls as equal.
        if (other == null || this::class != other::class) return false

        other as GetManagedNotificationEventRequest

        if (arn != other.arn) return false
        if (locale != other.locale) return false

        return true
    }

    /**
     * Seeds a Builder from this object's values, so the block changes only what it assigns and the
     * receiver itself stays unchanged.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.GetManagedNotificationEventRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.GetManagedNotificationEventRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null

        public var locale: aws.sdk.kotlin.services.notifications.model.LocaleCode? = null

        @PublishedApi
        internal constructor()

        // Marked @PublishedApi because the public inline copy calls it from the caller's code. It
        // carries both fields over before the block runs.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.GetManagedNotificationEventRequest) : this() {
            this.arn = x.arn
            this.locale = x.locale
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.GetManagedNotificationEventRequest = GetManagedNotificationEventRequest(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
