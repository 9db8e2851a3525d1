package com.ibm.bpc.exporter;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class CSVResultExport
    extends ResultExport {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

  private String               separator = ",";

  // constructor

  public CSVResultExport(ResourceBundle bundle, java.util.Locale locale) {
    super(bundle, locale);
  }

  /**
   * CSVResultExport constructor.
   * @param bundle to use
   */
  public CSVResultExport(ResourceBundle bundle) {
    super(bundle);
  }

  @Override
  public String export() {
    // A null header list makes exportHeader return null, so this append throws a
    // NullPointerException; a header must be set before export.
    StringBuffer result = exportHeader();
    result.append(exportContent());
    return result.toString();
  }

  public void setSeparator(String sep) {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(sep);
    }
    separator = sep;
  }

  /**
   * Builds one line of localized column titles, each prefixed with a blank and joined by the
   * separator, ending with the platform line separator.
   */
  private StringBuffer exportHeader() {
    StringBuffer result = null;
    String key = null;
    String value = null;
    List headerList = getHeader();
    if (headerList != null) {
      result = new StringBuffer("");
      Iterator iter = headerList.iterator();
      while (iter.hasNext()) {
        key = (String) iter.next();
        try {
          if (getBundle() == null) {
            throw new MissingResourceException("Resource bundle not set in CSV exporter", null, key);
          }
          value = getBundle().getString(key);
        }
        catch (MissingResourceException e) {
          if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "No localized string found for key " + key);
          }
          // A key with no bundle entry, or no bundle at all, is written as the raw key.
          value = key;
        }
        // check if we need " for the content as the separator is part of the text
        if (value != null) {
          // Any value containing the separator, a quote or a line break is wrapped in quotes, with
          // embedded quotes doubled, so it stays one field, e.g.
          // with "," the title a,b becomes "" a,b"".
          if (value.indexOf(separator) >= 0 || value.indexOf('"') >= 0 || value.indexOf('\n') >= 0
              || value.indexOf('\r') >= 0) {
            value = "\" " + value.replace("\"", "\"\"") + "\"";
          }
          else {
            value = " " + value;
          }
        }
        // A null key yields a null value here, which StringBuffer appends as the text null.
        result.append(value);
        if (iter.hasNext()) {
          result.append(separator);
        }
      }
      result.append(LS);
    }
    else {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "CSV export header list is empty!!");
      }
    }
    return result;
  }

  /**
   * Writes the flat content list as rows of getColumnNumber cells; a null content list returns
   * null.
   */
  private StringBuffer exportContent() {
    StringBuffer result = null;
    // Column count comes from the header size, so this throws a NullPointerException when no
    // header is set.
    int numberOfColumns = this.getColumnNumber();
    int count = 1;
    List contentList = getContent();
    String key = null;
    String value = null;
    if (contentList != null) {
      result = new StringBuffer("");
      Iterator iter = contentList.iterator();
      while (iter.hasNext()) {
        key = (String) iter.next();
        try {
          if (key != null) {
            if (getBundle() == null) {
              throw new MissingResourceException("Resource bundle not set in CSV exporter", null, key);
            }
            value = getBundle().getString(key);
          }
          else {
            // A null cell becomes an empty field instead of a bundle lookup.
            value = "";
          }
        }
        catch (MissingResourceException e) {
          // if no message can be resolved we print the message key
          value = key;
        }
        // check if we need " for the content as the separator is part of the text
        if (value != null) {
          if (value.indexOf(separator) >= 0 || value.indexOf('"') >= 0 || value.indexOf('\n') >= 0
              || value.indexOf('\r') >= 0) {
            value = "\" " + value.replace("\"", "\"\"") + "\"";
          }
          else {
            value = " " + value;
          }
        }
        // Cells fill a row until the column count is reached, then a line break starts a new row;
        // with 3 columns, 7 cells give two full rows and a last row holding one cell that ends
        // with a separator and no line break.
        if (count < numberOfColumns) {
          result.append(value);
          result.append(separator);
          count++;
        }
        else {
          result.append(value);
          result.append(LS);
          count = 1;
        }
      }
    }

    return result;
  }
}
