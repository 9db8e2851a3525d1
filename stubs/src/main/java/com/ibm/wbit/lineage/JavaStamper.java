// Stand-in for the IDE base's lineage stamps (com.ibm.wbit.lineage): stamps a generated Java file with the files it was generated from.
package com.ibm.wbit.lineage;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class JavaStamper {

	public void stamp(IFile file, IFile[] generatingFiles, IProgressMonitor monitor) {
		StringBuilder value = new StringBuilder();
		for (IFile f : generatingFiles)
			if (f != null)
				value.append(value.length() > 0 ? "\n" : "").append(f.getFullPath()); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			file.setPersistentProperty(StampHelper.GENERATED_FROM, value.toString());
		} catch (CoreException e) {
			throw new RuntimeException(e);
		}
	}
}
