/*
 * Runs the CreateEventRule serializer and deserializer without a network. It builds a request
 * through the model DSL, serializes it into an HTTP request, and prints that request's method, URL
 * and body. It then gives one deserializer two canned replies. Each HttpCall pairs the serialized
 * request with a reply made by the response helper: the 200 reply prints the returned value, and
 * the 404 reply prints the NotificationsException it throws.
 */
import aws.sdk.kotlin.services.notifications.model.CreateEventRuleRequest
import aws.sdk.kotlin.services.notifications.model.NotificationsException
import aws.sdk.kotlin.services.notifications.serde.CreateEventRuleOperationDeserializer
import aws.sdk.kotlin.services.notifications.serde.CreateEventRuleOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes a CreateEventRule request, then reads a success and an error response for it.
 */
fun main() {
    val context = ExecutionContext()
    // eventPattern is never set, so it stays null in the built request.
    val request = CreateEventRuleRequest {
        notificationConfigurationArn = "arn:example:notifications::111122223333:configuration/a01"
        source = "example.compute"
        eventType = "Instance State-change Notification"
        regions = listOf("us-east-1", "eu-west-1")
    }
    val http = CreateEventRuleOperationSerializer().serialize(context, request)
    println("${http.method} ${http.url}")
    println(http.body.readAll()?.decodeToString())

    // trimMargin strips each continuation line's indent up to the bar, so the three pieces join
    // with newlines, which JSON reads as whitespace.
    val ok = """{"arn":"arn:example:notifications::111122223333:configuration/a01/rule/r01",
        |"notificationConfigurationArn":"arn:example:notifications::111122223333:configuration/a01",
        |"statusSummaryByRegion":{"us-east-1":{"reason":"created","status":"ACTIVE"}}}""".trimMargin()
    val deserializer = CreateEventRuleOperationDeserializer()
    // The body bytes are handed over separately, in addition to the copy inside the response.
    println(deserializer.deserialize(context, HttpCall(http, response(200, Headers(), ok)), ok.encodeToByteArray()))

    val error = """{"message":"No such configuration","resourceId":"a01"}"""
    val headers = Headers().apply { set("X-Amzn-Errortype", "ResourceNotFoundException") }
    // Only NotificationsException is caught; any other throwable ends main.
    try {
        deserializer.deserialize(context, HttpCall(http, response(404, headers, error)), error.encodeToByteArray())
    } catch (e: NotificationsException) {
        println(e)
    }
}

private fun response(status: Int, headers: Headers, body: String) =
    HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(body.encodeToByteArray()))
