/*
 * Models a request for one managed notification child event, holding an optional arn and an
 * optional locale with no required fields. Instances come only from a Builder, via the companion
 * invoke or via copy. copy seeds the Builder from an existing request before the block runs, and
 * build passes the Builder straight to the private constructor. Both fields take part in equality,
 * hashing and toString, and correctErrors leaves the Builder untouched.
 */
package aws.sdk.kotlin.services.notifications.model

public class GetManagedNotificationChildEventRequest private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn

    /**
     * The locale code of the language used for the retrieved event content.
     */
    public val locale: aws.sdk.kotlin.services.notifications.model.LocaleCode? = builder.locale

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.notifications.model.GetManagedNotificationChildEventRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetManagedNotificationChildEventRequest(")
        append("arn=$arn,")
        append("locale=$locale")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields contribute 0. For example, arn "a" (hash 97) with no locale gives 31 * 97 =
        // 3007, and both fields null give 0.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (locale?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetManagedNotificationChildEventRequest

        if (arn != other.arn) return false
        // locale is compared through equals, so two requests that both leave it null count as a
        // match.
        if (locale != other.locale) return false

        return true
    }

    /**
     * Passing no block yields an equal but distinct instance.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.GetManagedNotificationChildEventRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.GetManagedNotificationChildEventRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null

        /**
         * The locale code of the language used for the retrieved event content.
         */
        public var locale: aws.sdk.kotlin.services.notifications.model.LocaleCode? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.GetManagedNotificationChildEventRequest = GetManagedNotificationChildEventRequest(this)

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.GetManagedNotificationChildEventRequest) : this() {
            this.arn = x.arn
            this.locale = x.locale
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
