// Stand-in for the runtime's per-call context.
package aws.smithy.kotlin.runtime.client

class ExecutionContext(val operationName: String)
