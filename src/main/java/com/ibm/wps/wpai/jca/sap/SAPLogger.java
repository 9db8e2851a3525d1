package com.ibm.wps.wpai.jca.sap;

import java.io.PrintWriter;

/**
 * The resource adapter's trace: level 0 writes nothing, 1 writes errors, 2 and above also the
 * entry and exit of each method. It writes to the log writer the container gives, or to standard
 * error when none is given.
 */
public class SAPLogger {
  private PrintWriter writer = null;
  /**
   * Default 1: errors are written, entry and exit traces are not.
   */
  private int logLevel = 1;

  public void setPrintWriter(PrintWriter writer) {
    this.writer = writer;
  }

  public PrintWriter getPrintWriter() {
    return writer;
  }

  public int getLogLevel() {
    return logLevel;
  }

  public void setLogLevel(int logLevel) {
    this.logLevel = logLevel;
  }

  public void entry(Object source, String method) {
    if (logLevel >= 2)
      write(source, "entry " + method);
  }

  public void exit(Object source, String method, String result) {
    if (logLevel >= 2)
      write(source, "exit " + method + (result == null ? "" : " = " + result));
  }

  public void error(Object source, String message, Throwable t) {
    if (logLevel >= 1) {
      write(source, "error " + message);
      if (t != null)
        t.printStackTrace(out());
      // Flushed after the stack trace, so nothing is left in a buffer.
      out().flush();
    }
  }

  /**
   * Created on first use with autoflush; the field stays set, so getPrintWriter returns it from
   * then on.
   */
  private PrintWriter out() {
    if (writer == null)
      writer = new PrintWriter(System.err, true);
    return writer;
  }

  private void write(Object source, String text) {
    PrintWriter w = out();
    w.println("[SAP] " + (source == null ? "" : source.getClass().getName() + " ") + text);
    w.flush();
  }
}
