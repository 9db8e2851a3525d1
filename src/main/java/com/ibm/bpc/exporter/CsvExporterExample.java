package com.ibm.bpc.exporter;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.PropertyResourceBundle;

/**
 * Exports a list as CSV through the client library's exporter, as a client's list view hands it over: the column keys,
 * the cells (texts or keys) row by row, and the client's resource bundle that localizes both.
 * The host's part: the list read from a file (tab-separated, the first line the column keys; a row's missing cells
 * are empty), the bundle from a properties file.
 * <p>
 * Usage: <code>CsvExporterExample &lt;rows (.tsv)&gt; &lt;labels (.properties)&gt;</code>; prints the CSV.
 */
public class CsvExporterExample {

  public static void main(String[] args) {
    if (args.length != 2) {
      System.err.println("usage: java " + CsvExporterExample.class.getName() + " <rows (.tsv)> <labels (.properties)>");
      System.exit(1);
    }
    // The labels stream is closed by try-with-resources after the export is printed.
    try (InputStream labels = Files.newInputStream(new File(args[1]).toPath())) {
      List<String> lines = Files.readAllLines(new File(args[0]).toPath(), StandardCharsets.UTF_8);
      if (lines.isEmpty()) {
        throw new IllegalArgumentException(args[0] + ": no header line");
      }
      // split drops trailing empty strings, so "a\tb\t\t" gives two cells. Trailing empty header
      // keys disappear the same way.
      List<String> header = Arrays.asList(lines.get(0).split("\t"));
      List<String> content = new ArrayList<String>();
      for (int i = 1; i < lines.size(); i++) {
        List<String> row = new ArrayList<String>(Arrays.asList(lines.get(i).split("\t")));
        // The reported line is 1-based and counts the header line.
        if (row.size() > header.size()) {
          throw new IllegalArgumentException(args[0] + ", line " + (i + 1) + ": " + row.size() + " cells, the header has " + header.size());
        }
        // Missing cells become null, so each row adds exactly header.size() cells.
        while (row.size() < header.size()) {
          row.add(null);
        }
        // The content is one flat list, row after row.
        content.addAll(row);
      }
      ResultExport export = new CsvExporter().getExport(new PropertyResourceBundle(labels));
      export.setHeader(header);
      export.setContent(content);
      System.out.print(export.export());
    } catch (Exception e) {
      System.err.println("error: " + e);
      System.exit(1);
    }
  }
}
