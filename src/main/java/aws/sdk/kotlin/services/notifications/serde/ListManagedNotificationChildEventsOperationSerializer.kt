/*
 * Builds the GET request for ListManagedNotificationChildEvents from a request object. The
 * aggregate event ARN goes into the path as the second segment, after a fixed literal segment.
 * Each optional field that is non-null becomes one query parameter, and the two timestamps are
 * written in ISO 8601. No body is set on the returned builder.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.ListManagedNotificationChildEventsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Serializer for 'ListManagedNotificationChildEvents' operation requests
 */
internal class ListManagedNotificationChildEventsOperationSerializer : HttpSerializer.NonStreaming<ListManagedNotificationChildEventsRequest> {
    override fun serialize(context: ExecutionContext, input: ListManagedNotificationChildEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The ARN is the only path-bound field, so a null value fails here with
            // IllegalArgumentException before any path segment is added.
            require(input.aggregateManagedNotificationEventArn != null) { "aggregateManagedNotificationEventArn is bound to the URI and must not be null" }
            path.encodedSegments {
                    add(PercentEncoding.path.encode("list-managed-notification-child-events"))
                    // The ARN uses label encoding, unlike the fixed first segment, which uses the
                    // path encoding.
                    add(PercentEncoding.smithyLabel.encode(input.aggregateManagedNotificationEventArn))
                }
            
            // Values are added in decoded form and encoded with the label encoding. A null field
            // adds no parameter at all, so a request with only maxResults = 25 produces just
            // maxResults=25.
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                    if (input.endTime != null) add("endTime", input.endTime.format(TimestampFormat.ISO_8601))
		// Locale is sent as its underlying string value rather than its Kotlin name.
		if (input.locale != null) add("locale", input.locale.value)
		if (input.maxResults != null) add("maxResults", input.maxResults.toString())
		if (input.nextToken != null) add("nextToken", input.nextToken)
		if (input.organizationalUnitId != null) add("organizationalUnitId", input.organizationalUnitId)
		if (input.relatedAccount != null) add("relatedAccount", input.relatedAccount)
		if (input.startTime != null) add("startTime", input.startTime.format(TimestampFormat.ISO_8601))
                }
            }
        
        return builder
    }
}
