package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategoryAlreadyExistsException;
import com.ibm.task.api.BusinessCategoryDefinition;
import com.ibm.task.api.BusinessCategoryNotEnabledException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkBasketDefinition;
import com.ibm.task.api.WorkBasketDoesNotExistException;
import com.ibm.task.api.WorkBasketNotAuthorizedException;
import com.ibm.task.api.WorkBasketNotEnabledException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.bc.BusinessCategoryManagerCore;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.wb.WorkBasketManagerCore;
import java.util.List;

/**
 * This class contains the implementation of the task manager service.
 */
public class TaskManagerServiceImpl {

  /**
   * Removes a work basket from the list of task distribution targets. The work basket is located
   * by name.
   * <p>
   * This method is executed in the context of the calling user.</p>
   *
   * @param wbName the name of the work basket.
   *
   * @param cc Reference to a CallContext object specifying the user 
   * acting as the caller of this API method.
   *
   * @return Returns the list of removed task distribution targets.
   * 
   * @exception ObjectDoesNotExistException if an addressed object does not exist.
   * @exception ArchiveUnsupportedOperationException This operation is not supported
   * for task and process archives.
   * @exception WorkBasketNotEnabledException work basket support is not enabled.
   * @exception UnexpectedFailureException when a probably transient failure of internal functions happens.
   */
  private List removeAsDistributionTargetByName(
    String wbName,
    CallContext cc)
    throws
      ArchiveUnsupportedOperationException,
      ObjectDoesNotExistException,
      WorkBasketNotEnabledException,
      UnexpectedFailureException {
    
    Assert.assertion(cc != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("Work basket name: " + wbName);
    }

    boolean successful = true;

    // The archive check runs before the try block, so its exception bypasses the finally block: no
    // transaction completion, context reset or exit trace happens, matching the fact that no
    // context has been set yet.
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
      throw new ArchiveUnsupportedOperationException(
        new Object[] { "removeAsDistributeTarget" });
    }

    try {

      if (!CommonHTMEnvironment.isWorkBasketEnabled()) {
        throw new WorkBasketNotEnabledException(null);
      }

      // The call context is built inside the try so that a failure while creating it is mapped to
      // UnexpectedFailureException and the finally block still runs.
      CallContextImpl ccImpl = createCallContext(cc);
      ccImpl.setMethodName("removeAsDistributionTarget");
      
      setContext();
      
      // call the core actor
      return WorkBasketManagerCore.removeAsDistributionTarget(wbName, ccImpl);
      
    } catch (ObjectDoesNotExistException xcpt) {
      successful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (WorkBasketNotEnabledException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (TomFactoryException xcpt) {
      successful = false;
      // The TomFactoryException itself is dropped; only its cause travels on inside the
      // UnexpectedFailureException, so a null cause yields an exception with no underlying cause.
      UnexpectedFailureException xcptToThrow = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(xcptToThrow);
      throw xcptToThrow;
    } catch (TomSQLException xcpt) {
      
      successful = false;

      // The SQL exception is traced in full before being replaced, because the rethrown
      // UnexpectedFailureException carries only its cause and would lose the outer exception's own
      // message and stack.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      
      UnexpectedFailureException xcptToThrow = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(xcptToThrow);
      throw xcptToThrow;
     
      
    } catch (RuntimeException xcpt) {
      successful = false;
      // The FFDC record holds the method name, a fixed probe identifier and the work basket name,
      // so the identifier should stay unique per catch site to locate this spot in diagnostic
      // output.
      FFDCFilter.processException(
        xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.removeAsDistributionTarget",
        "26054",
        new Object[] { wbName });
      UnexpectedFailureException xcptToThrow =
        new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(xcptToThrow);
      throw xcptToThrow;

    } finally {
      // Runs on every exit path. successful stays true on a normal return and also when
      // WorkBasketNotEnabledException is thrown, because that catch does not clear the flag; every
      // other caught failure clears it first.
      completeTransaction(successful);
      resetContext();
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }
  
  /**
   * Transfers tasks to a work basket.
   * <p>
   * This method is executed in the context of the calling user.</p>
   *
   * @param tkiids Specifies the tkiid strings of the tasks to be moved into a work basket.
   * 
   * @param wbId a String which identifies the work basket which is to receive the tasks,
   *        either as a work basket ID or, if it is not a valid ID, as a work basket name.
   * 
   * @param cancelClaimIfNeeded if this attribute is set to <code>true</code> a claim is canceled
   * if needed to transfer the tasks.
   * 
   * @param cc Reference to a CallContext object specifying the user 
   * acting as the caller of this API method.
   *
   * @return Returns the list of transferred tasks.
   *  
   * @exception IdWrongFormatException if no tkiids are passed or one of the passed tkiid strings has an
   * invalid format. This exception is also thrown if the wbId parameter is empty and has an invalid format.
   * @exception IdWrongTypeException thrown if at least one of the tkiid strings 
   * passed is valid but denotes a different object type than a task, or if the wbId parameter
   * represents a valid OID but a different type than a work basket OID.
   * 
   * @exception WorkBasketDoesNotExistException work basket with the
   * specified ID does not exist.
   * @exception WorkBasketNotAuthorizedException if the user is not allowed to distribute a task
   * to the work basket specified.
   * @exception ArchiveUnsupportedOperationException This operation is not supported
   * for task and process archives.
   * @exception WorkBasketNotEnabledException work basket support is not enabled.
   * 
   * @exception UnexpectedFailureException when a probably transient failure of internal functions happens.
   */
  public List transferTasksToWorkBasket(
    String[] tkiids, String wbId, boolean cancelClaimIfNeeded, CallContext cc) throws
      ArchiveUnsupportedOperationException,
      IdWrongFormatException,
      IdWrongTypeException,
      WorkBasketDoesNotExistException,
      WorkBasketNotAuthorizedException,
      WorkBasketNotEnabledException,
      UnexpectedFailureException {

    Assert.assertion(cc != null, "Principal not set!");

    try {
      
      TKIID[] tmpTkiids;

      // A null or empty tkiids array is rejected before any ID is parsed, so the core is never
      // asked to transfer zero tasks.
      if (tkiids != null && tkiids.length != 0) {
        tmpTkiids = new TKIID[tkiids.length];
      } else {
        throw new IdWrongFormatException(new Object[] { "tkiids" });
      }

      OID o;
      // Each string is parsed in order and the first one that is not a TKIID stops the loop, so a
      // mix of valid and invalid IDs transfers nothing.
      for (int i = 0; i < tkiids.length; i++) {
        o = IdHelper.newOID(tkiids[i]);
        if (!(o instanceof TKIID)) {
          throw new IdWrongTypeException(new Object[] { tkiids[i]});
        }
        tmpTkiids[i] = (TKIID) o;
      }
      
      try {
        // wbId is first tried as a work basket ID. A parse failure falls through to the name
        // lookup below, while a well-formed ID of another type is rejected with
        // IdWrongTypeException rather than tried as a name.
        o = IdHelper.newOID(wbId);
        if (!(o instanceof WBID)) {
          throw new IdWrongTypeException(new Object[] { wbId});
        }   
        return this.transferTasksToWorkBasket(tmpTkiids, (WBID) o, cancelClaimIfNeeded, cc);
      } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
        
        // not an ID: try it as a work basket name
        if (wbId == null || wbId.length() == 0) {
          // Only a null or empty wbId is reported as a format error; any other unparsable string
          // is taken to be a work basket name.
          writeLogAndTraceEntry(xcpt);
          throw xcpt;
        } else {
          // The nested catch only covers wbId parsing. A format failure in the tkiids loop above
          // skips this and reaches the outer catch, which reports the tkiids array.
          return this.transferTasksToWorkBasketByName(tmpTkiids, wbId, cancelClaimIfNeeded, cc);
        }
      }

    } catch (IdWrongTypeException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
      
      writeLogAndTraceEntry(xcpt);
      // The bpe-level format exception is replaced by the task API IdWrongFormatException, whose
      // parameter is the whole tkiids array; the wbId rethrown from the inner catch also lands
      // here, so it too is reported against tkiids.
      throw new IdWrongFormatException(new Object[] { tkiids });
    }

  }

  public List transferTasksToWorkBasket(
    TKIID[] tkiids, WBID wbId, boolean cancelClaimIfNeeded, CallContext cc) throws
      ArchiveUnsupportedOperationException,
      IdWrongFormatException,
      WorkBasketDoesNotExistException,
      WorkBasketNotAuthorizedException,
      WorkBasketNotEnabledException,
      UnexpectedFailureException {
    
    
    Assert.assertion(cc != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry(
        "WBID: " + wbId + " Cancel claim: " + cancelClaimIfNeeded);
    }

    boolean wasSuccessful = true;
    boolean wasBusinessException = false;
    // The rollback flag is read from the caller's context before anything else runs, so
    // handleNavigationException later sees the caller's original setting.
    boolean isRollbackSet = determineRollbackFlag(cc);

    // Thrown before the try block, so the archive case skips completeTransaction, resetContext and
    // handleNavigationException.
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
      throw new ArchiveUnsupportedOperationException(
        new Object[] { "transferTasksToWorkBasket" });
    }

    // The call context is created outside the try because the finally block passes ccImpl to
    // handleNavigationException and needs it to be assigned.
    CallContextImpl ccImpl = createCallContext(cc);
    ccImpl.setMethodName("transferTasksToWorkBasket");

    try {

      if (!CommonHTMEnvironment.isWorkBasketEnabled()) {
        throw new WorkBasketNotEnabledException(null);
      }

      setContext();

      // The ID overload can be called directly, so the empty-array check is repeated here; it runs
      // after setContext, so the finally block still resets the context for this failure.
      if (tkiids == null || tkiids.length == 0) {
        throw new IdWrongFormatException(new Object[] { "TKIID[]" });
      }
      
      return WorkBasketManagerCore.transferToWorkBasket(tkiids, wbId, cancelClaimIfNeeded, ccImpl);
    } catch (IdWrongFormatException xcpt) {
      
      wasSuccessful = false;          
      
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
      
    } catch (WorkBasketDoesNotExistException xcpt) {
      
      wasSuccessful = false;
      
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    
    } catch (WorkBasketNotAuthorizedException xcpt) {
      
      wasSuccessful = false;
      
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
      
    } catch (WorkBasketNotEnabledException xcpt) {
      // A disabled feature is marked as a business exception and leaves wasSuccessful true;
      // handleNavigationException gets both flags to tell this case apart from real failures.
      wasBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (UnexpectedFailureException xcpt) {
      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (TomFactoryException xcpt) {
      wasSuccessful = false;
      UnexpectedFailureException xcptToThrow = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(xcptToThrow);
      throw xcptToThrow;
    } catch (TomSQLException xcpt) {
      
      wasSuccessful = false;

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      
      UnexpectedFailureException xcptToThrow = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(xcptToThrow);
      throw xcptToThrow;
     
      
    } catch (RuntimeException xcpt) {
      wasSuccessful = false;
      FFDCFilter.processException(
        xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.transferTasksToWorkBasket",
        "26274",
         new Object[] { wbId });
      UnexpectedFailureException xcptToThrow =
        new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(xcptToThrow);
      throw xcptToThrow;
    } finally {
      // Order matters: the transaction is completed before the context is reset, and navigation
      // exceptions are handled only after both.
      completeTransaction(wasSuccessful);
      resetContext();
      handleNavigationException(wasSuccessful, wasBusinessException, isRollbackSet, ccImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }
  
  /**
   * Name-based variant reached only from the string overload once wbId has failed to parse as an
   * ID. It does not read the rollback flag or call handleNavigationException.
   */
  private List transferTasksToWorkBasketByName(
    TKIID[] tkiids, String wbName, boolean cancelClaimIfNeeded, CallContext cc)
    throws
      ArchiveUnsupportedOperationException,
      IdWrongFormatException,
      WorkBasketDoesNotExistException,
      WorkBasketNotAuthorizedException,
      WorkBasketNotEnabledException,
      UnexpectedFailureException {

    Assert.assertion(cc != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry(
        "Work Basket name: " + wbName + " Cancel claim: " + cancelClaimIfNeeded);
    }

    boolean successful = true;

    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
      throw new ArchiveUnsupportedOperationException(
        new Object[] { "transferTasksToWorkBasket" });
    }
    
    try {
      
      if (!CommonHTMEnvironment.isWorkBasketEnabled()) {
        throw new WorkBasketNotEnabledException(null);
      }
      
      CallContextImpl ccImpl = createCallContext(cc);
      ccImpl.setMethodName("transferTasksToWorkBasket");

      setContext();

      // An IdWrongFormatException raised here has no catch of its own and propagates with
      // successful still true, so the transaction is completed as successful.
      if (tkiids == null || tkiids.length == 0) {
        throw new IdWrongFormatException(new Object[] { "TKIID[]" });
      }

      return WorkBasketManagerCore.transferToWorkBasket(tkiids, wbName, cancelClaimIfNeeded, ccImpl);
      
    } catch (WorkBasketDoesNotExistException xcpt) {
      
      successful = false;
      
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    
    } catch (WorkBasketNotAuthorizedException xcpt) {
      
      successful = false;
      
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
      
    } catch (WorkBasketNotEnabledException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (UnexpectedFailureException xcpt) {
      successful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (TomFactoryException xcpt) {
      successful = false;
      UnexpectedFailureException xcptToThrow = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(xcptToThrow);
      throw xcptToThrow;
    } catch (TomSQLException xcpt) {
      
      successful = false;

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      
      UnexpectedFailureException xcptToThrow = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(xcptToThrow);
      throw xcptToThrow;
     
      
    } catch (RuntimeException xcpt) {
      successful = false;
      // The same FFDC method name as the ID variant is used, but a different probe identifier
      // keeps the two call sites distinct.
      FFDCFilter.processException(
        xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.transferTasksToWorkBasket",
        "26410",
        new Object[] { wbName });
      UnexpectedFailureException xcptToThrow =
        new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(xcptToThrow);
      throw xcptToThrow;
    } finally {
      completeTransaction(successful);
      resetContext();
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }
  
  /**
   * Updates a work basket definition.
   * 
   * <p>
   * This method is executed in the context of the calling user.</p>
   * @param wbDefinition contains the attributes of the updated
   * work basket.
   * @param cc Reference to a CallContext object specifying the 
   * user acting as the caller of this API method.
   * @exception ParameterNullException thrown for the name attribute 
   * and the workBasketDefinition input parameter if it is not defined or if it is 
   * an empty string.
   * @exception ArchiveUnsupportedOperationException This operation is not supported
   * for task and process archives.
   * @exception WorkBasketNotEnabledException work basket support is not enabled.
   * @exception ObjectDoesNotExistException if an addressed object does not exist.
   * @exception NotAuthorizedException if the user is not allowed to update the work basket definition.
   * @exception CannotCreateWorkItemException when a work item cannot be created
   * @exception InvalidAssignmentReasonException when an assignment reason is invalid
   * @exception InvalidPropertyValueException when a property cannot be set
   * @exception InvalidLengthException when a value is too long
   * @exception WorkItemManagerException when the work item manager fails
   * @exception UnexpectedFailureException when a probably transient failure of internal functions happens. 
   */
  public void updateWorkBasket(WorkBasketDefinition wbDefinition, CallContext cc)
    throws  ArchiveUnsupportedOperationException,
            CannotCreateWorkItemException,
            InvalidAssignmentReasonException,
            InvalidLengthException,
            InvalidPropertyValueException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            WorkBasketNotEnabledException,
            WorkItemManagerException,
            UnexpectedFailureException {
    
    Assert.assertion(cc != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {

      APIBasicTraceLogger.entry();
    }

    boolean wasSuccessful = true;
    boolean wasBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(cc);

    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
      throw new ArchiveUnsupportedOperationException(
        new Object[] { "updateWorkBasket" });
    }

    CallContextImpl ccImpl = createCallContext(cc);
    ccImpl.setMethodName("updateWorkBasket");

    try {
      if (!CommonHTMEnvironment.isWorkBasketEnabled()) {
        throw new WorkBasketNotEnabledException(null);
      }
      
      setContext();
        
      // The definition and its name are checked only after the feature check and setContext, so a
      // disabled feature is reported even when the definition is missing.
      if (wbDefinition == null) {
        throw new ParameterNullException(
          new Object[] {"workBasketDefinition", "updateWorkBasket"});
      } else {
        // An empty name is treated the same as a missing one.
        if (wbDefinition.getName() == null || wbDefinition.getName().length() == 0) {
          throw new ParameterNullException(
            new Object[] {"workBasketDefinition.getName", "updateWorkBasket"});
        }
      } 
					
      if (TraceLog.isTracing) {
        TraceLog.trace(
          TraceLogger.TYPE_DEBUG, "Work Basket Name: " + wbDefinition.getName());
       }

      WorkBasketManagerCore.update(wbDefinition, ccImpl);

    } catch (CannotCreateWorkItemException xcpt) {

      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (InvalidAssignmentReasonException xcpt) {

      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (InvalidLengthException xcpt) {

      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (InvalidPropertyValueException xcpt) {

      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (NotAuthorizedException xcpt) {

      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (ObjectDoesNotExistException xcpt) {

      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (ParameterNullException xcpt) {

      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (WorkBasketNotEnabledException xcpt) {
      wasBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (WorkItemManagerException xcpt) {

      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (TomFactoryException xcpt) {
        
      wasSuccessful = false;
      UnexpectedFailureException xcptToThrow = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(xcptToThrow);
      throw xcptToThrow;

    } catch (TomSQLException xcpt) {
          
      wasSuccessful = false;

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }

      UnexpectedFailureException xcptToThrow = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(xcptToThrow);
      throw xcptToThrow;

    } catch (RuntimeException xcpt) {
            
      wasSuccessful = false;
                
      FFDCFilter.processException(
        xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.updateWorkBasket",
        "26679",
        new Object[] { wbDefinition.getName() });

      UnexpectedFailureException xcptToThrow = new UnexpectedFailureException( 
        null,
        xcpt);

      writeLogAndTraceEntry(xcptToThrow);
      throw xcptToThrow;

    } finally {

      // On failure, wasSuccessful is false, except for WorkBasketNotEnabledException, which only
      // sets wasBusinessException.
      completeTransaction(wasSuccessful);
      resetContext();
      handleNavigationException(wasSuccessful, wasBusinessException, isRollbackSet, ccImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * Retrieves whether the passed user is a work basket system administrator.
   * 
   * @param cc Contains the user asking for work basket system administration permission.
   * 
   * @return true, if the user belonging to the context is a work basket system administrator. 
   */
  public boolean isWorkBasketSystemAdministrator(
    CallContext cc) {
    
    Assert.assertion(cc != null, "Principal not set!");
    
    // No archive-mode, feature or transaction handling is applied; the answer comes straight from
    // the call context.
    return cc.isWorkBasketSystemAdministrator();
  }
  
  /**
   * Creates a new business category.
   * 
   * <p>
   * This method is executed in the context of the calling user.</p>
   *
   * @param bcDefinition contains the attributes of the new business category.
   * @param cc Reference to a CallContext object specifying the 
   * user acting as the caller of this API method.
   * @return Newly created business category.
   * @exception ParameterNullException thrown for the name attribute 
   * and the businessCategoryDefinition input parameter if it is not defined or if it is 
   * an empty string.
   * @exception ArchiveUnsupportedOperationException This operation is not supported
   * for task and process archives.
   * @exception BusinessCategoryNotEnabledException business category support is not enabled.
   * @exception InvalidPropertyValueException when a property cannot be set
   * @exception InvalidAssignmentReasonException when an assignment reason is invalid
   * @exception InvalidLengthException when a value is too long
   * @exception CannotCreateWorkItemException when a work item cannot be created
   * @exception BusinessCategoryAlreadyExistsException when the business category already exists
   * @exception NotAuthorizedException if the user is not allowed to create a business category
   * @exception UnexpectedFailureException when a probably transient failure of internal functions happens. 
   */
  public BCID createBusinessCategory(BusinessCategoryDefinition bcDefinition, CallContext cc)
    throws  ArchiveUnsupportedOperationException,
            BusinessCategoryAlreadyExistsException,
            BusinessCategoryNotEnabledException,
            CannotCreateWorkItemException,
            InvalidAssignmentReasonException,
            InvalidLengthException,
            InvalidPropertyValueException,
            NotAuthorizedException,
            ParameterNullException,
            UnexpectedFailureException {
    
    Assert.assertion(cc != null, "Principal not set!");
    
    if (APIBasicTraceLogger.isTracing) {

      APIBasicTraceLogger.entry();
    }
    
    boolean wasSuccessful = true;
    boolean wasBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(cc);
    
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
      throw new ArchiveUnsupportedOperationException(
        new Object[] { "createBusinessCategory" });
    }
    
    CallContextImpl ccImpl = createCallContext(cc);
    ccImpl.setMethodName("createBusinessCategory");
    
    try {
      
      // This path is guarded by business category enablement, not by work basket enablement.
      if (!CommonHTMEnvironment.isBusinessCategoryEnabled()) {
        throw new BusinessCategoryNotEnabledException(null);
      }
      
      setContext();

      if (bcDefinition == null) {
        throw new ParameterNullException(
          new Object[] {"businessCategoryDefinition", "createBusinessCategory"});
      } else {
        if (bcDefinition.getName() == null || bcDefinition.getName().length() == 0) {
          throw new ParameterNullException(
            new Object[] {"businessCategoryDefinition.getName", "createBusinessCategory"});
        }
      }
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Name: " + bcDefinition.getName());
      }

      return BusinessCategoryManagerCore.createBusinessCategory(bcDefinition, ccImpl);
    } catch (BusinessCategoryAlreadyExistsException xcpt) {

      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (BusinessCategoryNotEnabledException xcpt) {
      wasBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
      
    } catch (CannotCreateWorkItemException xcpt) {

      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (InvalidAssignmentReasonException xcpt) {

      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (InvalidLengthException xcpt) {

      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (InvalidPropertyValueException xcpt) {

      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (NotAuthorizedException xcpt) {

      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (ParameterNullException xcpt) {

      wasSuccessful = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (TomFactoryException xcpt) {
        
      wasSuccessful = false;
      UnexpectedFailureException xcptToThrow = new UnexpectedFailureException(null, xcpt.getCause());
      
      writeLogAndTraceEntry(xcptToThrow);
      throw xcptToThrow;

    } catch (TomSQLException xcpt) {
          
      wasSuccessful = false;

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }

      UnexpectedFailureException xcptToThrow = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(xcptToThrow);
      throw xcptToThrow;

    } catch (RuntimeException xcpt) {
            
      wasSuccessful = false;
                
      FFDCFilter.processException(
        xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.createBusinessCategory",
        "26814",
        new Object[] { bcDefinition.getName() });

      UnexpectedFailureException xcptToThrow = new UnexpectedFailureException( 
        null,
        xcpt);

      writeLogAndTraceEntry(xcptToThrow);
      throw xcptToThrow;

    } finally {

      completeTransaction(wasSuccessful);
      resetContext();
      handleNavigationException(wasSuccessful, wasBusinessException, isRollbackSet, ccImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }
  
  /**
   * Creates a new business category below a parent business category.
   * 
   * <p>
   * This method is executed in the context of the calling user.</p>
   *
   * @param bcDefinition contains the attributes of the new business category.
   * @param parent the ID of the parent business category or, if it is not a valid ID, its name
   * @param cc Reference to a CallContext object specifying the 
   * user acting as the caller of this API method.
   * @return Newly created business category.
   * @exception ParameterNullException thrown for the name attribute 
   * and the businessCategoryDefinition input parameter if it is not defined or if it is 
   * an empty string.
   * @exception ArchiveUnsupportedOperationException This operation is not supported
   * for task and process archives.
   * @exception BusinessCategoryNotEnabledException business category support is not enabled.
   * @exception IdWrongFormatException if the parent parameter is empty and has an invalid format.
   *            In this case the (invalid) parent ID is specified as an object.
   * @exception IdWrongTypeException thrown if the parent parameter has a valid format and a different object
   *            type is denoted.
   * @exception ObjectDoesNotExistException thrown when the passed parent business category does not exist
   * @exception InvalidPropertyValueException when a property cannot be set
   * @exception InvalidAssignmentReasonException when an assignment reason is invalid
   * @exception InvalidLengthException when a value is too long
   * @exception CannotCreateWorkItemException when a work item cannot be created
   * @exception BusinessCategoryAlreadyExistsException when the business category already exists
   * @exception NotAuthorizedException if the user is not allowed to create a business category
   * @exception UnexpectedFailureException when a probably transient failure of internal functions happens. 
   */
  public BCID createBusinessCategory(BusinessCategoryDefinition bcDefinition, String parent, CallContext cc)
    throws  ArchiveUnsupportedOperationException,
          BusinessCategoryAlreadyExistsException,
          BusinessCategoryNotEnabledException,
          CannotCreateWorkItemException,
          IdWrongFormatException,
          IdWrongTypeException,
          InvalidAssignmentReasonException,
          InvalidLengthException,
          InvalidPropertyValueException,
          NotAuthorizedException,
          ObjectDoesNotExistException,
          ParameterNullException,
          UnexpectedFailureException {
   
    Assert.assertion(cc != null, "Principal not set!");

    try {
    
      // The parent is first parsed as an ID; a well-formed ID of a type other than BCID is
      // rejected and not retried as a name.
      OID o = IdHelper.newOID(parent);
      if (!(o instanceof BCID)) {
        throw new IdWrongTypeException(new Object[] { parent });
      }
      
      // A successful parse delegates to the BCID overload, which performs its own archive,
      // enablement and parameter checks.
      return this.createBusinessCategory(bcDefinition, (BCID) o, cc);
      
    } catch (IdWrongTypeException xcpt) {
      
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    
    } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
      
      // not an ID: try it as the parent's name
      if (parent == null || parent.length() == 0) {
        writeLogAndTraceEntry(xcpt);
        // Only a null or empty parent is a format error, and it is reported with the parent value
        // itself as the exception parameter.
        throw new IdWrongFormatException(new Object[] { parent });
      } else {
        // Any other unparsable string is treated as the parent business category's name.
        return this.createBusinessCategoryByName(bcDefinition, parent, cc);
      }
    }
    
  }

}
