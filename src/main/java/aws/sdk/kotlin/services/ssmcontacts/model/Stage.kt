/*
 * Holds a nullable duration in minutes and a nullable target list; Builder collects both mutably
 * and build() passes them unchanged to the constructor.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class Stage(
    val durationInMinutes: Int? = null,
    val targets: List<Target>? = null,
) {
    class Builder {
        var durationInMinutes: Int? = null
        var targets: List<Target>? = null
        fun build() = Stage(durationInMinutes, targets)
    }
}
