/*
 * Holds a date search value, either as raw index text or as a Date, and converts with Lucene's
 * DateField on each request with no caching. The stored text wins when present, and getSearchToken
 * returns the same text as getToken.
 */
package com.ibm.wbit.index.search.token;

import java.util.Date;

import org.apache.lucene.document.DateField;

public class DateToken
{
  private static final String copyright = ("Licensed Material - Property of Example Corp " +
      " 5724-I66" +
      " (C) Copyright Example Corporation 2005, 2007" +
      " - All Rights Reserved." +
      " Note to U.S. Government Users Restricted Rights -" +
      " Use, duplication or disclosure restricted by GSA" +
      " ADP Schedule Contract with Example Corp.".intern());

  private String fTokenString = null;
  private Date   fDate        = null;
  
  public DateToken(String s)
  {
    fTokenString = s;
  }

  public DateToken(Date date)
  {
    fDate = date;
  }

  public String getToken()
  {
    String token = fTokenString;
    if (token == null)
    {
      // DateField.dateToString writes the date as a fixed-form string that sorts by time, so
      // stored and searched values order by date.
      token = DateField.dateToString(fDate);
    }
    return token;
  }

  public String getSearchToken()
  {
    return getToken();
  }
  
  public String toString()
  {
    return getDate().toString();
  }
  
  public Date getDate()
  {
    Date d = fDate;
    if (d == null)
    {
      if (fTokenString != null)
      {
        // The text is decoded again on every call. A token built from a null string yields null
        // here.
        d = DateField.stringToDate(fTokenString);
      }
    }

    return d;    
  }
  
}
