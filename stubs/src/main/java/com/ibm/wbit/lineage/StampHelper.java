// Stand-in for the IDE base's lineage stamps (com.ibm.wbit.lineage): a generated file's stamp is a persistent property naming the files it came from.
package com.ibm.wbit.lineage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.QualifiedName;

public class StampHelper {

	static final QualifiedName GENERATED_FROM = new QualifiedName("com.ibm.wbit.lineage", "generatedFrom"); //$NON-NLS-1$ //$NON-NLS-2$

	/** The file's stamp, or null when it was not stamped. */
	public static LineageStamp getStamp(IFile file) {
		try {
			String value = file == null || !file.exists() ? null : file.getPersistentProperty(GENERATED_FROM);
			if (value == null)
				return null;
			List<IFile> files = new ArrayList<IFile>();
			for (String path : value.split("\n")) //$NON-NLS-1$
				files.add(ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(path)));
			return new LineageStamp(files.toArray(new IFile[files.size()]));
		} catch (CoreException e) {
			return null;
		}
	}

	/** The files of the workspace stamped as generated from the given file. */
	public static IFile[] findGeneratedFiles(IFile generatingFile) {
		List<IFile> found = new ArrayList<IFile>();
		try {
			ResourcesPlugin.getWorkspace().getRoot().accept(resource -> {
				if (resource.getType() == IResource.FILE) {
					LineageStamp stamp = getStamp((IFile) resource);
					if (stamp != null)
						for (IFile f : stamp.getGeneratingFiles())
							if (f.equals(generatingFile))
								found.add((IFile) resource);
				}
				return true;
			});
		} catch (CoreException e) {
			// an inaccessible part of the workspace holds no generated files
		}
		return found.toArray(new IFile[found.size()]);
	}
}
