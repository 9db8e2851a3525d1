// Stand-in for the Eclipse J2EE tools model (J2EE archive model of the IDE/server): org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException.
package org.eclipse.jst.j2ee.commonarchivecore.internal.exception;

public class OpenFailureException extends ArchiveWrappedException {

	public OpenFailureException() {
	}

	public OpenFailureException(String message) {
		super(message);
	}
}
