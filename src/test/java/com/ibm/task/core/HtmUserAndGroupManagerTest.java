/*
 * Checks that intersecting the users in a role over one result set that holds both users and
 * groups keeps that set's user list.
 */
package com.ibm.task.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.task.api.StaffResultSet;

import org.junit.jupiter.api.Test;

/** The users in a role across a set of tasks keep the users of a users-and-groups result. */
class HtmUserAndGroupManagerTest {

  @Test
  void aUsersAndGroupsResultKeepsItsUsers() {
    StaffResultSet usersAndGroups = new StaffQueryResultImpl(new String[] { "anna" }, new String[] { "managers" }, 5);

    // A single result set is the smallest input, and the expected users are its own.
    StaffResultSet result = HtmUserAndGroupManager.intersectUsersInRoleAcrossResultSets(new StaffResultSet[] { usersAndGroups });

    assertArrayEquals(new String[] { "anna" }, result.getUserIDs());
  }
}
