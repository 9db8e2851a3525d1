package com.ibm.task.admin;

import com.ibm.bpe.api.DatabaseException;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskInstanceDelete;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnable;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ChildTaskInstanceActiveException;
import com.ibm.task.api.RefreshTimeoutInvalidException;
import com.ibm.task.api.SenderAddressInvalidException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskInstanceActiveException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.TaskTemplateNotStoppedException;
import com.ibm.task.api.TimeIntervalInvalidException;
import com.ibm.task.api.URLInvalidException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.message.QueueUtil;
import com.ibm.task.core.message.RefreshStaffQueryMessage;
import com.ibm.task.core.observer.TaskStateObserverWrapperImpl;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.core.scheduler.RefreshStaffQueryAlarmData;
import com.ibm.task.daemon.RefreshDaemon;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.CallContextFactory;
import com.ibm.task.staff.SubstitutionManager;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.Session;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Administrative operations for the task container. Most operations run in a new transaction context.
 */
public final class MBeanUtil
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2010.\n\n";

  
  // ====================================================================================================
  // attributes
  // ====================================================================================================
  private Queue _InternalQueue = null;
  private ConnectionFactory _QueueConnectionFactory = null;


  // ====================================================================================================
  // constructors
  // ====================================================================================================

  /**
   * Default constructor.
   */
  public MBeanUtil()
  {
  }


  /**
   * Changes a task template state to 'started' or 'stopped'.
   * <p><code>parTemplateName, parValidFrom, parNameSpace</code> specify the task template to change.
   * @param  parDoStopTemplate a boolean flag if template should be stopped. 
   * @exception Exception any exception while changing the template.
   */
  public void changeTaskTemplateState(
        final String   parTemplateName,
        final UTCDate  parValidFrom,
        final String   parNameSpace,
        final boolean  parDoStopTemplate )
  throws Exception
  {
    try
    {
      // Runs the template state change in its own one-phase transaction; checked exceptions from
      // the runnable come back wrapped in InfrastructureRunnableException and are unwrapped below.
      InfrastructureServicesFactory.getInstance().getInfrastructureService(2).runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException()
      { public Object run() throws Exception
        {
          if( TraceLog.isTracing )
          {
            TraceLog.entry(new Object[] {parTemplateName, parValidFrom, parNameSpace, Boolean.valueOf(parDoStopTemplate)});
          }
          Tom tom = TomFactory.getInstance().getTom();
          try
          {
            if( parDoStopTemplate )
            {
              tom.stopTaskTemplate(parTemplateName, parNameSpace, parValidFrom);
            }
            else
            {
              tom.startTaskTemplate(parTemplateName, parNameSpace, parValidFrom);
            }
          }
          catch (Exception e)
          {          
            writeLogAndTraceEntry(e); 
            // Marks the transaction for rollback before rethrowing so that a failed start or stop
            // leaves the template state unchanged.
            getTransactionalContext().setRollbackOnly();
            throw e; 
          }
          catch (Throwable e)
          { 
            writeLogAndTraceEntry(e); 
            getTransactionalContext().setRollbackOnly();
            // Errors and other non-Exception throwables are wrapped so that callers only ever see
            // an Exception from this method.
            throw new UnexpectedFailureException(null, e); 
          }
          finally
          {
           if( TraceLog.isTracing )
           {
             TraceLog.exit();
           }
          }
          return(null); 
        }
      });
    }
    catch (InfrastructureRunnableException e)
    {
      // exceptions surfaced with the (InfrastructureException being thrown by the InfrastructureService) are
      // exceptions that matter. Hence, pass them on
      throw (Exception)e.getException();
    }
  } /* changeTaskTemplateState */
 
   
  /**
   * This method checks the passed parameters and throws an {@link java.lang.IllegalArgumentException}
   * if the parameters are not valid.
   */
  private void checkInputData(
        final String name,
        final String instanceCreatorQuery,
        final String staffPluginProviderJNDIName,
        final Integer substitutionPolicy)
  throws IllegalArgumentException
  {
    // Only the last failing check sets the message, so when several inputs are invalid the
    // exception names only the last of them, and the substitution policy check wins over the null
    // checks.
    String errorMessage = null;

    if (name == null)
      errorMessage = "The passed Application Component name is null.";

    if (instanceCreatorQuery == null)
      errorMessage = "Instance Creator query is null.";
    
    if (staffPluginProviderJNDIName == null)
      errorMessage = "Staff Provider Plugin JNDI name is null.";
      
    if (substitutionPolicy != null)
    {
      switch (substitutionPolicy.intValue())
      {
        // Substitution policy values 0, 1 and 2 are accepted; any other value is rejected, and
        // null means the policy is left unset.
        case (0) :
        case (1) :
        case (2) : break;
        default  : errorMessage = "Substitution policy value '" + substitutionPolicy.intValue() + "' is not valid.";
      }
    }

    if (errorMessage != null)
    {
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, errorMessage);
      throw new IllegalArgumentException(errorMessage);
    }
  } /* checkInputData */
 
  
  /**
   * Checks and converts the passed result timeout.
   * 
   * @param resultTimeout the timeout as string
   * @return the timeout as integer
   * @throws RefreshTimeoutInvalidException if the timeout is either not numeric or
   *         outside the interval 0..3600000.
   */
  private int getResultTimeoutAsInt(final String resultTimeout)
    throws RefreshTimeoutInvalidException
  {
    if (TraceLog.isTracing)
        TraceLog.entry("Result timeout = " + resultTimeout);

    int timeout = 0;
  
    try
    {
          try
          {
            // A null or non-numeric string ends up here as a NumberFormatException, so it is
            // reported as an invalid refresh timeout rather than escaping as a runtime exception.
            timeout = Integer.parseInt(resultTimeout);
          }
          catch (NumberFormatException e)
          {
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Value is not numeric: " + e);
            throw new RefreshTimeoutInvalidException(new Object[]{resultTimeout});
          }
          
          // The accepted range is 0 to 3600 * 1000 = 3600000 inclusive; both bounds are valid
          // values.
          if (timeout < 0 || timeout > (3600 * 1000))
          {
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Value is not between 0 and 3600000.");
            throw new RefreshTimeoutInvalidException(new Object[]{String.valueOf(resultTimeout)});
          }
    }
    finally
    {
      // Tracing the exit in finally means a rejected value is traced as the last parsed value, or
      // 0 when parsing failed.
      if (TraceLog.isTracing)
          TraceLog.exit(Integer.valueOf(timeout));
    }
    
    return timeout;
  }    


  /** Deletes all instances of a task template and stops the template.
   * <P><code>parTemplateName, parValidFrom, parNameSpace</code> specify the task template to stop.
   * @exception Exception any exception which occurs during stopping the task template
   */
  public void stopTaskTemplateAndDeleteInstancesForced(
  final String   parTemplateName,
  final UTCDate  parValidFrom,
  final String   parNameSpace) throws Exception
  {  
    try
    {
      InfrastructureServicesFactory.getInstance().getInfrastructureService(2).runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException()
      { public Object run() throws Exception
        {
          if( TraceLog.isTracing )
          { 
            TraceLog.entry(new Object[] {parTemplateName, parValidFrom, parNameSpace});
          }
          try
          {
            // A call context is needed here because the observer and the instance deletion both
            // work through it, unlike the template-only operations that use the Tom factory
            // directly.
            CallContextFactory contextFactoryRef = CallContextFactory.getInstance();
            CallContext context = contextFactoryRef.createCallContext(null);          
            Tom tom = context.getTom();
            TaskStateObserverWrapperImpl observer = new TaskStateObserverWrapperImpl(context);
            String principal = context.getPrincipal();
        
            if ( TraceLog.isTracing )
            {
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "principal: " + principal );
            }
            
            // Instances are deleted before the template is stopped, and both steps share one
            // transaction, so a failure in either rolls back the deletions as well.
            TaskInstanceDelete taskInstanceDeleteRef =  new TaskInstanceDelete(tom, observer);
            
            // delete all task instances of the specified template
            int iNumInstances = taskInstanceDeleteRef.deleteInstancesForTemplate(null, parTemplateName, parNameSpace, parValidFrom);
            if ( TraceLog.isTracing )
            {
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "deleted instances: " + iNumInstances );
            }
            tom.stopTaskTemplate(parTemplateName, parNameSpace, parValidFrom);
            if ( TraceLog.isTracing )
            {
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "TaskTemplateB " + parTemplateName +
                  TaskTemplate.getStateAsString(2) );
            }
          }        
          catch (Exception e)
          {          
            writeLogAndTraceEntry(e); 
            getTransactionalContext().setRollbackOnly();
            throw e; 
          }
          catch (Throwable e)
          { 
            writeLogAndTraceEntry(e); 
            getTransactionalContext().setRollbackOnly();
            throw new UnexpectedFailureException(null, e); 
          }
          finally
          {
           if( TraceLog.isTracing )
           {
             TraceLog.exit();
           }
          }
          return(null); 
        }
      });
    }
    catch (InfrastructureRunnableException e)
    {
      // exceptions surfaced with the (InfrastructureException being thrown by the InfrastructureService) are
      // exceptions that matter. Hence, pass them on
      throw (Exception)e.getException();
    }
  } /* stopTaskTemplateAndDeleteInstancesForced */


  /**
   * This method triggers that all StaffQueryInstances which are 
   * no longer referred by a Task-Instance or a Reminder-Instance will be deleted.
   * @return the number of deleted StaffQueryInstances, or 0 if the transaction could not be run
   */
  public int cleanupUnusedStaffQueryInstances()
  {
    // Stays null if the transaction service fails before the runnable returns; that path returns 0
    // from the catch block instead of unboxing it.
    Integer iNumInstances = null;
    try
    {
      iNumInstances = (Integer)InfrastructureServicesFactory.getInstance().getInfrastructureService(2).runInNew1PCTxContext(null, new InfrastructureRunnable()
      { public Object run()
        {
          if (TraceLog.isTracing)
            TraceLog.entry();

          Tom tom = TomFactory.getInstance().getTom();
          int iCount = 0;
          try
          {
            iCount = tom.cleanupUnusedStaffQueryInstances();
          }
          catch (Exception e) { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); }
          catch (Throwable e) { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); }
          finally
          {
           if (TraceLog.isTracing)
             TraceLog.exit(Integer.valueOf(iCount));
          }
          return(Integer.valueOf(iCount));
        }
      });
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException e1)
    {
      FFDCFilter.processException( e1, this.getClass().getName() + ".cleanupUnusedStaffQueryInstances()", "393" );
      writeLogAndTraceEntry(e1);
      return 0;
    }
    // Unboxing here relies on the runnable always returning a non-null Integer, which it does even
    // after a rolled-back failure.
    return iNumInstances.intValue();
  } /* cleanupUnusedStaffQueryInstances */
  
  
  /**
   * Deleting from the audit log is not supported by this class; the method always fails its assertion.
   * 
   * @param name the task template name
   * @param namespace the task template namespace
   * @param nDays the number of days
   * @return always 0
   */
  public int deleteAuditLog(String name, String namespace, int nDays)
  throws DatabaseException, IllegalArgumentException, ParseException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[]{name, namespace, String.valueOf(nDays)});
    
    // The assertion always fails, so callers never reach the return below when assertions are
    // active.
    Assert.assertion(false, "invalid operation !!!!!!!!!!!!!!!!!!!!!!!!!!!");
    return 0;
    
  } /* deleteAuditLog */
  

  /**
   * Deletes completed standalone top-level task instances.
   * <br>
   * If a task template name is given, only the instances of that template are deleted.
   *
   * @param completionStates        list of end states to consider
   * @param taskTemplateName        (optional, if null, all templates are considered)
   * @param namespace               (optional)
   * @param validFrom               (optional)
   * @param nominalStartOriginator  (optional)
   * @param completedBefore
   * @param completedAfter          (optional)
   * 
   * @return int                    number of deleted task instances
   * @exception TaskTemplateDoesNotExistException if the specified task template does not exist
   */
  public int deleteCompletedTaskInstances(
         final int[] completionStates,          // mandatory
		 final String taskTemplateName,         // optional
		 final String namespace,                // optional
		 final UTCDate validFrom,               // optional
		 final String nominalStartOriginator,   // optional
		 final UTCDate completedBefore,
		 final UTCDate completedAfter           // optional
		 ) 
		  	throws DatabaseException, TaskTemplateDoesNotExistException, UnexpectedFailureException
  {
    Integer iNumDeleted = null;
	try
	 {
	    iNumDeleted =  (Integer)InfrastructureServicesFactory.getInstance().getInfrastructureService(2).runInNew1PCTxContextWithException(null, 
		new InfrastructureRunnableWithException() 
		{ 
		  public Object run() 
		   throws DatabaseException, TaskTemplateDoesNotExistException, UnexpectedFailureException
		   {		  	  

             // The preconditions run inside the transaction, so a violation surfaces through the
             // transaction service rather than as a direct argument error.
             Assert.precondition(completionStates != null, "completionStates != null");
             Assert.precondition(completionStates.length > 0, "completionStates.length > 0");
             for ( int i=0; i < completionStates.length; i++ )
             {
               // Only states 12, 5, 6 and 7 are accepted, which the message names as EXPIRED,
               // FINISHED, FAILED and TERMINATED.
               Assert.precondition( completionStates[i] == 12 ||
                                      completionStates[i] == 5 ||
                                      completionStates[i] == 6 || 
                                      completionStates[i] == 7, 
                                    "completionStates[" + i + "] = " + TaskInstance.getStateAsString(completionStates[i]) + 
                                    " --- but it should be one of the states EXPIRED, FINISHED, FAILED, TERMINATED !");
             }

				if (TraceLog.isTracing)
				{
				  TraceLog.entry(new Object[]
				   {
				     "States        : " + Arrays.toString(completionStates),
				     "Name          : " + taskTemplateName,
				     "Namespace     : " + namespace,
				     "ValidFrom     : " + validFrom,
				     "Originator    : " + nominalStartOriginator,
				     "CompleteBefore: " + completedBefore,
				     "CompleteAfter : " + completedAfter
				   });
				}
				
		    //
		    // check the input parameters
			//
			if (   taskTemplateName != null
			    || namespace != null
				|| validFrom != null
			   ) 
			{
			  // Name and namespace must be given together or omitted together; an empty string
			  // counts as missing, and validFrom additionally requires both.
			  if (taskTemplateName == null || taskTemplateName.length() == 0)
				Assert.precondition(namespace == null || namespace.length() == 0, 
									"If the name of a task template is missing, the namespace must be missing, too");
			  if (namespace == null || namespace.length() == 0)
				Assert.precondition(taskTemplateName == null || taskTemplateName.length() == 0, 
									"If the namespace of a task template is missing, the name must be missing, too");
			  if (validFrom != null)
			  {
				Assert.precondition(taskTemplateName != null && taskTemplateName.length() > 0, 
									"If the validFrom of a task template is specified, the name must be specified, too");				  
				Assert.precondition(namespace != null && namespace.length() > 0, 
									"If the validFrom of a task template is specified, the namespace must be specified, too");				  
			  }
			}
										
	      //
		  // delete the completed task instances
		  //
		  Tom tom = TomFactory.getInstance().getTom();
		  // Stays null when no template name is given, which makes the delete consider instances
		  // of all templates.
		  TKTID tktid = null;	
          int nDeleted = 0;	   
          try
          {
                TaskStateObserverWrapperImpl observer = new TaskStateObserverWrapperImpl(tom);
                TaskInstanceDelete deleteRef =  new TaskInstanceDelete(tom, observer);

		    if (taskTemplateName != null && taskTemplateName.length() > 0) 
		    {
		      TaskTemplate taskTemplate = null;
		      // Without validFrom the template is looked up by name and namespace only; with it, a
		      // single version is selected.
		      if (validFrom == null)
		      {
			    // get the TKTID of the task template
			    taskTemplate = tom.getTaskTemplate(taskTemplateName, namespace);
		      }
		      else
		      {
			    // get the TKTID of the task template
			    taskTemplate = tom.getTaskTemplate(taskTemplateName, validFrom, namespace);
		      }		      
		      if (taskTemplate == null)
		      {
		    	// The message names the template as "name / namespace" and adds " / validFrom"
		    	// only when a validFrom was given.
		    	String arg = taskTemplateName + " / " + namespace + (validFrom != null ? " / " + validFrom.toString() : "");
		        throw new TaskTemplateDoesNotExistException(new Object[]{arg});
		      }
              tktid = taskTemplate.getTKTID();  	
            }

            // Only the two declared checked exceptions are caught here, so other failures
            // propagate without an explicit rollback call from this block.
            nDeleted += deleteRef.deleteCompletedStandaloneToplevelTasks(completionStates,
                                                                                   tktid, 
                                                                                   nominalStartOriginator, 
                                                                                   completedBefore, 
                                                                                   completedAfter);
          }
		  catch (DatabaseException e)
		   { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); throw e; }
     	  catch (TaskTemplateDoesNotExistException e)
		   { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); throw e; }
		  finally
		  {
				if (TraceLog.isTracing)
				 {
				  TraceLog.exit("Deleted task instances: " + nDeleted);
				 }
		  }
		  
		  return new Integer(nDeleted);  	  
		} 
	 });
	}
	catch (InfrastructureRunnableException e) 
	{
	  // The cause is unwrapped so that callers see the declared checked exceptions; anything else
	  // is wrapped as an UnexpectedFailureException.
	  if ( e.getCause() instanceof DatabaseException ) throw (DatabaseException) e.getCause();
	  if ( e.getCause() instanceof TaskTemplateDoesNotExistException ) throw (TaskTemplateDoesNotExistException) e.getCause();
	  if ( e.getCause() instanceof UnexpectedFailureException ) throw (UnexpectedFailureException) e.getCause();
	  writeLogAndTraceEntry(e); throw new UnexpectedFailureException(null, e);
	}
	catch (com.ibm.bpe.api.UnexpectedFailureException e1)
	{
      // The bpe-level failure from the transaction service is converted into the task-level
      // UnexpectedFailureException that this method declares.
      throw new UnexpectedFailureException(null, e1);
	}
    
	return iNumDeleted.intValue();

  } /* deleteCompletedTaskInstances */
  

  /**
   * Flushes the message type cache of the deployed SDO message types of all cached task templates
   * that belong to the specified application.
   *
   * @param applicationName  the name of the application; must not be <code>null</code>.
   *
   * @throws UnexpectedFailureException
   *
   */
  public void flushTaskTemplateMessageTypeCache( final String applicationName )
   throws com.ibm.bpe.api.UnexpectedFailureException
  {
    // Runs in a transaction because the templates' message definitions are read through the Tom;
    // flushing only affects cached types.
    InfrastructureServicesFactory.getInstance().getInfrastructureService(2).runInNew1PCTxContext(null,
        new InfrastructureRunnable()
         {
          public Object run()
          {
           if (TraceLog.isTracing)
           { 
            TraceLog.entry( applicationName );
           }
           // A null name fails this precondition inside the transaction, before any cache lookup.
           Assert.precondition( applicationName != null, "applicationName != null");

           // get Tom
           Tom tom = (Tom)TomFactory.getInstance().getTom();

           // get all tasks by application name
           java.util.List taskTemplates = tom.getTaskTemplatesByApplicationNameFromCache( applicationName );

           // A null result means no cached templates for the application, which leaves nothing to
           // flush.
           if (taskTemplates != null) 
           {
             for (int i=0; i < taskTemplates.size(); i++)
             { 
               // trace
               if (TraceLog.isTracing)
                 TraceLog.trace( TraceLogger.LEVEL_FINE, taskTemplates.get(i).getClass().getName() );

               TaskTemplate taskTemplate = ((TaskTemplate)taskTemplates.get(i));         
               if (TraceLog.isTracing)
               {
                  TraceLog.trace( TraceLogger.LEVEL_FINE, "found TaskTemplate in cache: {" + taskTemplate.getNamespace() + "}" + taskTemplate.getName() );
               }                
               
               // get task message definitions
               java.util.List messageDefinitions = taskTemplate.getTTaskMessageDefinitions(tom);
              
               if (messageDefinitions != null)
               {
                // flush cached types
                for (int j=0; j < messageDefinitions.size(); j++)
                {
                  TTaskMessageDefinition messageDefinition = (TTaskMessageDefinition)messageDefinitions.get(j);
                  Serializable type = messageDefinition.getMessageDefinition();
                  // Only deployed SDO message types carry a flushable type cache; other message
                  // definitions are skipped.
                  if (type instanceof DeployedSDOMessageType)
                  {
                    // trace
                    if (TraceLog.isTracing)
                      TraceLog.trace( TraceLogger.LEVEL_FINE, "flushing type cache for: {" + messageDefinition.getMessageTypeNS() + "}" + messageDefinition.getMessageTypeName() );
                    // flush cache
                    ((DeployedSDOMessageType)type).flushType();
                  }
                }
              }  
            }
          }
         
          if (TraceLog.isTracing)
          { 
           TraceLog.exit();
          }
          return null;
          }
         }
    );                                         
  } /* flushTaskTemplateMessageTypeCache */


  /** This method deletes a Application Component from the Task Container Databases without further Checks.
   * If task templates still exist, or there are any task instances running, the application component
   * is deleted anyway.
   * <br>
   * WARNING - use with caution !!
   *
   *  @param applicationComponentName the application component to be deleted
   *  @exception com.ibm.task.api.ApplicationVetoException if the application component is protected from delete
   *  @exception com.ibm.task.api.ChildTaskInstanceActiveException if the application component is used by other application component
   */
  public void forceDeleteAll( final String applicationComponentName )
   throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.ChildTaskInstanceActiveException
  {
    // Get the container infrastructure's service for creating new Tx-scopes
    InfrastructureServices iss = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
    // The veto and child-instance checks share the transaction with the delete, so a thrown
    // exception prevents any part of the deletion.
    try
    {
       iss.runInNew1PCTxContextWithException(null,
          new InfrastructureRunnableWithException()
           {
            public Object run() throws ApplicationVetoException, ChildTaskInstanceActiveException, UnexpectedFailureException
            {
             if(TraceLog.isTracing)
             { 
              TraceLog.entry( applicationComponentName );
             }
             
             try
             {
	             // the BFM and HTM Application Components can not
		         // be deleted by this operation
		         if (   applicationComponentName == null
		        	 || applicationComponentName.equals("BFM")
		        	 || applicationComponentName.equals("HTM")
		              )
		         {
		           if(TraceLog.isTracing)
		             TraceLog.trace(	TraceLogger.LEVEL_FINE, 
		             					"Application Componemt '" + applicationComponentName + "' is not allowed to be deleted.");
		           throw (new ApplicationVetoException());
		         }

		         Tom tom = TomFactory.getInstance().getTom();
		         // No null check is made on the looked-up component; an unknown name fails here
		         // and is reported as an UnexpectedFailureException.
		         ACOID acoid = tom.getApplicationComponent(applicationComponentName).getACOID();
		         List taskTemplates = tom.getTaskTemplates(acoid);
		         for (int i = 0; i < taskTemplates.size(); i++)
		         {
                   TaskTemplate template = (TaskTemplate)taskTemplates.get(i);
		           // Instances belonging to this component are deleted anyway; only child tasks
		           // from other application components block the delete.
		           if (tom.hasTaskInstance(template.getTKTID()))
		           {
		             // check, if there are other running task instances, not belonging to the application 
		             // component that is to be deleted
		             if (CoreHelper.existForeignChildTasksForTemplate(template, tom))
		             {
		               if(TraceLog.isTracing)
		                 TraceLog.trace(	TraceLogger.LEVEL_FINE, 
		                		 			"Error: Task Instances with other ACOID than '" + acoid + "' couldn't be deleted.");
		               throw (new ChildTaskInstanceActiveException(new String[]{""+template}));
		             }
		           }
		         }
                 
                 tom.deleteApplicationComponent(applicationComponentName);
             }
             catch (ApplicationVetoException e)
             { 
               writeLogAndTraceEntry(e); 
               getTransactionalContext().setRollbackOnly();
               throw e;
             }
             catch (ChildTaskInstanceActiveException e)
             { 
               writeLogAndTraceEntry(e); 
               getTransactionalContext().setRollbackOnly();
               throw e;
             }
             catch (Throwable t)
             { 
               writeLogAndTraceEntry(t); 
               getTransactionalContext().setRollbackOnly();
               throw new UnexpectedFailureException(null, t); 
             }
             finally
             {
              if( TraceLog.isTracing )
              {
                TraceLog.exit();
              }
             }
             return null;
            }
          }
       );
    }
    catch (InfrastructureRunnableException e)
    {
      // The two declared exceptions are unwrapped for the caller; any other failure is recorded
      // and turned into a failed postcondition.
      if((e.getCause()) instanceof ApplicationVetoException)
      { throw (ApplicationVetoException)e.getCause(); }
      else if((e.getCause()) instanceof ChildTaskInstanceActiveException)
      { throw (ChildTaskInstanceActiveException)e.getCause(); }
      else
      { FFDCFilter.processException( e, this.getClass().getName(), "forceDeleteAll-001", this, new Object[]{ applicationComponentName }); 
         Assert.postcondition( false, "Wrong exception " + e.getMessage() ); }
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException e1)
    {
      FFDCFilter.processException( e1, this.getClass().getName(), "forceDeleteAll-002", this, new Object[]{ applicationComponentName });
      Assert.postcondition( false, "Wrong exception " + e1.getMessage() );
    }
  } /* forceDeleteAll */

  
  /** Returns the prefix which is put in front of the task instance id to form the task list administrator URL embedded in an email.<br>
   * @return   the URL
   */
  public String getAdminURLPrefix()
  {
    if(TraceLog.isTracing)
      TraceLog.entry();
    String result = HTMEnvironment.getAdministratorURLPrefix();
    if (TraceLog.isTracing)
      TraceLog.exit("Admin URL Prefix = " + result);
    return result;
  } /* getAdminURLPrefix */


  /** Returns the Application Name for the specified task template.
   * @param parTemplateName specifies the task template
   * @param parValidFrom specifies the task template
   * @param parNameSpace specifies the task template
   * @return String Application Name
   * @exception Exception any exception which occurs during finding the application name
   */
  public String getApplicationName(
  final String    parTemplateName,
  final UTCDate   parValidFrom,
  final String    parNameSpace ) throws Exception 
  {  
    try
    {
      return (String)InfrastructureServicesFactory.getInstance().getInfrastructureService(2).runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException()
      { public Object run() throws Exception
        {
          if( TraceLog.isTracing )
          {
            TraceLog.entry(new Object[] {parTemplateName, parValidFrom, parNameSpace});
          }
          String result = null;
          Tom tom = TomFactory.getInstance().getTom();
          try
          {
            TaskTemplate template = tom.getTaskTemplate(parTemplateName, parValidFrom, parNameSpace);
            if (template == null)
            {
              // The date is formatted only for the exception text; if parValidFrom is null this
              // formatting fails and surfaces as a different exception.
              SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
              throw new TaskTemplateDoesNotExistException(new Object[]
                {parTemplateName + " / " + parNameSpace + " / "+ date.format(parValidFrom.getDate())}, null);
            }
            result = template.getApplicationName();
          }
          catch (Exception e) { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); throw e; } 
          catch (Throwable e) { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); throw new UnexpectedFailureException(null, e); }
          finally 
          {
            if( TraceLog.isTracing )
            {
              TraceLog.exit(result);
            }
          }
          return(result);
        }
      });
    }
    catch (InfrastructureRunnableException e)
    {
      throw (Exception)e.getException();
    }
  } /* getApplicationName */
  
  
  /** Returns the BPC Explorer URL which is used to compose the URL embedded in an email.<br>
   * @return   the URL
   */
  public String getBPCExplorerURLPrefix()
  {
    if(TraceLog.isTracing)
      TraceLog.entry();
    String result = HTMEnvironment.getBPCExplorerURLPrefix();
    if (TraceLog.isTracing)
      TraceLog.exit("BPC Explorer Host name = " + result);
    return result;
  } /* getBPCExplorerURLPrefix */


  /** Returns the prefix which is put in front of the task instance id to form the task list escalation detail viewer URL embedded in an email.<br>
   * @return   the URL
   */
  public String getEscalationURLPrefix()
  {
    if(TraceLog.isTracing)
      TraceLog.entry();
    String result = HTMEnvironment.getEscalationURLPrefix();
    if (TraceLog.isTracing)
      TraceLog.exit("Escalation Details URL Prefix = " + result);
    return result;
  } /* getEscalationURLPrefix */


  /** Returns the number of messages in hold queue.<br>
   * @return   the number of messages in hold queue
   */
  public Integer getNumberOfMessagesInHoldQueue()
   throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // initialise queue and connection factory if not yet done
    Integer numberOfMsgs = null;
    if(initQueues())
    {
      Connection queueConnection = null;
      Session queueSession = null;
      QueueBrowser queueBrowser = null;
      
      try
      {
        // A transacted session is used, but it only browses, so nothing is consumed and no commit
        // is needed.
        queueConnection = this._QueueConnectionFactory.createConnection();
        queueSession = queueConnection.createSession(true, Session.SESSION_TRANSACTED);
        queueBrowser = queueSession.createBrowser(HTMEnvironment.getHoldQueue());
        queueConnection.start(); 
        
        // Counting walks the whole browser enumeration, so the cost grows with the number of held
        // messages.
        int cnt = 0;
        Enumeration msgs = queueBrowser.getEnumeration();
        while (msgs.hasMoreElements())
        {
          msgs.nextElement();
          cnt++;
        }
        numberOfMsgs = Integer.valueOf(cnt);
      }
      catch (Exception e)
      {
        UnexpectedFailureException ufe = new com.ibm.task.api.UnexpectedFailureException(null,e);
        writeLogAndTraceEntry(ufe);
        throw ufe;
      }
      finally
      {
        // Close failures are recorded but do not replace the result or an exception already being
        // thrown.
        try 
        { 
           if (queueBrowser != null) { queueBrowser.close(); } 
           if (queueSession != null) { queueSession.close(); }  
           if (queueConnection != null) { queueConnection.close();  }
        }
        catch (Exception e) 
        { 
		  FFDCFilter.processException( e, this.getClass().getName() + ".getNumberOfMessagesInHoldQueue()", "1141" );
		  if (TraceLog.isTracing)
		  {
		    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
		  }
        }
      }
    }
    else
    {
      // initQueues() not successful ==> no messages in hold queue
      numberOfMsgs = Integer.valueOf(0);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return numberOfMsgs;
  } /* getNumberOfMessagesInHoldQueue */


  /** Returns the e-mails address of the sender which is put as sender into
   * all e-mails send by the task list.<br>
   * @return   the sender e-mail address
   */
  public String getSenderEMailAddress()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    String result = HTMEnvironment.getSenderEMailAddress();
    if (TraceLog.isTracing)
      TraceLog.exit("Sender address = " + result);
    return result;
  } /* getSenderEMailAddress */


  /**
   * Returns the interval (ISO-8601 format) at which the StaffQuery 
   * refresh daemon is run.
   * For more details about the format see {@link #setStaffQueryRefreshDaemonRunInterval(String)}.
   * 
   * @return the run interval of the daemon
   */
  public String getStaffQueryRefreshDaemonRunInterval()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    String result = HTMEnvironment.getStaffQueryRefreshInterval();
    
    if (TraceLog.isTracing)
      TraceLog.exit("Run Interval = " + result);
    
    return result;
  } /* getStaffQueryRefreshDaemonRunInterval */

 
  /**
   * Returns the timeout for performing a staff query.
   * 
   * @return the timeout as string
   * @see #setStaffQueryResultTimeout(String)
   */
  public String getStaffQueryResultTimeout()
  {
      if (TraceLog.isTracing)
        TraceLog.entry();
      
      int timeout = CommonHTMEnvironment.getStaffQueryResultTimeout();
      String result = String.valueOf(timeout);
      
      if (TraceLog.isTracing)
        TraceLog.exit("Result timeout = " + result);
      
      return result;
  } /* getStaffQueryResultTimeout */

   
  /**
   * Returns the date at which the StaffQuery refresh daemon will run
   * the next time or <code>null</code> if the daemon will not be run
   * any longer. 
   * 
   * @return the date as string or <code>null</code>.
   */
  public String getStaffQueryRefreshDaemonNextRun()
  {
    String result = null;

      InfrastructureServices iss = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
      try
      {
        // Failures inside the runnable are logged and rolled back but not rethrown, so the method
        // returns null both on error and when no further run is scheduled.
        result = (String)iss.runInNew1PCTxContext(null, new InfrastructureRunnable()
        { 
            public Object run()
            {
              if(TraceLog.isTracing)
                TraceLog.entry();
              String result = null;
              try
              {
                Tom tom = TomFactory.getInstance().getTom();
                Date date = RefreshDaemon.getInstance().getNextRun(tom);
                if(date != null)
                {
                    // Unlike the setter, the date is formatted with the default time zone in
                    // "yyyy-MM-dd HH:mm:ss" form.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    result = formatter.format(date);
                }
              }
              catch (Throwable t) 
              {
                writeLogAndTraceEntry(t);
                getTransactionalContext().setRollbackOnly(); 
              }
              finally
              {
                if(TraceLog.isTracing)
                 TraceLog.exit("Date of next daemon run = " + result);
              }
              
              return result;              
            }
        });
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException e1)
      {
        FFDCFilter.processException( e1, this.getClass().getName() + ".getStaffQueryRefreshDaemonNextRun()", "1263" );
      }
       
      return result;
  } /* getStaffQueryRefreshDaemonNextRun */
  

  /** Returns the prefix which is put in front of the task instance id to form the task list task details viewer URL embedded in an email.<br>
   * @return   the URL
   */
  public String getTaskURLPrefix()
  {
    if(TraceLog.isTracing)
      TraceLog.entry();
    String result = HTMEnvironment.getTaskURLPrefix();
    if (TraceLog.isTracing)
      TraceLog.exit("Task Details URL Prefix = " + result);
    return result;
  } /* getTaskURLPrefix */


  /** 
   * Returns the information, if for a specific Task Template, instances have been created and are still present 
   * in the Task Container Database.
   * <p>
   * The method returns <code>true</code>, if for the specified Task Template instances exist. If not, <code>false</code> is returned.
   * @param parTemplateName specifies the task template
   * @param parNameSpace specifies the task template
   * @param parValidFrom specifies the task template
   * @return the information as boolean
   * @exception Exception any exception which occurs during the check
   */
  public boolean hasTaskInstances(
  final String    parTemplateName,
  final String    parNameSpace,
  final UTCDate   parValidFrom) throws Exception 
  {
    // This check runs without its own transaction context, unlike the other template queries in
    // this class.
    if(TraceLog.isTracing)
       TraceLog.entry(new Object[] {parTemplateName, parValidFrom, parNameSpace});
      boolean result = false; 
      try
      {
        Tom tom = TomFactory.getInstance().getTom();
        TaskTemplate template = tom.getTaskTemplate(parTemplateName, parValidFrom, parNameSpace);
        // A missing template yields false instead of an exception.
        if (template != null)
        {
          if (tom.hasTaskInstance(parTemplateName, parNameSpace, parValidFrom))
          {
            result = true;
          }
        }
      }
      catch (Exception e) { writeLogAndTraceEntry(e); throw e; } 
      catch (Throwable t){ writeLogAndTraceEntry(t); throw new UnexpectedFailureException(null, t); }
      finally 
      {
        if(TraceLog.isTracing)
           TraceLog.exit("Has task instances: " + result);
      }
    return result;
  } /* hasTaskInstances */


  /** 
   * Try to set the 'Internal' Queue Connection Factory and the 'Internal' Queue.
   * If the connection factory and/or the queue could not be found, the corresp. attribute is null.
   * @return <code>true</code> if both the connection factory and the queue are available
   */
  private boolean initQueues()
  {
    boolean result = true;
    String jndiName = null;
    
    try
    {
      InitialContext initialContext = new InitialContext();

      // The factory and queue are looked up once and cached in fields; later calls skip lookups
      // for whatever was already found.
      if ( _QueueConnectionFactory == null )
      {    
        jndiName = Environment.getProperty("HTMInternalConnectionFactoryJNDIName");
        if(jndiName != null)
        { _QueueConnectionFactory = (ConnectionFactory)initialContext.lookup(jndiName); }
        else
        { result = false; }
      }
      
      // The queue is looked up only if the factory is available, so a missing factory property
      // leaves the queue unresolved.
      if ( result && _InternalQueue == null )
      {
        jndiName = Environment.getProperty("HTMSchedulerQueue");
        if(jndiName != null)
        { _InternalQueue = (Queue)initialContext.lookup(jndiName); }
        else
        { result = false; }
       }
    }
    catch (NamingException e)
    {
      FFDCFilter.processException( e, this.getClass().getName() + ".initQueues()", "1383" );
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not find " + jndiName + ": " + e);
      // A lookup failure leaves any value resolved before it cached, so a later call retries only
      // what is still null.
      result = false;
    }
    
    return result;
  } /* initQueues */
 

  /** Checks if an audit log entries are written.<br>
   * @return boolean 'true' if audit entries are written
   */
  public boolean isAuditLogEnabled()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    boolean result = HTMEnvironment.isAuditLogEnabled();
    if (TraceLog.isTracing)
      TraceLog.exit("Is 'Auditlog' = " + new Boolean(result));
    return result;
  } /* isAuditLogEnabled */


  /** Checks if the CEI logging is enabled.<br>
   * @return   <code>true</code> if the CEI logging is enabled
   */
  public boolean isCEILoggingEnabled()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    boolean result = HTMEnvironment.isCEILoggingEnabled();
    if (TraceLog.isTracing)
      TraceLog.exit("Is 'CEI Logging' = " + new Boolean(result));
    return result;
  } /* isCEILoggingEnabled */


   /**
    * Returns <code>true</code> if the grouping of WorkItems is enabled.
    * @return  whether work item grouping is enabled
    */
    public boolean isGroupWorkItemsEnabled()
    {
      if (TraceLog.isTracing)
        TraceLog.entry();
      
      boolean result = CommonHTMEnvironment.isGroupWorkItemsEnabled();
      
      if (TraceLog.isTracing)
        TraceLog.exit("Is 'Group WorkItems' enabled = " + new Boolean(result));
      
      return result;
    } /* isGroupWorkItemsEnabled */

     
  /**
    * Returns <code>true</code> if substitute management is restricted to administrators.
    * @return whether the substitute management is restricted to admins only
    */
    public boolean isRestrictSubstituteManagementToAdminsEnabled()
    {
      if (TraceLog.isTracing)
        TraceLog.entry();
      
      boolean result = HTMEnvironment.isRestrictSubstituteManagementToAdmins();
      
      if (TraceLog.isTracing)
        TraceLog.exit("Is 'Restrict Substitute Management to Admins' enabled = " + result);
      
      return result;
    } /* isRestrictSubstituteManagementToAdminsEnabled */

    
  /**
   * Returns <code>true</code> if substitution is enabled.
   * @return whether the substitution is enabled
   */
    public boolean isSubstitutionEnabled()
    {
      if (TraceLog.isTracing)
        TraceLog.entry();
      
      boolean result = CommonHTMEnvironment.isSubstitutionEnabled();
      
      if (TraceLog.isTracing)
        TraceLog.exit("Is 'Staff Substitution' enabled = " + result);
      
      return result;
    } /* isSubstitutionEnabled */

    
  /** Checks if an task history log entries are written.<br>
   * @return boolean 'true' if task history entries are written
   */
  public boolean isTaskHistoryLogEnabled()
  {
    if(TraceLog.isTracing)
      TraceLog.entry();
    boolean result = HTMEnvironment.isTaskHistoryLoggingEnabled();
    if (TraceLog.isTracing)
       TraceLog.exit("Is 'TaskHistory' = " + Boolean.toString(result));
    return result;
  } /* isTaskHistoryLogEnabled */


  /** Checks if a task template is started or stopped.
   * <P><code>parTemplateName, parValidFrom, parNameSpace</code> specify the task template to check.
   * @return Boolean 'true' if template is started
   */
  public boolean isTaskTemplateStarted(
  final String     parTemplateName,
  final UTCDate    parValidFrom,
  final String     parNameSpace ) throws Exception 
  {  
    if (TraceLog.isTracing)
       TraceLog.entry(new Object[] {parTemplateName, parValidFrom, parNameSpace});
    
    // Stays null if the transaction service throws; the rethrow below keeps the unboxing at the
    // end from being reached in that case.
    Boolean result = null;
    try
    {
      result = (Boolean)InfrastructureServicesFactory.getInstance().getInfrastructureService(2).runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException()
      { public Boolean run() throws Exception
        {
          try
          {
            Boolean result = Boolean.FALSE;
                Tom tom = TomFactory.getInstance().getTom();
                TaskTemplate template = tom.getTaskTemplate(parTemplateName, parValidFrom, parNameSpace);
                if (template == null)
                {
                  throw new TaskTemplateDoesNotExistException(new Object[] {parTemplateName + " / " + parNameSpace});
                }
                // state 1 is 'started'
                result = (template.getState() == 1)?Boolean.TRUE:Boolean.FALSE;
                return(result);
          }
          catch (Exception e) { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); throw e; } 
          catch (Throwable t){ writeLogAndTraceEntry(t); getTransactionalContext().setRollbackOnly(); throw new UnexpectedFailureException(null, t); }
        }
      });
    }
    catch (InfrastructureRunnableException e)
    {
      // The wrapped cause is recorded and rethrown as is, so callers see the original exception
      // from the template check.
      Exception rte = (Exception)e.getException();
      FFDCFilter.processException( rte, this.getClass().getName() + ".isTaskTemplateStarted()", "1560" );
      throw rte;
    }
    finally
    {
     if (TraceLog.isTracing)
       TraceLog.exit(result);
    }
    
    return result.booleanValue();
  } /* isTaskTemplateStarted */


  /** 
   * Refreshes the staff query for all WorkItems owned by the one of specified users.<br>
   *
   * @see com.ibm.bpe.wim.WorkItemManager#refreshStaffQuery
   * 
   * @param userIDs the list of user IDs to consider
   * @throws UnexpectedFailureException if some unexpected problem occured.
   */
  public void refreshStaffQuery( final String[] userIDs )
   throws UnexpectedFailureException
  {
    // A null array fails here with a NullPointerException before any transaction is started.
    if (TraceLog.isTracing)
      TraceLog.entry("Number of userIds to check: " + userIDs.length);
    
    try
    {
        InfrastructureServices iss = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
        QueryResultSet qrs = (QueryResultSet)iss.runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException()
         { public Object run() throws WorkItemManagerException, UnexpectedFailureException
           { 
             if (TraceLog.isTracing)
               TraceLog.entry("Retrieve QTIDs");
             StringBuffer whereClause = new StringBuffer();        
             
             try
             {
               CallContextFactory contextFactoryRef = CallContextFactory.getInstance();
               CallContext context = contextFactoryRef.createCallContext(null);   
               WorkItemManager wim = context.getWIM();
               whereClause.append(" OWNER_ID IN (");
               // Builds OWNER_ID IN ('a','b'); for userIDs {"a", "o'b"} the clause is OWNER_ID IN
               // ('a','o''b').
               for (int i=0; i < userIDs.length; i++) 
               {
                 // quotes inside a user ID are doubled so that it stays a string literal
                 whereClause.append('\'').append(String.valueOf(userIDs[i]).replace("'", "''")).append('\'');
                 if (i+1 < userIDs.length)
                 	whereClause.append(',');
               }
               // An empty array produces "OWNER_ID IN ()", which is handed unchanged to the work
               // item query.
               whereClause.append(") AND QIID IS NOT NULL AND KIND = 0");
   
               QueryResultSet qrs =  (QueryResultSet)wim.query(  "DISTINCT(WORK_ITEM.QIID)"
                                                               , whereClause.toString()
                                                               , null, null, null, null,                                                                                  
                                                               new UserInformation());
                                                           
               return qrs;
             }
             catch (WorkItemManagerException e) { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); throw e; } 
             catch (Throwable t) { writeLogAndTraceEntry(t); getTransactionalContext().setRollbackOnly(); throw new UnexpectedFailureException(null, t); }
             finally 
             { 
               if (TraceLog.isTracing)
                 TraceLog.exit();
             }
           }
         });
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of QIIDs to refresh: " + qrs.size());
        // The result set is read outside the query transaction, and every QIID gets its own
        // transaction so that one failing refresh does not undo earlier ones.
        while (qrs.next())
        {
          final QIID curQiId = (QIID)qrs.getOID(1);
          // each staff query is refreshed in its own transaction
          iss.runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException()
          { public Serializable run() throws WorkItemManagerException, UnexpectedFailureException
            { 

              if (TraceLog.isTracing)
                TraceLog.entry("Next slice");
              try
              {
                CallContextFactory contextFactoryRef = CallContextFactory.getInstance();
                CallContext context = contextFactoryRef.createCallContext(null);   
                WorkItemManager wim = context.getWIM();

                wim.refreshStaffQuery(curQiId);
              }
              catch (WorkItemManagerException e) { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); throw e; } 
              catch (Throwable t) { writeLogAndTraceEntry(t); getTransactionalContext().setRollbackOnly(); throw new UnexpectedFailureException(null, t); }
              finally 
              { 
                if (TraceLog.isTracing)
                  TraceLog.exit();
              }
              return null;
            }
          });
        }
    }
    catch (InfrastructureRunnableException e)
    {
      // A failure in any single refresh aborts the loop; refreshes already committed stay in
      // effect.
      if (e.getException() instanceof UnexpectedFailureException)
      {
        throw (UnexpectedFailureException)e.getException();
      }
      throw new UnexpectedFailureException(null, e.getException());
    }
    catch (Throwable t)
    {
        writeLogAndTraceEntry(t);
        throw new UnexpectedFailureException(null, t);
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  } /* refreshStaffQuery */
  

  /** Refreshes the staff query definitions for the task template specified.<br>
   * @param taskTemplateName 'null' or name of task template. 
   *        If 'null' is specified, all staff queries are refreshed.
   * @param nameSpace name space of task template to be refreshed
   * @param validFrom validFrom of task template
   * @throws TaskTemplateDoesNotExistException if the templates do not exist
   * @throws UnexpectedFailureException if some unexpected problem occured.
   */
  public void refreshStaffQuery(final String  taskTemplateName,
		                            final String  nameSpace,
		                            final UTCDate validFrom                  
		                           )
    throws TaskTemplateDoesNotExistException, UnexpectedFailureException
  {
	// A null name delegates to the full asynchronous refresh of all staff query instances, and
	// namespace and validFrom are ignored.
	if (taskTemplateName == null)
	{
      if(TraceLog.isTracing)
        TraceLog.entry("No Template name specified ==> refreshing all staff queries.");

      refreshStaffQuery();
      
      if(TraceLog.isTracing)
        TraceLog.exit();
	}
	else
	{
      if(TraceLog.isTracing)
        TraceLog.entry();
      
      try
      {
        InfrastructureServices iss = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
        iss.runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException()
        {	
          public Object run() throws TaskTemplateDoesNotExistException, UnexpectedFailureException
          { 
            if(TraceLog.isTracing)
              TraceLog.entry();
      
            try
            {
              CallContextFactory contextFactoryRef = CallContextFactory.getInstance();
              CallContext context = contextFactoryRef.createCallContext(null);          
      
              Tom tom = context.getTom();
              WorkItemManager wim = context.getWIM();          
              List taskTemplates = null;
              StringBuffer whereClause = new StringBuffer();
              
              // find all task templates about to be refreshed;
              // quotes inside the values are doubled so that they stay string literals
              whereClause.append("TASK_TEMPL.NAME");
              whereClause.append(" = '");
              whereClause.append(taskTemplateName.replace("'", "''"));
              
              if (nameSpace != null && nameSpace.length() > 0) 
              {
            	whereClause.append("' AND ");
            	whereClause.append("TASK_TEMPL.NAMESPACE");
              	whereClause.append(" = '");
                whereClause.append(nameSpace.replace("'", "''"));
              }
              
              if (validFrom != null) 
              {
              	whereClause.append("' AND ");
              	whereClause.append("TASK_TEMPL.VALIDFROM");
              	whereClause.append(" = '");
                whereClause.append(validFrom.toXsdString());
              }
              whereClause.append('\''); 
              taskTemplates = tom.queryTaskTemplate(whereClause.toString(), null, null, null);
              // No matching template is reported as a missing template named only by
              // taskTemplateName.
              if (taskTemplates.size() == 0)
              	throw new TaskTemplateDoesNotExistException(new Object[]{taskTemplateName});
              for (int i=0; i < taskTemplates.size(); i++)
              {
            	TaskTemplate template = (TaskTemplate)taskTemplates.get(i);
                final TKTID tktid = template.getTKTID();      	
                if(tktid == null)
                {
                  // A template without a TKTID fails the assertion; when assertions do not throw,
                  // the loop stops and the remaining templates are not refreshed.
                  Assert.assertion(false, "TKTID != null");
                  return null;
                }
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "refresh staff queries for " + tktid.toString());
                wim.refreshStaffQueryTemplate(6, tktid);
              }
            }
            catch (TaskTemplateDoesNotExistException e) { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); throw e; } 
            catch (Throwable t) { writeLogAndTraceEntry(t); getTransactionalContext().setRollbackOnly(); throw new UnexpectedFailureException(null, t); } 
            finally 
            { 
              if(TraceLog.isTracing)
                TraceLog.exit();
            }
            return null;
          }
        });
      }
      catch (InfrastructureRunnableException e1)
      {
    	if (e1.getException() instanceof TaskTemplateDoesNotExistException)
    	{
      	  throw (TaskTemplateDoesNotExistException)e1.getException();
    	}
    	else
    	{
          if (e1.getException() instanceof UnexpectedFailureException)
            throw (UnexpectedFailureException)e1.getException();
          writeLogAndTraceEntry(e1);
          Assert.postcondition( false, "Wrong exception: " + e1.getMessage() );
    	}
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException e1)
      {
        writeLogAndTraceEntry(e1);
        Assert.postcondition( false, "Wrong exception: " + e1.getMessage() );
      }
      finally
      {
        if(TraceLog.isTracing)
          TraceLog.exit();
      }
	 }
   } /* refreshStaffQuery */

  
  /**
   * Refreshes all StaffQueryInstances by sending an appropriate trigger message
   * to the internal queue.
   *
   * @throws UnexpectedFailureException
   *  if a refresh is already active or a failure occurs while sending a message to the Internal Queue.
   *
   * @return the number of StaffQueryInstances to be refreshed
   */
  public int refreshStaffQuery()
    throws UnexpectedFailureException
  {
    Integer iNumInstances = null;
    try
    {
      InfrastructureServices iss = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
      iNumInstances = (Integer)iss.runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException()
        { public Object run() throws UnexpectedFailureException
          {
            if(TraceLog.isTracing)
              TraceLog.entry();
            try
            {
              CallContextFactory contextFactoryRef = CallContextFactory.getInstance();
              CallContext context = contextFactoryRef.createCallContext(null); 
    
              // retrieve all StaffQueryInstances, collect their QIIDs and send them to the internal queue
              List staffQueryInstances = context.getTom().getStaffQueryInstances();
              if ( TraceLog.isTracing )
              {
                TraceLog.trace( TraceLogger.LEVEL_FINEST, "Number of QIIDs to refresh: " + staffQueryInstances.size());
              }
              List qiids = new ArrayList();
              for (int i=0; i < staffQueryInstances.size(); i++)
              {
                qiids.add(((StaffQueryInstance)staffQueryInstances.get(i)).getQIID());
              }
              
              // The check comes after the instances are read but before any message is sent, so a
              // concurrent refresh sends nothing and rolls back.
              if (RefreshStaffQueryMessage.isAlreadyActive())
              {
                // a refresh is already running
                throw new UnexpectedFailureException(null);
              }
              
              RefreshStaffQueryMessage.sendMessagesToInternalQueue(qiids, context);
              // The count is the number of instances read, not the number of messages confirmed as
              // sent.
              return new Integer(staffQueryInstances.size());
            }
            catch (UnexpectedFailureException e) { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); throw e; } 
                 catch (Throwable t){ writeLogAndTraceEntry(t); getTransactionalContext().setRollbackOnly(); throw new UnexpectedFailureException(null, t); }
          }
        });
    }
    catch (InfrastructureRunnableException e)
    { if(e.getException() instanceof UnexpectedFailureException)
       { 
         throw (UnexpectedFailureException)e.getException();
       }
       else
       {
         throw new UnexpectedFailureException(null, e.getException());
       }
    }
    catch (Throwable t)
    {
      writeLogAndTraceEntry(t);
      throw new UnexpectedFailureException(null, t);
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit("There are " + iNumInstances + " staff query instances to be refreshed.");
    }
    return iNumInstances.intValue();
  } /* refreshStaffQuery */ 


  /** 
   * Registers a new Application Component.
   * 
   * @param name Unique name of the new application component
   * @param instanceCreatorQuery the staff query which defines the instance creators
   * @param autoClaim This flag indicates that the Application Component is autoclaim compliant.
   *        <br>Not set if <code>null</code>.<P>
   * @param businessRelevance This flag indicates that there is a business relevance for this Application Component.
   *        <br>Not set if <code>null</code>.<P>
   * @param durationUntilDeleted Tasks of the Application Component are deleted from Task Container Database 
   *        after the specified time as soon as they reach a terminal state. The parameter is specified in
   *        ISO8601 time duration format, e.g. P1DT2H for a period of 1 day and 2 hours.
   * @param calendarJNDIName JNDI name of the calendar.
   * @param calendarName name of the calendar.
   * @param eventHandlerName name of the event handler.
   * @param staffPluginProviderJNDIName JNDI name of the staff plugin provider.
   * @param supportsDelegation task may be delegated
   * @param supportsSubtask task may be subtask
   * @param supportsFollowonTask task may be follow-on task
   * @param allowClaimWhenSuspended whether the claim is allowed when suspended
   * @param substitutionPolicy the substitution policy (0, 1 or 2)
   *
   * @exception IllegalArgumentException is thrown, if <code>name</code>,
   *            <code>instanceCreatorQuery</code> or <code>staffPluginProviderJNDIName</code>
   *            is <code>null</code>, or if <code>substitutionPolicy</code> is not valid.
   * @exception UnexpectedFailureException if the component could not be registered; the transaction is rolled back.
   */
  public void registerApplicationComponent(  final String name,
                                             final String instanceCreatorQuery,
                                             final Boolean autoClaim,
                                             final Boolean businessRelevance,
                                             final String durationUntilDeleted,
                                             final String calendarJNDIName,
                                             final String calendarName,
                                             final String eventHandlerName,
                                             final String staffPluginProviderJNDIName,
                                             final Boolean supportsDelegation,
                                             final Boolean supportsSubtask,
                                             final Boolean supportsFollowonTask,
                                             final Boolean allowClaimWhenSuspended,
                                             final Integer substitutionPolicy) throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[]{name,
                                  instanceCreatorQuery,
                                  autoClaim,
                                  businessRelevance,
                                  durationUntilDeleted,
                                  calendarJNDIName,
                                  calendarName,
                                  eventHandlerName,
                                  staffPluginProviderJNDIName,
                                  supportsDelegation,
                                  supportsSubtask,
                                  supportsFollowonTask,
                                  allowClaimWhenSuspended,
                                  substitutionPolicy});
    
    // Check the input data
    checkInputData(name, instanceCreatorQuery, staffPluginProviderJNDIName, substitutionPolicy);
   
    try
    {
       // Get the container infrastructure's service for creating new Tx-scopes
       InfrastructureServices iss = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
       iss.runInNew1PCTxContextWithException(null,
          new InfrastructureRunnableWithException()
           {
            public Object run() throws UnexpectedFailureException
            {
              try
              {
                CallContextFactory contextFactoryRef = CallContextFactory.getInstance();
                CallContext context = contextFactoryRef.createCallContext(null); 
	            Tom tom = context.getTom();
	            WorkItemManager wim = context.getWIM();
              
                // Create and register the (new) Application Component
		        ApplicationComponent aci = tom.newApplicationComponent(true);
          
		        // Application Name - unique
		        aci.setName(name);
    		      
	            // set the 'autoClaim' for the Application Container (optional)
    	        if (autoClaim != null)
    	          aci.setSupportsAutoClaim(autoClaim.booleanValue());
    	    
	            // set 'business relevance' (optional)
	            if (businessRelevance != null)
	              aci.setBusinessRelevance(businessRelevance.booleanValue());
        
                // set 'duration until deleted'
                aci.setDurationUntilDeleted(durationUntilDeleted);

                // set calendar for the Application Container (optional)
                aci.setCalendarName(calendarName);
                
                // set  Event Listener for Application Container (optional)
                aci.setEventHandlerName(eventHandlerName);
                
                // set calendar jndi name for the Application Container (optional)                
                aci.setJndiNameCalendar(calendarJNDIName);
                
                // set the Staff Provider Plugin (mandatory)
                aci.setJndiNameStaffProvider(staffPluginProviderJNDIName);

                // Set the staff query instance creator
                aci.setInstanceCreatorQTID(wim.installStaffQueryData(
                    StaffPluginUtil.deployTaskStaffVerb(staffPluginProviderJNDIName, instanceCreatorQuery, 0, CommonHTMEnvironment.isGroupWorkItemsEnabled()),
                    StaffPluginUtil.extractStaffVerbToHashMap(instanceCreatorQuery),
                    9,
                    aci.getACOID()));

                // set delegation capability (optional)
                if (supportsDelegation != null)
                  aci.setSupportsDelegation(supportsDelegation.booleanValue());

                // set subtask capability (optional)
                if (supportsSubtask != null)
                  aci.setSupportsSubTask(supportsSubtask.booleanValue());
                
                // set followon capability (optional)
                if (supportsFollowonTask != null)
                  aci.setSupportsFollowOnTask(supportsFollowonTask.booleanValue());
                
                // set the 'allowClaimWhenSuspended' for the Application Container (optional)
                if (allowClaimWhenSuspended != null)
                  aci.setSupportsClaimSuspended(allowClaimWhenSuspended.booleanValue());

                // set the SubstitutionPolicy for the Application Container (optional)
                if (substitutionPolicy != null)
                  aci.setSubstitutionPolicy(substitutionPolicy.intValue());
                  
              }
              catch (Exception e)        {writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); throw new UnexpectedFailureException(null, e);}
              catch (Throwable t)        {writeLogAndTraceEntry(t); getTransactionalContext().setRollbackOnly(); throw new UnexpectedFailureException(null, t);}
              finally
              {
	            if (TraceLog.isTracing)
	              TraceLog.exit();
              }
              return null;
            }
          }
       );
    }
    catch (InfrastructureRunnableException e)
    {
      if (e.getException() instanceof UnexpectedFailureException)
        throw (UnexpectedFailureException)e.getException();
      throw new UnexpectedFailureException(null, e.getException());
    }
    catch (Throwable e)
    {
      writeLogAndTraceEntry(e);
      throw new UnexpectedFailureException(null, e);
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  } /* registerApplicationComponent */


  /** Sends all messages that are located in the hold queue to the internal queue.
   *
   * @exception   com.ibm.task.api.UnexpectedFailureException
   *              if some unexpected problem occured
   */
  public void replayHoldQueueMessages() throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // initialise queue and connection factory if not yet done
    if(initQueues())
    {
      Connection queueConnection = null;
      Session queueSession_CLI = null;
      MessageProducer queueSender = null;
      MessageConsumer queueReceiver = null;
      Message msg = null;

      try
      {
        queueConnection = this._QueueConnectionFactory.createConnection();
        // The transacted session makes the moves atomic: the receives from the hold queue and the
        // sends to the internal queue take effect only at the commit below.
        queueSession_CLI = queueConnection.createSession(true, Session.SESSION_TRANSACTED);
        queueSender = queueSession_CLI.createProducer(_InternalQueue);
        queueReceiver = queueSession_CLI.createConsumer(HTMEnvironment.getHoldQueue());

        queueConnection.start(); 
        
        // now process all messages off the hold queue
        while ((msg = queueReceiver.receiveNoWait()) != null)
        {
          queueSender.send(QueueUtil.copyMsg(msg, queueSession_CLI));
        }
        
        // Without this commit, closing the session discards the sends and leaves every message on
        // the hold queue.
        queueSession_CLI.commit();
      }
      catch (JMSException e)
      {
        writeLogAndTraceEntry(e);
        throw new UnexpectedFailureException(null, e);
      }
      catch(Throwable t)
      {
        writeLogAndTraceEntry(t);
        throw new UnexpectedFailureException(null, t);
      }
      finally
      {
        // Each resource is closed in its own try so that one failing close does not prevent
        // closing the rest.
        try 
        { 
          if (queueReceiver != null) { queueReceiver.close();  }
        }
        catch (Exception e) 
        { 
 		  if (TraceLog.isTracing)
		  {
		    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
		  }
       }
        
        try 
        { 
           if (queueSender != null) { queueSender.close();  }
        }
        catch (Exception e) 
        { 
 		  if (TraceLog.isTracing)
		  {
		    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
		  }
        }
        
        try 
        { 
           if (queueSession_CLI != null) { queueSession_CLI.close(); }  
        }
        catch (Exception e) 
        { 
		  if (TraceLog.isTracing)
		  {
		    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
		  }
        }
        
        try 
        { 
           if (queueConnection != null) { queueConnection.close(); }  
        }
        catch (Exception e) 
        { 
		  if (TraceLog.isTracing)
		  {
		    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
		  }
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  } /* replayHoldQueueMessages */


  /** Sets the prefix of the task administration portal.
   * @param newPrefix   the new prefix for task administration Web portal
   * @exception com.ibm.task.api.URLInvalidException if the prefix is not a valid URL.
   */
  public void setAdminURLPrefix( final String newPrefix ) throws URLInvalidException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("New URL prefix = " + newPrefix);
    // Validation runs first, so an invalid prefix leaves the stored value unchanged.
    validateURLPrefixFormat( newPrefix );
    HTMEnvironment.setAdministratorURLPrefix(newPrefix);
    if (TraceLog.isTracing)
      TraceLog.exit();
  } /* setAdminURLPrefix */


  /** Sets the prefix of the BPC Explorer.
   * @param newPrefix   the new prefix for BPC Explorer.
   * @exception com.ibm.task.api.URLInvalidException if the prefix is not a valid URL.
   */
  public void setBPCExplorerURLPrefix( final String newPrefix ) throws URLInvalidException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("New URL prefix = " + newPrefix);
    validateURLPrefixFormat( newPrefix );
    HTMEnvironment.setBPCExplorerURLPrefix(newPrefix);
    if (TraceLog.isTracing)
      TraceLog.exit();
  } /* setBPCExplorerURLPrefix */


  /** Sets the prefix of the task escalation detail viewer.
   * @param newPrefix   the new prefix for escalation details Web portal
   * @exception com.ibm.task.api.URLInvalidException if the prefix is not a valid URL.
   */
  public void setEscalationURLPrefix( final String newPrefix ) throws URLInvalidException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("New URL prefix = " + newPrefix);
    validateURLPrefixFormat( newPrefix );
    HTMEnvironment.setEscalationURLPrefix(newPrefix);
    if (TraceLog.isTracing)
      TraceLog.exit();
  } /* setEscalationURLPrefix */


  /**
  * Enables or disables the grouping of WorkItems.
  * A returned message is also logged as a warning.
  *
  * @param enable specifies if grouping of WorkItems is enabled or disabled
  * @return String the message that describes the performed work; <code>null</code> if there is none.
  */
  
  public String setGroupWorkItemsEnabled(final boolean enable)
  {
    if (TraceLog.isTracing)
      TraceLog.entry("Enable 'Group WorkItems' = " + enable);
    
    String result = null;
    
    // Get the container infrastructure's service for creating new Tx-scopes
    InfrastructureServices iss = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
    try
    {
       // switch the work item grouping in a new transaction context
       result = (String) iss.runInNew1PCTxContext(null,
       new InfrastructureRunnable()
        {
         public Object run()
         {
           Tom tom = TomFactory.getInstance().getTom();
         
           // Switch Task Grouping on or off and get the status message
           String sGroupWIInfo = CommonHTMEnvironment.setGroupWorkItemsEnabled( enable, tom );
           // A non-null status message is both logged as a warning and returned to the caller.
           if (sGroupWIInfo != null)
           {
             CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, sGroupWIInfo, null, null);
           }
           return sGroupWIInfo;
         }
       }
    );
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException e)
    {
      FFDCFilter.processException( e, this.getClass().getName() + ".setGroupWorkItemsEnabled()", "2193" );
      // A transaction service failure fails this assertion; if assertions do not throw, null is
      // returned.
      Assert.assertion(false, "Invalid code path!");
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit(result);
    }
    
    return result;
  } /* setGroupWorkItemsEnabled */
    
  
  /**
   * Sets if the check if the user is an admin or not should be performed for substitution management.
   * @param enable enables the feature
   */
  
  public void setRestrictSubstituteManagementToAdminsEnabled(final boolean enable)
  {
   if (TraceLog.isTracing)
      TraceLog.entry("Enable 'Restrict Substitute Management to Admins' = " + enable);
    
    HTMEnvironment.setRestrictSubstituteManagementToAdminsEnabled(enable);
    
   if (TraceLog.isTracing)
     TraceLog.exit();
  } /* setRestrictSubstituteManagementToAdminsEnabled */


  /** Sets the e-mail address which is used as a sender address in
   * all e-mails send by the task list.<br>
   * @param newAddress   the new e-mail address
   * @exception com.ibm.task.api.SenderAddressInvalidException
   */
  public void setSenderEMailAddress( final String newAddress ) throws SenderAddressInvalidException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("New email address = " + newAddress);
    validateEMailAddress( newAddress );
    HTMEnvironment.setSenderEMailAddress(newAddress);
    if (TraceLog.isTracing)
      TraceLog.exit();
  } /* setSenderEMailAddress */


  /**
   * Sets the interval at which the StaffQuery 
   * refresh daemon is run. The new run interval to set has to be an
   * ISO8601 compliant duration, or <code>null</code> or empty to stop the daemon.
   * 
   * @param parNewRunInterval the new run interval or <code>null</code> to stop the daemon.
   * @return Date of the next run or null if daemon will not be run at all.
   * @throws TimeIntervalInvalidException if the new interval is not a valid duration.
   */
  public String setStaffQueryRefreshDaemonRunInterval(final String parNewRunInterval)
  throws TimeIntervalInvalidException
  {
    if(TraceLog.isTracing)
      TraceLog.entry("new run interval = " + parNewRunInterval);
    String result = null;
    try
    {
      result = (String)InfrastructureServicesFactory.getInstance().getInfrastructureService(2).runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException()
       { public String run() throws TimeIntervalInvalidException, UnexpectedFailureException
         {
           String result = null;
           try
           {
             CallContextFactory contextFactoryRef = CallContextFactory.getInstance();
             CallContext context = contextFactoryRef.createCallContext(null);   
         
             Date nextRun = null;
             // Null or an empty string stops the daemon and returns null as the next run date.
             if (parNewRunInterval == null || parNewRunInterval.length() == 0)
             {
               RefreshDaemon.getInstance().stop(context);
             }
             else
             {
               nextRun = RefreshDaemon.getInstance().update(parNewRunInterval, context);
             
               if(nextRun != null)
               { 
                 // The next run is returned in UTCDate string form, unlike the getter's local
                 // "yyyy-MM-dd HH:mm:ss" format.
                 result = new UTCDate(nextRun.getTime()).toString();
               }
             }
          }
          catch (TimeIntervalInvalidException e) { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); throw e; }
	      catch (Throwable t) { writeLogAndTraceEntry(t); getTransactionalContext().setRollbackOnly(); throw new UnexpectedFailureException(null, t); } 
          return result;
         }
       });
    }
    catch (InfrastructureRunnableException e)
    {
      if (e.getCause() instanceof TimeIntervalInvalidException)
      {
        throw (TimeIntervalInvalidException)e.getCause();
      }
      else
      {
        // Only an invalid interval is reported to the caller; other wrapped failures become a
        // failed postcondition.
        Assert.postcondition( false, "Wrong exception: " + e.getCause().getMessage() );
      }
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException e1)
    {
      FFDCFilter.processException( e1, this.getClass().getName() + ".setStaffQueryRefreshDaemonRunInterval()", "2303" );
      Assert.postcondition( false, "Wrong exception: " + e1.getCause().getMessage() );
    }
    finally
    {
      if(TraceLog.isTracing)
        TraceLog.exit("Date of next daemon run = " + result);
    }
    
    return result;
  } /* setStaffQueryRefreshDaemonRunInterval */

  
  /**
   * Sets the timeout for performing a staff query.
   * 
   * @param resultTimeout the timeout
   * @see #getStaffQueryResultTimeout()
   */
  public void setStaffQueryResultTimeout(final String resultTimeout)
      throws RefreshTimeoutInvalidException
  {
      if (TraceLog.isTracing)
          TraceLog.entry("New result timeout = " + resultTimeout);
      
      CommonHTMEnvironment.setStaffQueryResultTimeout(getResultTimeoutAsInt(resultTimeout));
      
      if (TraceLog.isTracing)
          TraceLog.exit();
  } /* setStaffQueryResultTimeout */

  
  /**
  * Enables or disables substitution.
  * Before substitution is enabled, the substitution is configured; if that fails, substitution
  * stays unchanged.
  *
  * @param enable specifies whether the substitution is enabled or not
  * 
  * @exception com.ibm.task.api.StaffServiceRuntimeException if the substitution cannot be configured
  */

  public void setSubstitutionsEnabled(final boolean enable) throws StaffServiceRuntimeException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("Enable 'Substitution' = " + enable);
    
    // Configure the substitution
    if (enable) {
      // Substitution is configured before the flag is set, so a configuration failure leaves the
      // enabled setting unchanged; disabling needs no configuration.
      try {
        SubstitutionManager.configureSubstitution();
      } catch (StaffServiceRuntimeException ssre) {
        FFDCFilter.processException( ssre, this.getClass().getName() + ".setSubstitutionsEnabled()", "2352" );
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Error when configuring staff substitution: " + ssre);
        
        throw ssre;
      }
    }

    CommonHTMEnvironment.setSubstitutionEnabled(enable);

    if (enable)
    {
      HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.SubstitutionIsEnabled", null, null);
    }
    else
    {
      HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.SubstitutionIsNotEnabled", null, null);
    }

    if (TraceLog.isTracing)
      TraceLog.exit("Staff substition enabled: " + enable);
  } /* setSubstitutionsEnabled */


  /** Sets the prefix of the task list.
   * @param newPrefix   the new prefix for task details Web portal
   * @exception com.ibm.task.api.URLInvalidException if the prefix is not a valid URL.
   */
  public void setTaskURLPrefix( final String newPrefix ) throws URLInvalidException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("New URL prefix = " + newPrefix);
    validateURLPrefixFormat( newPrefix );
    HTMEnvironment.setTaskURLPrefix( newPrefix );
    if (TraceLog.isTracing)
      TraceLog.exit();
  } /* setTaskURLPrefix */


  /** This method un-registers a Application Component from the Task Container Databases.
   * With the exception of the Application Components 'HTM' and 'BFM', all application components
   * may be un-registered.
   * <br>
   * If started task templates exist for that Application Component, or there are any task instances of it,
   * the Application Component can't be un-registered.
   *
   *  @param applicationComponentName the application component to be de-registered.
   *  @exception com.ibm.task.api.ApplicationVetoException if <code>applicationComponentName</code> is HTM or BFM.
   *  @exception com.ibm.task.api.TaskTemplateNotStoppedException if there are still templates of the application component which are started.
   *  @exception com.ibm.task.api.TaskInstanceActiveException if there are still task instances of the application component.
   *  @exception com.ibm.task.api.ChildTaskInstanceActiveException if the application component is used by other application component.
   */
  public void unregisterApplicationComponent( final String applicationComponentName) throws ApplicationVetoException, TaskTemplateNotStoppedException, TaskInstanceActiveException, ChildTaskInstanceActiveException
  {
	  if (TraceLog.isTracing)
		  TraceLog.entry(applicationComponentName);
  	
	  // A null or empty name is silently ignored instead of raising an exception.
	  if (   applicationComponentName == null
		   || applicationComponentName.equals("")
	         )
	  {
		if(TraceLog.isTracing)
		  TraceLog.trace(TraceLogger.LEVEL_FINE, "Application Component name is null or empty.");
		return;
	  }

	  // the BFM and HTM Application Components can not
	  // be de-registered by this operation
	  if (   applicationComponentName.equals("BFM")
	       || applicationComponentName.equals("HTM")
	     )
	  {
	    if(TraceLog.isTracing)
	      TraceLog.trace(	TraceLogger.LEVEL_FINE,
	      					"Application Component '" + applicationComponentName + "' is not allowed to be unregistered.");
		throw (new ApplicationVetoException());
	  }

	  // Get the container infrastructure's service for creating new Tx-scopes
      InfrastructureServices iss = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
      try
      {
         iss.runInNew1PCTxContextWithException(null,
        	new InfrastructureRunnableWithException()
        	{ public Object run() throws TaskTemplateNotStoppedException, TaskInstanceActiveException, ChildTaskInstanceActiveException, UnexpectedFailureException
        	 {
        		try
        		{
		      	       Tom tom = TomFactory.getInstance().getTom();
			           ACOID acoid = tom.getApplicationComponent(applicationComponentName).getACOID();
			           // state 1 is 'started'
			           if (tom.hasTaskTemplateInState(acoid, 1))
			           {
				           if(TraceLog.isTracing)
				           	 TraceLog.trace(TraceLogger.LEVEL_FINE, "There still Templates running. Unregister Application Component can't be completed !!");
				           throw (new TaskTemplateNotStoppedException(new String[]{applicationComponentName}));
			           }
			           else if (tom.hasTaskInstance(acoid))
			           {
				           if(TraceLog.isTracing)
				           	 TraceLog.trace(TraceLogger.LEVEL_FINE, "There still Templates running. Unregister Application Component can't be completed !!");
				           throw (new TaskInstanceActiveException(new String[]{applicationComponentName}));
			           }
		
                       // With no own instances left, this foreign child check finds instances only
                       // through templates that still report some.
                       List taskTemplates = tom.getTaskTemplates(acoid);
                       for (int i = 0; i < taskTemplates.size(); i++)
                       {
                         TaskTemplate template = (TaskTemplate)taskTemplates.get(i);
			             if (tom.hasTaskInstance(template.getTKTID()))
			             {
			                // check, if there are other running task instances, not belonging to the application 
			                // component that is to be unregistered
			                if (CoreHelper.existForeignChildTasksForTemplate(template, tom))
			                {
			                   if(TraceLog.isTracing)
			                     TraceLog.trace(	TraceLogger.LEVEL_FINE, 
			                     "Error: Task Instances with other ACOID than '" + acoid + "' couldn't be deleted. Unregister Application Component can't be completed !!");
			          		   throw (new ChildTaskInstanceActiveException(new String[]{applicationComponentName}));
		             	    }
		                }
                       }
                       tom.deleteApplicationComponent(applicationComponentName);
        		}
    	        catch (TaskTemplateNotStoppedException e) { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); throw e; } 
    	        catch (TaskInstanceActiveException e) { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); throw e; }
    	        catch (ChildTaskInstanceActiveException e) { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); throw e; }
	        	catch (Exception e) { writeLogAndTraceEntry(e); getTransactionalContext().setRollbackOnly(); throw new UnexpectedFailureException(null, e); } 
		        catch (Throwable t) { writeLogAndTraceEntry(t); getTransactionalContext().setRollbackOnly(); throw new UnexpectedFailureException(null, t); }
                return null;
             }
        	}
         );
      }
      catch (InfrastructureRunnableException e)
      {
         if((e.getException()) instanceof TaskTemplateNotStoppedException)
         { throw (TaskTemplateNotStoppedException)e.getException(); }
         else if( (e.getException()) instanceof TaskInstanceActiveException)
         { throw (TaskInstanceActiveException)e.getException(); }
         else if (e.getException() instanceof ChildTaskInstanceActiveException)
         { throw (ChildTaskInstanceActiveException)e.getException(); }
         else
         { Assert.postcondition( false, "Wrong exception: " + e.getStackTrace() ); }
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException e1)
      {
         FFDCFilter.processException( e1, this.getClass().getName() + ".unregisterApplicationComponent()", "2521" );
         Assert.postcondition( false, "Wrong exception: " + e1.getStackTrace() );
      }
      
      if (TraceLog.isTracing)
 		  TraceLog.exit();
   } /* unregisterApplicationComponent */

  
  /**
   * Validate the given URL format. If it is not valid, an exception is thrown.<br>
   * A <code>null</code> or <code>""</code> is valid.<br>
   * @exception com.ibm.task.api.URLInvalidException if the URl is not valid. 
   * @param url  the URL to be validated
   */
  public void validateURLPrefixFormat( final String url ) throws URLInvalidException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("URL = " + url);

    // Null and empty are accepted as valid, which lets a prefix be cleared.
    if (url != null && url.length() > 0) // accept null and ""
    {
      try
      {
        // The URL object is built only to validate the syntax and is discarded.
        new URL( url );
      }
      catch (MalformedURLException e)
      {
        if (TraceLog.isTracing)
          TraceLog.entry("URL is invalid." + e);
        throw new URLInvalidException(new Object[]{url});
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  } /* validateURLPrefixFormat */


  /**
   * Validates the interval (ISO-8601 format) at which the StaffQuery 
   * refresh daemon is intended to be run and throws TimeIntervalInvalidException
   * if it is not a valid duration. 
   * For more details about the format see {@link #setStaffQueryRefreshDaemonRunInterval(String)}.
   * 
   * @param runInterval the run interval to validate.
   * @throws TimeIntervalInvalidException if it is not a valid interval.
   */  
  public void validateStaffQueryRefreshDaemonRunInterval(final String runInterval)
  throws TimeIntervalInvalidException
  {
    if(TraceLog.isTracing)
      TraceLog.entry("new run interval = " + runInterval);

    // The alarm data is built only to let the scheduler validate the duration.
    RefreshStaffQueryAlarmData data = new RefreshStaffQueryAlarmData(null);
    if (!HTMScheduler.getInstance().isDurationValid( data, runInterval ))
    {
      if(TraceLog.isTracing)
        TraceLog.trace(	TraceLogger.LEVEL_FINE, "interval is not valid.");
      throw new TimeIntervalInvalidException(new Object[]{runInterval}, null);
    }
    if(TraceLog.isTracing)
     TraceLog.exit();
  }
  
  
  /**
   * Validate the given e-mail address. If it is not valid, an exception is thrown.
   * @exception com.ibm.task.api.SenderAddressInvalidException
   * @param emailaddress  the e-mail address to be validated
   */
  private void validateEMailAddress( final String emailaddress ) throws SenderAddressInvalidException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("Email address = " + emailaddress);
    try
    {
      InternetAddress senderMailAddress = new InternetAddress( emailaddress );
      // Parsing alone accepts some addresses that validate() then rejects, so both steps are
      // needed.
      senderMailAddress.validate();
    }
    catch (AddressException e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Email address is invalid." + e);
      throw new SenderAddressInvalidException(new Object[]{emailaddress});
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  } /* validateEMailAddress */


    /**
    * Checks whether the work item grouping may be set to the given <code>enable</code>.
    *
    * @param enable <code>true</code> for grouping enabled; <code>false</code> for grouping disabled
    * 
    * @return a reason why the setting is not allowed; null if it is allowed
    */
    public String validateGroupWorkItemSetting(final boolean enable)
    {
      if (TraceLog.isTracing)
        TraceLog.entry("Enable 'Group WorkItems' = " + enable);
    
      String result = null;
      InfrastructureServices iss = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
      
    try
    {
      result = (String)iss.runInNew1PCTxContext( null, new InfrastructureRunnable()
        { public Object run()
          {
            String warningMsg = null;

	        try
	        {
	          Tom tom = TomFactory.getInstance().getTom();

    	      // Check if the work item grouping setting is allowed
    	      warningMsg = CommonHTMEnvironment.checkGroupWorkItemsEnabled(enable, tom);
	        }
	        catch (Throwable t)
            {
              // Failures are swallowed, so a failed check returns null, the same as "allowed".
              writeLogAndTraceEntry(t);
              getTransactionalContext().setRollbackOnly(); 
            }
	        return warningMsg;
	      }
      });
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException e)
    {
      FFDCFilter.processException( e, this.getClass().getName() + ".validateGroupWorkItemSetting()", "2650" );
      Assert.assertion(false, "Invalid branch!");
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit(result);
    }
    
    return result;
    } /* validateGroupWorkItemSetting */
    
  
  /**
   * Validate the given sender's e-mail address to be used by the task list. If it is not valid, an exception is thrown.
   * @exception com.ibm.task.api.SenderAddressInvalidException
   * @param emailaddress  the e-mail address to be validated
   */
  public void validateSenderEMailAddress( final String emailaddress ) throws SenderAddressInvalidException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("Email address = " + emailaddress);
    validateEMailAddress( emailaddress );
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  } /* validateSenderEMailAddress */


  /**
   * Checks whether the substitution can be set to the given <code>enable</code>.
   *
   * @param enable <code>true</code> for enabling substitution; <code>false</code> for disabling substitution
   *
   * @exception com.ibm.task.api.StaffServiceRuntimeException
   */

  public void validateSubstitutionSetting(final boolean enable) throws StaffServiceRuntimeException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("Is 'Staff Substitution' enabled: " + enable);
  
    // Configure the substitution
    if (enable) {
      try {
        // Validation performs the same configuration as enabling, but leaves the enabled flag
        // unchanged.
        SubstitutionManager.configureSubstitution();
      } catch (StaffServiceRuntimeException ssre) {
        FFDCFilter.processException( ssre, this.getClass().getName() + "validateSubstitutionSetting()", "2696" );
        throw ssre;
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  } /* validateSubstitutionSetting */

  
  /**
   * Validates the timeout for performing a staff query.
   * 
   * @param resultTimeout the timeout
   */
  public void validateStaffQueryResultTimeout(final String resultTimeout)
      throws RefreshTimeoutInvalidException
  {
      if (TraceLog.isTracing)
        TraceLog.entry("Result timeout = " + resultTimeout);
      
      // The parsed value is discarded; only the range and format checks matter here.
      getResultTimeoutAsInt(resultTimeout);
      
      if (TraceLog.isTracing)
        TraceLog.exit();
  } /* validateStaffQueryResultTimeout */


  /** 
   * Registers all ad-hoc task templates again with the Tom.
   * The namespace parameter is only traced.
   *
   * @param parAdHocNameSpace  the namespace
   *
   * @exception Exception any exception which occurs during the registration
   */
  public void registerAdHocTemplates( final String parAdHocNameSpace)
   throws Exception
  {
    if(TraceLog.isTracing)
      TraceLog.entry(parAdHocNameSpace);                                               

    try
    {
      InfrastructureServicesFactory.getInstance().getInfrastructureService(2).runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException()
      { public Object run() throws Exception
        {
          boolean runOK = false;
          try
          {
            Tom tom = TomFactory.getInstance().getTom();

            // get ad-hoc template
            List aiList = tom.getAdHocTaskTemplates();
            for (int i=0; i < aiList.size(); i++)
            {
              TaskTemplate next = (TaskTemplate)aiList.get(i);
              // Registers each ad-hoc template again by name, namespace, validFrom and TKTID.
              tom.addTaskTemplate(next.getName(), next.getNamespace(), next.getValidFrom(), next.getTKTID());
            }
            runOK = true;
          }
          finally
          {
            // The runOK flag marks the transaction for rollback on any thrown exception without
            // having to catch it.
            if(!runOK) { getTransactionalContext().setRollbackOnly(); }
          }
          return null;
        }
        });
      }
      catch (InfrastructureRunnableException e)
      {
        writeLogAndTraceEntry(e.getException()); 
        throw e.getException();
      }
      finally
      {
         if ( TraceLog.isTracing )
         {
           TraceLog.exit();
         }
      }  
  }


  // ====================================================================================================
  // helper methods
  // ====================================================================================================

 /**
  * Writes a exception to the Logger, using the {@link CallContext#getMessageLogger} interface.
  * In addition, the same exception is traced with TraceLogger.LEVEL_FINE
  * @param e the exception
  */

  private void writeLogAndTraceEntry(Throwable e)
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINE, e);
    
    CallContextFactory contextFactoryRef = CallContextFactory.getInstance();
    // A fresh call context is created for each log entry, so logging does not depend on the
    // caller's context.
    CallContext context = contextFactoryRef.createCallContext(null);
    
    // For task exceptions the root cause is logged instead of the wrapper.
    if (e instanceof TaskException)
      context.getMessageLogger().exception(MessageLogger.TYPE_ERROR, ((TaskException)e).getRootCause());
    else
      context.getMessageLogger().exception(MessageLogger.TYPE_ERROR, e);
  }
  
} /* MBeanUtil */
