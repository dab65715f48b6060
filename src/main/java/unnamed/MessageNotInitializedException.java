/*
 * Thrown when a built message lacks a required field.
 */
package unnamed;

public class MessageNotInitializedException extends RuntimeException {
}
