package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val response = call.response
        val builder = InternalServerException.Builder()
        // With a null payload no fields are read, but correctErrors and build still run on the
        // empty builder.
        payload?.let { deserializeInternalServerExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
