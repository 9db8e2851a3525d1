/*
 * Serializable value object for a named correlation set, holding its name, the list of its
 * property data, and whether the set has been initialized. The constructor requires a non-null
 * name and list, and it stores the given list reference itself, so later changes to that list show
 * through getCorrelationSetProperties. setIsInitialized is the only mutator, and it is protected.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.CorrelationPropertyInstanceData;
import com.ibm.bpe.api.CorrelationSetInstanceData;
import com.ibm.bpe.util.Assert;

import java.io.Serializable;
import java.util.List;

public class CorrelationSetInstanceDataImpl implements CorrelationSetInstanceData, Serializable
{
  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";  
  private static String	NL = System.getProperty("line.separator");
  
  private List<CorrelationPropertyInstanceData> _correlationSetProperties = null;
  private String _correlationSetName = null;
  private boolean _isInitialized = false;
  
  public CorrelationSetInstanceDataImpl(String correlationSetName,
                                        List<CorrelationPropertyInstanceData> correlationSetProperties,
                                        boolean isInitialized)
  {
    Assert.precondition(correlationSetProperties != null, "correlationSetProperties != null");
    Assert.precondition(correlationSetName != null, "correlationSetName != null");
    
    _correlationSetProperties = correlationSetProperties;
    _correlationSetName = correlationSetName;
    _isInitialized = isInitialized;
  }

  public String getCorrelationSetName()
  {
    return _correlationSetName;
  }

  public List<CorrelationPropertyInstanceData> getCorrelationSetProperties()
  {
    return _correlationSetProperties;
  }

  public boolean isInitialized()
  {
    return _isInitialized;
  }
  
  protected void setIsInitialized(boolean initialized)
  {
    _isInitialized = initialized;
  }
  
  public String toString()
  {
    StringBuffer b = new StringBuffer("CorrelationSet name: ").append(getCorrelationSetName()).append(NL);
    b.append("isInitialized: " ).append(String.valueOf(_isInitialized)).append(NL);
    b.append("CorrelationSetProperties as follows:").append(NL).append("[").append(NL);
    List<CorrelationPropertyInstanceData> props = getCorrelationSetProperties();
    // Each number comes from indexOf, which returns the position of the first equal element, so a
    // property listed twice prints the earlier number both times.
    for (CorrelationPropertyInstanceData prop : props)
    {
      b.append("Property #").append(props.indexOf(prop)).append(": ").append(NL);
      // Appends the property's own toString, which already ends every line with NL.
      b.append(prop);
      b.append(NL);
    }
    b.append("]");
    
    return b.toString();
  }
}
