/*
 * Holds the description of one attribute: a name, type and array flag fixed at construction, plus
 * source attribute and query table references, visibility, an entity-key flag and a result-set
 * position that callers fill in afterwards through the setters.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.AttributeType;
import com.ibm.bpe.util.Assert;

public class AttributeInfoImpl implements AttributeInfo
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";    

  public AttributeInfoImpl(final String  name,
                           final AttributeType type,
                           final boolean isArray)
  {
    // Name and type are checked before being stored; both fields are final, so the constructor is
    // the only place they are set, while the array flag needs no check.
    Assert.assertion(name   != null, "name  != null");
    Assert.assertion(type   != null, "type  != null");
    _name      = name;
    _type      = type;
    _isArray   = isArray;
  }

  public String getName()
  {
    return _name;
  }

  public AttributeType getType()
  {
    return _type;
  }

  public boolean isArray()
  {
    return _isArray;
  }

  public String getSourceAttributeName()
  {
    return _sourceAttrName;
  }

  public String getSourceQueryTableName()
  {
    return _sourceQueryTableName;
  }

  public String getSourceQueryTableIdentifier()
  {
    return _sourceQueryTableIdentifier;
  }

  public void setIsEntityKey(final boolean isKey)
  {
    _isEntityKey = isKey;
  }

  public boolean isEntityKey()
  {
    return _isEntityKey;
  }

  public void setIsVisible(final boolean visible)
  {
    _isVisible = visible;
  }

  public boolean isVisible()
  {
    return _isVisible;
  }

  /**
   * A value of -1 means no position has been set yet through setPositionInResultSet.
   */
  public int getPositionInResultSet()
  {
    return _positionInResultSet;
  }

  public void setPositionInResultSet(final int position)
  {
    _positionInResultSet = position;
  }

  public void setSourceAttributeName(final String name)
  {
    _sourceAttrName = name;
  }

  public void setSourceQueryTableIdentifier(final String identifier)
  {
    _sourceQueryTableIdentifier = identifier;
  }

  public void setSourceQueryTableName(final String name)
  {
    _sourceQueryTableName = name;
  }
  
  @Override 
  public String toString()
  {
    // Builds a bracketed, space-separated summary of name, type, array flag, result-set position,
    // visibility and entity-key flag, in that order; the three source references are left out.
    final StringBuffer sb = new StringBuffer(128);
    
    sb.append('[');
    sb.append(_name);
    sb.append(' ');
    sb.append(_type);
    sb.append(' ');
    sb.append(_isArray);
    sb.append(' ');
    sb.append(_positionInResultSet);
    sb.append(' ');
    sb.append(_isVisible);
    sb.append(' ');
    sb.append(_isEntityKey);
    sb.append(']');
    
    return sb.toString();
  }
  
  /**
   * The source references stay null until their setters are called, and their getters hand that
   * null back unchanged.
   */
  private String _sourceAttrName            = null;
  private String _sourceQueryTableName      = null;
  private String _sourceQueryTableIdentifier= null;

  private final String  _name;
  private final AttributeType _type;
  private final boolean _isArray;
  /**
   * A new attribute starts visible and not marked as an entity key.
   */
  private boolean _isVisible                  = true;

  private boolean _isEntityKey                = false;
  private int _positionInResultSet            = -1;

  private static final long serialVersionUID = 1L;

}
