/*
 * Wraps an SCA module archive together with the EAR that holds it, the cell name, a validation
 * flag and a notification adapter that turns failures into AdminExceptions identified by message
 * keys. The constructor asks the EAR for its binaries path, and when workspace directories are
 * found there it marks the EAR as workspace-backed. getResourceSet later uses that choice to root
 * an EMF URI converter either at those directories or at the EAR on disk. The resource set and the
 * EAR version info are built on first request and then cached. The deployment entity list and the
 * two URI lookup maps come from outside through the protected setters, and they must be set before
 * the lookup methods are used.
 */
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
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jst.j2ee.common.EnvEntry;
import org.eclipse.jst.j2ee.common.EnvEntryType;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class LooseConfigAwareSCAArchive extends SCAArchive {
 
  public final static String COPYRIGHT = 
    "\n\n Copyright Example Vendor 2007, 2010.\n\n";

  /**
   * Set by the constructor when the EAR binaries path resolves to workspace directories; together
   * with workspaceDirs it decides how getResourceSet resolves URIs.
   */
  private boolean                             isVirtualWTEEARFile = false;
  private AppMgmtNotificationAdapter          notificationAdapter = null;
  private EARFile                             earFile = null;
  private VersionInfo                         earFileVersionInfo = null;
  private String                              cellName = null;
  /**
   * Stored at construction and only read back through isValidating.
   */
  private boolean                             isValidating = false;
  /**
   * Non-null only when the constructor found workspace directories for the EAR binaries path.
   */
  private File[]                              workspaceDirs = null;
  /**
   * Built by the first getResourceSet call and returned unchanged on every later call.
   */
  private ResourceSet                         cachedResourceSet = null;
  
  /**
   * Lookup tables keyed by component URI and by implementation URI; both stay null until the
   * matching setter is called, so the two lookup methods depend on that call having happened
   * first.
   */
  private HashMap<String, DeploymentEntity>   deploymentEntitesByComponentURI = null;
  private HashMap<String, DeploymentEntity>   deploymentEntitesByImplementationURI = null;
  private ArrayList<DeploymentEntity>         deploymentEntities = null;
  private boolean                             isNativeApplication = false;  
   
  /**
   * Private so that every instance goes through the public constructor, which fills the
   * EAR-related fields after the superclass constructor has already parsed the SCDL files of the
   * archive.
   */
  private LooseConfigAwareSCAArchive(Archive scaArchiveJar) {
    super(scaArchiveJar);
  }
  
  public LooseConfigAwareSCAArchive(EARFile earFile, 
                                    Archive scaArchiveJar,
                                    String cellName,
                                    boolean isValidating,
                                    AppMgmtNotificationAdapter notificationAdapter) throws AdminException {
    this(scaArchiveJar);
  
    if (TraceLog.isTracing) { TraceLog.entry(); }
    
    this.notificationAdapter = notificationAdapter;    
    this.earFile = earFile;
    this.cellName = cellName;
    this.isValidating = isValidating;
    // Whether the EAR is a native application is decided once here and kept for
    // isNativeApplication.
    setNativeApplication( AppManagementUtils.isNativeApplication(earFile) );
    
    // Initialised so the variable is definitely assigned after the try block; an unreadable
    // binaries path is reported under Configuration.InaccessibleEAR with the FileNotFoundException
    // attached as the cause.
    String earBinariesPath = "";
    try {
     	earBinariesPath = getEarFile().getBinariesPath();
    }
    catch (FileNotFoundException fnfe) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "FileNotFoundException occured: " + fnfe.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, fnfe);
      }
      getNotificationAdapter().throwAdminException("Configuration.InaccessibleEAR",
                                                   new String[]{},
                                                   fnfe);
    }
    // A non-null array means the EAR is served from workspace folders rather than from a packed
    // file; null leaves the flag false and workspaceDirs null.
    File[] wtpModuleBinaries = AppManagementUtils.getWorkSpaceDirectories(earBinariesPath);
    if (wtpModuleBinaries != null) {
      // the EAR is backed by workspace directories
      setVirtualWTEEARFile(true);        
      workspaceDirs = wtpModuleBinaries;
    }
    
    if (TraceLog.isTracing) { TraceLog.exit(); }
  }
  
  protected boolean isVirtualWTEEARFile() {
    if (TraceLog.isTracing) { 
      TraceLog.entry();
      TraceLog.exit(String.valueOf(isVirtualWTEEARFile));
    }
    return isVirtualWTEEARFile;
  }

  protected void setVirtualWTEEARFile(boolean isVirtualWTEEARFile) {
    if (TraceLog.isTracing) { 
      TraceLog.entry(String.valueOf(isVirtualWTEEARFile));
      TraceLog.exit();
    }    
    this.isVirtualWTEEARFile = isVirtualWTEEARFile;
  }

  protected String getCellName() {
    if (TraceLog.isTracing) { 
      TraceLog.entry();
      TraceLog.exit(cellName);
    }
    return cellName;
  } 
    
  protected EARFile getEarFile() {
    if (TraceLog.isTracing) { 
      TraceLog.entry();
      TraceLog.exit(earFile);
    }
    return earFile;
  } 
    
  public AppMgmtNotificationAdapter getNotificationAdapter() {
    if (TraceLog.isTracing) { 
      TraceLog.entry();
      TraceLog.exit(notificationAdapter);
    }
    return notificationAdapter;
  }
  
  /**
   * Builds one ResourceSet on the first call whose URI converter resolves resources against the
   * workspace directories or the EAR location; later calls return that cached instance, so
   * changing the virtual flag after the first call has no effect on it.
   */
  public ResourceSet getResourceSet() throws AdminException {
    if (TraceLog.isTracing) { 
      TraceLog.entry();
    }

    if (cachedResourceSet == null) {
    	
      if (TraceLog.isTracing) { 
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "creating new ResourceSet");
      }
      File f = null;
    	String earPathName = null;
    	try {
    		earPathName = getEarFile().getAbsolutePath();
    		f = new File(earPathName);
    		// When the EAR absolute path is not a regular file, for example an expanded directory,
    		// the converter is rooted at the EAR binaries path instead.
    		if ( ! f.isFile() ) {
    			if (TraceLog.isTracing) {
    			  TraceLog.trace(TraceLogger.TYPE_EVENT, "hm, the earFilePath points to a folder ...  : " + earPathName);
    			  TraceLog.trace(TraceLogger.TYPE_EVENT, "let's look for the ear binaries path instead ... : " + getEarFile().getBinariesPath());
    			}
    			f = new File( getEarFile().getBinariesPath() );
    		}
    	}
    	catch (FileNotFoundException fnfe) {
      	if (TraceLog.isTracing) {
      	  TraceLog.trace(TraceLogger.TYPE_EVENT, "FileNotFoundException occured: " + fnfe.getMessage());
      	  TraceLog.trace(TraceLogger.TYPE_EVENT, fnfe);
      	}
        getNotificationAdapter().throwAdminException("Configuration.InaccessibleEAR",
                                                     new String[]{},
                                                     fnfe);
      }
        
    	ExtendedURIConverterImpl eu = null;
    	// Workspace directories are used only when the flag is set and directories were actually
    	// found; a flag set through setVirtualWTEEARFile with no directories falls back to the
    	// file f.
    	if (isVirtualWTEEARFile() && workspaceDirs != null) {
    		eu = new ExtendedURIConverterImpl(workspaceDirs);
    	}
    	else {
    		eu = new ExtendedURIConverterImpl( f );    		
    	}
    	
    	ResourceSet rs = new ResourceSetImpl();
    	rs.setURIConverter(eu);
      
      cachedResourceSet = rs;
    }
     
    if (TraceLog.isTracing) { 
      TraceLog.exit(cachedResourceSet);
    }
    return cachedResourceSet;
  }
 
  protected boolean isValidating() {
    if (TraceLog.isTracing) { 
      TraceLog.entry();
      TraceLog.exit(String.valueOf(isValidating));
    }
    return isValidating;
  }
  
  /**
   * A null string yields the current time; otherwise UTCDate parses the text, and a ParseException
   * is recorded through FFDC and reported under Configuration.MalformedValidFrom with the
   * offending string as the message parameter.
   */
  public UTCDate createUTCDate(String validFromString) throws AdminException {
  
    if (TraceLog.isTracing) { 
      TraceLog.entry(validFromString);
    }
    
    UTCDate result = null;
    try {
      if (validFromString != null) {
        result = new UTCDate(validFromString);
      }
      else {
        result = new UTCDate(System.currentTimeMillis());
      }
    } 
    catch (ParseException pe) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "ParseException occured: " + pe.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, pe);
      }
      FFDCFilter.processException(pe, 
                                  "com.ibm.bpe.management.application.LooseConfigAwareSCAArchive.createUTCDate",
                                  "226", 
                                  LooseConfigAwareSCAArchive.class, 
                                  new Object[] {validFromString});
      getNotificationAdapter().throwAdminException("Configuration.MalformedValidFrom",
                                                   new String[]{validFromString},
                                                   pe);
    }

    if (TraceLog.isTracing) { 
      TraceLog.exit(result);
    }
    return result;
  }
  
  /**
   * Scans the bean's environment entries for one with the given name and string-literal type; the
   * loop does not stop at a match, so the last matching entry wins. With no bean or no match the
   * result is null, and that case is reported as Configuration.MissingValidFrom, naming the bean,
   * only when isMandantory is true.
   */
  protected String getValidFromFromEJBDeploymentDescriptor(SessionBeanInfo sbi, String envName, boolean isMandantory) throws AdminException {
  
    if (TraceLog.isTracing) { 
      TraceLog.entry(envName, String.valueOf(isMandantory));
    }    
   
    EnterpriseBean enterpriseBean = sbi.getSessionBean();
    String sessionBeanName = sbi.getSessionBeanName();
                     
    String result = null;
    if (enterpriseBean != null) {
    	for (Iterator iter = enterpriseBean.getEnvironmentProperties().iterator(); iter.hasNext();) {
    	  EnvEntry entry = (EnvEntry) iter.next();
    	  if (entry.getName().equals(envName) && entry.getType() == EnvEntryType.STRING_LITERAL) {
    	    result = entry.getValue();
    	    if (TraceLog.isTracing) {
    	      TraceLog.trace(TraceLogger.TYPE_DEBUG, "found value in DD descriptor: " + result);
    	    }
    	  }
    	}
    }
    
    // a mandatory validFrom has to be found in the deployment descriptor
    if (isMandantory && result == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "No valid from date found. Throw AdminException.");
      }
      getNotificationAdapter().throwAdminException("Configuration.MissingValidFrom",
                                                   new String[]{sessionBeanName},
                                                   null);
    }
    
    if (TraceLog.isTracing) { 
      TraceLog.exit(result);
    }
    return result; 
  }
  
  public File[] getWorkspaceDirs() {
  	
    if (TraceLog.isTracing) { 
      TraceLog.entry();
      TraceLog.exit(workspaceDirs);
    }
  	  	
    return workspaceDirs;
  }
  
  /**
   * Returns null for a URI that is not in the map; the map must already have been supplied through
   * setDeploymentEntitesByImplementationURI.
   */
  public DeploymentEntity getDeploymentEntityByImplementationURI(String implementationURI) {
    if (TraceLog.isTracing) { 
      TraceLog.entry(implementationURI);
    }
    DeploymentEntity result = deploymentEntitesByImplementationURI.get(implementationURI);
    if (TraceLog.isTracing) { 
      TraceLog.exit(result);
    }
    return result;
  }
  
  /**
   * Returns null for a URI that is not in the map; the map must already have been supplied through
   * setDeploymentEntitesByComponentURI.
   */
  public DeploymentEntity getDeploymentEntityByComponentURI(String componentURI) {
    if (TraceLog.isTracing) { 
      TraceLog.entry(componentURI);
    }
    DeploymentEntity result = deploymentEntitesByComponentURI.get(componentURI);
    if (TraceLog.isTracing) { 
      TraceLog.exit(result);
    }
    return result;
  }
  
  public List<DeploymentEntity> getDeploymentEntities() {
    if (TraceLog.isTracing) { 
      TraceLog.entry();
      TraceLog.exit();
    }
    return deploymentEntities;
  }

  /**
   * Computed from the EAR on the first call and cached; a null result is not kept, so the next
   * call computes it again.
   */
  public VersionInfo getEARFileVersionInfo() {
    
    if (TraceLog.isTracing) { 
      TraceLog.entry();
    }

    if (earFileVersionInfo == null) {
      earFileVersionInfo = AppManagementUtils.getDeploymentVersionOfEAR(getEarFile());
    }
    
    if (TraceLog.isTracing) { 
      TraceLog.exit(earFileVersionInfo);
    }
    
    return earFileVersionInfo;
  }

  protected HashMap<String, DeploymentEntity> getDeploymentEntitesByComponentURI() {
    if (TraceLog.isTracing) { 
      TraceLog.entry();
      TraceLog.exit(deploymentEntitesByComponentURI);
    }
    return deploymentEntitesByComponentURI;
  }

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
      TraceLog.exit(deploymentEntitesByImplementationURI);
    }
    return deploymentEntitesByImplementationURI;
  }

  protected void setDeploymentEntitesByImplementationURI(HashMap<String, DeploymentEntity> deploymentEntitesByImplementationURI) {
    if (TraceLog.isTracing) { 
      TraceLog.entry(deploymentEntitesByImplementationURI);
    }
    this.deploymentEntitesByImplementationURI = deploymentEntitesByImplementationURI;
    if (TraceLog.isTracing) { 
      TraceLog.exit();
    }
  }

  /**
   * The list is stored as given, and getDeploymentEntities hands out that same reference, so
   * changes made by a caller are visible here.
   */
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
