/*
 * Checks that computing updated people assignments takes the amended assignment for a reason whose
 * existing assignment is null. The existing set holds the editor reason with a null assignment,
 * and the amended set holds a group-based assignment for the same reason. The result must return
 * that same object for the reason.
 */
package com.ibm.task.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.PeopleAssignmentFactory;
import com.ibm.task.enums.EAssignmentReason;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class PeopleAssignmentHelperTest {

  @Test
  void aReasonWithoutAnAssignmentThatGetsOneIsUpdated() throws Exception {
    PeopleAssignment editors = PeopleAssignmentFactory.newInstance().createByGroupMembersAndUsers(Collections.emptyList(), List.of("editors"), false);
    PeopleAssignments existing = new PeopleAssignments();
    existing.addPeopleAssignment(EAssignmentReason.EDITOR, null);
    PeopleAssignments amended = new PeopleAssignments();
    amended.addPeopleAssignment(EAssignmentReason.EDITOR, editors);

    PeopleAssignments updated = PeopleAssignmentHelper.calculateUpdatedPeopleAssignments(existing, amended);

    assertEquals(editors, updated.getPeopleAssignment(EAssignmentReason.EDITOR));
  }
}
