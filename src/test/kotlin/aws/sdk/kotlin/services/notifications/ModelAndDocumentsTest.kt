/*
 * Checks the model classes and the serde rules they rest on, without sending any request. It
 * covers the builder blocks, copy, equals, hashCode and toString on model values, and the required
 * fields that build refuses. It also covers the public document readers, each of which reads a
 * single JSON object. Finally it checks how readers and serializers handle unknown keys, unknown
 * enum strings, nulls, empty lists and unset path labels. The json helper wraps text for the
 * document readers, while operation-level checks go through the request and read helpers.
 */
package aws.sdk.kotlin.services.notifications

import aws.sdk.kotlin.services.notifications.model.*
import aws.sdk.kotlin.services.notifications.serde.*
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals

/**
 * The model values, the public document readers, and the rules the serializers and readers rest on.
 */
class ModelAndDocumentsTest {
    /**
     * Encodes the text first, because JsonDeserializer reads from a byte array.
     */
    private fun json(text: String) = JsonDeserializer(text.encodeToByteArray())

    @Test
    fun modelsBuildCopyCompareAndPrint() {
        // The next line sets the same two fields in swapped order and expects equality, so field
        // order in the builder block does not matter.
        val rules = ListEventRulesRequest { notificationConfigurationArn = ARN; maxResults = 2 }
        assertEquals(ListEventRulesRequest { maxResults = 2; notificationConfigurationArn = ARN }, rules)
        // A copy with no changes must hash the same, while changing one field (nextToken) must
        // make the copy unequal.
        assertEquals(rules.hashCode(), rules.copy().hashCode())
        assertNotEquals(rules, rules.copy { nextToken = "t" })

        val channels = ListChannelsResponse { channels = listOf("c1", "c2"); nextToken = "n" }
        // toString uses this exact format: a space after the comma inside the list, and none
        // between fields. Any change to that format breaks this line.
        assertEquals("ListChannelsResponse(channels=[c1, c2],nextToken=n)", channels.toString())
        // Needs this.channels: a bare channels would resolve to the local val of the same name and
        // not to the builder property.
        assertEquals(listOf("c1"), channels.copy { this.channels = listOf("c1") }.channels)

        val rule = GetEventRuleResponse {
            arn = "r"; creationTime = T1; eventPattern = "{}"; eventType = "t"; managedRules = listOf()
            notificationConfigurationArn = ARN; regions = listOf("us-east-1"); source = "s"; statusSummaryByRegion = mapOf()
        }
        // copy replaces only regions; every other value built above carries over.
        assertEquals(listOf("us-east-1", "eu-west-1"), rule.copy { regions = listOf("us-east-1", "eu-west-1") }.regions)

        val event = ManagedNotificationEvent {
            id = "e1"; notificationType = NotificationType.fromValue("ALERT"); schemaVersion = SchemaVersion.SchemaVersion1_0
            // The empty nested builder block gives an AggregationSummary with no fields set, which
            // equals AggregationSummary {} below.
            textParts = mapOf(); aggregationSummary { }
        }
        assertEquals(AggregationSummary {}, event.aggregationSummary)
        // Exceptions built from the same fields compare equal, as the other models do.
        assertEquals(ConflictException { message = "m"; resourceId = "r" }, ConflictException { message = "m"; resourceId = "r" })
    }

    @Test
    fun aMissingRequiredFieldIsRefusedAtBuild() {
        // Each block leaves out one field (status, then channels, then resourceId) and build
        // throws IllegalArgumentException instead of returning a partial value.
        assertFailsWith<IllegalArgumentException> { EventRuleStatusSummary { reason = "r" } }
        assertFailsWith<IllegalArgumentException> { ListChannelsResponse { nextToken = "n" } }
        assertFailsWith<IllegalArgumentException> { ResourceNotFoundException { message = "m" } }
    }

    @Test
    fun publicDocumentReadersReadOneObject() {
        // A document reader takes a deserializer at one object and returns the built value; enum
        // strings such as EMAIL become their enum values.
        assertEquals(
            ManagedNotificationChannelAssociationSummary {
                channelIdentifier = "ch"; channelType = ChannelType.fromValue("EMAIL")
                overrideOption = ChannelAssociationOverrideOption.fromValue("ENABLED")
            },
            deserializeManagedNotificationChannelAssociationSummaryDocument(
                json("""{"channelIdentifier":"ch","channelType":"EMAIL","overrideOption":"ENABLED"}"""),
            ),
        )
        // The nested metadata object is read by its own reader, and UNHEALTHY maps to
        // EventStatus.Unhealthy.
        val summary = deserializeManagedNotificationChildEventSummaryDocument(
            json("""{"schemaVersion":"v1.0","sourceEventMetadata":{"eventType":"t","source":"s","eventOriginRegion":"r"},"eventStatus":"UNHEALTHY"}"""),
        )
        assertEquals(ManagedSourceEventMetadataSummary { eventType = "t"; source = "s"; eventOriginRegion = "r" }, summary.sourceEventMetadata)
        assertEquals(EventStatus.Unhealthy, summary.eventStatus)
        assertEquals(
            ManagedNotificationConfigurationStructure { arn = "m"; name = "n"; description = "d" },
            deserializeManagedNotificationConfigurationStructureDocument(json("""{"arn":"m","name":"n","description":"d"}""")),
        )
        // The empty object under textParts goes through the TextPartValue reader, which skips
        // every key. startTime is parsed from ISO 8601 and must equal T1.
        val event = deserializeManagedNotificationEventDocument(
            json("""{"id":"e","notificationType":"ALERT","schemaVersion":"v1.0","textParts":{"t":{}},"startTime":"2024-05-01T10:00:00Z"}"""),
        )
        assertEquals(listOf("e", "t"), listOf(event.id, event.textParts.keys.single()))
        assertEquals(T1, event.startTime)
    }

    @Test
    fun unknownKeysAreSkippedAndUnknownEnumValuesKept() {
        // Unknown keys holding nested arrays, objects and nulls, and an array of objects that
        // reuse a known key name, must all be skipped without touching the known fields.
        val response = GetNotificationConfigurationOperationDeserializer().read(
            """{"future":{"deep":[1,{"x":null},[true]]},"name":"n","more":[{"name":"no"}],"status":"PAUSED","arn":null}""",
        )
        assertEquals("n", response.name)
        // A JSON null on an optional field leaves that field null.
        assertEquals(null, response.arn)
        // An unknown enum string is kept as SdkUnknown with its raw text. Matching is
        // case-sensitive: "healthy" is unknown even though HEALTHY maps to Healthy.
        assertEquals(NotificationConfigurationStatus.SdkUnknown("PAUSED"), response.status)
        assertEquals(EventStatus.SdkUnknown("healthy"), EventStatus.fromValue("healthy"))
    }

    @Test
    fun aNullInsideARefusedListOrMapFailsTheResponse() {
        // A null entry in these collections fails the whole read with DeserializationException; it
        // is neither dropped nor kept as null.
        assertFailsWith<DeserializationException> { ListTagsForResourceOperationDeserializer().read("""{"tags":{"a":"1","b":null}}""") }
        assertFailsWith<DeserializationException> { ListOrganizationalUnitsOperationDeserializer().read("""{"organizationalUnits":["ou-1",null]}""") }
        assertFailsWith<DeserializationException> { deserializeManagedNotificationEventDocument(json("""{"textParts":{"t":null}}""")) }
    }

    @Test
    fun anEmptyListIsWrittenAndANullFieldLeftOut() {
        // The empty list is still written as [], while unset fields are left out. Keys appear in
        // name order, so regions comes before source.
        val http = CreateEventRuleOperationSerializer().request(CreateEventRuleRequest { source = "s"; regions = emptyList() })
        assertEquals("""{"regions":[],"source":"s"}""", http.bodyText())
        // With no field set, the body is still an empty JSON object and not absent.
        assertEquals("{}", RegisterNotificationHubOperationSerializer().request(RegisterNotificationHubRequest {}).bodyText())
    }

    @Test
    fun aNullPathLabelIsRefused() {
        // Each request leaves its path label unset, and its serializer is expected to throw
        // instead of building a URL.
        val refused = listOf(
            { DeleteNotificationConfigurationOperationSerializer().request(DeleteNotificationConfigurationRequest {}) },
            { DeregisterNotificationHubOperationSerializer().request(DeregisterNotificationHubRequest {}) },
            { GetManagedNotificationChildEventOperationSerializer().request(GetManagedNotificationChildEventRequest {}) },
            { GetManagedNotificationConfigurationOperationSerializer().request(GetManagedNotificationConfigurationRequest {}) },
            { GetManagedNotificationEventOperationSerializer().request(GetManagedNotificationEventRequest {}) },
            { GetNotificationConfigurationOperationSerializer().request(GetNotificationConfigurationRequest {}) },
            { ListManagedNotificationChildEventsOperationSerializer().request(ListManagedNotificationChildEventsRequest {}) },
            { ListTagsForResourceOperationSerializer().request(ListTagsForResourceRequest {}) },
        )
        // Runs each lambda in turn; the first one that does not throw fails the test.
        refused.forEach { assertFailsWith<IllegalArgumentException> { it() } }
    }
}
