/*
 * Holds a named correlation set as a growable, ordered list of PropertyAlias entries. Callers
 * create it with a required name, fill it through add, and read it back through
 * getPropertyAliases. toTraceString renders the name, then each alias's own trace text.
 */
package com.ibm.bpe.ilm;

import com.ibm.bpe.util.Assert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CorrelationSet
  implements Serializable
{
  public CorrelationSet(String name)
  {
    // The name is required; the alias list always starts empty and grows only through add.
    Assert.assertion(name != null, "name != null");
      
    _name = name;
    _propertyAliases = new ArrayList();
  }
  
  public String getName()
  {
    return _name;
  }
  
  public List getPropertyAliases()
  {
    // Returns the backing list itself, so changes a caller makes show up in this set and in its
    // trace output.
    return _propertyAliases;
  }
  
  public void add(PropertyAlias alias)
  {
    // Aliases keep insertion order and duplicates are not filtered.
    _propertyAliases.add(alias);
  }
    
  String toTraceString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("Correlation Set: ");
    buf.append(_name);
    if (_propertyAliases == null)
    {
      buf.append("<null>");
    }
    else
    {
      // The separator starts the first alias on a new line; each alias's trace text ends with its
      // own separator, so later aliases also start on fresh lines.
      buf.append(LINE_SEPARTOR);
      for (Iterator iterator = _propertyAliases.iterator(); iterator.hasNext();)
      {
        PropertyAlias alias = (PropertyAlias) iterator.next();
        buf.append(alias.toTraceString());
      }
    }
      
    return buf.toString();
  }
      
  private String _name;
  private ArrayList _propertyAliases;
    
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2005.\n\n";
  private static final long serialVersionUID = 1L;
    
  private static String LINE_SEPARTOR = System.getProperty("line.separator");
}
