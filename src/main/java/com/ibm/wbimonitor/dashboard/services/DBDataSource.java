/*
 * A small DataSource built on DriverManager. getConnection() hands out one cached connection:
 * either one supplied to the constructor, or one it opens itself from a URL, user and password. It
 * reuses that connection until it is closed, then loads the JDBC driver class again and
 * reconnects. The overload that takes a user and password opens a new connection each time. The
 * log-writer and login-timeout methods throw IllegalStateException, and the wrapper methods report
 * that nothing is wrapped.
 */
package com.ibm.wbimonitor.dashboard.services;

import com.ibm.ws.ffdc.FFDCFilter;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

final class DBDataSource implements javax.sql.DataSource {

    private static Logger logger = Logger
        .getLogger(DBDataSource.class
            .getName(), "com.ibm.wbimonitor.log.i18n.mqwfemitter");

    static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // Connection Information
    private java.lang.String fURL;
    /**
     * These three are null when the instance was built from a ready Connection, and
     * getConnection() would pass those nulls to DriverManager if that connection were ever closed.
     */
    private java.lang.String fUser;
    private java.lang.String fPassword;
    /**
     * The one shared connection. Every caller of getConnection() gets this same object, so closing
     * it affects them all, and the next call then opens a new one.
     */
    private java.sql.Connection fConnection;

    DBDataSource(String url, String user, String password) {
        fURL = url;
        fUser = user;
        fPassword = password;
        fConnection = null;
    }

    /**
     * Wraps an existing connection. It is returned for as long as it is open.
     */
    DBDataSource(Connection connection) {
        fConnection = connection;
    }

    public Connection getConnection() throws SQLException {
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, "DBDataSource", "getConnection()",
                "Method Started");
        }

        // isClosed can itself throw SQLException, which goes back to the caller.
        if ((fConnection != null) && (fConnection.isClosed() == false)) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, "DBDataSource", "getConnection()",
                    "Method Ended - return value = " + fConnection);
            }

            return fConnection;
        } else {

            try {

                // load the database driver
                try {
                    // Class.forName loads the named driver class and runs its static setup, which
                    // is how such a driver registers with DriverManager. The newInstance call
                    // creates an object that is not kept.
                    Class.forName("COM.ibm.db2.jdbc.app.DB2Driver")
                        .newInstance();

                } catch (InstantiationException e) {
                    // Failures to load or create the driver are recorded and logged but not
                    // thrown. The method goes on to DriverManager, which then reports the problem
                    // as an SQLException if no driver accepts the URL.
                    FFDCFilter
                        .processException(
                            e,
                            "com.ibm.wbimonitor.dashboard.services.DBDataSource.getConnection",
                            "84", this);
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.logp(Level.WARNING, "DBDataSource",
                            "getConnection()", "Exception Occured", e);
                    }
                    e.printStackTrace();
                } catch (IllegalAccessException e1) {
                    FFDCFilter
                        .processException(
                            e1,
                            "com.ibm.wbimonitor.dashboard.services.DBDataSource.getConnection",
                            "93", this);
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.logp(Level.WARNING, "DBDataSource",
                            "getConnection()", "Exception Occured", e1);
                    }
                    e1.printStackTrace();
                }
            } catch (ClassNotFoundException e2) {
                FFDCFilter
                    .processException(
                        e2,
                        "com.ibm.wbimonitor.dashboard.services.DBDataSource.getConnection",
                        "103", this);
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.WARNING, "DBDataSource",
                        "getConnection()", "Exception Occured", e2);
                }
                e2.printStackTrace();
            }

            // This replaces the cached connection. A failure here is not caught, so the
            // SQLException reaches the caller and fConnection keeps its old, closed or null value.
            fConnection = DriverManager.getConnection(fURL, fUser, fPassword);

            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, "DBDataSource", "getConnection()",
                    "Method Ended - return value = " + fConnection);
            }

            return fConnection;
        }
    }

    /**
     * Not cached and not the shared connection. Each call opens a new connection to the same URL,
     * and the caller owns it and must close it. The traces show the user but mask the password.
     */
    public Connection getConnection(String s, String s1) throws SQLException {
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, "DBDataSource",
                "getConnection(String user = " + s + ", String password = ****"
                        + ")", "Method Started");
        }
        Connection connection = DriverManager.getConnection(fURL, s, s1);
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, "DBDataSource",
                "getConnection(String user = " + s + ", String password = ****"
                        + ")", "Method Ended - return value = "
                        + connection);
        }
        return connection;
    }

    public PrintWriter getLogWriter() throws SQLException {
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, "DBDataSource", "getLogWriter()",
                "Method Started");
        }
        // This is unchecked, although the method is declared to throw SQLException. The same
        // applies to the other three log and timeout methods.
        throw new IllegalStateException("non-implemented method");
    }

    public int getLoginTimeout() throws SQLException {
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, "DBDataSource", "getLoginTimeout()",
                "Method Started");
        }
        throw new IllegalStateException("non-implemented method");
    }

    public void setLogWriter(PrintWriter printwriter) throws SQLException {
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, "DBDataSource",
                "setLogWriter(PrintWriter printwriter = " + printwriter + ")",
                "Method Started");
        }
        throw new IllegalStateException("non-implemented method");
    }

    public void setLoginTimeout(int i) throws SQLException {
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, "DBDataSource", "setLoginTimeout(int i = "
                    + i + ")", "Method Started");
        }
        throw new IllegalStateException("non-implemented method");
    }

    // JDBC 4 members of DataSource: not supported either.
    public Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException {
        throw new java.sql.SQLFeatureNotSupportedException("non-implemented method");
    }

    /**
     * Nothing is wrapped, so unwrap always throws and isWrapperFor always answers false, whatever
     * interface is asked for.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException {
        throw new SQLException("not a wrapper");
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return false;
    }

}
