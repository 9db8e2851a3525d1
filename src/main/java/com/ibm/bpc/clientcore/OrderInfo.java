package com.ibm.bpc.clientcore;

import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.ParserUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.Locale;

import org.w3c.dom.Node;

/**
 * OrderInfo.java
 * 
 * OrderInfo encapsulates all basics for a task/process order setting.
 */
public class OrderInfo implements XMLSerializable {

    /** copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007, 2008.\n\n"; 
    
    /** for cross platform usage */
    public final String eol = System.getProperty("line.separator"); //$NON-NLS-1$

    public static final String ORDER_ASCENDING  = "ASC";
    public static final String ORDER_DESCENDING = "DESC";
    
    public static final String KEY_ORDER_ASCENDING  = "ORDER.ASCENDING";
    public static final String KEY_ORDER_DESCENDING  = "ORDER.DESCENDING";
    
    
    public OrderInfo(String propertyName) {
        this.propertyName = propertyName;
    }
    
    public OrderInfo(String propertyName, String desc) {
        this.propertyName = propertyName;
        // Only the exact string "DESC" gives descending; null, "ASC", any other value or a
        // different case all give ascending.
        isDescending = ORDER_DESCENDING.equals(desc);
    }

  /**
   * get the property name
   */
  public String getPropertyName() {
      return propertyName;
  }

  /**
   * set the property name 
   */
  public void setPropertyName(String propertyName) {
      this.propertyName = propertyName;
  }

  /**
   * get descending flag 
   */
  public boolean isDescending() {
      return isDescending;
  }

  /**
   * set descending flag 
   */
  public void setDescending(boolean desc) {
      isDescending = desc;
  }
      

  /**
   * get direction as string suitable for the query string
   */
  public String getDirection() {
      return isDescending() ?  ORDER_DESCENDING : ORDER_ASCENDING; 
  }
  
  /**
   * get direction as string suitable for the query string
   */
  public String getDirectionDescending() {
      // Returns null for ascending, so toXML leaves out the dir attribute and ascending stays the
      // default when read back.
      return isDescending() ?  ORDER_DESCENDING : null; 
  }
  
  /**
   * get label for direction as string suitable for the UI
   */
  public String getLabelDirection(Locale locale) {
      return isDescending() ?  getLabelDescending(locale) : getLabelAscending(locale); 
  }
  
  /**
   * get localized label for ascending as string suitable for the UI
   */
  static public String getLabelAscending(Locale locale) {
      return LocaleUtils.getLocalizedString(KEY_ORDER_ASCENDING, locale);
  }
  
  /**
   * get localized  label for descending as string suitable for the UI
   */
  static public String getLabelDescending(Locale locale) {
      return LocaleUtils.getLocalizedString(KEY_ORDER_DESCENDING, locale); 
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
      return "propertyName=" + propertyName + ", dir=" + getDirection();
  }

  public static OrderInfo fromXML(Node node) {
      if (BPCClientTrace.isTracing) {
          BPCClientTrace.entry();
      }

      // A missing dir attribute gives ascending, matching what toXML writes for ascending order.
      String propertyName = ParserUtils.attributeOf(node, "name");
      String desc = ParserUtils.attributeOf(node, "dir");
      OrderInfo result = new OrderInfo(propertyName, desc);
      
      if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "deserialize OrderInfo: " + result.toString());
          BPCClientTrace.exit();
      }
      return result;
  }

  // 
  // .. ORDER serialization
  // 
  public StringBuffer toXML(String entityType) {
      if (BPCClientTrace.isTracing) {
          BPCClientTrace.entry("serialize OrderInfo name    : " + getPropertyName());
      }

      StringBuffer xml = new StringBuffer();
      // The property name is written without XML escaping, so a quote or ampersand in it would
      // make the output malformed.
      xml.append("      <order name=\"" + getPropertyName() + "\"");
      
       String desc = getDirectionDescending();
       if ( desc != null) {
           xml.append(" dir=\"" + desc + "\"");
       }
      
      // Uses the platform line separator, so the output differs between operating systems.
      xml.append("/>" + eol); 
      if (BPCClientTrace.isTracing) {
          BPCClientTrace.exit("serialize OrderInfo finished...");
      }
      return xml;
  }
  
  /** property name */
  private String propertyName = null;

  /** descending flag */
  private boolean isDescending = false;
}
