/*
 * Builds the HTTP GET request that lists organizational units: a fixed path plus up to three query
 * parameters taken from the request object, with no body.
 */
package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.ListOrganizationalUnitsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListOrganizationalUnitsOperationSerializer : HttpSerializer.NonStreaming<ListOrganizationalUnitsRequest> {
    override fun serialize(context: ExecutionContext, input: ListOrganizationalUnitsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/organizational-units"
            // Values go in decoded and are encoded with the smithyLabel rules; each one is added
            // only when its input field is non-null, so unset fields send no parameter at all.
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                if (input.maxResults != null) {
                    this.add("maxResults", input.maxResults.toString())
                }
                if (input.nextToken != null) {
                    this.add("nextToken", input.nextToken)
                }
                // The notificationConfigurationArn string is added as given, unlike maxResults,
                // which is converted to decimal text.
                if (input.notificationConfigurationArn != null) {
                    this.add("notificationConfigurationArn", input.notificationConfigurationArn)
                }
            }
        }
        return builder
    }
}
