// Stand-in for the Eclipse J2EE tools model (J2EE archive model of the IDE/server): org.eclipse.jst.j2ee.commonarchivecore.internal.exception.ReopenException.
package org.eclipse.jst.j2ee.commonarchivecore.internal.exception;

public class ReopenException extends Exception {
	public ReopenException(String message) {
		super(message);
	}
}
