/*
 * Runs from the command framework for each changed resource and decides whether to validate,
 * forget or skip it. Only projects with one of two module natures are handled. It obtains the
 * FederatedValidator cached on the context's resource set. Removals drop cached schema data, and
 * for files also their markers. Added files, content changes and a null delta clear the markers of
 * an .xsd or .wsdl file and validate it again. Skipped and removed files return false; folders,
 * projects and validated files return true.
 */
package com.ibm.websphere.bo.validation;

import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Command that causes the validator to be executed
 * 
 */
public class Command implements ICommand {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

    /* (non-Javadoc)
     * @see com.ibm.wtp.emf.common.deploy.ICommand#init(java.lang.Object[])
     */
    public void init(Object[] selection) {
    }

    /* (non-Javadoc)
     * @see com.ibm.wtp.emf.common.deploy.ICommand#execute(org.eclipse.core.resources.IResource, org.eclipse.core.resources.IResourceDelta, com.ibm.wtp.emf.common.deploy.ICommandContext)
     */
    public boolean execute(IResource resource, IResourceDelta delta,
            ICommandContext context) throws CoreException {

        // For the workspace root this is null, and the method returns false before any validation.
        IProject project = resource.getProject();

        if (ValidationPlugin.getDefault().isDebugging()) {
            ValidationPlugin.debug("Executing with resource " //$NON-NLS-1$
                    + resource.getLocation());
        }

        FederatedValidator validator;
        ResourceSet resourceSet;

        if (project == null) {
            return false;
        }

        // only module projects are validated

        if (!project.hasNature("com.ibm.wbit.project.generalmodulenature") //$NON-NLS-1$
                && !project
                        .hasNature("com.ibm.wbit.project.sharedartifactmodulenature")) { //$NON-NLS-1$
            if (ValidationPlugin.getDefault().isDebugging()) {
                ValidationPlugin
                        .debug("The project is not a WBI project: " //$NON-NLS-1$
                                + project.getName());
            }
            return false;
        }

        resourceSet = context.getResourceSet();
        // The validator is shared per resource set, so repeated calls with the same set reuse its
        // state.
        validator = FederatedValidator.getInstance(resourceSet);

        // With a null delta the switch is skipped, and the resource is validated as if it had been
        // added.
        if (delta != null) {
            switch (delta.getKind()) {
            case IResourceDelta.ADDED:
                break;
            // A removed file first has its schemas withdrawn from the namespace registry, which
            // also updates duplicate markers elsewhere. A removed project has its whole registry
            // discarded. Other removed resources, such as folders, return true.
            case IResourceDelta.REMOVED:
                if (resource.getType() == IResource.FILE) {
                    validator.remove(resource, resourceSet);
                    clearMarkers(resource);
                    return false;
                } else if (resource.getType() == IResource.PROJECT) {
                    validator.remove(project);
                    return false;
                }
                return true;
            case IResourceDelta.CHANGED:
                int flags = delta.getFlags();
                // Only CONTENT or REPLACED changes cause revalidation. For example, a change that
                // only touches markers has neither flag set and returns true without validating.
                if (delta.getKind() == IResourceDelta.CHANGED
                        && (flags & (IResourceDelta.CONTENT | IResourceDelta.REPLACED)) == 0) {
                    return true;
                }
                break;
            default:
                return true; // if unknown resource delta type change then just
                             // return
            }
        }
        if (resource.getType() == IResource.FILE) {
            String ext = resource.getFileExtension();
            if ("xsd".equalsIgnoreCase(ext) //$NON-NLS-1$
                    || "wsdl".equalsIgnoreCase(ext)) { //$NON-NLS-1$
                // Old markers are removed before validation so that only problems found by this
                // run remain, and the locator scope is set to the file's project before the
                // schemas are loaded.
                clearMarkers(resource);
                SchemaLocator.setALScope(resource.getProject());
                validator.validate(resource, resourceSet);
                return true;
            }
            return false;
        } else if (resource.getType() == IResource.PROJECT) {
            return true;// currently no need to do anything project.
        }
        return true;
    }

    /**
     * Deletes every problem marker on the resource, including subtype markers, whatever its id or
     * namespace. A resource that no longer exists is skipped, because findMarkers would throw.
     */
    private void clearMarkers(IResource resource) throws CoreException {
        if (resource.exists()) {
            IMarker[] markers = resource.findMarkers(
                    "com.ibm.websphere.bo.validation.problemmarker", //$NON-NLS-1$
                    true,
                    IResource.DEPTH_ONE);
            for (int i = 0; i < markers.length; i++) {
                markers[i].delete();
            }
        }
    }
}
