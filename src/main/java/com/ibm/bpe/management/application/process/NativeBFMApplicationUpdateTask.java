package com.ibm.bpe.management.application.process;

import com.ibm.bpe.management.application.AbstractUpdateTask;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DeploymentEntity;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.process.ExecutionState;
import com.ibm.websphere.models.config.process.StateManageable;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ProcessComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.wsspi.sca.scdl.Component;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

/**
 * The task class to handle updates of business process definitions.
 */
public class NativeBFMApplicationUpdateTask extends AbstractUpdateTask {

    /** constant COPYRIGHT */
    public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2009.\n\n";

    /** storing an instance of a NLS messages catalog, initialize it lazy */
    protected static Catalog catalog = null;

      /**
       * This method computes the updates after the update manager has processed the meta data
       * within the application deployment descriptor.
       * 
       * @throws AdminException if an general business process meta data error occurs.
       */
    protected void computeUpdates() throws AdminException {

        if (TraceLog.isTracing)
            TraceLog.entry();

        ProcessSCAArchive sca = null;

        try {

            EARFile earFile = getEARFile();
            Archive scaArchive = AppManagementUtils.getSCAArchive(earFile);

            if (scaArchive != null) {

                // The archive is built only when the EAR contains an SCA archive; otherwise sca
                // stays null and each configure step sees that null.
                sca = new ProcessSCAArchive(earFile, getSCAModuleArchive(), getUpdateScheduler().getCellContext().getName(), true,
                    getRelevantChanges(), null, this);

                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, sca.toString());

            } else {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "SCA module archive is not available (null).");
            }

            // Order matters: updates run first because they move updated URIs into the added list,
            // which configureAdditions then re-adds; deletions come last.
            configureUpdates(sca);
            configureAdditions(sca);
            configureDeletions(sca);

        } catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " + e.getMessage());
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
            }
            // Any failure while building or configuring is wrapped in one AdminException carrying
            // the application name, so partial changes are reported as a single configuration
            // error.
            throwAdminException("Configuration.ProcessComponentConfigurationError", new String[] { scheduler.getAppName() }, e);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

      /**
       * This method checks if an updated business process component contains deployment entities within the business process archive.
       * If this is true, then the application is forced to restart.
       * 
       * The business process component will be replaced properly as following:
       *   - remove the old business process component and add its URI to the addedList
       *   - add the updated business process component afterwards.
       * 
       * @param sca the business process component from the updated application.
       * @throws AdminException in case of errors
       */
    private void configureUpdates( ProcessSCAArchive sca ) throws AdminException {

        if (TraceLog.isTracing)
            TraceLog.entry();

        if (sca == null) {
            if (TraceLog.isTracing)
                TraceLog.exit("ProcessSCAArchive not available (null). Nothing to do.");
            return;
        }

        // A URI matching both suffixes is checked twice, but the added-list guard keeps it from
        // being queued twice.
        for (String updateItem: getUpdatedList()) {

            // business process template (.bpel)
            if (updateItem.endsWith("bpel")) {
                // Only .bpel URIs that map to a deployment entity in the new archive are treated
                // as process updates; others fall through untouched.
                if (sca.getDeploymentEntityByImplementationURI(updateItem) != null) {

                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Business Process Components have been updated, forcing app restart -- trigger: '"
                                + updateItem + "'");

                    // Replacement is done as remove-then-add: the old process component is removed
                    // here and the URI is queued so configureAdditions rebuilds it from the new
                    // archive.
                    removeProcess(updateItem, sca);
                    if (!getAddedList().contains(updateItem))
                        getAddedList().add(updateItem);
                    setForceRestart(true);
                }
            }

            // business process component (.component)
            if (updateItem.endsWith("component")) {
                // Same replacement as for .bpel, but the lookup goes by component URI instead of
                // implementation URI.
                if (sca.getDeploymentEntityByComponentURI(updateItem) != null) {

                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Business Process Components have been updated, forcing app restart -- trigger: '"
                                + updateItem + "'");

                    removeProcess(updateItem, sca);
                    if (!getAddedList().contains(updateItem))
                        getAddedList().add(updateItem);
                    setForceRestart(true);
                }
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();

    }

      /**
       * @throws AdminException  
       */
    private void configureAdditions(ProcessSCAArchive sca) throws AdminException {

        if (TraceLog.isTracing)
            TraceLog.entry();

        if (sca == null) {
            if (TraceLog.isTracing)
                TraceLog.exit("ProcessSCAArchive not available (null). Nothing to do.");
            return;
        }

        // Includes URIs queued by configureUpdates, so updated components are re-added here.
        for (String addItem: getAddedList()) {

            if (addItem.endsWith("bpel")) {

                DeploymentEntity deplEnt = sca.getDeploymentEntityByImplementationURI(addItem);
                // A .bpel without a matching deployment entity is skipped and does not force a
                // restart.
                if (deplEnt != null) {

                    addProcess(deplEnt, sca);

                    // in case of a modifiying update scenario this flag is already
                    // true to trigger a complete restart of this application
                    setForceRestart(true);

                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Added business process template: '" + addItem
                                + "' - forcing application restart");
                } else {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Ignoring '" + addItem + "' as it doesn't have a corresponding component file");
                }

            } else if (addItem.endsWith("component")) {

                DeploymentEntity deplEnt = sca.getDeploymentEntityByComponentURI(addItem);
                if (deplEnt != null) {

                    addProcess(deplEnt, sca);

                    // in case of a modifiying update scenario this flag is already
                    // true to trigger a complete restart of this application
                    setForceRestart(true);

                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Added business process component: '" + addItem + "' - forcing application restart");
                }

            } else {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, addItem + " is no .bpel file, or business process component --> ignoring");
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

      /**
       * If a business process component has been deleted and the application has a BPC deployment extension, 
       * then the whole application will be restarted.
       * 
       * @throws AdminException  
       */
    private void configureDeletions(ProcessSCAArchive sca) throws AdminException {

        if (TraceLog.isTracing)
            TraceLog.entry();

        // Unlike the other two steps, there is no null check on sca here; removeProcess
        // skips the module name check when sca is null.
        for (String delItem: getDeletedList()) {

            if (delItem.endsWith("bpel") || delItem.endsWith("component")) {

                // Deletions are only applied when the application already has a BPC deployment
                // extension; otherwise nothing is changed or restarted.
                if (hasAppBPCDeploymentExtension()) {

                    // A restart is forced only if at least one process component was actually
                    // removed.
                    if (removeProcess(delItem, sca)) {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Business Process Components have been deleted, forcing app restart");
                        setForceRestart(true);
                    }

                } else {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "No deployment-bpc.xml found. Nothing to do.");
                }

            } else {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, delItem + " is no .bpel file, or business process component --> ignoring");
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

      /**
       * Method to update the BPC deployment extension by a added business process component (.component)
       * 
       * @param deplEntry (DeplEntry contains: CoreBPCContext, impUri, compUri)
       * @throws AdminException 
       */
    private void addProcess(DeploymentEntity deplEntry, ProcessSCAArchive scaArchive) throws AdminException {

        if (TraceLog.isTracing)
            TraceLog.entry(deplEntry);

        String scaModuleName = null;

        BPELProcessContext coreBPCContext = (BPELProcessContext) deplEntry.getEntityContext();
        Component scdlComponent = deplEntry.getComponent();

        BPCDeploymentExtension bpcDepExt = getOrCreateBPCDeploymentExtension();

        // If either the BPEL context or the SCDL component is missing, the extension is fetched or
        // created but no component is added.
        if (coreBPCContext != null && scdlComponent != null) {

            scaModuleName = scaArchive.getModule().getName();
            String scaModuleURI = "sca-module:" + scaModuleName;

            SCDLComponentModuleDeployment scaModule = null;

            // Do we have a module list within the bpcDeplExt?
            List moduleList = bpcDepExt.getModules();

            // create new SCA module
            if (moduleList.size() == 0) {
                scaModule = getScdlmoduleFactory().createSCDLComponentModuleDeployment();
                scaModule.setUri(scaModuleURI);
                moduleList.add(scaModule);

            } else {
                // The extension is expected to hold exactly one module, and it must be the one for
                // this SCA module ("sca-module:" plus the module name).
                Assert.assertion(moduleList.size() == 1, "");
                scaModule = (SCDLComponentModuleDeployment) moduleList.get(0);
                Assert.assertion(scaModuleURI.equals(scaModule.getUri()), "scaModuleName == scaModuleURI");
            }

            // create new process component
            ProcessComponent procComp = getScdlmoduleFactory().createProcessComponent();

            // set name
            procComp.setName(coreBPCContext.getName());

            // set valid from time
            procComp.setValidFrom(coreBPCContext.getValidFrom().getTime());

            // state management; always start business processes by default
            StateManageable stateM = getProcessFactory().createStateManageable();
            // New process components always start in the START state.
            stateM.setInitialState(ExecutionState.START_LITERAL);
            procComp.setStateManagement(stateM);

            Property componentUriProp = getPropertiesFactory().createProperty();
            componentUriProp.setName("bpc.component.uri");
            componentUriProp.setValue(deplEntry.getComponentURI());
            procComp.getProperties().add(componentUriProp);

            Property implUriProp = getPropertiesFactory().createProperty();
            implUriProp.setName("bpc.implementation.uri");
            implUriProp.setValue(deplEntry.getImplementationURI());
            // The component URI property is added here a second time, so the property list ends up
            // with it twice before the implementation URI.
            procComp.getProperties().add(componentUriProp);
            procComp.getProperties().add(implUriProp);

            // check if ScdlComponent exists in CCMLive, if not then add it to scaModule.getScdlComponents
            if (!isDeploymentEntityConfigured(scaModule, deplEntry, ProcessComponent.class)) {
                // The component is added only when an equal entity is not already configured in
                // the module, so repeated additions do not duplicate it.
                scaModule.getScdlComponents().add(procComp);
            }

        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

      /**
       * This method removes a business process component from the BPC deployment extension.
       * 
       * @param url the URL-path to the business process template or the corresponding business process component 
       * @return true if a process component has been removed
       * @throws AdminException 
       */
    private boolean removeProcess(String url, ProcessSCAArchive sca) throws AdminException {

        if (TraceLog.isTracing)
            TraceLog.entry(url);

        boolean result = false;
        String scaModuleName = null;

        if (sca == null)
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "ProcessSCAArchive not available (null).");

        BPCDeploymentExtension bpcDepExt = getOrCreateBPCDeploymentExtension();
        List moduleList = bpcDepExt.getModules();

        // An empty or absent module list means nothing was deployed, so false is returned without
        // touching sca.
        if (moduleList == null || moduleList.size() == 0) {
            if (TraceLog.isTracing)
                TraceLog.exit("BPC deployment extension is empty or not available. Nothing to do. Exit with: " + result);
            return result;
        }

        Assert.assertion(moduleList.size() == 1, "modules.size() == 1");

        SCDLComponentModuleDeployment scaModule = (SCDLComponentModuleDeployment) moduleList.get(0);
        // The module name is only checked when sca is available.
        if (sca != null) {
            scaModuleName = "sca-module:" + sca.getModule().getName();
            Assert.assertion(scaModuleName.equals(scaModule.getUri()), "scaModuleName == scaModuleURI");
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Using scdl module: " + scaModule);

        List scdlComponents = scaModule.getScdlComponents();

        // create list of objects, which needs to get removed from the bpc deployment
        List scdlCompObjectsToDelete = new ArrayList();

        for (SCDLComponent scdlComp: (List<SCDLComponent>) scdlComponents) {

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Iterating over scdl component: " + scdlComp.getName());

            if (scdlComp instanceof ProcessComponent) {

                ProcessComponent procComp = (ProcessComponent) scdlComp;

                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "checking: " + procComp + " name = " + procComp.getName());

                for (Iterator it = procComp.getProperties().iterator(); it.hasNext();) {

                    Property prop = (Property) it.next();
                    String name = prop.getName();
                    // A component matches when either its component URI or its implementation URI
                    // property equals the given url.
                    if (!"bpc.component.uri".equals(name) && !"bpc.implementation.uri".equals(name))
                        continue;

                    String value = prop.getValue();

                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Iterating over property name <" + name + "> with value <" + value + ">.");

                    if (value != null && value.equals(url)) {
                        // Matches are collected first and removed afterwards, because removing
                        // while iterating scdlComponents would break the loop; a component
                        // matching both properties is collected twice.
                        scdlCompObjectsToDelete.add((ProcessComponent) scdlComp);
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Deleting: " + procComp);
                    }
                }
            }
        }

        // result becomes true only if at least one match was collected.
        for (Iterator it = scdlCompObjectsToDelete.iterator(); it.hasNext();) {
            ProcessComponent processComponent = (ProcessComponent) it.next();
            result = true;
            scdlComponents.remove(processComponent);
        }

        if (TraceLog.isTracing)
            TraceLog.exit("Removed a process or component from bpc deployment extension: " + result);

        return result;
    }

    // methods to implement the abstract class ....

      /**
       * @return catalog
       */
    protected Catalog getCatalog() {
        // Lazily created and shared by all instances through the static field.
        if (catalog == null)
            catalog = new Catalog(getResourceBundleName());
        return catalog;
    }

      /**
       * @return fully qualified name of the resource bundle name
       */
    protected String getResourceBundleName() {
        return "com.ibm.bpe.catalog.Messages";
    }

}
