// Stand-in for the IDE's component framework (com.ibm.wbit.component.tracking): keeps the associations of components and implementation files in memory, and in the index through the writer of a component file.
package com.ibm.wbit.component.tracking;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

import com.ibm.wsspi.sca.scdl.Component;

public class ComponentToImplTracker implements IComponentToImplTracker {

	private final Map<Component, Set<IFile>> implementations = new LinkedHashMap<Component, Set<IFile>>();

	public void associate(Component component, IFile implementation) {
		Set<IFile> files = implementations.get(component);
		if (files == null) {
			files = new LinkedHashSet<IFile>();
			implementations.put(component, files);
		}
		files.add(implementation);
	}

	public void associate(String referenceType, String fileReference, String namespace, com.ibm.wbit.index.extension.IIndexWriter indexWriter) {
		com.ibm.wbit.index.util.Properties properties = new com.ibm.wbit.index.util.Properties();
		properties.addProperty(new com.ibm.wbit.index.util.Property("componentImplementation", "true")); //$NON-NLS-1$ //$NON-NLS-2$
		indexWriter.addFileReference(referenceType, fileReference, namespace, properties);
	}

	/** The reference type under which an indexed component file names its implementation file. */
	public static final String IMPLEMENTATION_REFERENCE = "com.ibm.wbit.component.implementation"; //$NON-NLS-1$

	/** Records in the index, through the writer of the component file being indexed, that the file implements it. */
	public void associate(IFile implementation, com.ibm.wbit.index.extension.IIndexWriter writer) {
		associate(IMPLEMENTATION_REFERENCE, implementation.getFullPath().toString(), null, writer);
	}

	public void dissociate(Component component, IFile implementation) {
		Set<IFile> files = implementations.get(component);
		if (files != null) {
			files.remove(implementation);
		}
	}

	public void dissociate(Component component) {
		implementations.remove(component);
	}

	public IFile[] getImplementationsFor(Component component, IProject project) {
		List<IFile> result = new ArrayList<IFile>();
		Set<IFile> files = implementations.get(component);
		if (files != null) {
			for (IFile file : files) {
				if (project == null || project.equals(file.getProject())) {
					result.add(file);
				}
			}
		}
		return result.toArray(new IFile[result.size()]);
	}

	public String[] getComponentsFor(IFile implementation, IProject project) {
		List<String> result = new ArrayList<String>();
		for (Map.Entry<Component, Set<IFile>> e : implementations.entrySet()) {
			if (e.getValue().contains(implementation) && (project == null || project.equals(implementation.getProject()))) {
				result.add(e.getKey().getName());
			}
		}
		return result.toArray(new String[result.size()]);
	}
}
