package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.StoredQuery;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.StoredQueryNameNotUniqueException;
import com.ibm.task.api.StoredQueryProperty;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;
import java.util.List;
import java.util.TimeZone;

public class TaskManagerServiceImpl
{


  /**
   * Creates a stored query. A system administrator creates a public query,
   * any other user a private query owned by the caller.
   */
  public void createStoredQuery(String storedQueryName, 
                                String selectClause,
                                String whereClause,
                                String orderByClause,
                                Integer queryTablesRequiredNumberOfColumns,
                                java.util.TimeZone timeZone,
                                List storedQueryProperties,
                                String clientType,
                                CallContext context) throws InvalidLengthException,
                                                            InvalidParameterException,
                                                            ParameterNullException,
                                                            StoredQueryNameNotUniqueException,
                                                            UnexpectedFailureException
  {
      
    Assert.assertion( context != null, "Principal not set!" );
    
    // Trace only the principal and the input parameters that are most relevant
    if( APIBasicTraceLogger.isTracing )
    {
      APIBasicTraceLogger.entry( "Stored query name: " + storedQueryName + " Select: " + selectClause);
    }
      
    // Every catch block clears this flag, so the finally block commits only when the try block ran
    // to its end without an exception.
    boolean needToCommitTransaction = true;
    boolean isBusinessException = false;    
    
    // check if the transaction should be marked for rollback
    boolean isRollbackSet = determineRollbackFlag( context );  
    
    // set the name of the called method on the context
    CallContextImpl callContext = createCallContext( context );
    callContext.setMethodName( "createStoredQuery" );
    
    try
    {       
    // obtain the WIM bean
    WorkItemManager workItemManager = callContext.getWIM();      
            
      // setContext is called inside the try block so that the matching resetContext in the finally
      // block runs on every path, including early validation failures.
      setContext();         
      // check stored query name and select clause
      if( (storedQueryName == null) || (storedQueryName.length() == 0) )
      {
        throw new ParameterNullException( new Object[] { "storedQueryName", "createStoredQuery" } );
      }
      
      if( (selectClause == null) || (selectClause.length() == 0) )
      {
        throw new ParameterNullException( new Object[] { "selectClause", "createStoredQuery" } );
      }
      
      // check the name of the stored query properties
      if( storedQueryProperties != null )
      {
        for( int i=0; i < storedQueryProperties.size(); i++ )
        {
          // The list is raw, so each element is checked for null and for type before the cast
          // below. Any element that is not a StoredQueryProperty rejects the whole list, so no
          // query is created at all.
          if( (storedQueryProperties.get(i) == null) || ((storedQueryProperties.get( i ) instanceof StoredQueryProperty) == false) )
          {
            throw new InvalidParameterException( new Object[] { "storedQueryProperties" } );
          }
          
          StoredQueryProperty property = (StoredQueryProperty) storedQueryProperties.get( i );
          
          // A property with a null or empty name is reported as a missing parameter rather than an
          // invalid one.
          if( (property.getName() == null) || ( property.getName().length() == 0 ) )
          {
            throw new ParameterNullException( new Object[] { "storedQueryProperties.getName()", "createStoredQuery" } );
          }
        }
      }
            
      StoredQuery storedQuery = null;
      
      // create a public query (kind 2) if the user is an administrator otherwise a private query (kind 1)
      if( context.isSystemAdministrator() )
      {       
        // The name must be unique among public queries only. A private query with the same name
        // does not block a public one.
        StoredQuery existingStoredQuery = workItemManager.getStoredQuery( storedQueryName, 
                                                                         null, 
                                                                         2 );
        // check if the query name is available
        if (existingStoredQuery != null) {
          throw new StoredQueryNameNotUniqueException( new Object[] { storedQueryName } );
        }
        
        if( TraceLog.isTracing )
        {          
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "About to create public stored query " + storedQueryName );
        }
        
        storedQuery = workItemManager.newStoredQuery( storedQueryName,
                                                      null,
                                                      2,
                                                      selectClause,
                                                      whereClause,
                                                      orderByClause,
                                                      queryTablesRequiredNumberOfColumns,
                                                      timeZone,
                                                      context.getPrincipal(),
                                                      clientType);
      }
      else
      {      
        // For private queries, uniqueness is checked per owner, so two users may each hold a
        // private query with the same name.
        StoredQuery existingStoredQuery = workItemManager.getStoredQuery( storedQueryName, 
                                                                       context.getPrincipal(), 
                                                                       1 );
      // check if the query name is available for the private query
      if ( existingStoredQuery != null )
        {
          throw new StoredQueryNameNotUniqueException( new Object[] { storedQueryName } );
        }
        
        if( TraceLog.isTracing )
        {          
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "About to create private stored query " + storedQueryName );
        }
          
        storedQuery = workItemManager.newStoredQuery( storedQueryName,
                                                      context.getPrincipal(),
                                                      1,
                                                      selectClause,
                                                      whereClause,
                                                      orderByClause,
                                                      queryTablesRequiredNumberOfColumns,
                                                      timeZone,
                                                      context.getPrincipal(),
                                                      clientType);
      }
        
        // Properties are attached only after the query object exists. An empty list is still
        // stored, while a null list leaves the property unset.
        if( (storedQuery != null) && (storedQueryProperties != null) )
        {          
          // The cast throws ClassCastException if the supplied List is not Serializable. That
          // exception is caught as a RuntimeException and surfaces as UnexpectedFailureException
          // after the transaction is rolled back.
          storedQuery.setProperty( (Serializable) storedQueryProperties );
        }          
    }
    catch( com.ibm.bpe.api.InvalidLengthException xcpt )
    {
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );     
      
      // Any length violation reported by the work item manager is mapped to this exception with
      // storedQueryName as the parameter, 64 as the limit, and the name's actual length. For
      // example, a 70-character name yields "storedQueryName", "64", "70".
      throw new InvalidLengthException( new Object[] { "storedQueryName", "64", new Integer( storedQueryName.length() ).toString() } );
    }    
    catch( InvalidParameterException xcpt )
    {
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );      
      
      throw xcpt;
    }
    catch( ParameterNullException xcpt )
    {
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );      
      
      throw xcpt;
    }
    catch( StoredQueryNameNotUniqueException xcpt )
    {
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );      
      
      throw xcpt;
    }
    catch( TomFactoryException xcpt )
    {
      needToCommitTransaction = false;
      
      // Only the cause of the factory exception is wrapped, not the factory exception itself.
      UnexpectedFailureException unexpFailExcpt = new UnexpectedFailureException( null, xcpt.getCause() );
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( unexpFailExcpt );
      
      throw unexpFailExcpt;
    }   
    catch( TomSQLException xcpt )
    {
      needToCommitTransaction = false;
      
      if( TraceLog.isTracing )
      {      
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      }
      
      UnexpectedFailureException unexpFailExcpt = new UnexpectedFailureException( null, xcpt.getCause() );
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( unexpFailExcpt );
      
      throw unexpFailExcpt;
    }    
    catch( RuntimeException xcpt )
    {      
      // Any runtime failure, including a ClassCastException from the property list, is recorded
      // through FFDC and converted into the declared UnexpectedFailureException.
      needToCommitTransaction = false;
      
      // FFDC: unexpected runtime exception
      FFDCFilter.processException( xcpt,
                                  "com.ibm.task.framework.TaskManagerServiceImpl.createStoredQuery",
                                  "5874",
                                   new Object[]{ storedQueryName } );        
      
      UnexpectedFailureException unexpFailExcpt = new UnexpectedFailureException( null, xcpt );
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( unexpFailExcpt );      
      
      throw unexpFailExcpt;
    }
    finally
    {
        // The transaction is completed before the context is reset, and both happen before the
        // navigation exception check, which depends on the commit decision.
        completeTransaction( needToCommitTransaction );
        resetContext();
      
      // check exception handling of process navigator
      handleNavigationException( needToCommitTransaction, 
                                 isBusinessException, 
                                 isRollbackSet,
                                 callContext );
          
      if( APIBasicTraceLogger.isTracing )
      {
        APIBasicTraceLogger.exit();
      }
    }    
  }
  
  

  /**
   * Creates a stored query for the given user, or a public query if the user ID is null.
   */
  public void createStoredQuery( String userID,
                                 String storedQueryName,
                                 String selectClause,
                                 String whereClause,
                                 String orderByClause,
                                 Integer queryTablesRequiredNumberOfColumns,
                                 java.util.TimeZone timeZone,
                                 List storedQueryProperties,
                                 String clientType,
                                 CallContext context ) throws InvalidLengthException,
                                                                     InvalidParameterException,
                                                                     NotAuthorizedException,
                                                                     ParameterNullException,
                                                                     StoredQueryNameNotUniqueException,
                                                                     UnexpectedFailureException
  {
    Assert.assertion( context != null, "Principal not set!" );
    
    // Trace only the principal and the input parameters that are most relevant
    if( APIBasicTraceLogger.isTracing )
    {                
      APIBasicTraceLogger.entry( "Stored query name: " + storedQueryName + " User ID: "+ userID + " Select: " + selectClause );
    }
      
    boolean needToCommitTransaction = true;
    boolean isBusinessException = false;    
    
    // check if the transaction should be marked for rollback
    boolean isRollbackSet = determineRollbackFlag( context );
    
    // The user ID is case-converted once, up front. Both the authorization check and the owner
    // written to the query use the converted value, so the comparison with the principal below is
    // made against the converted form.
    String caseConvertedUserID = CaseConversionUtils.convertUserIfNeeded( userID );
    
    // set the name of the called method on the context
    CallContextImpl callContext = createCallContext( context );
    callContext.setMethodName( "createStoredQuery" );
    
    try
    {       
	  // obtain the WIM bean
	  WorkItemManager workItemManager = callContext.getWIM();

      setContext();
      // a user who is not a system administrator may only create a query for himself
      if( ((context.isSystemAdministrator() == false ) && (caseConvertedUserID == null))
          || 
          ((context.isSystemAdministrator() == false ) && (caseConvertedUserID != null) && ( context.getPrincipal().equals( caseConvertedUserID) == false)) )
      {
        // invalid authorization since the given user is null or not the calling user
        throw new NotAuthorizedException( new Object[0] );
      }
      
      // check stored query name and select clause
      if( (storedQueryName == null) || (storedQueryName.length() == 0) )
      {
        throw new ParameterNullException( new Object[] { "storedQueryName", "createStoredQuery" } );
      }
      
      if( (selectClause == null) || (selectClause.length() == 0) )
      {
        throw new ParameterNullException( new Object[] { "selectClause", "createStoredQuery" } );
      }
      
      // check the name of the stored query properties
      if( storedQueryProperties != null )
      {
        for( int i=0; i < storedQueryProperties.size(); i++ )
        {
          if( (storedQueryProperties.get(i) == null) || ((storedQueryProperties.get( i ) instanceof StoredQueryProperty) == false) )
          {
            throw new InvalidParameterException( new Object[] { "storedQueryProperties" } );
          }
          
          StoredQueryProperty property = (StoredQueryProperty) storedQueryProperties.get( i );
          
          if( (property.getName() == null) || ( property.getName().length() == 0 ) )
          {
            throw new ParameterNullException( new Object[] { "storedQueryProperties.getName()", "createStoredQuery" } );
          }
        }
      }
            
      StoredQuery storedQuery = null;
      
      // create public query (kind 2) if owner is null otherwise private query (kind 1)
      if( caseConvertedUserID == null )
      {
        StoredQuery existingStoredQuery = workItemManager.getStoredQuery( storedQueryName, 
                                                                       null, 
                                                                       2 );
        // check if the query name is available
        if (existingStoredQuery != null) {
          throw new StoredQueryNameNotUniqueException( new Object[] { storedQueryName } );
        }
        
        if( TraceLog.isTracing )
        {          
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "About to create public stored query " + storedQueryName );
        }
        
        storedQuery = workItemManager.newStoredQuery( storedQueryName,
                                                      null,
                                                      2,
                                                      selectClause,
                                                      whereClause,
                                                      orderByClause,
                                                      queryTablesRequiredNumberOfColumns,
                                                      timeZone,
                                                      context.getPrincipal(),
                                                      clientType);
      }
      else
      {      
        // Uniqueness is checked against the target owner's private queries, not the caller's.
        StoredQuery existingStoredQuery = workItemManager.getStoredQuery( storedQueryName, 
                                                                       caseConvertedUserID, 
                                                                       1 );
        // check if the query name is available for the private query
        if (existingStoredQuery != null)
        {
          throw new StoredQueryNameNotUniqueException( new Object[] { storedQueryName } );
        }
        
        if( TraceLog.isTracing )
        {          
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "About to create private stored query " + storedQueryName );
        }
          
        // The owner is the converted user ID, while the principal is still passed as the creating
        // user, so an administrator creating a query for someone else is recorded separately from
        // the owner.
        storedQuery = workItemManager.newStoredQuery( storedQueryName,
                                                      caseConvertedUserID,
                                                      1,
                                                      selectClause,
                                                      whereClause,
                                                      orderByClause,
                                                      queryTablesRequiredNumberOfColumns,
                                                      timeZone,
                                                      context.getPrincipal(),
                                                      clientType);
      }
        
        if( (storedQuery != null) && (storedQueryProperties != null) )
        {          
          storedQuery.setProperty( (Serializable) storedQueryProperties );
        }          
    }
    catch (com.ibm.bpe.api.InvalidLengthException xcpt)
    {
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );      
      
      // Just as in the other overload, every length violation is reported against storedQueryName
      // with limit 64, whichever value actually exceeded its limit.
      throw new InvalidLengthException( new Object[] { "storedQueryName", "64", new Integer( storedQueryName.length() ).toString() } );
    }
    catch( InvalidParameterException xcpt )
    {
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );      
      
      throw xcpt;
    }
    catch( NotAuthorizedException xcpt )
    {
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );      
      
      throw xcpt;
    }
    catch( ParameterNullException xcpt )
    {
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );      
      
      throw xcpt;
    }
    catch( StoredQueryNameNotUniqueException xcpt )
    {
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );      
      
      throw xcpt;
    }
    catch( TomFactoryException xcpt )
    {
      needToCommitTransaction = false;

      UnexpectedFailureException unexpFailExcpt = new UnexpectedFailureException( null, xcpt.getCause() );
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( unexpFailExcpt );
      
      throw unexpFailExcpt;
    }
    catch( TomSQLException xcpt )
    {
      needToCommitTransaction = false;
      
      if( TraceLog.isTracing )
      {      
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      }
      
      UnexpectedFailureException unexpFailExcpt = new UnexpectedFailureException( null, xcpt.getCause() );
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( unexpFailExcpt );
      
      throw unexpFailExcpt;
    }
    catch( RuntimeException xcpt )
    {      
      // Both the query name and the raw, unconverted user ID are passed to FFDC as diagnostic
      // data.
      needToCommitTransaction = false;
      
      // FFDC: unexpected runtime exception
      FFDCFilter.processException( xcpt,
                                  "com.ibm.task.framework.TaskManagerServiceImpl.createStoredQuery",
                                  "6073",
                                   new Object[]{ storedQueryName, userID } ); 
      
      UnexpectedFailureException unexpFailExcpt = new UnexpectedFailureException( null, xcpt );
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( unexpFailExcpt );      
      
      throw unexpFailExcpt;
    }
    finally
    {
        completeTransaction( needToCommitTransaction );
        resetContext();
      
      // check exception handling of process navigator
      handleNavigationException( needToCommitTransaction, 
                                 isBusinessException, 
                                 isRollbackSet,
                                 callContext );
          
      if( APIBasicTraceLogger.isTracing )
      {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * Creates a work item for a task instance or an escalation instance given by its string ID.
   */
  public void createWorkItem( String taskOrEventServiceInstanceID, 
                              int assignmentReason, 
                              String userID,
                              CallContext context ) throws ApplicationVetoException,
                                                                  ArchiveUnsupportedOperationException,
                                                                  EverybodyWorkItemException,
                                                                  GroupWorkItemException,
                                                                  IdWrongFormatException,
                                                                  IdWrongTypeException,
                                                                  InvalidAssignmentReasonException,
                                                                  InvalidLengthException,
                                                                  NotAuthorizedException,
                                                                  ObjectDoesNotExistException,
                                                                  ParameterNullException,
                                                                  TaskDelegationNotSupportedException,
                                                                  UserDoesNotExistException,
                                                                  WorkItemManagerException,
                                                                  WrongKindException,
                                                                  WrongStateException,
                                                                  UnexpectedFailureException
  {

    // This overload has no transaction handling of its own. Commit, rollback and context reset are
    // all handled by the typed overload it delegates to.
    Assert.assertion( context != null, "Principal not set!" );
    
    OID oid = null;      
    
    try
    {
      // oid can be either a TKIID or an ESIID
      oid = IdHelper.newOID( taskOrEventServiceInstanceID );

      if( oid instanceof com.ibm.task.api.TKIID )
      {
        createWorkItem( (com.ibm.task.api.TKIID) oid, assignmentReason, userID, context );
      }
      else if( oid instanceof com.ibm.task.api.ESIID )
      {
        createWorkItem( (com.ibm.task.api.ESIID) oid, assignmentReason, userID, context );
      }
      else
      {
        // This exception is thrown inside the try block, so it is traced by the first catch before
        // it reaches the caller.
        throw new IdWrongTypeException( new Object[] { taskOrEventServiceInstanceID } );
      }
    }
    catch( IdWrongTypeException xcpt )
    {
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );
      
      throw xcpt;
    }
    catch( com.ibm.bpe.api.IdWrongFormatException xcpt )
    {
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );      
      
      // The format exception from the underlying layer is replaced by the task API exception,
      // carrying the original string as its only parameter.
      throw new IdWrongFormatException( new Object[] {taskOrEventServiceInstanceID} );
    }
  }
  
  
  
  /**
   * Creates a work item for the given task instance.
   */
  public void createWorkItem( com.ibm.task.api.TKIID taskInstanceID, 
                              int assignmentReason, 
                              String userID,
                              CallContext context ) throws ApplicationVetoException,
                                                                  ArchiveUnsupportedOperationException,
                                                                  EverybodyWorkItemException,
                                                                  GroupWorkItemException,
                                                                  IdWrongFormatException,
                                                                  InvalidAssignmentReasonException,
                                                                  InvalidLengthException,
                                                                  NotAuthorizedException,                                                                  
                                                                  ObjectDoesNotExistException,
                                                                  ParameterNullException,
                                                                  TaskDelegationNotSupportedException,
                                                                  UserDoesNotExistException,
                                                                  WorkItemManagerException,
                                                                  WrongKindException,
                                                                  WrongStateException,
                                                                  UnexpectedFailureException
  {
    Assert.assertion( context != null, "Principal not set!" );
    
    // Trace only the principal and the input parameters that are most relevant
    if( APIBasicTraceLogger.isTracing )
    {       
      APIBasicTraceLogger.entry( "TKIID: " + taskInstanceID + " User ID: " + userID + " Reason: " + assignmentReason );
    }
      
    boolean needToCommitTransaction = true;
    boolean isBusinessException = false;
    
    // check if the transaction should be marked for rollback
    boolean isRollbackSet = determineRollbackFlag( context );
    
    // checks whether archive mode is active.
    if( Environment.getOperationMode() == Environment.OperationMode.ARCHIVE )
    {
    	throw new ArchiveUnsupportedOperationException( new Object[] { "createWorkItem" } );
    }
    
    // set the name of the called method on the context
    CallContextImpl callContext = createCallContext( context );
    callContext.setMethodName( "createWorkItem" );
    
    try
    {
        // The context is set before input validation, so validation failures also pass through the
        // finally block and roll back.
        setContext();
                
      // check createWorkItem input data
      if( taskInstanceID == null )
      {         
        throw new IdWrongFormatException( new Object[] {"TKIID"} );
      }
      
      // valid assignment reasons are 1 to 11, except 8 and 10
      if( (assignmentReason < 1) || (assignmentReason > 11)
          || (assignmentReason == 8)
          || (assignmentReason == 10) )
      {        
        throw new InvalidAssignmentReasonException( null );
      }
      
      // The user ID is checked only for null or empty here. Whether the user exists is left to the
      // core, which can raise UserDoesNotExistException.
      if( (userID == null) || (userID.length() == 0) )
      {        
        throw new ParameterNullException( new Object[] { "user ID", "createWorkItem" } );
      }
            
      // create the work item in the core
      TaskManagerCore.createWorkItem( taskInstanceID, assignmentReason, userID, callContext );
    }
    catch (ApplicationVetoException xcpt)
    {
      needToCommitTransaction = false;
    
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );

      throw xcpt;
    }
    catch (EverybodyWorkItemException xcpt)
    {
      needToCommitTransaction = false;

      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );

      throw xcpt;
    }
    catch (GroupWorkItemException xcpt)
    {
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );
  
      throw xcpt;
    }      
    catch (IdWrongFormatException xcpt)
    {
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );
  
      throw xcpt;
    }
    catch (InvalidAssignmentReasonException xcpt)
    {
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );
  
      throw xcpt;
    }
    catch (InvalidLengthException xcpt)
    {
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );

      throw xcpt;
    }
    catch (NotAuthorizedException xcpt)
    {
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );

      throw xcpt;
    }
    catch (UserDoesNotExistException xcpt)
    {
      // UserDoesNotExistException is caught before ObjectDoesNotExistException. If it is a
      // subclass of that type, this order keeps it from being rethrown through the more general
      // handler; it must stay first.
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );

      throw xcpt;
    }
    catch (ObjectDoesNotExistException xcpt)
    {
      needToCommitTransaction = false;
     
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );

      throw xcpt;
    }            
    catch( ParameterNullException xcpt )
    {
      needToCommitTransaction = false;

      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );

      throw xcpt;
    }
    catch( TaskDelegationNotSupportedException xcpt )
    {
      needToCommitTransaction = false;

      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );
      
      throw xcpt;
    }
    catch (WorkItemManagerException xcpt)
    {
      needToCommitTransaction = false;

      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );

      // Unlike the other business exceptions, this one is not rethrown as is. A new
      // WorkItemManagerException is built around the caught one.
      throw new WorkItemManagerException( xcpt );
    }
    catch (WrongKindException xcpt)
    {
      needToCommitTransaction = false;
              
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );

      throw xcpt;
    }
    catch (WrongStateException xcpt)
    {
      needToCommitTransaction = false;
             
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );

      throw xcpt;
    }
    catch( UnexpectedFailureException xcpt )
    {
      needToCommitTransaction = false;
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( xcpt );
      
      throw xcpt;
    }
    catch( TomFactoryException xcpt )
    {
      needToCommitTransaction = false;
      
      UnexpectedFailureException unexpFailExcpt = new UnexpectedFailureException( null, xcpt.getCause() );
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( unexpFailExcpt );
      
      throw unexpFailExcpt;
    }
    catch( TomSQLException xcpt )
    {
      needToCommitTransaction = false;
      
      if( TraceLog.isTracing )
      {         
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      }
      
      UnexpectedFailureException unexpFailExcpt = new UnexpectedFailureException( null, xcpt.getCause() );
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( unexpFailExcpt );
      
      throw unexpFailExcpt;
    }      
    catch (RuntimeException xcpt)
    {
      needToCommitTransaction = false;
            
      // FFDC: unexpected runtime exception
      FFDCFilter.processException( xcpt, 
                                   "com.ibm.task.framework.TaskManagerServiceImpl.createWorkItem",
                                   "6337",
                                   new Object[] { taskInstanceID, new Integer( assignmentReason ), userID } ); 
      
      UnexpectedFailureException unexpFailExcpt = new UnexpectedFailureException( null, xcpt );
      
      // Trace exception which is about to be thrown
      writeLogAndTraceEntry( unexpFailExcpt );

      // throw UnexpectedFailureException
      throw unexpFailExcpt;
    }      
    finally
    {
        // Every exception path has cleared the commit flag before reaching this point, so the work
        // item is committed only when the core call returned normally.
        completeTransaction( needToCommitTransaction );
        resetContext();
              
      // check exception handling of process navigator
      handleNavigationException( needToCommitTransaction, 
                                 isBusinessException, 
                                 isRollbackSet,
                                 callContext );
        
      if( APIBasicTraceLogger.isTracing )
      {
        APIBasicTraceLogger.exit();
      }
    }
  } 
    
  
}
