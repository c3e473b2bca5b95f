/*
 * Declares no members of its own and only extends HttpResourceInfo under another type name.
 */
package app.http.resource;

public interface HttpResourceType extends HttpResourceInfo {
}
