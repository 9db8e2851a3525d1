package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.CallableElement;
import com.ibm.bpe.bpmn.bpmn20.ServiceTask;
import com.ibm.bpe.bpmn.bpmn20.UserTask;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

import java.util.HashSet;
import java.util.Set;

/**
 * Checks for CallableElement: supported interface references must be resolved, and service and
 * user tasks need an ioSpecification.
 */
public class CallableElementValidationAction<T extends CallableElement> extends
    BaseElementValidationAction<T> {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

  public CallableElementValidationAction(T baseElementToBeValidated,
      BPMNValidationProblemFactory vpFactory) {
    super(baseElementToBeValidated, vpFactory);
  }

  @Override
  protected void validateComplexRules() {
    super.validateComplexRules();

    checkProxyNotNull(_elementToBeValidated.getSupportedInterfaceRef(),
        "supportedInterfaceRef");

    // This compares exact classes, so an instance whose runtime class is an implementation of
    // ServiceTask or UserTask never matches.
    if (ELEMENTS_REQUIRE_IOSPECIFICATION.contains(_elementToBeValidated.getClass())
        && _elementToBeValidated.getIoSpecification() == null) {
      Object[] messageAttributes = { _elementID };
      _vpFactory.createProblem(IOSPECIFICATION_REQUIRED, messageAttributes, _elementToBeValidated,
          "ioSpecification", _elementID);
    }
  }

  /**
   * Repeats the ioSpecification check from validateComplexRules; calling both reports the problem
   * twice.
   */
  protected void checkIOSpecificationNotEmpty() {
    if (ELEMENTS_REQUIRE_IOSPECIFICATION.contains(_elementToBeValidated.getClass())
        && _elementToBeValidated.getIoSpecification() == null) {
      Object[] messageAttributes = { _elementID };
      _vpFactory.createProblem(IOSPECIFICATION_REQUIRED, messageAttributes, _elementToBeValidated,
          "ioSpecification", _elementID);
    }
  }

  private final static Set<Class<?>> ELEMENTS_REQUIRE_IOSPECIFICATION = new HashSet<Class<?>>();
  static {
    ELEMENTS_REQUIRE_IOSPECIFICATION.add(ServiceTask.class);
    ELEMENTS_REQUIRE_IOSPECIFICATION.add(UserTask.class);
  }

  private final static String IOSPECIFICATION_REQUIRED = "Validation.IoSpecificationRequired";
}
