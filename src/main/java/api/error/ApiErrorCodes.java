/*
 * Empty final class with no fields or methods; it holds no error codes.
 */
package api.error;

public final class ApiErrorCodes {
}
