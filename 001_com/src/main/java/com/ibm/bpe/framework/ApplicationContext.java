/*
 * Holds an ordered list of names that can be built from, and turned back into, a newline-separated
 * string. The constructor splits the text on newlines, asString joins the names with a newline
 * after each one, and toString gives a comma list in parentheses.
 */
package com.ibm.bpe.framework;

import java.util.Iterator;
import java.util.Stack;
import java.util.StringTokenizer;

public class ApplicationContext {
  public static final String COPYRIGHT = "\n\n"
                                         + "(C) Copyright Sample Vendor 2001, 2009." 
                                         + "\n\n";

  public ApplicationContext ( String context ) {
    if (context != null) {
      // StringTokenizer skips empty tokens, so "a\n\nb\n" yields only a and b; a null context
      // leaves the list empty.
      StringTokenizer tok = new StringTokenizer(context, "\n");
      while ( tok.hasMoreTokens() ) { add(tok.nextToken()); }
    }
  } // ApplicationContext

  private ApplicationContext () { }

  public void    add ( String name ) { _nameList.push(name); }
  public void remove ()              { _nameList.pop(); }

  public Iterator names () { return _nameList.iterator(); }

  public ApplicationContext reduce () {
    ApplicationContext result = new ApplicationContext();
    for (Iterator it = names(); it.hasNext(); ) {
      String name = (String) it.next();
      // Keeps the first occurrence of each name in its original order, so (a,b,a) reduces to
      // (a,b).
      if ( ! result._nameList.contains(name) ) { result.add(name); }
    }
    return result;
  } // reduce

  public String asString () {
    StringBuffer buf = new StringBuffer("");
    for ( int i = 0; i < _nameList.size(); i++ ) {
      buf.append(_nameList.elementAt(i)).append("\n");
    }
    return buf.toString();
  } // asString

  public String toString () {
    StringBuffer buf = new StringBuffer("(");
    for ( int i = 0; i < _nameList.size(); i++ ) {
      if ( i > 0 ) buf.append(",");
      buf.append(_nameList.elementAt(i));
    }
    buf.append(")");
    return buf.toString();
  } // toString
    
  private Stack _nameList = new Stack();
} // class
