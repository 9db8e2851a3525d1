package com.ibm.bpc.exporter;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Holds the header keys, content keys, bundle and locale that a concrete export turns into text.
 */
public abstract class ResultExport {

  public static final String  COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

  // define static variables
  /**
   Platform line separator, accessible from all the sub classes.
  */
  public final static String LS = System.getProperty("line.separator");

  // define instance variables
  private ResourceBundle bundle = null;
  /**
   * Used only when the one-argument constructor is called.
   */
  private Locale         locale = new Locale("en", "US");
  private List           header = null;
  private List           content = null;

  // constructors

  public ResultExport(ResourceBundle bundle, java.util.Locale locale) {
    this.bundle = bundle;
    // A null locale is stored as given and replaces the default.
    this.locale = locale;
  }

  /**
   * ResultExport constructor.
   * 
   */
  public ResultExport(ResourceBundle bundle) {
    this.bundle = bundle;
  }

  // abstract and non-abstract methods

  /**
   * get the header from the export
   * 
   * @return Returns the header.
   */
  public List getHeader() {
    return header;
  }

  /**
   * set the header for the export
   * 
   * @param header The header to set.
   */
  public void setHeader(List header) {
    this.header = header;
  }

  /**
   * set the content
   * @param content List of strings with the content for the export
   */
  public void setContent(List content) {
    this.content = content;
  }

  /**
   * get the content
   * @return List of the content
   */
  public List getContent() {
    return content;
  }

  /**
   *  Get the number of columns
   * @return int with the number of columns
   */
  public int getColumnNumber() {
    // The header must be set, otherwise this throws a NullPointerException.
    return this.header.size();
  }

  /**
   * Gets the locale
   * @return Returns a Locale
   */
  public Locale getLocale() {
    return locale;
  }

  /**
   * Sets the locale
   * @param locale The locale to set
   */
  public void setLocale(Locale locale) {
    this.locale = locale;
  }

  /**
   * Gets the Bundle
   * @return Returns a bundle
   */
  public ResourceBundle getBundle() {
    return bundle;
  }

  /**
   * Sets the bundle
   * @param bundle The bundle to set
   */
  public void setBundle(ResourceBundle bundle) {
    this.bundle = bundle;
  }
  
  // export method --> has to be implemented
  public abstract String export();

}
