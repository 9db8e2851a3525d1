package com.ibm.bpe.clientmodel.util;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.query.BFMQueryConstants;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;

/**
 * Utilities for the Client Model.
 *
 */
public class BFMUtils {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2006, 2009.\n\n";
    
    /**
     * Get an instance of the Business Flow Manager.
     * 
     * @param connection The connection object used to th eBusiness Flow Manager.
     * 
     * @return The BusinessFlowManagerService.
     * 
     * @throws CommunicationException If communication could not be established.
     */
    public static BusinessFlowManagerService getBusinessFlowManagerService( BFMConnection connection ) throws ClientException {
        
        // Turns the connection's lookup failures (create, remote, naming) into one
        // CommunicationException type that names the failing call.
        BusinessFlowManagerService bps = null;
        
        try
        {
            bps = connection.getBusinessFlowManagerService();
        }
        catch (CreateException ce )
        {
            throw new CommunicationException(new Object[] { "BFMConnection.getBusinessFlowManagerService" }, ce);
        }
        catch ( RemoteException re )
        {
          throw new CommunicationException(new Object[] { "BFMConnection.getBusinessFlowManagerService" }, re);
        }
        catch( NamingException ne )
        {
          throw new CommunicationException(new Object[] { "BFMConnection.getBusinessFlowManagerService" }, ne);
        }
        
        return bps;
    }
    
    /**
     * Check if the current user has business process administrator rights.
     * 
     * @param connection Connection object used to the Business Flow Manager.
     * 
     * @return true, if the used has business process administrator rights or
     *         false for all other cases.
     */
    public static boolean isBFMSystemAdministrator( BFMConnection connection) {
        
        boolean result = false;
        
        try {
            // Any exception, including a failure to connect, is logged and treated as not being an
            // administrator.
            result = getBusinessFlowManagerService( connection ).isBusinessProcessAdministrator();
        }
        catch (Exception ce) {
            if ( BPCClientTrace.isTracing ) {
                BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, ce);
            }
        }
        
        return result;
    }
    
    /**
     * Check if the current user has business process monitor rights.
     * 
     * @param connection Connection object used to the Business Flow Manager.
     * 
     * @return true, if the user has business process monitor rights or
     *         false for all other cases.
     */
    public static boolean isBFMSystemMonitor( BFMConnection connection) {
        
        boolean result = false;
        
        try {
            // Any failure is logged and treated as having no monitor rights.
            result = getBusinessFlowManagerService( connection ).isBusinessProcessMonitor();
        }
        catch (Exception ce) {
            if ( BPCClientTrace.isTracing ) {
                BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, ce);
            }
        }
        
        return result;
    }
    
    /**
     * Returns the application name for the given activity instance.
     * 
     * @param service Needed to read required properties.
     * @param aid Identifies the activity instance for which the application name is required.
     *
     */
    public static String lookupApplicationName(BusinessFlowManagerService service, ActivityInstanceData aid) {
        // The service argument is not used; the name comes straight from the activity data. A null
        // aid throws NullPointerException.
        return (aid.getApplicationName());
    }
    
    
    /**
     * Returns the application name for the given process instance.
     * 
     * @param service Needed to read required propertise.
     * @param pid The process instance data from which the application name is required.
     *
     */
    public static String lookupApplicationName(BusinessFlowManagerService service, ProcessInstanceData pid)
    	throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, 
    			ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        ProcessTemplateData ptd = null;
        // This makes a remote call to get the template. A null template gives a null name, and
        // engine exceptions go to the caller.
        ptd = service.getProcessTemplate(pid.getProcessTemplateID());
        return ((ptd != null) ? ptd.getApplicationName() : null);
       }
    
    
    
    /**
     * Get the entity type for an OID. The entity type will be derived
     * from the type of the OID (PIID, PTID or AIID).
     * 
     * @param oid Identifier for entity.
     * 
     * @return Entity type for the object used with the given ID, null if the entity type
     *       could not be derived.
     */
    static String getEntityType(OID oid) {
      
      // Only PTID, PIID and AIID map to an entity type; any other type, TKIID included, gives
      // null.
      if (oid instanceof PTID) {
        return BFMQueryConstants.PROCESSTEMPLATE_ENITITYTYPE;
      }
      else if (oid instanceof PIID) {
        return BFMQueryConstants.PROCESSINSTANCE_ENITITYTYPE;
      }
      else if (oid instanceof AIID) {
        return BFMQueryConstants.ACTIVITYINSTANCE_ENITITYTYPE;
      }
      else if ( BPCClientTrace.isTracing ) {
        BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "No entity type for " + oid.getClass().getName());
      }
      return null;
    }
    
}
