package com.ibm.bpe.validation.scdl;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EObject;

/**
 * Validation problem factory. This class helps to create <code><b>ValidationProblems</b></code>.
 * 
 */
public final class BPELSCDLValidationProblemFactory {
	/**
	 * Collects validation problems and counts them per severity, which is taken from the catalog
	 * message text.
	 */
	public static final String COPYRIGHT =
	  "\n\n(C) Copyright IBM Corporation 2005.\n\n"; //$NON-NLS-1$

	// problem creation is catalog-driven
	private Catalog _catalog;

	// the list of validation problems
	private ArrayList _problemList;

	// current number of problems
	private int _infos;
	private int _warnings;
	private int _errors;

	/**
	 * Constructor
	 */
	public BPELSCDLValidationProblemFactory() {
		this(new Catalog("com.ibm.bpe.validation.catalog.Messages")); //$NON-NLS-1$
	}

	/**
	 * Constructor
	 * 
	 * @param catalog
	 *            the catalog used for message id interpretation
	 */
	public BPELSCDLValidationProblemFactory(Catalog catalog) {
		// A catalog is required because every problem message is looked up in it.
		Assert.precondition(catalog != null, "null != catalog");

		// message dictionary
		this._catalog = catalog;

		// create a list of validation problems
		this._problemList = new ArrayList();

		// no problems
		this._infos = 0;
		this._warnings = 0;
		this._errors = 0;
	}

	
	  /**
   * Helpmethod for creating a new validation problem. The severity is taken from
   * the tenth character of the catalog message.
   * 
   * @param key
   * @param params
   * @param variableDefEObject
   * @param fqvName
   */
  public void createProblem(String key, Object[] params, EObject variableDefEObject, String fqvName) {
    BPELSCDLValidationProblem problem = new BPELSCDLValidationProblem();
    problem.setMessageKey(key);
    problem.setMessageAttributes(params);
    problem.setEObject(variableDefEObject);
    problem.setAttributeName(fqvName);
    String message = _catalog.get(key, params);
    problem.setMessage(message);
    // The message must be longer than 10 characters and have 'E' at index 9 to count as an error;
    // for example, "ABCD1234E: ..." is an error.
    if ((message.length() > 10) && (message.charAt(9)) == 'E') {
      problem.setErrorType(BPELSCDLValidationProblem.ERROR);
      this._errors++;
    }
    else {
      // 'W' at the same index makes it a warning; anything else, including short messages, stays
      // INFO and adds to the info count.
      if ((message.length() > 10) && (message.charAt(9)) == 'W') {
        problem.setErrorType(BPELSCDLValidationProblem.WARNING);
        this._warnings++;
      }
      else {
        this._infos++;
      }
    }
    // and append the validation problem to the problem list
    _problemList.add(problem);
  }
	
	/**
	 * Returns the complete problem list.
	 * 
	 * @return ArrayList of BPELSCDLValidationProblem objects
	 */
	public ArrayList getProblemList() {
		// This is the live list, so changes made by callers also change the factory's state.
		return _problemList;
	}

	public int getErrors() {
		return this._errors;
	}

	public int getWarnings() {
		return this._warnings;
	}
	
	public int getInfos() {
		return this._infos;
	}

	public void clearProblems() {
		// The list and the three counters are reset together so the counts keep matching the list.
		this._problemList.clear();
		this._errors = 0;
		this._warnings = 0;
		this._infos = 0;
	}
}
