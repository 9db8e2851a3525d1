// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions (how an archive is opened).
package org.eclipse.jst.j2ee.commonarchivecore.internal.helpers;

public class ArchiveOptions {
	private boolean useJavaReflection = true;
	private boolean readOnly;
	private boolean saveLibrariesAsFiles = true;

	public boolean useJavaReflection() {
		return useJavaReflection;
	}

	public void setUseJavaReflection(boolean value) {
		useJavaReflection = value;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setIsReadOnly(boolean value) {
		readOnly = value;
	}
	public boolean isSaveLibrariesAsFiles() {
		return saveLibrariesAsFiles;
	}
	public void setSaveLibrariesAsFiles(boolean value) {
		saveLibrariesAsFiles = value;
	}
}
