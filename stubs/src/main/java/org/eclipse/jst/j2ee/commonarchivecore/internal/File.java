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
	default boolean isEJBJarFile() {
		return this instanceof EJBJarFile;
	}
	/**
	 * Judged by suffix here; the real model checks class.
	 */
	default boolean isWARFile() {
		return getURI().endsWith(".war");
	}
	default boolean isRARFile() {
		return getURI().endsWith(".rar");
	}
	/** An application client module: an archive with its client descriptor. */
	default boolean isApplicationClientFile() {
		return this instanceof Container && ((Container) this).containsFile("META-INF/application-client.xml");
	}

	/** The container (archive) the entry lies in, or null. */
	Container getContainer();

	/** The entry's content. */
	java.io.InputStream getInputStream() throws java.io.IOException;
}
