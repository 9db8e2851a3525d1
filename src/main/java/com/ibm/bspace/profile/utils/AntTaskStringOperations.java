package com.ibm.bspace.profile.utils;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

/**
 * AntTaskStringOperations contains utilities to support string, substitution,
 * indexOf, etc. operations within an ant task.
 */
public class AntTaskStringOperations extends Task {

  public static final String COPYRIGHT = "Copyright Example Vendor 2005, 2007.";

  /**
   * name of the function
   */
  private String _function = null;
  /**
   * string 1 for comparison
   */
  private String _string1 = null;
  /**
   * string 2 for comparison (optional)
   */
  private String _string2 = null;
  /**
   * string 3 for replacement (optional)
   */
  private String _string3 = null;
  /**
   * begin index for function usage
   */
  private String _beginIndex = null;
  /**
   * end index for function usage (optional)
   */
  private String _endIndex = null;
  /**
   * output property to contain result of function
   */
  private String _outputProperty = null;
  /**
   * String result value
   */
  private String _result_string = null;
  /**
   * Equals comparison result value
   */
  private String _result_compare = null;
  /**
   * indexOf result value
   */
  private String _result_index = null;
  /**
   * integer value of beginning index
   */
  int beginIndex;
  /**
   * integer value of ending index (optional)
   */
  int endIndex;
  /**
   * integer value of indexOf result
   */
  int result_index;
  /**
   * boolean comparison result
   */
  boolean isEqual;
  /**
   * True value.
   */
  private static final String TRUE = "true";
  /**
   * False value.
   */
  private static final String FALSE = "false";

  /**
   * Main routine for testing functions.
   * Expects six arguments: function, string1, string2, string3, beginIndex, endIndex.
   */
  public static final void main(String[] args) {

    // Requires at least six arguments in the order read by setInputParms; fewer raises
    // ArrayIndexOutOfBoundsException before execute runs.
    AntTaskStringOperations task = new AntTaskStringOperations();
    task.setProject(new Project());
    task.setOutputProperty("result");
    task.setInputParms(args);
    task.execute();
    System.out.println("RESULT_STRING => " + task.getResultString());
    System.out.println("RESULT_INDEX => " + task.getResultIndex());
    System.out.println("RESULT_COMPARE => " + task.getResultCompare());

    return;

  }

  /**
   * Same as main, but in ant mode.
   * 
   * <pre>
   *             Exceptions generated: IllegalArgumentException - invalid parameter passed
   * </pre>
   */
  public void execute() throws BuildException {

    String function = null;

    // Each branch validates its own inputs through checkParms, then publishes a single result to
    // outputProperty and returns. Any failure, including a bad function name or an unparsable
    // index, ends up as a BuildException carrying the task location.
    try {
      // Function names match case-insensitively, so "SubString" selects this branch. A null
      // function throws NullPointerException, which the catch below also wraps.
      if (getFunction().equalsIgnoreCase("substring")) {
        // extract the substring specified, using beginIndex and endIndex
        // parameters
        checkParms(1, 2);
        // checkParms(1, 2) has already parsed both endIndex and beginIndex into fields. endIndex
        // is exclusive, so "abcdef" with 1 and 4 gives "bcd".
        _result_string = getString1().substring(beginIndex, endIndex);
        // setNewProperty leaves an already-defined property unchanged, so reusing an output
        // property name across calls keeps the first value.
        getProject().setNewProperty(getOutputProperty(), _result_string);
        return;

      } else if (getFunction().equalsIgnoreCase("equals")) {
        // see if string1 equals string2
        // if so, output property will contain "true", otherwise "false"
        checkParms(2, 0);
        isEqual = getString1().equals(getString2());

        _result_compare = (isEqual ? TRUE : FALSE);

        getProject().setNewProperty(getOutputProperty(), _result_compare);
        return;
      } else if (getFunction().equalsIgnoreCase("equalsIgnoreCase")) {
        // see if string1 equalsIgnoreCase string2
        // if so, output property will contain "true", otherwise "false"
        checkParms(2, 0);
        isEqual = getString1().equalsIgnoreCase(getString2());
        _result_compare = (isEqual ? TRUE : FALSE);
        getProject().setNewProperty(getOutputProperty(), _result_compare);
        return;
      } else if (getFunction().equalsIgnoreCase("indexOf")) {
        // find string2 in string1 - start with specified fromIndex of string1
        checkParms(2, 1);
        // beginIndex is the fromIndex here; a value past the end yields -1 rather than an error.
        result_index = getString1().indexOf(getString2(), beginIndex);
        _result_index = (result_index == -1) ? "-1" : Integer.toString(result_index);
        getProject().setNewProperty(getOutputProperty(), _result_index);
        return;
      } else if (getFunction().equalsIgnoreCase("lastIndexOf")) {
        // find last string2 in string1 - search backward from specified fromIndex of string1
        checkParms(2, 1);
        beginIndex = Integer.parseInt(getBeginIndex());
        result_index = getString1().lastIndexOf(getString2(), beginIndex);
        _result_index = (result_index == -1) ? "-1" : Integer.toString(result_index);
        getProject().setNewProperty(getOutputProperty(), _result_index);
        return;
      } else if (getFunction().equalsIgnoreCase("replaceAll")) {
        checkParms(3, 0);
        _result_string = getString1().replaceAll(getString2(), getString3());
        getProject().setNewProperty(getOutputProperty(), _result_string);
        return;
      } else if (getFunction().equalsIgnoreCase("replaceFirst")) {
        checkParms(3, 0);
        _result_string = getString1().replaceFirst(getString2(), getString3());
        getProject().setNewProperty(getOutputProperty(), _result_string);
        return;
      } else if (getFunction().equalsIgnoreCase("toLowerCase")) {
        checkParms(1, 0);
        _result_string = getString1().toLowerCase();
        getProject().setNewProperty(getOutputProperty(), _result_string);
        return;
      } else if (getFunction().equalsIgnoreCase("toUpperCase")) {
        checkParms(1, 0);
        _result_string = getString1().toUpperCase();
        getProject().setNewProperty(getOutputProperty(), _result_string);
        return;
      } else if (getFunction().equalsIgnoreCase("trim")) {
        checkParms(1, 0);
        _result_string = getString1().trim();
        getProject().setNewProperty(getOutputProperty(), _result_string);
        return;
      } else if (getFunction().equalsIgnoreCase("substit")) {
        // Unlike replaceFirst, substit matches string2 literally, with no regex interpretation.
        checkParms(3, 0);
        _result_string = substit(getString1(), getString2(), getString3());
        getProject().setNewProperty(getOutputProperty(), _result_string);
        return;
      } else {
        function = getFunction();
        throw new IllegalArgumentException("Invalid string function entered: " + function);
      }

    } catch (Exception ex) {
      // The trace and message are printed as well as rethrown, so the error appears in the console
      // output even if the build catches it.
      ex.printStackTrace();
      System.out.println(ex.getMessage());
      throw new BuildException(ex, getLocation());
    }

  }

  /**
   * Sets the function name = required
   */

  public void setFunction(String function) {
    _function = function;
  }

  /**
   * Returns the function name
   */
  public String getFunction() {
    return _function;
  }

  /**
   * Sets string1 = required (always)
   */
  public void setString1(String string1) {
    _string1 = string1;
  }

  /**
   * Returns string1 value
   */
  public String getString1() {
    return _string1;
  }

  /**
   * Sets string2 = required in some cases
   */
  public void setString2(String string2) {
    _string2 = string2;
  }

  /**
   * Returns string2 value
   */
  public String getString2() {
    return _string2;
  }

  /**
   * Sets string3 = required in some cases
   */
  public void setString3(String string3) {
    _string3 = string3;
  }

  /**
   * Returns string3 value
   */
  public String getString3() {
    return _string3;
  }

  /**
   * Sets startIndex
   */
  public void setBeginIndex(String beginIndex) {
    _beginIndex = beginIndex;
  }

  /**
   * Gets startIndex
   */
  public String getBeginIndex() {
    return _beginIndex;
  }

  /**
   * Sets endIndex
   */
  public void setEndIndex(String endIndex) {
    _endIndex = endIndex;
  }

  /**
   * Gets endIndex
   */
  public String getEndIndex() {
    return _endIndex;
  }

  /**
   * Sets outputProperty
   */
  public void setOutputProperty(String outputProperty) {
    _outputProperty = outputProperty;
  }

  /**
   * Gets outputProperty
   */
  public String getOutputProperty() {
    return _outputProperty;
  }

  /**
   * Returns resultString value
   */
  public String getResultString() {
    return _result_string;
  }

  /**
   * Returns resultComparison value
   */
  public String getResultCompare() {
    return _result_compare;
  }

  /**
   * Returns resultIndex value
   */
  public String getResultIndex() {
    return _result_index;
  }

  /**
   * Sets the input parameters from the command line arguments
   */
  public void setInputParms(String[] args) {
    // Positions are fixed: function, string1, string2, string3, beginIndex, endIndex.
    // outputProperty is not set here.
    this.setFunction(args[0]);
    this.setString1(args[1]);
    this.setString2(args[2]);
    this.setString3(args[3]);
    this.setBeginIndex(args[4]);
    this.setEndIndex(args[5]);
    return;
  }

  /**
   * Replaces the first occurrence of oldseg in str with newseg.
   * Returns str unchanged if oldseg is not found.
   */
  String substit(String str, String oldseg, String newseg) {
    int index = str.indexOf(oldseg);
    int seglen = oldseg.length();
    String newstr = str;
    if (-1 != index) {
      newstr = str.substring(0, index) + newseg + str.substring(index + seglen);
    }
    return newstr;
  }

  /**
   * Check input parameters
   */
  public void checkParms(int numberStrings, int numberIndexes) {

    // Required input parms for string comparisons
    switch (numberStrings) {
      case (3):
        if (getString3() == null || getString3().equals("")) {
          throw new IllegalArgumentException("Required string3" + " is missing or invalid");
        }
      case (2):
        if (getString2() == null || getString2().equals("")) {
          throw new IllegalArgumentException("Required string2" + " is missing or invalid");
        }
      case (1):
        if (getString1() == null || getString1().equals("")) {
          throw new IllegalArgumentException("Required string1" + " is missing or invalid");
        }
    }

    // Check for specified indexes
    switch (numberIndexes) {
      // Falls through so that endIndex and beginIndex are both required and parsed.
      case (2):
        if (getEndIndex() == null || getEndIndex().equals("")) {
          throw new IllegalArgumentException("Required endIndex" + " is missing or invalid");
        }
        endIndex = Integer.parseInt(getEndIndex());
      case (1):
        if (getBeginIndex() == null || getBeginIndex().equals("")) {
          throw new IllegalArgumentException("Required beginIndex" + " is missing or invalid");
        }
        beginIndex = Integer.parseInt(getBeginIndex());
    }

    // Required input parms for all functions
    if (getOutputProperty() == null || getOutputProperty().equals("")) {
      throw new IllegalArgumentException("Required outputProperty" + " is missing or invalid");
    }

    return;
  }

}
