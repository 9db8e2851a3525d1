/*
 * Checks the argument rules of PeopleAssignmentFactory.createByGroupMembersAndUsers: null users or
 * groups throw ParameterNullException, and an empty group list throws InvalidParameterException.
 * An empty user list with groups is accepted, and equal arguments give equal results.
 */
package com.ibm.task.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class PeopleAssignmentFactoryTest {

  private final PeopleAssignmentFactory factory = PeopleAssignmentFactory.newInstance();

  @Test
  void groupMembersAndUsersNeedUsersAndAtLeastOneGroup() throws Exception {
    List<String> users = List.of("anna");
    assertThrows(ParameterNullException.class, () -> factory.createByGroupMembersAndUsers(null, List.of("g"), false));
    assertThrows(ParameterNullException.class, () -> factory.createByGroupMembersAndUsers(users, null, false));
    // Users present but no group at all is refused as invalid, not as null.
    assertThrows(InvalidParameterException.class, () -> factory.createByGroupMembersAndUsers(users, Collections.emptyList(), true));

    GroupMembersAndUsers gmu = factory.createByGroupMembersAndUsers(Collections.emptyList(), List.of("g1", "g2"), true);
    // Two separate calls with equal arguments must give objects that compare equal.
    assertEquals(gmu, factory.createByGroupMembersAndUsers(Collections.emptyList(), List.of("g1", "g2"), true));
  }
}
