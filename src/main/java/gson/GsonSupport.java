/*
 * Empty final class with no members.
 */
package gson;

public final class GsonSupport {

}
