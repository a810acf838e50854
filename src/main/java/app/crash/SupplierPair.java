/*
 * Pairs a supplied value with the error handler that goes with it.
 */
package app.crash;

public interface SupplierPair {

    Object getValue();

    ErrorHandler getErrorHandler();
}
