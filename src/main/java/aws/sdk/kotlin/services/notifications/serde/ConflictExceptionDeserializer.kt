package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val response = call.response
        val builder = ConflictException.Builder()
        // With a null payload no fields are read, but correctErrors and build still run on the
        // empty builder.
        payload?.let { deserializeConflictExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
