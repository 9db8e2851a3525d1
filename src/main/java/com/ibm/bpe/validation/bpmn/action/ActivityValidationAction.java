/*
 * Adds Activity attribute checks on top of flow-node validation: startQuantity and
 * completionQuantity must each be at least 1, and each violation becomes one problem located at
 * the element id.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public class ActivityValidationAction<T extends Activity> extends FlowNodeValidationAction<T> {
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Vendor 2010.\n\n";
  
  public ActivityValidationAction(T elementToBeValidated, BPMNValidationProblemFactory vpFactory) {
    super(elementToBeValidated, vpFactory);
  }
  
  @Override
  protected void validateAttributesPlain() {
    super.validateAttributesPlain();
    
    // Example: a startQuantity of 0 gives message attributes {id, 0} and the attribute name
    // "startQuantity". Super runs first, so flow-node problems are reported before these.
    if (_elementToBeValidated.getStartQuantity().intValue() < 1) {
      Object[] messageAttributes = { _elementID,
        _elementToBeValidated.getStartQuantity().intValue() };
      _vpFactory.createProblem(STARTQUANTITY_LESS_THAN_ONE,
        messageAttributes, _elementToBeValidated, "startQuantity", _elementID);
    }
    if (_elementToBeValidated.getCompletionQuantity().intValue() < 1) {
      Object[] messageAttributes = { _elementID,
        _elementToBeValidated.getCompletionQuantity().intValue() };
      _vpFactory.createProblem(COMPLETIONQUANTITY_LESS_THAN_ONE,
        messageAttributes, _elementToBeValidated, "completionQuantity",
        _elementID);
    }
  }

  private static final String STARTQUANTITY_LESS_THAN_ONE =
    "Validation.StartQuantityLessThanOne";
  private static final String COMPLETIONQUANTITY_LESS_THAN_ONE =
    "Validation.CompletionQuantityLessThanOne";
}
