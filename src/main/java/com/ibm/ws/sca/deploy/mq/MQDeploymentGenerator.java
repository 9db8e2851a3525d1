/*
 * Builds the deployment descriptor entries for an SCA import or export bound to MQ: one
 * message-driven bean, resource references for the connection factory and the send and receive
 * queues, JNDI bindings for those references, and an EJB binding that names a listener port.
 * Subclasses supply the part, the MQ connection and queues, the MDB names, the connection factory
 * suffix and whether a callback is needed. The generate methods call these hooks again on each
 * call, so the hooks must return the same values every time. Each binding's href is
 * "META-INF/ejb-jar.xml#" followed by the id of the matching resource ref or MDB. That ties the
 * descriptors together only while both sides build the id from the same suffix. The naming helpers
 * throw RuntimeException for any part that is neither an Import nor an Export.
 */
package com.ibm.ws.sca.deploy.mq;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.eisbase.AuthenticationType;
import com.ibm.wsspi.sca.scdl.mq.MQConnection;
import com.ibm.wsspi.sca.scdl.mq.MQReceiveQueue;
import com.ibm.wsspi.sca.scdl.mq.MQSendQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MQDeploymentGenerator {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-I82 5724-L01 5655-N53 5655-R15            \n(C) Copyright IBM Corporation 2006 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	private static final Log log = LogFactory.getLog(MQDeploymentGenerator.class);
    
    //EJB  bindings
    protected static final String JMS_CF_INTF = "javax.jms.ConnectionFactory";
    /**
     * Used as the login configuration name when the connection's authentication gives none, and
     * always for the callback connection factory binding.
     */
    protected static final String DEFAULT_AUTH_METHOD = "DefaultPrincipalMapping";
    /**
     * Property name under which each connection factory binding records its auth data alias.
     */
    protected static final String DEFAULT_ALIAS_PROP_NAME = "com.ibm.mapping.authDataAlias";
    protected static final String QUEUE_INTF = "javax.jms.Queue";

    /**
     * These suffixes are joined after "_MQ" to make the per-resource suffixes below, so the send
     * suffix becomes "_MQ_SEND_D".
     */
    protected static final String RECEIVE_SUFFIX = "_RECEIVE_D";
    protected static final String SEND_SUFFIX = "_SEND_D";
    protected static final String CALLBACK_SUFFIX = "_CALLBACK_D";
        
    //JNDI name for callback foreign CF
    protected static final String CALLBACK_CF_JNDI = "sca/resource/mq/SCA.MQ/Callback_CF";
    /**
     * Same string as CALLBACK_CF_JNDI, so the callback ref and its binding both derive the dotted
     * id "sca.resource.mq.SCA.MQ.Callback_CF", and the binding's href resolves to that ref.
     */
    protected static final String CALLBACK_CF_RES_REF_NAME = "sca/resource/mq/SCA.MQ/Callback_CF";
    protected static final String CONTAINER = "Container";
    protected static final String SHAREABLE = "Shareable";

    
    private static final String JAVA_LANG_STRING = "java.lang.String";
    
    //The suffix used to generate resRefBinding/resourceRefs id for different MQ resources
    private static final String _MQ = "_MQ";
    private static final String MQSENDSUFF = _MQ +  SEND_SUFFIX;
    private static final String MQRECEIVESUFF = _MQ +  RECEIVE_SUFFIX;
    private static final String MQCALLBACKSUFF = _MQ +  CALLBACK_SUFFIX;
    
    /**
     * Joined with a resource ref id or MDB id to build the href fields in bindings.
     */
    protected static final String HREF_PREFIX = "META-INF/ejb-jar.xml#";
    
    
    public MQDeploymentGenerator() {
    }

       
    /**
     * Returns an empty list when there is no receive queue, because only an inbound queue needs a
     * listening MDB. Otherwise it returns a list holding one MDB, which generateEjbBindings
     * depends on.
     */
    public List generateMDBs() {
        if (log.isEntryEnabled()) log.entry("generateMDBs");
        
        MQReceiveQueue receive = getReceive();
        if(null == receive) {
            return Collections.EMPTY_LIST;
        }
        
        MDB mdb = new MDB();
        mdb.setEjbName(getMDBName());
        mdb.setEjbClass(getMDBClassName());
        
        //By default set ID to be the same as ejbName
        mdb.setId(mdb.getEjbName());
        // Container-managed transactions, with a JMS MessageListener on a queue destination.
        mdb.setTransactionType(CONTAINER);
        mdb.setMessagingType("javax.jms.MessageListener");
        mdb.setDestinationType("javax.jms.Queue");
        // Throws for a part that is neither an Import nor an Export, before the MDB is returned.
        mdb.addEnvEntry(createPartNameEntry());
        mdb.addEnvEntry(createModuleNameEntry());
        
        List mdbs = new ArrayList(1);
        mdbs.add(mdb);
        
        if (log.isEntryEnabled()) log.exit("generateMDBs:" + mdbs);
        return mdbs;
    }
    
    public List generateResourceRefs() {
       if (log.isEntryEnabled()) log.entry("generateResourceRefs");
       
       // Entries are added in the order connection factory, send, receive, callback CF, callback
       // queue, giving up to five entries; the list grows past its initial capacity of 4. Each
       // getter is called twice, once to test for null and once to build, so it must return the
       // same object both times.
       List refs = new ArrayList(4);
       

       //create CF res-ref
       if(null != getConnection())
           refs.add(createConnResourceRef(getConnection()));
       
       //create send Queue res-ref
       if(null != getSend())
           refs.add(createSendQueueResourceRef(getSend()));

       //create receive Queue res-ref
       if(null != getReceive())
           refs.add(createReceiveQueueResourceRef(getReceive()));
       
       //If a callback is needed
       if(needsCallback()){
    	   //create queue CF resource ref to be used for callback	
           refs.add(createCallBackCFResourceRef());
           
           //create queue resource ref to be used for callback
           refs.add(createCallbackQueueResourceRef());    
       }

       if (log.isEntryEnabled()) log.exit("generateResourceRefs:" + refs);
       return refs;
    }
    
     
    //Generate resource bindings
    public List generateResRefBindings() {
        if (log.isEntryEnabled()) log.entry("generateResRefBindings");
        // Uses exactly the same conditions and suffixes as generateResourceRefs, so each binding
        // built here has a resource ref whose id matches its href. Changing a suffix in one method
        // but not the other breaks that link.
        List bindings = new ArrayList(4);
        

        //Create CF resource binding
        if(null != getConnection())
            bindings.add(createConnResRefBindings(getConnection()));   
        
        //Create send Queue res-binding
        if(null != getSend())
            bindings.add(createSendQueueResRefBindings(getSend()));
        
        //Create receive queue binding
        if(null != getReceive())
            bindings.add(createReceiveQueueResRefBindings(getReceive()));
        
      
       //If a callback is needed
       if(needsCallback()){ 
    	   // call back CF binding
           bindings.add(createCallbackCFResRefBindings());
           
           
           //create callback bindings
           bindings.add(createCallBackQueueResRefBindings());
       }
        
        if (log.isEntryEnabled()) log.exit("generateResRefBindings:" + bindings);
        return bindings;
    }
    
    
    // Generate EJB bindings
    public List generateEjbBindings() {
        
        // Rebuilds the MDB list instead of taking it as input, so the MDB id matches the one
        // generateMDBs produces. With no receive queue, no EJB binding is made.
        if (log.isEntryEnabled()) log.entry("generateEjbBindings");

       List mdbs = generateMDBs();
       if(mdbs.isEmpty()) {
           return Collections.EMPTY_LIST;
       }
       //As there is only 1 MDB generated, get it from list
       checkTrue(mdbs.size()==1, "More than one MDB is generated. The generated MDB number is " + mdbs.size());
       // The checkTrue call above guarantees the list has exactly one element here.
       MDB mdb = (MDB)mdbs.get(0);

       
       EjbBindings binding = new EjbBindings();
       // With module "Mod" and an MDB whose name is "M1", the id is "Mod.M1" and the href is
       // "META-INF/ejb-jar.xml#M1", because the MDB id equals its EJB name.
       binding.setId(getModuleName() + "." + mdb.getId());
       binding.setEnterpriseBeanHref("META-INF/ejb-jar.xml#" + mdb.getId());
       // The MDB is bound through a listener port rather than an activation spec, so a null
       // listener port name causes a RuntimeException instead of a binding with no input.
       binding.setActivationSpecUsed(false);

       String lpName = getListenerPortName();
       checkNotNull(lpName, "ListenerPortName can't be null for MDB:" + mdb);
       binding.setListenerInputPortName(lpName);

       List bindings = new ArrayList(1);
       bindings.add(binding);

       if (log.isEntryEnabled()) log.exit("generateEjbBindings:" + bindings);
       return bindings;
    }
    
    
    /**
     * Env entry name depends on the part kind. An Import named "Imp1" gives importName=Imp1, an
     * Export gives exportName, and any other part throws.
     */
    protected MDB.EnvEntry createPartNameEntry()
    {
           MDB.EnvEntry entry = new MDB.EnvEntry();
           String name = null;
           if(getPart() instanceof Import) {
               name = "importName";
           }
           else if(getPart() instanceof Export) {
               name = "exportName";
           }
           else {
               throw new RuntimeException("Not supported part:" + getPart());
           }
           
           entry.setName(name);
           entry.setType(JAVA_LANG_STRING);
           entry.setValue(getPart().getName());
           return entry;
    }

    protected MDB.EnvEntry createModuleNameEntry()
    {
           MDB.EnvEntry entry = new MDB.EnvEntry();
           entry.setName("moduleName");
           entry.setType(JAVA_LANG_STRING);
           entry.setValue(this.getModuleName());
           return entry;
    }
    
    
    protected abstract Part getPart();
    

    protected final Module getModule() {
    	// Reaches the module through the part's aggregate. A null part or aggregate throws
    	// NullPointerException.
    	return getPart().getAggregate().getModule();
    }
    
    protected String getJndiPrefix() {
        // Default JNDI root for queue and connection factory names, such as "Mod/svc/Exp1".
        // Slashes in the part name are kept.
        return getModuleName() + "/" + getPartName();
    }
    
    private String getPartName() {
    	return getPart().getName();
    }
    
    private String getPartNameWithDot() {
    	// The regex "/" matches a plain slash, so "svc/Exp1" becomes "svc.Exp1".
    	return getPart().getName().replaceAll("/", ".");
    }
    
    protected String getModuleName() {
    	return getModule().getName();
    }
    
    //prefix for resource, resref, etc.
    private String getPrefixWithDot() {
        if(getPart() instanceof Import)
            return "sca.resource.import";
        else if(getPart() instanceof Export)
            return "sca.resource.export";
        else {
            throw new RuntimeException("Not supported part:" + getPart());
        }
    }
    
    private String getPrefixWithSlash() {
        if(getPart() instanceof Import)
            return "sca/resource/import";
        else if(getPart() instanceof Export)
            return "sca/resource/export";
        else {
            throw new RuntimeException("Not supported part:" + getPart());
        }
    }
    
    /**
     * For an Export named "svc/Exp1" with suffix "_MQ_SEND_D", this gives
     * "sca.resource.export.svc.Exp1_MQ_SEND_D".
     */
    protected String getResourceRefID(String suffix) {
        return getPrefixWithDot() + "." + getPartNameWithDot() + suffix;
    }
    
    /**
     * Keeps the part name unchanged, so the same Export with the callback suffix gives
     * "sca/resource/export/svc/Exp1_MQ_CALLBACK_D". Only the callback queue ref uses this.
     */
    protected String getResourceRefName(String suffix) {
        return getPrefixWithSlash() + "/" + getPartName() + suffix;
    }
    
    protected String getResRefBindingsID(String suffix) {
        // Adds the module name in front of the resource ref id, so a binding id looks like
        // "Mod.sca.resource.export.svc.Exp1_MQ_SEND_D".
        return getModuleName() + "." + getPrefixWithDot() + "." + getPartNameWithDot() + suffix;
    }
    
    
    /**
     * Reports failure as an unchecked RuntimeException carrying errInfo, so generation stops at
     * the first broken rule.
     */
    public static void checkTrue(boolean flag, String errInfo)
    {
           if(!flag) {
               throw new RuntimeException(errInfo);
           }
    }
    
    public static void checkNotNull(Object obj, String errInfo)
    {
        checkTrue(obj != null, errInfo);

    }

    
    
//***********For resource ref/binding to reference foreign JMS provider from MQ Console**********/
  
    private ResourceRef createConnResourceRef(MQConnection conn) {
        if (log.isEntryEnabled()) log.entry("createConnResourceRef");
        ResourceRef ref = new ResourceRef();
        
        ref.setId(getResourceRefID(getCFSuffix()));
        // The ref name comes from the id by turning every dot into a slash. A dot inside the part
        // name also becomes a slash, so part "a.b" yields ".../a/b...".
        ref.setResRefName(ref.getId().replaceAll("\\.", "/"));
        // Res-auth comes from the connection's authentication, when it has a res-auth value.
        // Otherwise the check below sets Container.
        if(conn.getAuthentication() != null) {
            AuthenticationType authType = conn.getAuthentication();
            if(authType.getResAuth() != null) {
                ref.setResAuth(authType.getResAuth().getName());
            }
        }
        

        //If the ResAuth is not defined, set it to be Container
        if(ref.getResAuth() == null) {
            ref.setResAuth(CONTAINER);
        }
        ref.setResSharingScope(SHAREABLE);
        ref.setResType(JMS_CF_INTF);
        
        if (log.isEntryEnabled()) log.exit("createCFResourceRef:" + ref );
        return ref;
    }
    
    private ResourceRef createSendQueueResourceRef(MQSendQueue queue) {
        if (log.isEntryEnabled()) log.entry("createSendQueueResourceRef");
        ResourceRef ref = new ResourceRef();
        
        // Uses a fixed suffix, so each part has at most one send queue ref, and its id must equal
        // the one createSendQueueResRefBindings puts in its href.
        ref.setId(getResourceRefID(MQSENDSUFF));
        ref.setResRefName(ref.getId().replaceAll("\\.", "/"));
        ref.setResType(QUEUE_INTF);
        ref.setResAuth(CONTAINER);
        ref.setResSharingScope(SHAREABLE);
        
        if (log.isEntryEnabled()) log.exit("createSendQueueResourceRef:" + ref );
        return ref;
    }
    
    private ResourceRef createReceiveQueueResourceRef(MQReceiveQueue queue) {
        if (log.isEntryEnabled()) log.entry("createReceiveQueueResourceRef");
        ResourceRef ref = new ResourceRef();
        
        ref.setId(getResourceRefID(MQRECEIVESUFF));
        ref.setResRefName(ref.getId().replaceAll("\\.", "/"));
        ref.setResType(QUEUE_INTF);
        ref.setResAuth(CONTAINER);
        ref.setResSharingScope(SHAREABLE);
        
        if (log.isEntryEnabled()) log.exit("createReceiveQueueResourceRef:" + ref );
        return ref;
    }
    
    private ResRefBindings createSendQueueResRefBindings(MQSendQueue queue) {
        if (log.isEntryEnabled()) log.entry("createSendQueueResRefBindings");
        ResRefBindings refBindings = new ResRefBindings();
        
        // Takes the queue's target if set. Otherwise it uses a default name under the module/part
        // JNDI prefix.
        refBindings.setJndiName(getSendQueueJndiName(queue));
        String destSuffix = MQSENDSUFF;
        refBindings.setId(getResRefBindingsID(destSuffix));
        // Rebuilds the resource ref id with the same suffix, so this href points at the ref from
        // createSendQueueResourceRef.
        refBindings.setResourceRefHref("META-INF/ejb-jar.xml#" + getResourceRefID(destSuffix));
        
        if (log.isEntryEnabled()) log.exit("createSendQueueResRefBindings:" + refBindings );
        return refBindings;
    }
    
    private ResRefBindings createReceiveQueueResRefBindings(MQReceiveQueue queue) {
        if (log.isEntryEnabled()) log.entry("createReceiveQueueResRefBindings");
        ResRefBindings refBindings = new ResRefBindings();
        
        
        refBindings.setJndiName(getReceiveQueueJndiName(queue));
        String destSuffix = MQRECEIVESUFF;
        refBindings.setId(getResRefBindingsID(destSuffix));
        // Same suffix as createReceiveQueueResourceRef, so the href resolves to that ref.
        refBindings.setResourceRefHref("META-INF/ejb-jar.xml#" + getResourceRefID(destSuffix));

        if (log.isEntryEnabled()) log.exit("createReceiveQueueResRefBindings:" + refBindings );
        return refBindings;
    }
    
    
    private ResRefBindings createConnResRefBindings(MQConnection conn) {
        if (log.isEntryEnabled()) log.entry("createCFResRefBindings");
        ResRefBindings refBindings = new ResRefBindings();
        
        refBindings.setJndiName(getConnJndiName(conn));
        // getCFSuffix is read again here and in createConnResourceRef, so the binding id and href
        // match the ref only if the suffix stays the same.
        String cfSuffix = this.getCFSuffix();
        refBindings.setId(getResRefBindingsID(cfSuffix));
        refBindings.setResourceRefHref("META-INF/ejb-jar.xml#" + getResourceRefID(cfSuffix));
        
        String loginConfigurationName = null;
        if(conn.getAuthentication() != null)
            loginConfigurationName = conn.getAuthentication().getAuthMethod();
        if(loginConfigurationName == null)
            loginConfigurationName = DEFAULT_AUTH_METHOD;
        refBindings.setLoginConfigurationName(loginConfigurationName);

        // The property id is the binding id wrapped as "Property_" + id + "0". With binding id
        // "Mod.X" it is "Property_Mod.X0".
        String propID = "Property_" + refBindings.getId() + "0";
        String propName = DEFAULT_ALIAS_PROP_NAME;
        String propValue = null;
        if(conn.getAuthentication() != null)
            propValue = conn.getAuthentication().getResAuthAlias();
        
        // A missing alias becomes an empty string, so the alias property is always written.
        propValue = (propValue == null) ? "" : propValue;
        refBindings.addProperties(propID, propName, propValue);
        
        if (log.isEntryEnabled()) log.exit("createCFResRefBindings:" + refBindings );
        return refBindings;
    }

    
    private String getSendQueueJndiName(MQSendQueue queue) {
        String jndiName = queue.getTarget();
        // A null or empty target falls back to a generated name. Module "Mod" with Import "Imp1"
        // gives "Mod/Imp1_MQ_SEND_D".
        if(jndiName == null || "".equals(jndiName)) {
            jndiName =  getJndiPrefix() + MQSENDSUFF;   
        }
        return jndiName;
    }
    
    private String getReceiveQueueJndiName(MQReceiveQueue queue) {
        String jndiName = queue.getTarget();
        if(jndiName == null || "".equals(jndiName)) {
            jndiName =  getJndiPrefix() + MQRECEIVESUFF;
        }
        return jndiName;
    }
    
    private String getConnJndiName(MQConnection conn) {
        String jndiName = conn.getTarget();
        // The default uses getCFSuffix, the same suffix as the connection factory ref and binding
        // ids.
        if(jndiName == null || "".equals(jndiName)) {
            jndiName =  getJndiPrefix() + getCFSuffix();
        }
        return jndiName;
    }
    
//************************Callback CF and queue resource refs/bindings *****************/

    private ResourceRef createCallBackCFResourceRef() {
        String resRefName = CALLBACK_CF_RES_REF_NAME;
        // Turns the fixed ref name into a dotted id. It does not depend on the part or module, so
        // every part with a callback produces the same id.
        String resRefID = resRefName.replaceAll("/", ".");
        ResourceRef ref = new ResourceRef();
        
        ref.setId(resRefID);
        ref.setResRefName(resRefName);
        ref.setResAuth(CONTAINER);
        ref.setResSharingScope(SHAREABLE);
        ref.setResType(JMS_CF_INTF);
        return ref;
    }
    
    private ResourceRef createCallbackQueueResourceRef() {
        ResourceRef ref = new ResourceRef();
        
        ref.setId(getResourceRefID(MQCALLBACKSUFF));
        // The ref name comes from getResourceRefName, not from turning dots into slashes, so dots
        // in the part name are kept here.
        ref.setResRefName(getResourceRefName(MQCALLBACKSUFF));
        ref.setResType(QUEUE_INTF);
        ref.setResAuth(CONTAINER);
        ref.setResSharingScope(SHAREABLE);
        
        return ref;
    }
    
    private ResRefBindings createCallbackCFResRefBindings() {
        if (log.isEntryEnabled()) log.entry("createCallbackCFResRefBindings");
        ResRefBindings refBindings = new ResRefBindings();
        
        // A fixed JNDI name shared by every module and part, unlike the per-part names used
        // elsewhere.
        String jndiName = CALLBACK_CF_JNDI;
        refBindings.setJndiName(jndiName);
        String id = jndiName.replaceAll("/", ".");
        refBindings.setId(id);
        refBindings.setResourceRefHref(HREF_PREFIX + id);
        
        refBindings.setLoginConfigurationName(DEFAULT_AUTH_METHOD);

        String propID = "Property_" + refBindings.getId() + "0";
        String propName = DEFAULT_ALIAS_PROP_NAME;
        // The alias is a fixed value and is not read from the connection's authentication.
        String propValue = "SCA_Auth_Alias";
        refBindings.addProperties(propID, propName, propValue);


        if (log.isEntryEnabled()) log.exit("createCallbackCFResRefBindings" + refBindings );
        return refBindings;
    }
    
    private ResRefBindings createCallBackQueueResRefBindings() {
        if (log.isEntryEnabled()) log.entry("createCallBackQueueResRefBindings");
        ResRefBindings refBindings = new ResRefBindings();

        // The callback queue always gets the default JNDI name under the module/part prefix. No
        // target is consulted.
        refBindings.setJndiName(getJndiPrefix() + MQCALLBACKSUFF);
        refBindings.setId(getResRefBindingsID(MQCALLBACKSUFF));
        refBindings.setResourceRefHref(HREF_PREFIX + getResourceRefID(MQCALLBACKSUFF));
        
        
        if (log.isEntryEnabled()) log.exit("createCallBackQueueResRefBindings" + refBindings );
        return refBindings;
    }
 
    
    /**
     * Suffix for the connection factory ref id, binding id and default JNDI name. It must be
     * stable across calls for those three to match.
     */
    protected abstract String getCFSuffix();
    
    protected abstract String getMDBClassName();
    
    protected abstract String getMDBName();
    
    protected abstract MQConnection getConnection();
    
    protected abstract MQSendQueue getSend();
    
    /**
     * A non-null result decides whether an MDB and an EJB binding are generated at all.
     */
    protected abstract MQReceiveQueue getReceive();
    
    /**
     * Must be non-null whenever getReceive is non-null, or generateEjbBindings throws.
     */
    protected abstract String getListenerPortName();
    
    /**
     * When true, a callback connection factory and queue are added to both the resource refs and
     * the bindings.
     */
    protected abstract boolean needsCallback();
    
}
