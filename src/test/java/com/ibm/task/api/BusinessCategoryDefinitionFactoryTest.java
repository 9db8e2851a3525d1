/*
 * Checks two behaviours of definitions made by the factory. A definition created from another one
 * keeps its own localized display names and descriptions, apart from its source. A substitution
 * policy set by its name is stored as its number and flagged as changed.
 */
package com.ibm.task.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.task.database.BusinessCategoryDefinitionImpl;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class BusinessCategoryDefinitionFactoryTest {

  private final BusinessCategoryDefinitionFactory factory = BusinessCategoryDefinitionFactory.newInstance();

  @Test
  void aCopyGetsItsOwnDisplayNamesAndDescriptions() throws Exception {
    BusinessCategoryDefinition sales = factory.createBusinessCategoryDefinition("sales");
    sales.setDisplayName("Sales", Locale.ENGLISH);
    sales.setDescription("Sales tasks", Locale.ENGLISH);

    // Created with sales as its source. The setters below must not write through to sales, which
    // the first two assertions check.
    BusinessCategoryDefinition marketing = factory.createBusinessCategoryDefinition("marketing", sales);
    marketing.setDisplayName("Marketing", Locale.ENGLISH);
    marketing.setDescription("Marketing tasks", Locale.ENGLISH);

    assertEquals("Sales", sales.getDisplayName(Locale.ENGLISH));
    assertEquals("Sales tasks", sales.getDescription(Locale.ENGLISH));
    assertEquals("Marketing", marketing.getDisplayName(Locale.ENGLISH));
  }

  @Test
  void aPolicySetByNameIsReportedAsChanged() throws Exception {
    BusinessCategoryDefinitionImpl sales = (BusinessCategoryDefinitionImpl) factory.createBusinessCategoryDefinition("sales");
    // The test expects this name to be stored as 1 and the change flag to be set.
    sales.setSubstitutionPolicyAsString("SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT");
    assertEquals(1, sales.getSubstitutionPolicy());
    assertTrue(sales.isSubstitutionPolicyChanged());
  }
}
