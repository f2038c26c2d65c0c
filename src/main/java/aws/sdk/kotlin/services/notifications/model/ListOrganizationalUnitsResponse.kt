/*
 * Carries one page of the ListOrganizationalUnits result, a list of unit strings and a token, as
 * an immutable value built through a DSL builder. The companion invoke runs a block on a new
 * Builder, and build passes it to the private constructor. copy starts a Builder from an existing
 * response, so a block can replace single fields. equals, hashCode and toString all cover both
 * fields.
 */
package aws.sdk.kotlin.services.notifications.model

/**
 * Response of the ListOrganizationalUnits operation. Both fields may be null.
 */
public class ListOrganizationalUnitsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken

    public val organizationalUnits: kotlin.collections.List<kotlin.String>? = builder.organizationalUnits

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.notifications.model.ListOrganizationalUnitsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListOrganizationalUnitsResponse(")
        append("nextToken=$nextToken,")
        append("organizationalUnits=$organizationalUnits")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // List hashCode depends on element order, so the same units in another order usually hash
        // differently, matching equals, which compares lists element by element.
        result = 31 * result + (organizationalUnits?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListOrganizationalUnitsResponse

        if (nextToken != other.nextToken) return false
        if (organizationalUnits != other.organizationalUnits) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.notifications.model.ListOrganizationalUnitsResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.notifications.model.ListOrganizationalUnitsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null

        public var organizationalUnits: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.notifications.model.ListOrganizationalUnitsResponse) : this() {
            this.nextToken = x.nextToken
            // Takes the list reference, not a copy, so a copied response shares its list with the
            // source unless the block assigns a new one.
            this.organizationalUnits = x.organizationalUnits
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.notifications.model.ListOrganizationalUnitsResponse = ListOrganizationalUnitsResponse(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
