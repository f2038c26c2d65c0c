/*
 * Exercises each operation in two directions. A request model goes through the request helper, and
 * the resulting method, path, query, headers and JSON body are compared as text. A canned JSON
 * body goes through read, and the parsed response is compared field by field or as a whole. In
 * these checks path labels such as ARN are expected as one percent-encoded segment (ENCODED_ARN),
 * and query parameters come out in name order. Timestamps are read from ISO 8601 and compared with
 * T1.
 */
package aws.sdk.kotlin.services.notifications

import aws.sdk.kotlin.services.notifications.model.*
import aws.sdk.kotlin.services.notifications.serde.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

/**
 * One test a job: the request its serializer gives, and the response its deserializer reads.
 */
class OperationsTest {
    @Test
    fun createEventRule() {
        // Only these four fields are set. The body lists their keys in name order and keeps the
        // regions in the order given.
        val http = CreateEventRuleOperationSerializer().request(
            CreateEventRuleRequest {
                notificationConfigurationArn = ARN
                source = "compute"
                eventType = "state change"
                regions = listOf("us-east-1", "eu-west-1")
            },
        )
        // This path has no label, so it is the same for every input.
        assertEquals("POST /event-rules", http.line())
        // A request with a JSON body carries Content-Type application/json.
        assertEquals("application/json", http.headers["Content-Type"])
        assertEquals(
            """{"eventType":"state change","notificationConfigurationArn":"$ARN","regions":["us-east-1","eu-west-1"],"source":"compute"}""",
            http.bodyText(),
        )

        // The inner objects list reason and status in different orders, and each must still read
        // into the same kind of summary.
        val response = CreateEventRuleOperationDeserializer().read(
            """{"statusSummaryByRegion":{"us-east-1":{"reason":"ok","status":"ACTIVE"},"eu-west-1":{"status":"CREATING","reason":"new"}},
               "arn":"rule-1","notificationConfigurationArn":"$ARN"}""",
        )
        assertEquals("rule-1", response.arn)
        assertEquals(ARN, response.notificationConfigurationArn)
        // Each region key maps to its own summary, and each status string becomes an
        // EventRuleStatus through fromValue.
        assertEquals(
            mapOf(
                "us-east-1" to EventRuleStatusSummary { reason = "ok"; status = EventRuleStatus.fromValue("ACTIVE") },
                "eu-west-1" to EventRuleStatusSummary { reason = "new"; status = EventRuleStatus.fromValue("CREATING") },
            ),
            response.statusSummaryByRegion,
        )
    }

    @Test
    fun deleteEventRuleKeepsTheArnOneSegmentAndRefusesANullArn() {
        // The ARN's colons and slash are percent-encoded, so the whole ARN stays one path segment
        // after /event-rules/.
        val http = DeleteEventRuleOperationSerializer().request(DeleteEventRuleRequest { arn = ARN })
        assertEquals("DELETE /event-rules/$ENCODED_ARN", http.line())
        // An unset arn makes serialize throw IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { DeleteEventRuleOperationSerializer().request(DeleteEventRuleRequest {}) }
    }

    @Test
    fun deleteNotificationConfiguration() {
        val http = DeleteNotificationConfigurationOperationSerializer().request(DeleteNotificationConfigurationRequest { arn = ARN })
        assertEquals("DELETE /notification-configurations/$ENCODED_ARN", http.line())
        // read(null) passes no payload at all; the deserializer must still return a response equal
        // to one built with no fields.
        assertEquals(DeleteNotificationConfigurationResponse {}, DeleteNotificationConfigurationOperationDeserializer().read(null))
    }

    @Test
    fun deregisterNotificationHub() {
        // The region appears in the path as is, because it has no characters that need encoding.
        val http = DeregisterNotificationHubOperationSerializer().request(DeregisterNotificationHubRequest { notificationHubRegion = "us-east-1" })
        assertEquals("DELETE /notification-hubs/us-east-1", http.line())

        val response = DeregisterNotificationHubOperationDeserializer().read(
            """{"statusSummary":{"status":"DEREGISTERING","reason":"asked"},"notificationHubRegion":"us-east-1"}""",
        )
        assertEquals("us-east-1", response.notificationHubRegion)
        assertEquals(NotificationHubStatusSummary {}, response.statusSummary)
    }

    @Test
    fun getManagedNotificationChildEvent() {
        val http = GetManagedNotificationChildEventOperationSerializer().request(
            GetManagedNotificationChildEventRequest { arn = ARN; locale = LocaleCode.fromValue("en_US") },
        )
        // locale becomes a query parameter holding its enum text, and the ARN stays one encoded
        // segment.
        assertEquals("GET /managed-notification-child-events/$ENCODED_ARN?locale=en_US", http.line())

        // Each textParts value goes through the TextPartValue reader, which skips every key, so
        // "type" in part a is ignored and only the map keys are checked below.
        val response = GetManagedNotificationChildEventOperationDeserializer().read(
            """{"arn":"child-1","creationTime":"2024-05-01T10:00:00Z","managedNotificationConfigurationArn":"$ARN",
               "content":{"schemaVersion":"v1.0","id":"e1","aggregateManagedNotificationEventArn":"agg-1","notificationType":"ALERT",
                 "eventStatus":"HEALTHY","startTime":"2024-05-01T10:00:00Z","textParts":{"a":{"type":"PLAIN"},"b":{}}}}""",
        )
        assertEquals("child-1", response.arn)
        assertEquals(T1, response.creationTime)
        assertEquals(ARN, response.managedNotificationConfigurationArn)
        // content is nullable on the response, so !! throws and fails the test if the reader left
        // it unset.
        val content = response.content!!
        assertEquals("e1", content.id)
        assertEquals("agg-1", content.aggregateManagedNotificationEventArn)
        // The string v1.0 maps to SchemaVersion1_0.
        assertEquals(SchemaVersion.SchemaVersion1_0, content.schemaVersion)
        assertEquals(EventStatus.Healthy, content.eventStatus)
        assertEquals(T1, content.startTime)
        assertEquals(setOf("a", "b"), content.textParts.keys)
    }

    @Test
    fun getManagedNotificationConfiguration() {
        val http = GetManagedNotificationConfigurationOperationSerializer().request(GetManagedNotificationConfigurationRequest { arn = ARN })
        assertEquals("GET /managed-notification-configurations/$ENCODED_ARN", http.line())

        // Each body key fills the field of the same name, so one equality check covers the whole
        // response.
        val response = GetManagedNotificationConfigurationOperationDeserializer().read(
            """{"arn":"$ARN","category":"health","description":"d","name":"n","subCategory":"s"}""",
        )
        assertEquals(
            GetManagedNotificationConfigurationResponse { arn = ARN; category = "health"; description = "d"; name = "n"; subCategory = "s" },
            response,
        )
    }

    @Test
    fun getManagedNotificationEvent() {
        val http = GetManagedNotificationEventOperationSerializer().request(
            GetManagedNotificationEventRequest { arn = ARN; locale = LocaleCode.fromValue("de_DE") },
        )
        // A second locale shows that the query value follows the request and is not fixed.
        assertEquals("GET /managed-notification-events/$ENCODED_ARN?locale=de_DE", http.line())

        // Top-level keys appear both before and after content, so the reader must not depend on
        // key order.
        val response = GetManagedNotificationEventOperationDeserializer().read(
            """{"content":{"id":"e1","notificationType":"ALERT","schemaVersion":"v1.0","aggregationSummary":{"count":2},
                 "textParts":{"title":{"text":"T"},"body":{"text":"B"}},"endTime":"2024-05-01T10:00:00Z"},
               "arn":"event-1","managedNotificationConfigurationArn":"$ARN","creationTime":"2024-05-01T10:00:00Z"}""",
        )
        assertEquals("event-1", response.arn)
        assertEquals(ARN, response.managedNotificationConfigurationArn)
        assertEquals(T1, response.creationTime)
        val content = response.content!!
        assertEquals("e1", content.id)
        assertEquals(NotificationType.fromValue("ALERT"), content.notificationType)
        assertEquals(AggregationSummary {}, content.aggregationSummary)
        assertEquals(T1, content.endTime)
        // Only the keys are compared, because each text part reads with no fields.
        assertEquals(setOf("title", "body"), content.textParts.keys)
    }

    @Test
    fun getNotificationConfiguration() {
        val http = GetNotificationConfigurationOperationSerializer().request(GetNotificationConfigurationRequest { arn = ARN })
        assertEquals("GET /notification-configurations/$ENCODED_ARN", http.line())

        // Each enum field is built with fromValue on the same string the body holds, so the
        // comparison works the same way for known constants and SdkUnknown.
        val response = GetNotificationConfigurationOperationDeserializer().read(
            """{"arn":"$ARN","name":"n","description":"d","status":"ACTIVE","subtype":"ACCOUNT",
               "aggregationDuration":"SHORT","creationTime":"2024-05-01T10:00:00Z"}""",
        )
        assertEquals(
            GetNotificationConfigurationResponse {
                arn = ARN
                name = "n"
                description = "d"
                status = NotificationConfigurationStatus.fromValue("ACTIVE")
                subtype = NotificationConfigurationSubtype.fromValue("ACCOUNT")
                aggregationDuration = AggregationDuration.fromValue("SHORT")
                creationTime = T1
            },
            response,
        )
    }

    @Test
    fun getNotificationEvent() {
        val response = GetNotificationEventOperationDeserializer().read(
            """{"arn":"event-1","content":{"id":"x","sourceEventMetadata":{"source":"s"}},
               "notificationConfigurationArn":"$ARN","creationTime":"2024-05-01T10:00:00Z"}""",
        )
        // creationTime must be read from ISO 8601 to equal T1, or the whole-response comparison
        // fails.
        assertEquals(
            GetNotificationEventResponse { arn = "event-1"; content = NotificationEventSchema {}; notificationConfigurationArn = ARN; creationTime = T1 },
            response,
        )
    }

    @Test
    fun listManagedNotificationChildEvents() {
        // Every field of this request is set, so each one shows up in the request line below.
        val http = ListManagedNotificationChildEventsOperationSerializer().request(
            ListManagedNotificationChildEventsRequest {
                aggregateManagedNotificationEventArn = ARN
                startTime = T1
                endTime = T1
                locale = LocaleCode.fromValue("en_US")
                maxResults = 5
                nextToken = "n/1"
                organizationalUnitId = "ou-1"
                relatedAccount = "111122223333"
            },
        )
        // A query timestamp is written in ISO 8601, with its colons percent-encoded as %3A.
        val time = "2024-05-01T10%3A00%3A00Z"
        // Parameters come out in name order, not in the order they were set. The slash in
        // nextToken n/1 is encoded as %2F.
        assertEquals(
            "GET /list-managed-notification-child-events/$ENCODED_ARN?endTime=$time&locale=en_US&maxResults=5" +
                "&nextToken=n%2F1&organizationalUnitId=ou-1&relatedAccount=111122223333&startTime=$time",
            http.line(),
        )

        val response = ListManagedNotificationChildEventsOperationDeserializer().read(
            """{"managedNotificationChildEvents":[{"arn":"c1"},{"arn":"c2"}],"nextToken":"next"}""",
        )
        // Only the count is checked: two objects give two entries.
        assertEquals(2, response.managedNotificationChildEvents!!.size)
        assertEquals("next", response.nextToken)
    }

    @Test
    fun listManagedNotificationConfigurations() {
        // The list comes after nextToken in the body. Key order does not matter, but the order of
        // list entries is kept, as the next comparison shows.
        val response = ListManagedNotificationConfigurationsOperationDeserializer().read(
            """{"nextToken":"next","managedNotificationConfigurations":[
                 {"arn":"m1","name":"one","description":"first"},{"arn":"m2","name":"two","description":"second"}]}""",
        )
        assertEquals(
            listOf(
                ManagedNotificationConfigurationStructure { arn = "m1"; name = "one"; description = "first" },
                ManagedNotificationConfigurationStructure { arn = "m2"; name = "two"; description = "second" },
            ),
            response.managedNotificationConfigurations,
        )
        assertEquals("next", response.nextToken)
    }

    @Test
    fun listNotificationHubs() {
        // maxResults and nextToken go into the query, in name order.
        val http = ListNotificationHubsOperationSerializer().request(ListNotificationHubsRequest { maxResults = 3; nextToken = "t" })
        assertEquals("GET /notification-hubs?maxResults=3&nextToken=t", http.line())

        val response = ListNotificationHubsOperationDeserializer().read(
            """{"notificationHubs":[{"notificationHubRegion":"us-east-1"},{"notificationHubRegion":"eu-west-1"}],"nextToken":"next"}""",
        )
        assertEquals(listOf(NotificationHubOverview {}, NotificationHubOverview {}), response.notificationHubs)
        assertEquals("next", response.nextToken)
    }

    @Test
    fun listOrganizationalUnits() {
        val http = ListOrganizationalUnitsOperationSerializer().request(
            ListOrganizationalUnitsRequest { maxResults = 10; nextToken = "t"; notificationConfigurationArn = ARN },
        )
        // A query value gets the same percent-encoding as a path label, so the ARN appears as
        // ENCODED_ARN here too.
        assertEquals("GET /organizational-units?maxResults=10&nextToken=t&notificationConfigurationArn=$ENCODED_ARN", http.line())

        // A list of plain strings is read in the order given.
        val response = ListOrganizationalUnitsOperationDeserializer().read("""{"organizationalUnits":["ou-1","ou-2"],"nextToken":"next"}""")
        assertEquals(listOf("ou-1", "ou-2"), response.organizationalUnits)
        assertEquals("next", response.nextToken)
    }

    @Test
    fun listTagsForResource() {
        val http = ListTagsForResourceOperationSerializer().request(ListTagsForResourceRequest { arn = ARN })
        assertEquals("GET /tags/$ENCODED_ARN", http.line())

        // Kotlin map equality compares contents, so the order of the tags in the body does not
        // matter.
        val response = ListTagsForResourceOperationDeserializer().read("""{"tags":{"team":"ops","env":"prod"}}""")
        assertEquals(mapOf("team" to "ops", "env" to "prod"), response.tags)
    }

    @Test
    fun registerNotificationHub() {
        // No path label is used here: the region goes into the JSON body, while deregister puts it
        // in the path.
        val http = RegisterNotificationHubOperationSerializer().request(RegisterNotificationHubRequest { notificationHubRegion = "us-east-1" })
        assertEquals("POST /notification-hubs", http.line())
        assertEquals("application/json", http.headers["Content-Type"])
        assertEquals("""{"notificationHubRegion":"us-east-1"}""", http.bodyText())

        val response = RegisterNotificationHubOperationDeserializer().read(
            """{"creationTime":"2024-05-01T10:00:00Z","statusSummary":{"status":"REGISTERING","reason":"new"},
               "lastActivationTime":"2024-05-02T10:00:00Z","notificationHubRegion":"us-east-1"}""",
        )
        assertEquals(T1, response.creationTime)
        // Compared through toString, which must give back the same ISO 8601 text the body held.
        assertEquals("2024-05-02T10:00:00Z", response.lastActivationTime.toString())
        assertEquals("us-east-1", response.notificationHubRegion)
        assertEquals(NotificationHubStatusSummary {}, response.statusSummary)
        // An empty object leaves the optional statusSummary null rather than holding an empty
        // summary.
        assertNull(RegisterNotificationHubOperationDeserializer().read("{}").statusSummary)
    }
}
