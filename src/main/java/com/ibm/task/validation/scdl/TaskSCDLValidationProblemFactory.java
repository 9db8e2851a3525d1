package com.ibm.task.validation.scdl;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EObject;

/**
 * This factory creates the problems detected by the Task-SCDL validation and counts them by
 * severity.
 */
public final class TaskSCDLValidationProblemFactory {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2009.\n\n";

  private final Catalog _catalog;
  /**
   * Holds TaskSCDLValidationProblem objects; getProblemList returns this live list, not a copy.
   */
  private final ArrayList _problemList = new ArrayList();
  private int _infos;
  private int _warnings;
  private int _errors;

  public TaskSCDLValidationProblemFactory(Catalog catalog) {
    Assert.precondition(null != catalog, "null != catalog");
    _catalog = catalog;
  }

  /**
   * Creates a problem and adds it to the list of problems. Its severity is the letter that follows
   * the message number in the resolved message ("CWWBxnnnnE: ..." is an error, "...W" a warning,
   * anything else an info).
   */
  public void createProblem(String messageKey, Object[] messageAttributes, EObject eObject, String attributeName) {
    String message = _catalog.get(messageKey, messageAttributes);
    int errorType = TaskSCDLValidationProblem.INFO;
    // In "CWWBxnnnnE: ..." charAt(9) is 'E'. A message of 10 characters or fewer, even the bare
    // ID, counts as info.
    char severity = message.length() > 10 ? message.charAt(9) : ' ';
    if (severity == 'E') {
      errorType = TaskSCDLValidationProblem.ERROR;
      // Each call raises exactly one counter and adds exactly one problem.
      _errors++;
    } else if (severity == 'W') {
      errorType = TaskSCDLValidationProblem.WARNING;
      _warnings++;
    } else {
      _infos++;
    }
    _problemList.add(new TaskSCDLValidationProblem(messageKey, messageAttributes, errorType, eObject, attributeName, message));
  }

  /** The problems detected so far. */
  public ArrayList getProblemList() {
    return _problemList;
  }

  public int getErrors() {
    return _errors;
  }

  public int getWarnings() {
    return _warnings;
  }

  public int getInfos() {
    return _infos;
  }
}
