package aws.sdk.kotlin.services.notifications.serde

import aws.sdk.kotlin.services.notifications.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val response = call.response
        val builder = AccessDeniedException.Builder()
        // With a null payload no fields are read, but correctErrors and build still run on the
        // empty builder.
        payload?.let { deserializeAccessDeniedExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
