// Stand-in for the IDE's component framework (com.ibm.wbit.component.tracking): which implementation files the components of an editor use.
package com.ibm.wbit.component.tracking;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

import com.ibm.wsspi.sca.scdl.Component;

public interface IComponentToImplTracker {

	void associate(Component component, IFile implementation);

	void dissociate(Component component, IFile implementation);

	/** While a component file is indexed: the referenced file implements its component (recorded in the index). */
	void associate(String referenceType, String fileReference, String namespace, com.ibm.wbit.index.extension.IIndexWriter indexWriter);

	void dissociate(Component component);

	/** The implementation files associated with the component in the project. */
	IFile[] getImplementationsFor(Component component, IProject project);

	/** The names of the components in the project that the file implements. */
	String[] getComponentsFor(IFile implementation, IProject project);
}
