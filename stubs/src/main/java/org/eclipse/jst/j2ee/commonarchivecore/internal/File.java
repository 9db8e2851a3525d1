// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.commonarchivecore.internal.File (an entry of an archive).
package org.eclipse.jst.j2ee.commonarchivecore.internal;

public interface File {
	/** The entry's path inside its archive. */
	String getURI();

	/** The entry's name (its last path segment). */
	String getName();

	boolean isArchive();

	boolean isModuleFile();

	default boolean isEARFile() {
		return this instanceof EARFile;
	}

	/** The container (archive) the entry lies in, or null. */
	Container getContainer();

	/** The entry's content. */
	java.io.InputStream getInputStream() throws java.io.IOException;
}
