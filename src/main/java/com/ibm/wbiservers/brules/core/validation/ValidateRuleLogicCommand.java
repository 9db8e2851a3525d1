package com.ibm.wbiservers.brules.core.validation;

import com.ibm.wbiservers.brules.core.plugin.BRulesCorePlugin;
import com.ibm.wbiservers.brules.core.plugin.Messages;
import com.ibm.wbit.br.core.compiler.RuleLogicExpressionParser;
import com.ibm.wbit.br.core.model.DocumentRoot;
import com.ibm.wbit.br.core.model.RuleLogic;
import com.ibm.wbit.br.core.util.RuleSetContext;
import com.ibm.wbit.model.utils.problems.Problem;
import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 *
 * Command to compile all of the Rule Logic under control of a particular
 * resource (RuleSet or DecisionTable)
 *
 */
public class ValidateRuleLogicCommand implements ICommand {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

	public static final String OBJECT_ID = "objectId"; //$NON-NLS-1$
	public static final String LOCATION_ID = "location"; //$NON-NLS-1$
	public static final String LABEL = "label"; //$NON-NLS-1$
	
	private ICommandContext iContext;
	
	public void init(Object[] selection) {
		// Empty implementation
	}
	/* (non-Javadoc)
	 * @see com.ibm.wtp.emf.common.deploy.ICommand#execute(org.eclipse.core.resources.IResource, org.eclipse.core.resources.IResourceDelta, com.ibm.wtp.emf.common.deploy.ICommandContext)
	 */
	public boolean execute(
		IResource resource,
		IResourceDelta delta,
		ICommandContext context)
		throws CoreException {
			
		iContext = context;
		
		// A delta takes precedence over the resource; with neither there is nothing to validate
		// and traversal stops.
		if (delta != null) {
			return visit(delta);
		} else if (resource != null) {
			return visit(resource);
		} else {
			return false;
		}
	}

	/**
	 * Visitor for resoures in the project.
	 * 
	 * @param resource the resource to visit.
	 * @return whether the compiler should continue to visit children.   
	 */
	public boolean visit(IResource resource) throws CoreException {
		
		// If we are visiting the 'bin' folder, then we want to abort our traversal
		if ("bin".equals(resource.getName())) { //$NON-NLS-1$
			// Returning false stops the visitor from descending into the bin folder.
			return false;
		}
		
		// Determine whether we should process the contents of this resource.
		// We process any resource whose extension we know is for a rule set or decision table.
		String extension = resource.getFileExtension();
		if (extension == null) {
			// If there is no file extension, then we won't process it.
			return true;
		}
		// The comparison is case-insensitive, so "RuleSet" and "DTABLE" are also processed.
		extension = extension.toLowerCase();
		
		if (extension.equals("ruleset") || extension.equals("dtable") ) { //$NON-NLS-1$ //$NON-NLS-2$
			
			// Attempt to load the RuleLogic from the resource file.
			Resource modelResource = loadModel(resource);
			if (modelResource != null) {
				
				// The first root object is expected to be a DocumentRoot; an empty resource throws
				// here.
				DocumentRoot root = (DocumentRoot) modelResource.getContents().get(0);
				RuleLogic ruleLogic = root.getRuleLogic();
				RuleSetCompiler compiler =
					new RuleSetCompiler(new RuleLogicExpressionParser(new RuleSetContext(ruleLogic, resource)));
				
				// validateAffected requests dependency analysis and cascaded validation of
				// whatever the problems found affect.
				compiler.validate(ruleLogic, null, ExpressionCompiler.VALIDATE_AFFECTED, resource, this);
				// Markers are rebuilt only after validation has stored its problems on the model.
				updateMarkers(resource, ruleLogic);

			}
		}
		return true;
	}

	/**
	 * Visitor for deltas in the project.
	 * 
	 * @param delta the delta to visit.
	 * @return whether the compiler should continue to visit children.   
	 */
	public boolean visit(IResourceDelta delta) throws CoreException {
		IResource resource = delta.getResource();
		if (resource.exists()) {
			// Removed resources no longer exist and are skipped, but their children are still
			// visited.
			return visit(resource);
		}
		return true;
	}

	/**
	 * Load the model contained in the specified resource.
	 * 
	 * @param resource the resource to load.
	 * @return the loaded model resource, or null if it could not be loaded.
	 */
	Resource loadModel(IResource resource) {
		
		// The command context's resource set is reused when present, so models already loaded in
		// it are shared; otherwise a fresh set is used for this load only.
		Object resourceSet = iContext.getResourceSet();
		if (resourceSet == null) {
			resourceSet = new ResourceSetImpl();
		}
				
		Resource modelResource = null;
		try {
			// The cast assumes the resource is a file, which holds because only files with a known
			// extension reach this method.
			URI uri =
				URI.createPlatformResourceURI(
					((IFile)resource).getFullPath().toString());	
			
			modelResource =
				((ResourceSet) resourceSet).getResource(uri, true);
		} catch (Throwable t) {
			// If we had a problem loading the model on the current compile
			// pass, we will just remove the markers and place an
			// error marker that says we had a problem loading the file.
			try {
				// Markers from earlier passes are cleared first so that only the load error is
				// shown for this file.
				resource.deleteMarkers(
					"com.ibm.wbit.br.core.ruleSetProblemMarker", //$NON-NLS-1$
					true,
					0);
				IMarker marker =
					resource.createMarker(
						"com.ibm.wbit.br.core.ruleSetProblemMarker");//$NON-NLS-1$
				marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
	
				marker.setAttribute(
					IMarker.MESSAGE,
					Messages
					.format(
						"validator.068",//$NON-NLS-1$
						new Object[] { t.getLocalizedMessage() } ));
						
				logException(
					"Could not load resource " //$NON-NLS-1$
						+ resource.getFullPath()
						+ " due to exception.", //$NON-NLS-1$
					t);
			} catch(CoreException ce) {
				// A failure to create the error marker is only printed and never propagated.
				ce.printStackTrace();
			}
		}
		
		return modelResource;
	}
	/**
	 * Update the markers for the specified resource.
	 * 
	 * @param resource
	 */
	private void updateMarkers(IResource resource, RuleLogic ruleLogic) throws CoreException {
			// All markers of this type, including those on subtypes, are removed before new ones
			// are created so that problems are not duplicated across builds.
			resource.deleteMarkers(
					"com.ibm.wbit.br.core.ruleSetProblemMarker", //$NON-NLS-1$
					true,
					0);
					
			// Create new problem markers
			Problem.createProblemMarkers(
					resource,
					ruleLogic,
					"com.ibm.wbit.br.core.ruleSetProblemMarker"); //$NON-NLS-1$
			
	}
	
	private void logException(String msg, Throwable t) {
		// Load failures are logged at INFO level because the user already sees them as error
		// markers.
		Status status =
			new Status(
				IStatus.INFO,
				BRulesCorePlugin.PLUGIN_ID,
				0,
				msg,
				t);
		BRulesCorePlugin.getDefault().getLog().log(status);
	}

}
