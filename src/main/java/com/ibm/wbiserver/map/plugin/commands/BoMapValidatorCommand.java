/*
 * Validates map files, identified case-insensitively by the "map" extension, without generating
 * code. ADDED or CHANGED deltas, except marker-only changes, and delta-less calls validate a
 * single map file, or each top-level map file when the resource is a project. Other delta kinds,
 * and any exception, end with true and no further work.
 */
package com.ibm.wbiserver.map.plugin.commands;

import com.ibm.wbiserver.map.plugin.validators.BOMapValidator;
import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;

/**
 * 
 *<p>
 * Command class which validates map files
 *
 * 
 * <p>
 */
public class BoMapValidatorCommand implements ICommand {
	
    public static final String COPYRIGHT="(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

    private IProject activeProject;
    
	public BoMapValidatorCommand(){
	}

    public void init(Object[] context) {
    }

    public boolean execute(IResource resource, IResourceDelta delta,
			ICommandContext context) throws CoreException {

		if(resource.getType()== IResource.PROJECT)
			activeProject = (IProject) resource;
		else
	        activeProject =resource.getProject();
        // Incremental changes reported with a resource delta
        if(delta!= null) {
            int kind = delta.getKind();
            int flag = delta.getFlags();
           
            // Only additions and changes lead to validation; removals and other kinds are ignored.
            if (kind == IResourceDelta.ADDED || kind == IResourceDelta.CHANGED) {
            	// Marker-only changes need no revalidation
            	if(kind == IResourceDelta.CHANGED && flag == IResourceDelta.MARKERS) 
            		return true;
            } else {
            	// Any other event, return without doing anything
               	return true;
            }
        }
		
        try {
            if (resource instanceof IFile) {
                if (isMapResource((IFile)resource)) {
                	BOMapValidator generator = new BOMapValidator((IFile)resource, context);
                	generator.validate();
                }
            } else if(resource.getType() == IResource.PROJECT) {
                // members() lists direct children only, so maps in subfolders are not validated
                // here.
                IResource[] resources = activeProject.members();
                for (int i = 0; i < resources.length; i++) {
                    IResource mapResource = resources[i];
                    if(isMapResource(mapResource)) {
                  	BOMapValidator generator = new BOMapValidator((IFile)mapResource, context);
                  	generator.validate();
                    }
                }
                return true;
            }
        } catch (Exception e) {
      		// Validation failures are swallowed and still reported as success.
      		return true;
        }
        return true;
	}
      
    /**
     * A file with no extension gives false; "MAP" and "Map" count as map files.
     */
    private boolean isMapResource(IResource resource){
		boolean flag=false;
		if(resource.getType() == IResource.FILE){
			String extension = resource.getFileExtension();
			if(extension!=null && extension.equalsIgnoreCase("map")){
				flag=true;	 
			}	
		}
		return flag;		
	}

}
