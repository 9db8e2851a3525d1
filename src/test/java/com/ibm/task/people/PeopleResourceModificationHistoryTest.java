/*
 * Checks that a modification history replays added, deleted and replaced users in the order they
 * were recorded. Start from alice, add bob and carol, delete alice, then replace bob with dave:
 * this leaves carol and dave.
 */
package com.ibm.task.people;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.task.core.OrganizationalEntityImpl;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** A history of people resource modifications replays its entries onto a resolved entity. */
class PeopleResourceModificationHistoryTest {

  @Test
  void recordedUserChangesAreReplayedInOrder() {
    Object[] changes = { new PeopleResourceModificationAddUser("bob"), new PeopleResourceModificationAddUser("carol"),
        new PeopleResourceModificationDeleteUser("alice"), new PeopleResourceModificationReplaceUser("bob", "dave") };
    PeopleResourceModificationHistory history = new PeopleResourceModificationHistory();
    for (Object change : changes) {
      history.addPeopleResourceModification((PeopleResourceModification) change);
    }
    OrganizationalEntityImpl resolved = new OrganizationalEntityImpl();
    resolved.addUsers(Arrays.asList("alice"));

    history.applyModifications(resolved);

    // Sorted before comparing, so the check does not depend on the order getUsers returns.
    assertEquals(Arrays.asList("carol", "dave"), resolved.getUsers().stream().sorted().toList());
  }
}
