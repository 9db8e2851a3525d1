// Stand-in for the Eclipse J2EE tools model (J2EE archive model of the IDE/server): org.eclipse.jst.j2ee.commonarchivecore.internal.exception.ArchiveWrappedException.
package org.eclipse.jst.j2ee.commonarchivecore.internal.exception;

public class ArchiveWrappedException extends RuntimeException {

	public ArchiveWrappedException() {
	}

	public ArchiveWrappedException(String message) {
		super(message);
	}
}
