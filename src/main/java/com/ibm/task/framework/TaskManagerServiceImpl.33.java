package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.DataHandlingException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.StaffServiceSubstitutionNotEnabledException;
import com.ibm.task.api.SubstituteDoesNotExistException;
import com.ibm.task.api.SubstitutionInvalidParametersException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserSubstitutionDetail;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.List;

public class TaskManagerServiceImpl
{
  public void setOutputMessage(TKIID taskID,
                                ClientObjectWrapper data,
                                CallContext context)
    throws
      ApplicationVetoException,
      ArchiveUnsupportedOperationException,
      DataHandlingException,
      IdWrongFormatException,
      NotAuthorizedException,
      ObjectDoesNotExistException,
      ParameterNullException,
      WrongKindException,
      WrongMessageTypeException,
      WrongStateException,
      UnexpectedFailureException
  { 
    // A missing context is treated as a programming error and asserted, not reported through the
    // checked exceptions the caller handles.
    Assert.assertion( context != null, "Principal not set!" );
    
    if ( APIBasicTraceLogger.isTracing )
    {
      APIBasicTraceLogger.entry( "TKIID: " + taskID );
    }

    boolean commit = true;
    boolean isBusinessException = false;
    // The rollback flag is read from the caller's context before any work starts, so the
    // navigation step in the finally block sees the state the call began with.
    boolean isRollbackSet = determineRollbackFlag( context );

    // This check runs before the try block, so an archive-mode rejection skips the finally block:
    // no transaction is completed, no context is reset and no exit trace is written.
    if ( Environment.getOperationMode()
        == Environment.OperationMode.ARCHIVE )
    {
      // set output message is not supported in archive mode...
      throw new ArchiveUnsupportedOperationException( 
        new Object[] { "setOutputMessage" } );
    }
    
    // The call context is built outside the try block because the finally block passes it to the
    // navigation step and so needs it on every path.
    CallContextImpl apiContext = createCallContext( context );
    apiContext.setMethodName( "setOutputMessage" );
    
    try
    {
      // Setting the context inside the try block pairs it with the resetContext call in the
      // finally block, even when parameter checks fail.
      setContext();
    
      // Check parameters
      if ( taskID == null )
      {
        // A null ID is reported as a format error naming the ID type, not as a null parameter, and
        // goes through the matching catch below, so it is logged and rolled back.
        throw new IdWrongFormatException ( new Object[] { "TKIID" } );
      }

      if ( data == null )
      {
        throw new ParameterNullException (
          new Object[] { "output message", "setOutputMessage" } );
      }

      TaskManagerCore.setOutputMessage( taskID, data, apiContext );
    }
    // just log in case of business or validation errors
    catch ( ApplicationVetoException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      // Business and validation errors are rethrown unchanged after logging so callers see the
      // original checked type.
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( DataHandlingException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( IdWrongFormatException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( NotAuthorizedException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( ObjectDoesNotExistException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( ParameterNullException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( WrongKindException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( WrongMessageTypeException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( WrongStateException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( UnexpectedFailureException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    // handle connection / sql exceptions
    catch ( TomFactoryException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      // Only the cause is wrapped, so the persistence wrapper does not appear in the chain the
      // caller receives.
      UnexpectedFailureException error = 
        new UnexpectedFailureException( null, xcpt.getCause() );
      writeLogAndTraceEntry( error );
      throw error;
    }
    catch ( TomSQLException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;

      // The SQL wrapper is traced at debug level before it is dropped, because the rethrown error
      // keeps only its cause.
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      }

      UnexpectedFailureException error = 
        new UnexpectedFailureException( null, xcpt.getCause() );
      writeLogAndTraceEntry( error );
      throw error;
    }
    catch ( TaskException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      // Unlike the persistence cases, the whole task exception is kept as the cause, and the
      // original exception, not the wrapper, is what gets logged.
      UnexpectedFailureException error = new UnexpectedFailureException( null, xcpt );
      writeLogAndTraceEntry( xcpt ); // just a log entry, no error
      throw error;
    }
    // handle uncaught runtime exceptions
    catch ( RuntimeException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;

      // must log the exception...
      FFDCFilter.processException(
        xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.setOutputMessage",
        "19448",
        new Object[] { taskID } );

      // Every unchecked failure reaches the caller as an unexpected failure, after first-failure
      // data capture has recorded it with the task ID.
      UnexpectedFailureException error = 
        new UnexpectedFailureException( null, xcpt );
      writeLogAndTraceEntry( error );
      throw error;
    }
    finally
    {
      // The transaction is completed first, using the commit flag set by whichever catch ran; the
      // context is then reset and only afterwards is navigation handled, so navigation runs
      // outside this call's context.
      completeTransaction( commit );
      resetContext();
      // navigate back
      handleNavigationException( commit,
                                 isBusinessException,
                                 isRollbackSet,
                                 apiContext );

      if( APIBasicTraceLogger.isTracing )
      {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * Sets the substitutes of the calling principal; the user is taken from the context, not from a
   * parameter.
   */
  public void setSubstitutes(List substitutes, CallContext context )
    throws
      ArchiveUnsupportedOperationException,
      ParameterNullException,
      StaffServiceCannotAccessVMMException,
      StaffServiceSubstitutionNotEnabledException,
      StaffServiceRuntimeException,
      SubstituteDoesNotExistException,
      UserDoesNotExistException,
      UnexpectedFailureException
  {
    Assert.assertion( context != null, "Principal not set!" );
    
    if( APIBasicTraceLogger.isTracing )
    {
      APIBasicTraceLogger.entry();
    }
    
    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag( context );

    if ( Environment.getOperationMode()
        == Environment.OperationMode.ARCHIVE )
    { 
      // set substitutes is not supported in archive mode...
      throw new ArchiveUnsupportedOperationException( 
        new Object[] { "setSubstitutes" } );
    }
    
    CallContextImpl apiContext = createCallContext( context );
    apiContext.setMethodName( "setSubstitutes" );
    
    try
    {
      setContext();

      // Check parameters
      if ( substitutes == null )
      {
        throw new ParameterNullException(
          new Object[] { "substitutes", "setSubstitutes" } );
      }

      // The principal from the caller's context is passed as the user, so callers can only change
      // their own substitutes through this method.
      TaskManagerCore.setSubstitutes( context.getPrincipal(), 
                                      substitutes, 
                                      apiContext );
    }
    // error management
    catch ( NotAuthorizedException xcpt )
    {
      // Changing one's own substitutes is not expected to be refused; the assertion flags the
      // branch, and the method then returns normally with commit still true.
      Assert.assertion( false, "Invalid branch" );
      return;
    }
    catch ( ParameterNullException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( StaffServiceCannotAccessVMMException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( StaffServiceSubstitutionNotEnabledException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( StaffServiceRuntimeException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( SubstituteDoesNotExistException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( UserDoesNotExistException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    // handle connection / sql exceptions
    catch ( TomFactoryException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      UnexpectedFailureException error = 
        new UnexpectedFailureException( null, xcpt.getCause() );
      writeLogAndTraceEntry( error );
      throw error;
    }
    catch ( TomSQLException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;

      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      }

      UnexpectedFailureException error = 
        new UnexpectedFailureException( null, xcpt.getCause() );
      writeLogAndTraceEntry( error );
      throw error;
    }
    // handle uncaught runtime exceptions
    catch ( RuntimeException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;

      // must log the exception...
      FFDCFilter.processException(
        xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.setSubstitutes",
        "19567",
        new Object[] { substitutes } );

      UnexpectedFailureException error = 
        new UnexpectedFailureException( null, xcpt );
      writeLogAndTraceEntry( error );
      throw error;
    }
    finally
    {
      completeTransaction( commit );
      resetContext();
      // navigate back
      handleNavigationException( commit,
                                 isBusinessException,
                                 isRollbackSet,
                                 apiContext );

      if( APIBasicTraceLogger.isTracing )
      {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * Sets the substitutes of a named user, which, unlike the overload for the caller's own user,
   * can be refused with NotAuthorizedException.
   */
  public void setSubstitutes( String userID, 
                              List substitutes, 
                              CallContext context )
    throws
      ArchiveUnsupportedOperationException,
      NotAuthorizedException,
      ParameterNullException,
      StaffServiceCannotAccessVMMException,
      StaffServiceSubstitutionNotEnabledException,
      StaffServiceRuntimeException,
      SubstituteDoesNotExistException,
      UserDoesNotExistException,
      UnexpectedFailureException
  {
    Assert.assertion( context != null, "Principal not set!" );
    
    if( APIBasicTraceLogger.isTracing )
    {
      APIBasicTraceLogger.entry( "User ID: " + userID );
    }

    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag( context );

    if ( Environment.getOperationMode()
        == Environment.OperationMode.ARCHIVE )
    { 
      // set substitutes is not supported in archive mode...
      throw new ArchiveUnsupportedOperationException( 
        new Object[] { "setSubstitutes" } );
    }
    
    CallContextImpl apiContext = createCallContext( context );
    apiContext.setMethodName( "setSubstitutes" );
    
    try
    {
      setContext();
    
      // Check parameters
      if ( userID == null || userID.length() == 0 )
      {
        throw new ParameterNullException(
          new Object[] { "userID", "setSubstitutes" } );
      }
  
      // The list is only checked for null here; an empty list is passed on to the core as it is.
      if ( substitutes == null )
      {
        throw new ParameterNullException(
          new Object[] { "substitutes", "setSubstitutes" } );
      }

      TaskManagerCore.setSubstitutes( userID, substitutes, apiContext );
    }
    // error management
    catch ( NotAuthorizedException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      // Here an authorization refusal is a normal outcome, logged and rolled back like the other
      // business errors.
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( ParameterNullException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( StaffServiceCannotAccessVMMException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( StaffServiceSubstitutionNotEnabledException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( StaffServiceRuntimeException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( SubstituteDoesNotExistException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( UserDoesNotExistException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    // handle connection / sql exceptions
    catch ( TomFactoryException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      UnexpectedFailureException error = 
        new UnexpectedFailureException( null, xcpt.getCause() );
      writeLogAndTraceEntry( error );
      throw error;
    }
    catch ( TomSQLException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;

      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      }

      UnexpectedFailureException error = 
        new UnexpectedFailureException( null, xcpt.getCause() );
      writeLogAndTraceEntry( error );
      throw error;
    }
    // handle uncaught runtime exceptions
    catch ( RuntimeException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;

      // must log the exception...
      FFDCFilter.processException(
        xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.setSubstitutes",
        "19691",
        new Object[] { userID, substitutes } );

      UnexpectedFailureException error = 
        new UnexpectedFailureException( null, xcpt );
      writeLogAndTraceEntry( error );
      throw error;
    }
    finally
    {
      completeTransaction( commit );
      resetContext();
      // navigate back
      handleNavigationException( commit,
                                 isBusinessException,
                                 isRollbackSet,
                                 apiContext );

      if( APIBasicTraceLogger.isTracing )
      {
        APIBasicTraceLogger.exit();
      }
    }
  }
  
  /**
   * Parses a string task ID and hands it to the TKIID overload, which does all transaction and
   * context handling; this method has neither.
   */
  public void setTaskRead( String taskId, 
                           boolean newValue, 
                           CallContext context ) 
  throws
  ArchiveUnsupportedOperationException,
  ApplicationVetoException,
  IdWrongFormatException,
  IdWrongTypeException,
  NotAuthorizedException,
  ObjectDoesNotExistException,
  UnexpectedFailureException
  {
    Assert.assertion( context != null, "Principal not set!" );
    
    try
    {
      // Parsing can yield any object ID type, so the result is checked to be a task instance ID
      // before it is used.
      OID oid = IdHelper.newOID( taskId );

      if( oid instanceof TKIID )
      {
        setTaskRead( (TKIID) oid, newValue, context ); 
        return;
      }
      else
      {
        // A well-formed ID of another object type is rejected here and goes through the catch
        // below, which logs it once.
        throw new IdWrongTypeException( new Object[] { taskId } );
      }
    }
    // log wrong types and pass the exception through
    catch ( IdWrongTypeException xcpt )
    {
      // The delegated overload does not declare this exception, so only the rejection above
      // reaches this branch.
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    // wrong format is using different exception
    catch( com.ibm.bpe.api.IdWrongFormatException xcpt )
    {
      writeLogAndTraceEntry( xcpt );
      throw new IdWrongFormatException( new Object[] { taskId } );
    }
  }
  
  /**
   * Marks a task instance as read or unread for the caller, under the same transaction, rollback
   * and navigation handling as the other setters.
   */
  public void setTaskRead( TKIID taskId, 
                           boolean newValue, 
                           CallContext context ) 
  throws
  ApplicationVetoException, 
  ArchiveUnsupportedOperationException,
  IdWrongFormatException,
  NotAuthorizedException,
  ObjectDoesNotExistException,
  UnexpectedFailureException
  {
    Assert.assertion( context != null, "Principal not set!" );
    
    if( APIBasicTraceLogger.isTracing )
    {
      APIBasicTraceLogger.entry( "TKIID: " + taskId + " Read value: " + newValue );
    }
    
    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag( context );

    if ( Environment.getOperationMode()
        == Environment.OperationMode.ARCHIVE )
    { 
      // setTaskRead is not supported in archive mode...
      throw new ArchiveUnsupportedOperationException( 
        new Object[] { "setTaskRead" } );
    }
    
    CallContextImpl apiContext = createCallContext( context );
    apiContext.setMethodName( "setTaskRead" );
    
    try
    {
      setContext();
    
      // Check parameters
      if ( taskId == null )
      {
        // A null ID is reported as a format error and goes through the matching catch below, which
        // logs it and rolls back.
        throw new IdWrongFormatException ( new Object[] { "TKIID" } );
      }

      TaskManagerCore.setTaskRead( taskId, newValue, apiContext );
    }
    // just log in case of business or validation errors
    catch ( ApplicationVetoException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( IdWrongFormatException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( NotAuthorizedException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( ObjectDoesNotExistException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( UnexpectedFailureException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    // handle connection / sql exceptions
    catch ( TomFactoryException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      UnexpectedFailureException error = 
        new UnexpectedFailureException( null, xcpt.getCause() );
      writeLogAndTraceEntry( error );
      throw error;
    }
    catch ( TomSQLException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;

      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      }

      UnexpectedFailureException error = 
        new UnexpectedFailureException( null, xcpt.getCause() );
      writeLogAndTraceEntry( error );
      throw error;
    }
    // handle uncaught runtime exceptions
    catch ( RuntimeException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;

      // must log the exception...
      FFDCFilter.processException(
        xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.setTaskRead",
        "21540",
        new Object[] { taskId, Boolean.valueOf( newValue ) } );

      UnexpectedFailureException error = 
        new UnexpectedFailureException( null, xcpt );
      writeLogAndTraceEntry( error );
      throw error;
    }
    finally
    {
      completeTransaction( commit );
      resetContext();
      // navigate back
      handleNavigationException( commit,
                                 isBusinessException,
                                 isRollbackSet,
                                 apiContext );

      if( APIBasicTraceLogger.isTracing )
      {
        APIBasicTraceLogger.exit();
      }
    }
  }
  
  /**
   * Sets the substitution details of the calling principal, taken from the context.
   */
  public void setUserSubstitutionDetail( final UserSubstitutionDetail substitutionDetail,
                                         final CallContext context )
  throws
    ArchiveUnsupportedOperationException,
    NotAuthorizedException,
    ParameterNullException,
    StaffServiceCannotAccessVMMException,
    StaffServiceRuntimeException,
    StaffServiceSubstitutionNotEnabledException,
    SubstitutionInvalidParametersException,
    UserDoesNotExistException,
    UnexpectedFailureException
  {
    Assert.assertion( context != null, "Principal not set!" );
    
    if( APIBasicTraceLogger.isTracing )
    {
      APIBasicTraceLogger.entry( substitutionDetail );
    }

    boolean commit = true;
    String userID = null;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag( context );

    if ( Environment.getOperationMode()
        == Environment.OperationMode.ARCHIVE )
    { 
      // setUserSubstitutionDetail is not supported in archive mode...
      throw new ArchiveUnsupportedOperationException( 
        new Object[] { "setUserSubstitutionDetail" } );
    }
    
    CallContextImpl apiContext = createCallContext( context );
    apiContext.setMethodName( "setUserSubstitutionDetail" );
    
    try
    {
      setContext();
  
      // Check parameters
      if ( substitutionDetail == null )
      {
        // Only null details are rejected here; checking the contents is left to the core call,
        // which can raise the invalid-parameters exception.
        throw new ParameterNullException(
          new Object[] { "substitutionDetail", "setUserSubstitutionDetail" } );
      }
  
      // The user comes from the caller's context, so this call never updates another user's
      // details.
      TaskManagerCore.setUserSubstitutionDetail( context.getPrincipal(), 
                                                 substitutionDetail, 
                                                 apiContext );
    }
    // error management
    catch ( NotAuthorizedException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( ParameterNullException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( StaffServiceCannotAccessVMMException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( StaffServiceSubstitutionNotEnabledException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( StaffServiceRuntimeException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( SubstitutionInvalidParametersException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( UserDoesNotExistException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    // handle connection / sql exceptions
    catch ( TomFactoryException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;
      UnexpectedFailureException error = 
        new UnexpectedFailureException( null, xcpt.getCause() );
      writeLogAndTraceEntry( error );
      throw error;
    }
    catch ( TomSQLException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;

      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      }

      UnexpectedFailureException error = 
        new UnexpectedFailureException( null, xcpt.getCause() );
      writeLogAndTraceEntry( error );
      throw error;
    }
    // handle uncaught runtime exceptions
    catch ( RuntimeException xcpt )
    {
      // tell the transaction manager to do a rollback
      commit = false;

      // must log the exception...
      FFDCFilter.processException(
        xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.setUserSubstitutionDetail",
        "20152",
        new Object[] { context.getPrincipal() } );

      UnexpectedFailureException error = 
        new UnexpectedFailureException( null, xcpt );
      writeLogAndTraceEntry( error );
      throw error;
    }
    finally
    {
      // As in the other methods, the transaction is completed before the context is reset and
      // navigation is handled.
      completeTransaction( commit );
      resetContext();
      // navigate back
      handleNavigationException( commit,
                                 isBusinessException,
                                 isRollbackSet,
                                 apiContext );

      if( APIBasicTraceLogger.isTracing )
      {
        APIBasicTraceLogger.exit();
      }
    }
  }
}
