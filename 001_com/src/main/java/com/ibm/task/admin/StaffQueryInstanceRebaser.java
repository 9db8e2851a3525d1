package com.ibm.task.admin;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.StaffQueryTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.AssignmentHandler;
import com.ibm.task.core.CallContext;
import com.ibm.task.util.TraceLog;

import java.util.List;

/**
 * It takes all active work items related to the old staff query template 
 * and transfers them to the new people assignment criteria.
 * 
 * <p>
 * All old staff query instances are cloned. Finally the people assignment criteria have to be re-evaluated.
 * </p>
 * 
 * <p>
 * Special behaviour for escelations: if escalation specific people assignment criteria 
 * have been specified by the escalation, they will be kept. The escalation QTID does not
 * change in this case.
 * </p>
 * 
 * 
 * 
 */
class StaffQueryInstanceRebaser {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2009.\n\n";



    ///////////////////////////////////////////////////////////////////////////
    //                            constructor 
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Create a staffQueryInstanceRebaser for a task
     */
	public StaffQueryInstanceRebaser(TaskRebaser taskRebaser) {
		Assert.precondition( taskRebaser != null, "TaskRebaser != null");
		this.taskRebaser = taskRebaser;
		
		// Primary work items are loaded once at construction and reused by every rebase call;
		// ad-hoc tasks leave the list null.
		getPrimaryWorkitems();
	}
	
    /**
     * Create a staffQueryInstanceRebaser for an Escalation
     */
	public StaffQueryInstanceRebaser(EscalationRebaser escalationRebaser) {
		Assert.precondition( escalationRebaser != null, "EscalationRebaser != null");
		this.escalationRebaser = escalationRebaser;
		// The escalation rebaser supplies its task rebaser, so call context and template come from
		// the owning task.
		this.taskRebaser = escalationRebaser.getTaskRebaser();
		
		getPrimaryWorkitems();
	}


	///////////////////////////////////////////////////////////////////////////
    //                     actual work
    ///////////////////////////////////////////////////////////////////////////

	/**
	 * It takes all active work items related to the old staff query template code 
     * and transfers them to the new people assignment criteria.
     * 
     * <p>
     * All old staff query instances are cloned. Finally the people assignment criteria have to be re-evaluated.
     * </p>
     * 
     * <p>
     * Special behavior for escelations: if escalation specific people assignment criteria 
     * have been specified by the escalation, they will be kept. The escalation QTID does not
     * change in this case.
     * </p>
	 */
	public void rebase(QTID oldQTID, QTID newQTID)
	{
		// A missing old or new template id means nothing to move, and the call returns before any
		// trace entry.
		if( oldQTID == null || newQTID == null )
		{
			return;
		}
		
   	  if( TraceLog.isTracing )
            TraceLog.entry(oldQTID, newQTID);
   	  
		CallContext context = taskRebaser.getContext();
      Tom tom = context.getTom();
      
      // is the new people assignment '==' to the old one.
      {
         StaffQueryTemplate sqt_old = tom.getStaffQueryTemplate(oldQTID);
         // A missing template counts as hash 0. The new hash is taken only when the old template
         // exists, so the old template decides whether both are compared.
         int oldHash = (sqt_old != null ? sqt_old.getHashCode() : 0 );
         
         StaffQueryTemplate sqt_new = tom.getStaffQueryTemplate(newQTID);
         int newHash = (sqt_old != null ? sqt_new.getHashCode() : 0 );
         
         // The new template id is expected to carry the same criteria as the old one; a differing
         // hash fails the precondition, as criteria are not re-evaluated here.
         if( oldHash != newHash )
         {
            // here is no such case posible !! 
            // sqt_new is just the new technical template id (nobody should re-evaluate!!!)
            // so the template (or its hashcode) is the same as the old one
            
            final String msg = "Caution: the people assignment criteria has changed! It is not re-evaluated at this time.";
            if( TraceLog.isTracing )
               TraceLog.trace(TraceLogger.LEVEL_FINEST, msg );
            Assert.precondition( false, "oldHash != newHash");
         }
      }
      
      
		//////////////////
		// process all work item to be migrated and migrate old Staff Query definition to new one, if needed.
		//////////////////
		if( workitems != null )
		{
	   	  if( TraceLog.isTracing )
	            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Migrating " + workitems.size() + " primary work items.");
	      
      	// Without a new template, as for ad-hoc tasks, no work item is moved.
      	if( taskRebaser.getNewTemplate() == null )
      	{
   		  if( TraceLog.isTracing )
   	            TraceLog.trace(TraceLogger.LEVEL_FINEST, "... not needed for adhoc tasks.");
      	}
      	else
   	   {
            OID newCtxId = taskRebaser.getNewTemplate().getContainmentContextID();
            
            Assert.precondition( newCtxId != null, "newCtxId != null");
            for (WorkItem workitem: workitems)
            {
              // get StaffQueryInstance
              StaffQueryInstance sqi_old = tom.getStaffQueryInstance(workitem.getQIID(), false);
              Assert.assertion( sqi_old != null, "Old SQI != null");
              
              // Only work items whose query instance still points at the old template are cloned;
              // those holding escalation-specific criteria keep their own template id.
              if( sqi_old.getQTID().equals(oldQTID) )
              {
                  AssignmentHandler.cloneStaffQueryInstanceForWorkItemRebase(
                      workitem, sqi_old,
                        newQTID, newCtxId, context );
              }
  
              
         	}// for
   	        
   	    } // if( taskRebaser.getNewTemplate() != null )
		} // if( workitems != null )
		
	  if( TraceLog.isTracing )
	        TraceLog.exit();
	}
	
	
	private void getPrimaryWorkitems()
	{
	   Tom tom = taskRebaser.getContext().getTom();
	   
       if( ! taskRebaser.getTask().getIsAdHoc() )
   	   {
	      if( escalationRebaser == null )
	      {
		     // Work items are looked up by the task id, or by the escalation id when rebasing an
		     // escalation.
		     workitems = tom.getWorkItems( taskRebaser.getTask().getTKIID(), true );
	      }
	      else
	      {
		     workitems = tom.getWorkItems( escalationRebaser.getEscalation().getESIID(), true );
	      }
   	   }
   	   // else: this is an ad-hoc task -> nothing to migrate
	}


	
	
   private TaskRebaser taskRebaser = null;
   private EscalationRebaser escalationRebaser = null;
	private List<WorkItem> workitems = null;
	
}// class StaffQueryInstanceRebaser
