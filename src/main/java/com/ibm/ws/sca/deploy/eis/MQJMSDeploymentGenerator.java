/*
 * Builds the descriptor model entries for one MQ JMS import or export part; subclasses supply the
 * part and its connections, destinations and names. Every reference, binding and bean id is
 * derived from the module name, the part name and a suffix. This keeps each binding's href
 * pointing at the id of the entry it binds. For example, for module M, import P and the send
 * suffix, the names are: reference name sca/resource/import/P_MQ_SEND_D, reference id
 * sca.resource.import.P_MQ_SEND_D, binding id M.sca.resource.import.P_MQ_SEND_D, and default JNDI
 * name M/P_MQ_SEND_D. The reference and binding lists are built in the same order, so they line up
 * entry by entry.
 */
package com.ibm.ws.sca.deploy.eis;

import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.eisbase.AuthenticationType;
import com.ibm.wsspi.sca.scdl.eisbase.InboundListenerConnection;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSConnection;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSDestination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The EJB descriptor entries of an MQ JMS import or export, in the form the MQ deploy code writes
 * them: the message-driven bean that receives the part's messages (on its listener port), the
 * resource references of its connection factories and destinations and their bindings (a
 * connection's or destination's target, else the JNDI name &lt;module&gt;/&lt;part&gt; with the
 * suffix of its use).
 */
public abstract class MQJMSDeploymentGenerator {

    protected static final String JMS_CF_INTF = "javax.jms.ConnectionFactory"; //$NON-NLS-1$
    protected static final String QUEUE_INTF = "javax.jms.Queue"; //$NON-NLS-1$
    protected static final String DEFAULT_AUTH_METHOD = "DefaultPrincipalMapping"; //$NON-NLS-1$
    protected static final String DEFAULT_ALIAS_PROP_NAME = "com.ibm.mapping.authDataAlias"; //$NON-NLS-1$
    protected static final String CONTAINER = "Container"; //$NON-NLS-1$
    protected static final String SHAREABLE = "Shareable"; //$NON-NLS-1$
    protected static final String HREF_PREFIX = "META-INF/ejb-jar.xml#"; //$NON-NLS-1$
    private static final String SEND_SUFFIX = "_MQ_SEND_D"; //$NON-NLS-1$
    private static final String RECEIVE_SUFFIX = "_MQ_RECEIVE_D"; //$NON-NLS-1$
    private static final String JAVA_LANG_STRING = "java.lang.String"; //$NON-NLS-1$

    /** The message-driven bean of the part: only when the part receives messages. */
    public List generateMDBs() {
        // A part with no receive destination gets no bean, and so no EJB binding either.
        if (getReceive() == null) {
            return Collections.EMPTY_LIST;
        }
        MDB mdb = new MDB();
        mdb.setEjbName(getMDBName());
        mdb.setEjbClass(getMDBClassName());
        // The id equals the EJB name; generateEjbBindings builds the bean's href from this id.
        mdb.setId(mdb.getEjbName());
        mdb.setTransactionType(CONTAINER);
        mdb.setMessagingType("javax.jms.MessageListener"); //$NON-NLS-1$
        mdb.setDestinationType(QUEUE_INTF);
        // Any part that is not an Import is named through exportName.
        mdb.addEnvEntry(entry(getPart() instanceof Import ? "importName" : "exportName", getPart().getName())); //$NON-NLS-1$ //$NON-NLS-2$
        mdb.addEnvEntry(entry("moduleName", getModuleName())); //$NON-NLS-1$
        List mdbs = new ArrayList(1);
        mdbs.add(mdb);
        return mdbs;
    }

    private static MDB.EnvEntry entry(String name, String value) {
        MDB.EnvEntry entry = new MDB.EnvEntry();
        entry.setName(name);
        entry.setType(JAVA_LANG_STRING);
        entry.setValue(value);
        return entry;
    }

    /** The resource references: the connection factories, then the send and receive destinations. */
    public List generateResourceRefs() {
        // The order is connection-factory references first, then send, then receive;
        // generateResRefBindings keeps the same order.
        List refs = new ArrayList(generateCFResourceRefs());
        if (getSend() != null) {
            refs.add(createDestinationResourceRef(getSend(), SEND_SUFFIX));
        }
        if (getReceive() != null) {
            refs.add(createDestinationResourceRef(getReceive(), RECEIVE_SUFFIX));
        }
        return refs;
    }

    /** The resource reference bindings, in the order of the references. */
    public List generateResRefBindings() {
        List bindings = new ArrayList(generateCFResRefBindings());
        if (getSend() != null) {
            bindings.add(createDestinationResRefBindings(getSend(), SEND_SUFFIX));
        }
        if (getReceive() != null) {
            bindings.add(createDestinationResRefBindings(getReceive(), RECEIVE_SUFFIX));
        }
        return bindings;
    }

    /** The binding of the message-driven bean to its listener port. */
    public List generateEjbBindings() {
        // Builds a fresh bean via generateMDBs, whose id is derived the same way as in the
        // descriptor, so the href matches.
        List mdbs = generateMDBs();
        if (mdbs.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        MDB mdb = (MDB) mdbs.get(0);
        EjbBindings binding = new EjbBindings();
        binding.setId(getModuleName() + "." + mdb.getId()); //$NON-NLS-1$
        binding.setEnterpriseBeanHref(HREF_PREFIX + mdb.getId());
        binding.setActivationSpecUsed(false);
        String lpName = getListenerPortName();
        // A receiving part must have a listener port; a null one throws a RuntimeException that
        // names the bean.
        checkNotNull(lpName, "ListenerPortName can't be null for MDB:" + mdb); //$NON-NLS-1$
        binding.setListenerInputPortName(lpName);
        List bindings = new ArrayList(1);
        bindings.add(binding);
        return bindings;
    }

    /** The resource reference of a connection factory (incoming: the one the part receives on). */
    protected ResourceRef createCFResourceRef(MQJMSConnection connection, boolean incoming) {
        String suffix = getCFSuffix(incoming);
        ResourceRef ref = new ResourceRef();
        ref.setId(getResourceRefID(suffix));
        ref.setResRefName(getResourceRefName(suffix));
        AuthenticationType auth = connection.getAuthentication();
        // Uses the authentication's res-auth name when one is set, else Container.
        ref.setResAuth(auth != null && auth.getResAuth() != null ? auth.getResAuth().getName() : CONTAINER);
        ref.setResSharingScope(SHAREABLE);
        ref.setResType(JMS_CF_INTF);
        return ref;
    }

    /** The binding of a connection factory's resource reference: its target, else the default JNDI name. */
    protected ResRefBindings createCFResRefBindings(MQJMSConnection connection, boolean incoming) {
        String suffix = getCFSuffix(incoming);
        ResRefBindings bindings = new ResRefBindings();
        bindings.setJndiName(jndiName(connection.getTarget(), suffix));
        bindings.setId(getResRefBindingsID(suffix));
        bindings.setResourceRefHref(HREF_PREFIX + getResourceRefID(suffix));
        AuthenticationType auth = connection.getAuthentication();
        // A null or empty auth method falls back to DefaultPrincipalMapping.
        String method = auth != null && auth.getAuthMethod() != null && auth.getAuthMethod().length() > 0 ? auth.getAuthMethod() : DEFAULT_AUTH_METHOD;
        bindings.setLoginConfigurationName(method);
        // Only the default mapping gets the auth data alias property, with id Property_<binding
        // id>0, for example Property_M.sca.resource.import.P_suffix0.
        if (DEFAULT_AUTH_METHOD.equals(method)) {
            bindings.addProperties("Property_" + bindings.getId() + "0", DEFAULT_ALIAS_PROP_NAME, //$NON-NLS-1$ //$NON-NLS-2$
                    auth == null || auth.getResAuthAlias() == null ? "" : auth.getResAuthAlias()); //$NON-NLS-1$
        }
        return bindings;
    }

    private ResourceRef createDestinationResourceRef(MQJMSDestination destination, String suffix) {
        ResourceRef ref = new ResourceRef();
        ref.setId(getResourceRefID(suffix));
        ref.setResRefName(getResourceRefName(suffix));
        // A null or empty destination type defaults to javax.jms.Queue.
        ref.setResType(destination.getType() == null || destination.getType().length() == 0 ? QUEUE_INTF : destination.getType());
        ref.setResAuth(CONTAINER);
        ref.setResSharingScope(SHAREABLE);
        return ref;
    }

    private ResRefBindings createDestinationResRefBindings(MQJMSDestination destination, String suffix) {
        ResRefBindings bindings = new ResRefBindings();
        bindings.setJndiName(jndiName(destination.getTarget(), suffix));
        bindings.setId(getResRefBindingsID(suffix));
        bindings.setResourceRefHref(HREF_PREFIX + getResourceRefID(suffix));
        return bindings;
    }

    private String jndiName(String target, String suffix) {
        // A non-empty target is used as is; otherwise the name is <module>/<part><suffix>.
        return target == null || target.length() == 0 ? getJndiPrefix() + suffix : target;
    }

    /** &lt;module&gt;/&lt;part&gt;. */
    protected String getJndiPrefix() {
        return getModuleName() + "/" + getPart().getName(); //$NON-NLS-1$
    }

    protected String getModuleName() {
        return getPart().getAggregate().getModule().getName();
    }

    private String getPrefix() {
        if (getPart() instanceof Import) {
            return "sca/resource/import"; //$NON-NLS-1$
        } else if (getPart() instanceof Export) {
            return "sca/resource/export"; //$NON-NLS-1$
        }
        // Parts that are neither imports nor exports cannot be named and throw.
        throw new RuntimeException("Not supported part:" + getPart()); //$NON-NLS-1$
    }

    protected String getResourceRefName(String suffix) {
        return getPrefix() + "/" + getPart().getName() + suffix; //$NON-NLS-1$
    }

    protected String getResourceRefID(String suffix) {
        // Example: sca/resource/export/E_MQ_RECEIVE_D becomes sca.resource.export.E_MQ_RECEIVE_D.
        return getResourceRefName(suffix).replace('/', '.');
    }

    protected String getResRefBindingsID(String suffix) {
        return getModuleName() + "." + getResourceRefID(suffix); //$NON-NLS-1$
    }

    public static void checkTrue(boolean flag, String errInfo) {
        if (!flag) {
            throw new RuntimeException(errInfo);
        }
    }

    /** Throws a RuntimeException carrying errInfo when obj is null. */
    public static void checkNotNull(Object obj, String errInfo) {
        checkTrue(obj != null, errInfo);
    }

    /**
     * The list is placed ahead of the destination references in generateResourceRefs.
     */
    protected abstract List generateCFResourceRefs();

    protected abstract List generateCFResRefBindings();

    /**
     * The same suffix is used for a factory's reference and for its binding, so their ids and href
     * agree.
     */
    protected abstract String getCFSuffix(boolean incoming);

    protected abstract Part getPart();

    /**
     * Must not be null when getReceive is non-null, or generateEjbBindings throws.
     */
    protected abstract String getListenerPortName();

    protected abstract String getMDBName();

    protected abstract String getMDBClassName();

    protected abstract InboundListenerConnection getInboundListener();

    protected abstract MQJMSConnection getIncomingCF();

    protected abstract MQJMSConnection getOutgoingCF();

    protected abstract MQJMSDestination getSend();

    /**
     * When null, the part gets no bean, no EJB binding and no receive reference or binding.
     */
    protected abstract MQJMSDestination getReceive();

    protected abstract boolean hasTwoway();
}
