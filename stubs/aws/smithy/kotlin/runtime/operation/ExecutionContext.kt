// Stand-in for the runtime, written from its callers in this project: only the members they use.
package aws.smithy.kotlin.runtime.operation

/**
 * The context an operation runs in; the serializers and deserializers here read nothing from it.
 */
public class ExecutionContext
