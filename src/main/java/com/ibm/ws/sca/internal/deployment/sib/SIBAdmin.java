/*
 * Configures service integration bus resources for deployment. The constructor resolves the bus
 * name, then locates the bus configuration object, which later calls use as the parent for queues
 * and mediations. Destination creation first checks that a messaging engine exists whose name
 * starts with the cluster name or with "node.server"; a SCA_REMOTE_DESTINATION_LOCATION variable
 * can redirect that target. J2C queues, connection factories and activation specs are created
 * under the resource adapter found by searching the configuration scopes, and that adapter is
 * cached once found. Each J2C object copies its template's properties, overrides a few of them,
 * and writes each one back as a J2EEResourceProperty child.
 */
package com.ibm.ws.sca.internal.deployment.sib;

import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.ws.sca.internal.admin.SCACommandHelper;
import com.ibm.ws.sca.internal.container.Container;
import com.ibm.ws.sca.internal.deployment.SCATaskContext;
import com.ibm.ws.sca.internal.deployment.management.AdminCommand;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.management.ObjectName;

/**
 * Relies on the inherited session, configService and context, and on the inherited list,
 * showAttribute and findChildComponent helpers, for every configuration read and write.
 */
public class SIBAdmin extends AdminCommand
{
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n" +
        "5724-I82 5724-L01 5655-N53 5655-R15            \n" +
        "Copyright IBM Corporation 2004, 2007 All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    private final static Log log = LogFactory.getLog(SIBAdmin.class);
    /**
     * Prefix that logDebugMessage puts before every debug line.
     */
    private final static String className = "[SIBAdmin] ";
    /**
     * Resolved once in the constructor, either from the container's bus or from the cell's system
     * bus name.
     */
    private final String busName;
    /**
     * The SIBus configuration object for busName, set by the constructor; queue lookups and
     * mediation creation use it as their parent.
     */
    private ObjectName bus = null;
    /**
     * Adapter found by findSIBResourceAdapter; once this is non-null, later lookups return it
     * without searching. A null result is not stored, so a failed search runs again on the next
     * call.
     */
    private ObjectName _ra = null;
    private ObjectName[] _scopes = null;

    /**
     * Used when defaultMessaging is true; the constructor copies one of these two groups of
     * description, adapter class and activation spec class into the final fields below.
     */
    private static final String DEFAULT_MESSAGING_PROVIDER_DESC="WebSphere Default Messaging Provider";
    private static final String DEFAULT_MESSAGING_PROVIDER_RA="com.ibm.ws.sib.api.jmsra.impl.JmsJcaResourceAdapterImpl";
    private static final String DEFAULT_MESSAGING_PROVIDER_AS="com.ibm.ws.sib.api.jmsra.impl.JmsJcaActivationSpecImpl";

    private static final String PLATFORM_MESSAGING_COMPONENT_SPI_DESC="Platform Messaging Component SPI Resource Adapter";
    private static final String PLATFORM_MESSAGING_COMPONENT_SPI_RA="com.ibm.ws.sib.ra.inbound.impl.SibRaResourceAdapterImpl";
    private static final String PLATFORM_MESSAGING_COMPONENT_SPI_AS="com.ibm.ws.sib.ra.inbound.impl.SibRaActivationSpecImpl";

    /**
     * Also decides which attributes and properties createSIBActivationSpec writes.
     */
    private final boolean defaultMessaging;
    private final String messagingProvider;
    private final String resourceAdapterClass;
    private final String activationSpecClass;
    
    /**
     * Read once per instance when it is constructed; removeDestination deletes the destination
     * when true and only marks it inactive when false.
     */
    private boolean forceDelete = recyclingDestinations();

    /**
     * The property defaults to "true", and only the exact string "true" enables deletion; "TRUE"
     * or "yes" give false.
     */
    private static boolean recyclingDestinations() {
    	
    		String recycle = System.getProperty("SCA.recycleDestinations", "true");
    		return recycle.equals("true");
    }
    
    /**
     * Uses the component SPI resource adapter and activation spec classes, because
     * defaultMessaging is false.
     */
    public SIBAdmin(SCATaskContext context) throws Exception {
    	this(context,false);
    }

    /**
     * The container's bus name wins; when it is null, the system bus name of the server's cell is
     * used instead. busName must be assigned before findBus runs, because the bus lookup matches
     * on it.
     */
    public SIBAdmin(SCATaskContext context, boolean defaultMessaging) throws Exception {
        super(context);
        String localBus = "";
        localBus = Container.INSTANCE.getBus().getSIBusName();
        if (localBus == null) {    
            // The object location properties provide the cell name under the "cell" key.
            Properties props = ConfigServiceHelper.getObjectLocation(getServer());
            String cellName = props.getProperty("cell");
            localBus = SCACommandHelper.getSystemBusName(session, cellName);
        }
        busName = localBus;
        bus = findBus();
        this.defaultMessaging = defaultMessaging;
        this.messagingProvider = defaultMessaging ? DEFAULT_MESSAGING_PROVIDER_DESC : PLATFORM_MESSAGING_COMPONENT_SPI_DESC;
        this.resourceAdapterClass = defaultMessaging ? DEFAULT_MESSAGING_PROVIDER_RA : PLATFORM_MESSAGING_COMPONENT_SPI_RA;
        this.activationSpecClass =  defaultMessaging ? DEFAULT_MESSAGING_PROVIDER_AS :  PLATFORM_MESSAGING_COMPONENT_SPI_AS;
    }

    public String getBusName() {
        return busName;
    }

    /**
     * The null parent makes this search from the configuration root for a SIBus whose name equals
     * busName.
     */
    public ObjectName findBus() throws Exception {
        return findChildComponent(null, "SIBus", busName);
    }

    /**
     * Matches on the queue's "identifier" attribute under the bus, not on its name.
     */
    public ObjectName findDestination(String queueId) throws Exception {
        return super.findChildComponent(bus, "SIBQueue", queueId, "identifier");
    }

    /**
     * Returns each queue's identifier, in the order list gives them, as Object values read by
     * showAttribute.
     */
    public Object[] findDestinationNames() throws Exception {
        ObjectName[] destinations = list(bus, "SIBQueue");
        Object[] destNames = new Object[destinations.length];
        for (int i = 0; i < destinations.length; i++) {
            destNames[i] = showAttribute(destinations[i], "identifier");
        }
        return destNames;
    }

    /**
     * Failures are reported as a task warning and not thrown, so removal never stops the calling
     * task.
     */
    public void removeDestination(String destName) throws Exception {
        if (log.isEntryEnabled())
            log.entry("removeDestination destName="+destName);

        // Reads the bus name from the bus configuration object; this local hides the busName
        // field.
        String busName = (String) showAttribute(bus, "name");
        try {
        	// With forceDelete the destination is deleted; otherwise it is kept and marked
        	// inactive by passing false.
        	if (forceDelete)
                SIBAdminHelper.deleteSIBDestination(session, busName, destName);
        	else 
        		SIBAdminHelper.modifySIBDestination(session, busName,destName, false);
        } catch (Exception e) {
            context.warning("SCA_WARNING", new Object[] {e});
        }

        if (log.isEntryEnabled())
            log.exit("removeDestination");
    }

    /**
     * Creates a SIBQualifiedDestinationName under the destination's defaultForwardRoutingPath
     * attribute, with its destination attribute set to path.
     */
    public ObjectName createDefaultForwardRoutingPath(ObjectName destination, String path) throws Exception {
        if (log.isEntryEnabled())
            log.entry("createDefaultForwardRoutingPath objectName="+destination+", path="+path);

        Map attrs = new HashMap();
        attrs.put("destination", path);

        if (log.isEntryEnabled())
            log.exit("createDefaultForwardRoutingPath");
        return configService.createConfigData(session, destination, "defaultForwardRoutingPath", "SIBQualifiedDestinationName", createAttributeList(attrs));
    }

    /**
     * Adds a SIBDestinationMediation to the bus with fixed names, no global transaction, no
     * concurrent mediation, and an empty selector and discriminator.
     */
    public ObjectName createMediation() throws Exception {
        if (log.isEntryEnabled())
            log.entry("createMediation");

        Map attrs = new HashMap();
        attrs.put("mediationName", "ServiceLinkMediation");
        attrs.put("handlerListName", "ServiceLinkMediationHandler");
        attrs.put("description", "ServiceLinkMediation");
        attrs.put("globalTransaction", Boolean.FALSE);
        attrs.put("allowConcurrentMediation", Boolean.FALSE);
        attrs.put("selector", "");
        attrs.put("discriminator", "");

        if (log.isEntryEnabled())
            log.exit("createMediation");
        return configService.createConfigData(session, bus, "SIBDestinationMediation", "SIBDestinationMediation", createAttributeList(attrs));
    }

    /**
     * Searches from the configuration root and matches on the mediationName attribute.
     */
    public ObjectName findMediation(String mediationName) throws Exception {
        return findChildComponent(null, "SIBDestinationMediation", mediationName, "mediationName");
    }

    /**
     * A clustered server mediates at cluster scope and passes null node and server; otherwise the
     * node and server are passed with a null cluster.
     */
    public void mediateDestination(String destinationName, String mediationName) throws Exception {
        
        if( getClusterName() == null ) {
            SIBAdminHelper.mediateSIBDestination(session, getNodeName(), getServerName(), null, busName, destinationName, mediationName);
        } else {
            SIBAdminHelper.mediateSIBDestination(session, null, null, getClusterName(), busName, destinationName, mediationName);
        }
    }

    public void unmediateDestination(String destinationName) throws Exception {
        SIBAdminHelper.unmediateSIBDestination(session, busName, destinationName);
    }

    /**
     * Marks an existing destination active by passing true, the same call that createDestination
     * makes when existed is true.
     */
    public ObjectName modifyDestination(String destName) throws Exception {
    	if (log.isDebugEnabled())
    		log.debug("Destination "+destName+" is marked as active");
    		return SIBAdminHelper.modifySIBDestination(session, busName, destName,true);

    }

    
    /**
     * When existed is true, only reactivates the destination and checks for no messaging engine.
     * Otherwise it works out the engine's location, requires a matching engine, and creates a
     * Queue at server or cluster scope. Example: node "n1", server "s1", no cluster and no
     * location variable give the prefix "n1.s1", so an engine named "n1.s1-engine" matches.
     */
    public ObjectName createDestination(String destName, boolean existed) throws Exception {
        if (log.isEntryEnabled())
            log.entry("createDestination destName="+destName+", existed="+existed);
        
        if (existed) {
        	if (log.isDebugEnabled())
        		log.debug("Destination "+destName+" is marked as active");
        		return SIBAdminHelper.modifySIBDestination(session, busName, destName,true);
        }

        
        // Every queue created here names this as its exception destination.
        final String exceptionDest = "$DEFAULT_EXCEPTION_DESTINATION";
        
        ObjectName dest = null;
        
        String meNodeName = getNodeName();
        String meServerName = getServerName();
        String meClusterName = getClusterName();
        
        
        // Used only in log and error messages; the engine lookup uses the separate me* values,
        // which the location variable can change.
        String deploymentTarget;
        if( getClusterName() != null ) {
        		deploymentTarget = getClusterName();
        } else {
        		deploymentTarget = getNodeName() + "." + getServerName();
        }
        
        logDebugMessage("Deployment Target : "+deploymentTarget);
        
        
        // The variable value is parsed as a JMX ObjectName, and a missing key gives null. Example:
        // "d:cluster=c1" sets the cluster to "c1" and node and server to null, so the prefix
        // becomes "c1".
        String meLocation = lookupMELocation();
        if( meLocation != null ) {
            // An invalid location string makes this constructor throw
            // MalformedObjectNameException, which ends creation.
            ObjectName loc = new ObjectName(meLocation);
            meNodeName = loc.getKeyProperty("node");
            meServerName = loc.getKeyProperty("server");
            meClusterName = loc.getKeyProperty("cluster");
        }
        logDebugMessage("ME Location : "+meLocation);
        
        String meNamePrefix = null;
        if( meClusterName != null ) {
        		meNamePrefix = meClusterName;
        } else {
        		meNamePrefix = meNodeName + "." + meServerName;
        }
        logDebugMessage("ME Prefix : "+meNamePrefix);
        
        // Stays true when list returns null, when it returns no engines, or when no engine name
        // starts with the prefix.
        boolean meNotFound = true;
        // The null parent lists messaging engines from the configuration root, so engines on any
        // bus can match.
        ObjectName[] meObjects = list(null, "SIBMessagingEngine");
        logDebugMessage("Bus : "+bus);
        logDebugMessage("MEs : "+meObjects);
        if( null != meObjects ) {
	        for( int i = 0; i < meObjects.length; i++ ) {
	        	ObjectName child = meObjects[i];
	            logDebugMessage("ME : "+child);
	        		String value = (String) showAttribute(child, "name");
	        		if( value.startsWith(meNamePrefix) ) {
	        			meNotFound = false;
	        			break;
	        		}
	        }
        } else {    
        		logDebugMessage("Didnt find any MEs for the bus");
        }
        
        // Without a location variable the error names the deployment target; with one, it names
        // the prefix taken from that variable.
        if( meNotFound ) {
        		if( null == meLocation ) {
        			log.error("SCA_ADMIN_NOT_CONDITIONED", new Object[] {deploymentTarget});
        			throw new AdminException("Could not find a messaging engine for the destination at the target " + deploymentTarget );
        		} else {
        			log.error("SCA_ADMIN_ME_NOT_FOUND", new Object[] {deploymentTarget, meNamePrefix});
        			throw new AdminException("Could not find a messaging engine for the destination at target " + meNamePrefix );
        		}
        }
        logDebugMessage("Found the ME, creating destination");
        // A null cluster from the location creates the queue on node and server, even if the
        // deploying server is itself clustered.
        if( meClusterName == null ) {
        		dest = SIBAdminHelper.createSIBDestination(session, busName, meNodeName, meServerName, null, "Queue", destName, exceptionDest);
        } else {
        		dest = SIBAdminHelper.createSIBDestination(session, busName, null, null, meClusterName, "Queue", destName, exceptionDest);
        }

        if (log.isEntryEnabled())
            log.exit("createDestination");
        return dest;
    }
    
    /**
     * Uses the same engine resolution and checks as createDestination, then creates all names in
     * one helper call. It has no path that reactivates existing destinations.
     */
    public ObjectName[] createDestinations(String[] destNames) throws Exception {
        if (log.isEntryEnabled())
            log.entry("createDestinations");
                
        final String exceptionDest = "$DEFAULT_EXCEPTION_DESTINATION";
        
        ObjectName[] destinations = null;
        
        String meNodeName = getNodeName();
        String meServerName = getServerName();
        String meClusterName = getClusterName();
        
        
        String deploymentTarget;
        if( getClusterName() != null ) {
        		deploymentTarget = getClusterName();
        } else {
        		deploymentTarget = getNodeName() + "." + getServerName();
        }
        
        logDebugMessage("Deployment Target : "+deploymentTarget);
        
        
        String meLocation = lookupMELocation();
        if( meLocation != null ) {
            ObjectName loc = new ObjectName(meLocation);
            meNodeName = loc.getKeyProperty("node");
            meServerName = loc.getKeyProperty("server");
            meClusterName = loc.getKeyProperty("cluster");
        }
        logDebugMessage("ME Location : "+meLocation);
        
        String meNamePrefix = null;
        if( meClusterName != null ) {
        		meNamePrefix = meClusterName;
        } else {
        		meNamePrefix = meNodeName + "." + meServerName;
        }
        logDebugMessage("ME Prefix : "+meNamePrefix);
        
        boolean meNotFound = true;
        ObjectName[] meObjects = list(null, "SIBMessagingEngine");
        logDebugMessage("Bus : "+bus);
        logDebugMessage("MEs : "+meObjects);
        if( null != meObjects ) {
	        for( int i = 0; i < meObjects.length; i++ ) {
	        	ObjectName child = meObjects[i];
	            logDebugMessage("ME : "+child);
	        		String value = (String) showAttribute(child, "name");
	        		if( value.startsWith(meNamePrefix) ) {
	        			meNotFound = false;
	        			break;
	        		}
	        }
        } else {    
        		logDebugMessage("Didnt find any MEs for the bus");
        }
        
        if( meNotFound ) {
        		if( null == meLocation ) {
        			log.error("SCA_ADMIN_NOT_CONDITIONED", new Object[] {deploymentTarget});
        			throw new AdminException("Could not find a messaging engine for the destination at the target " + deploymentTarget );
        		} else {
        			log.error("SCA_ADMIN_ME_NOT_FOUND", new Object[] {deploymentTarget, meNamePrefix});
        			throw new AdminException("Could not find a messaging engine for the destination at target " + meNamePrefix );
        		}
        }
        logDebugMessage("Found the ME, creating destinations");
        if( meClusterName == null ) {
        		destinations = SIBAdminHelper.createSIBDestinations(session, busName, meNodeName, meServerName, null, "Queue", destNames, exceptionDest);
        } else {
        		destinations = SIBAdminHelper.createSIBDestinations(session, busName, null, null, meClusterName, "Queue", destNames, exceptionDest);
        }

        if (log.isEntryEnabled())
            log.exit("createDestinations");
        return destinations;
    }

    /**
     * Returns null when findResourceAdapter finds no adapter named raName; otherwise looks up the
     * named J2CActivationSpec under it.
     */
    public ObjectName findActivationSpec(String raName, String asName) throws Exception {
        if (log.isEntryEnabled())
            log.entry("findActivationSpec");

        ObjectName ra = findResourceAdapter(raName);
        if (ra == null) {
            if (log.isEntryEnabled())
                log.exit("findActivationSpec");
            return null;
        }

        if (log.isEntryEnabled())
            log.exit("findActivationSpec");
        return findChildComponent(ra, "J2CActivationSpec", asName);
    }

    public ObjectName findSIBQueue(String queueId) throws Exception {
        return findSIBComponent(queueId, "J2CAdminObject");
    }

    /**
     * Finds the adapter and its AdminObject definition for the JMS queue class, creates the
     * J2CAdminObject linked to it, and then writes the template properties with BusName and
     * QueueName overridden.
     */
    public ObjectName createSIBQueue(String name, String jndi) throws Exception {

        if (log.isEntryEnabled())
            log.entry("createSIBQueue name="+name+", jndi="+jndi);

        ObjectName ra = findSIBResourceAdapter(true);
        ObjectName queue = findChildComponent(ra, "AdminObject", "com.ibm.ws.sib.api.jms.impl.JmsQueueImpl", "adminObjectClass");

        Map attrs = new HashMap();
        attrs.put("name", name);
        attrs.put("jndiName", jndi);
        attrs.put("adminObject", queue);
        ObjectName sibQ = configService.createConfigData(session, ra, "j2cAdminObjects", "J2CAdminObject", createAttributeList(attrs));

        Map props = new HashMap();
        // The template is the one whose adminObject attribute refers to the queue definition found
        // above.
        ObjectName template = findChildComponent(ra, "AdminObjectTemplateProps", queue, "adminObject");
        if (template != null) {
            ObjectName[] properties = list(template, "J2EEResourceProperty");
            for (int i = 0; i < properties.length; i++) {
                J2EEResourceProperty property = new J2EEResourceProperty(properties[i]);
                props.put(property.name, property);
            }
        }

        // Both keys must be in the template's properties, because setProperty only changes entries
        // that already exist.
        setProperty(props, "BusName", busName);
        setProperty(props, "QueueName", name);
        // HashMap iteration gives no fixed order, so properties are written in an unspecified
        // order.
        for (Iterator p = props.values().iterator(); p.hasNext();) {
            createResourceProperty(sibQ, "properties", (J2EEResourceProperty) p.next());
        }

        if (log.isEntryEnabled())
            log.exit("createSIBQueue");
        return sibQ;
    }

    public void removeSIBQueue(String name) throws Exception {
        removeSIBComponent(name, "J2CAdminObject");
    }

    public ObjectName findSIBConnectionFactory(String name) throws Exception {
        return findSIBComponent(name, "J2CConnectionFactory");
    }

    /**
     * Like createSIBQueue, but it links to the queue connection factory definition, overrides only
     * BusName, and places the properties under a new propertySet instead of directly on the
     * factory.
     */
    public ObjectName createSIBConnectionFactory(String name, String jndi) throws Exception {

        if (log.isEntryEnabled())
            log.entry("createSIBConnectionFactory name="+name+", jndi="+jndi);

        ObjectName ra = findSIBResourceAdapter(true);
        ObjectName qcf = findChildComponent(ra, "ConnectionDefinition", "com.ibm.ws.sib.api.jms.impl.JmsQueueConnFactoryImpl", "connectionFactoryImplClass");

        Map attrs = new HashMap();
        attrs.put("name", name);
        attrs.put("jndiName", jndi);
        attrs.put("connectionDefinition", qcf);
        ObjectName sibQCF = configService.createConfigData(session, ra, "J2CConnectionFactory", "J2CConnectionFactory", createAttributeList(attrs));

        Map props = new HashMap();
        // Template matched through its "ConnectionDefinition" attribute referring to qcf.
        ObjectName template = findChildComponent(ra, "ConnectionDefTemplateProps", qcf, "ConnectionDefinition");
        if (template != null) {
            ObjectName[] properties = list(template, "J2EEResourceProperty");
            for (int i = 0; i < properties.length; i++) {
                J2EEResourceProperty property = new J2EEResourceProperty(properties[i]);
                props.put(property.name, property);
            }
        }
        setProperty(props, "BusName", busName);

        // Add the propertySet element
        ObjectName pSet = createConfigData(sibQCF, "propertySet", "J2EEResourcePropertySet", new Object[0][]);
        // The properties go into the property set's resourceProperties list, not onto the factory
        // itself.
        for (Iterator p = props.values().iterator(); p.hasNext();) {
            createResourceProperty(pSet, "resourceProperties", (J2EEResourceProperty) p.next());
        }

        if (log.isEntryEnabled())
            log.exit("createSIBConnectionFactory");
        return sibQCF;
    }

    public void removeSIBConnectionFactory(String name) throws Exception {
        removeSIBComponent(name, "J2CConnectionFactory");
    }

    /**
     * Searches the scopes from most to least specific. Each J2CResourceAdapter there is tested for
     * a ResourceAdapter child whose class equals the configured adapter class, and the first one
     * found is cached and returned.
     */
    public ObjectName findSIBResourceAdapter(boolean failOnError) throws ConfigServiceException, ConnectorException {

        if (log.isEntryEnabled())
            log.entry("findSIBResourceAdapter");

        if( _ra != null )
        	return _ra;

        
        try {
            ObjectName[] scopes = getScopes();
            for (int i = 0; i < scopes.length; i++) {
                ObjectName[] adapters = list(scopes[i], "J2CResourceAdapter");
                for (int j = 0; j < adapters.length; j++) {
                    ObjectName ra = findChildComponent(adapters[j], "ResourceAdapter", this.resourceAdapterClass, "resourceAdapterClass");
                    if (ra != null) {
                    		if (log.isDebugEnabled())
                    			log.debug("found SIBResourceAdapter: ", adapters[j].toString());
                    		return _ra = adapters[j];
                    }
                }
            }

            // Only clustered deployments with failOnError throw; a single server gets null even
            // when failOnError is true.
            if (failOnError && getClusterName() != null) {
                throw new IllegalArgumentException("Failed to locate the SIB " + messagingProvider
                        + ". Please make sure your have instantiated the Resource Adapter to your cluster properly.");
            }
            if (log.isDebugEnabled())
                log.debug("Failed to locate the SIB "+messagingProvider+" for single server installation.");
            return null;
        } finally {
            if (log.isDebugEnabled())
                log.debug("findSIBResourceAdapter");
        }

        
    }

    public ObjectName findSIBActivationSpec(String asName) throws Exception {
        return findSIBComponent(asName, "J2CActivationSpec");
    }

    /**
     * With default messaging, the destination JNDI name goes on the spec attribute and
     * destinationType is "javax.jms.Queue". Otherwise the attribute is blank, a fixed
     * authentication alias is set, and destinationType, destinationName and a message selector go
     * into the properties.
     */
    public ObjectName createSIBActivationSpec(String asName, String jndiName, String destName) throws Exception {

        if (log.isEntryEnabled())
            log.entry("createSIBActivationSpec name="+asName+", jndi="+jndiName+", destName="+destName);

        ObjectName ra = findSIBResourceAdapter(true);
        ObjectName as = findChildComponent(ra, "ActivationSpec", activationSpecClass, "activationSpecClass");

        Map attrs = new HashMap();
        attrs.put("name", asName);
        attrs.put("jndiName", jndiName);
        if ( defaultMessaging ) {
        	attrs.put("destinationJndiName", destName);
        } else {
            attrs.put("authenticationAlias", "SCA_Auth_Alias");
            attrs.put("destinationJndiName", ""); // Leave this attribute blank!
        }
        attrs.put("activationSpec", as);
        ObjectName j2cAS = configService.createConfigData(session, ra, "j2cActivationSpec", "J2CActivationSpec", createAttributeList(attrs));

        Map props = new HashMap();
        ObjectName template = findChildComponent(ra, "ActivationSpecTemplateProps", as, "activationSpec");
        if (template != null) {
            ObjectName[] properties = list(template, "J2EEResourceProperty");
            for (int i = 0; i < properties.length; i++) {
                J2EEResourceProperty property = new J2EEResourceProperty(properties[i]);
                props.put(property.name, property);
            }
        }
        // The key is lowercase "busName" here, while queues and connection factories use
        // "BusName"; each key must match its template's property name exactly.
        setProperty(props, "busName", busName);
        if ( defaultMessaging ) {
        	setProperty(props, "destinationType", "javax.jms.Queue");
        } else {
        	setProperty(props, "destinationType", "Queue");
            setProperty(props, "destinationName", destName);
            // Only messages whose correlation ID, exception reason and user.scaStoredMsgId are all
            // null are delivered to this spec.
            setProperty(props, "messageSelector", "(SI_CorrelationID IS NULL) AND (SI_ExceptionReason IS NULL) AND (user.scaStoredMsgId IS NULL)");
        }
        for (Iterator p = props.values().iterator(); p.hasNext();) {
            createResourceProperty(j2cAS, "resourceProperties", (J2EEResourceProperty) p.next());
        }

        if (log.isEntryEnabled())
            log.exit("createSIBActivationSpec");
        return j2cAS;
    }

    public void removeSIBActivationSpec(String asName) throws Exception {
        removeSIBComponent(asName, "J2CActivationSpec");
    }

    /**
     * Looks up the adapter with failOnError true, so a clustered server without the adapter
     * throws; otherwise it returns null when the adapter or the named child is not found.
     */
    private ObjectName findSIBComponent(String name, String type) throws ConfigServiceException, ConnectorException {
        if (log.isEntryEnabled())
            log.entry("findSIBComponent");
        try {
            ObjectName ra = findSIBResourceAdapter(true);
            if (ra == null)
                return null;

            ObjectName as = findChildComponent(ra, type, name);
            if (as == null)
                return null;
            if (log.isDebugEnabled())
                log.debug("Found SIB component: ",as.toString());
            return as;
        } finally {
            if (log.isEntryEnabled())
                log.exit("findSIBComponent");
        }
    }

    /**
     * Passes failOnError false, so a missing adapter quietly does nothing, and a missing component
     * is only logged at debug level.
     */
    private void removeSIBComponent(String name, String type) throws ConfigServiceException, ConnectorException {

        if (log.isEntryEnabled())
            log.entry("removeSIBComponent name="+name+", type="+type);

        try {
            ObjectName ra = findSIBResourceAdapter(false);
            if (ra != null) {
                ObjectName as = findChildComponent(ra, type, name);
                if (as != null) {
                    configService.deleteConfigData(session, as);
                } else {
                    if (log.isDebugEnabled())
                        log.debug("Failed to remove artifact of type: "+type+", with name: "+name);
                }
            }
        } finally {
            if (log.isEntryEnabled())
                log.exit("removeSIBComponent");
        }

    }

    /**
     * A clustered server gives [cluster, cell]; otherwise the order is [server, node, cell], most
     * specific first, which decides which adapter and location variable win. Assumes list returns
     * at least one Cell.
     */
    private ObjectName[] getScopes() throws ConfigServiceException, ConnectorException {
        if (_scopes != null) {
            return _scopes;
        }
        ObjectName cell = list(null, "Cell")[0];
        ObjectName cluster = findCluster(getClusterName());
        return cluster != null ? new ObjectName[] { cluster, cell } : new ObjectName[] { getServer(), getNode(), cell };
    }

    /**
     * Copies the name, value, type and required values into a new J2EEResourceProperty, stored
     * under the parent's attribute given by name, such as "properties" or "resourceProperties".
     */
    private ObjectName createResourceProperty(ObjectName parent, String name, J2EEResourceProperty property) throws ConfigServiceException,
            ConnectorException {

        if (log.isEntryEnabled())
            log.entry("createResourceProperty name="+name);

        Map attrs = new HashMap();
        attrs.put("name", property.name);
        attrs.put("value", property.value);
        attrs.put("type", property.type);
        attrs.put("required", property.required);

        if (log.isEntryEnabled())
            log.exit("createResourceProperty");
        return configService.createConfigData(session, parent, name, "J2EEResourceProperty", createAttributeList(attrs));
    }

    /**
     * The name must already be a key in the map; an absent key gives a null property and a
     * NullPointerException.
     */
    private static void setProperty(Map properties, Object name, Object value) {
        J2EEResourceProperty property = (J2EEResourceProperty) properties.get(name);
        property.value = value;

    }

    /**
     * The first scope whose variable map has a SCA_REMOTE_DESTINATION_LOCATION entry with a
     * non-null value wins, so a cluster or server value overrides one at cell level. Returns null
     * when no scope defines it.
     */
    public String lookupMELocation() throws Exception {
        ObjectName value = null;
    		ObjectName[] scopes = getScopes();
        for (int i = 0; i < scopes.length; i++) {
            ObjectName varMap = findVarMap(scopes[i]);
            if (varMap != null) {
                value = findVarMapEntry(varMap, "SCA_REMOTE_DESTINATION_LOCATION");
                if (value != null) {
                	    Object attribute = showAttribute(value, "value");
                	    if( attribute != null ) {
                	      return attribute.toString();
                	    }
                }
            }
        }
    		return null;
    }
    
    /**
     * Builds the message only when debug logging is enabled.
     */
    private static void logDebugMessage( String message ) {
        if (log.isDebugEnabled())
            log.debug(className+message);
    }

    /**
     * An inner, non-static class because its constructor reads attributes with the outer
     * instance's showAttribute. setProperty replaces value before createResourceProperty writes
     * the copy.
     */
    private class J2EEResourceProperty
    {
        private Object name;
        private Object type;
        private Object value;
        private Object required;

        private J2EEResourceProperty(ObjectName property) throws Exception {
            name = showAttribute(property, "name");
            type = showAttribute(property, "type");
            value = showAttribute(property, "value");
            required = showAttribute(property, "required");
        }
    }

}
