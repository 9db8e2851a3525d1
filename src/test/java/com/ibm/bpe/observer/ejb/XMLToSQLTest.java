/*
 * Each test writes a query definition as XML, hands it to XMLToSQL inside a Query.EJBResult and
 * reads back the SQL that getSQLAndAttributes stores in that same result. The checks cover the
 * select list over the snapshot view, a where clause of nested operators, the time-slice form
 * built on common table expressions and definitions that are refused. The last test skips the XML
 * and evaluates an Operator tree of ConstOrParam values directly.
 */
package com.ibm.bpe.observer.ejb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The audit beans' query language turned into SQL for the observer's Derby tables. */
class XMLToSQLTest {

  /**
   * Adds the XML declaration and the DOCTYPE naming QueryDefinition.dtd in front of the query, so
   * callers pass only the query element. A new XMLToSQL is built for each call, so nothing carries
   * over from one query to the next.
   */
  static String sql(String query) throws Exception {
    Query.EJBResult result = new Query.EJBResult();
    result.xml = "<?xml version=\"1.0\"?><!DOCTYPE query SYSTEM \"QueryDefinition.dtd\">" + query;
    new XMLToSQL(1, null, 0).getSQLAndAttributes(result, null);
    return result.sql;
  }

  @Test
  void aReportOfFailedInstancesSelectsTheirLatestEventsState() throws Exception {
    // The filter compares the numeric PRC_STATE with 5; the value is checked only as it appears in
    // the WHERE text.
    String sql = sql("<query displayName=\"Failed\" type=\"processInstances\"><select from=\"snapshotView\">"
        + "<column name=\"PRC_TEMPL_NAME\"/><column name=\"PIID\"/></select><where><operator name=\"equal\">"
        + "<column name=\"PRC_STATE\"/><constant dataType=\"integer\"><value>5</value></constant></operator></where></query>");
    // The selected columns come out in the order given, joined by ", ", with two spaces before
    // FROM.
    assertTrue(sql.startsWith("SELECT PRC_TEMPL_NAME, PIID  FROM"), sql);
    // snapshotView is not one table: it becomes a join of INST_PRC_T and EVENT_PRC_T, limited by a
    // subselect of MAX(EVENT_TIME).
    assertTrue(sql.contains("FROM INST_PRC_T, EVENT_PRC_T") && sql.contains("SELECT MAX(EVENT_TIME) MTIME"), sql);
    assertTrue(sql.endsWith("WHERE (PRC_STATE = 5)"), sql);
  }

  @Test
  void anOperatorOfThreeOperandsJoinsEachWithItsName() throws Exception {
    String sql = sql("<query displayName=\"Ended\" type=\"processInstances\"><select from=\"snapshotView\"><column name=\"PIID\"/></select>"
        + "<where><operator name=\"or\"><operator name=\"equal\"><column name=\"PRC_STATE\"/><constant dataType=\"integer\"><value>5</value></constant></operator>"
        + "<operator name=\"equal\"><column name=\"PRC_STATE\"/><constant dataType=\"integer\"><value>3</value></constant></operator>"
        + "<operator name=\"equal\"><column name=\"PRC_STATE\"/><constant dataType=\"integer\"><value>12</value></constant></operator></operator></where></query>");
    // The or has three operands, not two, so its output is one flat group with OR between each
    // pair, for example ((A) OR (B) OR (C)) rather than nested pairs; each equal gives its own
    // parenthesised comparison.
    assertTrue(sql.endsWith("WHERE ((PRC_STATE = 5) OR (PRC_STATE = 3) OR (PRC_STATE = 12))"), sql);
  }

  @Test
  void aTimeSliceSnapshotWithCommonTableExpressionsJoinsTheLatestEvents() throws Exception {
    Query.EJBResult result = new Query.EJBResult();
    // The query asks for instance counts per slice: it starts at 2004-01-01 00:00:00 and has 3
    // slices of 1 day each.
    result.xml = "<?xml version=\"1.0\"?><!DOCTYPE query SYSTEM \"QueryDefinition.dtd\"><query displayName=\"Daily\" type=\"processInstances\">"
        + "<select from=\"snapshotView\"><column name=\"TIMESLICE\"/><expression name=\"INSTANCES\"><columnFunction name=\"count\" consolidationType=\"star\">"
        + "<column name=\"PIID\"/></columnFunction></expression></select><where><timeSetting type=\"fromDate\"><constant dataType=\"timestamp\">"
        + "<value>2004-01-01 00:00:00</value></constant></timeSetting><timeSetting type=\"timeSlice\"><timeSliceLength><constant dataType=\"duration\" unit=\"days\">"
        + "<value>1</value></constant></timeSliceLength><timeSliceCount><constant dataType=\"integer\"><value>3</value></constant></timeSliceCount></timeSetting></where></query>";
    XMLToSQL xmlToSQL = new XMLToSQL(1, null, 0);
    // Turns on the common-table-expression form, so the SQL reads from the RESTR and SLICES_T
    // names instead of the base tables.
    xmlToSQL.overwriteCTableExpressionUsed(true);
    xmlToSQL.getSQLAndAttributes(result, null);
    // For each PIID and slice ID, the latest event time within the slice is found as MTIME and
    // joined back through EVENT_TIME = MTIME.
    assertTrue(result.sql.contains("FROM RESTR,  (SELECT MAX(EVENT_TIME) MTIME, ID, PIID  FROM RESTR, SLICES_T  WHERE ID <="), result.sql);
    assertTrue(result.sql.contains("<= ID  GROUP BY PIID, ID) MAXEVENTS  WHERE EVENT_TIME = MTIME"), result.sql);
  }

  @Test
  void anInvalidDefinitionIsRefused() {
    // an unknown column, and a query without its select (against the query grammar)
    assertThrows(AuditLogEJBException.class, () -> sql("<query type=\"processInstances\"><select><column name=\"NO_SUCH\"/></select></query>"));
    // Both bad definitions fail with the same AuditLogEJBException, whether the fault is a bad
    // column name or a breach of the grammar.
    assertThrows(AuditLogEJBException.class, () -> sql("<query type=\"processInstances\"><where/></query>"));
  }

  @Test
  void aTimestampPlusADurationGivesTheLaterTimestamp() throws Exception {
    // The type codes 3 and 2, the minor type 4 and the operator code 9 are used as they stand. The
    // expected result shows that this combination adds the Long 2 as days: 2004-01-01 00:00:00
    // plus 2 gives 2004-01-03 00:00:00.
    ConstOrParam ts = new ConstOrParam(null, new Object[] {Timestamp.valueOf("2004-01-01 00:00:00")}, 3);
    ConstOrParam days = new ConstOrParam(null, new Object[] {Long.valueOf(2)}, 2);
    days.getDataType().setMinor(4);
    // The operands go in a mutable ArrayList that is a copy of the immutable List.of.
    Operator plus = new Operator(null, 9, new ArrayList(List.of(ts, days)));
    assertEquals(Timestamp.valueOf("2004-01-03 00:00:00"), plus.visit(3, null));
  }
}
