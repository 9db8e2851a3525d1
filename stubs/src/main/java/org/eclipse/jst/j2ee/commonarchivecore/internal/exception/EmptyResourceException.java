// Stand-in for the Eclipse J2EE tools model (J2EE archive model of the IDE/server): org.eclipse.jst.j2ee.commonarchivecore.internal.exception.EmptyResourceException (unchecked).
package org.eclipse.jst.j2ee.commonarchivecore.internal.exception;

public class EmptyResourceException extends RuntimeException {
	public EmptyResourceException(String message) {
		super(message);
	}
}
