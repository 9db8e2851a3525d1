/*
 * Builds the generation-model container for a workspace project by running a ProjectConverter
 * through an ArtifactConverterDirector and returning the converter's result. Only projects are
 * accepted; any other resource causes an IllegalArgumentException.
 */
package com.ibm.wbit.tel.platform.wid.client.generation.project;

import com.ibm.wbit.tel.client.generation.model.Container;
import com.ibm.wbit.tel.editor.client.generation.transformation.ArtifactConverter;
import com.ibm.wbit.tel.editor.client.generation.transformation.ArtifactConverterDirector;
import com.ibm.wbit.tel.editor.component.IContainerFactory;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;

public class ProjectContainerFactory implements IContainerFactory {

	/** Copyright statement */
	public static final String copyright = "Licensed Material - Property of Example Corp.\n 5724-I66\n(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see com.ibm.wbit.tel.editor.component.IContainerFactory#create(org.eclipse.core.resources.IResource)
	 */
	public Container create(IResource object) {
		Container container = null;
		// A null argument also fails this check and leads to the exception.
		if (object instanceof IProject){
			ArtifactConverter converter = new ProjectConverter((IProject) object);
			ArtifactConverterDirector director = new ArtifactConverterDirector(converter);
			director.construct();
			// construct must finish first, because the result is the container that the converter
			// builds in its init.
			container = (Container) converter.getResult();
	
		}
		else {
			throw new IllegalArgumentException();
		}
		return container;
	}

}
