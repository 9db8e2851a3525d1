/*
 * Validation action for DataState that only inherits base-element behaviour. Its constructor
 * erases to (DataState, BPMNValidationProblemFactory), the signature the reflective child lookup
 * asks for.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public class DataStateValidationAction<T extends DataState> extends BaseElementValidationAction<T> {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2010.\n\n";

  public DataStateValidationAction(T elementToBeValidated,
    BPMNValidationProblemFactory vpFactory) {
    super(elementToBeValidated, vpFactory);
  }
}
