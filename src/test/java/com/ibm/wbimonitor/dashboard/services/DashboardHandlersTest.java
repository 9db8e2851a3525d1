package com.ibm.wbimonitor.dashboard.services;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbimonitor.common.api.Column;
import com.ibm.wbimonitor.common.api.MonitorResultSet;
import com.ibm.wbimonitor.common.api.Query;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DashboardHandlersTest {

    @TempDir
    static File dir;

    @BeforeAll
    static void database() throws Exception {
        // All tests share one database under the static temporary directory. The properties file
        // name from install is set once for the whole class.
        System.setProperty("repository.properties.fileName", DashboardExample.install(new File(dir, "db").getPath()));
    }

    @Test
    void runtimeQueryReturnsTheOpenInstancesOnly() throws Exception {
        Query query = new Query("CTR_ORDERS", new Column[] { new Column((byte) 1, "MONITOREDENTITYNAME") }, "STATE = ?");
        // The parameter index starts at 0, while result columns below start at 1.
        query.setParameter(0, "RUNNING");
        MonitorResultSet rs = new RuntimeHandler().query(query, 0, -1, -1);
        assertTrue(rs.next());
        // Columns read by 1-based index and by name must give the same data.
        assertEquals("Order 4711", rs.getString(1));
        assertTrue(rs.next());
        assertEquals("Order 4712", rs.getString("MONITOREDENTITYNAME"));
        assertFalse(rs.next(), "the instance marked ready for delete is left out");
    }

    @Test
    void aMissingContextOrMetricIsReportedByName() throws Exception {
        RuntimeHandler runtime = new RuntimeHandler();
        // CTR_RETURNS is not a context in the repository, and the exception carries its name.
        ContextNotValidException context = assertThrows(ContextNotValidException.class,
            () -> runtime.getQueryCount(new Query("CTR_RETURNS", new Column[] { new Column((byte) 6, "MCI_MCIID") })));
        assertEquals("CTR_RETURNS", context.getContextName());
        MetricNotValidException metric = assertThrows(MetricNotValidException.class,
            () -> runtime.query(new Query("CTR_ORDERS", new Column[] { new Column((byte) 7, "DISCOUNT") }), 0, -1, -1));
        assertEquals("DISCOUNT", metric.getMetricName());
    }

    @Test
    void processStatesAndDiagramComeFromTheRepository() throws Exception {
        RuntimeHandler runtime = new RuntimeHandler();
        // The states map is keyed by activity name.
        assertEquals(2, ((ActivityStates) runtime.getProcessStatesCount(10, 1).get("Check")).getRunningCount());
        assertEquals("<svg>Check -> Approve -> Shipping</svg>", runtime.getProcessInstanceDiagram(10, 1));
        // A missing diagram is reported as an invalid context.
        assertThrows(ContextNotValidException.class, () -> runtime.getProcessDiagram(10, 2));
        assertEquals(Arrays.asList("Order 4711", "Order 4712", "Order 4713"), Arrays.asList(new RepositoryHandler().getMonitoredEntityNames(10)));
    }

    @Test
    void alertsAreMarkedAndCounted() throws Exception {
        AlertsHandler alerts = new AlertsHandler();
        // Alert 2 is marked unread and then deleted. Its details show READ_STATUS 1 and
        // DELETE_STATUS 1.
        alerts.markUnreadAlerts(new long[] { 2 });
        alerts.deleteAlerts(new long[] { 2 });
        MonitorResultSet rs = alerts.getAlertDetails(2);
        assertTrue(rs.next());
        assertEquals(1, rs.getInt("READ_STATUS"));
        assertEquals(1, rs.getInt("DELETE_STATUS"));
        // Alert 2 now has DELETE_STATUS 1, so the single counted row is another alert.
        Query unread = new Query("ACTIONMGR_ALERTS", new Column[] { new Column((byte) 6, "ALERT_ID") }, "READ_STATUS = 1 AND DELETE_STATUS = 0");
        assertEquals(1, alerts.getQueryCount(unread));
    }

    @Test
    void historicalUsersAreReadAndAMissingTableIsADatabaseError() throws Exception {
        HistoricalHandler historical = new HistoricalHandler();
        List users = historical.getUserList("ASSIGNED_USERS");
        // Users come back in table order; the second entry is checked.
        assertEquals("bob", ((AssignedUser) users.get(1)).getUserName());
        // A missing table is a database error, not an empty list.
        assertThrows(ServicesDatabaseException.class, () -> historical.getUserList("NO_USERS"));
    }
}
