/*
 * Splits a newline-separated string of application names into a stack of names and joins them back
 * into a canonical string. ApplicationClassLoaders uses that string as its map key and walks
 * names() when it flushes entries.
 */
package com.ibm.bpe.framework;

import java.util.Iterator;
import java.util.Stack;
import java.util.StringTokenizer;

/**
 * Application context helper class.
 */
public class ApplicationContext {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n"; //$NON-NLS-1$

  /** Application names are nested in the context, separated by newlines. */
  public ApplicationContext(String name) {
    if( name != null ) {
      // StringTokenizer skips empty tokens, so "A\n\nB" and "A\nB\n" both yield the names A and B,
      // and a null name yields an empty context.
      StringTokenizer names = new StringTokenizer(name, "\n");
      while (names.hasMoreTokens())
        add(names.nextToken());
    }
  }

  private ApplicationContext() {
  }

  public void add(String name) {
    _nameList.push(name);
  }

  public void remove() {
    _nameList.pop();
  }

  public Iterator names() {
    return _nameList.iterator();
  }

  /**
   *  Returns a new application context in which each name appears only once.
   */
  public ApplicationContext reduce() {
    ApplicationContext reduced = new ApplicationContext();
    Iterator i = names();

    while(i.hasNext()) {
        String name = (String) i.next();
        if (!reduced._nameList.contains(name))
            reduced.add(name);
    }
    return reduced;
  } 
  public String asString() {
    StringBuffer rc = new StringBuffer("");

    // Every name, the last one included, is followed by a newline, so the names A and B give
    // "A\nB\n". The constructor reads that string back to the same two names.
    for(int i=0; i<_nameList.size(); i++)
        rc.append(_nameList.elementAt(i)).append("\n");

    return rc.toString();
  }

  public String toString() {
    StringBuffer rc = new StringBuffer("(");

    for(int i=0; i<_nameList.size(); i++) {
        if (i > 0)
                rc.append(",");
        rc.append(_nameList.elementAt(i));
    }
    rc.append(")");

    return rc.toString();
  }

  private Stack _nameList = new Stack();
}
