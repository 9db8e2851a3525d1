/*
 * Base class for update tasks that apply incremental changes of an installed application to its
 * business process deployment metadata. performTask first runs init. init resets all per-run
 * state, loads the application's EAR from the configuration repository, and filters the added,
 * deleted and updated URI lists from the scheduler properties down to component, tel and bpel
 * entries with the module prefix stripped. It also loads deployment-bpc.xml when the application
 * already has one. A subclass's computeUpdates then reads these lists through the protected
 * getters and may create the extension or request a restart. Afterwards the extension resource is
 * saved if present, the EAR is released and closed, and a restart runs when one was requested.
 */
package com.ibm.bpe.management.application;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.application.UpdateScheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.ws.management.application.task.ConfigRepoHelper;
import com.ibm.ws.sca.wte.WTEUtils;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.wsspi.al.ALFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

public abstract class AbstractUpdateTask extends AbstractDeploymentTask implements AppManagementConstants {

   /**
    * Hides the interface constant of the same name for code that refers to it through this class.
    */
   public static final String COPYRIGHT = "\n\nCopyright Sample Vendor 2007, 2010.\n\n";

   /**
    * Set by subclasses through setForceRestart during computeUpdates, read in performTask's
    * finally block, and reset to false by every init.
    */
   private boolean forceRestart = false;
   private String scaModuleName = null;
   private EARFile earFile = null;
   private RepositoryContext applicationContext = null;
   private UpdateScheduler updateScheduler = null;
   /**
    * Filtered delta lists, rebuilt by every init; relevantChanges holds added plus updated
    * entries, without deletions.
    */
   private List<String> addedList = null;
   private List<String> deletedList = null;
   private List<String> updatedList = null;
   private List<String>relevantChanges = null;
   /**
    * Null until init finds deployment-bpc.xml in the application context or
    * getOrCreateBPCDeploymentExtension creates one; performTask saves the resource only when it is
    * non-null.
    */
   private Resource bpcDeploymentExtensionResource = null;
   private BPCDeploymentExtension bpcDeploymentExtension = null; 

   /**
    * We don't deal with component configuration
    * here.
    * 
    */
   @Override
   protected void configureComponents() throws AdminException {
    
	   // Update tasks do not configure components, so any call fails at run time.
	   throw new UnsupportedOperationException();
	   
   }

   /**
    * Derived classes implement this method to initialize the
    * deployment meta data.
    * 
    * @throws AdminException
    */
   protected abstract void computeUpdates() throws AdminException;
 
   /** 
    * Reads the deltas, computes the updates, saves the BPC deployment
    * extension and restarts the application if required.
    */
   @Override
   public boolean performTask() throws AdminException {
	   
      try {
      if (TraceLog.isTracing) { TraceLog.entry(); }
    	
    	/* read deltas */
    	init();
    	
    	// Registered before computeUpdates so subclasses work against this EAR; the finally block
    	// undoes it with ALFactory.remove and closes the EAR, also when computeUpdates throws.
    	ALFactory.create(this.earFile);
    	
        computeUpdates();
        // Writes back either the extension loaded in init or one created by the subclass; with
        // neither, nothing is saved.
        if(bpcDeploymentExtensionResource != null)
        	bpcDeploymentExtensionResource.save(new HashMap());
      } catch(IOException ioEx) {
          if (TraceLog.isTracing) {
      		TraceLog.trace(TraceLogger.TYPE_EVENT, "IOException occured: " + ioEx.getMessage());
      		TraceLog.trace(TraceLogger.TYPE_EVENT, ioEx);
          }
    	throw new AdminException(ioEx);
      } finally {
    	  if(this.earFile != null) {
    		  ALFactory.remove(earFile);
    		  earFile.close();
    	  }
    	  // Because this sits in finally, a restart requested before a failure is still carried
    	  // out.
    	  if(this.isForceRestart()) {
    		  if (TraceLog.isTracing) {
    		      TraceLog.trace(TraceLogger.LEVEL_FINE, "forcing application restart");
    		  }
    		  WTEUtils.restartApp(this.scheduler); 
  		  }
    	  if (TraceLog.isTracing) { TraceLog.exit(); }
      }
      // Returns true on every normal completion; failures surface only as exceptions.
      return true;
      }

   /** 
    * Gathers all relevant delta information.
    * 
    * @throws IOException
    */
   private void init() throws IOException, AdminException {
	   
	   if(TraceLog.isTracing) { TraceLog.entry(); }
	   
	   // Clearing the cached values forces the lazy getters to reload the context, EAR and module
	   // name, so a reused task object does not carry the previous run's state.
	   this.forceRestart = false;
	   this.scaModuleName = null; 
	   this.earFile = null;
	   this.applicationContext = null;
       // Throws ClassCastException if the scheduler is not an UpdateScheduler.
       this.updateScheduler = (UpdateScheduler) this.scheduler;
       
	   this.addedList = new ArrayList<String>();
	   this.deletedList = new ArrayList<String>();
	   this.updatedList = new ArrayList<String>();
	   this.relevantChanges = new ArrayList<String>();
	   
       initializeFactories();
 
       // Must run before the filtering below: stripModuleName calls getSCAModuleName, which reads
       // the module name from this EAR.
       getEARFile();    
	   
	  /*
	   * Perform filtering specific to update tasks.
	   */
	   this.addedList = filterRelevantChanges((List<String>) scheduler.getProperties().get(WTE_ADDED));
	   // A missing property key yields an empty list; deleted entries are stripped the same way
	   // but kept out of relevantChanges.
	   this.deletedList = filterRelevantChanges((List<String>) scheduler.getProperties().get(WTE_DELETED));
	   this.updatedList = filterRelevantChanges((List<String>) scheduler.getProperties().get(WTE_UPDATED));
	   
	   // Deletions are left out, so subclasses iterating relevantChanges only see entries that
	   // still exist.
	   this.relevantChanges.addAll(this.addedList);
	   this.relevantChanges.addAll(this.updatedList);

       this.bpcDeploymentExtension = null;
       this.bpcDeploymentExtensionResource = null;
       if(hasAppBPCDeploymentExtension()) {
        this.bpcDeploymentExtensionResource =
        	AppManagementUtils.loadDeploymentFile(BPC_DEPLOYMENT_FILE,
        			this.getApplicationContext());
        // get(0) takes the first root object of the file as the extension, so the file must
        // contain at least one root.
        this.bpcDeploymentExtension = (BPCDeploymentExtension) 
        	bpcDeploymentExtensionResource.getContents().get(0);
       }
	 	   
	   if (TraceLog.isTracing) { 
		   TraceLog.trace(TraceLogger.LEVEL_FINEST, 
				   deltaListsToTraceString(addedList, deletedList, updatedList));
		   TraceLog.exit(); 
	   }
   }
   
   /**
    * Filters relevant entries and converts it to
    * corresponding BPEL artifact uris.
    * 
    * @param filterList
    * @return A list of the relevant bpel artifact uris.
    */
   private List<String> filterRelevantChanges(List<String> filterList) {
	   
	   if(TraceLog.isTracing) { TraceLog.entry(filterList); }
	    
	   ArrayList<String> relevantChangesList = new ArrayList<String>();
	   if(filterList != null) {
		   
		   for(String uriString : filterList) {
			   
			   // Matching is by suffix only: with module name "M.jar", "a/M.jar!/p/Order.bpel" is
			   // kept as "p/Order.bpel", while "a/M.jar!/p/Order.export" is dropped.
			   // COMPONENT_EXTENSION has no leading dot, so any entry ending in "component"
			   // passes.
			   if( uriString.endsWith(COMPONENT_EXTENSION) ||
				   uriString.endsWith(TEL_EXTENSION) ||
				   uriString.endsWith(BPEL_EXTENSION)) {
				   /*
				    * Strip off sca module name to get
				    * component relative path.
				    */
				   uriString = stripModuleName(uriString);			
				   relevantChangesList.add(uriString);
			   }
		   }
	   }
	   
	   if(TraceLog.isTracing) { TraceLog.exit(relevantChangesList); }
	   return relevantChangesList;
   }
   
   /**
    * Creates a trace string out of deleted, added and updated
    * uris.
    * 
    * @param added
    * @param deleted
    * @param updated
    * @return A string representation of the delta uris
    */
   private String deltaListsToTraceString(List<String> added, 
		   List<String> deleted, List<String> updated) {
	   
	   // Produces a header line followed by the three lists, each entry marked by an arrow: -->
	   // added, <-- deleted, <-> updated.
	   StringBuffer sb = new StringBuffer("List of changes: ").append(NL);
	   
	   sb.append(listToTraceString(added, " --> "));
	   sb.append(listToTraceString(deleted, " <-- "));
	   sb.append(listToTraceString(updated, " <-> "));
	   
	   return sb.toString();
   }
   
   /**
    * Creates a new line separated string from a String list.
    * 
    * @param added
    * @param prefix
    * @return A string representation of the list entries.
    */
   private String listToTraceString(List<String> added, String prefix) {
	   
	   // A null list yields an empty string; otherwise the result starts with a line separator, so
	   // an empty list yields just one separator.
	   if (added == null) return "";
	   
	   StringBuffer sb = new StringBuffer(NL);
	   for(String uri : added) {
		  sb.append(prefix).append(uri).append(NL); 
	   }
	   return sb.toString();
   }
   
   /**
    * Builds the extension in memory only: a resource for deployment-bpc.xml from the workspace's
    * factory registry, a new extension as its root, and the resource added to the application
    * context's resource set. Nothing is written here; performTask's save persists it.
    */
   private void createBPCDeploymentExtenstion() throws Exception {
	   
	   if (TraceLog.isTracing) { TraceLog.entry(); }
	   
       URI deplpoymentbpcXMLURI = URI.createURI(BPC_DEPLOYMENT_FILE);
	   Resource.Factory factory = 
		   this.scheduler.getWorkSpace().getResourceFactoryRegistry().getFactory(deplpoymentbpcXMLURI);
	   this.bpcDeploymentExtensionResource = factory.createResource(deplpoymentbpcXMLURI);
	   this.bpcDeploymentExtension = getBpcdeploymentFactory().createBPCDeploymentExtension();
	   this.bpcDeploymentExtensionResource.getContents().add(bpcDeploymentExtension);
	   this.getApplicationContext().getResourceSet().getResources().add(this.bpcDeploymentExtensionResource);
	   
	   if (TraceLog.isTracing) { TraceLog.exit(); }
   }
   
   /** 
    * Checks whether the application context already contains
    * a BPC deployment file.
    * 
    * @throws AdminException 
    */
   protected boolean hasAppBPCDeploymentExtension() throws AdminException {
	   
	   if (TraceLog.isTracing) { TraceLog.entry(); } 
	   boolean result = false;
       // The check is an exact string match of deployment-bpc.xml against the context's file set.
       Set appContextFiles = this.getApplicationContext().getFiles();
	   /* see if deployment-bpc.xml is already created */
	   result = appContextFiles.contains(BPC_DEPLOYMENT_FILE);
	   
	   if (TraceLog.isTracing) { TraceLog.exit(Boolean.valueOf(result)); } 
	   return result;
   }
   
   protected String stripModuleName(String uri) {
	   
	   if (TraceLog.isTracing) { TraceLog.entry(uri); }
	   
	   if(uri != null) {
		   String moduleName = this.getSCAModuleName();
		   // Slices after the last "<module>!/" occurrence; if that marker is absent, the uri is
		   // left as is.
		   if(moduleName != null) {
			   // Worked example: module "M.jar" and uri "a/M.jar!/p/Order.bpel" give pos 2, and 2
			   // + 5 + 2 = 9, so the result is "p/Order.bpel".
			   int pos = uri.lastIndexOf(moduleName + "!/");
			   /* 2: length of "!/" */
			   if(pos != -1)
				   uri = uri.substring(pos + moduleName.length() + 2);
		   } else {
			   /* no module name */
			   int pos = uri.lastIndexOf(JAR_EXTENSION_WITH_LEADING_DOT);
			   if(pos != -1) {
				   // Skips the four characters of ".jar" plus one character after it:
				   // "lib/M.jar/p.bpel" gives pos 5 and substring(10), which is "p.bpel".
				   uri = uri.substring(pos + 5);
				   if (TraceLog.isTracing) { 
					   TraceLog.trace(TraceLogger.LEVEL_FINEST, 
							   "No module name found, strip till last jar."); 
				   }
			   } else {
				   if (TraceLog.isTracing) { 
					   TraceLog.trace(TraceLogger.LEVEL_FINEST, 
							   "No module name, neither jar found in uri. Nothing to do."); 
				   }
			   }
		   }
	   }
	   
	   if (TraceLog.isTracing) { TraceLog.exit(uri); }
	   return uri;
   }
   
   protected RepositoryContext getApplicationContext() throws AdminException {
	   
	   if (TraceLog.isTracing) { TraceLog.entry(); } 
	   // Looked up once and cached until the next init clears it; any lookup failure becomes an
	   // AdminException.
	   if(this.applicationContext == null)
		   try {
			   this.applicationContext = 
				   AppManagementUtils.findAppContextFromConfig(
					this.scheduler.getAppName(), 
								this.scheduler.getCellContext());
		   } catch (Exception e) {
	          if (TraceLog.isTracing) {
	      		TraceLog.trace(TraceLogger.TYPE_EVENT, "xception occured: " + e.getMessage());
	      		TraceLog.trace(TraceLogger.TYPE_EVENT, e);
	          }
	    	  throw new AdminException(e);
		   }
	   if (TraceLog.isTracing) { TraceLog.exit(); } 
	   return this.applicationContext;
   }
   
   /**
    * @return The archive of the SCA module, or null if it cannot be found.
    */
   protected Archive getSCAModuleArchive() {
	   
	   Archive scaModuleArchive = null;
		try {
			// Needs earFile loaded, so it is only usable after init; a missing module entry yields
			// null instead of an exception.
			scaModuleArchive = (Archive) earFile.getFile(this.getSCAModuleName());
		} catch(FileNotFoundException e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "FileNotFoundException occured, which can be ignored: " + e.getMessage());
				TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
			}
		}
		
		return scaModuleArchive;
   }
   
   protected String getSCAModuleName() {
	   
	   if (TraceLog.isTracing) { TraceLog.entry(); } 
	   // A null result is not cached, so the lookup repeats on each call until the EAR names a
	   // service module.
	   if(this.scaModuleName == null) {
		this.scaModuleName = WTEUtils.getServiceModule(this.earFile);  
	   }	
	   
	   if (TraceLog.isTracing) { TraceLog.exit(scaModuleName); } 
	   return this.scaModuleName;
   }
   
   protected EARFile getEARFile() throws AdminException {
	   
	   if (TraceLog.isTracing) { TraceLog.entry(); } 
	   if(this.earFile == null) {
		   if (TraceLog.isTracing) { 
			   TraceLog.trace(TraceLogger.TYPE_DEBUG, "Going to retrieve ear from config respository."); 
		   }
		try {
			// Loaded lazily from the application's binaries in the configuration repository and
			// kept until init clears it or performTask closes it.
			this.earFile = ConfigRepoHelper.getEarFileFromBinaries(this.getApplicationContext(), 
					this.scheduler.getWorkSpace(), 
					this.getResourceBundle(),null, true);
		} catch (Exception ex) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT,
						"Exception occured: " + ex.getMessage());
				TraceLog.trace(TraceLogger.TYPE_EVENT, ex); }
			throw new AdminException(ex);
		}
	   }
	   
	   if (TraceLog.isTracing) { TraceLog.exit(earFile); } 
	   return this.earFile;
   }
   
   protected void setForceRestart(boolean forceRestart) {
	   
	   if (TraceLog.isTracing) { TraceLog.entry(Boolean.valueOf(forceRestart)); }
 
	   this.forceRestart = forceRestart;
	   if (TraceLog.isTracing) { TraceLog.exit(); }
   }
   
   protected boolean isForceRestart() {
	   if(TraceLog.isTracing) {TraceLog.entry(); }
	   if(TraceLog.isTracing) {TraceLog.exit(Boolean.valueOf(forceRestart)); }
	   
	   return this.forceRestart;
   }
   
   protected BPCDeploymentExtension getOrCreateBPCDeploymentExtension() throws AdminException {
	   
	   if(TraceLog.isTracing) {TraceLog.entry(); }
	   // Reuses the extension loaded in init and creates one only when none exists; creation
	   // failures are recorded through FFDCFilter and rethrown as AdminException.
	   if(this.bpcDeploymentExtension == null) {
		   try {
			this.createBPCDeploymentExtenstion();
		} catch (Exception e) {
			FFDCFilter.processException(e,
					"com.ibm.bpe.management.application.AbstractUpdateTask.getOrCreateBPCDeploymentExtension()",
					"450", AbstractUpdateTask.class, new Object[]{});
			throw new AdminException(e);
		} 
	   }
	   if(TraceLog.isTracing) {TraceLog.exit(this.bpcDeploymentExtension);}	  
	   return bpcDeploymentExtension;
   }
   
   protected UpdateScheduler getUpdateScheduler() {
	   
	   if (TraceLog.isTracing) { TraceLog.entry(); TraceLog.exit(this.updateScheduler); } 
	   return this.updateScheduler;
   }
   
   protected List<String> getAddedList() {
	   
	   if (TraceLog.isTracing) { TraceLog.entry(); 
		   TraceLog.exit(listToTraceString(this.addedList, "-->")); } 
	   // The getters return the task's own lists, not copies, so a subclass that modifies one
	   // changes what later calls to that getter return.
	   return this.addedList;
   }
   
   protected List<String> getDeletedList() {
	   
	   if (TraceLog.isTracing) { TraceLog.entry(); 
		   TraceLog.exit(listToTraceString(this.deletedList, "<--")); } 
	   return this.deletedList;
   }
   
   protected List<String> getUpdatedList() {
	   
	   if (TraceLog.isTracing) { TraceLog.entry(); 
	   	TraceLog.exit(listToTraceString(this.updatedList, "<->")); } 
	   return this.updatedList;
   }
   
   protected List<String> getRelevantChanges() {
	   
	   if (TraceLog.isTracing) { TraceLog.entry(); 
	   TraceLog.exit(listToTraceString(this.relevantChanges, "")); } 
	   return this.relevantChanges;
   }
   
   /**
    * Returns true when a component whose class is assignable to typeClazz carries both a
    * component-URI property equal to the entity's component URI and an implementation-URI property
    * equal to its implementation URI.
    */
   protected boolean isDeploymentEntityConfigured(SCDLComponentModuleDeployment scdlModule, DeploymentEntity deploymentEntity, Class typeClazz) {
	  
	    if(TraceLog.isTracing) {TraceLog.entry(scdlModule, deploymentEntity); }
	    boolean found = false;
	    
	    List<SCDLComponent> scdlComponents = scdlModule.getScdlComponents();
	    
		for(SCDLComponent scdlComponent : scdlComponents) {	
			
			// The check works like instanceof: it holds when the component's class is, extends or
			// implements typeClazz. Once found is true, later components are skipped, so the first
			// full match wins.
			if(!found && typeClazz.isAssignableFrom(scdlComponent.getClass())) {
				SCDLComponent tcEntryToBeChecked = scdlComponent;

				if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.LEVEL_FINEST, 
						"checking: " + tcEntryToBeChecked + " name = " + tcEntryToBeChecked.getName()); }
				
				List<Property> propeties = tcEntryToBeChecked.getProperties();
				// Both flags are computed within one component, so one component with only the
				// matching component URI and another with only the matching implementation URI do
				// not add up to a match.
				boolean implFound  = false;
				boolean componentFound = false;
				for(Property property : propeties) {
					
					String propertyName = property.getName();	
					
					if(COMPONENT_URI_KEY.equals(propertyName)) {
						String propertyValue = property.getValue();
						if(propertyValue != null && propertyValue.equals(deploymentEntity.getComponentURI())) {
							componentFound = true;
						}
					}				
					if(IMPLEMENTATION_URI_KEY.equals(propertyName)) {
						String propertyValue = property.getValue();
						// Property values that are null never match, even if the entity's URI is
						// null.
						if(propertyValue != null && propertyValue.equals(deploymentEntity.getImplementationURI())) {
							implFound = true;
						}						
					}							
				}
			    found = implFound && componentFound;
			}
		}
		
		if(TraceLog.isTracing) { TraceLog.exit(Boolean.toString(found)); }
		
		return found;
   }
}
