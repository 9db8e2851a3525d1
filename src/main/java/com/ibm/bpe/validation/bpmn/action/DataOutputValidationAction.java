/*
 * Validation action for DataOutput that only inherits base-element behaviour. Its constructor
 * erases to (DataOutput, BPMNValidationProblemFactory), the signature the reflective child lookup
 * asks for.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public class DataOutputValidationAction<T extends DataOutput> extends BaseElementValidationAction<T> {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2010.\n\n";

  public DataOutputValidationAction(T elementToBeValidated,
    BPMNValidationProblemFactory vpFactory) {
    super(elementToBeValidated, vpFactory);
  }
}
