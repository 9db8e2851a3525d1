package com.ibm.bpe.framework;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessor;
import com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessorFactory;
import com.ibm.websphere.product.WASDirectory;
import com.ibm.websphere.product.WASProductInfo;
import com.ibm.ws.management.metadata.ManagedObjectMetadataCollector;
import com.ibm.ws.runtime.service.ConfigRoot;
import com.ibm.ws.runtime.service.ConfigRootFactory;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Properties;

public class NodeMetadata implements ManagedObjectMetadataCollector {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

    /** Property key for the metadata of a node agent. */
    public static final String BPC_COLLECT_NODE = "com.ibm.bpe.node";

    /** Property key for the BPC product version. */
    public static final String BPC_PRODUCT_VERSION_6 = "com.ibm.websphere.bpcProductVersion";

    /**
     * Alias kept so callers read the current version key; both names resolve to the same property.
     */
    public static final String BPC_PRODUCT_VERSION = BPC_PRODUCT_VERSION_6;

    /** Default value for {@link #BPC_PRODUCT_VERSION}. */
    public static final String BPC_PRODUCT_VERSION_DEFAULT = "6.0.0.0";

    /** Template directory for default server. */
    public static final String SERVER_TEMPLATE_DIR = "defaultProcessServer";

    /**
     * Input properties which are passed to the constructor.
     */
    private Properties _inputProps;

    /**
     * The constructor
     * 
     * @param props
     *            Input properties (typically passed to
     *            {@link #collectMetadata()}
     */
    public NodeMetadata(Properties props)
    {
        _inputProps = props;
    }

    /**
     * Currently collects the version of WPS installed within the same node.
     * 
     * @return name=value-pairs augmenting the metadata attributes.
     */
    public Properties collectMetadata()
    {
        Properties newMD = new Properties();

        // find out which node type is running
        String nodeAgentFlag = _inputProps.getProperty(BPC_COLLECT_NODE);
        // Without the node flag the collector runs for a plain server and reports a version only
        // if the default server template carries the BPC resources file.
        if (nodeAgentFlag == null) {
            // solely augment the default server

            String wasRepRoot = _inputProps.getProperty("was.repository.root");
            // No repository root means the template cannot be checked, so an empty property set is
            // returned rather than a guessed version.
            if (wasRepRoot == null) {
                return newMD;
            } else {
                // check whether this file exists:
                // ${was.repository.root}/templates/servertypes/APPLICATION_SERVER/servers/defaultProcessServer/resources-bpc.xml
                File appServerTplDir = new File(new File(new File(wasRepRoot,
                        "templates"), "servertypes"), "APPLICATION_SERVER");
                File defaultServerTplDir = new File(new File(appServerTplDir, "servers"),
                        SERVER_TEMPLATE_DIR);
                File defaultServerResourcesFile = new File(defaultServerTplDir, "resources-bpc.xml");
                if (!defaultServerResourcesFile.isFile()) {
                    // the default server is not augmented ---> BPC not installed
                    return newMD;
                }
            }
        }

        // read WAS root
        String wasRoot = _inputProps.getProperty("was.install.root");
        // The install root may be absent from the input properties; it is passed to WASDirectory
        // unchecked.
        WASDirectory wasDir = new WASDirectory(wasRoot);

        // get product infos of WAS
        WASProductInfo[] wasProdInfos = wasDir.getWASProductInfoInstances();

        String versionStr = BPC_PRODUCT_VERSION_DEFAULT;
        int wasBpcProdInfo = -1;
        int wbiProdInfo = -1;
        // The first BPC entry wins and stops the scan; otherwise only the first WBI entry is
        // remembered. For entries [WBI, X, BPC] the result is index 2.
        for (int i = 0; (wasProdInfos != null) && (i < wasProdInfos.length); i++) {
            WASProductInfo prodInfo = wasProdInfos[i];
            String prodId = prodInfo.getId();
            if ("BPC".equals(prodId)) {
                wasBpcProdInfo = i;
                break;
            }
            if ("WBI".equals(prodId) && (wbiProdInfo == -1)) {
                wbiProdInfo = i;
            }
        }

        int index = -1;
        if (wasBpcProdInfo != -1) {
            // found BPC, so prefer this information
            index = wasBpcProdInfo;
        } else {
            index = wbiProdInfo; // Note: Valid index only if no BPC info found
        }

        // With neither product found the default version string is reported, so the returned
        // properties always hold the version key once this point is reached.
        if (index != -1) {
            WASProductInfo prodInfo = wasProdInfos[index];
            versionStr = prodInfo.getVersion();
        }

        newMD.put(BPC_PRODUCT_VERSION_6, versionStr);

        return newMD;
    }

    public Properties getNodeMetadata(String nodeName) throws ProcessException
    {
        try {
            ManagedObjectMetadataAccessor mometa = ManagedObjectMetadataAccessorFactory.createAccessor(_inputProps);
            Properties metadata = mometa.getMetadataProperties(nodeName);
            return metadata;
        } catch (AdminException ex) {
            throw new ProcessException(ex);
        }
    } 
    
    public String getNodeBPCMajorVersion(String nodeName) throws ProcessException
    {
        String version = getNodeMetadata(nodeName).getProperty(
                com.ibm.bpe.framework.NodeMetadata.BPC_PRODUCT_VERSION, "5");
        String[] split = version.split("\\.");
        String major = split[0];
        return major;
    }

    /**
     * @return true if product metadata for the local node is available
     *         in {@link #BPC_PRODUCT_VERSION_6}.
     */
    public static boolean isLocalProfileBPCAugmented()
    {
        AdminService adminSvc = AdminServiceFactory.getAdminService();
        if (adminSvc == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Could not receive AdminService.");

            return false;
        }
        String nodeName = adminSvc.getNodeName();

        // Null input properties are passed to the accessor factory here; only getNodeMetadata uses
        // them on this path.
        NodeMetadata nodeMD = new NodeMetadata(null);

        String bpcVersion = null;
        try {
            Properties props = nodeMD.getNodeMetadata(nodeName);
            bpcVersion = props.getProperty(BPC_PRODUCT_VERSION);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Node metadata for " + nodeName + ": " + BPC_PRODUCT_VERSION
                        + " = " + bpcVersion + ".");
        } catch (ProcessException exc) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, exc);

            // Any failure to read node metadata counts as not augmented instead of propagating.
            return false;
        }

        return (bpcVersion != null);
    }

    /**
     * @return true if the server-bpc.xml file of the current server exists.
     */
    public static boolean isCurrentServerBPCEnabled()
    {
        AdminService adminSvc = AdminServiceFactory.getAdminService();
        if (adminSvc == null) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Could not receive AdminService.");

            return false;
        }
        String nodeName = adminSvc.getNodeName();
        String cellName = adminSvc.getCellName();
        String serverName = adminSvc.getProcessName();

        // we do not need the version but only need to check the existence
        String tempDir = ((Properties)AccessController.doPrivileged(new PrivilegedAction()
        {
            public Object run()
            {
                return System.getProperties();
            }
        })).getProperty("was.repository.root");

        ConfigRoot configRoot = ConfigRootFactory.createConfigRoot(tempDir, cellName, nodeName, serverName, null);

        // Only the existence of the server-level file is checked; its contents and version are not
        // read.
        File serverBpcFile = new File(configRoot.getAbsolutePath(4, "server-bpc.xml"));
        boolean bpcEnabled = serverBpcFile.exists();
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found " + serverBpcFile + ": " + bpcEnabled + ".");

        return bpcEnabled;
    }
}
