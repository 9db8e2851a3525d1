/*
 * Keeps the BPC entries in a node's metadata properties current and reads them back. The collector
 * manager calls updateMetadata with an action string, and each action rewrites the passed
 * Properties. "Add Extension" and "Remove Extension" rebuild the deployed-features list. "Collect
 * Metadata" and "Add Extension" also set the version properties, which collectBPCMetadata derives
 * from installed product information. Instance work depends on the install root, repository root
 * and node name held in the constructor's properties. Static helpers run a collection action
 * through a collector manager, read stored metadata back as versions or flags, and test whether
 * the current server has a server-bpc.xml file.
 */
package com.ibm.bpe.config.core;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessor;
import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessorFactory;
import com.ibm.websphere.product.WASDirectory;
import com.ibm.websphere.product.WASProductFile;
import com.ibm.websphere.product.WASProductInfo;
import com.ibm.wsspi.management.metadata.ManagedObjectMetadataCollector;
import com.ibm.wsspi.management.metadata.ManagedObjectMetadataCollectorManager;
import com.ibm.wsspi.management.metadata.ManagedObjectMetadataCollectorManagerFactory;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import com.ibm.wsspi.scripting.ScriptingExtensionHelper;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * Instances serve both as the metadata collector and as a reader of stored node metadata, sharing
 * the same input properties.
 */
public class NodeMetadata implements ManagedObjectMetadataCollector
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";
  
  public static final String BPC_PRODUCT_VERSION = "com.ibm.websphere.bpcProductVersion";
  public static final String BPC_PRODUCT_SHORT_NAME = "com.ibm.websphere.bpcProductShortName";
  public static final String BPC_PRODUCT_SHORT_NAME_VALUE = "Process Choreographer";
  
  // The product ID for Business Process Choreographer
  public static final String BPC_PRODUCT_ID = "BPC";
  
  public static final String PARAM_NODE_TYPE = "com.ibm.bpc.node.type";
  public static final String UNMANAGED_NODE_TYPE = "UNMANAGED_NODE";
  public static final String MANAGED_NODE_TYPE = "MANAGED_NODE";
  public static final String DEPLOYMENT_MANAGER_NODE_TYPE = "DEPLOYMENT_MANAGER";
  
  /**
   * Source of "was.install.root", "was.repository.root" and "local.node" for collection, and the
   * properties handed to the accessor factory when metadata is read; isLocalProfileBPCAugmented
   * passes null here.
   */
  private final Properties _inputProps;

  public NodeMetadata(final Properties props) {
    _inputProps = props;
  }

  /**
   * Any action other than the three handled ones leaves metadata unchanged. Entry tracing reads
   * _inputProps, so tracing needs non-null input properties.
   */
  public void updateMetadata(String action, 
                             Hashtable actionParameters, 
                             Properties metadata) 
    throws Exception 
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(action, _inputProps.getProperty("local.node"));
    }

    // get extension-id from actionParameters
    String extensionID = null;
    String nodeType = null;
    // With no parameters, extensionID stays null, so the add and remove branches do nothing and
    // only "Collect Metadata" can change the metadata.
    if (actionParameters != null) {
      extensionID = (String) actionParameters.get("param.action.extension.id");
      // for Add and Remove Extension actions this parameter is evaluated. 
      nodeType = (String)actionParameters.get(PARAM_NODE_TYPE);
    
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST,
                       "param.action.extension.id" + " = " + extensionID + ", " +
                       PARAM_NODE_TYPE + " = " + nodeType + ".");
      }
    }

    if("Add Extension".equals(action)) {
      if (BPC_PRODUCT_ID.equals(extensionID)) {
        // Only unmanaged and deployment manager nodes rescan the features directory. A managed
        // node keeps its current feature list but still gets its product properties refreshed
        // below.
        if (UNMANAGED_NODE_TYPE.equals(nodeType) || 
            DEPLOYMENT_MANAGER_NODE_TYPE.equals(nodeType)) {
          // If the features directory is missing, File.list returns null, and the update then only
          // strips the existing com.ibm.bpc entries.
          File featuresDir = new File(_inputProps.getProperty("was.install.root")
                                      , "features");
          
          // check for installed features
          String[] candidateFeatures = featuresDir.list();
          
          // register deployed features properties      
          updateDeployedBPCFeatures(metadata, candidateFeatures);
        }
        
        // Feature update also requires an update of the product properties.
        collectBPCMetadata(metadata, false);
      }
    } else if ("Remove Extension".equals(action)) {
      // Passing null candidates removes every com.ibm.bpc feature while keeping all other
      // features. The short-name and version keys are then dropped as well.
      if (BPC_PRODUCT_ID.equals(extensionID)) {
        // Remove deployed features
        updateDeployedBPCFeatures(metadata, null);
        
        // remove product properties
        metadata.remove(BPC_PRODUCT_VERSION);
        metadata.remove(BPC_PRODUCT_SHORT_NAME);
      }
    } else if ("Collect Metadata".equals(action)) {       
      // Three cases: a version already present is refreshed. A missing version with
      // metadata_bpc.xml in the repository counts as damage and is rebuilt as a server profile.
      // Otherwise the profile is treated as client-only.
      if (metadata.getProperty(BPC_PRODUCT_VERSION) != null) {
        // patch the metadata while the collect Metadata step is running.
        collectBPCMetadata(metadata, false);
      }
      else { // detected property is null
        // check for file .repository/metadata_bpc.xml 
        File file = new File(_inputProps.getProperty("was.repository.root"),
                             ".repository/metadata_bpc.xml");
        if (file.exists()) {     
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "Warning: Property " + BPC_PRODUCT_VERSION + 
                           " not found in node metadata, but " + file + 
                           " exists -> profile seems to be corrupted -> trying to repair.");
          }
          
          // try to repair
          collectBPCMetadata(metadata, false);
        } else {
          // Client collection never writes the BPC version key, so later Collect Metadata runs
          // land in this branch again.
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "Property " + BPC_PRODUCT_VERSION + 
                           " not found in node metadata -> not a BPC profile.");
          }
          
          // collect the client metadata instead
          collectBPCMetadata(metadata, true);
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(metadata.getProperty(BPC_PRODUCT_VERSION));
    }
  }

  /**
   * Adds deployed BPC features to the DEPLOYED_FEATURES metadata.
   * 
   * @param metadata metadata
   * @param candidateFeatures an array of deployed features
   */
  private void updateDeployedBPCFeatures(Properties metadata, 
                                         String[] candidateFeatures) {
    // Rebuilds the comma-separated feature list by keeping non-BPC entries in their order and then
    // appending the matching candidates. For example, "a,com.ibm.bpc.x,b" with candidates
    // {"com.ibm.bpc.y","other"} becomes "a,b,com.ibm.bpc.y".
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINER,
                     (candidateFeatures == null ? 0 : candidateFeatures.length) + 
                     " candidate features.");
    }

    // get deployed features.
    String deployedFeatures = (String)metadata.get("com.ibm.websphere.deployed.features");
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                     "Currently deployed features: " + deployedFeatures + ".");
    }
   
    // filter out the com.ibm.bpc.* features first
    String newFeatures = null;
    String WAS_FEATURES_SEPARATOR = ",";
    
    if (deployedFeatures != null) {
      // StringTokenizer drops empty tokens, so stray or doubled commas vanish from the rebuilt
      // list, and an empty string yields no features.
      StringTokenizer features = new StringTokenizer(deployedFeatures, 
                                                     WAS_FEATURES_SEPARATOR);

      while ( features.hasMoreTokens() ) {
        String feature = features.nextToken();
        // Pattern.matches must match the whole string, so this regex is a prefix test for
        // "com.ibm.bpc". Old BPC entries are dropped here so that re-adding them from the
        // candidates creates no duplicates.
        if(Pattern.matches ("com\\.ibm\\.bpc.*", feature)) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                           "Removing " + feature + ".");
          }
        } else {
          if (newFeatures == null) {
            newFeatures = feature;
          } else {
            newFeatures = newFeatures.concat(WAS_FEATURES_SEPARATOR).concat(feature);
          }
        }
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                     "Remaining features: " + newFeatures + ".");
    }  
    
    // add all deployed com.ibm.bpc features.
    for (int i=0; (candidateFeatures != null) && (i < candidateFeatures.length); i++) {
      String feature = candidateFeatures[i];
      // add any com.ibm.bpc feature
      if(!Pattern.matches ("com\\.ibm\\.bpc.*", feature)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                         "Skipping candidate feature " + feature + ".");
        }
      } else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                         "Adding candidate feature " + feature + ".");
        }

        // add feature to supported features
        if (newFeatures == null) {
          newFeatures = feature; 
        } else {
          newFeatures = newFeatures.concat(WAS_FEATURES_SEPARATOR).concat(feature);
        }
      }
    }
      
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                    "New deployed features: " + newFeatures + ".");
    }
    
    // When nothing remains, the key is set to an empty string rather than removed.
    if (newFeatures == null) {
      metadata.put("com.ibm.websphere.deployed.features", "");
    } else {
      metadata.put("com.ibm.websphere.deployed.features", newFeatures);
    } 
  } 
  
  /**
   * Collects BPC metadata like the product version. For a client profile the 
   * client version is set instead of the BPC product version. 
   * 
   * @param metadata the metadata to be updated.
   * @param client indicates whether the profile contains the BPC server 
   *        and client or only the client.
   */
  private void collectBPCMetadata(Properties metadata, boolean client) {
    // Both server and client collection read product information from the install root. A missing
    // "was.install.root" entry is passed on as null.
    String wasInstallRoot = _inputProps.getProperty("was.install.root");
    WASDirectory wasDir = new WASDirectory(wasInstallRoot);

    // Lookup order: "WPSCLIENT" or "BPC" depending on the client flag, then "BPMPS", then "BPMPC".
    // The first non-null result wins.
    WASProductInfo productInfo = wasDir.getWASProductInfo(client? "WPSCLIENT" : BPC_PRODUCT_ID);
    
    if(productInfo == null) {
      // fall back to the BPMPS and then the BPMPC product
      productInfo = wasDir.getWASProductInfo("BPMPS");
    }
    if (productInfo == null) {
      productInfo = wasDir.getWASProductInfo("BPMPC");
    }

    if (productInfo != null) {
      String bpcVersion;
      String[] numbers = productInfo.getVersion().split("\\.");

      // version numbering is qualified with 4 positions (e.g. 6.1.0.0),
      // whereby we just want to keep the first 4, padding with zeros
      // if necessary.
      bpcVersion = numbers[0];
      for (int i=1; i<4; ++i) {
        bpcVersion = bpcVersion.concat(".").concat((i < numbers.length) ? numbers[i] : "0");
      }
      
      if(client == false) {
        metadata.put(BPC_PRODUCT_VERSION, bpcVersion );
        // Only the "BPC" product sets the short name. A fallback product sets just the version and
        // leaves any existing short name in place.
        if("BPC".equals(productInfo.getId())) {
          metadata.put(BPC_PRODUCT_SHORT_NAME, BPC_PRODUCT_SHORT_NAME_VALUE);
        }
        
      	if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
                       "Set " + BPC_PRODUCT_VERSION + "=" + bpcVersion +
                         " based on product '" + productInfo.getId() + "'.");
        }
      } else {
        // The client version is written only when the BPC client component map exists and the
        // server map does not. Otherwise a client profile gets no version key at all.
        File bpmdir = new File(wasInstallRoot,
                               "properties/version/nif/componentmaps.bpm");
        // Both files are necessary in order to distinguish between products.
        if(new File(bpmdir,"componentmap.bpc.client.xml").exists() && !new File(bpmdir,"componentmap.bpc.xml").exists()) {
          // Client feature available but not BPC
          metadata.put("com.ibm.websphere.bpmClientVersion", bpcVersion);
        } 
      } 
    } else {
      // No matching product was found. Nothing below writes metadata; the remaining steps only
      // work out a trace message.
      productInfo = wasDir.getWASProductInfo("WPSCLIENT");
      if (productInfo != null) {
       	if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
                       "Not setting " + BPC_PRODUCT_VERSION + 
                       ", found product '" + productInfo.getId() + "'.");
        }
      } else {
        String dtdDir = new File(wasInstallRoot, 
                                 "properties/version/dtd").getAbsolutePath();
        String versionDir = new File(wasInstallRoot, 
                                     "properties/version").getAbsolutePath();
        String fileName = "BPM.product";
        // BPM.product is read only to report which product ID it holds, which helps explain why
        // none of the expected IDs matched.
        WASProductFile productFile = WASProductFile.getWASProductFileInstance(dtdDir, 
                                                                              versionDir, 
                                                                              fileName);

        String error = "file " + new File(versionDir, fileName) + " not found.";
        if( (productFile != null) && (productFile.getWASProductInfoArray().length > 0)) {
          error = "file " + new File(versionDir, fileName) + 
            " contains '" + productFile.getWASProductInfoArray()[0].getId() + "'";
        }
        
       	if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
                       "Error setting " + BPC_PRODUCT_VERSION + 
                       ", " + error);
        }
      }
    }
  }
  
  /**
   * Collects the metadata for the specified node by running the given action.
   * If no action is given, the metadata is collected.
   */
  public static Properties collectNodeMetadata(String cellName, 
                                               String nodeName, 
                                               String nodeType, 
                                               String action) throws AdminException {
    // When a scripting admin client is active, the collector manager works through it. Otherwise a
    // manager is created from the properties alone.
    AdminClient adminClient = ScriptingExtensionHelper.getCurrentScriptingAdminClient();
    Properties props = new Properties();
    props.put("local.cell", cellName);
    props.put("local.node", nodeName);
    
    ManagedObjectMetadataCollectorManager collectorManager = 
        (adminClient == null)
        ? ManagedObjectMetadataCollectorManagerFactory.createCollectorManager( props )
    	: ManagedObjectMetadataCollectorManagerFactory.createCollectorManager( props, adminClient );

    Hashtable<String, String> parms = new Hashtable<String, String>( );
    // default to collecting the metadata
    if(action == null || action.length() == 0) {
      action = "Collect Metadata";
    }
    
    // The extension ID and node type are sent only for non-collect actions, matching
    // updateMetadata, which evaluates them only for add and remove.
    if(!"Collect Metadata".equals(action)) {
      parms.put("param.action.extension.id", "BPC");
      parms.put(NodeMetadata.PARAM_NODE_TYPE, nodeType);
    }
    
    // The result is whatever metadata the collector manager returns after running the action. This
    // method does no post-processing.
    return collectorManager.updateMetadata(action, parms);
  }

  /**
   * Returns node metadata for specified node name.
   */
  public Properties getNodeMetadata(final String nodeName) throws ProcessException {
    ManagedObjectMetadataAccessor accessor;

    try {
      // The accessor is built from _inputProps, so the config session or other settings put there
      // decide which metadata is read.
      accessor = ManagedObjectMetadataAccessorFactory.createAccessor( _inputProps );
	    return accessor.getMetadataProperties(nodeName);
	  } catch (AdminException xcpt) {
      // AdminException is recorded through FFDC and rethrown wrapped in ProcessException, the only
      // checked exception callers see.
      FFDCFilter.processException(xcpt, 
                                 "com.ibm.bpe.config.core.NodeMetadata",
                                 "383",
                                 this,
                                 new Object[] { nodeName });      
      throw new ProcessException(xcpt);
	  }
  }
  
  /**
   * Returns major BPC version number for specified node name.
   * If the version information is not available, 
   * version 5 is returned.
   */
  public String getNodeBPCMajorVersion(String nodeName) 
    throws ProcessException 
  {
    Properties metadata = getNodeMetadata(nodeName);
    String bpcVersion = metadata.getProperty(BPC_PRODUCT_VERSION, "5");
	  
    String[] numbers = bpcVersion.split("\\.");   
    return numbers[0];
  }
  
  /**
   * Returns runtime version information for specified node.
   * 
   * @param nodeName node name
   * @param configSessionID the configuration session ID.
   * @param ignoreFixpack if set to true, the fix pack level of the 
   *        runtime version will be ignored.
   *        
   * @return runtime version information
   * 
   * @throws ProcessException if the version could not be determined
   */
  public static String getNodeRuntimeVersion(String nodeName, 
                                             String configSessionID, 
                                             boolean ignoreFixpack) 
    throws ProcessException 
  {
     if (TraceLog.isTracing) {
      TraceLog.entry(nodeName, Boolean.valueOf(ignoreFixpack));
    }

    Properties props = new Properties();
    // The config session ID is passed through the accessor properties so that the read uses that
    // session.
    props.setProperty("CONFIG_SESSION", configSessionID );
    NodeMetadata md = new NodeMetadata(props);
    Properties metadata = md.getNodeMetadata( nodeName );
    
    String bpcVersion = metadata.getProperty(BPC_PRODUCT_VERSION);
    if (ignoreFixpack && bpcVersion != null) {
      bpcVersion = bpcVersion.replaceAll("(\\d+\\.\\d+\\.\\d+\\.)\\d+", "$10");
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(bpcVersion);
    }
        
    return bpcVersion;
  }
  
  /**
   * Returns true if the node metadata of the local node contains the BPC product version.
   */
  public static boolean isLocalProfileBPCAugmented() {
    // Without an admin service the local node name is unknown, so the profile is reported as not
    // augmented.
    AdminService adminService = getAdminService();
	  if (adminService == null) {
	    return false;
	  }
	  
	  String localNode = adminService.getNodeName();

    NodeMetadata md = new NodeMetadata(null);
    String bpcVersion;
    Properties metadata;

    // A lookup failure is recorded and treated as "not augmented" instead of being passed on. Only
    // a non-null BPC version makes the result true.
    try {
      metadata = md.getNodeMetadata(localNode);
      
      bpcVersion = metadata.getProperty(BPC_PRODUCT_VERSION);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST,
                       "Node metadata for " + localNode + ": " +
                         BPC_PRODUCT_VERSION + " = " + bpcVersion + ".");
      }
    }
    catch (ProcessException xcpt)
    {
      FFDCFilter.processException(xcpt, 
                                 "com.ibm.bpe.config.core.NodeMetadata",
                                 "456",
                                 NodeMetadata.class,
                                 new Object[] { localNode });      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, xcpt);
      }
	    return false;
    }

    if( bpcVersion != null )
    {
      return true;
    }
    
    return false;
  }

  /**
   * Returns true if server-bpc.xml exists in the configuration scope
   * of the current server. 
   */
	public static boolean isCurrentServerBPCEnabled() {

		// Starts as FALSE so that any exception during lookup yields false.
		Boolean rc = Boolean.FALSE;    
    
		try
		{
      // The service lookup runs privileged, so the result depends on this code's permissions
      // rather than the caller's.
      ConfigService configService = AccessController.doPrivileged(new PrivilegedExceptionAction<ConfigService>() {
        public ConfigService run() throws Exception {
          return (ConfigService) WsServiceRegistry.getService(NodeMetadata.class, ConfigService.class);
        }
      });
      // server scope
      ConfigScope configScope = configService.getScope(ConfigScope.SERVER);
      
      // The file is resolved within the server-level configuration scope. Only its existence is
      // checked, not its contents.
      final File server_bpc_xml = new File(configScope.getAbsolutePath("server-bpc.xml"));
      rc = AccessController.doPrivileged(new PrivilegedAction<Boolean>() {
        public Boolean run() {
          return server_bpc_xml.exists();
        }
      });
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                       "Found " + server_bpc_xml + ": " + rc + ".");
      }
		} catch (Exception xcpt)
      {
        // Every exception, including a failed service lookup or a missing scope, is recorded
        // through FFDC and swallowed, leaving rc false.
        FFDCFilter.processException(xcpt, 
                                   "com.ibm.bpe.config.core.NodeMetadata",
                                   "488",
                                   NodeMetadata.class);                                    
      }
		
		return rc;
	}

  private static AdminService getAdminService() {
    // The factory call runs privileged. A null result is traced and returned, and callers must
    // handle it.
    AdminService adminService = AccessController.doPrivileged(new PrivilegedAction<AdminService>() {
      public AdminService run() {
        return AdminServiceFactory.getAdminService();
      }
    });
    if (adminService == null && TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not receive AdminService.");
    }
    return adminService;
  }
}
