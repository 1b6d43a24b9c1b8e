/*
 * Callers must cast the untyped Object that get returns to the type they expect.
 */
package di;

/** A provider: hands out the value it stands for on each call. */
public interface Provider {
    Object get();
}
