/*
 * Holds the immutable result of fetching one managed notification child event: an ARN, optional
 * content, a creation time and the ARN of its managed notification configuration. Instances come
 * only from the nested Builder, either through the companion invoke with a DSL block or through
 * copy, which first fills a Builder from an existing instance. In both cases build passes the
 * Builder to the private constructor, which checks the required fields.
 */
package aws.sdk.kotlin.services.notifications.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor reads each Builder field once; arn, creationTime and
 * managedNotificationConfigurationArn go through requireNotNull, so building with any of them null
 * throws IllegalArgumentException, while content may stay null.
 */
class GetManagedNotificationChildEventResponse private constructor(builder: Builder) {
    /**
     * Unique child event identifier.
     */
    val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The content of the child event.
     */
    val content: aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEvent? = builder.content

    /**
     * The creation time of the child event.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }

    /**
     * ARN of the managed notification configuration associated with the event.
     */
    val managedNotificationConfigurationArn: kotlin.String = requireNotNull(builder.managedNotificationConfigurationArn) { "A non-null value must be provided for managedNotificationConfigurationArn" }

    companion object {
        /**
         * Creates a fresh Builder, runs the caller's block on it and builds, so a block that
         * leaves a required field unset fails here.
         */
        operator fun invoke(block: aws.sdk.kotlin.services.notifications.model.GetManagedNotificationChildEventResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.GetManagedNotificationChildEventResponse = aws.sdk.kotlin.services.notifications.model.GetManagedNotificationChildEventResponse.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetManagedNotificationChildEventResponse(")
        append("arn=$arn,")
        append("content=$content,")
        append("creationTime=$creationTime,")
        append("managedNotificationConfigurationArn=$managedNotificationConfigurationArn")
        append(")")
    }

    /**
     * Combines the field hashes in declaration order with the multiply-by-31 step; a null content
     * adds 0, so with arn hash h and no content the running value after that step is 31 * h.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (creationTime.hashCode())
        result = 31 * result + (managedNotificationConfigurationArn.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.notifications.model.GetManagedNotificationChildEventResponse

        if (arn != other.arn) return false
        if (content != other.content) return false
        if (creationTime != other.creationTime) return false
        if (managedNotificationConfigurationArn != other.managedNotificationConfigurationArn) return false

        return true
    }

    /**
     * Starts from a Builder holding this instance's values, so the block only sets what changes;
     * an empty block gives an equal but separate object.
     */
    inline fun copy(block: aws.sdk.kotlin.services.notifications.model.GetManagedNotificationChildEventResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.GetManagedNotificationChildEventResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Unique child event identifier.
         */
        var arn: kotlin.String? = null

        /**
         * The content of the child event.
         */
        var content: aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEvent? = null

        /**
         * The creation time of the child event.
         */
        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * ARN of the managed notification configuration associated with the event.
         */
        var managedNotificationConfigurationArn: kotlin.String? = null

        // @PublishedApi lets the public inline copy call these internal Builder members.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.GetManagedNotificationChildEventResponse) : this() {
            this.arn = x.arn
            this.content = x.content
            this.creationTime = x.creationTime
            this.managedNotificationConfigurationArn = x.managedNotificationConfigurationArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.GetManagedNotificationChildEventResponse = GetManagedNotificationChildEventResponse(this)

        /**
         * The content of the child event.
         */
        fun content(block: aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEvent.Builder.() -> kotlin.Unit) {
            // Builds a new ManagedNotificationChildEvent from the nested block and replaces any
            // content set earlier rather than merging into it.
            this.content = aws.sdk.kotlin.services.notifications.model.ManagedNotificationChildEvent(block)
        }

        // Sets each required field that is still null to a default (empty strings, and the epoch
        // instant for creationTime) and keeps values already set, so a later build cannot fail its
        // null checks; content stays null and the same Builder is returned.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (creationTime == null) creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (managedNotificationConfigurationArn == null) managedNotificationConfigurationArn = ""
            return this
        }
    }
}
