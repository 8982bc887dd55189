/*
 * Callback that receives one untyped result object, which the caller must cast.
 */
package app.core;

public interface ResultListener {
    void onResult(Object result);
}
