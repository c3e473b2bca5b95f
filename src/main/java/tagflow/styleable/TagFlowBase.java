/*
 * Declares an empty abstract generic type; a subclass gains only its type parameter T.
 */
package tagflow.styleable;

public abstract class TagFlowBase<T> {
}
