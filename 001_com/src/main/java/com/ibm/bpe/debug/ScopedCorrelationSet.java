package com.ibm.bpe.debug;

import com.ibm.bpe.ilm.PropertyAlias;
import com.ibm.bpe.util.Assert;
import com.ibm.wbi.debug.CorrelationSet;
import com.ibm.wbi.debug.ObjectDoesNotExist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A correlation set.
 */
class ScopedCorrelationSet
  implements CorrelationSet
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2004, 2008.\n\n";

  
  /**
   * Class to represent a correlation set property.
   */
  public class Property
    implements CorrelationSet.Property
  {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2004.\n\n";

    /**
     * @param alias
     *          The internal property object
     */
    public Property(PropertyAlias alias)
    {
      Assert.precondition(alias != null, "alias != null");

      _alias = alias;
    }

    /**
     * Returns the property's name.
     * 
     * @return The property name
     */
    public String getName()
    {
      Assert.precondition(_alias != null, "_alias != null");

      return _alias.getPropertyName();
    }

    /**
     * Returns the property's value or null if not set.
     * 
     * @return The value of this property
     */
    public Object getValue()
    {
      Assert.precondition(_alias != null, "_alias != null");

      return _alias.getValue();
    }

    private PropertyAlias _alias = null;
  }

  /**
   * Constructor.
   * 
   * @param cset
   *          The internal correlation set object
   */
  public ScopedCorrelationSet(Serializable cset)
  {
    Assert.precondition(cset != null, "cset != null");

    // Throws ClassCastException when cset is not an ILM correlation set; property aliases are
    // fetched once and kept.
    _ilmCset = (com.ibm.bpe.ilm.CorrelationSet) cset;
    _ilmAliases = _ilmCset.getPropertyAliases();
  }

  /**
   * Returns the correlation set's name.
   * 
   * @return The name of the correlation set
   */
  public String getName()
  {
    Assert.precondition(_ilmCset != null, "_ilmCset != null");

    return _ilmCset.getName();
  }

  /**
   * Returns the names of its properties.
   * 
   * @return All property names
   */
  public List getProperties()
  {
    // Names are returned in the order of the alias list, duplicates included.
    Assert.precondition(_ilmAliases != null, "_ilmAliases != null");

    List answer = new ArrayList();

    Iterator iter = _ilmAliases.iterator();
    while (iter.hasNext()) {
      PropertyAlias alias = (PropertyAlias) iter.next();
      answer.add(alias.getPropertyName());
    }

    return answer;
  }


  /**
   * Returns a named property for this correlation set.
   * 
   * @param name
   *          The property name
   * @return Returns the property or null if it is not found
   */
  public CorrelationSet.Property getProperty(String name) throws ObjectDoesNotExist
  {
    // The assertions report a missing alias list or name; if they return, the method answers null
    // instead of throwing.
    if (_ilmAliases == null || name == null) {
      Assert.precondition(_ilmAliases != null, "_ilmAliases != null");
      Assert.precondition(name != null, "name != null");

      return null;
    }

    ScopedCorrelationSet.Property property = null;

    Iterator iter = _ilmAliases.iterator();
    while (iter.hasNext()) {
      PropertyAlias propAlias = (PropertyAlias) iter.next();

      // The first alias with a matching name wins; later duplicates are ignored.
      if (name.equals(propAlias.getPropertyName())) {
        property = new ScopedCorrelationSet.Property(propAlias);
        break;
      }
    }

    return property;
  }


  private com.ibm.bpe.ilm.CorrelationSet _ilmCset = null;
  private List _ilmAliases = null;
}
