/*
 * Checks that query-table exceptions render their text in a requested locale, with the message ID
 * as prefix and the inserts filled in.
 */
package com.ibm.bpe.query.api;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/** A query-table error is served with its text from the query-table message catalog of the caller's locale. */
class QueryTableMessagesTest {

  @Test
  void queryTableErrorResolvesInTheCallersLocale() {
    // The single insert MY_QT fills the CWWBQ0509E message; any French wording passes as long as
    // the prefix and insert are there.
    String fr = new QueryTableAlreadyExistsException(new Object[] { "MY_QT" }).getMessage(Locale.FRENCH);
    assertTrue(fr.startsWith("CWWBQ0509E: ") && fr.contains("MY_QT"), fr);
  }

  @Test
  void useAsFilterValidationMessagesResolveInEveryShippedLocale() {
    // For each language both keys must give non-null text, so a key missing from one locale's
    // catalog fails with that language named.
    for (String lang : new String[] { "es", "it", "cs", "pl" }) {
      String primary = new QueryTableException("Query.Validation.PrimaryQueryTableReferenceUseAsFilter",
          new Object[] { "REF1" }, "CWWBQ1050E").getMessage(new Locale(lang));
      String supplemental = new QueryTableException("Query.Validation.UseAsFilterQueryTableReferenceNotSupplemental",
          new Object[] { "REF2" }, "CWWBQ1049E").getMessage(new Locale(lang));
      // The reference must appear in single quotes, as 'REF1'.
      assertTrue(primary != null && primary.startsWith("CWWBQ1050E") && primary.contains("'REF1'"), lang + ": " + primary);
      assertTrue(supplemental != null && supplemental.startsWith("CWWBQ1049E") && supplemental.contains("'REF2'"), lang + ": " + supplemental);
    }
  }
}
