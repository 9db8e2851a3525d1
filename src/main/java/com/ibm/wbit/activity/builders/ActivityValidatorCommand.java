/*
 * Validates `.activity` files that the build reports as added, or as changed in content or
 * encoding. `execute` filters on the delta kind, resource type and extension. `performValidation`
 * then runs one workspace operation that first clears the file's activity markers and then
 * revalidates it. Revalidation loads the activity into a fresh `ALResourceSetImpl`, builds an
 * editor context from it and runs a `ValidatorVisitor`, whose result is stored in `validated`.
 */
package com.ibm.wbit.activity.builders;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.codegen.ValidationUtils;
import com.ibm.wbit.activity.codegen.ValidatorVisitor;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.CustomActivityEditor;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Custom Activity Validator Command.
 */
public class ActivityValidatorCommand implements ICommand {

	// result of the last validation run
	protected boolean validated = false;

	/**
	 * Default Constructor
	 */
	public ActivityValidatorCommand() {
	
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wtp.emf.common.deploy.ICommand#init(java.lang.Object[])
	 */
	public void init(Object[] parameters) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wtp.emf.common.deploy.ICommand#execute(org.eclipse.core.resources.IResource,
	 *      org.eclipse.core.resources.IResourceDelta,
	 *      com.ibm.wtp.emf.common.deploy.ICommandContext)
	 */
	public boolean execute(IResource resource, IResourceDelta delta,
			ICommandContext context) throws CoreException {
		// A null delta skips this filter entirely, so the resource goes straight on to the type
		// and extension checks below.
		if (delta != null) {
			int kind = delta.getKind();
			if (kind == IResourceDelta.REMOVED) {
				return false;
			}
			if (kind == IResourceDelta.ADDED || kind == IResourceDelta.CHANGED) {
				// Check if no content change occurred
				int flags = delta.getFlags();
				// A change that touches neither content nor encoding, such as a marker-only
				// change, returns early without validating.
				if (kind == IResourceDelta.CHANGED
						&& (flags & (IResourceDelta.CONTENT | IResourceDelta.ENCODING)) == 0) {
					return true;
				}
			} else {
				// Delta kinds other than ADDED, CHANGED or REMOVED are ignored here.
				return true;
			}
		}

		if (resource.getType() != IResource.FILE) {
			return true;
		}
		// The comparison is case sensitive, and a file with no extension also returns false here.
		if (!"activity".equals(resource.getFileExtension())) {//$NON-NLS-1$
			return false;
		}

		// Each validation loads the model into a new resource set rather than into one taken from
		// the command context.
		performValidation(new ALResourceSetImpl(), (IFile) resource);

		return false;

	}

	protected void performValidation(ResourceSet resourceSet, IFile file) {

		// Create a runnable that removes the activity markers and then
		// validates the activity again
		IWorkspaceRunnable workRunnable = new IWorkspaceRunnable() {
			public void run(IProgressMonitor monitor) throws CoreException {
				// Markers are cleared before validating so that markers created by this run are
				// not removed afterwards.
				removeMarkers(file);
				validate(file, resourceSet);
			}
		};

		// Perform our work as a workspace runnable
		try {
			// A CoreException from the operation is logged and not rethrown, so `execute` still
			// returns false.
			ResourcesPlugin.getWorkspace().run(workRunnable, null);
		} catch (CoreException ex) {
			ActivityUIPlugin.getPlugin().logError(
					"Unexpected exception during validation.", ex); //$NON-NLS-1$
		}

	}

	private void removeMarkers(IFile resource) {

		if (resource.getFileExtension().equals("activity")) {//$NON-NLS-1$
			// Remove any markers that may have been added during
			// model validation
			ValidationUtils.removeActivityMarkers(resource);
		}

	}

	private void validate(IFile file, ResourceSet emfResourceSet) {

		CompositeActivity alResource = ActivityModelUtils.getActivityFromFile(
				file, emfResourceSet);

		// If the file cannot be loaded as an activity, its old markers are already gone and no new
		// ones are added.
		if (alResource == null) {
			return;
		}

		JavaActivityEditorContext context = CustomActivityEditor
				.createEditorContext(alResource, file);

		if (alResource != null && context != null) {
			ValidatorVisitor visitor = new ValidatorVisitor(context);
			// `validated` is only overwritten when an editor context could be created; otherwise
			// it keeps the previous run's value.
			validated = visitor.validate();
		}

	}

}
