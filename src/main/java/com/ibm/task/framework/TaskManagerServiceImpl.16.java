package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.task.api.AvailableActionsResult;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.List;

public class TaskManagerServiceImpl {

  /**
   * Returns the actions currently available for each given task instance; in archive mode a fixed
   * set of action codes is removed from each instance's list.
   */
  public AvailableActionsResult getAvailableActions( TKIID[] tkiids, CallContext context) throws IdWrongFormatException, UnexpectedFailureException {

    Assert.assertion( context != null, "Principal not set!" );
      
    if( APIBasicTraceLogger.isTracing )
    {
      APIBasicTraceLogger.entry();
    }
    
    boolean               commit = true;
    boolean               isBusinessException = false; 
    // Read before the call context is created and before any work starts, so it reflects the
    // caller's state on entry.
    boolean               isRollbackSet = determineRollbackFlag(context);
    CallContextImpl       contextImpl = createCallContext( context );
    contextImpl.setMethodName( "getAvailableActions" );
    
    try {
      try {
        // Set inside the try block so that resetContext in finally always pairs with it, even when
        // validation fails.
        setContext();
        
        // A null array is reported as a wrong id format rather than as a null parameter, naming
        // the expected type.
        if( tkiids == null ) {
          throw new IdWrongFormatException( new Object[]{ "TKIID[]" } );
        }
        AvailableActionsResultImpl retActions = null;
        AvailableActionsResult htmActions = TaskManagerCore.getAvailableActions(tkiids, contextImpl);
        // Outside archive mode the core result is passed through as is; only archive mode builds a
        // new result object.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE){
          // in archive mode the listed action codes are removed from the result
          retActions = new AvailableActionsResultImpl();
          // Iterates over the requested ids, not over what the core returned, so the result holds
          // entries in request order.
          for ( TKIID tkiid:tkiids){
            int[] actions = htmActions.getAvailableActions(tkiid);
            int actionsSize = actions.length;

            // First pass only counts the excluded codes so the filtered array can be sized
            // exactly; for example 5 actions with 2 excluded codes gives actionsSize 3.
            for (int action:actions){
              if (action == 3029 ||
                  action == 3002 ||
                  action == 3000 ||
                  action == 3001 ||
                  action == 3055 ||
                  action == 3033 ||
                  action == 3034 ||
                  action == 3022 ||
                  action == 3035 ||
                  action == 3023 ||
                  action == 3024 ||
                  action == 3052 ||
                  action == 3053 ||
                  action == 3006 ||
                  action == 3015 ||
                  action == 3063 ||
                  action == 3003 ||
                  action == 3065 ||
                  action == 3051 ||
                  action == 3056 ||
                  action == 3057 ||
                  action == 3062 ||
                  action == 3058 ||
                  action == 3064 ||
                  action == 3025 ||
                  action == 3059 ||
                  action == 3061)
                 actionsSize--;
            }

            // Only build a filtered copy when at least one code was counted as removed; otherwise
            // the original array is added unchanged, so the common case allocates nothing.
            if (actionsSize != actions.length){
              // The size computed above and the filter below must test exactly the same set of
              // codes, or index will run past archiveActions or leave trailing zero slots.
              int[] archiveActions = new int[actionsSize];
              int index = 0;
              for ( int i=0; i< actions.length; i++){
                   // This condition must stay the exact negation of the counting test above, code
                   // for code, so that index ends equal to actionsSize.
                   if (actions[i] != 3029 &&
                   actions[i] != 3002 &&
                   actions[i] != 3000 &&
                   actions[i] != 3001 &&
                   actions[i] != 3055 &&
                   actions[i] != 3033 &&
                   actions[i] != 3034 &&
                   actions[i] != 3022 &&
                   actions[i] != 3035 &&
                   actions[i] != 3023 &&
                   actions[i] != 3024 &&
                   actions[i] != 3052 &&
                   actions[i] != 3053 &&
                   actions[i] != 3006 &&
                   actions[i] != 3015 &&
                   actions[i] != 3063 &&
                   actions[i] != 3003 &&
                   actions[i] != 3065 &&
                   actions[i] != 3051 &&
                   actions[i] != 3056 &&
                   actions[i] != 3057 &&
                   actions[i] != 3062 &&
                   actions[i] != 3058 &&
                   actions[i] != 3064 &&
                   actions[i] != 3025 &&
                   actions[i] != 3059 &&
                   actions[i] != 3061)
                 {
                     archiveActions[index] = actions[i];     
                     index++;
                 }
              }
              // Each TKIID gets its own entry in the new result, whether filtered or not, so every
              // id from the request appears once per loop pass; a repeated id in tkiids is added
              // again.
              retActions.addAvailableActions(tkiid,archiveActions);

            }
            else retActions.addAvailableActions(tkiid,actions);
          }
        }
        else retActions =  (AvailableActionsResultImpl)htmActions;

        return retActions;
      }
      catch (IdWrongFormatException xcpt ) {
    	commit = false;  
        writeLogAndTraceEntry( xcpt );
        throw xcpt;
      }
      catch (UnexpectedFailureException xcpt ) {
    	commit = false;  
        writeLogAndTraceEntry( xcpt );
        throw xcpt;
      }
    	  catch ( TomFactoryException xcpt ) {
        commit = false;
        // Factory and SQL failures are wrapped with their cause, not the exception itself, so
        // callers only see the declared UnexpectedFailureException.
        UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
        writeLogAndTraceEntry( error );
        throw error;
      } catch ( com.ibm.bpe.database.TomSQLException xcpt ) {
        commit = false;
        if( TraceLog.isTracing )
        {
            // The full SQL exception is traced here because only its cause is carried into the
            // wrapped error.
            TraceLog.trace( com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, xcpt );
        }
        UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
        writeLogAndTraceEntry( error );
        throw error;
      } catch (RuntimeException xcpt ) {
        commit = false;        
        FFDCFilter.processException( xcpt,
                                     "com.ibm.task.framework.TaskManagerServiceImpl.getAvailableActions",
                                     "11789",
                                     new Object[] { tkiids } );
        UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
        writeLogAndTraceEntry( error );
        throw error;        
      }
    } finally {
      // The finally block runs on both the return and the throw paths: commit is still true on a
      // normal return and false whenever a catch block ran, so the transaction is completed
      // accordingly before the context is reset.
      completeTransaction(commit);
      // Reset after completing the transaction so the completion still runs under the context set
      // at the start of the try block.
      resetContext();
      // Receives the rollback flag captured before any work was done, together with the final
      // commit decision, so it can compare the state before and after the call.
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl );
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
        
  }
  
  /**
   * Dispatches a string id to the TKIID or ESIID overload depending on the id type it parses to;
   * any other id type fails with IdWrongTypeException.
   */
  public com.ibm.task.api.BinaryCustomProperty getBinaryCustomProperty( String identifier, String name, CallContext context) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException {

    Assert.assertion(context != null, "Principal not set!" );

    // This dispatcher opens no transaction or context of its own; the chosen overload does that.
    try {
      OID oid = IdHelper.newOID( identifier );
      
      if (oid instanceof TKIID) {
        return getBinaryCustomProperty( (TKIID) oid, name, context );
      } else if (oid instanceof ESIID) {
        return getBinaryCustomProperty( (ESIID) oid, name, context );
      } else {
        throw new IdWrongTypeException( new Object[] {identifier} );
      }
    } catch ( com.ibm.bpe.api.IdWrongFormatException xcpt ) {
      writeLogAndTraceEntry( xcpt );
      throw new IdWrongFormatException( new Object[] {identifier} );
    } catch ( IdWrongTypeException xcpt ) {
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
  }

  /**
   * Reads one binary custom property of an escalation instance by name inside its own transaction
   * scope.
   */
  public com.ibm.task.api.BinaryCustomProperty getBinaryCustomProperty(com.ibm.task.api.ESIID esiid, String name, CallContext context) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!" );

    if( APIBasicTraceLogger.isTracing )
    {
      APIBasicTraceLogger.entry("ESIID: " + esiid + " Custom property name: " + name);
    }
  
    boolean               commit = true;
    boolean               isBusinessException = false; 
    boolean               isRollbackSet = determineRollbackFlag(context);
    CallContextImpl       contextImpl = createCallContext( context );
    contextImpl.setMethodName( "getBinaryCustomProperty" );
    try {      
      setContext();
      // Both checks run after setContext so their failures pass through the logging catch blocks
      // and the finally cleanup.
      if ( esiid == null ) {
        throw new IdWrongFormatException(new Object[] { "ESIID" });
      }
      // An empty name is rejected the same way as a null name.
      if ( name == null || name.length() == 0 ) { 
        throw new ParameterNullException( new Object[] { "property name", "getBinaryCustomProperty" } );
      }
            
      com.ibm.task.api.BinaryCustomProperty property = TaskManagerCore.getBinaryCustomProperty( esiid, name, contextImpl);
      return property;
    }
    catch ( IdWrongFormatException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch (InvalidApplicationStateException e) {
      // not expected for this call
      Assert.assertion(false, "Invalid branch");
      return null;
    }
    catch (InvalidLengthException e) {
      // not expected for this call
      Assert.assertion(false, "Invalid branch");
      return null;
    }
    catch ( NotAuthorizedException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( ObjectDoesNotExistException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( ParameterNullException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( UnexpectedFailureException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
	catch ( TomFactoryException xcpt ) {
	  commit = false;
	  UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
	  writeLogAndTraceEntry( error );
	  throw error;
	} catch ( com.ibm.bpe.database.TomSQLException xcpt ) {
	  commit = false;
	  if( TraceLog.isTracing )
	  {
		  TraceLog.trace( com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, xcpt );
	  }
	  UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
	  writeLogAndTraceEntry( error );
	  throw error;
	} catch (RuntimeException xcpt ) {
	  commit = false;
	  FFDCFilter.processException( xcpt,
	                               "com.ibm.task.framework.TaskManagerServiceImpl.getBinaryCustomProperty",
	                               "9281",
	                               new Object[] { esiid, name } );
	  UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
	  writeLogAndTraceEntry( error );
	  throw error;
	}
    finally {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl );
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();        
    }
  }

  /**
   * Same contract as the ESIID overload, for a task instance.
   */
  public com.ibm.task.api.BinaryCustomProperty getBinaryCustomProperty(com.ibm.task.api.TKIID tkiid, String name, CallContext context) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException {

    Assert.assertion(context != null, "Principal not set!" );

    if( APIBasicTraceLogger.isTracing )
    {
      APIBasicTraceLogger.entry("TKIID: " + tkiid + " Custom property name: " + name);
    }
  
    boolean               commit = true;
    boolean               isBusinessException = false; 
    boolean               isRollbackSet = determineRollbackFlag(context);
    CallContextImpl       contextImpl = createCallContext( context );
    contextImpl.setMethodName( "getBinaryCustomProperty" );
    try {      
      setContext();
      // Validation happens inside the try block so a rejected argument still completes the
      // transaction and resets the context.
      if ( tkiid == null ) {
        throw new IdWrongFormatException(new Object[] { "TKIID" });
      }
      if ( name == null || name.length() == 0 ) { 
        throw new ParameterNullException( new Object[] { "property name", "getBinaryCustomProperty" } );
      }
            
      com.ibm.task.api.BinaryCustomProperty property = TaskManagerCore.getBinaryCustomProperty( tkiid, name, contextImpl );
      return property;
    }
    catch ( IdWrongFormatException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch (InvalidApplicationStateException e) {
      // not expected for this call
      Assert.assertion(false, "Invalid branch");
      return null;
    }
    catch (InvalidLengthException e) {
      // not expected for this call
      Assert.assertion(false, "Invalid branch");
      return null;
    }
    catch ( NotAuthorizedException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( ObjectDoesNotExistException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( ParameterNullException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( UnexpectedFailureException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
	catch ( TomFactoryException xcpt ) {
	  commit = false;
	  UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
	  writeLogAndTraceEntry( error );
	  throw error;
	} catch ( com.ibm.bpe.database.TomSQLException xcpt ) {
	  commit = false;
	  if( TraceLog.isTracing )
	  {
		  TraceLog.trace( com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, xcpt );
	  }
	  UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
	  writeLogAndTraceEntry( error );
	  throw error;
	} catch (RuntimeException xcpt ) {
	  commit = false;
	  FFDCFilter.processException( xcpt,
	                               "com.ibm.task.framework.TaskManagerServiceImpl.getBinaryCustomProperty",
	                               "9401",
	                               new Object[] { tkiid, name } );
	  UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
	  writeLogAndTraceEntry( error );
	  throw error;
	}
    finally {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl );
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();        
    }
  }
  
  /**
   * Dispatches a string id to the TKIID or ESIID overload for listing binary property names; other
   * id types fail with IdWrongTypeException.
   */
  public List getBinaryCustomPropertyNames( String identifier, CallContext context) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!" );

    try {
      OID oid = IdHelper.newOID( identifier );
      
      if (oid instanceof TKIID) {
        return getBinaryCustomPropertyNames( (TKIID) oid, context );
      } else if (oid instanceof ESIID) {
        return getBinaryCustomPropertyNames( (ESIID) oid, context );
      } else {
        throw new IdWrongTypeException( new Object[] {identifier} );
      }
    } catch ( com.ibm.bpe.api.IdWrongFormatException xcpt ) {
      writeLogAndTraceEntry( xcpt );
      throw new IdWrongFormatException( new Object[] {identifier} );
    } catch ( IdWrongTypeException xcpt ) {
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
  }

  /**
   * Lists the names of the binary custom properties of an escalation instance.
   */
  public java.util.List getBinaryCustomPropertyNames(com.ibm.task.api.ESIID esiid, CallContext context) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!" );

    if( APIBasicTraceLogger.isTracing )
    {
      APIBasicTraceLogger.entry("ESIID: " + esiid);
    }
  
    boolean               commit = true;
    boolean               isBusinessException = false; 
    boolean               isRollbackSet = determineRollbackFlag(context);
    CallContextImpl       contextImpl = createCallContext( context );
    contextImpl.setMethodName( "getBinaryCustomPropertyNames" );
    
    try {      
      setContext();
      if ( esiid == null ) {
        // The exception argument is the id itself, which is null on this path.
        throw new IdWrongFormatException(new Object[] { esiid });
      }
            
      java.util.List propertyNames = TaskManagerCore.getBinaryCustomPropertyNames( esiid, contextImpl );
      return propertyNames;
    }
    catch ( IdWrongFormatException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch (InvalidApplicationStateException e) {
      // not expected for this call
      Assert.assertion(false, "Invalid branch");
      return null;
    }
    catch ( NotAuthorizedException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( ObjectDoesNotExistException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( UnexpectedFailureException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
	catch ( TomFactoryException xcpt ) {
	  commit = false;
	  UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
	  writeLogAndTraceEntry( error );
	  throw error;
	} catch ( com.ibm.bpe.database.TomSQLException xcpt ) {
	  commit = false;
	  if( TraceLog.isTracing )
	  {
		  TraceLog.trace( com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, xcpt );
	  }
	  UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
	  writeLogAndTraceEntry( error );
	  throw error;
	} catch (RuntimeException xcpt ) {
	  commit = false;
	  FFDCFilter.processException( xcpt,
	                               "com.ibm.task.framework.TaskManagerServiceImpl.getBinaryCustomPropertyNames",
	                               "9544",
	                               new Object[] { esiid } );
	  UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
	  writeLogAndTraceEntry( error );
	  throw error;
	}
    finally {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl );
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();        
    }
  }

  /**
   * Lists the names of the binary custom properties of a task instance.
   */
  public java.util.List getBinaryCustomPropertyNames(com.ibm.task.api.TKIID tkiid, CallContext context) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!" );

    if( APIBasicTraceLogger.isTracing )
    {
      APIBasicTraceLogger.entry("TKIID: " + tkiid);
    }
  
    boolean               commit = true;
    boolean               isBusinessException = false; 
    boolean               isRollbackSet = determineRollbackFlag(context);
    CallContextImpl       contextImpl = createCallContext( context );
    contextImpl.setMethodName( "getBinaryCustomPropertyNames" );    
    
    try {      
      setContext();
      if ( tkiid == null ) {
        // As in the ESIID overload, the argument passed is the null id.
        throw new IdWrongFormatException(new Object[] { tkiid });
      }
                  
      java.util.List propertyNames = TaskManagerCore.getBinaryCustomPropertyNames( tkiid, contextImpl );
      return propertyNames;
    }
    catch ( IdWrongFormatException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch (InvalidApplicationStateException e) {
      // not expected for this call
      Assert.assertion(false, "Invalid branch");
      return null;
    }
    catch ( NotAuthorizedException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( ObjectDoesNotExistException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
    catch ( UnexpectedFailureException xcpt ) {
      commit = false;      
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
	catch ( TomFactoryException xcpt ) {
	  commit = false;
	  UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
	  writeLogAndTraceEntry( error );
	  throw error;
	} catch ( com.ibm.bpe.database.TomSQLException xcpt ) {
	  commit = false;
	  if( TraceLog.isTracing )
	  {
		  TraceLog.trace( com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, xcpt );
	  }
	  UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
	  writeLogAndTraceEntry( error );
	  throw error;
	} catch (RuntimeException xcpt ) {
	  commit = false;
	  FFDCFilter.processException( xcpt,
	                               "com.ibm.task.framework.TaskManagerServiceImpl.getBinaryCustomPropertyNames",
	                               "9642",
	                               new Object[] { tkiid } );
	  UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
	  writeLogAndTraceEntry( error );
	  throw error;
	}
    finally {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl );
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();        
    }
  }

  /**
   * Dispatches a string id to one of four overloads: task instance, task template, escalation
   * instance or escalation template. Any other id type is rejected.
   */
  public java.util.List getCustomProperties( String identifier, CallContext context) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException 
  {
    Assert.assertion(context != null, "Principal not set!" );

    try {
      OID oid = IdHelper.newOID( identifier );
      
      if (oid instanceof TKIID) {
        return getCustomProperties( (TKIID) oid, context );
      } else if (oid instanceof TKTID) {
        return getCustomProperties( (TKTID) oid, context );
      } else if (oid instanceof ESIID) {
        return getCustomProperties( (ESIID) oid, context );
      }
      else if (oid instanceof ESTID) {
        return getCustomProperties( (ESTID) oid, context );
      }
      else {
        throw new IdWrongTypeException( new Object[] {identifier} );
      }
    } catch ( com.ibm.bpe.api.IdWrongFormatException xcpt ) {
      writeLogAndTraceEntry( xcpt );
      throw new IdWrongFormatException( new Object[] {identifier} );
    } catch ( IdWrongTypeException xcpt ) {
      writeLogAndTraceEntry( xcpt );
      throw xcpt;
    }
  }
}
