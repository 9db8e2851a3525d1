package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskHistoryEvent;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.database.TaskHistoryEventImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Service facade for task operations. Each String overload parses the id and delegates to its
 * typed overload. Each typed overload wraps one core call in the same transaction, context,
 * logging and exception-mapping frame.
 */
public class TaskManagerServiceImpl {

   // ---------------------------------------------------------------------------
   // TaskOperations
   // ---------------------------------------------------------------------------
   
   public Task getTaskAndMarkRead (String tkiid, CallContext context) 
         throws ApplicationVetoException,
                ArchiveUnsupportedOperationException,
                IdWrongFormatException,
                IdWrongTypeException,
                NotAuthorizedException,
                ObjectDoesNotExistException,
                UnexpectedFailureException
   {      
      // Every public entry point requires a caller context. This assertion runs before any id
      // parsing.
      Assert.assertion( context != null, "Principal not set!" );
      Task task = null;
      try
      {
         // IdHelper decides the id kind from the string. Any kind other than TKIID is rejected
         // with IdWrongTypeException and the given string.
         final OID oid = IdHelper.newOID( tkiid );
         if( oid instanceof TKIID )
            task = this.getTaskAndMarkRead( (TKIID)oid, context );
         else
         {
            // if the Id is from a different type
            final IdWrongTypeException xcpt = new IdWrongTypeException(new Object[] { tkiid });
            // The exception is logged here because the typed overload, which logs everything else,
            // is never reached for a wrong type.
            this.writeLogAndTraceEntry( xcpt );
            throw( xcpt );
         }
      }
      // map the BPE format exception to the task API one, reporting the given id
      catch( com.ibm.bpe.api.IdWrongFormatException xcpt )
      {
         this.writeLogAndTraceEntry( xcpt );
         // The task API exception reports the caller's original string, not the BPE exception's
         // data.
         throw( new IdWrongFormatException(new Object[] { tkiid }) );
      }
      // This is reached only after a successful delegation, so task is not null-by-default here
      // unless the core call returned null.
      return( task );
   }
   
   public Task getTaskAndMarkRead (TKIID tkiid, CallContext context) 
         throws ApplicationVetoException,
                ArchiveUnsupportedOperationException,
                IdWrongFormatException,                
                NotAuthorizedException,
                ObjectDoesNotExistException,
                UnexpectedFailureException
   {
      // The String overload asserts the same condition, but this overload can also be called
      // directly.
      Assert.assertion( context != null, "Principal not set!" );
      if( APIBasicTraceLogger.isTracing )
      {
         APIBasicTraceLogger.entry("TKIID: " + tkiid);
      }
      
      boolean commit = true;
      boolean isBusinessException = false;
      // The rollback flag is read from the caller's context before the call context is created. It
      // is later passed unchanged to handleNavigationException in the finally block.
      boolean isRollbackSet = determineRollbackFlag( context );
      // This check runs before the try block, so in archive mode the finally block never runs. No
      // transaction completion, context reset or exit trace happens, and the exception is not
      // logged here.
      if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
      {
          throw new ArchiveUnsupportedOperationException(
              new Object[] { "getTaskAndMarkRead" });
      }

      // create Context instance from callContext
      CallContextImpl contextImpl = this.createCallContext( context );

      // The method name is recorded on the call context before the core call so that downstream
      // code can identify the operation.
      contextImpl.setMethodName("getTaskAndMarkRead");

      // throw exceptions from TomSQLException and TomFactoryException as UnexpectedFailureException
      try
      {
         this.setContext();
         
         // The null check sits inside the try block so that it is logged, marks commit false and
         // still passes through the finally cleanup. The insert is the literal type name, because
         // there is no id value to report.
         if( (tkiid == null) )
         {
            throw new IdWrongFormatException(new Object[] {"TKIID" });
         }
         
         final Task task = TaskManagerCore.getTaskAndMarkRead( tkiid, contextImpl );
         return( task );
      }
      catch (ApplicationVetoException xcpt)
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );
      }
      catch (IdWrongFormatException xcpt)
      {
          commit = false;
          this.writeLogAndTraceEntry( xcpt );
          throw( xcpt );        	
      }
      catch (NotAuthorizedException xcpt)
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );        	
      }
      catch (ObjectDoesNotExistException xcpt)
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );        	
      }
      catch( UnexpectedFailureException xcpt )
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );
      }
      catch( TomFactoryException xcpt )
      {
         commit = false;
         // Only the cause of the TomFactoryException is kept in the new exception, not the wrapper
         // itself.
         UnexpectedFailureException xcpt2 = new UnexpectedFailureException(null, xcpt.getCause());
         this.writeLogAndTraceEntry( xcpt2 );
         throw( xcpt2 );
      }
      catch( TomSQLException xcpt )
      {
         commit = false;
         // SQL failures are traced at debug level before the cause is rewrapped, so the original
         // exception stays visible in the trace.
         if( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
         UnexpectedFailureException xcpt2 = new UnexpectedFailureException(null, xcpt.getCause());
         this.writeLogAndTraceEntry( xcpt2 );
         throw( xcpt2 );
      }
      catch( RuntimeException xcpt )
      {
         commit = false;
         final Object[] inserts = {tkiid };
         // Runtime failures are reported to FFDC with the id as insert and then surfaced as
         // UnexpectedFailureException.
         FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getTaskAndMarkRead", "15834", inserts);
         final UnexpectedFailureException xcpt2 = new UnexpectedFailureException(null,xcpt);
         this.writeLogAndTraceEntry( xcpt2 );
         throw(xcpt2);
      } 
      finally
      { 
         // Any caught exception sets commit to false before completion. An Error, which no handler
         // catches, leaves commit true. The transaction is completed before the thread context is
         // reset, and navigation handling runs after both.
         completeTransaction(commit);
         resetContext();
         handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
         if( APIBasicTraceLogger.isTracing )
         {
            APIBasicTraceLogger.exit();
         }        
      }
   }


   // ---------------------------------------------------------------------------
   // QueryOperations
   // ---------------------------------------------------------------------------
      
   public List getTaskHistory (String tkiid, CallContext context)
         throws IdWrongFormatException,
                IdWrongTypeException,
                NotAuthorizedException,
                ObjectDoesNotExistException,
                WorkItemManagerException,
                UnexpectedFailureException
   {      
      Assert.assertion( context != null, "Principal not set!" );
      try
      {
         // Same id parsing as getTaskAndMarkRead. Only a TKIID is accepted.
         final OID oid = IdHelper.newOID( tkiid );
         if( oid instanceof TKIID )
            return( this.getTaskHistory( (TKIID)oid, context ) );
         else
         {
            // if the Id is from a different type
            final IdWrongTypeException xcpt = new IdWrongTypeException(new Object[] {tkiid} );
            this.writeLogAndTraceEntry( xcpt );
            throw( xcpt );
         }
      }

      // map the BPE format exception to the task API one, reporting the given id
      catch( com.ibm.bpe.api.IdWrongFormatException xcpt )
      {
         this.writeLogAndTraceEntry( xcpt );
         throw( new IdWrongFormatException( new Object[]{ tkiid }) );
      }
   }

   public List getTaskHistory (TKIID tkiid, CallContext context) 
         throws IdWrongFormatException,
                NotAuthorizedException,
                ObjectDoesNotExistException,
                WorkItemManagerException,
                UnexpectedFailureException
   {
      // The String overload asserts the same condition, but this overload can also be called
      // directly.
      Assert.assertion( context != null, "Principal not set!" );
      if( APIBasicTraceLogger.isTracing )
      {
         APIBasicTraceLogger.entry("TKIID: " + tkiid);
      }
      
      boolean commit = true;
      boolean isBusinessException = false;
      boolean isRollbackSet = determineRollbackFlag( context );
      // create Context instance from callContext
      final CallContextImpl contextImpl = this.createCallContext( context );

      contextImpl.setMethodName("getTaskHistory");

      // throw exceptions from TomSQLException and TomFactoryException as UnexpectedFailureException
      try
      {
         List result;
         // The work item manager is taken from the call context before the thread context is set.
         // It is used only for the history query.
         final WorkItemManager wim = contextImpl.getWIM();
         this.setContext();
         
         if( (tkiid == null) )
         {
            // The insert names the id type, because a null id has no value to report.
            throw new IdWrongFormatException(new Object[] {"TKIID" });
         }

         // select clause
         // get all TASK_HISTORY fields
         final String selectClause = " DISTINCT TASK_HISTORY.TKIID, " +
                                            "  TASK_HISTORY.ESIID, " +
                                            "  TASK_HISTORY.PARENT_TKIID, " +
                                            " TASK_HISTORY.EVENT, " +
                                            " TASK_HISTORY.EVENT_TIME, " +
                                            " TASK_HISTORY.NEXT_TIME, " +
                                            " TASK_HISTORY.PRINCIPAL, " +
                                            " TASK_HISTORY.REASON, " +
                                            " TASK_HISTORY.WORK_ITEM_KIND, " +
                                            " TASK_HISTORY.FROM_ID, " +
                                            " TASK_HISTORY.TO_ID ";

         // The id is embedded through its string form inside ID('...'). The null check above
         // ensures the text "null" never reaches the query.
         final String whereClause = "TASK_HISTORY.TKIID = ID('" + tkiid + "')";
         // Events are ordered by time ascending. Events with the same timestamp are ordered by
         // event code descending.
         String orderByClause = "TASK_HISTORY.EVENT_TIME, TASK_HISTORY.EVENT DESC";


         // call WIM.query()
         final UserInformation userInfo; 
         // A system administrator queries as UserInformation.SYSADMIN instead of with the caller's
         // own user information.
         if( context.isSystemAdministrator() )
         {
            userInfo = UserInformation.SYSADMIN;
         }
         else
         {
            userInfo = context.getUserInformation();
         }
         
         // An empty result does not by itself mean the task is missing. getTask is called only to
         // raise ObjectDoesNotExistException or NotAuthorizedException when it applies. If the
         // task exists but has no history, an empty list is returned.
         final QueryResultSet queryResultSet = wim.query( selectClause,
                                                  whereClause,
                                                  orderByClause,
                                                  (Integer)null,
                                                  (Integer)null,
                                                  (TimeZone)null,
                                                  userInfo, 
                                                  true );
         // check if there are any task history with that TKIID
         if( queryResultSet.size() == 0 )
         {
            // try to get Task object from db
            TaskManagerCore.getTask( tkiid, contextImpl );
         }
         // iterate over the result set and write the data to a List of instances of TaskHistoryEvent
         
         result = new ArrayList( queryResultSet.size() );
         // The result list is presized to the row count. It stays empty when the task exists but
         // has no history rows.
         TaskHistoryEvent taskHistory;
         while( queryResultSet.next() )
         {
            // Column indexes 1 to 11 follow the order of the select clause, so reordering either
            // one breaks the other. Columns 4, 8 and 9 are unboxed with intValue, so a null there
            // throws NullPointerException, which ends up as UnexpectedFailureException. The two
            // timestamp columns map null to a null UTCDate.
            taskHistory = new TaskHistoryEventImpl((TKIID)queryResultSet.getOID(1),
                     (ESIID)queryResultSet.getOID(2),
                     (TKIID)queryResultSet.getOID(3),
                     queryResultSet.getInteger(4).intValue(),
                     queryResultSet.getTimestampAsLong(5) != null ? new UTCDate( queryResultSet.getTimestampAsLong(5).longValue() ) : null,
                     queryResultSet.getTimestampAsLong(6) != null ? new UTCDate( queryResultSet.getTimestampAsLong(6).longValue() ) : null,
                     queryResultSet.getString(7),
                     queryResultSet.getInteger(8).intValue(),
                     queryResultSet.getInteger(9).intValue(),
                     queryResultSet.getString(10),
                     queryResultSet.getString(11) );
            result.add( taskHistory );
         }
         return( result );
      }
      catch (IdWrongFormatException xcpt)
      {
          commit = false;
          this.writeLogAndTraceEntry( xcpt );
          throw( xcpt );        	
      }
      catch (NotAuthorizedException xcpt)
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );        	
      }
      catch (ObjectDoesNotExistException xcpt)
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );        	
      }
      catch (com.ibm.bpe.api.WorkItemManagerException xcpt)
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         // The BPE work item manager exception is wrapped in the task API type so that callers see
         // only task API exceptions.
         throw( new WorkItemManagerException( xcpt ) );      
      }
      catch( UnexpectedFailureException xcpt )
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );
      }
      catch( TomFactoryException xcpt )
      {
         commit = false;
         UnexpectedFailureException xcpt2 = new UnexpectedFailureException(null, xcpt.getCause());
         this.writeLogAndTraceEntry( xcpt2 );
         throw( xcpt2 );
      }
      catch( TomSQLException xcpt )
      {
         commit = false;
         if( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
         UnexpectedFailureException xcpt2 = new UnexpectedFailureException(null, xcpt.getCause());
         this.writeLogAndTraceEntry( xcpt2 );
         throw( xcpt2 );
      }
      catch( RuntimeException xcpt )
      {
         commit = false;
         final Object[] inserts = {tkiid };
         FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getTaskHistory", "17083", inserts);
         final UnexpectedFailureException xcpt2 = new UnexpectedFailureException(null, xcpt);
         this.writeLogAndTraceEntry( xcpt2 );
         throw(xcpt2);
      } 
      finally
      { 
         completeTransaction(commit);
         resetContext();
         handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
         if( APIBasicTraceLogger.isTracing )
         {
            APIBasicTraceLogger.exit();
         }        
      }
   }

   public boolean getTaskRead (String tkiid, CallContext context)
         throws IdWrongFormatException,
                IdWrongTypeException,
                NotAuthorizedException,
                ObjectDoesNotExistException,
                UnexpectedFailureException
   {
      Assert.assertion( context != null, "Principal not set!" );
      try
      {
         // Same id parsing as the other String overloads. Only a TKIID is accepted.
         final OID oid = IdHelper.newOID( tkiid );
         if( oid instanceof TKIID )
            return( this.getTaskRead( (TKIID)oid, context ) );
         else
         {
            // if the Id is from a different type
            final IdWrongTypeException xcpt = new IdWrongTypeException(new Object[] {tkiid} );
            this.writeLogAndTraceEntry( xcpt );
            throw( xcpt );
         }
      }
      // map the BPE format exception to the task API one, reporting the given id
      catch( com.ibm.bpe.api.IdWrongFormatException xcpt )
      {
         this.writeLogAndTraceEntry( xcpt );
         throw( new IdWrongFormatException(new Object[]{ tkiid } ) );
      }
   }
   
   public boolean getTaskRead (TKIID tkiid, CallContext context)
         throws IdWrongFormatException,
                NotAuthorizedException,
                ObjectDoesNotExistException,
                UnexpectedFailureException
   {
      // The String overload asserts the same condition, but this overload can also be called
      // directly.
      Assert.assertion( context != null, "Principal not set!" );
      if( APIBasicTraceLogger.isTracing )
      {
         APIBasicTraceLogger.entry("TKIID: " + tkiid);
      }
      
      boolean commit = true;
      boolean isBusinessException = false;
      boolean isRollbackSet = determineRollbackFlag( context );

      // create Context instance from callContext
      final CallContextImpl contextImpl = this.createCallContext( context );

      contextImpl.setMethodName("getTaskRead");

      // throw exceptions from TomSQLException and TomFactoryException as UnexpectedFailureException
      try
      {
         this.setContext();
         
         if( (tkiid == null) )
         {
            throw new IdWrongFormatException(new Object[] {"TKIID" });
         }
         
         // The read state comes entirely from the core. This layer adds no caching.
         final boolean taskRead = TaskManagerCore.getTaskRead( tkiid, contextImpl );
         return( taskRead );
      }
      catch (IdWrongFormatException xcpt)
      {
          commit = false;
          this.writeLogAndTraceEntry( xcpt );
          throw( xcpt );        	
      }
      catch (NotAuthorizedException xcpt)
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );        	
      }
      catch (ObjectDoesNotExistException xcpt)
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );        	
      }
      catch( UnexpectedFailureException xcpt )
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );
      }
      catch( TomFactoryException xcpt )
      {
         commit = false;
         UnexpectedFailureException xcpt2 = new UnexpectedFailureException(null, xcpt.getCause());
         this.writeLogAndTraceEntry( xcpt2 );
         throw( xcpt2 );
      }
      catch( TomSQLException xcpt )
      {
         commit = false;
         if( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
         UnexpectedFailureException xcpt2 = new UnexpectedFailureException(null, xcpt.getCause());
         this.writeLogAndTraceEntry( xcpt2 );
         throw( xcpt2 );
      }
      catch( RuntimeException xcpt )
      {
         commit = false;
         final Object[] inserts = {tkiid };
         FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getTaskRead", "15830", inserts);
         final UnexpectedFailureException xcpt2 = new UnexpectedFailureException(null, xcpt);
         this.writeLogAndTraceEntry( xcpt2 );
         throw(xcpt2);
      } 
      finally
      { 
         completeTransaction(commit);
         resetContext();
         handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
         if( APIBasicTraceLogger.isTracing )
         {
            APIBasicTraceLogger.exit();
         }        
      }
   }

   // ---------------------------------------------------------------------------
   // MetaDataOperations
   // ---------------------------------------------------------------------------

   public TaskTemplate getTaskTemplate( String tktid, CallContext context)
      throws IdWrongFormatException,
             IdWrongTypeException,
             NotAuthorizedException,
             ObjectDoesNotExistException,
             UnexpectedFailureException
   {
      Assert.assertion( context != null, "Principal not set!" );
      try
      {
         // Templates use TKTID, so an instance id (TKIID) is rejected as a wrong type here.
         final OID oid = IdHelper.newOID( tktid );
         if( oid instanceof TKTID )
            return( this.getTaskTemplate( (TKTID)oid, context ) );
         else
         {
            // if the Id is from a different type
            final IdWrongTypeException xcpt = new IdWrongTypeException(new Object[] {tktid} );
            this.writeLogAndTraceEntry( xcpt );
            throw( xcpt );
         }
      }
      // map the BPE format exception to the task API one, reporting the given id
      catch( com.ibm.bpe.api.IdWrongFormatException xcpt )
      {
         this.writeLogAndTraceEntry( xcpt );
         throw( new IdWrongFormatException(new Object[]{ tktid } ) );
      }
   }

   public TaskTemplate getTaskTemplate( TKTID tktid, CallContext context)
      throws IdWrongFormatException,
             NotAuthorizedException,
             ObjectDoesNotExistException,
             UnexpectedFailureException
   {
      // The String overload asserts the same condition, but this overload can also be called
      // directly.
      Assert.assertion( context != null, "Principal not set!" );
      if( APIBasicTraceLogger.isTracing )
      {
         APIBasicTraceLogger.entry("TKTID: " + tktid);
      }

      boolean commit = true;
      boolean isBusinessException = false;
      boolean isRollbackSet = determineRollbackFlag( context );

      // create Context instance from callContext
      final CallContextImpl contextImpl = this.createCallContext( context );
      
      contextImpl.setMethodName("getTaskTemplate");

      // throw exceptions from TomSQLException and TomFactoryException as UnexpectedFailureException        
      try
      {
         this.setContext();
         
         // The insert names the id type, because a null id has no value to report.
         if( tktid == null )
         {
            throw new IdWrongFormatException(new Object[] {"TKTID" });
         }

         TaskTemplate taskTmpl = TaskManagerCore.getTaskTemplate( tktid, contextImpl );
         return( taskTmpl );
      }
      catch (IdWrongFormatException xcpt)
      {
          commit = false;
          this.writeLogAndTraceEntry( xcpt );
          throw( xcpt );        	
      }
      catch (NotAuthorizedException xcpt)
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );        	
      }
      catch (ObjectDoesNotExistException xcpt)
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );        	
      }
      catch( UnexpectedFailureException xcpt )
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );
      }
      catch( TomFactoryException xcpt )
      {         
         commit = false;
         UnexpectedFailureException xcpt2 = new UnexpectedFailureException(null, xcpt.getCause());
         this.writeLogAndTraceEntry( xcpt2 );
         throw( xcpt2 );
      }
      catch( TomSQLException xcpt )
      {
         commit = false;
         if( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
         UnexpectedFailureException xcpt2 = new UnexpectedFailureException(null, xcpt.getCause());
         this.writeLogAndTraceEntry( xcpt2 );
         throw( xcpt2 );
      }
      catch( RuntimeException xcpt )
      {
         commit = false;
         final Object[] inserts = {tktid };
         FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getTaskTemplate", "14815", inserts);
         final UnexpectedFailureException xcpt2 = new UnexpectedFailureException(null, xcpt);
         this.writeLogAndTraceEntry( xcpt2 );

         throw(xcpt2);
      } 
      finally
      { 
         completeTransaction(commit);
         resetContext();
         handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
         if( APIBasicTraceLogger.isTracing )
         {
            APIBasicTraceLogger.exit();
         }
      }
   }

   public CustomClientSettings getUISettings(String identifier, CallContext context)
      throws IdWrongFormatException,
             IdWrongTypeException,
             NotAuthorizedException,
             ObjectDoesNotExistException,
             WrongKindException,
             UnexpectedFailureException
   {
      Assert.assertion( context != null, "Principal not set!" );
      try
      {
         CustomClientSettings result = null;
         final OID oid = IdHelper.newOID( identifier );
         // Both an instance id and a template id are accepted. Each one is routed to its own typed
         // overload, and any other kind is rejected.
         if( oid instanceof TKIID )
            result = this.getUISettings( (TKIID)oid, context );
         else if( oid instanceof TKTID)
            result = this.getUISettings( (TKTID)oid, context );
         else
         {
            // if the Id is from a different type
            final IdWrongTypeException xcpt = new IdWrongTypeException(new Object[] {identifier} );
            this.writeLogAndTraceEntry( xcpt );
            throw( xcpt );
         }
         // The result is whatever the typed overload returned, including null.
         return result;
      }
      // map the BPE format exception to the task API one, reporting the given id
      catch( com.ibm.bpe.api.IdWrongFormatException xcpt )
      {
         this.writeLogAndTraceEntry( xcpt );
         throw( new IdWrongFormatException(new Object[] { identifier } ) );
      }
   }
   
   public CustomClientSettings getUISettings(TKIID tkiid, CallContext context)
      throws NotAuthorizedException,
             WrongKindException,
             IdWrongFormatException,
             ObjectDoesNotExistException,
             UnexpectedFailureException
   {      
      // The String overload asserts the same condition, but this overload can also be called
      // directly.
      Assert.assertion( context != null, "Principal not set!" );
      if( APIBasicTraceLogger.isTracing )
      {
         APIBasicTraceLogger.entry("TKIID: " + tkiid);
      }

      boolean commit = true;
      boolean isBusinessException = false;
      boolean isRollbackSet = determineRollbackFlag( context );

      // create Context instance from callContext
      final CallContextImpl contextImpl = this.createCallContext( context );
      
      contextImpl.setMethodName("getUISettings");

      // throw exceptions from TomSQLException and TomFactoryException as UnexpectedFailureException        
      try
      {
         this.setContext();
         
         // The insert names the id type, because a null id has no value to report.
         if( tkiid == null )
         {
            throw new IdWrongFormatException(new Object[] {"TKIID" });
         }

         CustomClientSettings uiSettings = TaskManagerCore.getUISettings( tkiid, contextImpl );
         return( uiSettings );
      }
      catch (IdWrongFormatException xcpt)
      {
          commit = false;
          this.writeLogAndTraceEntry( xcpt );
          throw( xcpt );        	
      }
      catch (NotAuthorizedException xcpt)
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );        	
      }
      catch (ObjectDoesNotExistException xcpt)
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );        	
      }
      catch (WrongKindException xcpt)
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );
      }        
      catch( UnexpectedFailureException xcpt )
      {
         commit = false;
         this.writeLogAndTraceEntry( xcpt );
         throw( xcpt );
      }
      catch( TomFactoryException xcpt )
      {         
         commit = false;
         UnexpectedFailureException xcpt2 = new UnexpectedFailureException(null, xcpt.getCause());
         this.writeLogAndTraceEntry( xcpt2 );
         throw( xcpt2 );
      }
      catch( TomSQLException xcpt )
      {
         commit = false;
         if( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
         UnexpectedFailureException xcpt2 = new UnexpectedFailureException(null, xcpt.getCause());
         this.writeLogAndTraceEntry( xcpt2 );
         throw( xcpt2 );
      }
      catch( RuntimeException xcpt )
      {
         commit = false;
         final Object[] inserts = {tkiid };
         FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getUISettings", "14963", inserts);
         final UnexpectedFailureException xcpt2 = new UnexpectedFailureException(null, xcpt);
         this.writeLogAndTraceEntry( xcpt2 );

         throw(xcpt2);
      } 
      finally
      { 
         completeTransaction(commit);
         resetContext();
         handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
         if( APIBasicTraceLogger.isTracing )
         {
            APIBasicTraceLogger.exit();
         }
      }
   }
}
