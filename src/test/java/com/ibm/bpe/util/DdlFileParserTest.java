/*
 * Checks how DdlFileParser splits a DDL file into JDBC statements. The helper writes the text to a
 * temporary file as ASCII, parses it with the given delimiter and returns each statement trimmed.
 * One case keeps a block comment closing with two stars from swallowing the next statement. The
 * other keeps a table name whose last letters are GO from ending a GO-delimited statement early.
 */
package com.ibm.bpe.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DdlFileParserTest {

  /**
   * Statements are trimmed, so leading or trailing newlines that the parser leaves do not change
   * the comparison. The third constructor argument is always passed as null here.
   */
  private static List<String> statements(Path ddl, String text, int delimiter) throws Exception {
    Files.write(ddl, text.getBytes("US-ASCII"));
    List<String> result = new ArrayList<String>();
    for (DdlFileParser.JdbcStatement s : new DdlFileParser(ddl.toString(), delimiter, null).getJdbcStatements()) {
      result.add(s.getStatement().trim());
    }
    return result;
  }

  @Test
  void commentEndingInTwoStarsEnds(@TempDir Path tmp) throws Exception {
    assertEquals(List.of("CREATE TABLE A (X INT)", "CREATE TABLE B (Y INT)"),
        statements(tmp.resolve("a.ddl"), "CREATE TABLE A (X INT);\n/* tables **/\nCREATE TABLE B (Y INT);\n",
            DdlFileParser.DELIMITER_SEMICOLON));
  }

  @Test
  void nameEndingInGoDoesNotEndTheStatement(@TempDir Path tmp) throws Exception {
    assertEquals(List.of("CREATE TABLE CARGO (X INT)"),
        statements(tmp.resolve("b.ddl"), "CREATE TABLE CARGO (X INT)\nGO\n", DdlFileParser.DELIMITER_GO));
  }
}
