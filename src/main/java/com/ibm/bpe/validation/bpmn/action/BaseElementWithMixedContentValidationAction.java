/*
 * Validation action for BaseElementWithMixedContent that keeps the default hooks, so only the
 * generic steps of validate run, including the recursive walk over referenced children.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

public class BaseElementWithMixedContentValidationAction<T extends BaseElementWithMixedContent>
  extends BPMNElementValidationAction<T> {
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Vendor 2010.\n\n";

  public BaseElementWithMixedContentValidationAction(T elementToBeValidated,
    BPMNValidationProblemFactory vpFactory) {
    super(elementToBeValidated, vpFactory);
  }
}
