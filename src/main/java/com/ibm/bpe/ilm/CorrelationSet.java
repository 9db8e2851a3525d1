package com.ibm.bpe.ilm;

import com.ibm.bpe.util.Assert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Contains the collection of alias to property mappings used to initiate
 * or correlate with a process. 
 * 
 */
public class CorrelationSet  implements Serializable {
  
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2003, 2005.\n\n";

  /**
   * Create an empty correlation set with the given name.
   * 
   * @param name the name of the correlation set associated with the initiate
   * or correleates activity for this set of property aliases.
   */
  public CorrelationSet(String name) {
    super();
    // The name is mandatory. The alias list always starts empty and non-null.
    Assert.assertion(name != null, "name != null");
    _name = name; 
    _propertyAliases = new ArrayList();
  }
  
  /*
   * Returns the name of the correlation set associated with the initiate or
   * correlates activity for this set of property aliases
   */
  public String getName() {
    return _name;
  }

  /*
   * Returns the list of PropertyAlias objects defining this correlation
   * set
   */
  public List getPropertyAliases() {
    // The live internal list is returned, so changes by the caller change this set.
    return _propertyAliases;
  }

  /*
   * Add a PropertyAlias object to this correlation set.
   */
  public void add(PropertyAlias propertyAlias) {
    // No null or duplicate check is made; every alias is kept in insertion order.
    _propertyAliases.add(propertyAlias);
  }
  
    // Get a formatted string for trace output.
  
    String toTraceString() {
      StringBuffer sb = new StringBuffer();
      sb.append("Correlation Set: "); //$NON-NLS-1$
      sb.append(_name);

      // The null branch is kept even though the constructor always creates the list.
      if (_propertyAliases == null)
        sb.append("<null>"); //$NON-NLS-1$
      else {
        // Each alias's trace text follows on a new line after the name.
        sb.append(LINE_SEPARTOR);
        Iterator i = _propertyAliases.iterator();
        while (i.hasNext()) {
          PropertyAlias propAlias = (PropertyAlias) i.next();
          sb.append(propAlias.toTraceString());
        }
      }
      return sb.toString();
    }

  /**
   * The name of the Correlation Set
   */
  private String _name;

  /**
   * The collection of PropertyAlias objects defining this Correlation Set
   */
  private ArrayList _propertyAliases;

  private static final long serialVersionUID = 1L;
  /**
   * This is the platform line separator, read once when the class loads.
   */
  private static String LINE_SEPARTOR = System.getProperty("line.separator");
}
