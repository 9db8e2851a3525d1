/*
 * Builds a client-generation Container for a BPEL process file by running a ProcessConverter
 * through an ArtifactConverterDirector and returning the converter's result. Conversion failures
 * are logged and reported as null. Any resource that is not a file with the extension "bpel" also
 * gives null.
 */
package com.ibm.wbit.tel.platform.wid.client.generation.process;

import com.ibm.wbit.tel.client.generation.model.Container;
import com.ibm.wbit.tel.editor.client.generation.transformation.ArtifactConverter;
import com.ibm.wbit.tel.editor.client.generation.transformation.ArtifactConverterDirector;
import com.ibm.wbit.tel.editor.client.generation.transformation.ConversionException;
import com.ibm.wbit.tel.editor.component.ComponentFactory;
import com.ibm.wbit.tel.editor.component.IContainerFactory;
import com.ibm.wbit.tel.editor.component.ILogger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Creates and initializes a container for a process editor artifact.
 */
public class ProcessContainerFactory implements IContainerFactory {
	
	public static final String copyright =
			"Licensed Material - Property of Example\n" + //$NON-NLS-1$
			" 5724-I66\n" + //$NON-NLS-1$
			"(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    /**
     * Logger.
     */
    private final ILogger logger = ComponentFactory.getInstance().getLogger();

	/*
	 * The resource set that will contain the model resources.
	 */
	private ResourceSet resourceSet = new ResourceSetImpl();

	public ProcessContainerFactory() {
	}
	
	/*
	 * @see com.ibm.wbit.tel.editor.component.IContainerFactory#create(org.eclipse.core.resources.IResource)
	 */
	public Container create(IResource selectedArtifact) {
		// The extension test is case-sensitive, so "x.bpel" is converted while "x.BPEL" and
		// folders give null.
		if (selectedArtifact instanceof IFile && "bpel".equals(((IFile)selectedArtifact).getFileExtension())) { //$NON-NLS-1$
			try {
				// Every create call on this factory passes the one resource set created with the
				// factory.
				ArtifactConverter converter = new ProcessConverter(resourceSet, (IFile)selectedArtifact);
				ArtifactConverterDirector director = new ArtifactConverterDirector(converter);
				director.construct();
				return (Container) converter.getResult();
			} catch(ConversionException e) {
				// A ConversionException is logged with its localized message, and the method falls
				// through to return null instead of throwing.
				logger.logException(e, e.getLocalizedMessage());
			}
		}
		return null;
	}
}
