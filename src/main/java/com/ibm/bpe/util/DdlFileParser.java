package com.ibm.bpe.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * This helper class parses a DDL-file and produces a List of JDBC statements.
 * Statement delimiter is either semicolon (DELIMITER_SEMICOLON) or a go token
 * (DELIMITER_GO). The type of delimiter can also be detected by a method call.
 * <p>
 * Removing comments, i.e. '--' and multi line ones beginning with '/*' and ending with '*&#47;', does
 * not allow semicolons in the comment lines! 
 */
public class DdlFileParser
{
  // constants /////////////////////////////////////////////////////////////////////////////////////
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n";

  private static final int STATE_START             = 0;
  private static final int STATE_COMMENT_1LINE     = 1;
  private static final int STATE_COMMENT_MULTILINE = 2;
  private static final int STATE_STATEMENT         = 3;

  public static final int DELIMITER_SEMICOLON       = 0;
  public static final int DELIMITER_GO              = 1;
  public static final int DELIMITER_AUTODETECT      = 2;
  
  public static final String SqlFctBegin    = "OBSVR_FUNCTION_BEGIN";
  public static final String SqlFctEnd      = "OBSVR_FUNCTION_END";
  
  // member fields /////////////////////////////////////////////////////////////////////////////////

  private List<JdbcStatement> _jdbcStatements = new ArrayList<JdbcStatement>();

  // constructors //////////////////////////////////////////////////////////////////////////////////

  /**
   * Constructor. The given file is read using a BufferedReader.
   * Comments in the file will be ignored and removed from the statements read.
   * <P> 
   * A common pattern to include the tablespace name in CREATE TABLE 
   * statements is to add a piece like "IN {tablespace}" at the end of the DDL statement. 
   * In some cases then an additional tablespace (e.g. containing LOBs) is specified 
   * explicitly. With this pattern the generic DDL can be transformed by inserting the 
   * specific tablespace name into the given placeholder.
   * In a generic DDL generators may also use a pattern to express an Oracle-lob-clause
   * in an explicit manner like: CREATE TABLE ...  LOB ({col}) STORE AS (TABLESPACE "{tablespace}" ).
   * In that case the constructor tries to find tablespace pattern within an LOB-clause,
   * and removes it from the statement adjust the JdbcStatement. A tablespace name
   * should not contain the parenthesis, since they are not recognized by the parser.
   * 
   * @param filename is the name of the file to be read and parsed.
   * @param statementDelimiter is the delimiter which separates the statements 
   *                           in the file (see delimiter constants).
   * @param tablespacePattern the tablespace placeholder token, or null
   * @throws IOException if there is a file I/O error.
   * @throws ParseException if a parsing error occurs.
   */
  public DdlFileParser(String filename, int statementDelimiter, String tablespacePattern) 
  throws IOException, ParseException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(filename + ", delim=" + statementDelimiter + ", tspace=" + String.valueOf(tablespacePattern));
    }

    // test correct delimiter and possibly auto detect
    if (statementDelimiter != DELIMITER_SEMICOLON
        && statementDelimiter != DELIMITER_GO
        && statementDelimiter != DELIMITER_AUTODETECT)
    {
      throw new IllegalArgumentException("Statement delimiter: " + statementDelimiter);
    } else if (statementDelimiter == DELIMITER_AUTODETECT) {
      statementDelimiter = detectDelimiter(filename);
    }
    Assert.assertion((statementDelimiter == DELIMITER_SEMICOLON) || (statementDelimiter == DELIMITER_GO),
                     "either semicolon or go delimiter");

    // statement parsing
    File ddlFile = new File(filename);

    BufferedReader reader = new BufferedReader(new FileReader(ddlFile));
    int state = STATE_START;
    int commentPos = 0;
    char c;

    boolean inCombinedStatement = false;
    StringBuffer stmt = null;

    // A zero character ends parsing just like the reader running out of data.
    while (reader.ready() && (c = (char) reader.read()) != 0) {
      switch (state) {
        // skip whitespace, detect a comment or the start of a statement
        case STATE_START :
          if (Character.isWhitespace(c)) continue;
          
          // In the start state a '-' must be followed by a second '-'; any other character is a
          // parse error.
          if (c == '-') { // must be the start of a single line comment

            char c2 = (char) reader.read();
            if (c2 == '-') {
              state = STATE_COMMENT_1LINE;
            }
            else throw new ParseException("Illegal charater after: " + String.valueOf(stmt), commentPos);
          }
          else if (c == '/') { // must be a multiline comment or a line holding only a "/"

            char c2 = (char) reader.read();
            if (c2 == '*') {
              state = STATE_COMMENT_MULTILINE;
            }
            else if (c2 == '\n' || c2 == '\r') { // just ignore a line starting with a "/"
              state = STATE_START;
            }
            else throw new ParseException("Illegal charater after: " + String.valueOf(stmt), commentPos);
          }
          else { // start reading a statement
            // Inside a function block the buffer is kept, so that several statements separated by
            // comments are collected into one combined statement.
            if (!inCombinedStatement || stmt == null) {
              stmt = new StringBuffer(10000);
            }
            stmt.append(c);
            state = STATE_STATEMENT;
          }
          break;

        case STATE_COMMENT_1LINE :
          StringBuffer firstToken = new StringBuffer(20);
          boolean inFirstToken = true;
          do {
            c = (char) reader.read();
            if (inFirstToken) {
              if (!Character.isWhitespace(c)) {
                firstToken.append(c);
              } else if (firstToken.length() != 0) {
                inFirstToken = false;
                // Marker comments "-- OBSVR_FUNCTION_BEGIN" and "-- OBSVR_FUNCTION_END" bracket a
                // combined statement; only the first token after "--" is checked, and at the end
                // marker the whole collected text is emitted as one statement.
                if (firstToken.toString().equals(SqlFctBegin)) {
                  Assert.assertion(!inCombinedStatement, "SQL function starts within a SQL function");
                  inCombinedStatement = true;
                } else if (firstToken.toString().equals(SqlFctEnd)) {
                  Assert.assertion(inCombinedStatement, "SQL function end without a SQL function start");
                  inCombinedStatement = false;
                  // we have read a complete SQL combined statement
                  _jdbcStatements.add(new JdbcStatement(stmt.toString(), tablespacePattern));
                  stmt = null;
                }
              }
            }
          } while (c != '\n' && c != (char) -1); // read until end of line or end of file
          state = STATE_START;
          break;
          
        case STATE_COMMENT_MULTILINE :
          
          if (c == '*') { // might be end of the multiline comment 
            
            char c2 = (char) reader.read(); // check next char
            while (c2 == '*') c2 = (char) reader.read(); // further stars may precede the slash
            if (c2 == '/') { // end of the multiline comment 
              state = STATE_START;
            }
          }
          break; // ignore any other token within the multiline comment 
        
        case STATE_STATEMENT :
          
          // no more than one succeeding whitespace is allowed in stmt
          if (Character.isWhitespace(c) && stmt.charAt(stmt.length() - 1) == ' ') continue;

          if (statementDelimiter == DELIMITER_SEMICOLON && c == ';') { // end of sql statement
            if (!inCombinedStatement) { // standard case by delimiter
              // we have read a complete SQL statement
              _jdbcStatements.add(new JdbcStatement(stmt.toString(), tablespacePattern));
              stmt = null;
            } else { // put semicolon to the stmt and continue
              int stmtLength = stmt.length();
              // now check if we are in a valid line with a semicolon and a preceding comment
              if (stmtLength > 2 && stmt.indexOf("--", stmtLength - 5) >= 0) {
                // we are within a comment line so add a space only
                stmt.delete(stmtLength - 2, stmtLength); // remove the last two characters
                stmt.append(' ');
              } else { // no comment so add a semicolon
                stmt.append(c);
              }
            }
            state = STATE_START;
          }
          else if (statementDelimiter == DELIMITER_GO && (c == 'g' || c == 'G')
                   && Character.isWhitespace(stmt.charAt(stmt.length() - 1)))
          {
            char c2 = (char) reader.read();

            if (c2 == 'o' || c2 == 'O')
            {
              // the next 'o' and the following token
              boolean followingChars = reader.ready();
              char c3 = (char) reader.read();
              
              // check for EOF or whitespace for c3 to be real go token
              if (followingChars && !Character.isWhitespace(c3)) {
                // joining chars to content
                stmt.append(c);
                stmt.append(c2);
                if (followingChars) stmt.append(c3);
                continue; // back to detection
              }
              
              // the go token ends the statement
              _jdbcStatements.add(new JdbcStatement(stmt.toString(), tablespacePattern));
              stmt = null;
              state = STATE_START; 
            }
            else {
              // A 'g' that does not start "go" is kept together with the character after it; a
              // line break there becomes a blank.
              if (c2 == '\n' || c2 == '\r') {
                c2 = ' '; // no strange line separators in single-line-stmt
              }
              stmt.append(c);
              stmt.append(c2);
            }
          }
          else {
            if (c == '\n' || c == '\r') {
              c = ' ';  // no strange line separators in single-line-stmt
            }
            stmt.append(c);
          }
          break;
      }
    }
    reader.close();

    // Fails if a begin marker had no matching end marker before the end of the file.
    Assert.assertion(!inCombinedStatement, "SQL function block is not terminated");

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(_jdbcStatements.size()));
    }
  }

  // member methods ////////////////////////////////////////////////////////////////////////////////

  /**
   * Tries to guess whether the given DDL file uses semicolons or GO to delimit
   * the SQL statements.
   */
  public static final int detectDelimiter(String filename) throws IOException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(filename);
    }

    File ddlFile = new File(filename);
    int delim = DELIMITER_SEMICOLON;
    int semicolonCount = 0;
    int goCount = 0;

    // count lines with a semicolon near the end and lines starting with go
    BufferedReader reader = new BufferedReader(new FileReader(ddlFile));
    while (reader.ready()) {
      String line = reader.readLine();
      if (line == null) break;
      
      int length = line.length();
      int position = line.indexOf(';');
      
      // A line counts for the semicolon style only if its first ';' lies within the last three
      // characters; for example, "x;" counts, while ";" followed by a long comment does not.
      if (position >= 0 && position >= length - 3) {
        semicolonCount++;
      }
      if (line.startsWith("go") || line.startsWith("GO")) {
        goCount++;
      }
    }
    reader.close();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Semicolons:" + semicolonCount);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Gos:" + goCount);
    }

    // A tie is resolved in favour of the semicolon style.
    if (goCount > semicolonCount) {
      delim = DELIMITER_GO;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(delim));
    }

    return delim;
  }

  /**
   * @return the _jdbcStatements
   */
  public final List<JdbcStatement> getJdbcStatements()
  {
    return _jdbcStatements;
  } 

  // inner classes //////////////////////////////////////////////////////////////////////////////////

  /**
   * Helper class holding one JDBC statement.
   */
  public class JdbcStatement
  {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";

    public static final int TYPE_UNKNOWN        = 0;
    public static final int TYPE_CREATE_TABLE   = 1;
    public static final int TYPE_CREATE_INDEX   = 2;
    public static final int TYPE_CREATE_VIEW    = 3;
    public static final int TYPE_ALTER_TABLE    = 4;
    public static final int TYPE_DROP_TABLE     = 5;
    public static final int TYPE_DROP_VIEW      = 6;
    public static final int TYPE_DROP_INDEX     = 7;
    public static final int TYPE_INSERT         = 8;

    public JdbcStatement(String statement, String tablespacePattern)
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(statement);
      }

      _sqlStatement = statement;

      // find out statement type and names
      if (_sqlStatement.startsWith("CREATE TABLE"))
      {
        _type = TYPE_CREATE_TABLE;
      }
      else if (_sqlStatement.startsWith("CREATE INDEX")) 
      {
        _type = TYPE_CREATE_INDEX;
      }
      else if (_sqlStatement.startsWith("CREATE UNIQUE INDEX "))
      {
        _type = TYPE_CREATE_INDEX;
      }
      else if (_sqlStatement.startsWith("CREATE VIEW"))
      {
        _type = TYPE_CREATE_VIEW;
      }
      else if (_sqlStatement.startsWith("ALTER TABLE"))
      {
        _type = TYPE_ALTER_TABLE;
      }
      else if (_sqlStatement.startsWith("DROP TABLE"))
      {
        _type = TYPE_DROP_TABLE;
      }
      else if (_sqlStatement.startsWith("DROP VIEW"))
      {
        _type = TYPE_DROP_VIEW;
      }
      else if (_sqlStatement.startsWith("DROP INDEX"))
      {
        _type = TYPE_DROP_INDEX;
      }
      else if (_sqlStatement.startsWith("INSERT INTO"))
      {
        _type = TYPE_INSERT;
      }

      // cut the tablespace out if a tablespace pattern is given
      if (_type == TYPE_CREATE_TABLE && tablespacePattern != null)
      {
       
        // Oracle LOB clauses carry their own tablespace placeholders, which must be removed as
        // well as the trailing one.
        boolean hasOracleLobStorageClause = _sqlStatement.matches(".*LOB.*STORE AS [(].*[)].*");
        // Here we check if the sql statement ends with the given tablespace pattern
        // starting right after the right bracket (ensuring that it is not within the lob-storage-clause, 
        // e.g. next nested table creation, search from end backwards after a whitespace or at start
        if (!_sqlStatement.endsWith(")") || hasOracleLobStorageClause)
        {
          // Without a LOB clause, the search for the trailing tablespace starts after the last
          // ')'; with one, it starts after the ")" in " ) TABLESPACE". If that text is missing,
          // indexOf gives -1, the offset becomes 0, and the search starts at the beginning.
          int tblspacePosCreateObjectEnd = 
            hasOracleLobStorageClause 
            ? _sqlStatement.indexOf(" ) TABLESPACE") + 1
              : _sqlStatement.lastIndexOf(')');
                        
          if (tblspacePosCreateObjectEnd >= 0) {

            // find the tablespace pattern and take the name following it up to the next blank
            int tblspacePos2 = _sqlStatement.indexOf(tablespacePattern, tblspacePosCreateObjectEnd + 1);
            if (tblspacePos2 >= 0) {

              // done in a simple manner with not reporting any problems
              int start = tblspacePos2 + tablespacePattern.length() + 1;
              int end = start;
              while (end < _sqlStatement.length() && _sqlStatement.charAt(end) != ' ') end++;
              _tablespaceName = _sqlStatement.substring(start, end); 
              
              _sqlStatementWithoutTablespace = _sqlStatement.substring(0, tblspacePosCreateObjectEnd + 1) + " " + _sqlStatement.substring(end);
            }
            
            if (hasOracleLobStorageClause) {
              // This uses the statement without the trailing tablespace; when the pattern was not
              // found above, the original statement is used.
              String sql = _sqlStatementWithoutTablespace != null ? _sqlStatementWithoutTablespace : _sqlStatement;
              int lobTblspacePos0 = sql.indexOf("LOB (", tblspacePosCreateObjectEnd);

              if (lobTblspacePos0 >= 0) {
                // we may need to remove several definitions of several LOB columns
                int lobTblspacePos2 = sql.indexOf(tablespacePattern, lobTblspacePos0);
                while (lobTblspacePos2 >= 0) {
                  int start = lobTblspacePos2 + tablespacePattern.length() + 1;
                  int end = start;
                  while (end < sql.length() && sql.charAt(end) != ' ') end++;

                  // Removes the character before the pattern up to the end of the name, then
                  // searches again from just before the cut, so that every LOB column definition
                  // is cleaned.
                  sql = sql.substring(0, lobTblspacePos2 - 1) + " " + sql.substring(end);

                  lobTblspacePos2 = sql.indexOf(tablespacePattern, lobTblspacePos2 - 1);
                }  
                // replace the possibly modified SQL without tablespace clauses
                _sqlStatementWithoutTablespace = sql;
              }
            }
          }
        }
      }

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    public final String getStatement()
    {
      return _sqlStatement;
    }

    public final String getStatementWithoutTablespace()
    {
      return _sqlStatementWithoutTablespace;
    }

    public final int getType()
    {
      return _type;
    }

    public final String getTypeString()
    {
      // TYPE_STRINGS has an entry for every type code; index 8, which is TYPE_INSERT, maps to
      // "TYPE_UNKNOWN".
      return TYPE_STRINGS[_type];
    }

    public final String getTablespaceName()
    {
      return _tablespaceName;
    }

    // members ///////////////////////////////////////////////////////////////////////////////////

    private final String[] TYPE_STRINGS = { 
      "TYPE_UNKNOWN", 
      "TYPE_CREATE_TABLE", 
      "TYPE_CREATE_INDEX", 
      "TYPE_CREATE_VIEW",
      "TYPE_ALTER_TABLE",
      "TYPE_DROP_TABLE",
      "TYPE_DROP_VIEW",
      "TYPE_DROP_INDEX",
      "TYPE_UNKNOWN"};

    private String _sqlStatement = null;
    private String _sqlStatementWithoutTablespace = null;
    private int _type = TYPE_UNKNOWN;
    private String _tablespaceName = null;
  }

} // class DdlFileParser
