// Stand-in for the runtime, written from its callers in this project: only the members they use.
package aws.smithy.kotlin.runtime

/**
 * Marks the model builders, so a nested DSL block cannot reach an outer builder by mistake.
 */
@DslMarker
public annotation class SdkDsl
