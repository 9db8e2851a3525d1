/*
 * Checks what DbUtility refuses on embedded Derby: an unknown JDBC driver class, and a connection
 * to a database that does not exist.
 */
package com.ibm.bpe.database.migration;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.api.DatabaseInvalidJdbcDriverException;
import com.ibm.bpe.database.DbUtilityResource;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The admin's database check/repair utility (DbUtility) on embedded Derby: what it refuses. */
class DbUtilityTest {

  private static final String DERBY_XA = "org.apache.derby.jdbc.EmbeddedXADataSource";

  /**
   * Derby's memory: prefix names an in-memory database. The name is unique per call site, so each
   * test gets a database nobody has created.
   */
  private static Map<String, String> db(String name) {
    Map<String, String> p = new HashMap<String, String>();
    p.put("databaseName", "memory:" + name);
    return p;
  }

  @Test
  void rejectsUnknownDriversAndReportsFailedConnections() {
    // java.util.ArrayList is given as the data source class, which check rejects with
    // DatabaseInvalidJdbcDriverException.
    assertThrows(DatabaseInvalidJdbcDriverException.class, () -> DbUtility.check("u", "p", "S",
        "java.util.ArrayList", db("x"), DbUtilityResource.values(), new HashMap<String, String>()));
    // a database that does not exist: the connection test returns the failure's messages
    assertTrue(DbUtility.testConnection("u", "p", "S", DERBY_XA, db("rtnodb")).length > 0);
  }
}
