package com.ibm.bpe.management.application;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.ExtendedURIConverterImpl;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.exception.AdminException;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jst.j2ee.common.EnvEntry;
import org.eclipse.jst.j2ee.common.EnvEntryType;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

/**
 * A util class to contain functionality that will be reused by SCAArchive subclasses
 * that support a LooseConfig (aware) scenario.
 * <br>
 * This class is <b>NOT</b> intended for external use.
 */
public class LooseConfigAwareSCAArchive extends SCAArchive {

    /** Copyright statement */
    public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2007, 2011.\n\n";

    
    /** boolean flag indicating if we have a virtual workspace based
     * representation instead of a ear file binary */
    private boolean isVirtualWTEEARFile = false;

    /** Notification adapter. */
    private AppMgmtNotificationAdapter notificationAdapter = null;

    /** The EAR file. */
    private EARFile earFile = null;
    
    /** The version of the deployment descriptor contained in the EAR file.*/
	private VersionInfo earFileVersionInfo = null;

    /** The name of the cell. */
    private String cellName = null;
    
    /** Flag, indicating if SessionBean validity (i.e. existence) should be checked. */
    private boolean isValidating = false;

    /** the directories we will use as EAR file representaion, 
     * if application was installed from a WTE workspace */
    private File[] workspaceDirs = null;
    
    /** cache the ResourceSet object, it is created only once */
    private ResourceSet cachedResourceSet = null;
    
    /** Map of <DeploymentEntity> objects which can be retrieved by their <code> componentURI</code>. */
    private HashMap<String, DeploymentEntity> deploymentEntitesByComponentURI = null;
    
    /** Map of <DeploymentEntity> objects which can be retrieved by their <code> implementationURI</code>. */
    private HashMap<String, DeploymentEntity> deploymentEntitesByImplementationURI = null;
    
    /** The <code>DeploymentEntity</code> objects contained in this <code>LooseConfigAwareSCAArchive</code> */
    private ArrayList<DeploymentEntity> deploymentEntities = null;
    
    /** Flag indicating if we are looking at a native only application*/
    private boolean isNativeApplication = false;
    
    /**
     * Private constructor.
     *  
     * @param scaArchiveJar The archive that serves as base for this subclass.
     * @param notificationAdapter The notification adapter.
     * @param deploymentTargetContext is the deployment target context, which might
     *        be <code>null</code>.
     * @throws AdminException
     */
    private LooseConfigAwareSCAArchive(Archive scaArchiveJar,
                                 AppMgmtNotificationAdapter notificationAdapter, 
                                 DeploymentTargetContext deploymentTargetContext) throws AdminException {
    	super(scaArchiveJar, notificationAdapter, deploymentTargetContext);
    }


   /**
    * @param earFile is the EARFile object of the container EAR file supporting this module.
    * @param scaArchiveJar The underlying jar or standoff archive that acts as base for this class.
    * @param cellName is the name of the BPE cell in which the application
    *        is deployed.
    * @param isValidating Flag, indicating if SessionBean validity should be checked.
    * @param notificationAdapter Should provide an AdminException, in case of an error.
    * @throws AdminException
    */
   public LooseConfigAwareSCAArchive(EARFile earFile,
                               Archive scaArchiveJar,
                               String cellName,
                               boolean isValidating,
                               AppMgmtNotificationAdapter notificationAdapter) throws AdminException {
	   this(earFile, scaArchiveJar, cellName, isValidating, notificationAdapter, null);
   }

   /**
    * @param earFile is the EARFile object of the container EAR file supporting this module.
    * @param scaArchiveJar The underlying jar or standoff archive that acts as base for this class.
    * @param cellName is the name of the BPE cell in which the application
    *        is deployed.
    * @param isValidating Flag, indicating if SessionBean validity should be checked.
    * @param notificationAdapter Should provide an AdminException, in case of an error.
    * @param deploymentTargetContext is the deployment target context, which might
    *        be <code>null</code>.
    * @throws AdminException if the EAR file binaries cannot be accessed
    */
   public LooseConfigAwareSCAArchive(EARFile earFile,
                               Archive scaArchiveJar,
                               String cellName,
                               boolean isValidating,
                               AppMgmtNotificationAdapter notificationAdapter,
                               DeploymentTargetContext deploymentTargetContext) throws AdminException {
	   this(scaArchiveJar, notificationAdapter, deploymentTargetContext);
       if (TraceLog.isTracing) {
           TraceLog.entry();
       }
        
       this.notificationAdapter = notificationAdapter;
       this.earFile = earFile;
       this.cellName = cellName;
       this.isValidating = isValidating;	
       // Decided from the EAR before any path lookup, so the flag is set even if the binaries path
       // turns out to be inaccessible.
       this.setNativeApplication(AppManagementUtils.isNativeApplication(earFile));

	   // Stays empty only if the lookup below fails, and in that case the adapter call is expected
	   // to throw before the path is used.
	   String earFilePath = "";

	   try {
		   earFilePath = getEarFile().getBinariesPath();
	   } catch (FileNotFoundException e1) {
		   if (TraceLog.isTracing) {
			   TraceLog.trace(TraceLogger.TYPE_EVENT, "FileNotFoundException occured: " + e1.getMessage());
			   TraceLog.trace(TraceLogger.TYPE_EVENT, e1);
		   }
		   // The notification adapter raises the AdminException here; if it ever returned
		   // normally, the empty path would go on to the workspace lookup.
		   getNotificationAdapter().throwAdminException("Configuration.InaccessibleEAR", new String[0], e1);
	   }
       
       // A non-null result means the application was installed from a workspace rather than a
       // packed EAR; that switches getResourceSet to the directory-based URI converter.
       File[] workspaceDirectories = AppManagementUtils.getWorkSpaceDirectories(earFilePath);
       // When null, isVirtualWTEEARFile stays false and workspaceDirs stays null, so the EAR file
       // handle is used instead.
       if ( workspaceDirectories != null) {
           setVirtualWTEEARFile(true);
           this.workspaceDirs = workspaceDirectories;
       }
       if (TraceLog.isTracing) {
           TraceLog.exit();
       }
   }

    
   /** 
    * Return status of virtual ear file
    * 
    * @return boolean isVirtualWTEEarFile
    */
   protected boolean isVirtualWTEEARFile() {
       if (TraceLog.isTracing) {
           TraceLog.entry();
           TraceLog.exit(String.valueOf(isVirtualWTEEARFile));
       }
       
       return this.isVirtualWTEEARFile;
   }
   
   /**
    * Set status of virtual ear file
    * @param isVirtualWTEEARFile
    */
   protected void setVirtualWTEEARFile(boolean isVirtualWTEEARFile) {
           if (TraceLog.isTracing) {
               TraceLog.entry(String.valueOf(isVirtualWTEEARFile));
               TraceLog.exit();
           }
           this.isVirtualWTEEARFile = isVirtualWTEEARFile;
   }
   /**
    * @return Returns the cellName.
    */
   protected String getCellName() {
       if (TraceLog.isTracing) {
           TraceLog.entry();
           TraceLog.exit(this.cellName);
       }
       
       return this.cellName;
   }
   /**
    * @return Returns the earFile.
    */
   protected EARFile getEarFile() {
       if (TraceLog.isTracing) {
           TraceLog.entry();
           TraceLog.exit(this.earFile);
       }
       
       return this.earFile;
   }
   
   /**
    * @return Returns the notificationAdapter.
    */
   public AppMgmtNotificationAdapter getNotificationAdapter() {
       if (TraceLog.isTracing) {
           TraceLog.entry();
           TraceLog.exit(this.notificationAdapter);
       }
       
       return this.notificationAdapter;
   }
   /**
    * Returns the ResourceSet for the EAR file, creating and caching it on first use.
    *
    * @return is the cached ResourceSet.
    *
    * @throws AdminException Thrown if the EAR file cannot be accessed
    */
   public ResourceSet getResourceSet() throws AdminException {
       if (TraceLog.isTracing) {
           TraceLog.entry();
       }
       
       // Built at most once; later calls return the same ResourceSet even if the EAR or workspace
       // state changes afterwards.
       if (cachedResourceSet == null) {
    	   if (TraceLog.isTracing) {
    	       TraceLog.trace(TraceLogger.LEVEL_FINEST, "creating new ResourceSet");
    	   }

	       // create the ResourceSet
    	   URIConverter uriConverter = null;
		   String earFilePath = "";
		   File earFileHandle = null;
		   try {
			   earFilePath = getEarFile().getAbsolutePath();
			   earFileHandle = new File(earFilePath);
			   // The absolute path may name a folder instead of a file; in that case the binaries
			   // path is used as the archive location.
			   if (!earFileHandle.isFile()) {
				   if (TraceLog.isTracing) {
					   TraceLog.trace(TraceLogger.TYPE_EVENT, "hm, the earFilePath points to a folder ...  : " + earFilePath);
					   TraceLog.trace(TraceLogger.TYPE_EVENT, "let's look for the ear binaries path instead ... : " + getEarFile().getBinariesPath());
				   }
				   earFileHandle = new File(getEarFile().getBinariesPath()); 
			   }
		   } catch (FileNotFoundException e1) {
			   if (TraceLog.isTracing) {
				   TraceLog.trace(TraceLogger.TYPE_EVENT, "FileNotFoundException occured: " + e1.getMessage());
				   TraceLog.trace(TraceLogger.TYPE_EVENT, e1);
			   }
			   // Throws through the adapter, so the converter below is never built with a null
			   // file handle on this path.
			   getNotificationAdapter().throwAdminException("Configuration.InaccessibleEAR", new String[0], e1);
		   }

		   // Both the flag and the directories are checked, because the flag is protected and
		   // could be set by a subclass without workspaceDirs.
		   if (isVirtualWTEEARFile() && workspaceDirs != null) {
	           uriConverter = new ExtendedURIConverterImpl(workspaceDirs);
	       }
	       else  {
	        	uriConverter = new ExtendedURIConverterImpl(earFileHandle);
	        }

	        ResourceSet resourceSet = new ResourceSetImpl();
	        // The converter is attached before the set is cached, so every resource loaded through
	        // the cached set resolves against the EAR or workspace.
	        resourceSet.setURIConverter(uriConverter);

    	   cachedResourceSet = resourceSet;    	   
       }
       
       if (TraceLog.isTracing) {
           TraceLog.exit(cachedResourceSet);
       }
       
       return cachedResourceSet;
   }
   /**
    * @return Returns the flag <CODE>isValidating</CODE>.
    */
   protected boolean isValidating() {
       if (TraceLog.isTracing) {
           TraceLog.entry();
           TraceLog.exit(String.valueOf(this.isValidating));
       }
       
       return this.isValidating;
   }
   
   /**
    * Creates <CODE>UTCDate</CODE> object for <CODE>ValidFrom</CODE> date.
    * @param validFromString is the <CODE>String</CODE> from which the date is constructed.
    * @return is the demanded <CODE>UTCDate</CODE>, or the current date (<CODE>UTCDate(System.currentTimeMillis())</CODE>),
    *         if <CODE>validFromString</CODE> is <CODE>null</CODE>.
    * @throws AdminException if <CODE>validFromString</CODE> cannot be parsed
    */
   public UTCDate createUTCDate(String validFromString) throws AdminException {
       if (TraceLog.isTracing) {
           TraceLog.entry(validFromString);
       }
       
       UTCDate validFrom = null;
       try {
           // A null string means no date was configured and falls back to the current time; an
           // empty or malformed string still goes to the parser and can fail.
           if (validFromString != null) {
               validFrom = new UTCDate(validFromString);
           } else { // default: use current date
               validFrom = new UTCDate(System.currentTimeMillis());
           }
       } catch (ParseException e) {
           if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_EVENT, "ParseException occured: " + e.getMessage());
               TraceLog.trace(TraceLogger.TYPE_EVENT, e);
           }
           // The ParseException is recorded for first-failure data capture before the adapter
           // turns it into the AdminException.
           FFDCFilter.processException(e,
                                       "com.ibm.bpe.management.application.LooseConfigAwareSCAArchive.createUTCDate",
                                       "226",
                                       LooseConfigAwareSCAArchive.class,
                                       new Object[] {
                validFromString
            });
           // the following statement throws an AdminException
           getNotificationAdapter().throwAdminException("Configuration.MalformedValidFrom", new String[] {
                   validFromString
               }, e);
       }
       
       if (TraceLog.isTracing) {
           TraceLog.exit(validFrom);
       }
       
       return validFrom;
   }

   /**
    * We read the validFrom value from the environment entries of the session bean.
    * If no valid from was found and <CODE>failOnMissing</CODE> is set we'll throw an AdminException.
    * 
    * @param beanInfo the session bean to read from
    * @param envEntryName to query
    * @param failOnMissing whether a missing value causes an AdminException
    * @return validFrom value to the named environment entry
    * @throws AdminException if no value was found and <CODE>failOnMissing</CODE> is set
    * @wbi-ibm-notification id="Configuration.MissingValidFrom"
    *              description="It looks like the module {0}'s configuration is not complete.
    *              No validFrom date was provided for the exported interface."
    *              detail="Check the module's deployment data and ensure that validFrom is maintained to make the exported interface visible to the outside world."
    *              symptom="Web interface does not indicate failure"
    */
	protected String getValidFromFromEJBDeploymentDescriptor(SessionBeanInfo beanInfo, String envEntryName, boolean failOnMissing) throws AdminException {
		if (TraceLog.isTracing) {
			TraceLog.entry(envEntryName, String.valueOf(failOnMissing));
		}
		
		// The bean is null when SessionBeanInfo found no bean of that name; then no entries are
		// read and validFrom stays null.
		EnterpriseBean bean = beanInfo.getSessionBean();
		String ejbName = beanInfo.getSessionBeanName();

		String validFrom = null;

		
		if (bean != null) {
			// read the ejb environment properties into a list
			List<EnvEntry> envEntries = bean.getEnvironmentProperties();
			// iterate through the list; the last matching entry wins
			for (Iterator<EnvEntry> iter = envEntries.iterator(); iter.hasNext();) {

				EnvEntry envEntry = iter.next();
				// Only entries of type String count; an entry with the right name but another type
				// is ignored as if missing. Because matches are not stopped, a later duplicate
				// overrides an earlier one.
				if (envEntry.getName().equals(envEntryName) && (envEntry.getType() == EnvEntryType.STRING_LITERAL)) {					
					validFrom = envEntry.getValue();
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG,"found value in DD descriptor: " + validFrom);
				}					
			} 		// for loop end
		}

		// With failOnMissing false, a missing entry simply yields null, and callers must handle
		// it.
		if (failOnMissing && validFrom == null) {
			if (TraceLog.isTracing) 
				TraceLog.trace(TraceLogger.TYPE_EVENT, "No valid from date found. Throw AdminException."); 
			// The EJB name is the message parameter so the notification can say which module lacks
			// a validFrom value.
			getNotificationAdapter().throwAdminException("Configuration.MissingValidFrom", new String[] { ejbName }, null);
		}
		
		if (TraceLog.isTracing) {
		    TraceLog.exit(validFrom);
		}
		return validFrom;
	}

    /**
     * @return Returns the workspaceDirs.
     */
    public File[] getWorkspaceDirs() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.exit(this.workspaceDirs);
        }
        
        return this.workspaceDirs;
    }

	/** 
	 * Return corresponding deployment entity registered for this  implementation URI
	 * 
	 * @param implemenetationURI
	 * @return <CODE>DeploymentEntity</CODE> for this implementation URI.
	 */
	public DeploymentEntity getDeploymentEntityByImplementationURI(String implemenetationURI) {
        if (TraceLog.isTracing) {
            TraceLog.entry(implemenetationURI);
        }
		
		// Throws NullPointerException if the map has not yet been set through
		// setDeploymentEntitesByImplementationURI; a URI that is not in the map yields null.
		DeploymentEntity de = deploymentEntitesByImplementationURI.get(implemenetationURI);

        if (TraceLog.isTracing) {
            TraceLog.exit(de);
        }
        
		return de;
	}
	
    /** 
     * Return corresponding deployment entity registered for this component URI. 
     * 
     * @param componentURI The URI of the component to look up.
     * @return <CODE>DeploymentEntity</CODE> for this component URI.
     */
    public DeploymentEntity getDeploymentEntityByComponentURI(String componentURI) {
        if (TraceLog.isTracing) {
            TraceLog.entry(componentURI);
        }
		
		// Throws NullPointerException if setDeploymentEntitesByComponentURI has not been called
		// yet; an unknown URI yields null.
		DeploymentEntity de = deploymentEntitesByComponentURI.get(componentURI);

        if (TraceLog.isTracing) {
            TraceLog.exit(de);
        }
        
		return de;
    }

    /**
     * Return all instances of <code>DeploymentEntity</code> that were build from
     * contained EJB archives.
     * @return <CODE>List</CODE> of <CODE>DeploymentEntity</CODE> objects.
     */
    public List<DeploymentEntity> getDeploymentEntities() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.exit();
        }
        
        // Returns the stored list itself, so changes made by the caller affect this archive. It is
        // null until setDeploymentEntities is called.
        return this.deploymentEntities;
    }

    /**
     * @return the version of the deployment descriptor contained in the EAR file, null if it cannot be checked
     */
    public VersionInfo getEARFileVersionInfo(){
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
    	// A null result from the lookup is not cached, so the lookup is retried on every call
    	// until it returns a value.
    	if( earFileVersionInfo == null){
    		earFileVersionInfo = AppManagementUtils.getDeploymentVersionOfEAR(getEarFile());
    	}
        if (TraceLog.isTracing) {
            TraceLog.exit(this.earFileVersionInfo);
        }
    	return this.earFileVersionInfo;
    }


	protected HashMap<String, DeploymentEntity> getDeploymentEntitesByComponentURI() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.exit(this.deploymentEntitesByComponentURI);
        }
        
		return this.deploymentEntitesByComponentURI;
	}

	/** @param deploymentEntitesByComponentURI */
	protected void setDeploymentEntitesByComponentURI(HashMap<String, DeploymentEntity> deploymentEntitesByComponentURI) {
        if (TraceLog.isTracing) {
            TraceLog.entry(deploymentEntitesByComponentURI);
        }
        
        this.deploymentEntitesByComponentURI = deploymentEntitesByComponentURI;
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
	}

	protected HashMap<String, DeploymentEntity> getDeploymentEntitesByImplementationURI() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.exit(this.deploymentEntitesByImplementationURI);
        }
        
		return this.deploymentEntitesByImplementationURI;
	}

	/** @param deploymentEntitesByImplementationURI */
	protected void setDeploymentEntitesByImplementationURI(
		HashMap<String, DeploymentEntity> deploymentEntitesByImplementationURI) {
	        if (TraceLog.isTracing) {
	            TraceLog.entry(deploymentEntitesByImplementationURI);
	        }
	        
		this.deploymentEntitesByImplementationURI = deploymentEntitesByImplementationURI;
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
	}

	protected void setDeploymentEntities(ArrayList<DeploymentEntity> deploymentEntities) {
        if (TraceLog.isTracing) {
            TraceLog.entry(deploymentEntities);
            TraceLog.exit();
        }
        
		this.deploymentEntities = deploymentEntities;
	}



	protected boolean isNativeApplication() {
		return isNativeApplication;
	}



	protected void setNativeApplication(boolean isNativeApplication) {
		this.isNativeApplication = isNativeApplication;
	}
   
}
