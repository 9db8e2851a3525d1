/*
 * Validation action for DataObject that adds nothing to the inherited flow-element checks. Its
 * constructor erases to (DataObject, BPMNValidationProblemFactory), matching the reflective
 * lookup.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.DataObject;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public class DataObjectValidationAction<T extends DataObject>
    extends FlowElementValidationAction<T> {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2010.\n\n";

  public DataObjectValidationAction(T elementToBeValidated,
    BPMNValidationProblemFactory vpFactory) {
    super(elementToBeValidated, vpFactory);
  }
}
