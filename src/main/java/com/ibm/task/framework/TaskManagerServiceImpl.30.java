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
import com.ibm.task.api.ESIID;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.StaffServiceSubstitutionNotEnabledException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry points of the task manager service. Each operation follows one pattern. It refuses ARCHIVE
 * mode, builds a CallContextImpl, calls TaskManagerCore inside try, and clears commit on any
 * failure. The finally block then completes the transaction and restores the context.
 */
public class TaskManagerServiceImpl
{

   /**
    * For a given principal, set whether the user should receive new tasks or
    * not.
    * @param isAbsent The absence flag
    * @param context The call context for this operation
    * @exception ArchiveUnsupportedOperationException Operation not supported in the current
    * operation mode
    * @exception StaffServiceCannotAccessVMMException cannot contact staff service
    * @exception StaffServiceSubstitutionNotEnabledException Staff service does not
    * support substitution of people
    * @exception StaffServiceRuntimeException Uncontrolled staff service
    * failure
    * @exception UserDoesNotExistException missing result when querying for user
    * @exception UnexpectedFailureException Unexpected failure occurred
    */
   public void setAbsence(boolean isAbsent, CallContext context)
      throws ArchiveUnsupportedOperationException,
             StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, 
             StaffServiceRuntimeException, UserDoesNotExistException,
             UnexpectedFailureException
   {
      // A null context is an internal error, not a caller error, so it is asserted rather than
      // reported as ParameterNullException.
      Assert.assertion(context != null, "Principal not set!");

      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.entry("Absence flag: " + isAbsent);

      // Stays true only if no catch block runs. The finally block uses it to decide whether the
      // transaction is committed.
      boolean commit = true;
      // Always false in this operation. It is passed on to handleNavigationException together with
      // commit and the rollback flag.
      boolean isBA   = false;
      // Read from the incoming context before any work starts, so the value reflects the caller's
      // state rather than anything this call changes.
      boolean isRollbackSet = determineRollbackFlag(context);
      
      // check whether the op is supported in the current op mode                     
      if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
      {
         // Thrown before the try block, so neither completeTransaction nor resetContext runs for
         // this case, and no exit trace is written.
         throw new ArchiveUnsupportedOperationException(new Object[] {"setAbsence"});
      }
      
      CallContextImpl cc = createCallContext(context);
      cc.setMethodName("setAbsence");
      
      try
      {
         // Must come before the core call. Every path after this point reaches resetContext in
         // finally.
         setContext();
         
         // The caller acts on its own principal. This is why NotAuthorizedException is treated
         // below as an impossible branch rather than rethrown.
         TaskManagerCore.setAbsent(context.getPrincipal(), isAbsent, cc);
      }
      catch(NotAuthorizedException xcpt)
      {
         // this exception is not expected for the caller's own absence
         Assert.assertion(false, "Invalid branch");
      }
      catch(StaffServiceCannotAccessVMMException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (StaffServiceSubstitutionNotEnabledException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (StaffServiceRuntimeException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;          
      }
      catch(UserDoesNotExistException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch(TomFactoryException xcpt)
      {
         commit = false;
         // The cause is wrapped, not the TomFactoryException itself, so callers only ever see the
         // task API exception type.
         UnexpectedFailureException unexp = new UnexpectedFailureException(null, xcpt.getCause());
         writeLogAndTraceEntry(unexp);
         throw unexp;
      }
      catch(TomSQLException xcpt)
      {
         // The SQL exception is traced at debug level before wrapping. Only its cause survives in
         // the UnexpectedFailureException.
         commit = false;
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
           
            UnexpectedFailureException unexp = new UnexpectedFailureException(null, xcpt.getCause());
         
         writeLogAndTraceEntry(unexp);
         throw unexp;
      }
      catch (RuntimeException xcpt)
      {
         commit = false;
         // Any unchecked failure is recorded for first failure data capture, with the absence flag
         // as data, and then surfaced as UnexpectedFailureException. The string argument is the
         // probe identifier for this site.
         FFDCFilter.processException(xcpt,
                                     "com.ibm.task.framework.TaskManagerServiceImpl.setAbsence",
                                     "18085",
                                     new Object[] {new Boolean(isAbsent)});
         
         UnexpectedFailureException unexp = new UnexpectedFailureException(null, xcpt);
         writeLogAndTraceEntry(unexp);
         throw unexp;
      }
      finally
      {
         // The order is fixed. The transaction is completed first, using commit, then the thread
         // context is reset, then navigation handling sees the same commit and rollback flags.
         // This runs on success and on every rethrown exception.
         completeTransaction(commit);
         resetContext();
         handleNavigationException(commit, isBA, isRollbackSet, cc);
         if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
      }

   }

   /**
    * For a given user, set whether the user should receive new tasks or
    * not.
    * @param userID The user for which the absence flag should be set
    * @param isAbsent The absence flag
    * @param context The call context for this operation
    * @exception ArchiveUnsupportedOperationException Operation not supported in the current
    * operation mode
    * @exception ParameterNullException mandatory input parameter missing
    * @exception NotAuthorizedException Caller is not authorized
    * @exception StaffServiceCannotAccessVMMException cannot contact staff service
    * @exception StaffServiceSubstitutionNotEnabledException Staff service does not
    * support substitution of people
    * @exception StaffServiceRuntimeException Uncontrolled staff service
    * failure
    * @exception UserDoesNotExistException missing result when querying for user
    * @exception UnexpectedFailureException Unexpected failure occurred
    */
   public void setAbsence(String userID, boolean isAbsent, 
                          CallContext context)
      throws ArchiveUnsupportedOperationException, NotAuthorizedException,
      ParameterNullException,
             StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException,
             StaffServiceRuntimeException, UserDoesNotExistException,
             UnexpectedFailureException
   {
      Assert.assertion(context != null, "Principal not set!");

      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.entry("Absence flag: " + isAbsent + " User ID: " + userID);

      boolean commit = true;
      boolean isBA   = false;
      boolean isRollbackSet = determineRollbackFlag(context);
      
      // check whether the op is supported in the current op mode                     
      if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
      {
         throw new ArchiveUnsupportedOperationException(new Object[] {"setAbsence"});
      }
      
      CallContextImpl cc = createCallContext(context);
      cc.setMethodName("setAbsence");
      
      try
      {
         setContext();
         
         // An empty user ID is rejected the same way as null. The check sits inside try, so the
         // transaction is still completed, with commit false.
         if (userID == null || userID.length() == 0)
         {
            throw new ParameterNullException (new Object[]{"userID", "setAbsence"});
         }
         
         // Unlike the principal variant, the caller may act for another user, so
         // NotAuthorizedException is a real outcome and is rethrown.
         TaskManagerCore.setAbsent(userID, isAbsent, cc);
      }
      catch(NotAuthorizedException xcpt) 
      {                  
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch(ParameterNullException xcpt)
      {
         commit = false;         
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch(StaffServiceCannotAccessVMMException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (StaffServiceSubstitutionNotEnabledException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }

      catch (StaffServiceRuntimeException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;          
      }
      catch(UserDoesNotExistException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch(TomFactoryException xcpt)
      {
         commit = false;
         UnexpectedFailureException unexp = new UnexpectedFailureException(null, xcpt.getCause());
         writeLogAndTraceEntry(unexp);
         throw unexp;
      }
      catch(TomSQLException xcpt)
      {
         commit = false;
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
           
            UnexpectedFailureException unexp = new UnexpectedFailureException(null, xcpt.getCause());
         
            writeLogAndTraceEntry(unexp);
            throw unexp;         
      }
      catch (RuntimeException xcpt)
      {
         commit = false;
         // The data passed for capture includes the target user ID as well as the flag.
         FFDCFilter.processException(xcpt,
                                     "com.ibm.task.framework.TaskManagerServiceImpl.setAbsence",
                                     "18195",
                                     new Object[] {userID, new Boolean(isAbsent)});
         
         UnexpectedFailureException unexp = new UnexpectedFailureException(null, xcpt);
         writeLogAndTraceEntry(unexp);
         throw unexp;
      }
      finally
      {
         completeTransaction(commit);
         resetContext();
         handleNavigationException(commit, isBA, isRollbackSet, cc);
         if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
      }
   }

   /**
    * Set a custom property to a task or an escalation.
    * @param identifier of the task or escalation to set the custom property
    * @param name is the property name
    * @param newCpValue the new value of the custom property
    * @param context is the call context passed to this method
    * @exception ApplicationVetoException Operation not allowed due to application
    * conditions.
    * @exception ArchiveUnsupportedOperationException Operation not supported in the current
    * operation mode
    * @exception IdWrongFormatException ID has wrong format for object
    * @exception IdWrongTypeException ID does not belong to object of required type.
    * @exception InvalidLengthException Property is too long
    * @exception NotAuthorizedException Caller is not authorized
    * @exception ObjectDoesNotExistException object not found for id (possibly has been deleted)
    * @exception ParameterNullException mandatory input parameter missing
    * @exception WrongKindException Object is of the wrong kind for this operation
    * @exception UnexpectedFailureException Unexpected failure occurred    
    */
   public void setCustomProperty(String identifier, String name, String newCpValue,
                                 CallContext context)
      throws ApplicationVetoException,
      ArchiveUnsupportedOperationException,
             IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
             NotAuthorizedException, ObjectDoesNotExistException,
             ParameterNullException, WrongKindException,
             UnexpectedFailureException
   {
      Assert.assertion(context != null, "Principal not set!");

      try
      {
         // The string is parsed once. The concrete ID class decides which overload runs, and that
         // overload does the transaction handling, so this method does none itself.
         OID id = IdHelper.newOID(identifier);
         if (id instanceof TKIID)
         {
            setCustomProperty((TKIID)id, name, newCpValue, context);
         }
         else if(id instanceof ESIID)
         { 
            setCustomProperty((ESIID)id, name, newCpValue, context);
         }
         else
         {
            // A well-formed ID of any kind other than task or escalation is rejected here.
            throw new IdWrongTypeException(new Object[] {identifier});
         }
      }
      catch (IdWrongTypeException xcpt)
      {
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
      {
         writeLogAndTraceEntry(xcpt);
         // The parser's IdWrongFormatException from com.ibm.bpe.api is translated into the task
         // API exception of the same name, carrying the original identifier.
         throw new IdWrongFormatException(new Object[]{identifier});
      }

   }

   /**
    * Set a custom property for a given ESIID.
    * @param esiid is the ESIID of the object
    * @param name is the custom property name
    * @param newCpValue is the new value of the custom property
    * @param context is the call context passed to this method
    * @exception ApplicationVetoException Operation not allowed due to application
    * conditions.
    * @exception ArchiveUnsupportedOperationException Operation not supported in the current
    * operation mode
    * @exception IdWrongFormatException ID has wrong format for object
    * @exception InvalidLengthException Property is too long
    * @exception NotAuthorizedException Caller is not authorized
    * @exception ObjectDoesNotExistException object not found for id (possibly has been deleted)
    * @exception ParameterNullException mandatory input parameter missing
    * @exception WrongKindException Object is of the wrong kind for this operation
    * @exception UnexpectedFailureException Unexpected failure occurred
    */
   public void setCustomProperty(ESIID esiid, String name,
                                 String newCpValue, CallContext context)
      throws ApplicationVetoException,
      ArchiveUnsupportedOperationException,
             IdWrongFormatException, InvalidLengthException, NotAuthorizedException,
             ObjectDoesNotExistException, ParameterNullException,
             WrongKindException, UnexpectedFailureException
   {
      Assert.assertion(context != null, "Principal not set!");

      if (APIBasicTraceLogger.isTracing)
      {
         APIBasicTraceLogger.entry("ESIID: " + esiid + " Custom property name: " + name +
                       " Value: " + newCpValue);
      }
      boolean commit = true;
      boolean isBA   = false;
      boolean isRollbackSet = determineRollbackFlag(context);

      // check whether the op is supported in the current op mode                     
      if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
      {
         throw new ArchiveUnsupportedOperationException(new Object[] {"setCustomProperty"});
      }

      CallContextImpl cc = createCallContext(context);
      cc.setMethodName("setCustomProperty");
   
      try
      {
         setContext();
         // A null ID is reported as a format error, not as a missing parameter. The property name
         // gets ParameterNullException instead.
         if (esiid == null)
         {
            throw new IdWrongFormatException(new Object[] {"ESIID"});
         }
         
         // An empty name counts as missing. The value is not checked, so null or empty values
         // reach TaskManagerCore unchanged.
         if (name == null || name.length() == 0)
         {
            throw new ParameterNullException(new Object[] {"property name",
                                                           "setCustomProperty"});
         }
         // Length limits and authorization are enforced inside the core call and come back as
         // InvalidLengthException or NotAuthorizedException.
         TaskManagerCore.setCustomProperty(esiid, name, newCpValue, cc);
      }
      catch (ApplicationVetoException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (IdWrongFormatException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (InvalidLengthException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (NotAuthorizedException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (ObjectDoesNotExistException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (ParameterNullException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (UnexpectedFailureException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (TomFactoryException xcpt)
      {
         commit = false;
         UnexpectedFailureException unexp = new UnexpectedFailureException(null, xcpt.getCause());
         writeLogAndTraceEntry(unexp);
         throw unexp;
      }
      catch (TomSQLException xcpt)
      {
         commit = false;
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
         
         UnexpectedFailureException unexp = new UnexpectedFailureException(null, xcpt.getCause());         
         writeLogAndTraceEntry(unexp);
         throw unexp;         
      }
      catch (RuntimeException xcpt)
      {
         commit = false;
         // The ID, the name and the value are all recorded with the captured failure.
         FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.setCustomProperty",
                                    "18376",
                                    new Object[] {esiid, name, newCpValue});
         UnexpectedFailureException unexp = new UnexpectedFailureException(null, xcpt);
         writeLogAndTraceEntry(unexp);
         throw unexp;
      }
      finally
      {
         completeTransaction(commit);
         resetContext();
         handleNavigationException(commit, isBA, isRollbackSet, cc);
         if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
      }
   }

   /**
    * Set a custom property to a task for a given TKIID.
    * @param tkiid is the ID of the task
    * @param name is the custom property name
    * @param newCpValue is the new value of the custom property
    * @param context is the call context passed to this method
    * @exception ApplicationVetoException Operation not allowed due to application
    * conditions.
    * @exception ArchiveUnsupportedOperationException Operation not supported in the current
    * operation mode
    * @exception IdWrongFormatException ID has wrong format for object
    * @exception InvalidLengthException Property is too long
    * @exception NotAuthorizedException Caller is not authorized
    * @exception ObjectDoesNotExistException object not found for id (possibly has been deleted)
    * @exception ParameterNullException mandatory input parameter missing
    * @exception WrongKindException Object is of the wrong kind for this operation
    * @exception UnexpectedFailureException Unexpected failure occurred
    */
   public void setCustomProperty(TKIID tkiid, String name,
                                 String newCpValue, CallContext context)
      throws ApplicationVetoException,
      ArchiveUnsupportedOperationException,
             IdWrongFormatException, InvalidLengthException, NotAuthorizedException,
             ObjectDoesNotExistException, ParameterNullException,
             WrongKindException, UnexpectedFailureException
   {
      Assert.assertion(context != null, "Principal not set!");

      if (APIBasicTraceLogger.isTracing)
      {
         APIBasicTraceLogger.entry("TKIID: " + tkiid + " Custom property name: " + name +
                       " Value: " + newCpValue);
      }
      boolean commit = true;
      boolean isBA   = false;
      boolean isRollbackSet = determineRollbackFlag(context);

      // check whether the op is supported in the current op mode                     
      if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
      {
         throw new ArchiveUnsupportedOperationException(new Object[] {"setCustomProperty"});
      }

      CallContextImpl cc = createCallContext(context);
      cc.setMethodName("setCustomProperty");
   
      try
      {
         setContext();

         // Same rules as the escalation variant. A null TKIID is a format error and an empty name
         // is a missing parameter.
         if (tkiid == null)
         {
            throw new IdWrongFormatException(new Object[] {"TKIID"});
         }
         if (name == null || name.length() == 0)
         {
            throw new ParameterNullException(new Object[] {"property name",
                                                           "setCustomProperty"});
         }         
         TaskManagerCore.setCustomProperty(tkiid, name, newCpValue, cc);
      }
      catch (ApplicationVetoException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (IdWrongFormatException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (InvalidLengthException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (NotAuthorizedException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (ObjectDoesNotExistException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (ParameterNullException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (WrongKindException xcpt)
      {
         // Here WrongKindException is caught, logged and rethrown like the other checked failures,
         // so commit is cleared for it.
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (UnexpectedFailureException xcpt)
      {
         commit = false;
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (TomFactoryException xcpt)
      {
         commit = false;
         UnexpectedFailureException unexp = new UnexpectedFailureException(null, xcpt.getCause());
         writeLogAndTraceEntry(unexp);
         throw unexp;
      }
      catch (TomSQLException xcpt)
      {
         commit = false;
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
         
         UnexpectedFailureException unexp = new UnexpectedFailureException(null, xcpt.getCause());         
         writeLogAndTraceEntry(unexp);
         throw unexp;         
      }
      catch (RuntimeException xcpt)
      {
         commit = false;
         FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.setCustomProperty",
                                    "18506",
                                    new Object[] {tkiid, name, newCpValue});
         UnexpectedFailureException unexp = new UnexpectedFailureException(null, xcpt);
         writeLogAndTraceEntry(unexp);
         throw unexp;
      }
      finally
      {
         completeTransaction(commit);
         resetContext();
         handleNavigationException(commit, isBA, isRollbackSet, cc);
         if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
      }
   }
   
   
   /**
    * Set a custom property to an array of tasks.
    * @param ids are the task identifiers
    * @param name is the custom property name
    * @param cpValue is the new value of the custom property
    * @param context is the call context passed to this method
    * @return List\<TaskResult\> List of result objects. TKIIDs and potential exceptions are visible
    * from the task result objects
    * @exception ArchiveUnsupportedOperationException Operation not supported in the current
    * operation mode
    * @exception IdWrongFormatException ID has wrong format for object
    * @exception IdWrongTypeException ID does not belong to object of required type.
    * @exception InvalidLengthException Property is too long
    * @exception ParameterNullException mandatory input parameter missing
    * @exception UnexpectedFailureException Unexpected failure occurred
    */
   public List setCustomProperty(String[] ids, String name, String cpValue,
                                 CallContext context)
      throws ArchiveUnsupportedOperationException,
             IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
             ParameterNullException, UnexpectedFailureException
   {

      Assert.assertion(context != null, "Principal not set!");

      // This check rejects both null and empty arrays before any parsing. An empty batch therefore
      // never returns an empty list.
      if (ids == null || ids.length == 0)
      {  
         throw new IdWrongFormatException(new Object[] {"identifiers"});
      }
      
      TKIID[] tkiids = new TKIID[ids.length];
      try
      {
         // Every ID is parsed and type checked before any property is set. One bad entry fails the
         // whole batch and no task is touched. For example, with three IDs where the second is an
         // escalation ID, no update is made and IdWrongTypeException names that ID.
         for (int i = 0; i < ids.length; ++i)
         {
            OID id = IdHelper.newOID(ids[i]);
            if (id instanceof TKIID)
            {
               tkiids[i] = (TKIID)id;
            }
            else
            {
               throw new IdWrongTypeException(new Object[] {ids[i]});
            }
         }
         return setCustomProperty(tkiids, name, cpValue, context);
      } 
      catch (IdWrongTypeException xcpt)
      {
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
      {
         writeLogAndTraceEntry(xcpt);
         // The whole input array, not the single offending entry, is passed as the exception
         // argument.
         throw new IdWrongFormatException(new Object[]{ids});
      }
   }

   /**
    * Set a custom property to an array of tasks.
    * @param tkiids are the TKIIDs of the task for which the custom property should
    * be changed
    * @param name is the custom property name
    * @param cpValue is the new value of the custom property
    * @param context is the call context passed to this method
    * @return List\<TaskResult\> List of result objects. TKIIDs and potential exceptions are visible
    * from the task result objects
    * @exception ArchiveUnsupportedOperationException Operation not supported in the current
    * operation mode
    * @exception IdWrongFormatException ID has wrong format for object
    * @exception InvalidLengthException Property is too long
    * @exception ParameterNullException mandatory input parameter missing
    * @exception UnexpectedFailureException Unexpected failure occurred
    */
   public java.util.List setCustomProperty(TKIID[] tkiids, String name,
                                           String cpValue, CallContext context)
      throws ArchiveUnsupportedOperationException,
             IdWrongFormatException, InvalidLengthException,
             ParameterNullException, UnexpectedFailureException
   {
      Assert.assertion(context != null, "Principal not set!");
      if (APIBasicTraceLogger.isTracing)
         APIBasicTraceLogger.entry("Custom property name: " + name +
                       " Value: " + cpValue);
      boolean commit = true;
      boolean isBA   = false;
      boolean isRollbackSet = determineRollbackFlag(context);
   
      // check whether the op is supported in the current op mode                     
      if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
      {
         throw new ArchiveUnsupportedOperationException(new Object[] {"setCustomProperty"});
      }
      
      CallContextImpl cc = createCallContext(context);
      cc.setMethodName("setCustomProperty");
   
      try
      {
         // The inner try classifies failures and clears commit. The outer finally completes the
         // transaction on every exit, including the normal return of the result list.
         try
         {
            setContext();

            if (tkiids == null || tkiids.length == 0) 
            {
               throw new IdWrongFormatException(new Object[] {"TKIID[]"});
            }

            if (name == null || name.length() == 0)
            {
               throw new ParameterNullException(new Object[] {"property name",
                                                              "setCustomProperty"});
            }

            // Sized for the worst case. It holds at most one result per array entry.
            ArrayList retResultList = new ArrayList(tkiids.length);
            for (int arrIdx = 0; arrIdx < tkiids.length; arrIdx ++)
            {
               // The core call writes output values into the shared context. Resetting them for
               // each task keeps one task's action, application name, containment context and
               // event count from leaking into the next task.
               cc.setAction(0); // cleanup of central CC out args
               cc.setApplicationName(null);
               cc.setContainmentCtxId(null);
               cc.setEventLocalCount(0L);

               // Null entries are skipped without a result. The list can therefore be shorter than
               // the input, and positions do not line up. For example, an input of [a, null, b]
               // yields two results, for a and for b.
               if (tkiids[arrIdx] != null)
               {
                  // Stays null when the update succeeds, so a TaskResult with no exception means
                  // success for that task.
                  TaskException curException = null;
                  try
                  {
                     // Per-task failures are caught here and do not clear commit. Successful
                     // updates in the same batch are committed even if other tasks failed.
                     TaskManagerCore.setCustomProperty(tkiids[arrIdx], name, cpValue, cc);
                  }
                  catch (ApplicationVetoException xcpt)
                  {
                     writeLogAndTraceEntry(xcpt);    
                     curException = xcpt;
                  }
                  catch (NotAuthorizedException xcpt)
                  {
                     writeLogAndTraceEntry(xcpt);
                     curException = xcpt;
                  }
                  catch (ObjectDoesNotExistException xcpt)
                  {
                     writeLogAndTraceEntry(xcpt);
                     curException = xcpt;
                  }
                  catch (WrongKindException xcpt)
                  {
                     writeLogAndTraceEntry(xcpt);
                     curException = xcpt;
                  }
                  // Each result pairs the task ID with its own exception, if any. This is how
                  // callers learn which tasks failed.
                  TaskResult newTaskResult = new  TaskResultImpl(tkiids[arrIdx], curException);
                  retResultList.add(newTaskResult);
               }
            }
            return retResultList;
         }
         catch (IdWrongFormatException xcpt)
         {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
         }
         catch (InvalidLengthException xcpt)
         {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
         }
         catch (ParameterNullException xcpt)
         {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
         }
         catch (UnexpectedFailureException xcpt)
         {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
         }
         catch (TomFactoryException xcpt)
         {
            commit = false;
            UnexpectedFailureException unexp = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(unexp);
            throw unexp;
         }
         catch (TomSQLException xcpt)
         {
            commit = false;
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            
            UnexpectedFailureException unexp = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(unexp);
            throw unexp;         
         }
         catch (RuntimeException xcpt)
         {
            commit = false;
            // Only the name and value are captured, because the failing task ID is not known at
            // this level.
            FFDCFilter.processException(xcpt,
                                        "com.ibm.task.framework.TaskManagerServiceImpl.setCustomProperty",
                                        "20009",
                                        new Object[] {name, cpValue});

            UnexpectedFailureException unexp = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(unexp);
            throw unexp;
         }
      }
      finally
      {
         completeTransaction(commit);
         resetContext();
         handleNavigationException(commit, isBA, isRollbackSet, cc);
         if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
      }

   }

   /**
    * Set custom properties of a task.
    * @param identifier of the task to set the custom properties
    * @param customProperties are the new custom properties
    * @param context is the call context passed to this method
    * @exception ApplicationVetoException Operation not allowed due to application
    * conditions.
    * @exception ArchiveUnsupportedOperationException Operation not supported in the current
    * operation mode
    * @exception IdWrongFormatException ID has wrong format for object
    * @exception IdWrongTypeException ID does not belong to object of required type.
    * @exception InvalidLengthException Property is too long
    * @exception NotAuthorizedException Caller is not authorized
    * @exception ObjectDoesNotExistException object not found for id (possibly has been deleted)
    * @exception ParameterNullException mandatory input parameter missing
    * @exception WrongKindException Object is of the wrong kind for this operation
    * @exception UnexpectedFailureException Unexpected failure occurred
    */
   public void setCustomProperties(String identifier, java.util.List customProperties,
                                   CallContext context)
      throws ApplicationVetoException,
      ArchiveUnsupportedOperationException,
             IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
             NotAuthorizedException, ObjectDoesNotExistException,
             ParameterNullException, WrongKindException,
             UnexpectedFailureException
   {
      Assert.assertion(context != null, "Principal not set!");

      try
      {
         // Only task IDs are accepted for a list of properties. Escalation IDs are rejected as the
         // wrong type, unlike the single property variant.
         OID id = IdHelper.newOID(identifier);
         if (id instanceof TKIID)
         {
            // This overload does its own transaction and context handling, so none is done in this
            // method.
            setCustomProperties((TKIID)id, customProperties, context);
         }
         else
         {
            throw new IdWrongTypeException(new Object[] {identifier});
         }

      }
      catch (IdWrongTypeException xcpt)
      {
         writeLogAndTraceEntry(xcpt);
         throw xcpt;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
      {
         writeLogAndTraceEntry(xcpt);
         // The parser's exception is translated into the task API IdWrongFormatException with the
         // original string.
         throw new IdWrongFormatException(new Object[]{identifier});
      }
   }

}
