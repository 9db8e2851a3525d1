/*
 * Copies web service security settings from a module project's deployment configuration file into
 * the binding and extension descriptors of a companion EJB project. execute filters the changed
 * resource and stores the module project, configuration file, EJB project and resource set in
 * fields, then calls augment. augment loads the configuration and runs the client-side updater,
 * which works from imports, and the server-side updater, which works from exports. Each of those
 * methods reads the fields, so they depend on execute having set them in the same call. init
 * registers the configuration content type as primary; without it, a change to the configuration
 * file itself is not recognised as a trigger.
 */
package com.ibm.ws.sca.deploy.scaj2ee;

import com.ibm.etools.webservice.wsbnd.WSBinding;
import com.ibm.etools.webservice.wscbnd.ClientBinding;
import com.ibm.etools.webservice.wscext.WsClientExtension;
import com.ibm.etools.webservice.wsext.WsExtension;
import com.ibm.wsspi.sca.scaj2ee.ComponentScopedRefsBindings;
import com.ibm.wsspi.sca.scaj2ee.ComponentScopedRefsExtensions;
import com.ibm.wsspi.sca.scaj2ee.IntegrationModuleDeploymentConfiguration;
import com.ibm.wsspi.sca.scaj2ee.WebServiceExports;
import com.ibm.wsspi.sca.scaj2ee.WebServiceImports;
import com.ibm.wsspi.sca.scaj2ee.WsDescBindings;
import com.ibm.wsspi.sca.scaj2ee.WsDescExtensions;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class DescriptorAugmentCommand extends BaseAugmentCommand {

    private IContentType scaj2eeContentType;
    /**
     * Per-call state written by execute and read by augment and both updaters.
     */
    private IProject moduleProject, ejbProject;
    private IFile scaj2eeFile;
    /**
     * Taken from the command context, so every descriptor loaded here lives in that context's
     * resource set.
     */
    private ResourceSet resourceSet;

    public void init(Object[] args) {
        scaj2eeContentType = Platform.getContentTypeManager().getContentType(
                "com.ibm.ws.sca.deploy.scaj2ee");
        addPrimaryContentType(scaj2eeContentType);

    }

    /**
     * This command may be called with either an ibm-deploy.scaj2ee or a
     * web service import or export file of the module project.
     */
    public boolean execute(IResource delta, IResourceDelta resourceDelta, ICommandContext context)
            throws CoreException {
        // If a folder or a project was changed, try to find a scaj2ee file
        if (delta.getType() == IResource.FOLDER || delta.getType() == IResource.PROJECT)
            return true;
        // Any other non-file resource stops here with false.
        if (!(delta instanceof IFile))
            return false;

        moduleProject = delta.getProject();
        // The configuration is always looked up at the root of the changed file's project,
        // whichever file changed.
        scaj2eeFile = moduleProject
                .getFile(new Path(SCAJ2EE_FILE));
        // If ibm-deploy.scaj2ee doesn't exist or it was deleted, return false
        if (!scaj2eeFile.exists() || !delta.exists()) {
            return false;
        }

        // Every branch below passes IMPORT_EXPORT, so both updaters run; IMPORT and EXPORT are
        // never chosen here.
        int augmentChoice = 0;
        // Resolved by name alone: a module project named Orders maps to OrdersEJB. If no such
        // project exists, its files report as absent and both updaters return early.
        ejbProject = ResourcesPlugin.getWorkspace().getRoot().getProject(
                new StringBuffer().append(moduleProject.getName()).append("EJB").toString());

        resourceSet = context.getResourceSet();

        // A change to the configuration file itself triggers an update whatever the build kind.
        if (isPrimaryContentType((IFile) delta)) {
            augmentChoice = SCAJ2EEConstants.IMPORT_EXPORT;
            augment(augmentChoice);
        } else {
            int buildKind = retrieveBuildKind(context);
            // For other files, clean and full builds are skipped; any other kind goes on to the
            // web service type checks.
            if (buildKind == IncrementalProjectBuilder.CLEAN_BUILD
                    || buildKind == IncrementalProjectBuilder.FULL_BUILD) {
                return false;
            }
            IContentType wsImportContentType = Platform.getContentTypeManager().getContentType(
                    "com.ibm.ws.sca.deploy.webServiceImport");
            IContentType wsExportContentType = Platform.getContentTypeManager().getContentType(
                    "com.ibm.ws.sca.deploy.webServiceExport");
            // Exact type match, so a file of a subtype of either web service type, or of neither
            // type, causes no update.
            if (isContentType((IFile) delta, wsImportContentType)) {
                augmentChoice = SCAJ2EEConstants.IMPORT_EXPORT;
                augment(augmentChoice);
            } else if (isContentType((IFile) delta, wsExportContentType)) {
                augmentChoice = SCAJ2EEConstants.IMPORT_EXPORT;
                augment(augmentChoice);
            }
        }
        // Every path through a changed file ends with false, including after an update.
        return false;
    }

    private void augment(int augmentChoice) throws CoreException {
        try {
            Map options = new HashMap();
            Resource scaj2eeResource = resourceSet.getResource(URI.createPlatformResourceURI(
                    scaj2eeFile.getFullPath().toString()), true);
            scaj2eeResource.load(options);
            // IMPORT updates only client descriptors, EXPORT only server descriptors, and any
            // other value, including IMPORT_EXPORT, updates both.
            switch (augmentChoice) {
                case IMPORT:
                    augmentWSSecClientExtensions(scaj2eeResource);
                    break;
                case EXPORT:
                    augmentWSSecServerExtensions(scaj2eeResource);
                    break;
                default:
                    augmentWSSecClientExtensions(scaj2eeResource);
                    augmentWSSecServerExtensions(scaj2eeResource);
                    break;
            }
            return;
        } catch (IOException ioex) {
            // I/O failures leave as EMF's unchecked WrappedException, not as CoreException.
            throw new WrappedException(ioex);
        }
    }

    private void augmentWSSecClientExtensions(Resource scaj2eeRes) throws CoreException {
        try {

            IFile wsBndFile = this.ejbProject.getFile(new Path(
                    WEBSERVICESCLIENT_BND_FILE_PATH));
            // Without a client bindings file in the EJB project there is nothing to update; the
            // extensions file is loaded only when it exists.
            if (!wsBndFile.exists()) {
                // Nothing is touched when the EJB project has no client bindings file.
                return;
            }
            IFile wsExtFile = this.ejbProject.getFile(new Path(WEBSERVICESCLIENT_EXT_FILE_PATH));

            Map options = new HashMap();
            // The extensions file is optional; when it is absent, only the bindings are replaced.
            Resource wsExtRes = wsExtFile.exists() ? resourceSet.getResource(URI.createPlatformResourceURI(wsExtFile
                    .getFullPath().toString()), true) : null;
            Resource wsBndRes = resourceSet.getResource(URI.createPlatformResourceURI(wsBndFile
                    .getFullPath().toString()), true);
            if (wsExtRes != null)
                wsExtRes.load(options);
            wsBndRes.load(options);
            IntegrationModuleDeploymentConfiguration sfContents = (IntegrationModuleDeploymentConfiguration) scaj2eeRes
                    .getContents().get(0);
            WebServiceImports wsImports = sfContents.getWsImports();
            // With no imports section, neither descriptor is changed or saved, even though both
            // were loaded.
            if (wsImports == null)
                return;
            ComponentScopedRefsExtensions compScopedRefExts = wsImports
                    .getComponentScopedRefsExtensions();
            ComponentScopedRefsBindings compScopedRefBnds = wsImports
                    .getComponentScopedRefsBindings();

            if (compScopedRefBnds != null) {
                List compScopedRefBndList = compScopedRefBnds.getComponentScopedRefs();
                ClientBinding wsBnd = (ClientBinding) wsBndRes.getContents().get(0);
                // The existing refs are replaced, not merged: they are cleared and deep copies are
                // added. Copying keeps the originals in the configuration, because adding a
                // contained EObject to another containment list would move it. An empty source
                // list leaves the descriptor with no refs, and it is still saved.
                wsBnd.getComponentScopedRefs().clear();
                Iterator iter = compScopedRefBndList.iterator();
                EObject copy;
                while (iter.hasNext()) {
                    copy = EcoreUtil.copy((EObject) iter.next());
                    wsBnd.getComponentScopedRefs().add(copy);
                }
                wsBndRes.save(options);
            }

            // Extensions are synced only when both the configuration section and the descriptor
            // file exist, independently of the bindings step above.
            if (compScopedRefExts != null && wsExtRes != null) {
                List compScopedRefExtList = compScopedRefExts.getComponentScopedRefs();
                WsClientExtension wsExt = (WsClientExtension) wsExtRes.getContents().get(0);
                wsExt.getComponentScopedRefs().clear();
                Iterator iter = compScopedRefExtList.iterator();
                EObject copy;
                while (iter.hasNext()) {
                    copy = EcoreUtil.copy((EObject) iter.next());
                    wsExt.getComponentScopedRefs().add(copy);
                }
                wsExtRes.save(options);
            }
        } catch (IOException ioex) {
            throw new WrappedException(ioex);
        }
    }

    private void augmentWSSecServerExtensions(final Resource scaj2eeRes) throws CoreException {
        try {

            IFile wsBndFile = this.ejbProject
                    .getFile(new Path(WEBSERVICES_BND_FILE_PATH));
            // Server side follows the same rule: no bindings file in the EJB project means no
            // update, and the extensions file is loaded only when it exists.
            if (!wsBndFile.exists()) {
                // Nothing is touched when the EJB project has no server bindings file.
                return;
            }
            IFile wsExtFile = this.ejbProject.getFile(new Path(WEBSERVICES_EXT_FILE_PATH));

            Map options = new HashMap();
            Resource wsExtRes = wsExtFile.exists() ? resourceSet.getResource(URI.createPlatformResourceURI(wsExtFile
                    .getFullPath().toString()), true) : null;
            Resource wsBndRes = resourceSet.getResource(URI.createPlatformResourceURI(wsBndFile
                    .getFullPath().toString()), true);
            if (wsExtRes != null)
                wsExtRes.load(options);
            wsBndRes.load(options);
            IntegrationModuleDeploymentConfiguration sfContents = (IntegrationModuleDeploymentConfiguration) scaj2eeRes
                    .getContents().get(0);
           

            WebServiceExports wsExports = sfContents.getWsExports();
            // With no exports section, neither server descriptor is changed or saved.
            if (wsExports == null) 
                return;
            WsDescBindings wsDescBnds = wsExports.getWsDescBindings(); 
            
            if (wsDescBnds != null) {
                List wsdescBindingsList = wsDescBnds.getWsdescBindings();
                WSBinding wsBnd = (WSBinding) wsBndRes.getContents().get(0);
                // Same replace-with-copies rule as the client bindings.
                wsBnd.getWsdescBindings().clear();
                Iterator iter = wsdescBindingsList.iterator();
                EObject copy;
                while (iter.hasNext()) {
                    copy = EcoreUtil.copy((EObject) iter.next());
                    wsBnd.getWsdescBindings().add(copy);
                }
                wsBndRes.save(options);
            }
            
            WsDescExtensions wsDescExts = wsExports.getWsDescExtensions();
            // Without a server extensions file, the method stops after the bindings, so the router
            // module name is not written either.
            if (wsExtRes == null)
                return;

            WsExtension wsExt = (WsExtension) wsExtRes.getContents().get(0);
            
            // When the configuration has no extensions section, the existing entries are kept, yet
            // the file is still saved below.
            if (wsDescExts != null) {
                List wsDescExtList = wsDescExts.getWsDescExt();
                wsExt.getWsDescExt().clear();
                Iterator iter = wsDescExtList.iterator(); 
                EObject copy; 
                while (iter.hasNext()) {
                    copy = EcoreUtil.copy((EObject) iter.next());
                    wsExt.getWsDescExt().add(copy);
                }
            }
            if (wsExports.getRouterModuleConfig() != null) {
                // The router name is only ever set; it is left unchanged when the configuration
                // has no router module config.
                wsExt.setRouterModuleName(wsExports.getRouterModuleConfig().getName());
            }
            // Saved whenever the extensions file exists, even if nothing in it changed.
            wsExtRes.save(options);
        } catch (IOException ioex) {
            throw new WrappedException(ioex);
        }
    }

}
