/*
 * Wraps a collection so its text form is its elements joined by commas, with no brackets or
 * spaces; the conversion runs only when toString is called.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.Collection;
import java.util.Iterator;

public class CollectionToBeLogged {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005.\n\n"; //$NON-NLS-1$
  
  Collection coll;
  
  public CollectionToBeLogged(Collection c) {
    this.coll = c;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    boolean first = true;
    Iterator it = coll.iterator();
    while (it.hasNext()) {
      // The first element gets no leading comma, so [a, b] prints as "a,b".
      if (!first)
        buf.append(","); //$NON-NLS-1$
      else
        first = false;
      buf.append(it.next());
    }
    return buf.toString();
  }
}
