/*
 * Builds and prepares the topology component for the BPC container, and createInstance clones it
 * from either the manager's WBI_BPC template or a given WBIComponent. init fills in such a
 * component in one pass. It works out the scope of the component's own role and the scope of the
 * role the pattern assigns to WBI_SIB, and creates a datasource and a JMS auth alias from forms at
 * the first scope. It then builds a bus component with one messaging engine whose datasource form
 * comes from the second scope. Finally it copies the JMS alias user and password into component
 * properties.
 */
package com.ibm.bpc.config.topology.factories;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbiserver.db.forms.AuthAliasForm;
import com.ibm.wbiserver.db.forms.AuthAliasFormFactory;
import com.ibm.wbiserver.db.forms.DataSourceForm;
import com.ibm.wbiserver.db.forms.DataSourceFormFactory;
import com.ibm.wbiserver.nd.topology.WBIBaseElementMgr;
import com.ibm.wbiserver.nd.topology.WBIComponentMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.factories.base.WBIComponentBaseFactory;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBus;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class WBI_BPC_Factory extends WBIComponentBaseFactory {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2010\n\n";

    private final static String SRC_CLASS = WBI_BPC_Factory.class.getName();
    private static Logger logger = Logger.getLogger(SRC_CLASS);


    public WBI_BPC_Factory() {
        super();
    }


    /**
     * The string WBI_BPC selects the manager's template, and an existing WBIComponent is copied
     * through clone. Anything else, null included, raises WBINDException.
     */
    public WBIBaseElement createInstance(WBIBaseElementMgr manager, Object obj)
        throws WBINDException {
        
        if ( TraceLog.isTracing ) TraceLog.entry(new Object[] {
           manager,
           obj});

        
        WBIComponent comp = null;

        if ("WBI_BPC".equals(obj)) {
            comp = (WBIComponent)manager.clone(obj);
        }
        else 
            if (obj instanceof WBIComponent) {
                WBIBaseElement baseObj = (WBIBaseElement)obj;
                comp = (WBIComponent)this.clone(baseObj);
            }
            else 
            {
                throw new WBINDException(
                    "WBI_BPCFactory cannot create object " + obj);
            }
     
        if ( TraceLog.isTracing ) TraceLog.exit();
        return comp;

    }


    public void init(
        WBIComponentMgr manager, 
        WBIComponent comp,
        WBITopology top,
        Session session) {

         
        if ( TraceLog.isTracing ) TraceLog.entry(new Object[]{
            manager,
            comp,
            top, 
            session});


        final String SRC_METHOD = "init";

        // Determine the scopes of the BPC and SIB roles
        String compRoleName = comp.getTopologyRole();
        // The BPC datasource and JMS alias forms are created at this scope, while the ME
        // datasource form below uses the scope of the SIB role instead.
        String scope =
            TopologyUtil.getScopeForRole(top, compRoleName);
        
        if (logger.isLoggable(Level.FINE))
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
              "BPC compRoleName : " + compRoleName + 
               ", BPC scope : " + scope);
        
        String patternId = top.getPattern().getId();
        // Only the first role that the pattern maps to WBI_SIB is used, so the pattern must define
        // at least one such role or the index access fails.
        String sibCompRoleId = 
            manager.getPatternRoleFor("WBI_SIB", patternId)[0];
        
        // The role id is resolved to a role name, because getScopeForRole and setTopologyRole
        // below both work with names.
        String sibCompRoleName = 
            manager.getTopDefMgr().getRoleMgr().getBaseObjFrom(
                sibCompRoleId).getName();
       
        String sibScope = TopologyUtil.getScopeForRole(top, sibCompRoleName);
          
       if (logger.isLoggable(Level.FINE))
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
              "BPC patternId : " + patternId + 
               ", BPC sibCompRoleId : " + sibCompRoleId +
               ", BPC SIB scope : " +  sibScope);
       
  
        
        // Get Factories
        AuthAliasFormFactory authFactory =
            AuthAliasFormFactory.INSTANCE;
        DataSourceFormFactory dsFactory =
            DataSourceFormFactory.INSTANCE;
        
        
        // Create a form for the datasource
        DataSourceForm dsform = null;
        // Each form creation is guarded on its own: a failure is recorded through FFDCFilter and
        // logged at FINE, and init carries on instead of aborting.
        try {
            dsform =
                dsFactory.create("WBI_BPC", scope, session);
        } catch (Exception e) {
            FFDCFilter.processException (e, this.getClass ().getName (), "128", this);
            
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                "failed to create BPC dataSrc form. Error: " + e);
        }
        
      
        // Create the datasource and add it to comp
        WBIDataSrc bpcDS =TopologyUtil.createDataSrc(comp.getName(), dsform);
        comp.getDataSrc().add(bpcDS);
        
        
        // JMS Alias
        AuthAliasForm authform = null;
        try {
            authform =
                authFactory.create(
                    "WBI_BPC", 
                    "JMS", 
                    scope, 
                    session);
        } catch (Exception e) {
            FFDCFilter.processException (e, this.getClass ().getName (), "140", this);
            
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                "failed to create BPC auth alias form. Error: " + e);
        }
        
        // Create the *real* alias and set in comp
        WBIAuthAlias jmsAlias =
            TopologyUtil.createAuthAlias(
                comp.getId(), 
                comp.getName(), 
                authform);
        // The form behind this alias is read again at the end of init to supply the user and
        // password properties.
        comp.getAuthAliases().add(jmsAlias);
        
        
        
        // Messaging Engine DataSource        
        // Create a form for the datasrc
        try {
            dsform =
                dsFactory.create(
                    "WBI_BPC_ME", 
                    sibScope, 
                    session);
        } catch (Exception e) {
            FFDCFilter.processException (e, this.getClass ().getName (), "151", this);
            
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
                "failed to create BPC ME dataSrc form. Error: " + e);
        }
        
        
        
        // Create the bpc messaging engine
       
        // Create a new SIB component for the bus
        WBI_SIB bpcSib = (WBI_SIB)manager.clone("WBI_SIB");
        // The bus component is cloned from the WBI_SIB template and given the SIB role name, so it
        // is placed by the SIB role and not by the BPC role.
        bpcSib.setName("BPC_bus");
        bpcSib.setTopologyRole(sibCompRoleName);
        
        // Create the ME datasource and copy its alias
        WBIDataSrc meDs = 
            TopologyUtil.createDataSrc(bpcSib.getName(), dsform);
        WBIAuthAlias meAuthAlias = meDs.getAuthAlias();
        // The engine gets an EMF copy of the datasource's alias instead of the same object, so the
        // engine and the datasource each hold their own alias instance.
        WBIAuthAlias meAliasCopy = EcoreUtil.copy(meAuthAlias);
        
        
        // Create the *real* messaging engine and set on the bus
        WBIME me =
            TopologyUtil.createMe("bpcBusME", meAliasCopy, meDs);
                        

        // The bus bpcBus receives null as its second argument and holds the single engine
        // bpcBusME. It is set on the SIB component, which is then added to this component's bus
        // list.
        WBIBus bpcBus =
          TopologyUtil.createBus("bpcBus", null, me);
        bpcSib.setBus(bpcBus);        
        comp.getSiBuses().add(bpcSib);   
        
        
        List compProperties = comp.getProperties();
        // These values come from the JMS alias form, so that form must have been created above.
        String userId = authform.getUsername().getValue();
        String passwd = authform.getPassword().getValue();

        if (logger.isLoggable(Level.FINE))
           logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD,
              "userId : " + userId);

        // One user id fills the JMS API, admin, monitor and escalation user properties. One
        // password, passed through convertToString, fills both password-typed properties.
        TopologyUtil.addProperty("jmsAPIUser", "String", userId, compProperties, false);
        TopologyUtil.addProperty("jmsAPIPassword", "password", TopologyUtil.convertToString(passwd), compProperties, false);
        TopologyUtil.addProperty("adminUsers", "String", userId, compProperties, false);
        TopologyUtil.addProperty("monitorUsers", "String", userId, compProperties, false);
        TopologyUtil.addProperty("escalationUser", "String", userId, compProperties, false);
        TopologyUtil.addProperty("escalationPassword", "password", TopologyUtil.convertToString(passwd), compProperties, false);
        
        if ( TraceLog.isTracing ) TraceLog.exit();

    }

    @Override
    public WBIBaseElement clone(WBIBaseElement baseObject) {
        return super.clone(baseObject);
    }

}
