// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the kind of a location's parameter: input, output or fault.
package com.ibm.wbit.mediation.model;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class TParamType extends AbstractEnumerator {
  public static final int INPUT = 0;
  public static final int OUTPUT = 1;
  public static final int FAULT = 2;
  public static final TParamType INPUT_LITERAL = new TParamType(INPUT, "input");
  public static final TParamType OUTPUT_LITERAL = new TParamType(OUTPUT, "output");
  public static final TParamType FAULT_LITERAL = new TParamType(FAULT, "fault");
  public static final List VALUES = Arrays.asList(new TParamType[] { INPUT_LITERAL, OUTPUT_LITERAL, FAULT_LITERAL });

  /** The literal of the given text, or null. */
  public static TParamType get(String literal) {
    for (Object v : VALUES) {
      if (v.toString().equals(literal)) return (TParamType) v;
    }
    return null;
  }

  /** The literal of the given value, or null. */
  public static TParamType get(int value) {
    return value >= 0 && value < VALUES.size() ? (TParamType) VALUES.get(value) : null;
  }

  private TParamType(int value, String name) {
    super(value, name, name);
  }
}
