/*
 * Reacts to workspace resource changes by revalidating migration plans. execute filters the
 * incoming resource delta, maps the resource's location back to a workspace file, and passes .bpel
 * and .migplan files to WIDMigrationValidation.validateMigrationPlan with the context's resource
 * set. init and clean do nothing. execute returns false only for removed resources and true on
 * every other path.
 */
package com.ibm.bpe.validation.migration;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;

/**
 * Command that validates the migration plans when BPEL or
 * migration plan files are added or changed.
 *
 */
public class MigrationValidationCommand implements ICommand {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2011.\n\n";

	/**
	 * The trace log
	 */
	private static TraceLogger logger = TraceLogger.newTraceLogger(MigrationValidationCommand.class);
	
	//--------------------------------------------------------------------------
	// Public API
	//--------------------------------------------------------------------------	
	
	/**
	 * @see com.ibm.wbit.command.IGenericExtension#init( java.lang.Object[] )
	 */
	public void init(Object[] args) {
		return;
	}
	
	/**
	 * @see com.ibm.wbit.command.ICommand#clean( org.eclipse.core.resources.IProject )
	 */
	public void clean(IProject project) {
		return;
	}
	
	/**
	 * @see com.ibm.wbit.command.ICommand#execute(org.eclipse.core.resources.IResource, org.eclipse.core.resources.IResourceDelta, com.ibm.wbit.command.ICommandContext)
	 */
	public boolean execute(IResource resource,
	                      IResourceDelta delta,
	                      ICommandContext context) {
		
		try {			
			
			// The entry trace is paired with the exit trace in the finally block, so the exit is
			// logged on every return path, including the early returns.
			if(logger.isLogging(null)){
				logger.entry(new Object[] {resource, delta, context});
			}
			
			// When the delta is null, the kind and flag filter is skipped entirely, and only the
			// file mapping and extension checks below decide whether validation runs.
			if (null != delta) {
				
				int kind = delta.getKind();
				int flags = delta.getFlags();
				
				// removed resource -> exit
				if(kind == IResourceDelta.REMOVED){
					return false;
				}
				
				// only added files and files with changed or replaced content are of interest
				if ((kind != IResourceDelta.ADDED && kind != IResourceDelta.CHANGED)
						|| (kind == IResourceDelta.CHANGED && 0 == (flags & (IResourceDelta.CONTENT | IResourceDelta.REPLACED)))
						|| resource.getType() != IResource.FILE) {
					return true;
				}
			}
						
			// The absolute location is resolved back to an IFile. getFileForLocation returns null
			// for a location outside the workspace, and the null check below then skips
			// validation.
			IPath path = resource.getLocation();
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			IWorkspaceRoot root = workspace.getRoot();				
			IFile file = root.getFileForLocation(path);
			
			if (file != null) 
			{
				// A context is required because validation loads models into the context's
				// resource set.
				if (context != null && ( MigrationUtils.isBPELResource(resource) || MigrationUtils.isMigPlanResource(resource))) 
				{
					WIDMigrationValidation.validateMigrationPlan(file, context.getResourceSet());						
				}
			}
			
		}finally {
			if(logger.isLogging(null)){
				logger.exit();
			}
		}
        
        return true;
	}
	
}
