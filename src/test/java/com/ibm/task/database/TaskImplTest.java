/*
 * Checks task exemplars built from a task ID alone. Two exemplars built from equal ID strings are
 * equal and have equal hash codes, and a different ID makes them unequal. Such an exemplar lists
 * no locales for display names or descriptions.
 */
package com.ibm.task.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ibm.bpe.database.IdHelper;
import com.ibm.task.api.TKIID;

/** Task exemplars that carry only a task ID. */
class TaskImplTest {

  private static TaskImpl exemplar(String id) throws Exception {
    // The cast holds only if newOID returns a task ID type for strings of this form; otherwise it
    // throws ClassCastException.
    return new TaskImpl((TKIID) IdHelper.newOID(id));
  }

  @Test
  void idOnlyExemplarsAreEqualOnlyForTheSameTask() throws Exception {
    TaskImpl first = exemplar("_TKI:a01b0000.00000000.00000000.00000001");
    TaskImpl same = exemplar("_TKI:a01b0000.00000000.00000000.00000001");
    TaskImpl other = exemplar("_TKI:a01b0000.00000000.00000000.00000002");
    assertEquals(first, same);
    assertEquals(first.hashCode(), same.hashCode());
    assertNotEquals(first, other);
  }

  @Test
  void idOnlyExemplarListsNoLocales() throws Exception {
    TaskImpl task = exemplar("_TKI:a01b0000.00000000.00000000.00000001");
    assertTrue(task.getLocalesOfDisplayNames().isEmpty());
    assertTrue(task.getLocalesOfDescriptions().isEmpty());
  }
}
