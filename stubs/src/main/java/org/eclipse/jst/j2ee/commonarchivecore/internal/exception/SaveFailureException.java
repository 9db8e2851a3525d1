// Stand-in for the Eclipse J2EE tools model (J2EE archive model of the IDE/server): org.eclipse.jst.j2ee.commonarchivecore.internal.exception.SaveFailureException.
package org.eclipse.jst.j2ee.commonarchivecore.internal.exception;

public class SaveFailureException extends ArchiveWrappedException {

	public SaveFailureException() {
	}

	public SaveFailureException(String message) {
		super(message);
	}
}
