/*
 * Hands each caller a new CSVResultExport built on the given bundle, so every export starts with
 * its own header and content.
 */
package com.ibm.bpc.exporter;

import java.util.ResourceBundle;

public class CsvExporter
    extends GenericExporter {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

  final static String       BLANK     = " ";

  final static String       SEPARATOR = ", ";

  @Override
  public ResultExport getExport(ResourceBundle bundle) {
    return new CSVResultExport(bundle);
  }
}
