package com.ibm.wbiserver.migration.ics.utils;

/**
 * This utility class provides common utilities or naming conventions
 */
public class NamingUtil
{
  /**
   * This method will convert an arbitrary name to a name that is allowable 
   * as an XML element.  All chars in the text that are not a letter, a 
   * digit, '.', '-' or '_' will be converted to "_x_", where x is the char value.
   * A name starting with a digit is prefixed with "_".
   * 
   * @param name
   * @return String, or null if the name is null or blank
   */
  public static String convertName(String name)
  {
    // Blank input yields null rather than an empty name; this check also guarantees chars[0]
    // exists below.
    if(name == null || name.trim().length() < 1)
      return null;
    
    StringBuffer buff = new StringBuffer();
    
    char[] chars = name.toCharArray();
   
    int len = chars.length;
    
    // XML names may not begin with a digit, so "9ab" becomes "_9ab".
    if(Character.isDigit(chars[0]))
      buff.append("_");
    
    for(int i=0; i<chars.length; i++)
    {
      if(Character.isLetterOrDigit(chars[i]) ||
         chars[i]=='.' || chars[i]=='-' || chars[i]=='_')
      {
        buff.append(chars[i]);
        continue;
      }
      
      // The numeric char value marks the replaced character, so "a b" becomes "a_32_b".
      // Underscores pass through unchanged, so the result cannot always be reversed uniquely.
      buff.append("_").append((int) chars[i]).append("_");
    }
    
    return buff.toString();
  }
  
  /**
   * This method takes a string, and escapes the characters that are not allowed in XML.
   * The reserved XML characters are: <, >, ", ', and &
   * 
   * @param xml
   * @return String
   */
  public static String escapeXML(String xml)
  {
    // A null argument throws NullPointerException here; unlike convertName there is no null check.
    char[] chars = xml.toCharArray();
    
    StringBuffer buffer = new StringBuffer();
    
    int len = chars.length;
    
    for(int i=0; i<len; i++)
    {
      switch(chars[i])
      {
        case '<': buffer.append("&lt;"); break;
        case '>': buffer.append("&gt;"); break;
        case '\"': buffer.append("&quot;"); break;
        case '\'': buffer.append("&apos;"); break;
        // Each character is examined once, so an '&' already inside an entity is escaped again:
        // "&lt;" becomes "&amp;lt;".
        case '&': buffer.append("&amp;"); break;
        default: buffer.append(chars[i]);
      }
    }
    
    return buffer.toString();
  }
  
  /**
   * The copyright
   */
  public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
}
