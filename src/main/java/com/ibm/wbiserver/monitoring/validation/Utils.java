package com.ibm.wbiserver.monitoring.validation;

import com.ibm.wbit.cei.model.mon.DocumentRoot;
import com.ibm.wbit.cei.model.mon.MonitorType;
import com.ibm.wbit.cei.model.mon.util.MonResourceImpl;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Mon validation utilities
 * 
 */
public class Utils {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	//prevent instantiation 
	private Utils(){}
		
	/**
	 * Determines if the IResource is a mon file
	 * 
	 * @param resource
	 * @return boolean TRUE if the resource is a mon file
	 *         FALSE otherwise
	 */
	public static boolean isMONFile(IResource resource){
		if (resource == null)
			return false;

		return ValidationPlugin.MON_EXTENSION.equalsIgnoreCase(resource.getFileExtension());
	}
	
	/**
	 * Determines if the IFile is a mon
	 * 
	 * @param modelFile IFile from the resourceSet to determine if it is a mon
	 * @param resourceSet ResourceSet with the associated loaded resources
	 * @return boolean TRUE if the file is a mon
	 *         FALSE otherwise
	 */
	public static boolean isMon(IFile modelFile, ResourceSet resourceSet){
		Resource modelResource = loadModel(modelFile,resourceSet);
		if(modelResource ==null)
			return false;
		try {
			// Any content that is not a DocumentRoot, or an empty resource, counts as not a mon.
			// The resource is unloaded afterward, including on failure.
			MonitorType mon = ((DocumentRoot) modelResource.getContents().get(0)).getMonitor();
			if (mon != null){
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			return false;
		} finally {
			modelResource.unload();
		}
	}
	
	/**
	 * Determines if there is contento or not in the input file. Useful to poit
	 * up XML violations instead of syntavtic/semantic ones.
	 * 
	 * @param modelFile
	 * @return boolean
	 */
	public static boolean isEmpty(IFile modelFile) {
		boolean empty = false;
		InputStream is = null;

		try {

			is = modelFile.getContents();
			// Reading a single byte is enough to decide emptiness; an error while reading reports
			// non-empty.
			if (is.read() == -1)
				empty = true;
			// Closing again in finally is harmless; the early close only frees the stream sooner.
			is.close();

		} catch (Exception e) {
			// do nothing ...
		} finally {
			try {
				if (is != null)
					is.close();
			} catch (Exception e) {
				// do nothing ...
			}
		}
		return empty;
	}
	
	/**
	 * Loads a Monitoring MON model
	 * 
	 * @param modelFile
	 * @param resourceSet
	 * @return EMF model resource loaded
	 */
	public static Resource loadModel(IFile modelFile, ResourceSet resourceSet){
		
		if(modelFile==null || resourceSet==null)
			return null;

		try {
			//Get the modelResource from the resourceSet
			
			URI uri = URI.createPlatformResourceURI(modelFile.getFullPath().toString());
			// Load failures other than a WrappedException pass through to the caller.
			Resource modelResource = resourceSet.getResource(uri, true);
			return modelResource;
			
		}
		catch(WrappedException we) {
			Exception exception = we.exception();
			if(exception instanceof org.eclipse.emf.ecore.resource.Resource.Diagnostic) {
				Resource.Diagnostic rdiag = ((org.eclipse.emf.ecore.resource.Resource.Diagnostic)exception);
				// An XML diagnostic becomes a marker that carries its line number.
				createMarker4XSD(modelFile,rdiag,IMarker.SEVERITY_ERROR);
			}
			else {
				//do not create a marker for a parsing error of an empty file
				if(!isEmpty(modelFile))
					createMarker(modelFile,ValidationPlugin.getResourceString("mon_file_not_conform_xsd",new String[]{ exception.getMessage()}),IMarker.SEVERITY_ERROR);
			}
			return null;
		}
	}
	
	
	/**
	 * Clear violation markers of a MON file
	 * 
	 * @param modelFile
	 */
	public static void clearMarkers(IFile modelFile) {
		if (modelFile == null)
			return;

		try {
			// Only this plug-in's markers on the file itself are removed, including subtypes;
			// markers on child resources are left alone.
			IMarker[] markers = modelFile.findMarkers(ValidationPlugin.MARKER_ID, true, IResource.DEPTH_ZERO);
			for (int index = 0; index < markers.length; index++) {
				markers[index].delete();
			}
		} catch (CoreException ce) {
			Logger.write("error clearing markers of " + modelFile.getFullPath(), ce);
		}

	}

	/**
	 * Create violation marker
	 * 
	 * @param modelFile
	 * @param message
	 * @param severity
	 */
	public static void createMarker(IFile modelFile, String message, int severity) {

		if (modelFile == null || message == null)
			return;

		try {
			IMarker marker = modelFile.createMarker(ValidationPlugin.MARKER_ID);
			marker.setAttribute(IMarker.MESSAGE, message);
			marker.setAttribute(IMarker.SEVERITY, severity);

		} catch (CoreException ce) {
			Logger.write("error adding marker to " + modelFile.getFullPath(), ce);
		}
	}

	/**
	 * Create XSD violation markers
	 * 
	 * @param modelFile
	 * @param rdiag
	 * @param severity
	 */
	public static void createMarker4XSD(IFile modelFile, Resource.Diagnostic rdiag, int severity) {

		if (modelFile == null || rdiag == null)
			return;

		try {
			IMarker marker = modelFile.createMarker(ValidationPlugin.MARKER_ID);
			marker.setAttribute(IMarker.MESSAGE, ValidationPlugin.getResourceString("mon_file_not_conform_xsd",new String[]{ rdiag.getMessage()}));
			marker.setAttribute(IMarker.SEVERITY, severity);
			marker.setAttribute(IMarker.LINE_NUMBER, rdiag.getLine());

		} catch (CoreException ce) {
			Logger.write("error adding marker to " + modelFile.getFullPath(), ce);
		}
	}

	/**
	 * Create violation markers for EMF violations
	 *  
	 * @param diagnostic
	 */
	public static void createMarker(Diagnostic diagnostic) {

		IFile file = null;
		try {
			List data = diagnostic.getData();
			String uri = null;
			int lineNumber = 1;
			if (data != null && !data.isEmpty()) {
				// Expects data laid out as {IFile, EObject}, as built by
				// MonValidator.getDiagnostic; another layout can throw a ClassCastException or an
				// IndexOutOfBoundsException that is not caught here.
				file = (IFile) data.get(0);
				IMarker marker = file.createMarker(ValidationPlugin.MARKER_ID);
	
				Object object = data.get(1);
				if (object instanceof EObject) {
					uri = String.valueOf(EcoreUtil.getURI((EObject) object));
					Resource resource = ((EObject) object).eResource();
					if (resource instanceof MonResourceImpl)
						lineNumber = ((MonResourceImpl) resource).getLineNumber((EObject) object);
					EMFMarkerManager.setEMFAttribute(marker, (EObject) object);
				}
				// Anything other than ERROR, INFO included, becomes a warning marker.
				int severity = (diagnostic.getSeverity() == Diagnostic.ERROR) ? IMarker.SEVERITY_ERROR : IMarker.SEVERITY_WARNING;
				marker.setAttribute(IMarker.MESSAGE, diagnostic.getMessage());
				marker.setAttribute(IMarker.SEVERITY, severity);
				// Line 1 is used when the line number is unknown; a value below 1 from the
				// resource leaves the attribute unset.
				if (lineNumber >= 1)
					marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
				if (uri != null)
					marker.setAttribute("targetObject", uri);
			} 
		} catch (CoreException ce) {
			if(file != null)
				Logger.write("error adding marker to " + file.getFullPath(), ce);
		}
	}
	
	/**
	 * Run the EMF diagnostician on a ressource
	 * 
	 * @param diag
	 * @param modelResource
	 * @return boolean true if the ressource is not damaged
	 */
	public static boolean runDiagnostician(Diagnostician diag, Resource modelResource) {
		//the resource is not damaged
		boolean result = true;
		
		EObject eobj;
		for (Iterator i = modelResource.getContents().iterator(); i.hasNext(); ) {
			eobj = (EObject) i.next();
			Diagnostic parentDiagnostic = diag.validate(eobj);
			// Only the direct children get markers; nested diagnostics are not walked.
			if (parentDiagnostic.getChildren().size() > 0) {
				result = false;
				for (Iterator childDiagnostics = parentDiagnostic.getChildren().iterator(); childDiagnostics.hasNext();) {
					Diagnostic diagnostic = (Diagnostic)childDiagnostics.next();					
					createMarker(diagnostic);					
				}
			}
		}
		return result;
	}

	/**
	 * Gets diagnostic information
	 * 
	 * @param int
	 *            severity 
	 * @param String
	 *            message 
	 * @param EObject[]
	 *            errEObjects ecore model objectes to find de markers for
	 * @return Diagnostic
	 */
	public static Diagnostic getDiagnostic(int severity, String message, Object[] errEObjects){

		return new BasicDiagnostic(severity, 				//severity
								   "Monitor", 				//source
								   0,						//code  [ not used ]  
								   message,  				// message
								   errEObjects); 			//data
		
	}
	
}
