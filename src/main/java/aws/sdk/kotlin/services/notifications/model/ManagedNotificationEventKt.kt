@file:JvmName("ManagedNotificationEventKt")

package aws.sdk.kotlin.services.notifications.model

/**
 * Lets the public inline nested-builder functions reach these companions despite internal
 * visibility.
 */
@PublishedApi
internal val awsSdkKotlinServicesNotificationsModelAggregationSummaryDslBuilderRef = AggregationSummary.Companion

@PublishedApi
internal val awsSdkKotlinServicesNotificationsModelMessageComponentsDslBuilderRef = MessageComponents.Companion
