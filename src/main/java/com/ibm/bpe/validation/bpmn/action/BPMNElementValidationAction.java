/*
 * Base of a reflective validation walk over a BPMN EMF model. validate runs fixed steps on one
 * element: rule-based attributes, then plain attributes if that step allowed it, then common
 * actions found for the element's super-interfaces, then complex rules. Last, it finds each
 * referenced child's action class by name, builds it through its (interface, factory) constructor
 * and validates it in turn. Subclasses override the protected hooks and report through the shared
 * BPMNValidationProblemFactory. Constructors found by reflection go into static maps, and a marker
 * constructor records classes that do not exist.
 */
package com.ibm.bpe.validation.bpmn.action;

import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithID;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.ExtensibleElement;
import com.ibm.bpe.bpmn.proxy.BPMNProxy;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.validation.bpmn.BPMNValidationProblemFactory;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Abstract base class for XSD bpmn2.0 element validation actions
 * 
 */
public abstract class BPMNElementValidationAction<T extends EObject> {
  
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Vendor 2010, 2011.\n\n";

  public BPMNElementValidationAction(T elementToBeValidated, BPMNValidationProblemFactory vpFactory) {
    _elementToBeValidated = elementToBeValidated;
    _vpFactory = vpFactory;
    // Every validated element must implement ElementWithID or this cast fails. Subclasses use the
    // id both as a message attribute and as the problem location.
    _elementID = ((ElementWithID) _elementToBeValidated).getId();
  }

  /**
   * This method should not be overridden. Override the individual tasks below.
   */
  public void validate () {
    validateRuleBasedAttributes ();

    // Only the base validateRuleBasedAttributes sets this flag, so an override that skips super
    // also turns off validateAttributesPlain.
    if (_mustValidatePlainAttributes) {
      validateAttributesPlain ();
    }

    validateCommonBehavior ();

    validateComplexRules ();
    // Children are validated last and recursively, so an element's own problems come before those
    // of everything it references.
    validateElements ();
  }

  protected void validateComplexRules () { }

  protected void validateAttributesPlain () { }

  protected void validateRuleBasedAttributes () { 
    _mustValidatePlainAttributes = true;
  }

  private void validateElements () {
    Object eReferencedObject = null;
    List<EObject> childElements = new ArrayList<EObject>();
    Constructor<BPMNElementValidationAction<?>> validationActionConstructor = null;
    // getEAllReferences includes inherited references. Each value is either a single EObject or an
    // EList, and Definitions values and nulls are skipped.
    Iterator<EReference> it = _elementToBeValidated.eClass().getEAllReferences().iterator();
    while (it.hasNext()) {
      eReferencedObject = _elementToBeValidated.eGet((EStructuralFeature) it.next());
      if (!(eReferencedObject instanceof Definitions) && (eReferencedObject != null)) {
        if (eReferencedObject instanceof EObject) {
          childElements.add((EObject) eReferencedObject);
        } else {// It is a list of referenced elements
          Iterator<EObject> eobjectIt = ((EList) eReferencedObject).iterator();
          while (eobjectIt.hasNext()) {
            childElements.add(eobjectIt.next());
          }
        }
      }
    }
    for (EObject childElement : childElements) {
      validationActionConstructor = getValidationActionForElement(childElement);
      // Children whose type has no action class are skipped. Any failure, including an exception
      // thrown inside the child's validate, is rethrown wrapped in a RuntimeException.
      if (!validationActionConstructor.equals(IGNORED_ACTION_CONSTRUCTOR)) {
        try {
          validationActionConstructor.newInstance(childElement, _vpFactory).validate();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    }
  }

  private void validateCommonBehavior () {
    List<Constructor<BPMNElementValidationAction<?>>> interfaceValidationActions = 
      _commonBehaviorValidationActionCache.get (_elementToBeValidated.getClass());

    // The cache is keyed by the element's class, so the interface walk runs once per type.
    if (interfaceValidationActions == null) {
      interfaceValidationActions = new ArrayList<Constructor<BPMNElementValidationAction<?>>>();
      // Only the first interface of the runtime class is walked, and only its super-interfaces are
      // looked up, not that interface itself.
      getCommonValidationActionsForInterface (interfaceValidationActions,
        _elementToBeValidated.getClass().getInterfaces()[0]);
      _commonBehaviorValidationActionCache.put (_elementToBeValidated.getClass(),
        interfaceValidationActions);
    }

    for (Constructor<BPMNElementValidationAction<?>> nextInterfaceValidationAction :
         interfaceValidationActions) {
      try {
        // A new action is built on the same element for each entry, and it runs its own full
        // validate sequence.
        nextInterfaceValidationAction.newInstance(
          _elementToBeValidated, _vpFactory).validate ();
      } catch (Exception e) {
        if (logger.isLogging(null)) {
          logger.exit(e);
        }
        throw new RuntimeException (e);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private void getCommonValidationActionsForInterface (
    List<Constructor<BPMNElementValidationAction<?>>> commonValidationActions,
    Class<?> baseInterface) {

    // Base cases for cut-off
    if (baseInterface.equals (ExtensibleElement.class) ||
        baseInterface.equals (ExtensibilityElement.class) ||
        baseInterface.equals (EObject.class)) {
      return;
    }

    Class<?>[] superInterfaces = baseInterface.getInterfaces ();
    Constructor<BPMNElementValidationAction<?>> nextCommonValidationConstructor = null;
    // Try to find any common validation actions for any of these (super) interfaces
    for (Class<?> nextSuperInterface : superInterfaces) {
      nextCommonValidationConstructor = 
        getCommonValidationActionForInterface (nextSuperInterface);

      if (! nextCommonValidationConstructor.equals (IGNORED_ACTION_CONSTRUCTOR)) {
        commonValidationActions.add (nextCommonValidationConstructor);
      }

      // Recurse to get common validation actions for this interface's base interfaces
      getCommonValidationActionsForInterface (commonValidationActions, nextSuperInterface);
    }
  }

  @SuppressWarnings("unchecked")
  private Constructor<BPMNElementValidationAction<?>> getCommonValidationActionForInterface (
    Class<?> superInterface) {
    // Example: for the interface BaseElement, the class looked up is
    // BaseElementCommonValidationAction in the common subpackage of this package. Its constructor
    // must take (BaseElement, BPMNValidationProblemFactory).
    String commonValidationActionName =
      superInterface.getSimpleName ().concat ("CommonValidationAction");
    Constructor<BPMNElementValidationAction<?>> commonValidationActionConstructor = 
      _validationActionCache.get (commonValidationActionName);

    // If no validation action is cached, look it up,
    // or use a visible non-result indicating none is needed
    if (commonValidationActionConstructor == null) {
      Class<BPMNElementValidationAction<?>> commonValidationAction = null;
      String validationActionClassName = new StringBuilder (
        BPMNElementValidationAction.class.getPackage ().getName ())
          .append (".common.")
          .append (commonValidationActionName).toString ();

      try {
        commonValidationAction = (Class<BPMNElementValidationAction<?>>)
          Class.forName (validationActionClassName);
        // A missing class yields the marker constructor. Any other failure, such as no matching
        // constructor, is logged when tracing is on and then rethrown.
        commonValidationActionConstructor = commonValidationAction.getConstructor (
          superInterface, BPMNValidationProblemFactory.class);
      } catch (ClassNotFoundException e) {
        // If the Class cannot be found, mark to skip it.
        commonValidationActionConstructor = IGNORED_ACTION_CONSTRUCTOR;
      } catch (Exception e) {
        if (logger.isLogging(null)) {
          logger.exit(e);
        }
        throw new RuntimeException (e);
      }
    }
    
    return commonValidationActionConstructor;
  }

  @SuppressWarnings("unchecked")
  private Constructor<BPMNElementValidationAction<?>> getValidationActionForElement (EObject bpmnElement) {
    // The key is the EClass name; for example, DataInput resolves to DataInputValidationAction in
    // this package. The lookup asks for a constructor taking the first interface of the element's
    // runtime class plus the factory, which matches the erased (T, factory) constructors of these
    // generic actions.
    String bpmnElementName = bpmnElement.eClass ().getName ();
    Constructor<BPMNElementValidationAction<?>> validationActionConstructor = _validationActionCache
      .get (bpmnElementName);

    // If the validation action has not been cached, get it,
    // cache it if one is found, or cache a visible non-result indicating none is needed
    if (validationActionConstructor == null) {
      Class<BPMNElementValidationAction<?>> validationAction = null;
      String validationClassName = new StringBuilder (
        BPMNElementValidationAction.class.getPackage ().getName ()).append (".")
        .append (bpmnElementName).append ("ValidationAction")
        .toString ();

      try {
        validationAction = (Class<BPMNElementValidationAction<?>>)
          Class.forName (validationClassName);
        validationActionConstructor = validationAction.getConstructor (bpmnElement.getClass()
            .getInterfaces ()[0], BPMNValidationProblemFactory.class);
      } catch (ClassNotFoundException e) {
        // If the Class cannot be found, mark to skip it.
        validationActionConstructor = IGNORED_ACTION_CONSTRUCTOR;
      } catch (Exception e) {
        if (logger.isLogging(null)) {
          logger.exit(e);
        }
        throw new RuntimeException (e);
      }
      
      // Found constructors and the marker are both cached, so later elements with the same EClass
      // name skip Class.forName. Failures other than a missing class are thrown before this line
      // and are not cached.
      _validationActionCache.put (bpmnElementName, validationActionConstructor);
    }
    
    return validationActionConstructor;
  }

  /**
   * Accepts a single reference or a List. Each entry that is a BPMNProxy produces one
   * INVALID_REFERENCE problem with attributes {attributeName, QName, element id}, and nulls and
   * other objects pass without a report.
   */
  protected void checkProxyNotNull(Object references, String attributeName) {
    if (references instanceof List) {
      Iterator<Object> it = ((List) references).iterator();
      while (it.hasNext()) {
        Object nextReference = it.next();
        if (nextReference instanceof BPMNProxy) {
          Object[] messageAttributes = {
            attributeName, ((BPMNProxy) nextReference).getQName(), _elementID
          };
          _vpFactory.createProblem(INVALID_REFERENCE, messageAttributes,
            _elementToBeValidated, attributeName, _elementID);
        }
      }
    } else {
      if (references instanceof BPMNProxy) {
        Object[] messageAttributes = {
          attributeName, ((BPMNProxy) references).getQName(), _elementID
        };
        _vpFactory.createProblem(INVALID_REFERENCE, messageAttributes,
          _elementToBeValidated, attributeName, _elementID);
      }
    }
  }
  
  /**
   * Static, unsynchronised maps shared by all validations; the first one is keyed by the
   * validated element's class.
   */
  private static final Map<Class<?>, List<Constructor<BPMNElementValidationAction<?>>>> _commonBehaviorValidationActionCache = 
    new HashMap<Class<?>,  List<Constructor<BPMNElementValidationAction<?>>>>();
  private static final Map<String, Constructor<BPMNElementValidationAction<?>>> _validationActionCache =
    new HashMap<String, Constructor<BPMNElementValidationAction<?>>>();
  
  /**
   * A marker that is compared by equals against looked-up constructors. It is the first public
   * constructor of IgnoredElementValidationAction, and the code here never invokes it.
   */
  @SuppressWarnings("unchecked")
  private static final Constructor<BPMNElementValidationAction<?>> IGNORED_ACTION_CONSTRUCTOR =
    (Constructor<BPMNElementValidationAction<?>>) 
    IgnoredElementValidationAction.class.getConstructors()[0];
  private static final String INVALID_REFERENCE =
    "Validation.InvalidReference";

  protected T _elementToBeValidated;
  protected BPMNValidationProblemFactory _vpFactory;
  protected String _elementID;
  /**
   * Starts false on each new instance; validate reads it only after validateRuleBasedAttributes
   * has run.
   */
  protected boolean _mustValidatePlainAttributes;
  /**
   * Used only to record an exit with the exception before a reflective failure is rethrown.
   */
  private static TraceLogger logger = TraceLogger.newTraceLogger(BPMNElementValidationAction.class);

}
