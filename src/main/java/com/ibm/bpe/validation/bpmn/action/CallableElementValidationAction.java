/*
 * Extends base-element validation with complex rules for callable elements. No reference in
 * supportedInterfaceRef may be a proxy, and ServiceTask or UserTask instances must have an
 * ioSpecification. Both checks run from validateComplexRules after the inherited ones and report
 * through the shared problem factory.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.CallableElement;
import com.ibm.bpe.bpmn.bpmn20.ServiceTask;
import com.ibm.bpe.bpmn.bpmn20.UserTask;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

import java.util.HashSet;
import java.util.Set;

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

    // Any instance of ServiceTask or UserTask, including implementation classes, needs an
    // ioSpecification.
    checkIOSpecificationNotEmpty();
  }

  /**
   * The ioSpecification check of validateComplexRules; calling it again reports the problem
   * twice.
   */
  protected void checkIOSpecificationNotEmpty() {
    // Example: a UserTask with id t1 and a null ioSpecification gives one IOSPECIFICATION_REQUIRED
    // problem with attributes {t1} on the attribute "ioSpecification". Elements of other types
    // pass this check.
    if (requiresIoSpecification(_elementToBeValidated)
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

  private static boolean requiresIoSpecification(Object element) {
    // isInstance also matches subtypes and implementation classes, and adding a type to the set
    // extends the rule to it.
    for (Class<?> type : ELEMENTS_REQUIRE_IOSPECIFICATION) {
      if (type.isInstance(element)) {
        return true;
      }
    }
    return false;
  }

  private final static String IOSPECIFICATION_REQUIRED = "Validation.IoSpecificationRequired";
}
