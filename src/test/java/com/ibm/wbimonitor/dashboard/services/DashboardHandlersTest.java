/*
 * Exercises the dashboard's runtime, repository, alerts and historical handlers against one
 * embedded Derby database. DashboardExample.install creates the database in a temporary directory
 * before any test runs. All tests in the class share the database, and its path reaches the
 * handlers only through the repository.properties.fileName system property.
 */
package com.ibm.wbimonitor.dashboard.services;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbimonitor.common.api.Column;
import com.ibm.wbimonitor.common.api.MonitorResultSet;
import com.ibm.wbimonitor.common.api.Query;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Map;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DashboardHandlersTest {

    @TempDir
    static File dir;

    @BeforeAll
    static void database() throws Exception {
        System.setProperty("repository.properties.fileName", DashboardExample.install(new File(dir, "db").getPath()));
    }

    @Test
    void runtimeQueryReturnsTheOpenInstancesOnly() throws Exception {
        // The filter has one positional parameter, set at index 0 below.
        Query query = new Query("CTR_ORDERS", new Column[] { new Column((byte) 1, "MONITOREDENTITYNAME") }, "STATE = ?");
        query.setParameter(0, "RUNNING");
        MonitorResultSet rs = new RuntimeHandler().query(query, 0, -1, -1);
        assertTrue(rs.next());
        assertEquals("Order 4711", rs.getString(1));
        assertTrue(rs.next());
        assertEquals("Order 4712", rs.getString("MONITOREDENTITYNAME"));
        assertFalse(rs.next(), "the instance marked ready for delete is left out");
    }

    @Test
    void aMissingContextOrMetricIsReportedByName() throws Exception {
        RuntimeHandler runtime = new RuntimeHandler();
        // CTR_RETURNS is not a context in the installed data, so counting fails and the exception
        // carries the context name.
        ContextNotValidException context = assertThrows(ContextNotValidException.class,
            () -> runtime.getQueryCount(new Query("CTR_RETURNS", new Column[] { new Column((byte) 6, "MCI_MCIID") })));
        assertEquals("CTR_RETURNS", context.getContextName());
        // A known context with an unknown column fails with MetricNotValidException instead, and
        // the exception carries the metric name.
        MetricNotValidException metric = assertThrows(MetricNotValidException.class,
            () -> runtime.query(new Query("CTR_ORDERS", new Column[] { new Column((byte) 7, "DISCOUNT") }), 0, -1, -1));
        assertEquals("DISCOUNT", metric.getMetricName());
    }

    @Test
    void processStatesAndDiagramComeFromTheRepository() throws Exception {
        RuntimeHandler runtime = new RuntimeHandler();
        assertEquals(2, ((ActivityStates) runtime.getProcessStatesCount(10, 1).get("Check")).getRunningCount());
        assertEquals("<svg>Check -> Approve -> Shipping</svg>", runtime.getProcessInstanceDiagram(10, 1));
        // Arguments that have no diagram in the data also raise ContextNotValidException.
        assertThrows(ContextNotValidException.class, () -> runtime.getProcessDiagram(10, 2));
        assertEquals(Arrays.asList("Order 4711", "Order 4712", "Order 4713"), Arrays.asList(new RepositoryHandler().getMonitoredEntityNames(10)));
    }

    @Test
    void instanceStatesReachABlockNestedInABlock() throws Exception {
        // a packing block (context 12) in the shipping block (11) of the order process (10)
        Connection c = DriverManager.getConnection("jdbc:derby:" + new File(dir, "db").getAbsolutePath());
        // Rows added here stay in the shared database for the rest of the class, so no other
        // test's expected results should depend on these tables.
        try (Statement s = c.createStatement()) {
            // The new context 12 names its runtime tables: CTR_PACKING for instances and
            // AIR_PACKING for activities. Both are created below under those names.
            s.execute("INSERT INTO MONREPOS.MONITOR_CONTEXT VALUES (12, 1, 11, 'Packing', 'CTR_PACKING', 'AIR_PACKING', NULL, NULL, NULL,"
                + " 'PACKING_BLOCK', '{http://example.org}OrderProcess/Shipping/Packing', 'BLOCK')");
            s.execute("INSERT INTO MONREPOS.METRIC VALUES (1020, 12, 'STATE', 1, 1, 'SAS')");
            s.execute("INSERT INTO MONREPOS.ACTIVITY_METRIC VALUES (2020, 12, 'ACTIVITY_NAME', 1, 1, 'ABN'), (2021, 12, 'ACTIVITY_STATE', 1, 1, 'AS')");
            s.execute("INSERT INTO MONREPOS.PROCESS_BLOCK VALUES (11, 1, 'Packing', 12)");
            s.execute("INSERT INTO MONREPOS.PROCESS_ACTIVITY VALUES (12, 1, 'Pack', 'Packing', 'Pack', 'INVOKE', NULL)");
            // Each runtime table holds a parent link in PARENT_MCIID and has defaults for
            // termination time and the delete flag, so the inserts below set only the ID, the
            // parent, the name and the state.
            s.execute("CREATE TABLE MONRT.CTR_PACKING (MCI_MCIID BIGINT NOT NULL PRIMARY KEY, PARENT_MCIID BIGINT, MONITOREDENTITYNAME VARCHAR(256),"
                + " STATE VARCHAR(32), MCI_TERMINATION_TIME TIMESTAMP DEFAULT '9999-01-01-00.00.00.000000', READY_FOR_DELETE SMALLINT DEFAULT 0 NOT NULL)");
            s.execute("CREATE TABLE MONRT.AIR_PACKING (MCI_MCIID BIGINT NOT NULL PRIMARY KEY, PARENT_MCIID BIGINT, ACTIVITY_NAME VARCHAR(256),"
                + " ACTIVITY_STATE VARCHAR(32), MCI_TERMINATION_TIME TIMESTAMP DEFAULT '9999-01-01-00.00.00.000000', READY_FOR_DELETE SMALLINT DEFAULT 0 NOT NULL)");
            s.execute("INSERT INTO MONRT.CTR_PACKING (MCI_MCIID, PARENT_MCIID, MONITOREDENTITYNAME, STATE) VALUES (51, 31, 'Packing 4711', 'RUNNING')");
            // PARENT_MCIID 51 ties the Pack activity row to the packing instance inserted just
            // above.
            s.execute("INSERT INTO MONRT.AIR_PACKING (MCI_MCIID, PARENT_MCIID, ACTIVITY_NAME, ACTIVITY_STATE) VALUES (61, 51, 'Pack', 'READY')");
        } finally {
            c.close();
        }
        // States are keyed by block and activity names at every nesting depth, so Shipping,
        // Packing and Pack are all in one map.
        Map states = new RuntimeHandler().getProcessInstStates(10, 1);
        assertEquals("RUNNING", ((ActivityState) states.get("Shipping")).getState());
        assertEquals("RUNNING", ((ActivityState) states.get("Packing")).getState());
        assertEquals("READY", ((ActivityState) states.get("Pack")).getState());
    }

    @Test
    void alertsAreMarkedAndCounted() throws Exception {
        AlertsHandler alerts = new AlertsHandler();
        // After marking and deleting, the alert's row can still be read, with READ_STATUS and
        // DELETE_STATUS both set to 1.
        alerts.markUnreadAlerts(new long[] { 2 });
        alerts.deleteAlerts(new long[] { 2 });
        MonitorResultSet rs = alerts.getAlertDetails(2);
        assertTrue(rs.next());
        assertEquals(1, rs.getInt("READ_STATUS"));
        assertEquals(1, rs.getInt("DELETE_STATUS"));
        // Counts alerts with READ_STATUS 1 and DELETE_STATUS 0. Alert 2 now has DELETE_STATUS 1,
        // so it is not among them.
        Query unread = new Query("ACTIONMGR_ALERTS", new Column[] { new Column((byte) 6, "ALERT_ID") }, "READ_STATUS = 1 AND DELETE_STATUS = 0");
        assertEquals(1, alerts.getQueryCount(unread));
    }

    @Test
    void historicalUsersAreReadAndAMissingTableIsADatabaseError() throws Exception {
        HistoricalHandler historical = new HistoricalHandler();
        List users = historical.getUserList("ASSIGNED_USERS");
        assertEquals("bob", ((AssignedUser) users.get(1)).getUserName());
        // A table that doesn't exist comes out as ServicesDatabaseException.
        assertThrows(ServicesDatabaseException.class, () -> historical.getUserList("NO_USERS"));
    }
}
