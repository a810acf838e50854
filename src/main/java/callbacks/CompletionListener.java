/*
 * Declares one no-argument callback, onComplete, which returns nothing.
 */
package callbacks;

public interface CompletionListener {
    void onComplete();
}
