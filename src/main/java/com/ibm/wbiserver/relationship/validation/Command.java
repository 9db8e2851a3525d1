package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wsspi.al.ArtifactLoader;
import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Builder command that validates relationship, role and relationship instance artifacts and
 * replaces their problem markers.
 */
public class Command implements ICommand, ValidationConstants.FileExtention {
	/**
	 * Copyright notice for this class.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$
	
	
	private ICommandContext currentContext = null;

	public void init(Object[] initializationData) {
	}
	
	public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) throws CoreException {
	
		currentContext = context;		
        
		ResourceSet resourceSet = currentContext.getResourceSet();
        // Only the resource set is needed, so the context is dropped and not held between calls.
        this.currentContext = null; // remove it from the local context
    	if (delta != null) {
			int kind = delta.getKind();
			
			if (kind == IResourceDelta.REMOVED) {
				return false;
			}
			
			// only process ADDED or CHANGED
			//
			if (kind != IResourceDelta.ADDED && kind != IResourceDelta.CHANGED) {
				return true;	
			}				
		
			int flags = delta.getFlags();
	
			// process only if we have a content change or a replacement
			//
			if (kind == IResourceDelta.CHANGED && (flags & (IResourceDelta.CONTENT | IResourceDelta.REPLACED)) == 0) {
				return true;
			}	
			
		}
		
		
		
		try {
			     
			IFile affectedFile = null;		
			if (resource instanceof IFile) {
				affectedFile = (IFile)resource;			    
				// The null check must come first, because isRelationshipFile dereferences the
				// extension.
				if (affectedFile.getFileExtension() != null && this.isRelationshipFile(affectedFile)) {
					FederatedValidator federatedValidator = new FederatedValidator(resourceSet);
					federatedValidator.validateFile(affectedFile);
					// Old markers are cleared before new ones are created, so repeated builds do
					// not pile up duplicates.
					this.clearMarkers(affectedFile);	
					this.createProblemMarker(affectedFile,federatedValidator.getAllDiagnostics());
				}
				return true;
			} else if (resource.getType() == IResource.FILE) {
				return false;
			} else if (resource.getType() == IResource.PROJECT) {

				//Collect all the relationship, role and relationship instance artifacts in the module
				
				IProject modProject = (IProject)resource;	
				Collection relURLColl = ArtifactLoader.INSTANCE.queryURLs("rel", "*", modProject); //$NON-NLS-1$ //$NON-NLS-2$
				
				Collection roleURLColl = ArtifactLoader.INSTANCE.queryURLs("role", "*",  modProject); //$NON-NLS-1$ //$NON-NLS-2$
				
				Collection riURLColl = ArtifactLoader.INSTANCE.queryURLs("reli", "*",  modProject); //$NON-NLS-1$ //$NON-NLS-2$
				
				//Perform the validation
				FederatedValidator fedeValidator = new FederatedValidator(resourceSet,(IProject)resource);
				fedeValidator.validateAll(resource, relURLColl,roleURLColl,riURLColl);
				
				//Clear the markers and add in the ones reported.
				this.clearAllMarkers((IProject)resource, relURLColl,roleURLColl,riURLColl);
				// A diagnostic with no resource gets no marker.
				this.createProblemMarkers(fedeValidator.getAllDiagnostics());
				return false;
			}
				
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			Util.logError(e.getLocalizedMessage());
			return true;
		}
	}
	
	
	
	private boolean isRelationshipFile(IFile file) {
        // The comparison ignores case, so "REL" also matches. The caller must make sure the
        // extension is not null.
        if ((file.getFileExtension().equalsIgnoreCase("rel")) || //$NON-NLS-1$
        		(file.getFileExtension().equalsIgnoreCase("rol")) || //$NON-NLS-1$
        		(file.getFileExtension().equalsIgnoreCase("ri"))) { //$NON-NLS-1$
            return true;
        }
            return false;
    }
	
	
	/**
	 * Removes all the validation markers for a given file resource
	 * 
	 * @param modelFile
	 *            The resource for which markers need to be cleared
	 */
	private void clearMarkers(IFile modelFile) {
		
		if (modelFile == null)
			return;

		 try {
             // Includes subtypes of this marker type, and looks at the file only (depth zero).
             IMarker[] markers = modelFile.findMarkers("com.ibm.wbiserver.relationship.validation.marker", true, IResource.DEPTH_ZERO); //$NON-NLS-1$

             for(int index = 0; index < markers.length ; index++) {
                 markers[index].delete();
             }    
         } catch (CoreException ce) {
             Util.logError(ce.getLocalizedMessage());
         } catch (Throwable throwable) { 
             Util.logError(throwable.getLocalizedMessage());
         } 
	
	}

	/**
	 * Creates Problem markers into Eclipse for errors reported by the
	 * validators for a given resource
	 * 
	 * @param modelFile
	 *            The resource to create the markers
	 * @param problems
	 *            The list of problems
	 */
	private void createProblemMarker(IFile modelFile, List problems) {
							
		// A null file or problem list creates no markers.
		if (modelFile == null || problems == null) {
			return;
		}
		
		
		int size = problems.size();
		for (int i = 0; i < size; i++) {
			Diagnostic diagnostic = (Diagnostic) problems.get(i);
			createProblemMarkers(modelFile, diagnostic);
		}
	}
	

	/**
	 * Removes all the validation markers for the given artifacts of a project
	 * 
	 * @param project
	 *            The project containing the artifacts
	 * @param relURLColl
	 *            The relationship artifact URLs
	 * @param roleURLColl
	 *            The role artifact URLs
	 * @param riURLColl
	 *            The relationship instance artifact URLs
	 */
	private void clearAllMarkers(IProject project, Collection relURLColl, Collection roleURLColl, Collection riURLColl) {
		
		// A URL element is resolved directly, and any other element through its toString form. The
		// same pattern repeats for roles and instances.
		if ( relURLColl != null && !relURLColl.isEmpty() ) {
		for (Iterator iter = relURLColl.iterator(); iter.hasNext();) {
			Object url = iter.next();
			IFile modelFile = null;
			if (url instanceof URL) {
				modelFile = Util.createIFile((URL) url, project);
			} else {
				modelFile = Util.createIFile(url.toString(), project);
			}
			clearMarkers(modelFile);
		}
		}
		
		if ( roleURLColl != null && !roleURLColl.isEmpty() ) {
			for (Iterator iter = roleURLColl.iterator(); iter.hasNext();) {
				Object url = iter.next();
				IFile modelFile = null;
				if (url instanceof URL) {
					modelFile = Util.createIFile((URL) url, project);
				} else {
					modelFile = Util.createIFile(url.toString(), project);
				}
				clearMarkers(modelFile);
			}
			}
		
		if ( riURLColl != null && !riURLColl.isEmpty() ) {
		for (Iterator iter = riURLColl.iterator(); iter.hasNext();) {
			Object url = iter.next();
			IFile modelFile = null;
			if (url instanceof URL) {
				modelFile = Util.createIFile((URL) url, project);
			} else {
				modelFile = Util.createIFile(url.toString(), project);
			}
			clearMarkers(modelFile);
		}
		}
	}

	/**
	 * Creates Problem markers into Eclipse for errors reported by the
	 * validators
	 * 
	 * @param problems
	 *            The list of problems
	 */
	private void createProblemMarkers(List problems) {
					
		// Every element must be a RelationshipValidationDiagnostic, or the cast throws. A null
		// list throws a NullPointerException, which execute catches.
		int size = problems.size();
		for (int i = 0; i < size; i++) {			
			RelationshipValidationDiagnostic diagnostic = (RelationshipValidationDiagnostic) problems.get(i);
			IFile modelFile = diagnostic.getResource();
			if (modelFile != null) {						
				createProblemMarkers(modelFile, diagnostic);
			}
		} 
	}
	
	private void createProblemMarkers(IFile modelFile, Diagnostic diagnostic) { 
		 IMarker marker = null;
		 try {   
			 // The marker exists from this point on. A later failure leaves it with only the
			 // attributes set so far.
			 marker = modelFile.createMarker("com.ibm.wbiserver.relationship.validation.marker"); //$NON-NLS-1$
			 // Every severity other than ERROR, including INFO, becomes a warning.
			 int severity = ((diagnostic.getSeverity() == Diagnostic.ERROR) ? IMarker.SEVERITY_ERROR : 
				 (IMarker.SEVERITY_WARNING));
			 
			 List data = diagnostic.getData();
			 String uri = null;
			 // -1 means no line is known, and then no LINE_NUMBER attribute is set.
			 int lineNumber = -1;

			 if(diagnostic instanceof RelationshipValidationDiagnostic) {
				 uri = ((RelationshipValidationDiagnostic)diagnostic).getURI();
				 lineNumber = ((RelationshipValidationDiagnostic)diagnostic).getLineNumber(); 
			 }
	 
			 
			marker.setAttribute(IMarker.MESSAGE, diagnostic.getMessage());
	
			marker.setAttribute(IMarker.SEVERITY, severity);
        	if (lineNumber != -1) {
        		marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
        	} 				
            if (uri != null) {					
            	marker.setAttribute(IMarker.LOCATION, uri);	
            }
            
            // The first data element links the marker to its model object. If that element is not
            // an EObject, the cast fails and the Throwable handler logs it.
            if (data != null && data.size()>0 && data.get(0) != null) {
		        EMFMarkerManager em = new EMFMarkerManager(modelFile, ((EObject)(data.get(0))).eResource());
		        em.initialize();		        
		        EMFMarkerManager.setEMFAttribute(marker, (EObject) (data.get(0)), ((EObject)(data.get(0))).eContainingFeature());
		        em.saveChanges();				        
            }
            
		 } catch (CoreException ce) {            	
			 Util.logError(ce.getLocalizedMessage());
		 } catch (Throwable throwable) { 
		 	 Util.logError(throwable.getLocalizedMessage());
		 } 	
	}
}
