/*
 * Checks that bulk work item transfer refuses bad input before the core runs. A task ID mixed with
 * an escalation ID fails on the escalation ID. For an escalation-only list, reason 1 is refused,
 * and an empty from-owner is refused even with reason 10.
 */
package com.ibm.task.framework;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.core.CallContextImpl;

/** Work item transfers through the task manager service are checked before the core is called. */
class TaskManagerServiceImplTest {

  /**
   * The prefix marks the ID's kind, and the first ID in the array sets the kind that the others
   * must match.
   */
  private static final String TASK = "_TKI:1b0000.1.0.1";
  private static final String ESCALATION = "_ESI:1e0000.1.0.2";

  private final TaskManagerServiceImpl service = new TaskManagerServiceImpl();

  private static CallContextImpl caller() {
    CallContextImpl context = new CallContextImpl();
    context.setPrincipal("anna");
    return context;
  }

  @Test
  void bulkTransferTakesOnlyIdentifiersOfTheFirstOnesKind() {
    IdWrongTypeException e = assertThrows(IdWrongTypeException.class,
        () -> service.bulkTransferWorkItem(new String[] {TASK, ESCALATION}, 1, "anna", "bert", caller()));
    assertArrayEquals(new Object[] {ESCALATION}, e.getMessageVariables());
  }

  @Test
  void escalationWorkItemsMoveOnlyForReasonTenAndBetweenNamedOwners() {
    String[] escalations = {ESCALATION};
    assertThrows(InvalidAssignmentReasonException.class,
        () -> service.bulkTransferWorkItem(escalations, 1, "anna", "bert", caller()));
    // An empty from-owner gives ParameterNullException, whose message variables name the parameter
    // and the method.
    ParameterNullException e = assertThrows(ParameterNullException.class,
        () -> service.bulkTransferWorkItem(escalations, 10, "", "bert", caller()));
    assertArrayEquals(new Object[] {"fromOwner", "bulkTransferWorkItem"}, e.getMessageVariables());
  }
}
