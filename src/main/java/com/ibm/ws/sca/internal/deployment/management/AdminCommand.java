package com.ibm.ws.sca.internal.deployment.management;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.ws.sca.internal.deployment.SCAEnvironment;
import com.ibm.ws.sca.internal.deployment.SCATaskContext;

import java.util.Iterator;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Base of the SCA tasks' configuration commands: finds, reads and creates configuration objects
 * through the configuration service, in the session of the task context, for the server the
 * task runs for (the server of this process; its cluster when it is a cluster member).
 */
public class AdminCommand {

    protected final SCATaskContext context;
    protected final Session session;
    protected final ConfigService configService;

    public AdminCommand(SCATaskContext context) {
        this.context = context;
        this.session = context.getSession();
        this.configService = ConfigServiceFactory.getConfigService();
    }

    /** The configuration objects of the type under the scope (anywhere when scope is null). */
    public ObjectName[] list(ObjectName scope, String type) throws ConfigServiceException, ConnectorException {
        // A template with only a type matches every object of that type; a null scope searches the
        // whole configuration.
        return configService.queryConfigObjects(session, scope, ConfigServiceHelper.createObjectName(null, type), null);
    }

    /** The value of an attribute of a configuration object. */
    public Object showAttribute(ObjectName object, String attribute) throws ConfigServiceException, ConnectorException {
        return configService.getAttribute(session, object, attribute);
    }

    /** The first object of the type under the parent whose name is the given one, or null. */
    public ObjectName findChildComponent(ObjectName parent, String type, String name) throws ConfigServiceException, ConnectorException {
        return findChildComponent(parent, type, name, "name");
    }

    /** The first object of the type under the parent whose attribute has the value, or null. */
    public ObjectName findChildComponent(ObjectName parent, String type, Object value, String attribute) throws ConfigServiceException, ConnectorException {
        // A null value matches nothing, so a lookup by an unset name returns null without listing
        // anything (e.g. the node outside a server).
        if (value == null) {
            return null;
        }
        ObjectName[] children = list(parent, type);
        for (int i = 0; i < children.length; i++) {
            // Each child costs one attribute read, and the scan stops at the first match; a child
            // whose attribute is null never matches.
            if (value.equals(showAttribute(children[i], attribute))) {
                return children[i];
            }
        }
        return null;
    }

    /** The map's entries as an attribute list. */
    public AttributeList createAttributeList(Map attributes) {
        AttributeList list = new AttributeList();
        for (Iterator i = attributes.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            // Every key must be a String, or the cast throws ClassCastException.
            list.add(new Attribute((String) entry.getKey(), entry.getValue()));
        }
        return list;
    }

    /** Creates a configuration object under the parent; attributes are {name, value} pairs. */
    public ObjectName createConfigData(ObjectName parent, String attributeName, String type, Object[][] attributes) throws ConfigServiceException, ConnectorException {
        AttributeList list = new AttributeList();
        for (int i = 0; i < attributes.length; i++) {
            // Each row must hold at least {name, value}; a shorter row throws
            // ArrayIndexOutOfBoundsException, and a non-String name throws ClassCastException.
            list.add(new Attribute((String) attributes[i][0], attributes[i][1]));
        }
        return configService.createConfigData(session, parent, attributeName, type, list);
    }

    /** The resource adapter of that name, or null. */
    public ObjectName findResourceAdapter(String name) throws ConfigServiceException, ConnectorException {
        return findChildComponent(null, "J2CResourceAdapter", name);
    }

    public String getNodeName() {
        return SCAEnvironment.INSTANCE.getNodeName();
    }

    public String getServerName() {
        return SCAEnvironment.INSTANCE.getServerName();
    }

    /** The node of the target server, or null. */
    public ObjectName getNode() throws ConfigServiceException, ConnectorException {
        // Outside a server the node name is null, so this returns null, and so do getServer and
        // getClusterName.
        return findChildComponent(null, "Node", getNodeName());
    }

    /** The target server, or null. */
    public ObjectName getServer() throws ConfigServiceException, ConnectorException {
        ObjectName node = getNode();
        // The server is looked up only under this node, so a server of the same name on another
        // node is never taken.
        return node == null ? null : findChildComponent(node, "Server", getServerName());
    }

    /** The cluster the target server is a member of, or null. */
    public String getClusterName() throws ConfigServiceException, ConnectorException {
        ObjectName server = getServer();
        // The attribute's value is passed on as the configuration holds it, so a server that is in
        // no cluster may give null or an empty name.
        return server == null ? null : (String) showAttribute(server, "clusterName");
    }

    /** The cluster of that name, or null (also for a null name). */
    public ObjectName findCluster(String name) throws ConfigServiceException, ConnectorException {
        return findChildComponent(null, "ServerCluster", name);
    }

    /** The variable map of the scope, or null. */
    public ObjectName findVarMap(ObjectName scope) throws ConfigServiceException, ConnectorException {
        ObjectName[] maps = list(scope, "VariableMap");
        // When the scope has several variable maps, only the first is returned; with a null scope,
        // that is the first map anywhere.
        return maps.length == 0 ? null : maps[0];
    }

    /** The entry of the variable map with that symbolic name, or null. */
    public ObjectName findVarMapEntry(ObjectName varMap, String name) throws ConfigServiceException, ConnectorException {
        // Entries are matched on symbolicName, not on name.
        return findChildComponent(varMap, "VariableSubstitutionEntry", name, "symbolicName");
    }
}
