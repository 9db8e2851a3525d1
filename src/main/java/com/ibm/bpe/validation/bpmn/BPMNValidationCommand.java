/*
 * Build command that reacts to a resource change by validating BPMN 2.0 files. execute filters the
 * delta, maps the resource's location back to a workspace file, and runs the no-argument
 * validateBPMNProcess against the context's resource set. A BPMNValidationException is traced and
 * turned into a false result.
 */
package com.ibm.bpe.validation.bpmn;

import com.ibm.bpe.spi.BPMNValidationException;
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

@SuppressWarnings("restriction")
public class BPMNValidationCommand implements ICommand {
	
    public static final String COPYRIGHT =
		"\n\n" + "(C) Copyright Sample Vendor 2010, 2011." + "\n\n"; //$NON-NLS-1$

    public void clean(IProject project) {
    }

	public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) {
		try {
			if (logger.isLogging(null)) {
				logger.entry(new Object[] { resource, delta, context });
			}
			// With a null delta the filter is skipped and the resource goes straight to
			// validation.
			if (delta != null) {
				int deltaKind = delta.getKind();
				int deltaFlags = delta.getFlags();
				// A removed resource returns false without validation.
				if (deltaKind == IResourceDelta.REMOVED) {
					return false;
				}
				// For example a CHANGED delta carrying only the MARKERS flag, or any folder,
				// returns here; REPLACED counts like a content change.
				if ((!(deltaKind == IResourceDelta.ADDED
						|| deltaKind == IResourceDelta.CHANGED) || (deltaKind == IResourceDelta.CHANGED
						&& (deltaFlags & (IResourceDelta.CONTENT | IResourceDelta.REPLACED)) == 0))
						|| resource.getType() != IResource.FILE) {
					// nothing to validate unless a file was added or its content changed
					return true;
				}
			}
			IPath resourcePath = resource.getLocation();
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			IWorkspaceRoot workspaceRoot = workspace.getRoot();
			// The absolute location is resolved back to a workspace IFile, from which
			// BPMNValidation builds its platform resource URI.
			IFile bpmnFile = workspaceRoot.getFileForLocation(resourcePath);
			// Only validate bpmn20 files
			if (BPMNValidationUtils.isBPMNResource(bpmnFile)) {
				BPMNValidation bpmnValidation = new BPMNValidation(
						bpmnFile,
						context.getResourceSet());
				bpmnValidation.validateBPMNProcess();
			}
		} catch (BPMNValidationException ex) {
			if (logger.isLogging(null)) {
				logger.exception(TraceLogger.TYPE_DEBUG, ex);
			}
			// Validation errors reach the caller only as false; the exception itself is not
			// rethrown.
			return false;
		} finally {
			if (logger.isLogging(null)) {
				logger.exit();
			}
		}			
		return true;
	}
       

    public void init(Object[] params) {
    }

    private static TraceLogger logger = TraceLogger.newTraceLogger(BPMNValidationCommand.class);
}
