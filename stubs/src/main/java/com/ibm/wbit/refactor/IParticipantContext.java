// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor): what the refactoring shares with its participants: the models of the files and what runs before they are saved.
package com.ibm.wbit.refactor;

import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public interface IParticipantContext {

	ResourceSet getResourceSet();

	/** The model of the file, loaded once into the context's resource set. */
	Resource loadResourceModel(IFile file) throws IOException;

	/** Runs the runnable on the resource's model just before it is saved. */
	void registerPreSaveRunnable(Resource resource, Runnable runnable);

	/** The save participant of the resource, or null. */
	ISaveParticipant getSaveParticipant(Resource resource);

	void setSaveParticipant(Resource resource, ISaveParticipant participant);

	/** A file of a loaded model moved from one URI to another. */
	void updateURI(URI oldURI, URI newURI);
}
