/*
 * Keeps load callbacks in a publicly mutable HashMap keyed by string.
 */
package cache

import callback.LoadCallback

class CallbackRegistry {
    val callbacks = HashMap<String, LoadCallback>()
}
