/*
 * Creates the observer schema OBS in a fresh Derby database and inserts three process instances,
 * each with one activity row. It then calls three removal methods of the cleanup manager in turn
 * and checks, after each call, which instances still have rows. A and B belong to template T and C
 * to U, and only A has its deletion time set. Each call gets a new manager on a new connection.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.observer.model.util.CreateSchemaManager;
import com.ibm.bpe.observer.model.util.DBUtils;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The process container's observer cleanup on the observer's tables (created by the observer's schema
 * manager): the deleted instances' data only of those the collector marked deleted, a template's instances, a given
 * instance by force; an id it cannot read is refused.
 */
class ObserverCleanUpManagerTest {

  /**
   * Three ids that differ only in their last digit, which left() maps to a letter.
   */
  static final String A = "_PI:900301a2.70bb9865.feffff80.55f50015", B = "_PI:900301a2.70bb9865.feffff80.55f50016",
      C = "_PI:900301a2.70bb9865.feffff80.55f50017";

  @Test
  void deletedTemplateAndForcedInstancesDataRemoved(@TempDir Path dir) throws Exception {
    String url = "jdbc:derby:" + dir.resolve("db") + ";create=true";
    try (Connection db = DriverManager.getConnection(url)) {
      // The schema must exist before the inserts into OBS tables.
      assertTrue(new CreateSchemaManager(db, 1, "OBS", true, null).checkCreateDatabaseSchema());
      instance(db, A, "T", true);
      instance(db, B, "T", false);
      instance(db, C, "U", false);
    }
    // A and B are both named, but only A is marked deleted, so only A's rows go and [B, C] is
    // left.
    ObserverCleanUpManagerFactory.getCleanUpManager(DriverManager.getConnection(url), "OBS").removeDeletedInstancesData(A + "," + B);
    assertEquals("[B, C]", left(url));
    // B, of template T with VALID_FROM at the given time, goes, and only C of template U is left.
    ObserverCleanUpManagerFactory.getCleanUpManager(DriverManager.getConnection(url), "OBS").removeInstancesDataOfTemplate("T", "2020-01-01T00:00:00");
    assertEquals("[C]", left(url));
    // Only C's id is given, with null for the other criteria, and it is removed although it has no
    // deletion mark.
    ObserverCleanUpManagerFactory.getCleanUpManager(DriverManager.getConnection(url), "OBS").forceRemoveInstancesData(null, C, null, null);
    assertEquals("[]", left(url));
    // An entry that is not an id cannot be converted, and the call throws ParseException.
    assertThrows(ParseException.class, () -> ObserverCleanUpManagerFactory.getCleanUpManager(DriverManager.getConnection(url), "OBS")
        .removeDeletedInstancesData("nonsense"));
  }

  /** An instance of the template (valid from 2020-01-01), with an activity; deleted or not. */
  static void instance(Connection db, String piid, String template, boolean deleted) throws Exception {
    // The same bytes serve as PIID, PTID and the activity's ids, so every row of an instance
    // carries one value.
    byte[] id = DBUtils.convertIDtoByteArray(piid);
    Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    PreparedStatement insert = db.prepareStatement("INSERT INTO OBS.INST_PRC_T (PIID, PRC_TEMPL_NAME, VALID_FROM, PRC_DELETED, PTID, "
        + "PRC_EVENT_CNT, PRC_WORK_TIME, PRC_ACT_CNT, PRC_ACT_EVENT_CNT) VALUES (?, ?, ?, ?, ?, 0, 0, 1, 0)");
    insert.setBytes(1, id);
    insert.setString(2, template);
    // The UTC calendar keeps the stored time the same whatever the VM's time zone is.
    insert.setTimestamp(3, Timestamp.valueOf("2020-01-01 00:00:00"), utc);
    // PRC_DELETED is set to now for a deleted instance and left null otherwise. It is the only
    // column that tells A apart from B.
    insert.setTimestamp(4, deleted ? new Timestamp(System.currentTimeMillis()) : null, utc);
    insert.setBytes(5, id);
    insert.executeUpdate();
    insert = db.prepareStatement("INSERT INTO OBS.INST_ACT_T (ACT_KIND, ATID, AIID, PIID, ACT_EVENT_CNT) VALUES (1, ?, ?, ?, 0)");
    insert.setBytes(1, id);
    insert.setBytes(2, id);
    insert.setBytes(3, id);
    insert.executeUpdate();
  }

  /** The instances of which any row is left (by their last id digit's letter: 5 A, 6 B, 7 C). */
  static String left(String url) throws Exception {
    try (Connection db = DriverManager.getConnection(url);
        ResultSet rows = db.createStatement().executeQuery("SELECT PIID FROM OBS.INST_PRC_T UNION SELECT PIID FROM OBS.INST_ACT_T ORDER BY 1")) {
      StringBuilder left = new StringBuilder();
      while (rows.next()) {
        String piid = DBUtils.convertIDtoString(rows.getBytes(1));
        // For example, an id ending in '6' gives 'A' + '6' - '5' = 'B'.
        left.append(left.length() == 0 ? "" : ", ").append((char) ('A' + piid.charAt(piid.length() - 1) - '5'));
      }
      return "[" + left + "]";
    }
  }
}
