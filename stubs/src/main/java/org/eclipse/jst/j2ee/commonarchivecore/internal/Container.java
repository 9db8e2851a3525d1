// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.commonarchivecore.internal.Container (a file holding files).
package org.eclipse.jst.j2ee.commonarchivecore.internal;

import java.io.FileNotFoundException;
import java.util.List;

public interface Container extends File {
	/** The entries (File). */
	List getFiles();

	File getFile(String uri) throws FileNotFoundException;

	/** Whether an entry of that path is in the container. */
	boolean containsFile(String uri);

	String getAbsolutePath() throws FileNotFoundException;
}
