// Stand-in for the Eclipse J2EE tools model (J2EE archive model of the IDE/server): org.eclipse.jst.j2ee.commonarchivecore.internal.exception.ResourceLoadException (unchecked).
package org.eclipse.jst.j2ee.commonarchivecore.internal.exception;

public class ResourceLoadException extends RuntimeException {
	public ResourceLoadException(String message) {
		super(message);
	}
}
