package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.SavedTaskMessage;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.LockManager;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.Iterator;
import java.util.List;

/**
 * Helper for the entity object <code>SavedTaskMessage</code>
 * Wrapper methods are provided to handle lock-status.
 */
public class SavedTaskMessageHelper {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
    
    /**
     * Helper method to get a new object of the entity type <code>SavedTaskMessage</code>
     * 
     * @param acoid identifier
     * @param htmMessage the message
     * @param callContext  the call context  (Tom)
     * @return SavedTaskMessage
     */
    public static SavedTaskMessage create(final ACOID acoid,
                                          final HtmMessage htmMessage,
                                          final CallContext callContext) {
        // All create variants build the entity through the call context's Tom and set the same
        // fields; they differ only in the persistence flag and in which OID is stored as the
        // related OID.
        Tom tom = callContext.getTom();
        
        // return reference to new object
        SavedTaskMessage savedTaskMessage = tom.newSavedTaskMessage(true);
        
        // set values
        savedTaskMessage.setContainmentContextID(acoid);
        savedTaskMessage.setCreationTime(new UTCDate());
        // The ACOID is both the containment context and the related OID, so lookups by related OID
        // and kind find these messages by ACOID.
        savedTaskMessage.setRelatedOID(acoid);
        savedTaskMessage.setMessage(htmMessage);
        // The kind comes from the message subclass and is what getByRelatedOIDAndKind and
        // getSingleton filter on.
        savedTaskMessage.setKind(htmMessage.getSavedTaskMessageKind());   // kind is revelant according to invoked operation
        
        return savedTaskMessage;
    }
    
    
    /**
     * Helper method to get a new object of the entity type <code>SavedTaskMessage</code>
     *
     * @param esi the escalation instance
     * @param htmMessage the copied message
     * @param callContext  the call context  (Tom)
     * @return SavedTaskMessage
     */
    public static SavedTaskMessage create(final EscalationInstance esi,
    									  final HtmMessage htmMessage,
    									  final CallContext callContext) {

        Tom tom = callContext.getTom();
        
        // A saved message is persistent only if the escalation instance it belongs to is
        // persistent.
        SavedTaskMessage savedTaskMessage = tom.newSavedTaskMessage(esi.isPersistent());
        
        savedTaskMessage.setContainmentContextID(esi.getContainmentContextID());
        savedTaskMessage.setCreationTime(new UTCDate());
        // Related to the escalation instance ID, so kind-based lookups for an escalation use the
        // ESIID.
        savedTaskMessage.setRelatedOID(esi.getESIID());
        savedTaskMessage.setMessage(htmMessage);
        savedTaskMessage.setKind(htmMessage.getSavedTaskMessageKind());   // kind is revelant according to invoked operation
        
        return savedTaskMessage;
    }
    

    /**
     * Helper method to get a new object of the entity type <code>SavedTaskMessage</code>
     * 
     * @param taskInstance the context
     * @param htmMessage the message
     * @param callContext  the call context  (Tom)
     * @return SavedTaskMessage
     */
    public static SavedTaskMessage create(final TaskInstance taskInstance,
                                          final HtmMessage htmMessage,
                                          final CallContext callContext) {
        Tom tom = callContext.getTom();
        
        SavedTaskMessage savedTaskMessage = tom.newSavedTaskMessage(taskInstance.isPersistent());
        
        savedTaskMessage.setContainmentContextID(taskInstance.getContainmentContextID());
        savedTaskMessage.setCreationTime(new UTCDate());
        // Related to the task instance ID, so deletes and lookups for this task use the TKIID.
        savedTaskMessage.setRelatedOID(taskInstance.getTKIID());
        savedTaskMessage.setMessage(htmMessage);
        savedTaskMessage.setKind(htmMessage.getSavedTaskMessageKind());   // kind is revelant according to invoked operation
        
        return savedTaskMessage;
    }
    
    /**
     * Helper method to get a new object of the entity type <code>SavedTaskMessage</code>
     * 
     * @param cmi the context
     * @param htmMessage the message
     * @param callContext  the call context  (Tom)
     * @return SavedTaskMessage
     */
    public static SavedTaskMessage create(final CompletionInstance cmi, 
                                          final HtmMessage htmMessage, 
                                          final CallContext callContext) {
        Tom tom = callContext.getTom();
        
        SavedTaskMessage savedTaskMessage = tom.newSavedTaskMessage(cmi.isPersistent());
        
        savedTaskMessage.setContainmentContextID(cmi.getContainmentContextID());
        savedTaskMessage.setCreationTime(new UTCDate());
        // Related to the completion instance ID.
        savedTaskMessage.setRelatedOID(cmi.getCMIID());
        savedTaskMessage.setMessage(htmMessage);
        savedTaskMessage.setKind(htmMessage.getSavedTaskMessageKind());   // kind is revelant according to invoked operation
        
        return savedTaskMessage;
    }
    

    /**
     * Deletes the object of the entity type <code>SavedTaskMessage</code>
     * 
     * @param savedTaskMessage the message to delete
     * @param callContext the call context (Tom)
     */
    public static void delete(SavedTaskMessage savedTaskMessage,
                              CallContext callContext) {
        if (savedTaskMessage == null) {
            Assert.precondition(false, "savedTaskMessage is null");
        }
        
        if (TraceLog.isTracing)
            TraceLog.entry(savedTaskMessage.getSTMID());
        
		Tom tom = callContext.getTom();

		// Deletes by STMID, so the object passed in only needs to supply its ID.
		tom.deleteSavedTaskMessage(savedTaskMessage.getSTMID());
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
	 * Deletes the objects of the entity type <code>SavedTaskMessage</code>
	 * for the given relatedOID and kind.
	 *  
	 * @param relatedOID reference to related OID
	 * @param kind a message kind (BPC message declaration conforming)
	 * @param callCtx the call context (Tom)
	 * @return number of deleted <code>SavedTaskMessage</code> objects
	 */
	public static int delete(OID relatedOID, int kind, CallContext callCtx) {
		Tom tom = callCtx.getTom();
		
		// Deletes every saved message with this related OID and kind and returns how many were
		// removed; 0 is a valid result.
		return tom.deleteSavedTaskMessage(relatedOID, kind);
	}
    
    /**
     * Checks whether a message of the given kind exists in the database
     * 
     * @param relatedID related identifier
     * @param kind message kind
     * @param callCtx the call context (Tom)
     * @return boolean true if exists, false otherwise
     */
    public static boolean exists(OID relatedID, 
                                 int kind, 
                                 CallContext callCtx) {
        if (TraceLog.isTracing)
            TraceLog.entry(relatedID, SavedTaskMessage.getKindAsString(kind));
        
        Tom tom = callCtx.getTom();

        boolean exists = tom.existsSavedTaskMessage(relatedID, kind);
        
        if (TraceLog.isTracing)
            TraceLog.exit(Boolean.toString(exists));
        
        return exists;
    }
	

    /**
	 * Get all the objects of the entity type <code>SavedTaskMessage</code>
	 * for the given relatedOID of a given kind.
	 * Will be locked if requested.
	 * 
	 * @param relatedOID the related OID
     * @param kind the message kind
	 * @param isForUpdate boolean true if locking of these instances is desired
	 * @param callCtx CallContext
	 * @return List List of SavedTaskMessage for the given related OID
	 */
	public static List<SavedTaskMessage> getByRelatedOIDAndKind(OID relatedOID,
                                                                int kind,
	                                               				boolean isForUpdate,
	                                               				CallContext callCtx) {
        if (TraceLog.isTracing) {
            Object[] args = new Object[] {
                    relatedOID,
                    SavedTaskMessage.getKindAsString(kind),
                    Boolean.toString(isForUpdate)
            };
            TraceLog.entry(args);
        }

	    // read from the database in any case
	    List<SavedTaskMessage> savedTaskMessages = SavedTaskMessage.getByRelatedOIDAndKind(callCtx.getTom(), relatedOID, kind);

        // Without update mode, or when the list is empty, no locking is done.
        if (isForUpdate && savedTaskMessages.size() > 0) {
            // loop, as we need to operate based on TOM
            Iterator<SavedTaskMessage> it = savedTaskMessages.iterator();
            while (it.hasNext()) {
                SavedTaskMessage savedTaskMessage = it.next();
                try {
                    // lock the saved message - maybe exchange it with the current in the lock manager
                    savedTaskMessage = LockManager.getSavedTaskMessage(savedTaskMessage.getSTMID(), isForUpdate, callCtx);
                } catch (ObjectDoesNotExistException e) {
                    FFDCFilter.processException(e, SavedTaskMessageHelper.class.getName() + ".getByRelatedOIDAndKind",
                                                "251", SavedTaskMessage.class, new Object[] {savedTaskMessage});
                    // The row was just read, so a missing object here means it was deleted
                    // concurrently; this is reported as an assertion failure.
                    Assert.assertion(false, "The object should exist here!");
                }
            }
        }

        if (TraceLog.isTracing)
	        TraceLog.exit(savedTaskMessages);

	    return savedTaskMessages;
	}

    /**
	 * Get all the objects of the entity type <code>SavedTaskMessage</code>
	 * for the given relatedOID
	 * 
	 * @param relatedOID the related OID
	 * @param callCtx CallContext
	 * @return List List of SavedTaskMessage for the given related OID
	 */
	public static List<SavedTaskMessage> getByRelatedOID(OID relatedOID, CallContext callCtx) {
        if (TraceLog.isTracing)
            TraceLog.entry(relatedOID);

        List<SavedTaskMessage> savedTaskMessages = SavedTaskMessage.getByRelatedOID(callCtx.getTom(), relatedOID);

        if (TraceLog.isTracing)
	        TraceLog.exit(savedTaskMessages);

	    return savedTaskMessages;
	}
    

    /**
     * Get the message for the given kind from the database
     * 
     * @param relatedID related identifier
     * @param kind message kind
     * @param isForUpdate shall we attach the object to the "lock manager"?
     * @param callCtx the call context (Tom)
     * @return SavedTaskMessage the singleton or null
     */
    public static SavedTaskMessage getSingleton(final OID relatedID, 
                                                final int kind, 
                                                final boolean isForUpdate,
                                                final CallContext callCtx) {
        if (TraceLog.isTracing) {
            Object[] args = new Object[] { 
                    relatedID, 
                    SavedTaskMessage.getKindAsString(kind),
                    Boolean.toString(isForUpdate)};
            TraceLog.entry(args);
        }
        
        SavedTaskMessage savedTaskMessage = null;

        // collect the right object
        Tom tom = callCtx.getTom();
        // A related OID and kind combination is expected to match at most one row.
        List<SavedTaskMessage> savedTaskMessages = SavedTaskMessage.getByRelatedOIDAndKind(tom, relatedID, kind);

        // fail the assertion if more than one entry is available
        if (savedTaskMessages.size() > 1) {
            // More than one match breaks the singleton rule and fails the assertion.
            Assert.assertion(false, "There is more than one " +
                "relatedOID / kind combination - no singleton");
        }
        
         // if the collection includes exactly one, we perform the necessary
        // steps to use it as a singleton ...
        if (savedTaskMessages.size() == 1) {
        	// When nothing matches, the method returns null, and no lock is taken.
        	savedTaskMessage = savedTaskMessages.get(0);
        	
        	if (isForUpdate) {	// if the instance shall be managed by Lock Manager ...
        	    try {
        	        // In update mode, the instance managed by the LockManager is returned in place
        	        // of the one that was read.
        	        savedTaskMessage = LockManager.getSavedTaskMessage(savedTaskMessage.getSTMID(), isForUpdate, callCtx);
        	    } catch (ObjectDoesNotExistException e) {
        	        FFDCFilter.processException(e, SavedTaskMessageHelper.class.getName() + ".getSingleton",
        	                "341", SavedTaskMessage.class, new Object[] {savedTaskMessage});
        	        Assert.assertion(false, "The object should exist here!");
        	    }
        	}
        }

        if (TraceLog.isTracing)
            TraceLog.exit(savedTaskMessage);
        
        return savedTaskMessage;
    }
}
