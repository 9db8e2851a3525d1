package com.ibm.wbimonitor.dashboard.services;

import com.ibm.wbimonitor.common.api.Column;
import com.ibm.wbimonitor.common.api.MonitorResultSet;
import com.ibm.wbimonitor.common.api.Query;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;

/**
 * Runs the dashboard handlers on a small embedded Derby database: makes it (repository, runtime and
 * historical schemas from the shipped DDL, a sample order model from dashboard-sample.sql), points
 * the services at it through a local configuration file, and prints what the handlers return.
 * Usage: DashboardExample [database directory]
 */
public class DashboardExample {

    public static void main(String[] args) throws Exception {
        String dir = args.length > 0 ? args[0] : "target/monitor-dashboard-db";
        // The services find their configuration file through this property, so it is set before
        // the first handler is made.
        System.setProperty("repository.properties.fileName", install(dir));

        RepositoryHandler repository = new RepositoryHandler();
        System.out.println("monitored entities of context 10: " + Arrays.asList(repository.getMonitoredEntityNames(10)));
        System.out.println("process diagram of context 10: " + repository.getProcessDiagram(10, 1));

        RuntimeHandler runtime = new RuntimeHandler();
        Query query = new Query("CTR_ORDERS", new Column[] { new Column((byte) 6, "MCI_MCIID"), new Column((byte) 1, "STATE"),
            new Column((byte) 7, "ORDER_TOTAL") }, "ORDER_TOTAL > ?");
        // Binds the condition's only ?.
        query.setParameter(0, new java.math.BigDecimal("50"));
        print("orders over 50", runtime.query(query, 0, -1, -1));
        // Sorted by key so the lines come out in a stable order.
        java.util.Map counts = new java.util.TreeMap(runtime.getProcessStatesCount(10, 1));
        for (Object key : counts.keySet()) {
            ActivityStates states = (ActivityStates) counts.get(key);
            System.out.println("open instances at " + key + ": running " + states.getRunningCount() + ", other " + states.getReadyCount());
        }

        AlertsHandler alerts = new AlertsHandler();
        alerts.markReadAlerts(new long[] { 1 });
        print("alert 1 after marking it read", alerts.getAlertDetails(1));

        HistoricalHandler historical = new HistoricalHandler();
        for (Object user : historical.getUserList("ASSIGNED_USERS")) {
            System.out.println("assigned user " + ((AssignedUser) user).getID() + ": " + ((AssignedUser) user).getUserName());
        }
    }

    private static void print(String title, MonitorResultSet rs) throws SQLException {
        System.out.println(title + ":");
        // Prints each row as name=value pairs of the visible columns.
        while (rs.next()) {
            StringBuffer row = new StringBuffer("  ");
            for (int i = 1; i <= rs.getColumnCount(); i++) {
                row.append(i == 1 ? "" : " | ").append(rs.getColumnName(i)).append('=').append(rs.getString(i));
            }
            System.out.println(row);
        }
    }

    /**
     * Makes the Derby database in dir unless it is there (schemas MONREPOS, MONRT, MONHIST with the
     * sample model) and writes the services' configuration file beside it; returns that file's path.
     */
    public static String install(String dir) throws Exception {
        String url = "jdbc:derby:" + new File(dir).getAbsolutePath();
        // Only the directory is tested: a database left half-made by a failed run is not rebuilt,
        // so delete the directory to build it again.
        if (!new File(dir).exists()) {
            Connection c = DriverManager.getConnection(url + ";create=true");
            try {
                run(c, "MONREPOS", "dashboard-repository.ddl");
                run(c, "MONRT", "dashboard-runtime.ddl");
                run(c, "MONHIST", "dashboard-historical.ddl");
                // No schema is given, so the sample script runs in APP and must name the MONREPOS,
                // MONRT and MONHIST tables with their schema.
                run(c, null, "dashboard-sample.sql");
            } finally {
                c.close();
            }
        }
        // The file sits beside the database directory: "target/db" gives "target/db.properties".
        // It is rewritten on every run.
        File config = new File(new File(dir).getAbsoluteFile().getParentFile(), new File(dir).getName() + ".properties");
        FileWriter w = new FileWriter(config);
        try {
            // Backslashes become slashes because Properties.load reads a backslash as an escape
            // and would drop Windows separators.
            w.write("repository.url=" + url.replace("\\", "/") + "\nrepository.schema=MONREPOS\n");
        } finally {
            w.close();
        }
        return config.getPath();
    }

    /** Runs the statements of a script shipped in monitor/ (ended by ';'), in the given schema. */
    static void run(Connection c, String schema, String script) throws Exception {
        // The script must be on the class path under /monitor/.
        InputStream in = DashboardExample.class.getResourceAsStream("/monitor/" + script);
        // Only whole lines starting with "--" are removed. A ';' in a literal or after code on a
        // line still splits the statement.
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
        in.close();
        Statement s = c.createStatement();
        try {
            if (schema != null) {
                // CREATE SCHEMA fails if the schema exists, so each script runs only on a fresh
                // database.
                s.execute("CREATE SCHEMA " + schema);
                s.execute("SET SCHEMA " + schema);
            }
            for (String sql : text.split(";")) {
                if (sql.trim().length() > 0) {
                    s.execute(sql.trim());
                }
            }
            // The schema goes back to APP so the next script does not run in this one's.
            s.execute("SET SCHEMA APP");
        } finally {
            s.close();
        }
    }
}
