// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.commonarchivecore.internal.Archive (a jar, war, ear or module file).
package org.eclipse.jst.j2ee.commonarchivecore.internal;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.SaveFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveManifest;

public interface Archive extends Container {
	/** The container the archive lies in (its EAR), or null. */
	Container getContainer();

	/** The resource set the archive's model files load into. */
	ResourceSet getResourceSet();

	ArchiveManifest getManifest();

	/** Writes the archive's entries below the folder; the flags choose what is expanded. */
	void extractTo(String path, int expansionFlags) throws SaveFailureException;

	void close();
	boolean isOpen();
	/** How the archive was opened and is saved. */
	org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions getOptions();

	/** Writes the archive back where it came from. */
	void save() throws SaveFailureException, org.eclipse.jst.j2ee.commonarchivecore.internal.exception.ReopenException;

	/** Writes the archive to another file. */
	void saveAs(String uri) throws SaveFailureException;

	/** The folder or file the archive's binaries are read from. */
	String getBinariesPath() throws java.io.FileNotFoundException;
}
