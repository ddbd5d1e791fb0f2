/*
 * A contact's engagement plan as an ordered, nullable list of stages.
 */
package aws.sdk.kotlin.services.ssmcontacts.model

class Plan(
    val stages: List<Stage>? = null,
) {
    class Builder {
        var stages: List<Stage>? = null
        fun build() = Plan(stages)
    }
}
