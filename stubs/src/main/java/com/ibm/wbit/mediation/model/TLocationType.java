// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): where a location lies: the source or target operation, or the intermediate map.
package com.ibm.wbit.mediation.model;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class TLocationType extends AbstractEnumerator {
  public static final int SOURCE = 0;
  public static final int INTERMEDIATE = 1;
  public static final int TARGET = 2;
  public static final TLocationType SOURCE_LITERAL = new TLocationType(SOURCE, "source");
  public static final TLocationType TARGET_LITERAL = new TLocationType(TARGET, "target");
  public static final TLocationType INTERMEDIATE_LITERAL = new TLocationType(INTERMEDIATE, "intermediate");
  public static final List VALUES = Arrays.asList(new TLocationType[] { SOURCE_LITERAL, INTERMEDIATE_LITERAL, TARGET_LITERAL });

  /** The literal of the given text, or null. */
  public static TLocationType get(String literal) {
    for (Object v : VALUES) {
      if (v.toString().equals(literal)) return (TLocationType) v;
    }
    return null;
  }

  private TLocationType(int value, String name) {
    super(value, name, name);
  }
}
