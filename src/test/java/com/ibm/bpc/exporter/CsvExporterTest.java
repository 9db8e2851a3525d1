/*
 * Checks the CSV form of a result export: keys localised through a resource bundle, quoting, empty
 * cells and the wrapping of cells into rows.
 */
package com.ibm.bpc.exporter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

/** A query result (column keys, cell values) exported as CSV by the client library's exporter. */
class CsvExporterTest {

  /**
   * The state label holds a comma, which forces it to be quoted; STATE.READY localises a cell
   * value.
   */
  static class Labels extends ListResourceBundle {
    protected Object[][] getContents() {
      return new Object[][] { { "COL.NAME", "Name" }, { "COL.STATE", "State, current" }, { "STATE.READY", "Ready" } };
    }
  }

  @Test
  void exportsLocalizedHeaderAndRows() {
    ResourceBundle bundle = new Labels();
    ResultExport export = new CsvExporter().getExport(bundle);
    export.setHeader(Arrays.asList("COL.NAME", "COL.STATE"));
    export.setContent(Arrays.asList("Order 1", "STATE.READY", "Order 2", null));
    // Each field starts with a space, inside the quotes when quoted, and every row, including the
    // last, ends in LS.
    String ls = ResultExport.LS;
    // header and cells are looked up in the bundle (unknown keys stay as they are), a text holding the
    // separator is quoted, a missing cell is empty, rows wrap at the header's column count
    assertEquals(" Name,\" State, current\"" + ls + " Order 1, Ready" + ls + " Order 2, " + ls, export.export());
  }

  @Test
  void cellsWithQuotesOrLineBreaksStayOneField() {
    ResultExport export = new CsvExporter().getExport(new Labels());
    export.setHeader(Arrays.asList("COL.NAME", "COL.STATE"));
    export.setContent(Arrays.asList("Order \"A\"", "line 1\nline 2"));
    String ls = ResultExport.LS;
    // Inner quotes are doubled and the line break stays as it is inside the quoted field, so each
    // cell reads back as one field.
    assertEquals(" Name,\" State, current\"" + ls + "\" Order \"\"A\"\"\",\" line 1\nline 2\"" + ls, export.export());
  }
}
