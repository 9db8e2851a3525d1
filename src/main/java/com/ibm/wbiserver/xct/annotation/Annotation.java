package com.ibm.wbiserver.xct.annotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An annotation of a cross-component trace record: a type (the component, e.g. "HTM") and the
 * values that identify the traced object.
 */
public class Annotation
{
  private final String _type;
  private final List<String> _values = new ArrayList<String>();

  public Annotation(String type)
  {
    _type = type;
  }

  /** Adds the values and returns this annotation, so that calls can be chained. */
  public Annotation add(String[] values)
  {
    // Values are added in array order.
    Collections.addAll(_values, values);
    return this;
  }

  @Override
  public String toString()
  {
    // A type HTM with values a and b gives "HTM[a, b]".
    return _type + _values;
  }
}
