/*
 * Integration tests of the database check and repair utility, the data migration manager and the
 * work item migration tool on an embedded Derby database whose schema the engine creates itself.
 * Setup starts the engine in a child JVM on a fresh directory and waits for its start-up line.
 * Each test then plants rows with plain JDBC and calls a tool with the APP schema, the Derby XA
 * data source class and a map naming the database. Every test uses that one database, so rows one
 * test plants remain for the others; only the migration markers are deleted again.
 */
package com.ibm.bpe.database.migration;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.api.DatabaseDataMigrationAlreadyRunningException;
import com.ibm.bpe.api.DatabaseDataMigrationNoSchemaException;
import com.ibm.bpe.api.DatabaseQueryPropertyMappingsMissingException;
import com.ibm.bpe.database.ConnectionHandler;
import com.ibm.bpe.database.DbUtilityResource;
import com.ibm.bpe.database.SharedWorkItemMode;
import com.ibm.bpe.framework.Start;

import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The database check/repair, the data migration and the work item migration on an embedded Derby database whose schema
 * the engine made itself: the start creates it on a fresh database and migrates it to the current
 * version on its next start. One database for both: the tools keep the recognized database and the
 * work item sharing mode in statics, once per VM, as the one-shot programs they are.
 */
class EngineDatabaseToolsTest {

  /**
   * Data source class each tool is told to use; dataSource supplies its databaseName property.
   */
  private static final String DERBY_XA = "org.apache.derby.jdbc.EmbeddedXADataSource";

  /**
   * As a static field it is created once for the whole class, so the database lives through every
   * test.
   */
  @TempDir
  static Path dir;

  private static String db;

  @BeforeAll
  static void engineMakesItsSchema() throws Exception {
    // The subdirectory doesn't exist yet, so the engine starts on a new database and creates its
    // schema there.
    db = dir.resolve("db").toString();
    // the start creates the engine's schema and upgrades it to the current level
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
        System.getProperty("java.class.path"), Start.class.getName(), db).redirectErrorStream(true).start();
    // Reading all output first drains the child's pipe so it can't stall on a full buffer;
    // standard error is merged into this stream.
    String out = new String(p.getInputStream().readAllBytes());
    // The child must exit within 120 seconds and print the start-up line; the captured output
    // becomes the failure message.
    assertTrue(p.waitFor(120, TimeUnit.SECONDS) && out.contains("process engine started: true"), out);
  }

  private static Map<String, String> dataSource() {
    // The database directory is the only data source property handed to the tools.
    return Collections.singletonMap("databaseName", db);
  }

  @Test
  void aPlainDataSourceConnectsAsTheUserGivenToTheConnectionHandler() throws Exception {
    EmbeddedDataSource plain = new EmbeddedDataSource();
    plain.setDatabaseName(db);
    // The user and password go to the handler directly, and the connection must report that same
    // user name.
    try (Connection c = new ConnectionHandler(plain, "alice", "secret", "APP", plain.getClass().getName(), false).getConnection()) {
      assertEquals("alice", c.getMetaData().getUserName());
    }
  }

  /** A persistent id of the given id type (the type byte follows the flags byte). */
  private static byte[] id(int type, int n) {
    byte[] b = new byte[16];
    b[0] = (byte) 0x80;
    b[1] = (byte) type;
    // n fills bytes 7 and 15, and the cast keeps only its low eight bits, so ids of one type stay
    // distinct only for n from 0 to 255.
    b[7] = (byte) n;
    b[15] = (byte) n;
    return b;
  }

  /**
   * Builds an INSERT into the APP schema from alternating column names and values: ("A", 1, "B",
   * 2) gives INSERT INTO APP.T (A, B) VALUES (?, ?).
   */
  private static void insert(Connection c, String table, Object... columnsAndValues) throws SQLException {
    StringBuilder columns = new StringBuilder(), marks = new StringBuilder();
    for (int i = 0; i < columnsAndValues.length; i += 2) {
      columns.append(i == 0 ? "" : ", ").append(columnsAndValues[i]);
      marks.append(i == 0 ? "?" : ", ?");
    }
    try (PreparedStatement ps = c.prepareStatement("INSERT INTO APP." + table + " (" + columns + ") VALUES (" + marks + ")")) {
      for (int i = 1; i < columnsAndValues.length; i += 2) {
        // Values sit at odd indexes, so i / 2 + 1 maps index 1 to placeholder 1, index 3 to
        // placeholder 2, and so on.
        ps.setObject(i / 2 + 1, columnsAndValues[i]);
      }
      ps.executeUpdate();
    }
  }

  /** DbUtility's check (slice null) or repair (in slices of that size) of one resource. */
  private static int run(DbUtilityResource resource, String slice) throws Exception {
    // The tools take an array of resources and return a map of counts per resource; only the entry
    // for this resource is read.
    DbUtilityResource[] r = { resource };
    // check gets an empty option map, and repair gets SLICE_SIZE set to the slice string.
    return (Integer) (slice == null ? DbUtility.check(null, null, "APP", DERBY_XA, dataSource(), r, new HashMap<String, String>())
        : DbUtility.repair(null, null, "APP", DERBY_XA, dataSource(), r, Collections.singletonMap(DbUtility.SLICE_SIZE, slice))).get(resource);
  }

  @Test
  void checkFindsDuplicateQueryPropertiesOfAMigratedInstanceAndRepairDeletesThemSliceBySliceOnceAliasesAreMapped() throws Exception {
    // a process instance migrated from template 1 to 2: its query properties p1, p2 stand under the
    // old (CTID, PAID) and under the mapped new ones
    byte[] pi = id(3, 1), oldPt = id(1, 1), newPt = id(1, 2), plan = id(45, 1);
    // In each pair index 0 is the CTID and index 1 the PAID; the mapping rows below link the old
    // pair to the new one, element by element.
    byte[][] oldIds = { id(18, 1), id(37, 1) }, newIds = { id(18, 2), id(37, 2) };
    try (Connection c = DriverManager.getConnection("jdbc:derby:" + db)) {
      insert(c, "PROCESS_INSTANCE_B_T", "PIID", pi, "PTID", newPt, "STATE", 2, "PENDING_REQUEST", 0, "NAME", "p",
          "TOP_LEVEL_NAME", "p", "TOP_LEVEL_PIID", pi, "TERMIN_ON_REC", 0, "AWAITED_SUB_PROC", 0, "IS_CREATING", 0,
          "EXECUTING_ISOLATED_SCOPE", 0, "PENDING_SKIP_REQUEST", 0, "VERSION_ID", 0, "IS_MIGRATED", 1);
      insert(c, "MIGRATION_PLAN_TEMPLATE_T", "MPTID", plan, "SOURCE_PTID", oldPt, "TARGET_PTID", newPt, "TYPE", 0);
      for (int k = 0; k < 2; k++) {
        insert(c, "IDMAPPING_TEMPLATE_T", "MPTID", plan, "SOURCE_OID", oldIds[k], "TARGET_OID", newIds[k], "SOURCE_PTID", oldPt);
      }
      // Counter for distinct primary keys, running from 1 to 4 over the four instance rows.
      int n = 0;
      for (String property : new String[] { "p1", "p2" }) {
        // Each property is stored once under the old ids and once under the new ones, which gives
        // check two duplicates to find.
        for (byte[][] ids : new byte[][][] { oldIds, newIds }) {
          insert(c, "QUERYABLE_VARIABLE_INSTANCE_T", "PKID", id(35, ++n), "CTID", ids[0], "PIID", pi, "PAID", ids[1],
              "VARIABLE_NAME", "v", "PROPERTY_NAME", property, "PROPERTY_NAMESPACE", "ns", "TYPE", 0, "VERSION_ID", 0);
        }
      }
      // property p3 of both templates' variable, its alias not yet mapped by the plan
      for (int k = 0; k < 2; k++) {
        // k 0 puts p3 under the old template and k 1 under the new one, each with its own PAID
        // that no mapping row covers.
        byte[] pt = k == 0 ? oldPt : newPt, paid = id(37, 3 + k);
        insert(c, "QUERYABLE_VARIABLE_TEMPLATE_T", "PKID", id(35, 10 + k), "CTID", (k == 0 ? oldIds : newIds)[0], "PAID", paid,
            "PTID", pt, "QUERY_TYPE", 0);
        insert(c, "PROPERTY_ALIAS_TEMPLATE_B_T", "PAID", paid, "PTID", pt, "COID", id(36, 1), "SEQUENCE_NUMBER", 0,
            "PROPERTY_UTID", id(21, 1), "PROPERTY_NAME", "p3", "JAVA_TYPE", "java.lang.String", "MSG_TYPE_UTID", id(21, 2),
            "MSG_TYPE_NAME", "m", "MSG_TYPE_KIND", 0, "QUERY_LANGUAGE", 0, "IS_DEFINED_INLINE", 0);
      }
    }
    // Check finds one unmapped alias, the p3 pair.
    assertEquals(1, run(DbUtilityResource.QueryPropertyAliasMapping, null));
    // Repairing duplicates is refused while an alias mapping is still missing.
    assertThrows(DatabaseQueryPropertyMappingsMissingException.class, () -> run(DbUtilityResource.QueryPropertyDuplicates, "50"));
    // Repair handles the one missing mapping, so the next check finds none and the duplicate
    // repair can run.
    assertEquals(1, run(DbUtilityResource.QueryPropertyAliasMapping, "50"));
    assertEquals(0, run(DbUtilityResource.QueryPropertyAliasMapping, null));

    // Two duplicates, one for p1 and one for p2.
    assertEquals(2, run(DbUtilityResource.QueryPropertyDuplicates, null));
    assertEquals(1, run(DbUtilityResource.QueryPropertyDuplicates, "1")); // one slice deletes at most SLICE rows
    // The slice of one removed a single row, leaving one duplicate.
    assertEquals(1, run(DbUtilityResource.QueryPropertyDuplicates, null));
    // A slice of 50 covers the remaining row.
    assertEquals(1, run(DbUtilityResource.QueryPropertyDuplicates, "50"));
    assertEquals(0, run(DbUtilityResource.QueryPropertyDuplicates, null));
    List<Object> left = new ArrayList<Object>();
    try (Connection c = DriverManager.getConnection("jdbc:derby:" + db);
        ResultSet rs = c.createStatement().executeQuery("SELECT CTID FROM APP.QUERYABLE_VARIABLE_INSTANCE_T")) {
      while (rs.next()) {
        // Only rows under the new CTID remain, and both properties are kept.
        assertArrayEquals(newIds[0], rs.getBytes(1)); // the properties under the new definitions stay
        left.add(rs.getBytes(1));
      }
    }
    assertEquals(2, left.size());
  }

  @Test
  void dataMigrationHasNothingToDoOnTheEnginesSchemaAndRefusesAMissingSchemaAndASecondRun() throws Exception {
    Map<String, Object> options = new HashMap<String, Object>();
    DataMigrationMgr.start(null, null, "APP", DERBY_XA, dataSource(), options); // no before-migration marker
    // A schema name that doesn't exist is refused with its own exception.
    assertThrows(DatabaseDataMigrationNoSchemaException.class,
        () -> DataMigrationMgr.start(null, null, "NOSUCHSCHEMA", DERBY_XA, dataSource(), options));
    try (Connection c = DriverManager.getConnection("jdbc:derby:" + db)) {
      // With the running marker in place the next start must refuse with the already-running
      // exception.
      for (String marker : new String[] { "CFG_62_BEFORE_DATA_MIGRATION", "CFG_62_DATA_MIGRATION_RUNNING" }) {
        insert(c, "CONFIG_INFO_T", "IDENTIFIER", marker, "COUNTER", 0, "VERSION_ID", 0);
      }
    }
    try {
      assertThrows(DatabaseDataMigrationAlreadyRunningException.class,
          () -> DataMigrationMgr.start(null, null, "APP", DERBY_XA, dataSource(), options));
    } finally {
      // The markers are deleted whatever the outcome, so later tool runs on the shared database
      // don't see a migration in progress.
      try (Connection c = DriverManager.getConnection("jdbc:derby:" + db)) {
        c.createStatement().executeUpdate("DELETE FROM APP.CONFIG_INFO_T WHERE IDENTIFIER LIKE 'CFG_62_%'");
      }
    }
  }

  /**
   * Runs the work item migration tool in the given mode, with every other option left at its
   * default.
   */
  private static WIMigrationResult migrate(WIMigrationOptions.WIMigrationMode mode) throws Exception {
    WIMigrationOptions options = new WIMigrationOptions();
    options.setMigrationMode(mode);
    return WIMigrationTool.start(null, null, "APP", DERBY_XA, dataSource(), options);
  }

  @Test
  void workItemMigrationGivesThePlantedWorkBasketsTheirSharedWorkItemsThenSwitchesToSharing() throws Exception {
    // three work baskets: two with the same reader work item, one with none
    Timestamp now = new Timestamp(System.currentTimeMillis());
    try (Connection c = DriverManager.getConnection("jdbc:derby:" + db)) {
      // Baskets 1 and 2 each get a work item whose object is the basket itself; basket 3 gets
      // none.
      for (int n = 1; n <= 3; n++) {
        insert(c, "WORK_BASKET_T", "WBID", id(53, n), "NAME", "wb" + n, "TYPE", 1, "SUBSTITUTION_POLICY", 0,
            "JNDI_NAME_STAFF_PROVIDER", "bo:staff", "CREATION_TIME", now, "LAST_MODIFICATION_TIME", now,
            "CREATED_WITH_VERSION", 0, "VERSION_ID", 0);
        if (n < 3) {
          insert(c, "WORK_ITEM_T", "WIID", id(12, n), "OWNER_ID", "alice", "EVERYBODY", 0, "EXCLUDE", 0, "OBJECT_TYPE", 10,
              "OBJECT_ID", id(53, n), "ASSOCIATED_OBJECT_TYPE", 10, "ASSOCIATED_OID", id(53, n), "REASON", 3,
              "CREATION_TIME", now, "KIND", 1, "AUTH_INFO", 1, "VERSION_ID", 0);
        }
      }
    }
    // a fresh database starts in sharing mode: the planted rows are migrated in migration mode
    assertEquals(0, migrate(WIMigrationOptions.WIMigrationMode.SWITCH_TO_MIGRATION_MODE).getResultState());
    // MIGRATE handles all three planted baskets; the counts before and after are kept by entity
    // type name.
    WIMigrationResult result = migrate(WIMigrationOptions.WIMigrationMode.MIGRATE);
    assertEquals(0, result.getResultState(), String.valueOf(result));
    assertEquals(Integer.valueOf(3), result.getEntitiesMigrated());
    assertEquals(Integer.valueOf(3), result.getCountNonMigratedAtStart().get("WorkBasket"));
    assertEquals(Integer.valueOf(0), result.getCountNonMigratedAtEnd().get("WorkBasket"));
    List<byte[]> wsid2 = new ArrayList<byte[]>();
    try (Connection c = DriverManager.getConnection("jdbc:derby:" + db);
        ResultSet rs = c.createStatement().executeQuery("SELECT WSID_1, WSID_2 FROM APP.WORK_BASKET_T ORDER BY NAME")) {
      while (rs.next()) {
        // Each basket must end with exactly one of its two ids set; the exclusive or fails if both
        // or neither is filled.
        assertTrue(rs.getBytes(1) != null ^ rs.getBytes(2) != null);
        wsid2.add(rs.getBytes(2));
      }
    }
    // Rows come ordered by name, so entries 0 to 2 are wb1 to wb3.
    assertNotNull(wsid2.get(0));
    assertArrayEquals(wsid2.get(0), wsid2.get(1)); // the two baskets share one shared work item pattern
    assertNull(wsid2.get(2)); // the third has the empty pattern

    // Switching back succeeds once and reports the active sharing mode.
    result = migrate(WIMigrationOptions.WIMigrationMode.SWITCH_TO_SHARING_MODE);
    assertEquals(0, result.getResultState(), String.valueOf(result));
    assertEquals(SharedWorkItemMode.WisheringActiveMode, result.getMode());
    assertEquals(1, migrate(WIMigrationOptions.WIMigrationMode.SWITCH_TO_SHARING_MODE).getResultState()); // already there
  }

  @Test
  void workItemMigrationInSlicesMigratesEachEntityOnceAcrossEntityTypes() throws Exception {
    // one business category (migrated first) and three work baskets, in slices of two
    Timestamp now = new Timestamp(System.currentTimeMillis());
    try (Connection c = DriverManager.getConnection("jdbc:derby:" + db)) {
      // The business category is migrated along with the three baskets, so four entities in all.
      insert(c, "BUSINESS_CATEGORY_T", "BCID", id(54, 11), "NAME", "bc11", "SUBSTITUTION_POLICY", 0,
          "JNDI_NAME_STAFF_PROVIDER", "bo:staff", "CREATION_TIME", now, "LAST_MODIFICATION_TIME", now,
          "CREATED_WITH_VERSION", 0, "VERSION_ID", 0);
      for (int n = 11; n <= 13; n++) {
        insert(c, "WORK_BASKET_T", "WBID", id(53, n), "NAME", "wb" + n, "TYPE", 1, "SUBSTITUTION_POLICY", 0,
            "JNDI_NAME_STAFF_PROVIDER", "bo:staff", "CREATION_TIME", now, "LAST_MODIFICATION_TIME", now,
            "CREATED_WITH_VERSION", 0, "VERSION_ID", 0);
      }
    }
    assertEquals(0, migrate(WIMigrationOptions.WIMigrationMode.SWITCH_TO_MIGRATION_MODE).getResultState());
    try {
      WIMigrationOptions options = new WIMigrationOptions();
      options.setSliceSize(2);
      // Only the slice size is set: four entities take two slices, and a total of four shows that
      // none was migrated twice.
      WIMigrationResult result = WIMigrationTool.start(null, null, "APP", DERBY_XA, dataSource(), options);
      assertEquals(0, result.getResultState(), String.valueOf(result));
      assertEquals(Integer.valueOf(4), result.getEntitiesMigrated());
      assertEquals(Integer.valueOf(0), result.getCountNonMigratedAtEnd().get("WorkBasket"));
    } finally {
      // Sharing mode is restored even when an assertion fails, because the mode carries over to
      // the tests that follow.
      migrate(WIMigrationOptions.WIMigrationMode.SWITCH_TO_SHARING_MODE);
    }
  }
}
