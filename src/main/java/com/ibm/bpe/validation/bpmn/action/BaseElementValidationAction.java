/*
 * Adds no checks of its own. Its constructor erases to (BaseElement,
 * BPMNValidationProblemFactory), the signature the reflective lookup requests for this type.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public class BaseElementValidationAction<T extends BaseElement>
  extends BPMNElementValidationAction<T> {
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Vendor 2010.\n\n";

  public BaseElementValidationAction(T elementToBeValidated,
    BPMNValidationProblemFactory vpFactory) {
    super(elementToBeValidated, vpFactory);
  }
}
