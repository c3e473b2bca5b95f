package camera.livebus.event

/**
 * Marker type with no members, returned by EventHub.getEvent.
 */
interface EventSource {
}
