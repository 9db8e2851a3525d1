/*
 * Checks that IdWrongFormatException formats its message for a requested locale, here Danish. The
 * given id is inserted into the catalog text after the message code.
 */
package com.ibm.task.catalog;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.task.api.IdWrongFormatException;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/** A task API error is served with its text, the caller's id in it, from the task message catalog of the caller's locale. */
class MessagesTest {

  @Test
  void idWrongFormatShowsTheIdInDanish() {
    // The Locale is passed straight to getMessage, so the result does not depend on the JVM
    // default locale. The id is the only message argument.
    String da = new IdWrongFormatException(new Object[] { "_TKI:x1" }).getMessage(new Locale("da"));
    assertEquals("CWTKA0001E: Formatet af id'en '_TKI:x1' er ugyldigt.", da);
  }
}
