/*
 * Base for deployment tasks that react to an application update by reconciling the BPC deployment
 * descriptor deployment-bpc.xml with changed SCA files. performTask runs init, registers the EAR
 * with ALFactory, lets the subclass's computeUpdates do the work, then saves deployment-bpc.xml if
 * it was loaded or created. Its finally block unregisters the EAR and, if a subclass set the flag,
 * restarts the application. init resets the per-run fields, reads the add, delete and update URI
 * lists from the scheduler properties, keeps only .component, tel and bpel entries with their
 * module prefix stripped, and loads an existing deployment-bpc.xml. The application context, EAR
 * and module name are loaded lazily and cached for the rest of the run.
 */
package com.ibm.bpe.management.application;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.management.application.UpdateScheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.management.application.task.ConfigRepoHelper;
import com.ibm.ws.sca.wte.WTEUtils;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.wsspi.al.ALFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

/**
 * Subclasses supply only computeUpdates; by the time it runs, init has filled the change lists and
 * loaded the EAR and any existing BPC extension.
 */
public abstract class AbstractUpdateTask extends AbstractDeploymentTask implements AppManagementConstants
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007.\n\n";

    /**
     * Reset to false by init; when a subclass sets it, the finally block of performTask restarts
     * the application, even when computeUpdates threw.
     */
    private boolean forceRestart = false;
    /**
     * Cached by getSCAModuleName and cleared by init, so each run looks the module up again.
     */
    private String scaModuleName = null;
    /**
     * Filled lazily by getEARFile; getSCAModuleArchive and getSCAModuleName read this field
     * directly, so they depend on the EAR having been loaded first.
     */
    private EARFile earFile = null;
    private RepositoryContext applicationContext = null;
    private UpdateScheduler updateScheduler = null;
    /**
     * Holds the filtered, module-stripped URIs; replaced by init on every run.
     */
    private List addedList = null;
    private List deletedList = null;
    private List updatedList = null;
    /**
     * Union of added and updated URIs, in that order; deletions are deliberately not part of it.
     */
    private List relevantChanges = null;
    /**
     * Non-null only when deployment-bpc.xml existed or getOrCreateBPCDeploymentExtension created
     * it; performTask saves it only in that case.
     */
    private Resource bpcDeploymentExtensionResource   = null;
    private BPCDeploymentExtension bpcDeploymentExtension = null;

    /**
     * Called once per performTask, after init; subclasses read the change lists and extension
     * through the protected getters.
     */
    protected abstract void computeUpdates() throws AdminException;

    /**
     * Returns true on success; any failure is thrown as AdminException.
     */
    @Override
    public boolean performTask() throws AdminException
    {
        try
        {
            if (TraceLog.isTracing) TraceLog.entry();
            /*
             * -- Initialization --
             */
            this.init();

            // Registers the loaded EAR with ALFactory; the finally block removes it again, so the
            // registration does not outlive the task.
            ALFactory.create(getEARFile());

            /*
             * -- Compute updates --
             */
            this.computeUpdates();
            /*
             * -- Save => overwrite deployment-bpc.xml --
             */
            if (bpcDeploymentExtensionResource != null)
                bpcDeploymentExtensionResource.save(new HashMap());
        }
        catch (IOException ioEx)
        {
            // Only IOException from loading or saving deployment-bpc.xml is caught and wrapped
            // here; AdminException from init or computeUpdates passes through unchanged.
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "IOException occured: " + ioEx.getMessage());
                TraceLog.trace(TraceLogger.TYPE_EVENT, ioEx);
            }
            throw new AdminException(ioEx);
        }
        finally
        {
            /*
             * -- Cleanup --
             */
            if (getEARFile() != null)
                ALFactory.remove(getEARFile());

            // Checked in finally, so a restart requested before a failure still happens.
            if (this.isForceRestart())
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "forcing application restart");

                WTEUtils.restartApp(scheduler);
            }
            if (TraceLog.isTracing) TraceLog.exit();
        }
        return true;
    }

    /**
     * Initialization step common for all Update*Tasks
     *
     * @throws IOException
     * @throws AdminException
     */
    private void init() throws IOException, AdminException
    {
        // Must run before any getter is used: it clears the cached fields left over from an
        // earlier run and builds the change lists.
        if (TraceLog.isTracing) TraceLog.entry();

        //Task members initialization
        forceRestart = false;
        scaModuleName = null;
        earFile = null;
        applicationContext = null;
        // Assumes the scheduler of this task is an UpdateScheduler; any other scheduler makes this
        // cast throw.
        updateScheduler = (UpdateScheduler) this.scheduler;
        addedList = new ArrayList();
        deletedList = new ArrayList();
        updatedList = new ArrayList();
        relevantChanges = new ArrayList();

        //ensure factories
        initializeFactories();

        //assert that ear is loaded
        getEARFile();

        // A missing "add", "delete" or "update" property yields null, which filterRelevantChanges
        // turns into an empty list. The lists therefore never stay null after init.
        addedList       = this.filterRelevantChanges((List) this.scheduler.getProperties().get("add"));
        deletedList     = this.filterRelevantChanges((List) this.scheduler.getProperties().get("delete"));
        updatedList     = this.filterRelevantChanges((List) this.scheduler.getProperties().get("update"));
        // Added and updated files are merged for subclasses that treat both the same way.
        relevantChanges.addAll(addedList);
        relevantChanges.addAll(updatedList);

        //init for later use in update*Task
        bpcDeploymentExtension = null;
        bpcDeploymentExtensionResource = null;
        // An existing descriptor is loaded here; if none exists, both fields stay null until
        // getOrCreateBPCDeploymentExtension builds one on demand.
        if (hasAppBPCDeploymentExtension())
        {
            bpcDeploymentExtensionResource = AppManagementUtils.loadDeploymentFile("deployment-bpc.xml", getApplicationContext());
            // The first root object of the loaded resource is taken as the extension.
            bpcDeploymentExtension = (BPCDeploymentExtension) bpcDeploymentExtensionResource.getContents().get(0);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, deltaListsToTraceString(addedList, deletedList, updatedList));
            TraceLog.exit();
        }
    }

    /**
     * Returns a new list holding the matching entries in input order, with the module prefix
     * stripped. A null input gives an empty list, and every element must be a String.
     */
    private List filterRelevantChanges(List filterList)
    {
        if (TraceLog.isTracing) TraceLog.entry(filterList);
        ArrayList relevantChangesList = new ArrayList();

        if (filterList != null)
        {
            Iterator iter = filterList.iterator();
            while (iter.hasNext())
            {
                String uriString = (String)iter.next();


                // filter relevant SCA file uris
                //we are only interested in files ending with component, tel or bpel
                if (uriString.endsWith("component") || uriString.endsWith("tel") || uriString.endsWith("bpel"))
                {
                    // For example, with module name "M.jar", the entry "x/M.jar!/c/A.component" is
                    // kept as "c/A.component".
                    uriString = stripModuleName(uriString);
                    relevantChangesList.add(uriString);
                }
            }
        }

        if (TraceLog.isTracing) TraceLog.exit(relevantChangesList);
        return relevantChangesList;
    }

    /**
     * Builds one trace text with the added, deleted and updated lists, marked " --> ", " <-- " and
     * " <-> ".
     */
    private String deltaListsToTraceString(List added, List deleted, List updated)
    {
        StringBuffer sb = new StringBuffer("List of changes: ").append(
            NL);

        sb.append(listToTraceString(added, " --> "));
        sb.append(listToTraceString(deleted, " <-- "));
        sb.append(listToTraceString(updated, " <-> "));

        return sb.toString();
    }

    /**
     * Returns "" for null; otherwise a leading newline followed by one prefixed line per URI.
     */
    private String listToTraceString(List added, String prefix)
    {

        if (added == null)
            return "";

        StringBuffer sb = new StringBuffer(NL);

        Iterator iter = added.iterator();
        while (iter.hasNext())
        {
            String uri = (String)iter.next();
            sb.append(prefix).append(
                uri).append(
                NL);
        }

        return sb.toString();
    }

    /**
     * Builds an empty extension in a new resource under the relative URI deployment-bpc.xml and
     * adds it to the application's resource set. Because it sets bpcDeploymentExtensionResource,
     * performTask later saves it as the new file.
     */
    private void createBPCDeploymentExtenstion() throws Exception
    {
        if (TraceLog.isTracing) TraceLog.entry();

        String appName = updateScheduler.getAppName();
        RepositoryContext cellContext = updateScheduler.getCellContext();
        RepositoryContext appContext = AppManagementUtils.findAppContextFromConfig(appName,
                                                                                   cellContext);

        /**
         * The new deployment-bpc.xml file is created, if the module doesn't contain any such a resource file.
         */
        URI deplpoymentbpcXMLURI = URI.createURI("deployment-bpc.xml");
        // The workspace's resource factory registry picks the factory that matches this URI.
        Resource.Factory factory = scheduler.getWorkSpace().getResourceFactoryRegistry().getFactory(deplpoymentbpcXMLURI);
        bpcDeploymentExtensionResource = factory.createResource(deplpoymentbpcXMLURI);
        bpcDeploymentExtension  = this.getBpcdeploymentFactory().createBPCDeploymentExtension();
        bpcDeploymentExtensionResource.getContents().add(bpcDeploymentExtension);

        // Adding the resource to the application context's resource set ties the relative URI to
        // that context, so the later save lands in the application's configuration.
        appContext.getResourceSet().getResources().add(bpcDeploymentExtensionResource);

        if (TraceLog.isTracing) TraceLog.exit();
    }

    /**
     * True only if the application context's file set contains exactly the name
     * deployment-bpc.xml.
     */
    protected boolean hasAppBPCDeploymentExtension() throws AdminException
    {
        if (TraceLog.isTracing) TraceLog.entry();

        boolean result = false;
        Set appContextFiles = getApplicationContext().getFiles();

        result = appContextFiles.contains("deployment-bpc.xml");

        if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(result));

        return result;
    }

    /**
     * Removes everything up to and including the last "<module>!/" when the SCA module name is
     * known. Otherwise it removes everything up to the last ".jar" plus one separator. A null uri
     * is returned as null.
     */
    protected String stripModuleName(String uri)
    {
        if (TraceLog.isTracing) TraceLog.entry(uri);

        if (uri != null)
        {
            String moduleName = this.getSCAModuleName();
            if (moduleName != null)
            {
                // If the module name is known but does not occur in the URI, the URI is returned
                // unchanged.
                int modulePos = uri.lastIndexOf(moduleName +"!/");
                if (modulePos != -1)
                    uri = uri.substring((modulePos + moduleName.length() + 2));
            }
            else // SCAModule not available
            {
                //check if uri content includes jar
                int pos = uri.lastIndexOf(".jar");
                // For example, "a.jar$B.component": ".jar" is at 1, so substring(6) gives
                // "B.component". The extra character skipped after ".jar" is the separator.
                if (pos != -1)
                {
                    // Example: v520/new.war!/JAR$cu$-com$-temp$-components$-cu.jar$cu.jar$-com$-temp$-components$-cu.jar$C6Client2.component
                    // strip a piece of v520/new.war!/JAR$cu$-com$-temp$-components$-cu.jar => strip till last jar
                    uri = uri.substring(pos + 5); //we need to skip .jar and the following separator
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "No module name found, strip till last jar.");
                }
                else
                {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "No module name, neither jar found in uri. Nothing to do.");
                }
            }
        }

        if (TraceLog.isTracing) TraceLog.exit(uri);
        return uri;
    }

    /**
     * Get application context
     *
     * @return a RepositoryContext for the current application
     */
    protected RepositoryContext getApplicationContext() throws AdminException
    {
        // Loads the context on the first call and caches it; init clears it so that each run loads
        // it anew.
        if (TraceLog.isTracing) TraceLog.entry();

        /*
        * Lazy loading of application context
        */
        if (applicationContext == null)
        {
            try
            {
                applicationContext = AppManagementUtils.findAppContextFromConfig(scheduler.getAppName(),
                                                                                  scheduler.getCellContext());
            }
            catch (Exception e)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, "xception occured: " + e.getMessage());
                    TraceLog.trace(TraceLogger.TYPE_EVENT, e);
                }
                // Any lookup failure is wrapped, so callers only need to handle AdminException.
                throw new AdminException(e);
            }
        }

        if (TraceLog.isTracing) TraceLog.exit();

        return applicationContext;
    }

    /**
     * Returns null when the EAR has no entry named after the SCA module; that case is only traced.
     * The cast expects that entry to be an archive.
     */
    protected Archive getSCAModuleArchive()
    {
        Archive scaModuleArchive = null;

        try
        {
            scaModuleArchive = (Archive) earFile.getFile(this.getSCAModuleName());

        }
        catch (FileNotFoundException e)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "FileNotFoundException occured, which can be ignored: " + e.getMessage());
                TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
            }
        }
        return scaModuleArchive;
    }

    /**
     * Return the Name of the SCA module
     *
     * @return scaModuleName
     */
    protected String getSCAModuleName()
    {
        if (TraceLog.isTracing) TraceLog.entry();
        // A null result from WTEUtils is not cached, so the lookup repeats on later calls.
        if (scaModuleName == null)
            scaModuleName = WTEUtils.getServiceModule(earFile);
        if (TraceLog.isTracing) TraceLog.exit(scaModuleName);
        return scaModuleName;
    }


    /**
     * Get ear file, lazy loading from binaries
     *
     * @return the EAR file of the application
     */
    protected EARFile getEARFile() throws AdminException
    {
        if (TraceLog.isTracing) TraceLog.entry();

        // Also triggers loading of the application context, because the EAR is read from that
        // context's binaries.
        if (earFile == null)
        {
            try
            {
                earFile = ConfigRepoHelper.getEarFileFromBinaries(getApplicationContext(),
                                                                  scheduler.getWorkSpace(), getResourceBundle(), null, true);
            }
            catch (Exception ex)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " + ex.getMessage());
                    TraceLog.trace(TraceLogger.TYPE_EVENT, ex);
                }
                // The failure is wrapped, and earFile stays null, so a later call tries again.
                throw new AdminException(ex);
            }
        }

        if (TraceLog.isTracing) TraceLog.exit(earFile);
        return earFile;
    }

    protected void setForceRestart(boolean forceRestart)
    {
        if (TraceLog.isTracing) TraceLog.entry(Boolean.valueOf(forceRestart));
        this.forceRestart = forceRestart;
        if (TraceLog.isTracing) TraceLog.exit();
    }

    protected boolean isForceRestart()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
            TraceLog.exit(Boolean.valueOf(forceRestart));
        }
        return forceRestart;
    }

    /**
     * Returns the loaded extension, or creates a new one on the first call when the application
     * had no deployment-bpc.xml; later calls return the same instance.
     */
    protected BPCDeploymentExtension getOrCreateBPCDeploymentExtension() throws AdminException
    {
        if (TraceLog.isTracing) TraceLog.entry();

        if (bpcDeploymentExtension == null)
        {
            try
            {
                createBPCDeploymentExtenstion();
            }
            catch (Exception e)
            {
                // Creation failures are reported through FFDC before being rethrown as
                // AdminException.
                FFDCFilter.processException(e, "com.ibm.bpe.management.application.AbstractUpdateTask.getOrCreateBPCDeploymentExtension()", "450", AbstractUpdateTask.class, new Object[0]);
                throw new AdminException(e);
            }
        }

        if (TraceLog.isTracing) TraceLog.exit(bpcDeploymentExtension);

        return bpcDeploymentExtension;
    }

    /**
     * @return Returns the updateScheduler.
     */
    protected UpdateScheduler getUpdateScheduler() {
        if (TraceLog.isTracing) { TraceLog.entry(); TraceLog.exit(this.updateScheduler); }
        return this.updateScheduler;
    }

    /**
     * @return Returns the addedList.
     */
    protected List getAddedList() {
        // The list is rendered into trace text only while tracing is on.
        if (TraceLog.isTracing) { TraceLog.entry(); TraceLog.exit(this.listToTraceString(addedList, "-->"));}
        return this.addedList;
    }

    /**
     * @return Returns the deletedList.
     */
    protected List getDeletedList() {
        if (TraceLog.isTracing) { TraceLog.entry(); TraceLog.exit(this.listToTraceString(deletedList, "<--"));}
        return this.deletedList;
    }

    /**
     * @return Returns the updatedList.
     */
    protected List getUpdatedList() {
        if (TraceLog.isTracing) { TraceLog.entry(); TraceLog.exit(this.listToTraceString(updatedList, "<->"));}
        return this.updatedList;
    }

    /**
     * @return Returns the relevantChanges.
     */
    protected List getRelevantChanges() {
        if (TraceLog.isTracing) { TraceLog.entry(); TraceLog.exit(this.listToTraceString(relevantChanges, ""));}
        return this.relevantChanges;
    }

    /**
     * Check if provided IMPL URI and component URI are already configured as SCA
     * component properties.
     *
     * @param scdlModule
     * @param deploymentEntity
     * @param typeClazz
     * @return true if a component of the given type carries both URIs
     */
    protected boolean isDeploymentEntityConfigured(SCDLComponentModuleDeployment scdlModule,
                                                   DeploymentEntity deploymentEntity,
                                                   Class typeClazz)
    {
        // Searches components of the given class for one whose bpc.component.uri and
        // bpc.implementation.uri properties both equal the entity's URIs. The loop stops at the
        // first match, and a property with a null value never matches.
        if (TraceLog.isTracing) TraceLog.entry(scdlModule, deploymentEntity);

        boolean found = false;

        List scdlComponents = scdlModule.getScdlComponents();
        Iterator iter = scdlComponents.iterator();

        while (iter.hasNext() && !found)
        {
            SCDLComponent scdlComponent = (SCDLComponent)iter.next();

            // isInstance lets callers restrict the search to one SCDLComponent subtype; components
            // of other types are skipped.
            if (typeClazz.isInstance(scdlComponent))
            {
                SCDLComponent tcEntryToBeChecked = scdlComponent;

                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "checking: " + tcEntryToBeChecked + " name = " + tcEntryToBeChecked.getName());

                List propeties = tcEntryToBeChecked.getProperties();

                // Both flags start over for each component, so the two URIs must be found on the
                // same component, not spread across two.
                boolean implFound = false;
                boolean componentFound = false;

                for (Iterator iterator = propeties.iterator(); iterator.hasNext();)
                {
                    Property property = (Property) iterator.next();

                    final String propertyName = property.getName();

                    if ("bpc.component.uri".equals(propertyName))
                    {
                        final String propertyValue = property.getValue();

                        if (propertyValue != null && propertyValue.equals(deploymentEntity.getComponentURI()))
                            componentFound = true;
                    }

                    if ("bpc.implementation.uri".equals(propertyName))
                    {
                        final String propertyValue = property.getValue();

                        if (propertyValue != null && propertyValue.equals(deploymentEntity.getImplementationURI()))
                            implFound = true;
                    }
                }

                // Overwritten for each checked component; a match ends the while loop, so a true
                // value is never reset.
                found = implFound && componentFound;
            }
        }

        if (TraceLog.isTracing) TraceLog.exit(Boolean.toString(found));

        return found;
    }

}
