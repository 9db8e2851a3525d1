/*
 * Connects the process navigation engine to the human task manager plug-in. Static methods create,
 * start, complete, restart and terminate admin tasks for processes, scopes and activities, and the
 * oTasks tied to event instances. Each fetches the plug-in from the EngineNavigationContext and
 * wraps that context in a new HumanTaskManagerPluginContext per call. A second group turns
 * context-data keys into null, a String or a String[]: keys beginning with "wf:" go to
 * resolveVariable, other keys to instance attributes and then XPath evaluation through
 * BpelVariableHandler. The only shared state is a static map from PIID to input message, filled
 * around template-based process admin task creation and read by the single-key resolveContextData.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotResolveReplacementStringException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.EngineWrongTaskTemplateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RelevantScopeATask;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.StaffMessageInstanceB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * All members are static and the class is final, so the only state kept between calls is
 * _inputMessageCache.
 */
public final class BpelAssignmentHandler
{	
   public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2003, 2010.\n\n";
   
   /**
    * Application name passed to the name-based createAndStartAdminTask overloads, used for process
    * and activity admin tasks when no admin task template ID is available.
    */
   protected static final String BFM_APP_NAME = "BFM";
   
    /** 
    * wf: constant prefix
    */ 
    protected final static String
        CV_PREFIX = "wf:";

    /** 
    * wf: process prefix 
    */ 
    protected final static String
        CV_PROCESS_PREFIX = CV_PREFIX + "process";

    /** 
    * wf: activity prefix
    */ 
    protected final static String
        CV_ACTIVITY_PREFIX = CV_PREFIX + "activity";

    /** 
    * wf:process.starter
    */
    protected final static String
        CV_PROCESS_STARTER = CV_PREFIX + "process.starter";

    /** 
    * wf:process.administrators
    */
    protected final static String
        CV_PROCESS_ADMINS = CV_PREFIX + "process.administrators";

    /** 
    * wf:process.readers 
    */
    protected final static String
        CV_PROCESS_READERS = CV_PREFIX + "process.readers";

    /** 
    * wf:activity.potentialOwners 
    */
    protected final static String
        CV_ACTIVITY_POWNERS = CV_PREFIX + "activity.potentialOwners";

    /** 
    * wf:activity.owner 
    */
    protected final static String
        CV_ACTIVITY_OWNER = CV_PREFIX + "activity.owner";

    /** 
    * wf:activity.editors 
    */
    protected final static String
        CV_ACTIVITY_EDITOR = CV_PREFIX + "activity.editors";

    /** 
    * wf:activity.readers 
    */
    protected final static String
        CV_ACTIVITY_READERS = CV_PREFIX + "activity.readers";

    /** 
    * wf:variable 
    */
    protected final static String
        CV_VARIABLE = CV_PREFIX + "variable";

    /** 
    * wf:property
    */
    protected final static String
        CV_PROPERTY = CV_PREFIX + "property";

    /**
     * Sets up the human-task side of a newly started process. When the administration mode is
     * notSet, it creates and starts the top-level admin task and records its ID on the process. It
     * then asks the plug-in for the process starter work item. A missing plug-in raises
     * TaskManagerNotFoundException before anything is created.
     */
    protected static void createInitialProcessStaffAssignments(ProcessInstanceB process,
                                                               Serializable inputMessage,
                                                               EngineNavigationContext ctx) 
	throws ProcessException 
	{

        if(TraceLog.isTracing)TraceLog.entry();
        
        Assert.precondition(process != null, "process != null");

        Tom tom = ctx.getTom();
        HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
        if(htm==null) 
            throw new TaskManagerNotFoundException(null);
        HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);
        
        ProcessTemplateB pt = process.getProcessTemplate(tom);
		// Process templates of schema version 5.1 or 5.1.1 fail this precondition, so only later
		// schema versions pass through here.
		Assert.precondition(
			pt.getSchemaVersion() != ProcessTemplateB.SCHEMA_5_1 && pt.getSchemaVersion() != ProcessTemplateB.SCHEMA_5_1_1,
			"processTemplate.getSchemaVersion() != ProcessTemplateB.SCHEMA_5_1 && processTemplate.getSchemaVersion() != ProcessTemplateB.SCHEMA_5_1_1");

        // With any administration mode other than notSet, no admin task is created and the process
        // gets no TKIID here; only the starter work item below is made.
        if ( Environment.getProcessAdministration () == Environment.ProcessAdministration.notSet )
        {
            // create scope administration task for top level scope
            TKIID aTkiid = null;
            TKTID adminTask = pt.getATKTID();
            // With an admin task template the task is built from it. Without one, the plug-in
            // builds a task from the process template's name and target namespace under the
            // application name BFM.
            if ( adminTask != null )
            {
            	// For the duration of the template-based call, the input message sits in
            	// _inputMessageCache under the process ID. There retrieveInputMessage, used by the
            	// single-key resolveContextData, can find it; forgetInputMessage removes the entry
            	// after the call returns.
            	memorizeInputMessage(process.getPIID(), inputMessage);
            	aTkiid = htm.createAndStartAdminTask(adminTask, process.getPIID(), context);
            	forgetInputMessage(process.getPIID());
            }else
            {
                aTkiid = htm.createAndStartAdminTask(pt.getName(), pt.getTargetNamespace(), BFM_APP_NAME, process.getPIID(), context);
            }

            // The plug-in must hand back an ID; storing it with setTKIID is what links the process
            // to its admin task.
            Assert.assertion(aTkiid != null, "aTkiid != null");

            process.setTKIID(aTkiid);
        }
        
        // The starter work item is created whatever the administration mode is.
        htm.createProcessStarterWorkItem(process.getPIID(), context);

        if(TraceLog.isTracing)TraceLog.exit();

    } 
	
	/**
	 * Returns the single user ID the plug-in reports for role 6 of the process. Returns null when
	 * no plug-in is configured or when the role query throws a ProcessException, which is only
	 * traced. The process ID must be persistent.
	 */
	protected static String getProcessStarter( PIID piid, EngineNavigationContext ctx )
	{
		if ( TraceLog.isTracing )
			TraceLog.entry( piid );

		Assert.precondition( piid != null && piid.isPersistent (), "piid != null && piid.isPersistent()" );

		String starter = null;
        HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
        if(htm!=null) 
        {
            HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);
    		StaffResultSet result = null;	
    		try 
    		{
    			result = htm.getUsersInRole(piid, 6, context);
    		}
    		catch(ProcessException e) 
    		{
    			if ( TraceLog.isTracing )
    			{
    			   TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
    			   TraceLog.exit( null );
    			}

    			return null;
    		}
    		// The role query must yield a user ID list with exactly one entry; element 0 is
    		// returned as the starter.
    		Assert.assertion(
    			result.getResultType() == StaffResultSet.RESULT_TYPE_USERIDS, 
    			"result.getResultType() == StaffResultSet.RESULT_TYPE_USERIDS"
    			);
    
    		Assert.assertion(result.getUserIDs().length == 1, "result.getUserIDs().length == 1");

    		starter = result.getUserIDs()[0];
        }
		if ( TraceLog.isTracing )
		   TraceLog.exit( starter );

		return starter;
	}
	
   /**
    * Attaches an oTask to an event instance. Without an inline event handler task ID, a new oTask
    * is created from the oTask template, or nothing happens if that template is null. With one,
    * that existing task is bound to the event, and its template must equal oTask, or
    * EngineWrongTaskTemplateException is thrown naming the operation, activity and process.
    */
   protected static void createOTaskInstance( EventInstanceB event,
   											  TKIID inlineEventHandlerID,
   											  TKTID oTask,
   											  EngineNavigationContext ctx)
   	throws  TaskManagerNotFoundException,
   	        ObjectDoesNotExistException, 
   	        WorkItemManagerException, 
   	        UnexpectedFailureException, 
   	        EngineWrongTaskTemplateException {

       if(TraceLog.isTracing) TraceLog.entry(event.traceString());
       
       Assert.precondition(event != null, "event != null");
       
       Tom tom = ctx.getTom();

        if(inlineEventHandlerID==null) 
        {
            if(oTask == null) 
            {
                if(TraceLog.isTracing) 
                    TraceLog.trace(
                        TraceLogger.TYPE_DEBUG, 
                        "oTask template is null."
                        );
            }else
            {
                HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
                if(htm == null) 
                    throw new TaskManagerNotFoundException(null);
                
                HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);
                // The new task is tied to the event's process and event IDs. The returned ID
                // stored on the event is what startOTaskInstance, completeOTaskInstance and the
                // input-message methods later read back.
                TKIID tkiid = htm.createOTask(oTask, event.getPIID(), event.getEIID(), context);
                event.setTKIID(tkiid);
            }
        }else
        {
            try
            {
                // Activate oTask !!!
                HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
                if(htm == null) 
                    throw new TaskManagerNotFoundException(null);
                
                HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);
                
                // Binding the task to the event and storing its ID on the event both happen before
                // the template comparison, so both are already applied when the mismatch exception
                // is thrown.
                htm.setOTaskContext(inlineEventHandlerID, event.getPIID(), event.getEIID(), context);

    			// If no task instance is found the result is null and the template comparison is
    			// skipped.
    			TaskInstance ti = ctx.getTom().getTaskInstance(inlineEventHandlerID,false);
	
    			event.setTKIID(inlineEventHandlerID);
    			if ( ti != null && ! (ti.getTKTID()).equals(oTask) )
    			{
    				// The activity name comes from the receiving activity when the event has an
    				// AIID. Otherwise it comes from the begin activity of the scope owning the
    				// event handler, and with neither it stays null.
    				String activityName = null;
					if(event.getAIID() != null)
					{
    					// task is linked to a receiving activity
						activityName = (tom.getActivityInstanceB(event.getAIID(),false)).getActivityTemplate(tom).getName();
					}
					else if(event.getEHTID() != null)
					{
						// task is linked to a scope's event handler: use the scope's name
						activityName = (tom.getScopeTemplateB((tom.getEventHandlerTemplateB(event.getEHTID())).getSTID())).getScopeBeginActivityTemplateB(tom).getName();
					}

					ServiceTemplateB serviceTemplate =
                        (tom.getServiceTemplateB(event.getVTID()));
					String operationName = null;
					// The operation name stays null when the event's VTID leads to no service
					// template.
					if(serviceTemplate != null)
					{
                        operationName = serviceTemplate.getOperationName();                        
					}

					String processName = (tom.getProcessInstanceB(event.getPIID(),false)).getProcessTemplate(tom).getName();

    				throw new EngineWrongTaskTemplateException(
    					new Object[] 
    						{operationName, activityName, processName} 
    					);
    			}
            }catch(EngineCannotCreateWorkItemException e1) 
            {
                // Task creation and administrator resolution failures from the plug-in are
                // rewrapped as WorkItemManagerException, which this method declares.
                throw new WorkItemManagerException(e1);
            }catch(EngineAdministratorCannotBeResolvedException e2)
            {
                throw new WorkItemManagerException(e2);
            }

            if(TraceLog.isTracing) TraceLog.exit("Inside Inline oTask!");
            // The inline branch returns here, so the exit trace at the end belongs to the
            // non-inline path only.
            return;
        }
        
        if(TraceLog.isTracing) TraceLog.exit(event.traceString());
    }
   
	/**
	 * Starts the oTask recorded on the event, passing a copy of the input message plus the event's
	 * process and event IDs. An event without a task ID is a traced no-op. An
	 * InvalidLengthException from the plug-in is rewrapped as UnexpectedFailureException.
	 */
	protected static void startOTaskInstance( EventInstanceB event, 
											  Serializable inputMessage, 
                                              EngineNavigationContext ctx ) 
		throws EngineWrongKindException,			
		       EngineWrongStateException,			
		       ObjectDoesNotExistException,	
		       UnexpectedFailureException,			
		       EngineCannotCreateWorkItemException,	
		       TaskManagerNotFoundException,			
		       EngineWrongMessageTypeException,
		       EngineAdministratorCannotBeResolvedException
    {

        Assert.precondition(event != null, "event != null");

		if(TraceLog.isTracing) TraceLog.entry( event.traceString());
   
        // get the one an only oTask
        TKIID tkiid = event.getTKIID();

        if(tkiid==null) 
        {
            if(TraceLog.isTracing) 
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, 
                    "No oTask instance for this event ... nothing to start.."
                    );
        }else
        {
            HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
            if(htm == null) 
                throw new TaskManagerNotFoundException(null);
                                
            HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);
            
            // create copy of inputMessage to avoid sharing of Java 
            // objects between BFM and process instance.
            try
            {
                inputMessage = BpelVariableHandler.copyMessage(inputMessage);

            } catch (DataHandlingException e) 
            {
                // If copying fails, the exception is reported to FFDCFilter and traced.
                // inputMessage then still holds the caller's reference, and that is what
                // startOTask receives.
                FFDCFilter.processException(
                    e,
                    "com.ibm.bpe.engine.BpelAssingmentHandler.startOTaskInstance",
                    "297",
                      new Object[] {event}
                  );

                if(TraceLog.isTracing) TraceLog.trace(
                                           TraceLogger.TYPE_DEBUG,
                                           e
                                           );
            }

            try
            {
                htm.startOTask( tkiid, inputMessage, event.getPIID(), event.getEIID(), context);
            } catch (InvalidLengthException e) 
            {
                throw new UnexpectedFailureException((Object[]) null, e);
            }
            
        }
        
       if (TraceLog.isTracing)
           TraceLog.exit();
    }

	/**
	 * Terminates the given oTask through the plug-in. A null ID is only traced, and a missing
	 * plug-in raises TaskManagerNotFoundException.
	 */
	protected static void terminateOTask(TKIID aTaskIID,EngineNavigationContext ctx) 
		throws ProcessException
    {
        if ( TraceLog.isTracing )
			TraceLog.entry(aTaskIID);
			
       if(aTaskIID==null) 
       {
            if(TraceLog.isTracing) TraceLog.trace(
                TraceLogger.TYPE_DEBUG, "No oTask instance ... nothing to complete");
       }else
       {
			HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
			if(htm == null) 
				throw new TaskManagerNotFoundException(null);
                                
			HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);

			htm.terminateOTask(aTaskIID, context);
       }

       if (TraceLog.isTracing)
           TraceLog.exit();
    }
    		
    /**
     * Reports completion of the event's oTask without any output message. Events without a task ID
     * are skipped with a trace.
     */
    protected static void completeOTaskInstance( EventInstanceB event, EngineNavigationContext ctx ) 
		throws TaskManagerNotFoundException,
		       EngineWrongStateException,  
		       EngineWrongKindException,   
		       WorkItemManagerException,  
		       ObjectDoesNotExistException 
	{
        Assert.precondition(event != null, "event != null");

		if(TraceLog.isTracing) TraceLog.entry(event.traceString());

        // get the one an only oTask instance
        TKIID tkiid = event.getTKIID();

        if(tkiid==null) 
        {
            if(TraceLog.isTracing) 
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, 
                    "No oTask instance for this event ... nothing to complete"
                    );
        }else
        {
            HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
            if(htm == null) 
                throw new TaskManagerNotFoundException(null);
                                
            HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);

            htm.oTaskCompleted(tkiid, context);
        }
    
        if(TraceLog.isTracing) TraceLog.exit();
    }

    /**
     * Completes the given oTask with an output message. A null faultName selects the normal
     * completion overload; a non-null one selects the overload that also passes the fault name. A
     * null task ID is only traced.
     */
    protected static void completeOTaskInstance(TKIID aTaskIID, Serializable outputMessage, QName faultName, EngineNavigationContext ctx) 
		throws TaskManagerNotFoundException,  	     
		       EngineWrongStateException,              
		       EngineWrongKindException,               
		       EngineWrongMessageTypeException,        
		       WorkItemManagerException,  	
		       ObjectDoesNotExistException		       
	{
         if ( TraceLog.isTracing )
        	TraceLog.entry( aTaskIID );

        if(aTaskIID==null)
        {
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "No task instance specified ... no oTask to complete.");
        }else
        {
            HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
            if(htm == null) 
                throw new TaskManagerNotFoundException(null);
                                
            HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);
            if(faultName==null) 
                htm.oTaskCompleted(aTaskIID, outputMessage, context);
            else
                htm.oTaskCompleted(aTaskIID, outputMessage, faultName, context);
        }
        
		if ( TraceLog.isTracing )
		   TraceLog.exit();
    }


    /**
     * Stores the input message on the event's task when the event has a task ID. Events without
     * one are left untouched.
     */
    protected static void setOTaskInputMessage(EventInstanceB event, Serializable inputMessage, EngineNavigationContext ctx) 
		throws ObjectDoesNotExistException,
		       EngineWrongMessageTypeException 
	{
        if(TraceLog.isTracing) TraceLog.entry();

        // get the task associated with this event
        TKIID tkiid = event.getTKIID();

        if(tkiid != null)
        {
            HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
            HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);
            htm.setInputMessage(tkiid,inputMessage,context);
        }

        if ( TraceLog.isTracing )
	       TraceLog.exit();
    }

	/**
	 * Deletes the input message held by the event's task, if the event has a task ID, undoing
	 * setOTaskInputMessage.
	 */
	protected static void resetOTaskInputMessage(EventInstanceB event, EngineNavigationContext ctx) 
		throws ObjectDoesNotExistException
	{
        if ( TraceLog.isTracing )
	        TraceLog.entry();

        // get the task associated with this event
        TKIID tkiid = event.getTKIID();

        if (tkiid != null)
		{
            HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
			HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);
            htm.deleteInputMessage(tkiid,context);
		}

        if(TraceLog.isTracing) TraceLog.exit();
    }
    
    /**
	 * @throws ProcessException 
     */
	protected static void createActivityAdminTask(ActivityInstanceB activity, EngineNavigationContext ctx) 
		throws ProcessException
	{
         // Creates and starts an admin task for the activity, but only when the administration
         // mode is notSet and the activity has no ATKIID yet. The new ID is stored with setATKIID,
         // so a repeated call does nothing. The template comes from the activity template, with a
         // fallback described below, and without any template a name-based task is built.
         if(TraceLog.isTracing) TraceLog.entry(); 
         
         Assert.assertion(activity.getPIID().isPersistent(), "activity.getPIID().isPersistent()");

         Tom tom = ctx.getTom();


         if(Environment.getProcessAdministration() == Environment.ProcessAdministration.notSet && activity.getATKIID() == null)
         {
             ActivityTemplateB at = activity.getActivityTemplate(tom);
			 TKTID aTaskTemplateID = at.getATKTID();
             ProcessTemplateB pt = tom.getProcessTemplateB(activity.getPTID());
			 // An activity template without its own admin task template falls back to the process
			 // template's getATKTIDForActs(), except for kind 43. For kind 43, aTaskTemplateID
			 // stays null and the name-based branch below runs.
			 if ( aTaskTemplateID == null && activity.getActivityTemplate(tom).getKind() != 43 )
				aTaskTemplateID = pt.getATKTIDForActs();

             List parameters = new ArrayList(0);

             // Walks from the activity's parent scope up to the top-level scope. The update inside
             // the loop equals compensationEnabled || (scope has an admin task template), so the
             // flag ends true when any scope on the chain has one. Example: parent without,
             // grandparent with gives false, then true.
             ScopeTemplateB scopeWithAdminTask = tom.getScopeTemplateB(activity.getActivityTemplate(tom).getParentSTID());
             boolean compensationEnabled = (scopeWithAdminTask.getATKTID() != null)? true:false;
             while ( scopeWithAdminTask.getParentSTID() != null )
             {
                  scopeWithAdminTask = scopeWithAdminTask.getParentScopeTemplateB(tom);
                  compensationEnabled = ( !compensationEnabled && scopeWithAdminTask.getATKTID() == null )?false:true;
             }
             
             if ( compensationEnabled )
             {                
                 // The scope admin task IDs recorded by createScopeAdminTask for this scope
                 // instance become the parameters; otherwise the list stays empty.
                 List relevantScopeATasks = tom.getRelevantScopeATasks( activity.getSIID() );            
                 parameters = new ArrayList( relevantScopeATasks.size() );                
                 for ( int i = 0, length = relevantScopeATasks.size(); i < length ; i++ )
                 {
                     parameters.add( ((RelevantScopeATask) (relevantScopeATasks.get(i))).getTKIID() );
                 }
             }else{
                 if(TraceLog.isTracing) TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, "No scope admin found for " + activity.getSIID());
             }
             
             HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
             if(htm == null) 
                 throw new TaskManagerNotFoundException(null);
             HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);
			 TKIID tkiid = null;

             if ( aTaskTemplateID != null )
             {
					tkiid = htm.createAndStartAdminTask(aTaskTemplateID, activity.getAIID(), activity.getPIID(), parameters, context);
             }else 
             {
				// here we need to perform a default translation
				String name = activity.getActivityTemplate(tom).getName();
	    	    // The name-based fallback uses the activity template name as prefix, or the AIID's
	    	    // string form when the name is null.
	    	    String prefix;
		        if ( name != null )
	                prefix = name;
				else prefix = activity.getAIID().toString();
	        	tkiid = htm.createAndStartAdminTask(prefix, pt.getTargetNamespace(), BFM_APP_NAME, activity.getAIID(), activity.getPIID(), parameters, context);
             }

             // Because the guard at the top tests getATKIID() for null, storing this ID prevents a
             // second admin task for the same activity.
             Assert.assertion(tkiid != null, "tkiid != null");

             activity.setATKIID(tkiid);
         }
        if ( TraceLog.isTracing )
		   TraceLog.exit();

    }
    
    /**
	 * @throws ProcessException 
     */
	protected static void createScopeAdminTask(ScopeInstanceB scope, EngineNavigationContext ctx) 
		throws ProcessException
	{
         // Creates and starts the scope's admin task when the administration mode is notSet and
         // the scope template names an admin task template. The ID is stored on the scope and
         // recorded as a RelevantScopeATask carrying the scope and process IDs, which
         // createActivityAdminTask later collects through getRelevantScopeATasks.
         if(TraceLog.isTracing) TraceLog.entry();
         
         Assert.precondition(scope.getPIID().isPersistent(), "scope.getPIID().isPersistent()");

         Tom tom = ctx.getTom();
         
		 if ( Environment.getProcessAdministration () == Environment.ProcessAdministration.notSet )
		 {
			TKTID tktid = ((ScopeTemplateB) (scope.getScopeTemplateB(tom))).getATKTID();
            if(tktid != null)
            {				
                HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
                if(htm == null) 
                    throw new TaskManagerNotFoundException(null);                

                HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);

                TKIID tkiid =  htm.createAndStartAdminTask(tktid, scope.getSIID(), scope.getPIID(), context);                

                if ( TraceLog.isTracing )
                   TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                   "Setting admin task instance of scope: " + scope.getSIID() + " to: " + tkiid);

                scope.setATKIID ( tkiid );

                RelevantScopeATask relevantATasks = tom.newRelevantScopeATask( tkiid, scope.getSIID() );
            	    
                relevantATasks.setPIID          ( scope.getPIID() );
            }
		 }
		
        if ( TraceLog.isTracing )
		   TraceLog.exit();
    }  
                                                
    /**
     * Tells the plug-in that the scope's admin task is complete, if the scope has one.
     * ObjectDoesNotExistException and EngineWrongStateException are only traced, so neither
     * reaches the caller. The plug-in is asserted present rather than reported through
     * TaskManagerNotFoundException.
     */
    protected static void aTaskCompleted(ScopeInstanceB scope, EngineNavigationContext ctx)
	{
        Assert.precondition(scope != null, "scope != null");
        if ( TraceLog.isTracing )
		   TraceLog.entry(scope.getSIID());

        if(scope.getATKIID()!=null) 
        {
            HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
            Assert.assertion(htm!=null, "htm != null");
            HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);
            try 
            {                
                htm.aTaskCompleted(scope.getATKIID(), context);
            }catch(ObjectDoesNotExistException e1) 
            {
                if ( TraceLog.isTracing )
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, e1);
            }catch(EngineWrongStateException e2) 
            {
                if ( TraceLog.isTracing )
				   TraceLog.trace(TraceLogger.TYPE_DEBUG, e2);
            }
        }
        
        if ( TraceLog.isTracing )
		   TraceLog.exit();
    }
                                                
    /**
     * Tells the plug-in that the activity's admin task is complete, with the same swallowing of
     * ObjectDoesNotExistException and EngineWrongStateException as the scope variant. A task
     * instance read in state 5 makes the method return before the plug-in is called.
     */
    protected static void aTaskCompleted(ActivityInstanceB activity, EngineNavigationContext ctx)
	{
        Assert.precondition(activity != null, "activity != null");
        if ( TraceLog.isTracing )
		   TraceLog.entry(activity.getAIID());    

        if(activity.getATKIID()!=null) 
        {				
			/*
			 * avoid completing an admin task that is already finished
			 */			
			TaskInstance t = (ctx.getTom()).getTaskInstance(activity.getATKIID(), true);
			if ( t != null && t.getState() == 5 )
			{
				TraceLog.exit ("Task instance is already in state finished ... ignore request.");

				return;
			}

            HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
            Assert.assertion(htm!=null, "htm != null");
            HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);

            try 
            {                
                 htm.aTaskCompleted(activity.getATKIID(), context);
            }catch(ObjectDoesNotExistException e1) 
            {
				if ( TraceLog.isTracing )
				   TraceLog.trace(TraceLogger.TYPE_DEBUG, e1);
            }catch(EngineWrongStateException e2) 
            {
                if ( TraceLog.isTracing )
				   TraceLog.trace(TraceLogger.TYPE_DEBUG, e2);
            }
        }
        
        if ( TraceLog.isTracing )
		   TraceLog.exit();				
    }

    /**
     * Returns a success flag. With any administration mode other than notSet it is true and
     * nothing is touched. With notSet it is false when the activity has no admin task. For a task
     * in state 5, the plug-in restarts it and the flag is true unless ObjectDoesNotExistException
     * or UnexpectedFailureException is thrown, which are traced.
     */
    protected static boolean restartATask(ActivityInstanceB activity, EngineNavigationContext ctx)
	{
		boolean success = true;
        Assert.precondition(activity != null, "activity != null");
		if ( TraceLog.isTracing )
		   TraceLog.entry(activity.getAIID());

		if ( Environment.getProcessAdministration () == Environment.ProcessAdministration.notSet )
		{
		    success = false;

			Tom tom = ctx.getTom();
	        if ( activity.getATKIID() != null ) 
    	    {
				TaskInstance t = tom.getTaskInstance(activity.getATKIID(), true);
			    if ( t.getState() != 5 )
        	    {
				   TraceLog.trace(TraceLogger.TYPE_DEBUG,
				        "Task instance is not in state finished ... ignore request.");

				   // A task not in state 5 is not restarted. State 3 counts as success, and every
				   // other state leaves success false.
				   if ( t.getState() == 3 )
				       success = true;
    	   	    }
			    else
			    {
	            HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
    	        Assert.assertion(htm != null, "htm != null");
	            HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);

    	        try 
        	    {                
           	    	htm.restartATask(activity.getATKIID(), context);
					success = true;

        	    } catch(ObjectDoesNotExistException e1) 
	            {
					if ( TraceLog.isTracing )
                       TraceLog.trace(TraceLogger.TYPE_DEBUG, e1);
    	        } catch(UnexpectedFailureException e2) 
        	    {
	            	if ( TraceLog.isTracing )
                       TraceLog.trace(TraceLogger.TYPE_DEBUG, e2);
	            }
			    }
    	    }
    	}
		
		if ( TraceLog.isTracing )
		   TraceLog.exit ("success = " + success);

		return success;
    }

	protected static void createInitialWorkItems51( 
		EngineNavigationContext ctx,
		ProcessInstanceB process ) 
	throws 
    	EngineCannotCreateWorkItemException,
	    EngineAdministratorCannotBeResolvedException 
	{
		Assert.assertion( false, "invalid branch" );
	}

	protected static void deleteEventWorkItems51( EngineNavigationContext ctx,
                                                  EventInstanceB        event,
                                                  ActivityInstanceB		activity ) 
	{
		Assert.assertion( false, "invalid branch" );
	}

	protected static void createEventWorkItems51( EngineNavigationContext ctx,
                                                  EventInstanceB        event,
                                                  ActivityInstanceB		activity ) 
	throws EngineCannotCreateWorkItemException 
	{
		Assert.assertion( false, "invalid branch" );
	}

	protected static void createInitialWorkItems51( EngineNavigationContext ctx,
	                                                ActivityInstanceB 		activity ) 
	throws EngineCannotCreateWorkItemException 
	{
		Assert.assertion( false, "invalid branch" );
	}

	protected static void createOwnerWorkItem51( EngineNavigationContext ctx,
		ActivityInstanceB activity ) 
	throws 
	    	EngineCannotCreateWorkItemException 
	{
		Assert.assertion( false, "invalid branch" );
	}

	protected static void createAdministratorWorkItem51( EngineNavigationContext ctx,
                                                         ActivityInstanceB 		 activity ) 
	throws EngineCannotCreateWorkItemException 
	{
		Assert.assertion( false, "invalid branch" );
	}

	protected static void deleteOwnerWorkItem51( EngineNavigationContext ctx,
				                                 ActivityInstanceB 		  activity ) 
	{
		Assert.assertion( false, "invalid branch" );
	}

	protected static void deleteAdministratorWorkItem51( EngineNavigationContext ctx,
                                                         ActivityInstanceB       activity )
	{
		Assert.assertion( false, "invalid branch" );
	}

	/**
	 * Terminates the task an activity invoked, but only when the process ID is persistent, the
	 * activity kind is 21 and the invoked instance type is 2. In that case the invoked instance ID
	 * is cast to TKIID. A ProcessException from the plug-in is reported to FFDCFilter and traced,
	 * not rethrown.
	 */
	protected static void terminateChildTask(ActivityInstanceB a, EngineNavigationContext ctx)
	{
		Assert.precondition(a != null, "activity != null");
		if ( TraceLog.isTracing )
		   TraceLog.entry(a.getAIID());

		Tom tom = ctx.getTom();

    	/*
     	* only after process persist we can ask the human task manager
     	*/
    	if ( a.getPIID().isPersistent () )
    	{
    	   	if ( a.getActivityTemplate(tom).getKind() == 21 )
        	{
            	if ( a.getInvokedInstanceType() == 2 )
           		{
    	    		TKIID tkiid = (TKIID) (a.getInvokedInstanceID());

                    HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
                    Assert.assertion(htm!=null, "htm != null");
                    HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);

            		try
                	{
                        htm.terminateChildTask(tkiid, context); 
                	}catch(ProcessException e)
                	{
                        FFDCFilter.processException(
                            e,
                            "com.ibm.bpe.engine.BpelAssingmentHandler.terminateChildTask",
                            "922",
                              new Object[] {a}
                          );
                    	if ( TraceLog.isTracing ) TraceLog.trace( 
                                                   	TraceLogger.TYPE_DEBUG,
                                                   	e
                                                   	);
                	}
	  			}
        	}		 
        }
		
		if ( TraceLog.isTracing )
	       TraceLog.exit();		    
	}

                                                
   /**
    * Deletes the task an activity invoked. The guards (persistent process, kind 21, invoked
    * instance type 2) and the error handling are the same as in terminateChildTask.
    */
   protected static void deleteChildTask(ActivityInstanceB a, EngineNavigationContext ctx)
	{
		Assert.precondition(a != null, "activity != null");
		if ( TraceLog.isTracing )
		   TraceLog.entry(a.getAIID());

		Tom tom = ctx.getTom();

    	/*
     	* only after process persist we can ask the human task manager
     	*/
    	if ( a.getPIID().isPersistent () )
    	{
    	   if ( a.getActivityTemplate(tom).getKind() == 21 )
        		{
            		if ( a.getInvokedInstanceType() == 2 )
            		{
    	    			TKIID tkiid = (TKIID) (a.getInvokedInstanceID());

                        HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
                        Assert.assertion(htm!=null, "htm != null");
                        HumanTaskManagerPluginContext context = new HumanTaskManagerPluginContext(ctx);

            			try
                		{
                            htm.deleteChildTask(tkiid, context); 
                		}catch(ProcessException e)
                		{
                            FFDCFilter.processException(
                                e,
                                "com.ibm.bpe.engine.BpelAssingmentHandler.deleteChildTask",
                                "998",
                                  new Object[] {a}
                              );
                            if ( TraceLog.isTracing ) TraceLog.trace( 
                                                       	  TraceLogger.TYPE_DEBUG,
                                                          e
                                                          );
                		}
	  			}
        	}		 
        }
		
 		if ( TraceLog.isTracing )
	       TraceLog.exit();	      
    }
                                                
    /**
     * Maps each key to its resolved value for a process; a null array gives an empty map, and
     * duplicate keys collapse into one entry. Keys starting with "wf:" go to resolveVariable.
     * Other keys are looked up as process instance attributes and, if absent, evaluated as XPath.
     * Resolution errors are logged and leave that key's value null instead of failing the call.
     */
    protected static Map resolveContextData( ProcessInstanceB process,
                                             String[]         keys,
                                             EngineNavigationContext ctx)
        throws WorkItemManagerException
    {
        Assert.precondition(process != null, "process != null");
        
        if(keys == null)
        {
            return new HashMap(0);
        }
        
        Object resolvedData;
        Map resolvedContextData = new HashMap(keys.length);
        
        for(int i = 0; i < keys.length; i++) 
        {
            resolvedData = null;
            
            // A null key maps to null; HashMap accepts a null key, so it still gets an entry.
            if (keys[i] == null)
            {
                resolvedData = null;
            }else
            {
                if (keys[i].startsWith(CV_PREFIX))
                {
                // The task manager exceptions resolveVariable may throw are turned into assertion
                // failures here instead of being passed on.
                try
				{
                    resolvedData = resolveVariable(process, keys[i], ctx);
				}catch (TaskManagerNotFoundException tnfe)
				{
					Assert.assertion(false, "Human task manager exception in 5.x path?");
				} catch (ObjectDoesNotExistException e)
				{
					Assert.assertion(false, "Human task manager exception in 5.x path?");	
				}
                }else
                {

               	   	resolvedData = null;
                   	PIID    piid = process.getPIID();  
            	   	Tom tom = ctx.getTom();	

                	resolvedData = tom.getProcessInstanceAttribute(piid, keys[i], false); 
                 
					if (resolvedData == null)
					{

					   	Serializable variableData = null;

                       	Serializable variableTemplate = null;

                        try
                        {
                            // variableData and variableTemplate are both null and no activity is
                            // given, so the XPath is evaluated from the key and the process ID
                            // alone.
                            variableData = BpelVariableHandler.resolveXPath(keys[i], variableData,variableTemplate, process.getPIID(), null, tom);
						}catch ( DataHandlingException e )
						{
			
							// Each resolution failure is reported to FFDCFilter, written as a
							// warning by logContextException and traced, and the key resolves to
							// null.
							FFDCFilter.processException(
								e,
								"com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
								"840",
                                new Object[] { process.getProcessTemplate(tom), process, keys }
                            );
							logContextException(e,ctx);

							resolvedData = null;

							if ( TraceLog.isTracing )
							   TraceLog.trace ( TraceLogger.TYPE_DEBUG, e );	
						} catch ( EngineVariableDoesNotExistException e )
						{
                            FFDCFilter.processException(
                            	e,
                                "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
                                "848",
                                new Object[] { process.getProcessTemplate(tom), process, keys }
                            );

							logContextException(e,ctx);

							resolvedData = null;

							if ( TraceLog.isTracing )
							   TraceLog.trace ( TraceLogger.TYPE_DEBUG, e );
						} catch ( DataXPathEvaluationFailedException e )
						{
                            FFDCFilter.processException(
                            	e,
                                "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
                                "855",
                                new Object[] { process.getProcessTemplate(tom), process, keys }
                            );

							logContextException(e,ctx);

							resolvedData = null;

							if ( TraceLog.isTracing )
							   TraceLog.trace ( TraceLogger.TYPE_DEBUG, e );
	                    } 
						
						if ( variableData == null ) {
                            // XPath did not return any data
                        }else
                        {
                            // Normalises the XPath result. A Collection becomes a String[], so its
                            // elements must be Strings or toArray throws ArrayStoreException.
                            // String[] and String are kept, other Object[] are stringified element
                            // by element, and anything else via toString(). String[] is tested
                            // before Object[] because a String[] is also an Object[].
                            if (variableData instanceof Collection)
                            {
                                Collection variableDataColl = (Collection)variableData;                                       
                                resolvedData = (String[])variableDataColl.toArray(new String[variableDataColl.size()]);
                            }else if (variableData instanceof String[])
                            {
                                resolvedData = variableData;
                            }else if (variableData instanceof String)
                            {
                                resolvedData = variableData;	
                        	}else if (variableData instanceof Object[])
                            {
            
                                // Example: an Object[] holding the Integers 1 and 2 becomes the
                                // String[] {"1", "2"}.
                                Object[] o = (Object[])variableData;
                                				
                                /* handle array specially */                          
                                String[] arr = new String[o.length];	 
                       							
                                for ( int j = 0; j < o.length; j++ )
                                {
                                    arr[j] = o[j].toString();
                                }                                          						
                                resolvedData = arr;
                                
                            } else if ( variableData instanceof DataObject )
                            {
                            	// A DataObject gives no usable replacement string. So an
                            	// EngineCannotResolveReplacementStringException carrying the key
                            	// and process template name is logged before falling back to
                            	// toString().
                            	ctx.logExceptionText(new EngineCannotResolveReplacementStringException(new Object[] { 
                                    keys[i] , 
                                    process.getProcessTemplate(tom).getName() }, 
                                                                                                       null) );                        		            			
                                resolvedData = variableData.toString();
                            } else
                            {
                                resolvedData = variableData.toString();
                            }
                        }                                 
                    }
                }
            }

            // Every value put in the map must be null, a String or a String[]; the branches above
            // produce only those, provided resolveVariable does too.
            Assert.assertion(
                             (resolvedData == null) || (resolvedData instanceof String) || (resolvedData instanceof String[]), 
                             "(resolvedData == null) || (resolvedData instanceof String) || (resolvedData instanceof String[])");					
         
            if (TraceLog.isTracing) TraceLog.trace(
                                                TraceLogger.TYPE_DEBUG, 
                                                "Resolved process context variable : " + keys[i] + " to: " + resolvedData);
                                                            
            resolvedContextData.put(keys[i], resolvedData);           
        }

        return resolvedContextData;
    }
                                                
                                                
    /**
     * Activity counterpart of the array resolver. Non-"wf:" keys are looked up in the activity's
     * attributes, then the owning process's attributes, then evaluated as XPath in the activity's
     * context. For activity kind 43 the XPath also gets the staff message data and the input
     * message template of the activity's only service template. Value conversion and error
     * handling match the process variant.
     */
    protected static Map resolveContextData(ActivityInstanceB activity, String[] keys, EngineNavigationContext ctx)
		throws WorkItemManagerException
	{
        Assert.precondition(activity != null, "activity != null");
        
        if(keys == null)
        {
            return new HashMap(0);
        }
        
        Object resolvedData;
        Map resolvedContextData = new HashMap(keys.length);
        
        for(int i = 0; i < keys.length; i++) 
        {
            resolvedData = null;
            
            if (keys[i] == null)
            {
                resolvedData = null;
            }else
            {
                // As in the process variant, TaskManagerNotFoundException and
                // ObjectDoesNotExistException from resolveVariable become assertion failures.
                if (keys[i].startsWith(CV_PREFIX))
				{
				   try
                   {
				      resolvedData = resolveVariable(activity, keys[i], ctx);
                   }catch (TaskManagerNotFoundException tnfe)
                   {
                   	  Assert.assertion(false, "Humant task manager exception in 5.x code path?");
                   } catch (ObjectDoesNotExistException e)
                   {
                      Assert.assertion(false, "Human task manager exception in 5.x path?");
                   }
                }else
				{
						// Activity attributes shadow process attributes of the same name; the
						// process is consulted only when the activity lookup yields null.
						resolvedData = (ctx.getTom()).getActivityInstanceAttrB(activity.getAIID(), keys[i], false);		

						 /* if data context variable could not be found search in the
						  * parent's process context
						  */
						if (resolvedData == null)						
						{
							resolvedData = (ctx.getTom()).getProcessInstanceAttribute(activity.getPIID(), keys[i], false);
						}
						  
						if (resolvedData == null)										
						{
					
							Serializable variableData = null;
							Serializable variableTemplate = null;

                            Tom tom = ctx.getTom();

							/*
					 		* for this activity kind find the input message
					 		* from the staff message
					 		*/
							if ( activity.getActivityTemplate(tom).getKind() == 43 )
							{
								// The staff message is fetched with selector 1. If it or its data
								// is missing, variableData stays null, but the message template
								// below is still set.
								StaffMessageInstanceB staffMessage =
                                    tom.
                                        getStaffMessageInstanceB(
                                            activity.getAIID(),
                                            1,
                                            false
                                            );
								if ( staffMessage != null )
								{
									if ( staffMessage.getData() != null )
									{
										variableData = staffMessage.getData();
									}
	                    		}


		                		List actServiceTemplates =
                                    (activity.getActivityTemplate(tom).
                                        getActivityServiceTemplatesB(tom));
								// Exactly one activity service template is required; its input
								// CTID leads to the message template handed to the XPath
								// evaluation.
								Assert.assertion(actServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");

								variableTemplate =
                                    tom.getVariableTemplateB(((ActivityServiceTemplateB)
                                        actServiceTemplates.get(0)).getInputCTID()).getMessageTemplate();
							}
						
                        	try
                        	{
								// The staff message data, if any, is input to the XPath call and
								// then overwritten by its result, or by null on failure.
								variableData =
                                    BpelVariableHandler.resolveXPath(
                                        keys[i],
                                        variableData,
                                        variableTemplate, 
                                        activity.getPIID(),
								        activity,
								        tom
                                        );
							}catch ( DataHandlingException e )
							{
								logContextException(e,ctx);
                                FFDCFilter.processException(
                                    e,
                                    "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
                                    "971",
                                    new Object[] { activity, keys }
                                );
								if ( TraceLog.isTracing )
								   TraceLog.trace ( TraceLogger.TYPE_DEBUG, e );	
								variableData = null;
							} catch ( EngineVariableDoesNotExistException e )
							{
									logContextException(e,ctx);
                                    FFDCFilter.processException(
                                        e,
                                        "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
                                        "978",
                                        new Object[] { activity, keys }
                                        );
								if ( TraceLog.isTracing )
                                   TraceLog.trace ( TraceLogger.TYPE_DEBUG, e );
								variableData = null;
							} catch ( DataXPathEvaluationFailedException e )
							{
									logContextException(e,ctx);
                                    FFDCFilter.processException(
                                        e,
                                        "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
                                        "985",
                                        new Object[] { activity, keys }
                                       );
								if ( TraceLog.isTracing )
								   TraceLog.trace ( TraceLogger.TYPE_DEBUG, e );
								variableData = null;
						    }

						    // Same normalisation as in the process variant: Collection to
						    // String[], String[] and String kept, Object[] stringified per
						    // element, everything else via toString(); a null result leaves
						    // resolvedData null.
						    if ( variableData == null ) {
                            } else if (variableData instanceof java.util.Collection)
							{
                        		Collection variableDataColl = (Collection)variableData;
                        		resolvedData = (String[])variableDataColl.toArray(new String[variableDataColl.size()]);
							}
								else if (variableData instanceof String[])
							{
									resolvedData = variableData;
                        	}
								else if (variableData instanceof String)
							{
									resolvedData = variableData;
							}else if (variableData instanceof Object[])
							{
									Object[] o = (Object[])variableData;

									/* handle array specially */
									String[] arr = new String[o.length];

									for ( int j = 0; j < o.length; j++ )
									{
										arr[j] = o[j].toString();
									}

									resolvedData = arr;
							}else if ( variableData instanceof DataObject )
			        {
				        // The process instance is loaded here only to name its template in the
				        // logged message.
				        ProcessInstanceB pi = activity.getProcessInstanceB(tom,false);
				        ctx.logExceptionText(new EngineCannotResolveReplacementStringException(
                            new Object[] { 
                                keys[i], 
                                pi.getProcessTemplate(tom).getName() 
                            },
                            null));					
						resolvedData = variableData.toString();
			        }else
							{
                                resolvedData = variableData.toString();
							}
						}
                    
					}
			}

			Assert.assertion(
				(resolvedData == null) || (resolvedData instanceof String) || (resolvedData instanceof String[]),
				"(resolvedData == null) || (resolvedData instanceof String) || (resolvedData instanceof String[])"
			);

			if (TraceLog.isTracing) TraceLog.trace(
                                                TraceLogger.TYPE_DEBUG,
                                                "Resolved activity context variable: " + keys[i] + " to: " + resolvedData);

			resolvedContextData.put(keys[i], resolvedData);
		}

		return resolvedContextData;
	}
                                                
	/**
	 * Logs e as a warning under the key StaffPlugin.ContextResolution: a line separator and e's
	 * message, then class name and message of each cause. The walk descends while the current link
	 * is a ProcessException, so the first cause of another type is included and ends it. Each
	 * cause ends with five spaces. Nothing is logged without a MessageLogger.
	 */
	private static void logContextException(ProcessException e, EngineNavigationContext ctx)
	{
		/*
      	 * Log the exception together with its nested causes
      	 */
     	MessageLogger ml = ctx.getMessageLogger();
     	if ( ml != null )
     	{
        	StringBuffer sb = new StringBuffer();
         	// The first cause is appended right after this message with no separator. Example: a
         	// ProcessException caused by an IOException gives the separator, the message, then
         	// "java.io.IOException: <its message>" and five spaces.
         	sb.append(System.getProperty("line.separator")).append(e.getMessage());
           	Throwable nested = e;
			while(nested instanceof ProcessException) 
		    {
		        nested = ((ProcessException) nested).getCause();
		        if(nested==null) break;
				sb.append(nested.getClass().getName()).append(": ").append(nested.getMessage()).append("     ");
		    }
          
            ml.message(MessageLogger.TYPE_WARNING,"StaffPlugin.ContextResolution",sb.toString());
		}
	}

   private static void createCloneWorkItemsForObject51( PIID piid,
                                                        List workDescriptionsByState,
                                                        int numberCloned,
                                                        OID workItemOID,
                                                        int workItemRole,
                                                        EngineNavigationContext ctx )
	throws EngineCannotCreateWorkItemException
	{
		Assert.assertion( false, "invalid branch" );
	}

/**
 * Resolves one key for a process and an optional activity, returning null, a String or a String[].
 * A "wf:variable" prefix limits resolution to variable data, and a "wf:property" prefix limits it
 * to process instance attributes. Without either, attributes are tried first and XPath on variable
 * data second.
 */
protected static Object resolveContextData( ProcessInstanceB process, AIID aiid, String key, EngineNavigationContext ctx)
    throws WorkItemManagerException, TaskManagerNotFoundException, ObjectDoesNotExistException
{
    Assert.precondition(process != null, "process != null");
    Assert.precondition(key != null, "key != null");
    
    if(TraceLog.isTracing) 
        TraceLog.entry(
            "Trying to resolve "+key+" "+
            " on "+process.getPIID()+
            "/"+aiid);
    
    Object r = null;
    Tom tom = ctx.getTom();
    
    boolean variableReplacementRequested = 
        key.startsWith(CV_VARIABLE);                                         
    boolean propertyReplacementRequested = 
        key.startsWith(CV_PROPERTY);                                         
    
    if (variableReplacementRequested) 
    {
        // Both prefixes are 11 characters long, so substring(length + 1) also drops one separator
        // character. Example: "wf:variable.orderId" becomes "orderId", and "wf:property.region"
        // becomes "region".
        key = key.substring(CV_VARIABLE.length()+1);
        if(TraceLog.isTracing)TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "Only resolving variables, new key is: "+key);
    }
    
    if (propertyReplacementRequested) 
    {
    	key = key.substring(CV_PROPERTY.length()+1);
        if(TraceLog.isTracing)TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "Only resolving variables, new key is: "+key);
    }    	

    // A key still starting with "wf:" after prefix removal skips every lookup below. Example:
    // "wf:variable.wf:process.starter" becomes "wf:process.starter" and is answered by
    // resolveVariable.
    if (key.startsWith(CV_PREFIX))
    {           
        r = resolveVariable(process, key, ctx);
    }
    else
    {           
        PIID piid = process.getPIID();
        
        // When only variables were requested, the attribute lookup is skipped, r stays null and
        // the XPath path below runs.
        if (!variableReplacementRequested)r = tom.getProcessInstanceAttribute(piid, key, false); 
        
        // Property keys end here: the attribute value is returned as found, and a null value is
        // reported as an info message with the key and process template name.
        if (propertyReplacementRequested) 
        {
            if(r==null) {
                MessageLogger.newMessageLogger(BpelEngine.class.getName())
                    .message(
                         MessageLogger.TYPE_INFO,
                         "Engine.CannotResolveReplacementString",
                         key,
                         process.getProcessTemplate(tom).getName()
                         );                                                
            }            
            if(TraceLog.isTracing)TraceLog.exit(r);
            return r;
        }
        else
        {
            if (r == null)
            {           
                // step 1: find variable data
                Serializable variableData = retrieveInputMessage(piid);
                Serializable variableTemplate = null;

                if(variableData != null) 
                {
                    /*
                     * check whether variable data matches the input message template
                     * of one of the instance-creating receive and pick activities
                     */
                    
                    if(TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to retrieve message template for process input variable."); 
                    ProcessTemplateB processTemplate = tom.getProcessTemplateB(process.getPTID());
                    
					List activityTemplates = 
                        processTemplate.getActivityTemplatesB(tom);
						
					boolean foundMatchingTemplate = false;
					int i = 0;
					// Scans activity templates of kind 23 or 36 that create instances, stopping
					// after the first activity with a matching input message template. A template
					// matches if isInstanceOf accepts the data, or else if SDOMessageHandler can
					// serialize the data for it, and then the serialized form replaces
					// variableData. The inner loop continues after a match, and a later template
					// accepted by isInstanceOf replaces variableTemplate.
					while ( i < activityTemplates.size() && !foundMatchingTemplate )
					{
						ActivityTemplateB activityTemplate = 
                            (ActivityTemplateB) activityTemplates.get(i++);

						if ( ( activityTemplate.getKind() == 23 
							|| activityTemplate.getKind() == 36 ) 
							&& activityTemplate.getCreateInstance() )
						{
							// get service templates
							List serviceTemplates = activityTemplate.getActivityServiceTemplatesB(tom);

							Iterator serviceTemplateIt = serviceTemplates.iterator();
							while ( serviceTemplateIt.hasNext() )
							{
								ActivityServiceTemplateB serviceTemplate = (ActivityServiceTemplateB)serviceTemplateIt.next();

								Serializable messageTemplate = 
                                    (tom.
                                        getVariableTemplateB(
                                            serviceTemplate.getInputCTID()
                                            ).getMessageTemplate()
                                            );
								
                                if (messageTemplate != null) 
                                {
									if ( BpelVariableHandler.isInstanceOf(messageTemplate, variableData, true ) )
									{
						                if(TraceLog.isTracing)TraceLog.trace(
                                                                   TraceLogger.TYPE_DEBUG, 
						                					       "Found matching message template "+
						                					       messageTemplate+
						                					       " of activity "+
						                					       activityTemplate.getName());
										foundMatchingTemplate = true;
										variableTemplate = messageTemplate;
									}
								}

								if ( !foundMatchingTemplate && messageTemplate != null )
								{
								    // The cast requires every non-null message template reaching
								    // this point to be a DeployedSDOMessageType.
								    Serializable serializedData = 
                                        (SDOMessageHandler.
                                            serializeMessage(
                                                variableData, 
                                                (DeployedSDOMessageType) messageTemplate)
                                                );
								   
                                    if (serializedData != null)
									{
										variableData = serializedData;
						                if(TraceLog.isTracing)TraceLog.trace(
                                                                   TraceLogger.TYPE_DEBUG, 
						                					       "Serialation was performed. "+
						                					       "Found matching message template "+
						                					       messageTemplate+
						                					       " of activity "+
						                					       activityTemplate.getName());

										foundMatchingTemplate = true;
										variableTemplate = messageTemplate;
									}
								}
							}
						}
					}
                }
                
                // step 2: prepare activity context
                ActivityInstanceB activity = null;
                // Step 2: without an AIID, the context activity is the existing instance of the
                // process's start activity at top level; with one, it is the instance with that
                // AIID.
                if(aiid==null) 
                {
                    ActivityTemplateB aTmpl = tom.getStartActivityTemplateB(process.getProcessTemplate(tom)); 
                    activity = tom.getActivityInstanceB(piid, 
                                                    aTmpl.getATID(), 
                                                    null, // scope is top level 
                                                    null, // no parent activity
                                                    false); // do not create
                }else
                {   // find the pending activity
                    activity = tom.getActivityInstanceB(aiid,false);
                    
                    // A key starting with a backslash asks for the default message of activity
                    // kinds 21 and 43. The input message template of the activity's only service
                    // template with selector 1 always replaces variableTemplate. variableData is
                    // replaced only if retrieval succeeds, and any exception there is reported to
                    // FFDCFilter and traced.
                    if (key.startsWith("\\"))
                	{
    	                if(TraceLog.isTracing)TraceLog.trace(
                                                   TraceLogger.TYPE_DEBUG, 
                                                   "key resolves to default message"); 
						
                        // if activity instance was not deleted, check activity kind
                        if ( activity != null )
                        {
                            ActivityTemplateB tmpl = activity.getActivityTemplate(tom);
	                        if ( tmpl.getKind() == 21 
                                || tmpl.getKind() == 43 )
		                   	{
        		                // Exactly one service template is asserted. Its VTID and input
        		                // CTID, together with the activity's EHIID, enclosing FEIID and
        		                // ATID, select the variable data.
        		                List serviceTemplates = (tom.getActivityServiceTemplatesB(tmpl.getATID(), 1, tmpl.getPTID()));
						        Assert.assertion(serviceTemplates.size() == 1, "actServiceTempls.size() == 1");

					        	ActivityServiceTemplateB serviceTemplate = (ActivityServiceTemplateB)serviceTemplates.get(0);
        						variableTemplate = (tom.getVariableTemplateB(serviceTemplate.getInputCTID()).getMessageTemplate());
                    
						        try
						        {
							        variableData =
							            BpelVariableHandler.getVariableDataConsideringParameterExtension(                                                    
                                            piid,                                                               
                                            activity.getEHIID(), 
							            	activity.getEnclosingFEIID(), 
                                            activity.getATID(),
							            	serviceTemplate.getVTID(),
                                            serviceTemplate.getInputCTID(), 
                                            tom);							
						        } catch (Exception e) 
						        {
                                    FFDCFilter.processException(
                                        e,
                                        "com.ibm.bpe.engine.BpelAssingmentHandler.resolveContextData",
                                        "1944",
                                        new Object[] {tmpl, variableTemplate}
                                    );
                    
						        	if(TraceLog.isTracing) TraceLog.trace(
                                                           TraceLogger.TYPE_DEBUG, 
							                           e);
						        }
                             }
                        }
					}
				}

            	// Step 3 has three outcomes. With an activity, the XPath is evaluated in its
            	// context even if data or template is null. Without an activity and with data or
            	// template missing, an info message is logged and null returned. Otherwise the
            	// XPath runs on data and template with a null activity.
            	if(activity != null)
            	{
                    // step 3: resolve the XPath against the variable data
                    {
                        try
                        {
                            r = 
                                BpelVariableHandler.resolveXPath(
                                    key, 
                                    variableData, 
                                    variableTemplate,
                                    piid, 
                                    activity, 
                                    tom);
                            // r was null before the try, so any caught exception leaves the result
                            // null after logging. Example of the normalisation below: a List of
                            // "a" and "b" becomes the String[] {"a", "b"}.
                            if (r == null)
                            {
				                if(TraceLog.isTracing)TraceLog.trace(
                                                       TraceLogger.TYPE_DEBUG, 
						                               "XPath did not return any data"); 
                                r = null;
                            } else if (r instanceof Collection)
                            {
                                Collection rColl = (Collection) r;
                                r = (String[]) rColl.toArray(new String[rColl.size()]);
                            }else if (r instanceof String[])
                            {
                            }else if (r instanceof String)
                            {
                            	} else if (r instanceof Object[])
                            {
                                Object[] o = (Object[]) r;
								
                                /* handle array specially */
                                String[] arr = new String[o.length];	 
								
                                for ( int i = 0; i < o.length; i++ )
                                    {
                                        arr[i] = o[i].toString();
                                    }

                                r = arr;
                            }
                            else if ( r instanceof DataObject )
                            {
                              ctx.logExceptionText(new EngineCannotResolveReplacementStringException(
                                   new Object[] { 
                                        key , 
                                        process.getProcessTemplate(tom).getName() 
                                   },
                                   null));	
                              r = r.toString();
                            }
                            else
                            {
                              r = r.toString();
                            }
                        } catch (DataHandlingException e) 
                        {
                            logContextException(e, ctx);
                            FFDCFilter.processException(
                                e,
                                "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
                                "1301",
                                new Object[] {process, aiid, key}
                            );                                
                            if(TraceLog.isTracing) TraceLog.trace(
                                                        TraceLogger.TYPE_DEBUG,
                                                        e
                                                        );                          
                        }catch (EngineVariableDoesNotExistException e) 
                        {
                            logContextException(e, ctx);
                            FFDCFilter.processException(
                                e,
                                "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
                                "1308",
                                new Object[] {process, aiid, key}
                            );
                            if(TraceLog.isTracing) TraceLog.trace(
								            		TraceLogger.TYPE_DEBUG,
							            			e
							                     );                          
                        }catch (DataXPathEvaluationFailedException e) 
                        {
                            logContextException(e, ctx);
                            FFDCFilter.processException(
                                e,
                                "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
                                "1313",
                                new Object[] {process, aiid, key}
                            );
                            if(TraceLog.isTracing) TraceLog.trace(
								                    TraceLogger.TYPE_DEBUG,
									                e
									                );                          
                        }
                    }
                }else if (variableData == null || variableTemplate == null)
                {                    					   
                    if(TraceLog.isTracing)
                    {
                        TraceLog.trace(
                            TraceLogger.TYPE_DEBUG, 
                            "No activity and no current variable ==> cannot resolve XPath");
                                
                        TraceLog.exit();
                    }

                    // Same info message as the property branch: the key could not be resolved for
                    // this process template.
                    MessageLogger.newMessageLogger(BpelEngine.class.getName())
                        .message(                                                    
                                MessageLogger.TYPE_INFO,
                                  "Engine.CannotResolveReplacementString",
                                  key,
                                  process.getProcessTemplate(tom).getName()
                                  );                                                

                    return null;
                }else{
                   try
                    {
                       r = 
                           BpelVariableHandler.resolveXPath(
                               key,                         
                               variableData, 
                               variableTemplate,                         
                               piid, 
                               activity,                         
                               tom);

                      // Same normalisation as in the activity branch above; a caught exception
                      // again leaves r null.
                      if (r == null)
                      {
                    	  if(TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG,"XPath did not return any data"); 
                          r = null;
                      } else if (r instanceof Collection)
                      {
                    	  Collection rColl = (Collection) r;
                          r = (String[]) rColl.toArray(new String[rColl.size()]);
                      }else if (r instanceof String[])
					{                                                                             

                       } else if (r instanceof String)
                      {                         
                          }else if (r instanceof Object[])
					{
                    	  Object[] o = (Object[])r;

						/* handle array specially */
                          String[] arr = new String[o.length];                         
                          for ( int i = 0; i < o.length; i++ )
                          {
                              arr[i] = o[i].toString();
                          }
                          r = arr;
                      }else if ( r instanceof DataObject )
                    {
                        ctx.logExceptionText(new EngineCannotResolveReplacementStringException(
                            new Object[] { 
                                key , 
                                process.getProcessTemplate(tom).getName() 
                            },
                            null));                        
                        r = r.toString();
                    }else
                	  {
                    	  r = r.toString();
                	  }
                   } catch (DataHandlingException e) 
		     		{
      					logContextException(e, ctx);
                        FFDCFilter.processException(
                            e,
                            "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
                            "1301",
                              new Object[] {process, aiid, key}
                          );                                
                        if(TraceLog.isTracing) 
                            TraceLog.trace(
                                    TraceLogger.TYPE_DEBUG,
                                    e
                                    );                          
	       			}catch (EngineVariableDoesNotExistException e)
					{
						logContextException(e, ctx);
                        FFDCFilter.processException(
                            e,
                            "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
                            "1308",
                              new Object[] {process, aiid, key}
                          );
						if(TraceLog.isTracing) 
                            TraceLog.trace(
								    TraceLogger.TYPE_DEBUG,
									e
									);                          
	       			}catch (DataXPathEvaluationFailedException e)
					{
						logContextException(e, ctx);
                        FFDCFilter.processException(
                            e,
                            "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
                            "1313",
                              new Object[] {process, aiid, key}
                          );
						if(TraceLog.isTracing) TraceLog.trace(
								TraceLogger.TYPE_DEBUG,
								e
								);                          
			   }
           }           
        }
    }           

    }
    if(TraceLog.isTracing) TraceLog.exit(r);	
        
    return r;
}

/**
 * Resolves built-in process keys. wf:process.starter returns the stored starter, and
 * wf:process.administrators and wf:process.readers return members of roles 7 and 3 via
 * getPersonsInRole. A wf:activity(name) key is redirected to the single instance of that name.
 * Zero or several matches, or any other key, give null.
 */
protected static Object resolveVariable(ProcessInstanceB process, String key, EngineNavigationContext ctx)
    throws WorkItemManagerException, TaskManagerNotFoundException, ObjectDoesNotExistException
{
    Assert.precondition(process != null, "process != null");
    Assert.precondition(key != null, "key != null");
    
    Object r = null;
    Tom tom = ctx.getTom();

    if (key.equals(CV_PROCESS_STARTER))
    {       
        r = process.getStarter();
    }else if (key.equals(CV_PROCESS_ADMINS))
    {               
        r = getPersonsInRole(process.getPIID(),7, ctx);
                
    }else if (key.equals(CV_PROCESS_READERS))
    {           
        r = getPersonsInRole(process.getPIID(),3, ctx);                        
    }else if(key.startsWith(CV_ACTIVITY_PREFIX)&& key.charAt(11)=='(') 
    {
        String s  = key.substring(12,key.indexOf(")")); 
        List activityInstances = ctx.getTom().getActivityInstancesB(process, s);
        
        ActivityInstanceB activity = null;
        // Only a unique name match is accepted at process level; unlike the activity variant there
        // is no event-handler tie-break.
        if(activityInstances.size()==1) 
        {
            activity = (ActivityInstanceB)activityInstances.get(0);
        }else if(TraceLog.isTracing)TraceLog.trace(
                                       TraceLogger.TYPE_DEBUG,
                                       "Number of activity instances with name "+
                                       s+
                                       " found: "+activityInstances.size());
        
        if (activity != null)
        {
            String key1 = key.substring(0,key.indexOf("("));
            String key2 = key.substring(key.indexOf(")")+1,key.length());
            r = resolveVariable(activity, key1+key2, ctx);	
        }
    }
        
    return r;
}

/**
 * Resolves built-in keys relative to an activity. wf:activity(name) keys pick one same-named
 * instance and recurse on it, and wf:process keys go to the process variant. The owner comes from
 * the activity itself. Potential owners, readers and editors are members of roles 1, 3 and 2 of
 * the activity. Unmatched keys give null.
 */
private static Object resolveVariable(ActivityInstanceB activity, String key, EngineNavigationContext ctx)
    throws WorkItemManagerException, TaskManagerNotFoundException, ObjectDoesNotExistException
{
    Assert.precondition(activity != null, "activity != null");
    Assert.precondition(key != null, "key != null");

    Tom tom = ctx.getTom();
    
    // look up the process level variables
    ProcessInstanceB process = tom.getProcessInstanceB(activity.getPIID(), false);  

    // resolve locally
    
    Object r = null;
    
    if(key.startsWith(CV_ACTIVITY_PREFIX)&& key.charAt(11)=='(') 
    {
        String s  = key.substring(12,key.indexOf(")")); 
        List activityInstances = tom.getActivityInstancesB(process, s);

        ActivityInstanceB namedActivity = null;
        // When the name is not unique, an activity outside any event handler accepts only matches
        // also outside event handlers. An activity inside one accepts only matches with the same
        // EHIID. Exactly one qualifying match is used; none, or a second one, gives null. Example:
        // three matches, two without EHIID, for an activity without EHIID gives null.
        if(activityInstances.size()==1) 
        {
            namedActivity = (ActivityInstanceB)activityInstances.get(0);
        }else if(activity.getEHIID() == null)                
        {
            // activity is not within an event handler: only consider siblings outside event handlers
 
            namedActivity = null; 

            for(int i = 0, size = activityInstances.size(); i < size; i++)
            {
                ActivityInstanceB sibling = (ActivityInstanceB) activityInstances.get(i);
                
                if (sibling.getEHIID() == null &&
                    namedActivity == null)
                {          
                    namedActivity = sibling;
                }else
                if ((sibling.getEHIID() == null) &&
                    (namedActivity != null))
                {
                    // ambiguous: more than one match
                    namedActivity = null;
                    break;
                }
            }
            
        }else
        {                        
            namedActivity = null; 
            for(int i = 0, size = activityInstances.size(); i < size; i++)
            {
                ActivityInstanceB sibling = (ActivityInstanceB) activityInstances.get(i);
                
                if ( (activity.getEHIID()).equals(sibling.getEHIID()) &&
                    namedActivity == null)
                {
                    namedActivity = sibling;                    
                }else
                if ( (activity.getEHIID()).equals(sibling.getEHIID()) &&
                    namedActivity != null)
                {
                    namedActivity = null;
                    break;
                }                    
            }
        }
        
        if(namedActivity == null) 
        {
            if(TraceLog.isTracing)
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                      "Number of activity instances with name "+
                    s+
                    " found: "+activityInstances.size());
        }else
        {
            String key1 = key.substring(0,key.indexOf("("));
            String key2 = key.substring(key.indexOf(")")+1,key.length());
            r = resolveVariable(namedActivity, key1+key2, ctx);
        }
        
    }else if(key.startsWith(CV_PROCESS_PREFIX))
    {
        r = resolveVariable(process, key, ctx);
    }else if (key.equals(CV_ACTIVITY_OWNER))
    {
        r = activity.getOwner();               
    }else if (key.equals(CV_ACTIVITY_POWNERS))
    {           
        ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());            
        r = getPersonsInRole(activity.getAIID (),1, ctx);            
    }else if (key.equals(CV_ACTIVITY_READERS))
    {
        ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());            
        r = getPersonsInRole(activity.getAIID(),3, ctx);                         
    }else if (key.equals(CV_ACTIVITY_EDITOR))
    {
        ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());                			
        r = getPersonsInRole(activity.getAIID(),2, ctx);                                    
    }
    
    return r;        
}
                                                
/**
 * Queries the plug-in for the users in a process role. Result type 1 becomes the single entry
 * "wf:everybody" and type 0 the single entry "wf:nobody". A user ID list is returned as is, and
 * any other result type yields null. Without a plug-in, TaskManagerNotFoundException is thrown.
 */
private static String[] getPersonsInRole(PIID piid, int role, EngineNavigationContext ctx)
	throws TaskManagerNotFoundException, ObjectDoesNotExistException
{
    String[] r = null;
    HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();

    if(htm!=null) 
    {        
        StaffResultSet result = 
            htm.getUsersInRole(
                piid,
                role,
                new HumanTaskManagerPluginContext(ctx)
                );

        switch(result.getResultType()) 
        {
            case 1:
                r = new String[]{"wf:everybody"};
                break;
            case 0:
                r = new String[]{"wf:nobody"};
                break;
            case StaffResultSet.RESULT_TYPE_USERIDS:
                r = result.getUserIDs();
                break;
        }
    }else
    {
        throw new TaskManagerNotFoundException(new Object[0]);
    }
    
    return r;
}

/**
 * Activity-level role query with a different mapping from the PIID variant: result types 1 and 0
 * both become an empty array instead of the "wf:" marker strings. User ID lists are returned as
 * is, other types give null, and a missing plug-in throws TaskManagerNotFoundException.
 */
public static String[] getPersonsInRole(AIID aiid, int role, EngineNavigationContext ctx)
    throws TaskManagerNotFoundException, ObjectDoesNotExistException
{
    String[] r = null;

    HumanTaskManagerPlugin htm = ctx.getHumanTaskManagerPlugin();
    if(htm!=null) 
    {
        StaffResultSet result = 
            htm.getUsersInRole(
                aiid, role, 
                new HumanTaskManagerPluginContext(ctx)
                );

        switch(result.getResultType()) 
        {
            case 1:
                r = new String[]{};
                break;
            case 0:
                r = new String[]{};
                break;
            case StaffResultSet.RESULT_TYPE_USERIDS:
                r = result.getUserIDs();
                break;
        }        
    }else
    {
        throw new TaskManagerNotFoundException(new Object[0]);
    }
    
    return r;
}

/**
 * The three accessors of _inputMessageCache are static synchronized, so they share the class lock
 * and never run against the HashMap concurrently with each other. Memorizing again for the same
 * PIID replaces the earlier message.
 */
private static synchronized void memorizeInputMessage(PIID piid, Serializable inputMessage) {
	if(TraceLog.isTracing) {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to memorize input message: "+piid+"/"+inputMessage);
	}
	
	// remember input message for later retrieval
	_inputMessageCache.put(piid,inputMessage);
}

/**
 * Returns null when no message is memorized for the PIID.
 */
private static synchronized Serializable retrieveInputMessage(PIID piid) {
	Serializable inputMessage = (Serializable)_inputMessageCache.get(piid);
	
	if(TraceLog.isTracing) {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "Retrieved message "+inputMessage);
	}
	
	return inputMessage;
}

/**
 * Removing a PIID that has no entry leaves the map unchanged.
 */
private static synchronized void forgetInputMessage(PIID piid) {
	if(TraceLog.isTracing) {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to remove entry for "+piid);
	}
	
	_inputMessageCache.remove(piid);
}

/**
 * Maps PIID to the memorized input message. It is a plain HashMap, so the locking comes from the
 * synchronized accessors above.
 */
protected static HashMap _inputMessageCache = new HashMap();
}
