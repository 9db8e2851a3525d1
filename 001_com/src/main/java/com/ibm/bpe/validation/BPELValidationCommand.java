package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Plugin;

/**
 * Build command that validates BPEL files when they are added or their content changes.
 */

public class BPELValidationCommand implements ICommand {
    
    // Copyright notice
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2010.\n\n";

    private final VersionInfo version;

    /**
     * Default Constructor
     * 
     * Reads the version from the plugin's bundle version, without its last segment.
     */
    public BPELValidationCommand(){
    	super();
    	// Assumes the plugin is active and declares Bundle-Version; a missing header makes this
    	// throw NullPointerException.
    	String bundle = (String)((Plugin)BPELValidationPlugin.getDefault()).getBundle().getHeaders().get("Bundle-Version");
    	version = new VersionInfo(bundle.substring(0, bundle.lastIndexOf('.')));
    }

    /**
     * @see com.ibm.wbit.command.ICommand#clean(IProject)
     */
    public void clean(IProject arg0) {
    }

    /**
     * @see com.ibm.wbit.command.ICommand#execute(IResource, IResourceDelta, ICommandContext)
     */
    public boolean execute(IResource resource, IResourceDelta deltaResource, ICommandContext context1) {

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(new Object[] {resource, deltaResource, context1});
            }
            // With a null delta, every resource is checked and no kind or flag filtering applies.
            if (deltaResource != null) {
                int kind = deltaResource.getKind();
                int flags = deltaResource.getFlags();
                // Returns false only here, for a removed resource; every other path returns true.
                if ( kind == IResourceDelta.REMOVED ) {
                    // nothing to check in a deleted file
                    return false;
                }
                else if ( kind != IResourceDelta.ADDED && kind != IResourceDelta.CHANGED ) {
                    // nothing special to do
                    return true;
                }
                else if ( kind == IResourceDelta.CHANGED &&
                        (flags & (IResourceDelta.CONTENT | IResourceDelta.REPLACED)) == 0 ) {
                    // only content changes and replaced files have to be checked
                    return true;
                }
                else if ( resource.getType() != IResource.FILE ) {
                    // nothing special to do
                    return true;
                }
            } // end if deltaResource != null

            // ok, check resource
            IPath filePath = resource.getLocation();
            // Retrieve the IFile object from the location. This method will also work for
            // resources which are linked into the workspace.
            IFile file =ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(filePath);

            // Runs for every non-null delta that passes the filters above, and for any resource
            // when the delta is null.
            if ( BPELValidationUtils.isBPELResource( resource ) ) {
                // validate the BPEL process
                BPELValidation.validateBPELProcess( file, version , context1.getResourceSet());
            }

        } finally {
            // Tracing exits even when validation throws, so entry and exit stay paired.
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }

        return true;
    }

    /**
     * @see com.ibm.wbit.command.ICommand#init(Object[])
     */
    public void init(Object[] arg0) {
    }

}
