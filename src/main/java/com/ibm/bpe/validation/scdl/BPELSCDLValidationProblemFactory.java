package com.ibm.bpe.validation.scdl;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EObject;

/**
 * This factory creates problems detected by the BPEL-SCDL validation.
 *
 *
 */
public final class BPELSCDLValidationProblemFactory {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005.\n\n";
  //-------------
  // attributes
  //-------------
  /**
   * Catalogue of messages.
   */
  private Catalog _catalog;
  /**
   * List of problems detected so far.
   */
  private ArrayList _problemList;

  /**
   * Number of problems detected with errorType == INFO
   */
  private int _infos;

  /**
   * Number of problems detected with errorType == WARNING
   */
  private int _warnings;

  /**
   * Number of problems detected with errorType == ERROR
   */
  private int _errors;

  /**
   * initialize the catalogue with the validation message catalog,
   * the list of problems and set error counter to zero, through
   * using the main constructor.
   * 
   */
  public BPELSCDLValidationProblemFactory() {
    // Uses the default validation message catalog; the other constructor lets a caller supply a
    // different one.
    this(new Catalog("com.ibm.bpe.validation.catalog.Messages"));
  }
  
  /**
   * this constructor initializes the factory with the catalogue and the
   * list of problems and sets error counter to zero.
   * 
   * @param catalog of messages.
   */
  public BPELSCDLValidationProblemFactory(Catalog catalog) {
    // A null catalog would fail later in createProblem, so it is rejected up front.
    Assert.precondition(null != catalog, "null != catalog");
    _catalog = catalog;
    _problemList = new ArrayList();
    _infos = 0;
    _warnings = 0;
    _errors = 0;
  }

  /**
   * creates a problem which has been detected by the BPEL-SCDL validation.
   * Adds the problem to the list of problems and increments the error counter
   * appropriately.
   * 
   *
   * @param messageKey
   * @param messageAttributes
   * @param eObject
   * @param attributeName
   */
  public void createProblem(String messageKey,
                            Object[] messageAttributes,
                            EObject eObject,
                            String attributeName) {
      // A new problem starts as INFO, so any message that is not classified below stays INFO.
      BPELSCDLValidationProblem problem = new BPELSCDLValidationProblem();
	  
	  problem.setMessageKey(messageKey);
	  problem.setMessageAttributes(messageAttributes);
	  problem.setEObject(eObject);
	  problem.setAttributeName(attributeName);

	  // get error message from catalog
	  String message = _catalog.get(messageKey, messageAttributes);
	  problem.setMessage(message);
	  
	  // the severity is taken from the character at index 9 of the message
	  if (message.length() > 10) {
		  // The severity letter sits at index 9 of the resolved text. For example, if that
		  // character is 'E', the problem becomes ERROR and the error counter goes up by one.
		  switch (message.charAt(9)) {
			case 'E' : 
      		 	problem.setErrorType(BPELSCDLValidationProblem.ERROR);
       			_errors++;
       	 		break;

			case 'W' : 
       			problem.setErrorType(BPELSCDLValidationProblem.WARNING);
       			_warnings++;
       			break;
       			
			// Any other letter keeps the INFO default type and counts as an info.
			default:
				_infos++;   
				break;
		  } 
	  } else {
		  // Messages of 10 characters or fewer are too short to carry the letter and count as
		  // INFO. A null message from the catalog would throw here.
		  _infos++;
	  }
	  
	  _problemList.add(problem);
  }
  /**
   * returns the list of problems so far detected.
   * @return list of problems.
   */
  public ArrayList getProblemList() {
    // The live internal list is returned, so clearProblems also empties any list a caller is still
    // holding.
    return _problemList;
  }
  
  /**
   * returns the number of problems detected with errorType == ERROR
   * 
   * @return errors
   */
  public int getErrors() {
    return _errors;	
  }
  
  /**
   * returns the number of problems detected with errorType == WARNING
   * 
   * @return warnings
   */
  public int getWarnings() {
    return _warnings;	
  }
  
  /**
   * returns the number of problems detected with errorType == INFO
   * 
   * @return infos
   */
  public int getInfos() {
    return _infos;	
  }

  /**
   * clears the list of problems and resets the error counter.
   *
   */
  public void clearProblems() {
    // The counters are reset together with the list, so that they keep matching its contents.
    _problemList.clear();
	_errors = 0;
	_warnings = 0;
	_infos = 0;
  }
}
