// Stand-in for the application server's asynchronous beans (work manager): com.ibm.websphere.asynchbeans.EventSource.
package com.ibm.websphere.asynchbeans;

/**
 * Declares no methods, unlike WebSphere's, which adds and removes listeners and gives event
 * triggers.
 */
public interface EventSource {
}
