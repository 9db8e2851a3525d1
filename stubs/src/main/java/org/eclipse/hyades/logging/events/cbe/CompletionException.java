// Stand-in for the event infrastructure's Common Base Event completion exception: an event lacks what it must have.
package org.eclipse.hyades.logging.events.cbe;

public class CompletionException extends Exception {
    public CompletionException(String message) {
        super(message);
    }
}
