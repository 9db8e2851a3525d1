package com.ibm.bpe.config.util.asyncbeans;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Utilities class for handling asynchronous beans.
 * 
 */
public class BPCAsyncBeanUtils {
  
    public final static String COPYRIGHT = "\n"
        + "\n(C) Copyright Example Vendor 2007, 2009.\n\n";
    
    /**
     * Create work manager bean if it doesn't exist already.
     * 
     * @param helper           the BPCConfigHelper instance
     * @param session          ConfigSession
     * @param m_parent         The ConfigId of the containing object
     *                         where the object will be inserted 
     *                         (a server instance, node or cell)
     * @param name             The name of the created object
     * @param jndiName         the JNDI name
     * @param attributes       Attributes for the object to be created. 
     *                         For this method, it should contain the object's default values. 
     * 
     * @throws BPCConfigException
     */
    public static ObjectName createWorkManager( BPCConfigHelper helper,
                                           Session session,
                                           ObjectName m_parent,
                                           String name,
                                           String jndiName,
                                           AttributeList attributes)
                                    throws BPCConfigException
    {
        if ( TraceLog.isTracing ) { TraceLog.entry( new Object[] { helper, session, m_parent, name, jndiName,  attributes } ); }
        
        // In order to create the workmanager info we need to know its parent which is the 
        // workmanagerinfo provider in the respective scope. Let's find it ;-)
        ObjectName[] providerIds = BPCConfigServiceUtils.getObjects( helper, 
                                                                               session, 
                                                                               "WorkManagerProvider",
                                                                               m_parent, 
                                                                               true);
        
        // A scope with no WorkManagerProvider fails this assertion before any lookup or update is
        // made. When several providers are found, only the first one becomes the parent of the
        // work manager.
        Assert.assertion( providerIds.length > 0, "at least one WorkManagerProvider found");
        
        ObjectName providerId = providerIds[0];
        
        // This writes into the caller's list, so name and jndiName become part of the attributes
        // that are compared against an existing object and used to create a new one. A later
        // caller that passes the same list sees these values too.
        ConfigServiceHelper.setAttributeValue( attributes, "name", name);
        ConfigServiceHelper.setAttributeValue( attributes, "jndiName", jndiName);
        
        // prepare search attribute list
        
        AttributeList asearchAttributeList = new AttributeList( 2 );
        
        // The lookup matches on name and jndiName together. An object with the same name but a
        // different jndiName is not found, so a second WorkManagerInfo gets created beside it
        // rather than the first one being updated.
        ConfigServiceHelper.setAttributeValue( asearchAttributeList, "name", name);
        
        ConfigServiceHelper.setAttributeValue( asearchAttributeList, "jndiName", jndiName);
        
        // Check if there is already an workmanager info with the given name available
        ObjectName workManagerInfoId = 
        BPCConfigServiceUtils.getObject( helper, 
                                       session, 
                                       "WorkManagerInfo",
                                       asearchAttributeList,
                                       providerId, 
                                       true);
        
        // An existing object is reused and only rewritten when its attributes differ. Calling this
        // again with the same input therefore changes nothing.
        if( workManagerInfoId != null )
        {
            if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINEST, 
                            "Using existing WorkManagerInfo {0} with jndi name {1}",
                            new Object[]{name, jndiName}); }
            // the workmanager info already exists, so return it
            if( !BPCConfigServiceUtils.matchAttributes( helper, session, workManagerInfoId, attributes ) )
            {
                if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINEST, 
                                        "Attributes for WorkManagerInfo {0} with jndi name {1} do not match, updating",
                                        new Object[]{name, jndiName}); }
                // if attributes not the same -> set them
                BPCConfigServiceUtils.setAttributes( helper, session, workManagerInfoId, attributes );
            }
        }
        else
        {
            if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.LEVEL_FINEST, 
                            "Creating WorkManagerInfo {0} with jndi name {1}",
                            new Object[]{name, jndiName}); }
            // the workmanage info does not exist yet.
            workManagerInfoId = BPCConfigServiceUtils.createConfigObject( helper, 
                                                   session, 
                                                   providerId, 
                                                   "WorkManagerInfo",
                                                   "WorkManagerInfo", 
                                                   attributes);
        }
        
        if ( TraceLog.isTracing ) { TraceLog.exit( workManagerInfoId ); }
        
        // This is either the id of the existing object or the id of the newly created one. Either
        // way it lives under providerId.
        return workManagerInfoId;
    }

}
