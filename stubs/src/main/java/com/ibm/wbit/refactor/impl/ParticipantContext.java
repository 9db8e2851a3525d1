// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.impl): the context of one refactoring: the models of the workspace files it loads, and their save with what runs before it.
package com.ibm.wbit.refactor.impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant;
import org.eclipse.ltk.core.refactoring.participants.RefactoringProcessor;
import org.eclipse.ltk.core.refactoring.participants.SharableParticipants;

import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.ISaveParticipant;

public class ParticipantContext extends RefactoringProcessor implements IParticipantContext {

	private final ResourceSet resourceSet = new ResourceSetImpl();

	private final Map preSaveRunnables = new LinkedHashMap();

	private final Map saveParticipants = new HashMap();

	/** The models loaded for the participants (a process's load may replace a WSDL file's model in the resource set with its own). */
	private final List loaded = new ArrayList();

	private final Object[] elements;

	/** @param elements the elements the refactoring is about */
	public ParticipantContext(Object[] elements) {
		this.elements = elements;
		Map factories = resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap();
		factories.put("bpel", new com.ibm.wbit.bpel.resource.BPELResourceFactoryImpl()); //$NON-NLS-1$
		factories.put("wsdl", new com.ibm.etools.wsdl.util.WSDLResourceFactoryImpl()); //$NON-NLS-1$
		factories.put("xsd", new org.eclipse.xsd.util.XSDResourceFactoryImpl()); //$NON-NLS-1$
		factories.put("ifm", new com.ibm.wbit.mediation.model.util.InterfaceMediationResourceFactoryImpl()); //$NON-NLS-1$
		com.ibm.wsspi.sca.scdl.webservice.WebServicePackage.eINSTANCE.getNsURI();
		// the process model's WSDL extensions, as the process plug-ins register them with the WSDL plug-in
		org.eclipse.wst.wsdl.util.ExtensibilityElementFactoryRegistry extensions = org.eclipse.wst.wsdl.WSDLPlugin.INSTANCE.getExtensibilityElementFactoryRegistry();
		if (extensions.getFactory("http://docs.oasis-open.org/wsbpel/2.0/varprop") == null) { //$NON-NLS-1$
			extensions.registerFactory("http://docs.oasis-open.org/wsbpel/2.0/varprop", new com.ibm.wbit.bpel.services.messageproperties.util.MessagepropertiesExtensibilityElementFactory()); //$NON-NLS-1$
		}
		if (extensions.getFactory("http://docs.oasis-open.org/wsbpel/2.0/plnktype") == null) { //$NON-NLS-1$
			extensions.registerFactory("http://docs.oasis-open.org/wsbpel/2.0/plnktype", new com.ibm.wbit.bpel.services.partnerlinktype.util.PartnerlinktypeExtensibilityElementFactory()); //$NON-NLS-1$
		}
		com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage.eINSTANCE.getNsURI();
		com.ibm.wsspi.sca.scdl.process.ProcessPackage.eINSTANCE.getNsURI(); // a component's process and mediation implementations
		com.ibm.wbit.sca.scdl.mediation.MediationPackage.eINSTANCE.getNsURI();
		for (String assembly : new String[] { "export", "import", "component", "module" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			factories.put(assembly, new com.ibm.wsspi.sca.scdl.util.SCDLResourceFactoryImpl());
		}
	}

	public ResourceSet getResourceSet() {
		return resourceSet;
	}

	public Resource loadResourceModel(IFile file) throws IOException {
		try {
			URI uri = URI.createFileURI(file.getLocation().toOSString());
			for (Iterator i = loaded.iterator(); i.hasNext();) {
				Resource resource = (Resource) i.next();
				if (uri.equals(resource.getURI())) {
					return resource;
				}
			}
			boolean read = resourceSet.getResource(uri, false) != null;
			Resource resource = resourceSet.getResource(uri, true);
			if ("wsdl".equals(uri.fileExtension()) && !(resource instanceof com.ibm.etools.wsdl.util.WSDLResourceImpl)) { //$NON-NLS-1$
				// the process model's reading of a file its process imports: the WSDL model is read anew
				resource = new com.ibm.etools.wsdl.util.WSDLResourceImpl(uri);
				resourceSet.getResources().add(resource);
				resource.load(resourceSet.getLoadOptions());
				read = false;
			}
			if (!read && resource instanceof com.ibm.etools.wsdl.util.WSDLResourceImpl) {
				includes((com.ibm.etools.wsdl.util.WSDLResourceImpl) resource);
			}
			loaded.add(resource);
			return resource;
		} catch (WrappedException unreadable) {
			throw unreadable.exception() instanceof IOException ? (IOException) unreadable.exception() : new IOException(unreadable.getMessage(), unreadable);
		} catch (RuntimeException unreadable) {
			throw new IOException(unreadable.getMessage(), unreadable);
		}
	}

	/** Reads the schemas that the WSDL file's inline schemas include or import (in the resource set): their parts' types resolve to theirs. */
	private static void includes(com.ibm.etools.wsdl.util.WSDLResourceImpl wsdl) {
		com.ibm.etools.wsdl.Definition definition = wsdl.getDefinition();
		for (Object schema : definition == null || definition.getETypes() == null ? new ArrayList() : definition.getETypes().getSchemas()) {
			for (Object directive : ((org.eclipse.xsd.XSDSchema) schema).getContents()) {
				if (directive instanceof org.eclipse.xsd.XSDSchemaDirective) {
					((org.eclipse.xsd.impl.XSDSchemaImpl) schema).reset();
					break;
				}
			}
		}
	}

	public void registerPreSaveRunnable(Resource resource, Runnable runnable) {
		List runnables = (List) preSaveRunnables.get(resource);
		if (runnables == null) {
			preSaveRunnables.put(resource, runnables = new ArrayList());
		}
		runnables.add(runnable);
	}

	/** The model's save participant: one that organizes its imports unless it was given another (as the framework gives each model one). */
	public ISaveParticipant getSaveParticipant(Resource resource) {
		if (resource != null && !saveParticipants.containsKey(resource)) {
			saveParticipants.put(resource, new com.ibm.wbit.refactor.utils.OrganizeImportsSaveParticipant(resource));
		}
		return (ISaveParticipant) saveParticipants.get(resource);
	}

	public void setSaveParticipant(Resource resource, ISaveParticipant participant) {
		saveParticipants.put(resource, participant);
	}

	/** The files the refactoring moved: their old URIs to their new ones. */
	private final java.util.Map moves = new java.util.HashMap();

	/** Where the refactoring moved the file of the URI, or null. */
	public URI getMovedURI(URI oldURI) {
		return (URI) moves.get(oldURI);
	}

	/** Where the file of the URI was before the refactoring moved it there (the URI where it did not). */
	public URI getOriginalURI(URI uri) {
		for (Iterator i = moves.entrySet().iterator(); i.hasNext();) {
			java.util.Map.Entry move = (java.util.Map.Entry) i.next();
			if (move.getValue().equals(uri)) {
				return (URI) move.getKey();
			}
		}
		return uri;
	}

	public void updateURI(URI oldURI, URI newURI) {
		moves.put(oldURI, newURI);
		java.util.Set all = new java.util.LinkedHashSet(loaded); // each model of the file (the process model's and the WSDL model's)
		all.addAll(resourceSet.getResources());
		for (Iterator i = all.iterator(); i.hasNext();) {
			Resource resource = (Resource) i.next();
			if (oldURI.equals(resource.getURI())) {
				resource.setURI(newURI);
			}
		}
	}

	/** Runs what was registered for each loaded model (a save participant on each model it was given, as it may change it), then saves the models that changed; returns them. */
	public List save() throws IOException {
		List saved = new ArrayList();
		java.util.Set all = new java.util.LinkedHashSet(loaded);
		all.addAll(resourceSet.getResources());
		for (Iterator i = all.iterator(); i.hasNext();) {
			Resource resource = (Resource) i.next();
			List runnables = (List) preSaveRunnables.get(resource);
			if (runnables != null && resource.isModified()) {
				for (Iterator r = runnables.iterator(); r.hasNext();) {
					((Runnable) r.next()).run();
				}
			}
			if (saveParticipants.containsKey(resource)) {
				getSaveParticipant(resource).aboutToSave(resource, this);
			}
			if (resource.isModified()) {
				resource.save(null);
				resource.setModified(false);
				saved.add(resource);
			}
		}
		return saved;
	}

	public Object[] getElements() {
		return elements;
	}

	public String getIdentifier() {
		return "com.ibm.wbit.refactor"; //$NON-NLS-1$
	}

	public String getProcessorName() {
		return "Refactoring"; //$NON-NLS-1$
	}

	public boolean isApplicable() {
		return true;
	}

	public RefactoringStatus checkInitialConditions(IProgressMonitor pm) {
		return new RefactoringStatus();
	}

	public RefactoringStatus checkFinalConditions(IProgressMonitor pm, CheckConditionsContext context) {
		return new RefactoringStatus();
	}

	public Change createChange(IProgressMonitor pm) throws CoreException, OperationCanceledException {
		return null;
	}

	public RefactoringParticipant[] loadParticipants(RefactoringStatus status, SharableParticipants sharedParticipants) {
		return new RefactoringParticipant[0];
	}
}
