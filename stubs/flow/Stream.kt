// Stand-in for a cold flow: collect runs it into a collector.
package flow

interface Stream {
    suspend fun collect(collector: Collector)
}
