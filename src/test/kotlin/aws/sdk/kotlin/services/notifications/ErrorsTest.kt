/*
 * Checks how each operation deserializer turns an error response into an exception. Each test
 * builds a response through the read helper, with a status, an optional X-Amzn-Errortype header
 * and a body, and expects deserialize to throw. The code comes from the header when one is given,
 * and otherwise from the body's __type or code key. A mapped code gives its modeled subclass
 * filled from the body, an unknown code gives the base NotificationsException, and a body that is
 * not JSON gives the base exception with the parse failure as its cause. The code, message and raw
 * response are checked in the error metadata.
 */
package aws.sdk.kotlin.services.notifications

import aws.sdk.kotlin.services.notifications.model.ConflictException
import aws.sdk.kotlin.services.notifications.model.NotificationsException
import aws.sdk.kotlin.services.notifications.model.ResourceNotFoundException
import aws.sdk.kotlin.services.notifications.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.notifications.serde.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

/**
 * A non-2xx response becomes the exception its error code names.
 */
class ErrorsTest {
    /**
     * The four codes shared by every entry below; each operation adds its own codes to this list
     * with plus.
     */
    private val common = listOf("ThrottlingException", "AccessDeniedException", "InternalServerException", "ValidationException")

    // Each operation deserializer with the error codes its throw function maps.
    private val operations: List<Pair<HttpDeserializer.NonStreaming<*>, List<String>>> = listOf(
        CreateEventRuleOperationDeserializer() to common + "ServiceQuotaExceededException" + "ConflictException" + "ResourceNotFoundException",
        DeleteNotificationConfigurationOperationDeserializer() to common + "ConflictException" + "ResourceNotFoundException",
        DeregisterNotificationHubOperationDeserializer() to common + "ConflictException" + "ResourceNotFoundException",
        GetManagedNotificationChildEventOperationDeserializer() to common + "ResourceNotFoundException",
        GetManagedNotificationConfigurationOperationDeserializer() to common + "ResourceNotFoundException",
        GetManagedNotificationEventOperationDeserializer() to common + "ResourceNotFoundException",
        GetNotificationConfigurationOperationDeserializer() to common + "ResourceNotFoundException",
        GetNotificationEventOperationDeserializer() to common + "ResourceNotFoundException",
        ListManagedNotificationChildEventsOperationDeserializer() to common,
        ListManagedNotificationConfigurationsOperationDeserializer() to common,
        ListNotificationHubsOperationDeserializer() to common,
        ListOrganizationalUnitsOperationDeserializer() to common + "ResourceNotFoundException",
        ListTagsForResourceOperationDeserializer() to common + "ResourceNotFoundException",
        RegisterNotificationHubOperationDeserializer() to common + "ServiceQuotaExceededException" + "ConflictException",
    )

    /**
     * Runs read and returns what it throws. It fails the test if nothing is thrown or the
     * throwable is not a NotificationsException. Status defaults to 400, and the header is left
     * out when errorType is null.
     */
    private fun fail(deserializer: HttpDeserializer.NonStreaming<*>, body: String?, status: Int = 400, errorType: String? = null) =
        assertFailsWith<NotificationsException> { deserializer.read(body, status, errorType) }

    @Test
    fun everyMappedCodeGivesItsExceptionWithItsFields() {
        // One body serves every code: it holds each field the modeled errors read, plus an unknown
        // extra key with an array value that every error reader has to skip.
        val body = """{"message":"m","resourceId":"r","resourceType":"hub","quotaCode":"q","serviceCode":"s","extra":[1]}"""
        for ((deserializer, codes) in operations) {
            for (code in codes) {
                val e = fail(deserializer, body, errorType = code)
                // Compares the thrown class's simple name with the code, so each code must map to
                // the class of the same name, for example "ConflictException" to
                // ConflictException.
                assertEquals(code, e::class.simpleName, "$deserializer, $code")
                // Every mapped class takes its message from the body's message key.
                assertEquals("m", e.message)
            }
        }
        // CreateEventRule maps all three extra codes, so it is used to check the fields those
        // errors have beyond message.
        val create = CreateEventRuleOperationDeserializer()
        // At 404 and 409 the header code still decides the class, just as it does at the default
        // 400 above.
        assertEquals("r", assertIs<ResourceNotFoundException>(fail(create, body, 404, "ResourceNotFoundException")).resourceId)
        assertEquals("r", assertIs<ConflictException>(fail(create, body, 409, "ConflictException")).resourceId)
        val quota = assertIs<ServiceQuotaExceededException>(fail(create, body, errorType = "ServiceQuotaExceededException"))
        // Lists the four quota fields in a fixed order so that one assert checks all of them
        // against the shared body.
        assertEquals(listOf("q", "r", "hub", "s"), listOf(quota.quotaCode, quota.resourceId, quota.resourceType, quota.serviceCode))
        // Without the header, the code comes from the body, namespace and suffix dropped.
        assertIs<ConflictException>(fail(create, """{"__type":"example.ns#ConflictException:http://doc","resourceId":"r"}"""))
    }

    @Test
    fun errorCodeMessageAndResponseAreStoredOnTheException() {
        // The body is read back later from the stored response, which shows it can still be read
        // after the message was parsed from it.
        val e = fail(ListTagsForResourceOperationDeserializer(), """{"message":"slow down"}""", 429, "ThrottlingException")
        val attributes = e.sdkErrorMetadata.attributes
        assertEquals("ThrottlingException", attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals("slow down", attributes[ServiceErrorMetadata.ErrorMessage])
        // This 429 response is expected to be classed as a client error.
        assertEquals(ServiceException.ErrorType.Client, attributes[ServiceErrorMetadata.ErrorType])
        // The raw HttpResponse is stored under ProtocolResponse, so its status and body can be
        // checked as they were sent.
        val response = attributes[ServiceErrorMetadata.ProtocolResponse] as HttpResponse
        assertEquals(429, response.status.value)
        assertEquals("""{"message":"slow down"}""", response.body.readAll()?.decodeToString())
    }

    @Test
    fun anUnknownCodeGivesTheBaseExceptionWithTheServiceMessage() {
        // With no header, the code is taken from the body's code key, and the capitalised Message
        // key still supplies the message.
        val e = fail(GetNotificationEventOperationDeserializer(), """{"code":"TeapotException","Message":"I am a teapot"}""", 418)
        // Compares classes exactly, because assertIs would also pass for a subclass.
        assertEquals(NotificationsException::class, e::class)
        assertEquals("I am a teapot", e.message)
        // The unknown code is kept in the metadata even though no class maps it.
        assertEquals("TeapotException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun aBodyThatIsNotJsonGivesTheBaseExceptionWithTheCause() {
        // The header names a code this operation maps, but the body cannot be parsed, so the
        // result is the base exception and not ConflictException.
        val e = fail(RegisterNotificationHubOperationDeserializer(), "<html>Bad Gateway</html>", 502, "ConflictException")
        assertEquals(NotificationsException::class, e::class)
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        assertIs<Exception>(e.cause)
        // No code is stored when parsing fails, even though the header carried one.
        assertNull(e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        // The response is still attached, so a caller can inspect the 502 behind the failure.
        assertEquals(502, (e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse] as HttpResponse).status.value)
    }
}
