/*
 * Holds one boolean search value, either as the raw text it was built from or as a Boolean, and
 * derives the other form on each request without caching it. The text form wins whenever it is
 * present, and getSearchToken returns exactly what getToken does.
 */
package com.ibm.wbit.index.search.token;

public class BooleanToken
{
  private static final String copyright = ("Licensed Material - Property of Example Corp " +
                                           " 5724-I66" +
                                           " (C) Copyright Example Corporation 2005, 2007" +
                                           " - All Rights Reserved." +
                                           " Note to U.S. Government Users Restricted Rights -" +
                                           " Use, duplication or disclosure restricted by GSA" +
                                           " ADP Schedule Contract with Example Corp.".intern());
  
  private String  fTokenString = null;
  private Boolean fBoolean     = null;
  
  public BooleanToken(String s)
  {
    fTokenString = s;
  }

  public BooleanToken(Boolean b)
  {
    fBoolean = b;
  }

  public BooleanToken(boolean b)
  {
    this(new Boolean(b));
  }

  public String getToken()
  {
    // Text given to the String constructor comes back unchanged, so "TRUE" stays "TRUE". Only a
    // token built from a Boolean has its text derived, as "true" or "false", which needs that
    // Boolean to be non-null.
    String token = fTokenString;
    if (token == null)
    {
      token = Boolean.toString(fBoolean.booleanValue());
    }
    return token;
  }

  public String getSearchToken()
  {
    return getToken();
  }
  
  public String toString()
  {
    return getBoolean().toString();
  }
  
  public Boolean getBoolean()
  {
    Boolean b = fBoolean;
    if (b == null)
    {
      if (fTokenString != null)
      {
        // Boolean.valueOf gives TRUE only for "true" in any letter case, so text such as "yes" or
        // "1" reads as FALSE. A token built from a null string returns null here.
        b = Boolean.valueOf(fTokenString);
      }
    }

    return b;    
  }
}
