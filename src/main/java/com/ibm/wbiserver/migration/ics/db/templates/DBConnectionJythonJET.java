/*
 * Builds the Jython text for one database connection. generate matches the trimmed JDBC URL
 * against the four patterns in turn and takes provider, server, port and database name from the
 * first that matches, with a default port where the URL has none. The pool loop then fills the
 * fixed text pieces with those values and each pool's own maximum. When no pattern matches, every
 * pool gets only a comment line and the URL is logged once.
 */
package com.ibm.wbiserver.migration.ics.db.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.db.models.DBConnection;
import com.ibm.wbiserver.migration.ics.logging.Logger;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Generates the Jython code that creates a data source for each pool of a database connection
 * (create_datasource of the common lead code). The JDBC URL gives the database's provider, server,
 * port and name: DB2 (jdbc:db2://server:port/name, or jdbc:db2:name on the local server), Oracle
 * (jdbc:oracle:thin:@server:port:name) and MS SQL Server (...sqlserver://server:port;DatabaseName=name).
 * A URL of another form is logged and its pools get a comment instead.
 */
public class DBConnectionJythonJET extends Generator {
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Taken in order, the pieces give one line per pool: create_datasource("P", JNDI_PREFIX + "P",
   * DATASOURCE_DESCRIPTION, DB2_JDBC_PROVIDER_NAME, DB2_JDBC_PROVIDER_TYPE, "login", "password",
   * 1, 10, "server", 50000, "name"). The port is written unquoted.
   */
  protected final String TEXT_1 = "create_datasource(\"";
  protected final String TEXT_2 = "\", JNDI_PREFIX + \"";
  protected final String TEXT_3 = "\", DATASOURCE_DESCRIPTION, ";
  protected final String TEXT_4 = "_JDBC_PROVIDER_NAME, ";
  protected final String TEXT_5 = "_JDBC_PROVIDER_TYPE, \"";
  protected final String TEXT_6 = "\", \"";
  protected final String TEXT_7 = "\", ";
  protected final String TEXT_8 = ", ";
  protected final String TEXT_9 = ", \"";
  protected final String TEXT_10 = "\", ";
  protected final String TEXT_11 = ", \"";
  protected final String TEXT_12 = "\")" + NL;
  protected final String TEXT_13 = "# No DataSource for pool \"";
  protected final String TEXT_14 = "\": unrecognized JDBC URL " + NL;

  private static final Pattern DB2 = Pattern.compile("jdbc:db2://([^:/]+)(?::(\\d+))?/([^:;]+).*"); //$NON-NLS-1$
  /**
   * Only a bare name with no slash, colon or semicolon matches, so a URL with // can never reach
   * this branch.
   */
  private static final Pattern DB2_LOCAL = Pattern.compile("jdbc:db2:([^/:;]+)"); //$NON-NLS-1$
  private static final Pattern ORACLE = Pattern.compile("jdbc:oracle:thin:@([^:]+):(\\d+):(.+)"); //$NON-NLS-1$
  private static final Pattern SQLSERVER = Pattern.compile("jdbc:.*sqlserver://([^:;]+)(?::(\\d+))?;(?i:databasename)=([^;]+).*"); //$NON-NLS-1$

  private static final int MIN_CONNECTIONS = 1;
  private static final int MAX_CONNECTIONS = 10;

  /**
   * @param argument the <code>DBConnection</code>
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    DBConnection connection = (DBConnection)argument;
    // A null URL becomes the empty string, which no pattern matches, so it ends in the logged,
    // commented-out path.
    String url = connection.getJdbcUrl() == null ? "" : connection.getJdbcUrl().trim();
    String provider = null;
    String server = null;
    String port = null;
    String dbName = null;
    Matcher m;
    if ((m = DB2.matcher(url)).matches()) {
      provider = "DB2";
      server = m.group(1);
      port = m.group(2) == null ? "50000" : m.group(2);
      dbName = m.group(3);
    } else if ((m = DB2_LOCAL.matcher(url)).matches()) {
      provider = "DB2";
      server = "localhost";
      port = "50000";
      dbName = m.group(1);
    } else if ((m = ORACLE.matcher(url)).matches()) {
      provider = "ORACLE";
      server = m.group(1);
      port = m.group(2);
      dbName = m.group(3);
    } else if ((m = SQLSERVER.matcher(url)).matches()) {
      provider = "MS_SQL";
      server = m.group(1);
      port = m.group(2) == null ? "1433" : m.group(2);
      dbName = m.group(3);
    } else {
      Logger.INSTANCE.logp(Level.SEVERE, DBConnectionJythonJET.class.getName(), "generate",
          "pool_deployer.jdbc_url.invalid", url);
    }
    for (Iterator pools = connection.getPools().entrySet().iterator(); pools.hasNext();) {
      Map.Entry pool = (Map.Entry)pools.next();
      // provider is still null only when no pattern matched.
      if (provider == null) {
        stringBuffer.append(TEXT_13);
        stringBuffer.append(pool.getKey());
        stringBuffer.append(TEXT_14);
        continue;
      }
      // A negative pool value means unset. It falls back to the connection's maximum, then to 10,
      // so pool -1 with connection -1 gives 10.
      int max = ((Integer)pool.getValue()).intValue();
      if (max < 0) {
        max = connection.getMaxConnections().intValue();
      }
      if (max < 0) {
        max = MAX_CONNECTIONS;
      }
      stringBuffer.append(TEXT_1);
      stringBuffer.append(pool.getKey());
      stringBuffer.append(TEXT_2);
      stringBuffer.append(pool.getKey());
      stringBuffer.append(TEXT_3);
      stringBuffer.append(provider);
      stringBuffer.append(TEXT_4);
      stringBuffer.append(provider);
      stringBuffer.append(TEXT_5);
      // Login and password sit inside double-quoted Jython strings, so they are escaped.
      stringBuffer.append(escape(connection.getLogin()));
      stringBuffer.append(TEXT_6);
      stringBuffer.append(escape(connection.getPassword()));
      stringBuffer.append(TEXT_7);
      // The minimum is 1 unless the maximum is lower: max 10 writes 1, 10 and max 0 writes 0, 0.
      stringBuffer.append(Math.min(MIN_CONNECTIONS, max));
      stringBuffer.append(TEXT_8);
      stringBuffer.append(max);
      stringBuffer.append(TEXT_9);
      stringBuffer.append(server);
      stringBuffer.append(TEXT_10);
      stringBuffer.append(port);
      stringBuffer.append(TEXT_11);
      stringBuffer.append(dbName);
      stringBuffer.append(TEXT_12);
    }
    return stringBuffer.toString();
  }

  private static String escape(Object value)
  {
    String s = String.valueOf(value);
    StringBuffer escaped = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // A null value arrives as the text null. Each backslash or double quote gets a backslash
      // before it, so a"b becomes a\"b.
      if (c == '\\' || c == '"') {
        escaped.append('\\');
      }
      escaped.append(c);
    }
    return escaped.toString();
  }
}
