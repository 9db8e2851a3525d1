package com.ibm.task.deployment.importer.util;

import com.ibm.bpe.util.Assert;

/**
 * Class which stores the EMAIL information
 * to create an email message.
 */
public class LocalizedEmail
{
  /** Copyright notice */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2008.\n\n";
  
  /**
   * Build a new EMAIL.
   * 
   * @param aLocale     The email locale.
   * @param aSubject    The EMAIL subject.
   * @param aBody       The EMAIL body.
   */
  public LocalizedEmail( String  aLocale,
                         String  aSubject,
                         String  aBody )
  {
    // Locale, subject and body must all be non-null, because the hash below calls hashCode on the
    // subject and the body.
    Assert.precondition( aLocale != null && 
                         aSubject != null, "locale != null && subject != null" );
    Assert.precondition( aBody != null, "body != null" ); 
    
    // Store the informations locally
    _locale  = aLocale;
    _subject = aSubject;
    _body    = aBody;
    
    // Calculate the email hash code from subject and body
    _emailHashCode = 17;
    _emailHashCode = 37*_emailHashCode + aSubject.hashCode();
    _emailHashCode = 37*_emailHashCode + aBody.hashCode();
  }
  
  /**
   * Getter for email locale
   * @return locale of email
   */
  public String getLocale()
  {
    return _locale;
  } 
  
  /**
   * Getter for email subject
   * @return subject of email
   */
  public String getSubject()
  {
    return _subject;
  }
  
  /**
   * Getter for email body
   * @return body of email
   */
  public String getBody()
  {
    return _body;
  }
  
  /**
   * Get the email hash code.
   * 
   * The email hash code depends on subject and body contained in the email.
   * 
   * @return Email hashcode
   */
  public int getEmailHashCode()
  {    
    // The value is computed once in the constructor. The fields cannot change afterwards, so it
    // stays consistent with the subject and body.
    return _emailHashCode;
  }
   
  /**
   * Builds a multi-line description of this email.
   * 
   * @return The string representation
   */  
  @Override
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    // Uses the platform line separator, so the output differs between operating systems.
    buffer.append( "EmailNotification:" + System.getProperty("line.separator") );
    buffer.append( "  locale        : " + _locale + System.getProperty("line.separator") );
    buffer.append( "  subject       : " + _subject + System.getProperty("line.separator") );
    buffer.append( "  body          : " + _body + System.getProperty("line.separator") );
    buffer.append( "  emailHashCode : " + _emailHashCode + System.getProperty("line.separator") );
    
    return buffer.toString();
  }
  
  /** The email locale */
  private String  _locale         = null;
  
  /** The Email subject */
  private String  _subject        = null;
  
  /** The Email body */
  private String  _body           = null;
  
  /** 
   * The email hash code computed from subject and body.
   */
  private int  _emailHashCode = 0;
}
