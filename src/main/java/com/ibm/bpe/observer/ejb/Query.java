package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.beans.ResultSetBean;
import com.ibm.bpe.observer.model.util.DBUtils;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Query implements QueryConstants {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";
  private static final long serialVersionUID = 1L;

  /**
   * Test SQL: an empty string only renders the SQL text with its values,
   * a non-empty string replaces the statement to execute.
   */
  String testSQL;

  private String sqlString = null;
  private PreparedStatement statementPrepared = null;
  private QueryStatement queryStatement = null;
  Connection con;

  public Query(String testSQL, QueryStatement qs, Connection con) {
    this.testSQL = testSQL;
    queryStatement = qs;
    this.con = con;
  }

  public Query(String testSQL, Connection con) {
    this.testSQL = testSQL;
    queryStatement = new QueryStatement(null);
    this.con = con;
  }

  static int countChar(String str, char searchc) {
    int cnt = 0;
    int pos = str.indexOf(searchc);

    while (pos != -1) {
      // Searching again from the position after the last match counts every occurrence, including
      // adjacent ones.
      pos++;
      pos = str.indexOf(searchc, pos);
      cnt++;
    }
    return cnt;
  }

  /**
   * Generate an indented SQL statement from a one line statement.
   * Note: this routine is for displaying the statements only and does not represent
   * a general purpose formatting for all SQL statements, different DBs
   * also have different formatting rules.
   */
  public static String format(String SQL) {
    if (SQL == null)
      return null;
    // The input is expected to use double blanks at the places where line breaks are wanted;
    // single blanks stay within a line.
    String[] parts = SQL.split("\\ \\ " // Parts are separated by two spaces.
    );
    StringBuffer buf = new StringBuffer();

    int CURRENT_INDENT = 0;

    for (int c = 0; c < parts.length; c++) {
      // Indent.
      for (int j = 0; j < CURRENT_INDENT; j++)
        buf.append("  ");

      // Delete leading and trailing blanks.
      buf.append(parts[c].trim());

      // see how many '(' and ')' are in this current part

      int countLeftParens = countChar(parts[c], '(');
      int countRightParens = countChar(parts[c], ')');

      // Unbalanced parentheses change the indent of the next lines. The indent can go below zero,
      // and no indent is written then.
      CURRENT_INDENT = CURRENT_INDENT + countLeftParens - countRightParens;

      // If not last element, add newline character
      if (c + 1 == parts.length) {
        buf.append(";"); // Last element in SQL statement.
      }
      else {
        buf.append(LS);
      }
    }

    return buf.toString();
  }

  public static class EJBResult {
    public String sql = null;
    public String xml = null;

    public EJBResult() {
      resultSetBean = new ResultSetBean();
    }

    public EJBResult(String sql) {
      resultSetBean = new ResultSetBean(sql);
    }

    public ResultSetBean resultSetBean;
    PreparedStatement stmt = null;
    int maxRows = 0;
    ResultSet rs = null;

    public void set(PreparedStatement pStmt, ResultSet rs) {
      stmt = pStmt;
      this.rs = rs;
    }

    public void executeQuery() throws SQLException {
      rs = stmt.executeQuery();
    }

    /** Convert the ResultSet to a ResultSetBean object according to resultSetBean.fieldType */
    public void convert() throws SQLException, AuditLogEJBException {
      if (rs != null) {
        java.util.ArrayList list = new java.util.ArrayList();
        int intColumnCnt = this.resultSetBean.fieldType.length;
        while (rs.next()) {
          Object[] rows = new Object[intColumnCnt];
          for (int c = 0; c < intColumnCnt; c++) {
            switch (this.resultSetBean.fieldType[c].getMajor()) {
              case 0 : // String
                switch (this.resultSetBean.fieldType[c].getMinor()) {
                  case 0 : // Plain string
                    rows[c] = rs.getString(c + 1);
                    break;
                  case 1 : // Binary ID as string
                    rows[c] = DBUtils
                      .convertIDtoString(rs.getBytes(c + 1));
                    break;
                  default :
                    throw new AuditLogEJBException("Invalid value "
                      + this.resultSetBean.fieldType[c].getMinor());
                }
                break;
              case 1 : // Integer
                int intInteger = rs.getInt(c + 1);
                // getInt returns 0 for SQL NULL, so wasNull distinguishes a real zero from a NULL.
                if (rs.wasNull()) {
                  rows[c] = null;
                }
                else {
                  rows[c] = new Integer(intInteger);
                }
                break;
              case 2 : // Long
                long longValue = rs.getLong(c + 1);
                if (rs.wasNull()) {
                  rows[c] = null;
                }
                else {
                  rows[c] = new Long(longValue);
                }
                break;
              case 3 : // Timestamp
                rows[c] =
                  BeanImpl.getTimestampFromQuery(rs, c + 1);
                break;
              case 4 : // Boolean
                boolean boolVal = rs.getBoolean(c + 1);
                if (rs.wasNull()) {
                  rows[c] = null;
                }
                else {
                  rows[c] = new Boolean(boolVal);
                }
                break;
              default :
                throw new AuditLogEJBException("Datatype with value "
                  + this.resultSetBean.fieldType[c].getMajor()
                  + " is unknown.");
            }
          }
          list.add(rows);
        }
        this.resultSetBean.fieldValue =
          (Object[][]) (list.toArray(new Object[list.size()][intColumnCnt]));
        ObserverTrace.trace(TraceLogger.LEVEL_FINE, "close");
        // The statement is closed only when a ResultSet exists; with rs null, it stays open.
        stmt.close();
      }
    }

    public String formattedSQL() {
      return Query.format(sql);
    }

  }

  /**
   * Build the statement for the given action; an empty test SQL only
   * renders the SQL text.
   */
  public EJBResult getV60(String testSQL, int actionType) throws SQLException, AuditLogEJBException {
    // This Options holds no parameters, so only statements without '?' pass setParm.
    Options prm = new Options();
    EJBResult result;

    try {
      if (ObserverTrace.isTracing) {
        ObserverTrace.entry(actionName[actionType]);
      }
      // ---- Get the statement definition.
      result = queryStatement.get(actionType);

      // A non-empty test SQL replaces the defined statement. An empty test SQL only fills in the
      // values as text, and null executes normally.
      if (testSQL != null && testSQL.length() > 0) {
        result.sql = testSQL;
      }

      if (testSQL != null && testSQL.length() <= 0) {
        // ---- Print out SQL statement including values.
        result.sql = prm.setParm(result.sql);
      }
      else {
        result.stmt = this.con.prepareStatement(result.sql);
        prm.setParm(result.stmt);
      }
    }
    finally {
      if (ObserverTrace.isTracing) {
        ObserverTrace.exit();
      }
    }

    return result;
  }

  Object getUDQ(String testSQL, String sql, Options prm)
  throws SQLException, AuditLogEJBException {
    PreparedStatement stmt = null;
    Object result = null;

    try {
      if (ObserverTrace.isTracing) {
        ObserverTrace.entry();
      }

      if (testSQL != null && testSQL.length() <= 0) {
        // Render mode returns the formatted SQL String instead of a PreparedStatement.
        sql = format(prm.setParm(sql));
        result = sql;
      }
      else {
        String sqlStmt = null;
        if (testSQL != null && testSQL.length() > 0) {
          sqlStmt = testSQL;
        }
        else sqlStmt = sql;
        stmt = this.con.prepareStatement(sqlStmt);
        result = stmt;
        if (prm != null) {
          prm.setParm(stmt);
        }
      }
    }
    finally {
      if (ObserverTrace.isTracing) {
        ObserverTrace.exit();
      }
    }

    return result;
  }

  /**
   * Execute a SQL query and return a ResultSet.
   * @param sql
   *            The SQL statement as a String.
   * @param prm
   *            The parameters for the SQL statement.
   * @return The ResultSet.
   */
  public ResultSet executeQuery(String sql, Options prm)
  throws SQLException, AuditLogEJBException {

    // When testSQL is empty, getUDQ returns the rendered SQL String; it is traced and no query runs.
    Object udq = getUDQ(this.testSQL, sql, prm);
    if (udq instanceof String) {
      ObserverTrace.trace(TraceLogger.LEVEL_FINE, (String) udq);
      return null;
    }
    PreparedStatement stmt = (PreparedStatement) udq;
    ResultSet rs = null;

    try {
      rs = stmt.executeQuery();
    }
    catch (SQLException e) {
      if (ObserverTrace.isTracing) {
        ObserverTrace.trace(
          TraceLogger.LEVEL_FINE,
          LS + format(prm.setParm(sql)));
      }
      throw e;
    }

    return rs;
  }

  public void executeStatementPrepare(String sql) throws SQLException {
    this.sqlString = sql;
    statementPrepared = this.con.prepareStatement(sql);
  }

  /**
   * Execute the prepared SQL update.
   * @param prm
   *            The parameters for the SQL statement.
   *
   */
  public void executeStatement(Options prm)
  throws SQLException, AuditLogEJBException {

    // In render mode the statement is only traced and never executed, and statementPrepared is not
    // needed.
    if (this.testSQL != null && this.testSQL.length() <= 0) {
      ObserverTrace.trace(TraceLogger.LEVEL_FINE,
          format(prm.setParm(this.sqlString)));
    }
    else{
      try {
        prm.setParm(statementPrepared);
        statementPrepared.executeUpdate();
      }
      catch (SQLException sqe) {
  
        ObserverTrace.trace(
            TraceLogger.LEVEL_FINE,
            LS
            + format(prm.setParm(this.sqlString))
        );
        throw sqe;
      }

    }
  }

  public void executeStatementClose() throws SQLException {
    // Matches executeStatement: in render mode no statement was prepared, so there is nothing to
    // close.
    if (this.testSQL != null && this.testSQL.length() <= 0) {
      //nothing to do
    }
    else {
      ObserverTrace.trace(TraceLogger.LEVEL_FINE, "");
      statementPrepared.close();
    }
  }

}
