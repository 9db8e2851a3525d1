/*
 * Base for tasks that apply an application update. performTask calls init, which clears the cached
 * state, loads the EAR from the configuration repository and keeps only the added, deleted and
 * updated entries ending in component, tel or bpel, with their module prefix stripped. The
 * subclass's computeUpdates then works on these lists and may create or change the
 * deployment-bpc.xml extension, which performTask saves when a resource for it exists. The finally
 * block unregisters and closes the EAR if one was loaded, and restarts the application if
 * setForceRestart asked for it. Lazy getters cache the application context, the EAR and the module
 * name in fields that init clears before each run.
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
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

public abstract class AbstractUpdateTask extends AbstractDeploymentTask implements AppManagementConstants  {
	
    public final static String COPYRIGHT = 
        "\n\nCopyright Example Vendor 2007, 2010.\n\n";
    
	/**
	 * Read only in the finally block of performTask, so a restart requested by a subclass still
	 * happens when computeUpdates throws.
	 */
	private boolean forceRestart = false;

	/**
	 * Cached by getSCAModuleName; null means the module name has not been looked up yet.
	 */
	private String scaModuleName = null;

	private EARFile earFile = null;

	private RepositoryContext applicationContext = null;
	private UpdateScheduler updateScheduler = null;
	
	/**
	 * Filled by init from the scheduler properties; relevantChanges holds the added entries
	 * followed by the updated ones and never holds deleted ones.
	 */
	private List<String> addedList = null;
	private List<String> deletedList = null;
	private List<String> updatedList = null;
	private List<String> relevantChanges = null;
	
	/**
	 * Non-null when init loaded the file or getOrCreateBPCDeploymentExtension created it;
	 * performTask saves it after computeUpdates.
	 */
	private Resource bpcDeploymentExtensionResource = null;
	private BPCDeploymentExtension bpcDeploymentExtension = null;

	abstract protected void computeUpdates() throws AdminException;

	
	@Override
	public boolean performTask() throws AdminException {
		
		try {
			
			if (TraceLog.isTracing)
				TraceLog.entry();
			
			init();
			// Paired with ALFactory.remove in the finally block, so the registration lasts exactly
			// as long as computeUpdates runs.
			ALFactory.create(earFile);
		
			/* compute updates */
			computeUpdates();
			

			/* save bpc-depl-ext */
			if (bpcDeploymentExtensionResource != null) {
				// Saved with no options; a resource made by createBPCDeploymentExtenstion is saved
				// here too, because that method sets this same field.
				bpcDeploymentExtensionResource.save(new HashMap());
			}
			return true;
			
		} catch ( IOException e ) {
			
			if (TraceLog.isTracing)
	            TraceLog.trace(TraceLogger.TYPE_EVENT,
	                    "IOException occured: " + e.getMessage());
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, e );
			}
			// Only IOException is wrapped here; AdminException and runtime exceptions from init or
			// computeUpdates pass through unchanged, and the finally block still runs.
			throw new AdminException(e);
			
		} finally {

			// Runs on success and failure alike, so the EAR is unregistered and closed even when
			// computeUpdates fails.
			if (earFile != null) {
				ALFactory.remove(earFile);
				earFile.close();
			}

			/* the actual restart of the application will be done by WTE */
			if (isForceRestart()) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.LEVEL_FINE, "forcing application restart");

				WTEUtils.restartApp(scheduler);
			}
			
			if (TraceLog.isTracing)
				TraceLog.exit();
		}
	}


	private void init() throws IOException, AdminException {
		
		if (TraceLog.isTracing) TraceLog.entry();
		
		// Every field is reset so that a task object used for a second performTask does not keep
		// the previous run's module name, EAR, context or lists.
		forceRestart = false;
		scaModuleName = null;
		earFile = null;
		applicationContext = null;
		// The cast is unchecked, so the scheduler must be an UpdateScheduler or a
		// ClassCastException leaves performTask.
		updateScheduler = (UpdateScheduler) scheduler;

		addedList = new ArrayList<String>();
		deletedList = new ArrayList<String>();
		updatedList = new ArrayList<String>();
		relevantChanges = new ArrayList<String>();
		
		initializeFactories();
		
		/* ensure earfile is initialized */
		getEARFile();
		
		// The EAR has to be loaded first, because filterRelevantChanges calls stripModuleName,
		// which reads the module name from earFile; a missing property gives an empty list rather
		// than null.
		addedList = filterRelevantChanges((List<String>)scheduler.getProperties().get("add"));
		deletedList = filterRelevantChanges((List<String>)scheduler.getProperties().get("delete"));
		updatedList = filterRelevantChanges((List<String>)scheduler.getProperties().get("update"));
		
		relevantChanges.addAll(addedList);
		relevantChanges.addAll(updatedList);
		
		/* get application deployment-bpc.xml, if present */
		bpcDeploymentExtension = null;
		bpcDeploymentExtensionResource = null;
		
		// Without a deployment-bpc.xml both fields stay null, and performTask saves nothing unless
		// a subclass creates the extension.
		if (hasAppBPCDeploymentExtension()) {
			bpcDeploymentExtensionResource = AppManagementUtils
					.loadDeploymentFile("deployment-bpc.xml", getApplicationContext());

			// Assumes the extension is the first root object of the loaded resource.
			bpcDeploymentExtension = (BPCDeploymentExtension) bpcDeploymentExtensionResource
					.getContents().get(0);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINEST, 
					deltaListsToTraceString(addedList, deletedList, updatedList));
			TraceLog.exit();
		}
	}

	
	/**
	 * Filter artifacts to bpel, tel and components from list of updates 
	 */
	private List<String> filterRelevantChanges(List<String> deltaList) {
		if (TraceLog.isTracing) {
			TraceLog.entry(deltaList);
		}

		ArrayList<String> listOfRelevantChanges
			= new ArrayList<String>();

		// A null list, as when the scheduler has no such property, yields an empty list.
		if (deltaList != null) {
			
			for (String uri : deltaList) {
				// The suffixes carry no dot; for example, with module name "M.jar" the entry
				// "M.jar!/P.bpel" passes and is stored as "P.bpel".
				if ( uri.endsWith(COMPONENT_EXTENSION) 
					 || uri.endsWith(TEL_EXTENSION)
					 || uri.endsWith(BPEL_EXTENSION)) {
					listOfRelevantChanges.add(stripModuleName(uri));
				}
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(listOfRelevantChanges);
		}
		return listOfRelevantChanges;
	}
	
	
	private String deltaListsToTraceString(
									List<String> addedList,
									List<String> deletedList,
									List<String> updatedList) {
		
		// Gives a header line, then one block for each list, marked --> for added, <-- for deleted
		// and <-> for updated.
		StringBuffer T = new StringBuffer("List of changes: ")
				.append(NL);
		T.append(listToTraceString(addedList, " --> "));
		T.append(listToTraceString(deletedList, " <-- "));
		T.append(listToTraceString(updatedList, " <-> "));
		
		return T.toString();
	}


	private String listToTraceString(List<String> changes, String prefix) {
		
		// A null list adds nothing; otherwise the block starts with a line break and each entry
		// ends with one, so prefix " --> " and ["A.bpel"] give NL + " --> A.bpel" + NL.
		if (changes == null) {
			return "";
		}
		StringBuffer T = new StringBuffer(NL);
		for (String change : changes) {
			T.append(prefix) 
				.append(change)
				.append(NL);
		}
		return T.toString();
	}


	/**
	 * Create the bpc deployment file and add it to the application resource set
	 */
	private void createBPCDeploymentExtenstion() throws Exception {
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// The relative URI selects the resource factory from the workspace registry and also
		// becomes the new resource's name.
		URI uri = URI.createURI("deployment-bpc.xml");
		bpcDeploymentExtensionResource = scheduler.getWorkSpace()
				.getResourceFactoryRegistry().getFactory(uri)
				.createResource(uri);

		bpcDeploymentExtension = getBpcdeploymentFactory()
				.createBPCDeploymentExtension();

		// The new extension becomes the first root object, which matches the get(0) lookup in
		// init.
		bpcDeploymentExtensionResource.getContents().add(
				bpcDeploymentExtension);

		/* register with the application resource set */
		getApplicationContext().getResourceSet().getResources()
				.add(bpcDeploymentExtensionResource);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}


	/**
	 * True if application bpc deployment file exists.
	 */
	protected boolean hasAppBPCDeploymentExtension()
			throws AdminException {
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		int cnt = 0;
		// Matches the exact file name in the application's repository context, not in the EAR
		// contents.
		boolean result = getApplicationContext().getFiles().contains(BPC_DEPLOYMENT_FILE);
		
		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}
		return result;
	}
	

	/**
	 * Return module name stripped uri, e.g.
	 * {@code sampleModule.jar!/ABC.component} returns {@code ABC.component}.
	 * If neither a module name nor a jar is found, the uri is returned as is.
	 */
	protected String stripModuleName(String uri) {
	
		if (TraceLog.isTracing) {
			TraceLog.entry(uri);
		}

		if (uri != null) {
			String scaModuleName = getSCAModuleName();

			// E.g. module "M.jar" and uri "x/M.jar!/ABC.component": lastIndexOf finds "M.jar!/",
			// the cut adds the name length plus 2, giving "ABC.component". If the marker is
			// absent, the uri is left as is.
			if (scaModuleName != null) {
				int markerIndex = uri.lastIndexOf(scaModuleName + "!/");
				if (markerIndex != -1) {
					uri = uri.substring(markerIndex + scaModuleName.length() + 2);
				}

			} else {
				// With no module name, the cut falls after the last ".jar" plus one more
				// character; for example, "lib/M.jar/ABC.component" gives "ABC.component".
				int cutoff = uri.lastIndexOf(JAR_EXTENSION_WITH_LEADING_DOT);

				if (cutoff != -1) {
					uri = uri.substring(cutoff
							+ JAR_EXTENSION_WITH_LEADING_DOT.length() + 1);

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
		
		if (TraceLog.isTracing) {
			TraceLog.exit(uri);
		}
		return uri;
	}


	/**
	 * Gets current application context. The context is used to initialize the
	 * application file
	 */
	protected RepositoryContext getApplicationContext()
			throws AdminException {
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		// Looked up once by application name in the cell context. A failure is wrapped in
		// AdminException and leaves the field null, so a later call tries again.
		if (applicationContext == null) {
			
			try {
				applicationContext = AppManagementUtils.findAppContextFromConfig(
						scheduler.getAppName(), scheduler.getCellContext());
				
			} catch ( Exception e ) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT,
							"xception occured: " + e.getMessage());
					
					TraceLog.trace(TraceLogger.TYPE_EVENT, e );
				}
				throw new AdminException(e);
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return applicationContext;
	}

	
	protected Archive getSCAModuleArchive() {
		
		Archive result = null;
		
		try {
			// Returns null when the EAR has no entry with the module name; the cast assumes that
			// entry is an archive, and earFile must already be set by init.
			result = (Archive) earFile.getFile(getSCAModuleName());
			
		} catch ( FileNotFoundException e ) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, 
						"FileNotFoundException occured, which can be ignored: " + e.getMessage());
				TraceLog.trace(TraceLogger.LEVEL_FINEST, e );
			}
		}
		return result;
	}


	protected String getSCAModuleName() {
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Once found, the name is kept; if the lookup returns null it is repeated on each call.
		if (scaModuleName == null) {
			scaModuleName = WTEUtils.getServiceModule(earFile);
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(scaModuleName);
		}
		return scaModuleName;
	}
	
	
	protected EARFile getEARFile() throws AdminException {

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Loaded once from the stored binaries of the application that getApplicationContext
		// finds; any failure is wrapped in AdminException and leaves the field null.
		if (earFile == null) {
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Going to retrieve ear from config respository.");
			}
			try {
				earFile = ConfigRepoHelper.getEarFileFromBinaries(getApplicationContext(),
						scheduler.getWorkSpace(), getResourceBundle(), null, true);
				
			} catch ( Exception e ) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT,
							"Exception occured: " + e.getMessage());
					TraceLog.trace(TraceLogger.TYPE_EVENT, e );
				}
				throw new AdminException(e);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(earFile);
		}
		return earFile;
	}


	/* request an application restart at the end of performTask */
	protected void setForceRestart(boolean forceRestart) {
		if (TraceLog.isTracing) {
			TraceLog.entry(forceRestart);
		}

		this.forceRestart = forceRestart;

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	protected boolean isForceRestart() {
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(forceRestart);
		}
		return forceRestart;
	}


	protected BPCDeploymentExtension getOrCreateBPCDeploymentExtension()
			throws AdminException {
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// A new extension is created only when init found no deployment-bpc.xml and no earlier
		// call created one; failures go to FFDC and are rethrown as AdminException.
		if (bpcDeploymentExtension == null) {
			
			try {
				createBPCDeploymentExtenstion();
				
			} catch ( Exception e ) {
				FFDCFilter.processException(
					e,
					"com.ibm.bpe.management.application.AbstractUpdateTask.getOrCreateBPCDeploymentExtension()",
					"450", AbstractUpdateTask.class, new Object[] {});
			
				throw new AdminException(e);
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(bpcDeploymentExtension);
		}
		return bpcDeploymentExtension;
	}

	
	/* API as need by subclasses */
	protected UpdateScheduler getUpdateScheduler() {
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(updateScheduler);
		}
		return updateScheduler;
	}
	
	protected List<String> getAddedList() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(listToTraceString(addedList, "-->"));
		}
		return addedList;
	}
	
	protected List<String> getDeletedList() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(listToTraceString(deletedList, "<--"));
		}
		return deletedList;
	}
	
	protected List<String> getUpdatedList() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(listToTraceString(updatedList, "<->"));
		}
		return updatedList;
	}
	
	protected List<String> getRelevantChanges() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(listToTraceString(relevantChanges, ""));
		}
		return (relevantChanges);
	}
	
	protected boolean isDeploymentEntityConfigured(SCDLComponentModuleDeployment SCDLComponentDepl,
			DeploymentEntity entity, Class cls) {
		
		if (TraceLog.isTracing) {
			TraceLog.entry(SCDLComponentDepl, entity);
		}

		// The result is true when one component of type cls has both a bpc.component.uri property
		// equal to the entity's component URI and a bpc.implementation.uri property equal to its
		// implementation URI.
		boolean b = false;

		for (Iterator iter = SCDLComponentDepl.getScdlComponents().iterator(); iter
				.hasNext();) {
			
			SCDLComponent comp = (SCDLComponent) iter.next();
	
			// After a match the loop still walks the remaining components but no longer checks
			// them.
			if (b == false) {
				// The test runs from cls to the component's class, so it passes when the runtime
				// class equals, extends or implements cls.
				if (cls.isAssignableFrom(comp.getClass())) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINEST, 
								"checking: " + comp + " name = " + comp.getName());
					}

					List propList = comp.getProperties();
					int equalsComp = 0;
					int equalsImpl = 0;

					for (Iterator iterator = propList.iterator(); iterator
							.hasNext();) {
						Property prop = (Property) iterator.next();
						String propName = prop.getName();

						if (COMPONENT_URI_KEY.equals(propName)) {
							String uri = prop.getValue();

							if (uri != null && uri.equals(entity.getComponentURI())) {
								equalsComp = 1;
							}
						}
						if (IMPLEMENTATION_URI_KEY.equals(propName)) {
							String implUri1 = prop.getValue();

							if (implUri1 != null
									&& implUri1.equals(entity
											.getImplementationURI())) {
								equalsImpl = 1;
							}
						}
					}
					// Both flags come from the same component, so a component URI found on one
					// component and an implementation URI on another still gives false.
					b = equalsImpl != 0 && equalsComp != 0;
				}
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(b));
		}
		return b;
	}


	/**
	 * Not supported for update tasks.
	 */
	@Override
	protected void configureComponents() throws AdminException {
		// Update tasks do their work through computeUpdates, and this inherited hook always
		// throws.
		throw new UnsupportedOperationException();
	}
	
	
}
