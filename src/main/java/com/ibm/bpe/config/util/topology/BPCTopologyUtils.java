package com.ibm.bpe.config.util.topology;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.config.core.NodeMetadata;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * This class is responsible for all kind of topology related functions like determing
 * a cluster configs scope.
 */
public class BPCTopologyUtils
{

  public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright IBM Corporation 2007, 2012.\n\n";
  
  /**
   * Gets the object name for the provided cluster name
   * @param helper
   * @param session
   * @param srvClusterName
   * @return an <code>ObjectName</code> of the specified cluster or null
   *          if the server cluster name is null or empty
   * @throws BPCConfigException can be propagated
   */
  public static ObjectName getCluster(BPCConfigHelper helper, Session session, String srvClusterName) throws BPCConfigException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(srvClusterName);
    }

    ObjectName clusterObjectName = null;

    // A null or empty name returns null without querying the configuration.
    if (srvClusterName != null && srvClusterName.length() > 0)
    {
      String targetObjectName = "ServerCluster=" + srvClusterName;
      clusterObjectName = BPCConfigServiceUtils.getObject(helper, session, targetObjectName, true);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(clusterObjectName);
    }

    return clusterObjectName;
  }

 /**
  * Gets the template for a new cluster member for the specified cluster.
  * @param cluster a valid cluster
  * @return a Server ObjectName that represents the server template
  * @throws BPCConfigException propagated
  */public static ObjectName getServerTemplateForClusterMember(BPCConfigHelper helper,
                                                           Session session,
                                                           ObjectName cluster) throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {helper, session, cluster});
    }       
    
    // getClusterName returns null when the given object is not a ServerCluster. The command is
    // then invoked with a null clusterName.
    Object clusterName = getClusterName(helper, session, cluster);
    
    // invoke the listClusterMemberTemplates command
    AttributeList params = new AttributeList(1);
    ConfigServiceHelper.setAttributeValue(params, "clusterName", clusterName);
    
    List<?> templates = (List<?>) BPCCommandUtils.executeCommand(helper,
                                                              session, 
                                                              "listClusterMemberTemplates",
                                                              null,
                                                              params);
    // The command must return exactly one template. Any other count fails the assertion before
    // get(0) is reached, so an empty list never gets as far as an index error.
    Assert.assertion(templates.size() == 1,
                    "Unique server template for cluster members found");   
    // get the unique template for the cluster
    ObjectName template = (ObjectName) templates.get(0);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(template);
    }        

    return template;
  }  

  /**
   * Gets the object name for the provided node name
   * @param helper
   * @param session
   * @param nodeName
   * @return an <code>ObjectName</code> of the specified node or 
   *         null if the node name is null or empty
   * @throws BPCConfigException can be propagated
   */
  public static ObjectName getNode(BPCConfigHelper helper, Session session, String nodeName) throws BPCConfigException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(nodeName);
    }

    ObjectName nodeObjectName = null;

    // A null or empty name returns null without querying the configuration.
    if (nodeName != null && nodeName.length() > 0)
    {
      String targetObjectName = "Node=" + nodeName;
      nodeObjectName = BPCConfigServiceUtils.getObject(helper, session, targetObjectName, true);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(nodeObjectName);
    }

    return nodeObjectName;
  }

  /**
   * Gets the object name for the provided server name
   * @param helper
   * @param session
   * @param nodeName
   * @param serverName
   * @return an <code>ObjectName</code> of the specified server or
   *         null if the server name is null or empty
   * @throws BPCConfigException can be propagated
   */
  public static ObjectName getServer(BPCConfigHelper helper, Session session, String nodeName, String serverName) throws BPCConfigException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {nodeName, serverName});
    }

    ObjectName serverObjectName = null;

    // A null or empty server name skips the lookup and returns null. The node name alone is never
    // enough.
    if (serverName != null && serverName.length() > 0)
    {
      String targetObjectName = null;
      // Without a node name, the lookup matches by server name alone, so equally named servers on
      // different nodes cannot be told apart. With a node name, the containment path is
      // "Node=n1:Server=s1".
      if (nodeName == null)
        targetObjectName = "Server=" + serverName;
      else
        targetObjectName = 
          "Node=" + nodeName + ":" +
          "Server" + "=" + serverName;

      serverObjectName = BPCConfigServiceUtils.getObject(helper, session, targetObjectName, true);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(serverObjectName);
    }

    return serverObjectName;
  }

  /**
   * @return the WBI install root directory
   */
  /**
   * The name of an observer resource widened by its scope (cluster, else node and server) and,
   * when given, the event group suffix: e.g. "BPCEventQueue", null, "n1", "s1", "EG1" give
   * "BPCEventQueue_n1_s1_EG1".
   */
  public static String createObserverName(String name, String clusterName, String nodeName,
      String serverName, String eventGroupSuffix) {
    String result = BPCAppManagementUtils.createAppName(name, clusterName, nodeName, serverName, null);
    return (eventGroupSuffix == null || eventGroupSuffix.length() == 0) ? result : result + "_" + eventGroupSuffix;
  }

  public static String getWBIHome() {
    // Falls back to was.install.root when wbi.install.root is unset, and caches the fallback as a
    // system property so later reads see it directly. If both are unset, the result is null and
    // nothing is set.
    String wbiInstallRoot = System.getProperty("wbi.install.root");
    if (wbiInstallRoot == null) {
      wbiInstallRoot = System.getProperty("was.install.root");
      if (wbiInstallRoot != null) {
        System.setProperty("wbi.install.root", wbiInstallRoot);
      }
    }
    return wbiInstallRoot;
  }

  /**
   * Returns the name of the server cluster under which the specified node and server
   * are members of they are cluster members, <code>null</code> otherwise.
   * @param helper
   * @param session
   * @param srvNodeName
   * @param srvServerName
   * @return the name of the cluster as string, or <code>null</code>
   * @throws BPCConfigException
   */
  public static String isClusterMember(BPCConfigHelper helper, Session session, String srvNodeName, String srvServerName) throws BPCConfigException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {srvNodeName, srvServerName});
    }

    String clusterName = null;

    // Returns the server's clusterName attribute. This is null when the server does not exist or
    // the name is empty, and otherwise it is whatever the attribute holds for a server that is not
    // clustered.
    ObjectName serverObj = getServer(helper, session, srvNodeName, srvServerName);

    if (serverObj != null)
    {
      clusterName = (String) BPCConfigServiceUtils.getAttribute(helper, session, serverObj, "clusterName");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(clusterName);
    }

    return clusterName;
  }

  /**
   * Retrieves all cluster members of the specified cluster
   *
   * @param helper
   * @param session
   * @param cluster
   * @param onlyApplicationServers
   * @return an array with all cluster members
   * @throws BPCConfigException
   * TODO: rename method since the method does return servers and not cluster members
   */
  public static ObjectName[] getClusterMembers(BPCConfigHelper helper, Session session, ObjectName cluster, boolean onlyApplicationServers) throws BPCConfigException
  {
    // Builds the result from the server objects that the ClusterMember entries refer to, not from
    // the ClusterMember entries themselves. Each member is resolved through its node name and
    // member name. When filtering, only servers whose serverType is exactly "APPLICATION_SERVER"
    // are kept, and the original member order is preserved.
    ObjectName clusterMemebers[] = BPCConfigServiceUtils.getObjects(helper, session, "ClusterMember", cluster, true);

    List<ObjectName> result = new ArrayList<ObjectName>();

    for (int i=0; i< clusterMemebers.length; i++)
    {
      ObjectName member = clusterMemebers[i];

      String serverName = (String) BPCConfigServiceUtils.getAttribute(helper, session, member, "memberName");
      String nodeName = (String) BPCConfigServiceUtils.getAttribute(helper, session, member, "nodeName");

      ObjectName server = getServer(helper, session, nodeName, serverName);

      if (onlyApplicationServers)
      {
        if (BPCConfigServiceUtils.getAttribute(helper, session, server, "serverType").equals("APPLICATION_SERVER"))
          result.add(server);
      }
      else
      {
        result.add(server);
      }
    }

    return result.toArray(new ObjectName[result.size()]);
  }

  public static String getCellNameForDeploymentTarget(BPCConfigHelper helper, Session session, ObjectName scope) throws BPCConfigException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(scope);
    }

    ObjectName cell = null;

    // A cluster sits directly under its cell, while a server sits under a node that sits under the
    // cell. That is why the non-cluster branch walks up two levels. Any scope that is not a
    // cluster is assumed to be server-level.
    if(isCluster(helper, session, scope))
    {
      cell = BPCConfigServiceUtils.getParent(helper, session, scope);
    }
    else
    {
      ObjectName nodeObj = BPCConfigServiceUtils.getParent(helper, session, scope);
      cell = BPCConfigServiceUtils.getParent(helper, session, nodeObj);
    }

    String cellName = (String) BPCConfigServiceUtils.getAttribute(helper, session, cell, "name");

    if (TraceLog.isTracing) {
      TraceLog.exit(cellName);
    }

    return cellName;
  }

  /**
   * <p>Obtains the name of the specified cell as a <code>String</code>.</p>
   * @param helper - the <code>BPCConfigHelper</code> to be used in the retrieval
   * @param session - the WCCM session object
   * @param cell - object identifying the cell for which to retrieve the name
   * @return the name of the cell as a <code>String</code>
   * @throws BPCConfigException
   */
  public static String getCellName(BPCConfigHelper helper, Session session, ObjectName cell) throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(cell);
    }

    String cellName = (String) BPCConfigServiceUtils.getAttribute(helper, session, cell, "name");

    if (TraceLog.isTracing) {
      TraceLog.exit(cellName);
    }

    return cellName;
  }
  
  public static String getCellType(BPCConfigHelper helper,
                                   Session session, 
                                   ObjectName cell) throws BPCConfigException {    
    
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {helper, session, cell});
    }
    
    String result = (String) BPCConfigServiceUtils.getAttribute(helper, session,
                                                    cell, "cellType");
    
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }    
    return result;    
  }
  
  public static boolean isStandalone(BPCConfigHelper helper,
                                     Session session, 
                                     ObjectName cell) throws BPCConfigException {    
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {helper, session, cell});
    }    
    // The comparison is null-safe. A cell without a cellType counts as not standalone.
    boolean result = "STANDALONE".equals(getCellType(helper, session, cell));
    
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(result));
    }    
    
    return result;    
  }  

  /**
   * <p>Obtains the name of the node for the specified server as a <code>String</code>.</p>
   * @param helper - the <code>BPCConfigHelper</code> to be used in the retrieval
   * @param session - the WCCM session object
   * @param server - object identifying the server for which to retrieve the node name
   * @return the name of the node for the server as a <code>String</code>
   * @throws BPCConfigException
   */
  public static String getNodeNameForServer(BPCConfigHelper helper, Session session, ObjectName server) throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(server);
    }

    String nodeName = null;

    // Returns null for a cluster scope, because a cluster has no single owning node. For any other
    // scope, the direct parent is taken to be the node.
    if(!isCluster(helper, session, server))
    {
      ObjectName node = BPCConfigServiceUtils.getParent(helper, session, server );
      nodeName = (String) BPCConfigServiceUtils.getAttribute(helper, session, node, "name");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(nodeName);
    }

    return nodeName;
  }
  
  public static String getNodeName(BPCConfigHelper helper,
                                  Session session, 
                                  ObjectName node) throws BPCConfigException {  	
	    
	    if (TraceLog.isTracing) {
	      TraceLog.entry(new Object[] {helper, session, node});
	    }
	 	    
	    String nodeName = (String) BPCConfigServiceUtils.getAttribute(helper, session, node,
	    		                                                      "name");
	    	    	    
	    if (TraceLog.isTracing) {
	      TraceLog.exit(nodeName);
	    }
	    
	    return nodeName;
  }  

  public static String getServerName(BPCConfigHelper helper, Session session, ObjectName server) throws BPCConfigException
  {
    if (TraceLog.isTracing) {
        TraceLog.entry();
    }

    String serverName = null;
    // Returns null for clusters, so only non-cluster scopes yield a name.
    if (!isCluster(helper, session, server))
    {
      serverName = (String) BPCConfigServiceUtils.getAttribute(helper, session, server, "name");
    }

    if (TraceLog.isTracing) {
        TraceLog.exit(serverName);
    }

    return serverName;

  }

  public static String getClusterName(BPCConfigHelper helper, Session session, ObjectName cluster) throws BPCConfigException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    String clusterName = null;
    // Returns null for anything that is not a ServerCluster, including a null argument.
    if (isCluster(helper, session, cluster))
    {
        clusterName = (String) BPCConfigServiceUtils.getAttribute(helper, session, cluster, "name");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(clusterName);
    }

    return clusterName;

  }

  /**
   * A null scope yields false without touching the configuration service. The same holds for
   * isServer, isNode and isCell.
   */
  public static boolean isCluster(BPCConfigHelper helper, Session session, ObjectName scope) throws BPCConfigException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(scope);
    }

    boolean result = false;
    if(scope != null)
    {
      String type = getConfigDataType(helper, session, scope);
      result = "ServerCluster".equals(type);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(new Boolean(result));
    }

    return result;

  }

  /**
   * Resolves the configuration type of an object, such as "Server", "Node", "Cell" or
   * "ServerCluster". The type is taken from the object name first. It is read from the attributes
   * only when the name does not carry it, which costs a configuration service round trip.
   */
  public static String getConfigDataType(BPCConfigHelper helper, Session session, ObjectName objectName) throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {helper, session, objectName});
    }

    String type = ConfigServiceHelper.getConfigDataType(objectName);

    if (type == null) // fall back to the config data type attribute
    {
      AttributeList attributes = BPCConfigServiceUtils.getAttributes(helper, session, objectName, null, false);
      Iterator<?> iter = attributes.iterator();

      while (iter.hasNext())
      {
        Attribute element = (Attribute) iter.next();
        // The loop does not stop at the first match, so if the attribute appears more than once,
        // the last occurrence wins. If it is never found, the method returns null and every isX
        // check reports false.
        if (element.getName().equals("_Websphere_Config_Data_Type"))
        {
          type = (String) element.getValue();
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(type);
    }

    return type;
  }


  public static boolean isServer(BPCConfigHelper helper, Session session, ObjectName scope) throws BPCConfigException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {helper, session, scope});
    }

    boolean result = false;
    if(scope != null)
    {
      String type = getConfigDataType(helper, session, scope);
      result = "Server".equals(type);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(result));
    }

    return result;
  }

  public static boolean isNode(BPCConfigHelper helper, Session session, ObjectName scope) throws BPCConfigException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {helper, session, scope});
    }

    boolean result = false;
    if(scope != null)
    {
      String type = getConfigDataType(helper, session, scope);
      result = "Node".equals(type);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(result));
    }

    return result;
  }

  public static boolean isCell(BPCConfigHelper helper, Session session, ObjectName scope) throws BPCConfigException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {helper, session, scope});
    }

    boolean result = false;
    if(scope != null)
    {
      String type = getConfigDataType(helper, session, scope);
      result = "Cell".equals(type);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(result));
    }

    return result;
  }
  
  /**
   * <p>Creates a name for a resource, using the specified base name suffixed with a unique identifier
   * for the target scope on which the resource is to be created. The target scope can be specified
   * by providing either a value for <code>clusterName</code> or a combination of values for 
   * <code>nodeName</code> and <code>serverName</code>.</p>
   * @param baseName - the base name for the resource
   * @param clusterName - the name of the cluster on which the resource is to be deployed
   * @param nodeName - the name of the node on which the resource is to be deployed (a server name
   *   also must be provided)
   * @param serverName - the name of the server (within the node) on which the resource is to be deployed
   *   (a corresponding node name also must be provided)
   * @return the name of the resource composed to be based on the specified base name but not
   *   colliding with resources on the specified deployment target scope
   */
  public static String createName(String baseName, String clusterName, String nodeName, String serverName)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {baseName, clusterName, nodeName, serverName});
    }

    // A cluster name takes precedence. Otherwise node and server are appended even if null. For
    // example, base "DS" with node "n1" and server "s1" gives "DS_n1_s1", and base "DS" with
    // cluster "c1" gives "DS_c1".
    StringBuffer name = new StringBuffer(baseName);
    
    if (clusterName != null) {
      name.append("_");
      name.append(clusterName);   
    }
    else {
      name.append("_");
      name.append(nodeName);   
      name.append("_");
      name.append(serverName);   
    }
    
    String result = name.toString();
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }

    return result;
  }
  
  /**
   * <p>Computes the prefix for saving a value in the JNDI namespace. The prefix is
   * composed from the specified names of the scope indications of a resource. 
   * The corresponding information in the passed <code>nodeName</code>, <code>serverName</code>,
   * and <code>clusterName</code> parameters will be used.</p>
   * @param nodeName - the name of the node at which the deployment target scope of the bound resource is
   * @param serverName - the name of the server (within the node) at which the deployment target scope of the bound resource is
   * @param clusterName - the name of the cluster at which the deploymet target scope of the bound resource is
   * @return the JNDI prefix to be used for saving the resource in JNDI, dependent on the provided scope information
   */
  public static String getJndiPrefix(String nodeName, String serverName, String clusterName)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {nodeName, serverName, clusterName});
    }

    // Uses the same precedence as createName. For example, cluster "c1" gives "cell/clusters/c1/",
    // and node "n1" with server "s1" gives "cell/nodes/n1/servers/s1/". The trailing slash is
    // always present so that callers can append a name directly.
    StringBuffer prefix = new StringBuffer();
    prefix.append("cell");
    
    if (clusterName != null) {
      prefix.append("/clusters/");
      prefix.append(clusterName);   
    }
    else {
      prefix.append("/nodes/");
      prefix.append(nodeName);   
      prefix.append("/servers/");
      prefix.append(serverName);   
    }
    prefix.append("/");

    if (TraceLog.isTracing) {
      TraceLog.exit(prefix);
    }

    return prefix.toString();
  }

  /**
   * Get the lowest bpc product version of the application server members of the given cluster.
   *
   * @param helper helper to access configuration
   * @param session session to access configuration
   * @param cluster the cluster whose members are examined
   * @param fixpackAware if fix level should be retrieved or not
   * @return <code>VersionInfo</code> with the lowest version of the cluster members or null if none of the node versions specifies the version
   * @throws BPCConfigException any transported exception
   */public static VersionInfo getLowestBPCProductVersionOfCluster(BPCConfigHelper helper,
                                                         Session session,
                                                         ObjectName cluster,
                                                         boolean fixpackAware) throws BPCConfigException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {helper, session, cluster, Boolean.valueOf(fixpackAware)});
    }                 

    // determine the application servers of the cluster
    ObjectName[] clusterMembers = BPCTopologyUtils.getClusterMembers(helper,
                                                      session, cluster, true);

    VersionInfo lowestVersion = null;

    try {
      for (int i = 0; i < clusterMembers.length; i++) {

        ObjectName member = clusterMembers[i];
        String memberNodeName = BPCTopologyUtils.getNodeNameForServer(helper, session, member);

        String memberVersion = NodeMetadata.getNodeRuntimeVersion(memberNodeName,
                                                      session.getUserName(), false);

        if(memberVersion != null) {
          VersionInfo memberNodeVersion = new VersionInfo(memberVersion, fixpackAware);

          if (lowestVersion != null) {
            // Keeps the minimum. For members at 8.0, 7.5 and 8.5, the result is 7.5.
            if (memberNodeVersion.compareTo(lowestVersion) < 0) {
              lowestVersion = memberNodeVersion;
            }
          }
          else {
            lowestVersion = memberNodeVersion;
          }
        }
        else {
          Assert.assertion(lowestVersion == null,
              "Found cluster members with and without bpc product version");
        }
      }
    }
    catch (ProcessException xcpt) {
      // ProcessException from the node metadata lookup is wrapped so that callers only deal with
      // BPCConfigException.
      throw new BPCConfigException(xcpt);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(lowestVersion);
    }                 
        
    return lowestVersion;
  }
  
  
  /**
   * Returns the runtime version for a REST endpoint scope. A single server gives its own node's
   * version. A cluster gives the highest version among its application server members, unlike
   * getLowestBPCProductVersionOfCluster, which keeps the lowest. The third argument to
   * getNodeRuntimeVersion is the negation of fixpackAware here, whereas the lowest-version method
   * passes false and applies fixpackAware to the VersionInfo instead.
   */
  public static VersionInfo getRESTEndpointVersion(BPCConfigHelper helper,
                                                   Session session,
                                                   ObjectName scope,
                                                   boolean fixpackAware) throws BPCConfigException {
    if (TraceLog.isTracing) {
      TraceLog.entry(scope, Boolean.valueOf(fixpackAware));
    }
    
    VersionInfo endpointVersion = null;
    
    try {
      if (!BPCTopologyUtils.isCluster(helper, session, scope)) {
        endpointVersion = new VersionInfo(NodeMetadata.getNodeRuntimeVersion(BPCTopologyUtils.getNodeNameForServer(helper,
                                                                                            session,
                                                                                            scope),
                                                                             session.getUserName(),
                                                                             !fixpackAware));      
      } else {
        ObjectName clusterMembers[] = BPCTopologyUtils.getClusterMembers(helper,
                                                                         session,
                                                                         scope,
                                                                         true);
        
        for (int i = 0; (clusterMembers != null) && (i < clusterMembers.length); i++) {        
          String memberNode = BPCTopologyUtils.getNodeNameForServer( helper, session, clusterMembers[i]);
          VersionInfo nodeVersion = new VersionInfo(NodeMetadata.getNodeRuntimeVersion(memberNode,
                                                                                       session.getUserName(),
                                                                                       !fixpackAware));
          // Keeps the maximum. For members at 7.0 and 8.0, the result is 8.0. A cluster with no
          // application server members leaves the result null.
          if (endpointVersion == null || (nodeVersion.compareTo(endpointVersion) > 0)) {
              endpointVersion = nodeVersion;
          }          
        }
      }
    }
    catch (ProcessException xcpt) {
      throw new BPCConfigException(xcpt);
    }

    
    if (TraceLog.isTracing) {
      TraceLog.exit(endpointVersion);
    }                 
        
    return endpointVersion;
  }

}
