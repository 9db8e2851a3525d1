package com.ibm.bpc.exporter;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

public abstract class GenericExporter {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

  /**
   * Holds ResultExport instances in insertion order; duplicates are kept.
   */
  List                       exports   = new ArrayList();

  // abstract and non-abstract methods
  public abstract ResultExport getExport(ResourceBundle bundle);

  /**
   * list of available exports
   */
  public List listExporters() {
    // Returns the live list, so changes by the caller affect this exporter.
    return exports;
  }

  /**
   * Adds a type of export to the exporter.
   * @param export
   */
  public void addExports(ResultExport export) {
    exports.add(export);
  }

  /**
   * removes an exporter from the exporter type
   * @param exporterName
   */
  public void deleteExporter(String exporterName) {
  }
}
