/*
 * Validation action for DataInput that only inherits base-element behaviour. Its constructor
 * erases to (DataInput, BPMNValidationProblemFactory), the signature the reflective child lookup
 * asks for.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public class DataInputValidationAction<T extends DataInput> extends BaseElementValidationAction<T> {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2010.\n\n";

  public DataInputValidationAction(T elementToBeValidated,
    BPMNValidationProblemFactory vpFactory) {
    super(elementToBeValidated, vpFactory);
  }
}
