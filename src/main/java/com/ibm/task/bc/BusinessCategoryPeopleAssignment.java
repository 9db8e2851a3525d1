package com.ibm.task.bc;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.core.BCWBAssignmentHandler;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.PeopleAssignmentHelper;
import com.ibm.task.core.PeopleAssignments;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.util.Set;

/**
 * Class for handling the people assignments of a business category and their corresponding work items.
 */
public class BusinessCategoryPeopleAssignment {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Creates all needed work items for managing people assignments of a BC.<br>
   * <br>
   * CALLER SHOULD LOCK THE BUSINESS CATEGORY FOR UPDATE
   * 
   * @param businessCategory BC object managed by TOM to create work item for.
   * @param peopleAssignments people assignment data to create work item for.
   * @param callContext call context to use
   * @throws CannotCreateWorkItemException
   * @throws UnexpectedFailureException
   */
  public static void createAssignments(BusinessCategory businessCategory, PeopleAssignments peopleAssignments,
                                       CallContext callContext)
                                                               throws CannotCreateWorkItemException,
                                                               UnexpectedFailureException {
    if (businessCategory == null || peopleAssignments == null || callContext == null) {
      Assert.precondition(businessCategory != null, "businessCategory is null");
      Assert.precondition(peopleAssignments != null, "peopleAssignments is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    // Get all assignment reasons from the people assignment passed in
    Set<EAssignmentReason> reasons = peopleAssignments.getReasonsAsEnums();

    // Loop through each reason and create work items.
    for (EAssignmentReason reason : reasons) {
      // Get people assignment for reason
      PeopleAssignment assignment = peopleAssignments.getPeopleAssignment(reason);
      // Create assignment
      createAssignment(businessCategory, reason, assignment, callContext);
    }
  }

  /**
   * Creates the work item for a specific people assignment of a BC.<br>
   * <br>
   * CALLER SHOULD LOCK THE BUSINESS CATEGORY FOR UPDATE
   * 
   * @param businessCategory BC object managed by TOM to create work item for.
   * @param assignmentReason reason for specific people assignment.
   * @param peopleAssignment people assignment data to create work item for.
   * @param callContext call context to use
   * @throws CannotCreateWorkItemException
   * @throws UnexpectedFailureException
   */
  public static void createAssignment(BusinessCategory businessCategory, EAssignmentReason assignmentReason,
                                      PeopleAssignment peopleAssignment, CallContext callContext)
                                                                                                 throws CannotCreateWorkItemException,
                                                                                                 UnexpectedFailureException {
    if (businessCategory == null || assignmentReason == null || peopleAssignment == null || callContext == null) {
      Assert.precondition(businessCategory != null, "businessCategory is null");
      Assert.precondition(assignmentReason != null, "assignmentReason is null");
      Assert.precondition(peopleAssignment != null, "peopleAssignment is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {
          businessCategory.traceString(), assignmentReason, peopleAssignment, callContext
      });

    try {
      // Force the following operations (e.g. createWorkItems etc) to search into cache 
      // over delayed writes.
      callContext.getTom().setCacheVisibility(true);

      // Get a QTID
      QTID qtid =
                  PeopleAssignmentHelper.generateStaffQuery(businessCategory.getBCID(),
                                                            11,
                                                            peopleAssignment,
                                                            businessCategory.getJndiNameStaffProvider(),
                                                            businessCategory.getSubstitutionPolicy(),
                                                            callContext);

      // Internal call to do work item creation
      internalCreateAssignment(businessCategory, assignmentReason, qtid, callContext);
    }
    finally {
      // Disable cache visibility
      callContext.getTom().setCacheVisibility(false);

      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Internal method for creation of the actual work item
   * 
   * @param businessCategory BC for which the new work item should be created
   * @param assignmentReason reason for specific people assignment.
   * @param qtid QTID of the query representing people assignment
   * @return result of work item preparation
   * @throws CannotCreateWorkItemException if the work item cannot be created.
   */
  private static BCWBAssignmentHandler.WorkItemResult internalCreateAssignment(BusinessCategory businessCategory,
                                                         EAssignmentReason assignmentReason, QTID qtid,
                                                         CallContext callContext)
                                                                                 throws CannotCreateWorkItemException {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {
          businessCategory.getName(), assignmentReason, qtid
      });

    BCWBAssignmentHandler.WorkItemResult workItemResult = null;

    // Only READER is handled. Any other reason fails the assertion, and the method then returns
    // null.
    switch (assignmentReason) {
    case READER:
      workItemResult = BCWBAssignmentHandler.createWorkItem(businessCategory, qtid, assignmentReason, callContext);
      break;
    default:
      Assert.assertion(false, "Implement work item creation for reason " + assignmentReason);
      break;
    }

    if (TraceLog.isTracing)
      TraceLog.exit(workItemResult);

    return workItemResult;
  }

  /**
   * Deletes all needed work items for managing people assignments of a BC.<br>
   * <br>
   * CALLER SHOULD LOCK THE BUSINESS CATEGORY FOR UPDATE
   * 
   * @param businessCategory BC object to delete work items for.
   * @param assignmentReasons reasons for which work items should be deleted.
   * @param callContext call context to use
   */
  public static void deleteAssignments(BusinessCategory businessCategory, Set<EAssignmentReason> assignmentReasons,
                                       CallContext callContext) {
    if (businessCategory == null || assignmentReasons == null || callContext == null) {
      Assert.precondition(businessCategory != null, "businessCategory is null");
      Assert.precondition(assignmentReasons != null, "assignmentReasons is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    // Loop through each reason and delete work items.
    for (EAssignmentReason reason : assignmentReasons) {
      // Delete assignment
      deleteAssignment(businessCategory, reason, callContext);
    }
  }

  /**
   * Deletes a work items for managing a specific people assignment of a BC.
   * 
   * @param businessCategory BC object to delete work item for.
   * @param assignmentReason assignment reason for work item to be deleted.
   * @param callContext call context to use
   */
  public static void deleteAssignment(BusinessCategory businessCategory, EAssignmentReason assignmentReason,
                                      CallContext callContext) {
    if (businessCategory == null || assignmentReason == null || callContext == null) {
      Assert.precondition(businessCategory != null, "businessCategory is null");
      Assert.precondition(assignmentReason != null, "assignmentReason is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {
          businessCategory.traceString(), assignmentReason
      });

    try {
      // Delete work items on the work basket handler
      BCWBAssignmentHandler.deleteWorkItem(businessCategory, assignmentReason, callContext);
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Updates all needed work items for managing people assignments of a BC.<br>
   * If no work item exists for an assignment, it is created.<br>
   * <br>
   * CALLER SHOULD LOCK THE BUSINESS CATEGORY FOR UPDATE
   * 
   * @param businessCategory BC object to update work items for.
   * @param peopleAssignments people assignment data to update work items for.
   * @param callContext call context to use
   * @throws InvalidLengthException thrown if string lengths are exceeded
   * @throws WorkItemManagerException
   * @throws CannotCreateWorkItemException
   */
  public static void updateAssignments(BusinessCategory businessCategory, PeopleAssignments peopleAssignments,
                                       CallContext callContext)
                                                               throws CannotCreateWorkItemException,
                                                               UnexpectedFailureException, InvalidLengthException,
                                                               WorkItemManagerException {
    if (businessCategory == null || peopleAssignments == null || callContext == null) {
      Assert.precondition(businessCategory != null, "businessCategory is null");
      Assert.precondition(peopleAssignments != null, "peopleAssignments is null");
      Assert.precondition(callContext != null, "callContext is null");
    }
    if (TraceLog.isTracing)
      TraceLog.entry(businessCategory.traceString(), peopleAssignments);

    try {
      // Get all assignment reasons from the people assignment passed in
      Set<EAssignmentReason> reasons = peopleAssignments.getReasonsAsEnums();

      // Loop through each reason and update work items.
      for (EAssignmentReason reason : reasons) {
        // Get people assignment for reason
        PeopleAssignment assignment = peopleAssignments.getPeopleAssignment(reason);
        // Update assignment
        updateAssignment(businessCategory, reason, assignment, callContext);
      }
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Updates a work item for managing a specific people assignment of a BC.<br>
   * If no work item exists for an assignment, it is created.
   * 
   * @param businessCategory BC object to update work item for.
   * @param assignmentReason assignment reason for work item to be updated.
   * @param callContext call context to use
   * @throws InvalidLengthException thrown if string lengths are exceeded
   * @throws WorkItemManagerException
   * @throws UnexpectedFailureException
   * @throws CannotCreateWorkItemException
   */
  public static void updateAssignment(BusinessCategory businessCategory, EAssignmentReason assignmentReason,
                                      PeopleAssignment peopleAssignment, CallContext callContext)
                                                                                                 throws UnexpectedFailureException,
                                                                                                 InvalidLengthException,
                                                                                                 WorkItemManagerException,
                                                                                                 CannotCreateWorkItemException {
    if (businessCategory == null || assignmentReason == null || peopleAssignment == null || callContext == null) {
      Assert.precondition(businessCategory != null, "businessCategory is null");
      Assert.precondition(assignmentReason != null, "assignmentReason is null");
      Assert.precondition(peopleAssignment != null, "peopleAssignment is null");
      Assert.precondition(callContext != null, "callContext is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {
          businessCategory.traceString(), assignmentReason, peopleAssignment, callContext
      });

    // Force the following operations (e.g. createWorkItems etc) to search into cache 
    // over delayed writes.
    callContext.getTom().setCacheVisibility(true);

    try {
      // Get a QTID for the people assignment.
      QTID qtid =
                  PeopleAssignmentHelper.generateStaffQuery(businessCategory.getBCID(),
                                                            11,
                                                            peopleAssignment,
                                                            businessCategory.getJndiNameStaffProvider(),
                                                            businessCategory.getSubstitutionPolicy(),
                                                            callContext);

      // A missing work item is treated as an inconsistency. It is recorded through FFDC and then
      // created from the same qtid, so the update still takes effect.
      try {
        // Update the work item.
        BCWBAssignmentHandler.updateWorkItem(businessCategory, assignmentReason, qtid, callContext);
      }
      catch (WorkItemDoesNotExistException e) {
        FFDCFilter.processException(e,
                                    BusinessCategoryPeopleAssignment.class.getName() + ".updateAssignment",
                                    "269",
                                    "Reason should have existed, since this is an update.",
                                    new Object[] {
                                      assignmentReason
                                    });

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE,
                         "The work item does not exist, when it should.  Will create one instead.");

        // Since the work item does not exist, create it.
        internalCreateAssignment(businessCategory, assignmentReason, qtid, callContext);
      }
    }
    finally {
      // Visibility is reset before the exit trace, and it is reset even when the query or the
      // update throws.
      callContext.getTom().setCacheVisibility(false);
    }

    // This exit trace sits outside the finally, so when an exception is thrown the entry trace has
    // no matching exit.
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
}
