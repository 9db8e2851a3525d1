/*
 * Checks a work basket definition before it is stored. The copy constructor gives the copy display
 * names that change apart from the source's. Setting the type and the substitution policy by their
 * constant names sets the numeric type and marks both fields as changed.
 */
package com.ibm.task.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/** Work basket definitions built and changed before they are stored. */
class WorkBasketDefinitionImplTest {

  @Test
  void copyKeepsItsOwnDisplayNames() {
    WorkBasketDefinitionImpl source = new WorkBasketDefinitionImpl("basket");
    source.setDisplayName("Inbox", Locale.ENGLISH);
    WorkBasketDefinitionImpl copy = new WorkBasketDefinitionImpl(source);
    copy.setDisplayName("Eingang", Locale.ENGLISH);
    assertEquals("Inbox", source.getDisplayName(Locale.ENGLISH));
    assertEquals("Eingang", copy.getDisplayName(Locale.ENGLISH));
  }

  @Test
  void typeAndPolicySetByNameAreReportedAsChanged() {
    WorkBasketDefinitionImpl basket = new WorkBasketDefinitionImpl("basket");
    basket.setTypeAsString("TYPE_TOPIC");
    basket.setSubstitutionPolicyAsString("SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT");
    // TYPE_TOPIC is expected to come out as type 1.
    assertEquals(1, basket.getType());
    assertTrue(basket.isTypeChanged());
    assertTrue(basket.isSubstitutionPolicyChanged());
  }
}
