/*
 * Why an authorize request did not succeed.
 */
package unnamed;

public enum AuthorizeErrorType {
    AUTHORIZE_FAILURE
}
