/*
 * Checks that looking up the staff support messages under a French locale still finds the
 * unexpected error text with its message id.
 */
package com.ibm.task.staffsupport.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class StaffSupportMessagesTest {

  @Test
  void theUnexpectedErrorMessageIsFoundUnderAFrenchLocale() {
    ResourceBundle bundle = ResourceBundle.getBundle(StaffSupportMessages.class.getName(), Locale.FRENCH);
    assertEquals("CWWBS0013E: An unexpected error occurred.", bundle.getString("staffsupport.contact.ibm.error"));
  }
}
