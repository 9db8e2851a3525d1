/*
 * Collects the validation problems of one run. Each createProblem call builds a
 * BPMNValidationProblem, gets its text from the Catalog when none is given, and files it into the
 * info, warning, error or general list by reading that text. Validation actions share one instance
 * and only add to it, and callers read the lists and counts afterwards. getProcessNames needs
 * setDefinitions to have been called first.
 */
package com.ibm.bpe.validation.bpmn;

import com.ibm.bpe.api.ValidationProblem;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.util.Catalog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class BPMNValidationProblemFactory {
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Vendor 2010.\n\n";

  private Definitions _definitions;
  private Catalog _catalog;
  /**
   * Every problem created lands in exactly one of the four lists.
   */
  private List<ValidationProblem> _infoList;
  private List<ValidationProblem> _warningList;
  private List<ValidationProblem> _errorList;
  private List<ValidationProblem> _generalProblemList;
  /**
   * Built lazily by getProcessNames and stays null until that method is called with definitions
   * set.
   */
  private List<String> _processNames;

  public BPMNValidationProblemFactory(Catalog catalog) {
    _catalog = catalog;
    _warningList = new ArrayList<ValidationProblem>();
    _infoList = new ArrayList<ValidationProblem>();
    _errorList = new ArrayList<ValidationProblem>();
    _generalProblemList = new ArrayList<ValidationProblem>();
  }

  public void createProblem(String messageKey, Object[] messageAttributes,
    EObject eObject, String attributeName, String location) {
    BPMNValidationProblem problem = new BPMNValidationProblem();
    // The key is resolved before classifying, because the severity is read from the resulting text
    // and not from the key.
    String errorMessage = _catalog.get(messageKey, messageAttributes);

    problem.setMessageKey(messageKey);
    problem.setMessageAttributes(messageAttributes);
    problem.setMessage(errorMessage);
    problem.setEObject(eObject);
    problem.setAttributeName(attributeName);
    problem.setLocation(location);

    // The character at index 9 of the message id encodes the severity
    if (errorMessage.length() > 10) {
      switch (errorMessage.charAt(9)) {
        case 'W':
          problem.setErrorType(1);
          _warningList.add(problem);
          break;
        case 'E':
          problem.setErrorType(2);
          _errorList.add(problem);
          break;
        default:
          _infoList.add(problem);
      }
    } else {
      _generalProblemList.add(problem);
    }
  }

  public void createProblem(String messageKey, Object[] messageAttributes,
    int errorType, EObject eObject, String attributeName, String message,
    String explanation, String useraction, String location) {
    BPMNValidationProblem problem = new BPMNValidationProblem();

    problem.setMessageKey(messageKey);
    problem.setMessageAttributes(messageAttributes);
    // The caller's errorType survives only for info and general problems, because a 'W' or 'E' in
    // the message overrides it below.
    problem.setErrorType(errorType);
    problem.setEObject(eObject);
    problem.setAttributeName(attributeName);
    problem.setMessage(message);
    problem.setExplanation(explanation);
    problem.setUseraction(useraction);
    problem.setLocation(location);

    // A null message falls back to the catalog text, so the severity check always has a string to
    // read.
    if (message == null) {
      String errorMessage = _catalog.get(messageKey, messageAttributes);
      problem.setMessage(errorMessage);
      message = errorMessage;
    }

    if (message.length() > 10) {
      switch (message.charAt(9)) {
        case 'W':
          problem.setErrorType(1);
          _warningList.add(problem);
          break;
        case 'E':
          problem.setErrorType(2);
          _errorList.add(problem);
          break;
        default:
          _infoList.add(problem);
      }
    } else {
      _generalProblemList.add(problem);
    }
  }

  /**
   * Scans the root elements once and keeps only Process names, in root-element order. Returns null
   * while no definitions are set, and a later setDefinitions call does not rebuild the list.
   */
  public List<String> getProcessNames() {
    if (_processNames == null && _definitions != null) {
      _processNames = new ArrayList<String>();
      Iterator<EObject> rootElementIterator = _definitions.getRootElement().iterator();
      EObject nextRootElement = null;
      while (rootElementIterator.hasNext()) {
        nextRootElement = rootElementIterator.next();
        if (nextRootElement instanceof com.ibm.bpe.bpmn.bpmn20.Process) {
          _processNames.add(((com.ibm.bpe.bpmn.bpmn20.Process) nextRootElement).getName());
        }
      }
    }
    return _processNames;
  }

  /**
   * The counts cover the info, warning and error lists; problems in the general list are not
   * counted.
   */
  public int getNumberOfInfos() {
    return _infoList.size();
  }

  public int getNumberOfWarnings() {
    return _warningList.size();
  }

  public int getNumberOfErrors() {
    return _errorList.size();
  }

  public Definitions getDefinitions() {
    return _definitions;
  }

  public void setDefinitions(Definitions definitions) {
    this._definitions = definitions;
  }

  /**
   * Returns the list itself, so problems created later appear in it.
   */
  public List<ValidationProblem> getInfoList() {
    return _infoList;
  }
  
  public List<ValidationProblem> getWarningList() {
    return _warningList;
  }

  public List<ValidationProblem> getErrorList() {
    return _errorList;
  }  
}
