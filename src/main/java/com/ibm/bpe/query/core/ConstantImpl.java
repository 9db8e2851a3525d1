/*
 * Holds a constant that either has its value given directly or names another constant. complete
 * resolves that name against the given list by matching names, taking the first match's value. A
 * constant without a reference always completes successfully. Equality and hash code use only the
 * name, so any Constant with the same name is equal, whatever its value.
 */
package com.ibm.bpe.query.core;

import java.util.Iterator;
import java.util.List;

/**
 * A constant with its value, or with the name of the referenced attribute's constant whose value
 * it takes when it is completed.
 */
class ConstantImpl implements Constant
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private final String _name;
  private final String _reference;
  /**
   * Not final because complete assigns it. With the reference constructor it stays 0 until
   * completion.
   */
  private int _value;

  ConstantImpl(final String name, final int value)
  {
    _name = name;
    _reference = null;
    _value = value;
  }

  ConstantImpl(final String name, final String reference)
  {
    _name = name;
    _reference = reference;
  }

  public String getName()
  {
    return _name;
  }

  public int getValue()
  {
    return _value;
  }

  public boolean complete(final List constants)
  {
    if (_reference == null)
    {
      return true;
    }
    for (Iterator i = constants.iterator(); i.hasNext();)
    {
      Constant c = (Constant) i.next();
      if (_reference.equals(c.getName()))
      {
        _value = c.getValue();
        return true;
      }
    }
    // When no constant matches, the value stays as it was.
    return false;
  }

  public boolean equals(Object o)
  {
    return o instanceof Constant && _name.equals(((Constant) o).getName());
  }

  public int hashCode()
  {
    return _name.hashCode();
  }

  public String toString()
  {
    // The text is the name, the referenced name if there is one, and the value; for example,
    // "A=B:0" before completion.
    return _name + "=" + (_reference != null ? _reference + ":" : "") + _value;
  }
}
