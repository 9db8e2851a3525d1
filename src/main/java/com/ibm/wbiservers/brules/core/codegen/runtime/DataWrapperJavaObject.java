package com.ibm.wbiservers.brules.core.codegen.runtime;

/**
 * Wraps any object under JAVA_OBJECT_TYPE. There are no numeric conversions or comparisons here,
 * only access and null checks.
 */
public class DataWrapperJavaObject extends DataWrapper {

  private Object myValue = null;
  
  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";
  
  public DataWrapperJavaObject(Object value, String myVariableName, GeneratedRuleLogic ruleLogicInstance) {
      super(myVariableName, Type.JAVA_OBJECT_TYPE, ruleLogicInstance);
      myValue = value;
  }

  public DataWrapperJavaObject(Object value, String myVariableName) {
      super(myVariableName, Type.JAVA_OBJECT_TYPE);
      myValue = value;
  }

  public Object getJavaObject() {
    return myValue;
  }

  public Object getJavaObjectNotNull() {
    // Test for null values
    throwNullValueExceptionIfNull(myValue, myVariableName);
    return myValue;
  }

  public boolean isNullValue() {
    if ( myValue == null ) {
      return true;
    }
    return false;
  }

  /**
   * Like DataWrapperInteger, set calls setField, so the rule logic is told of the change.
   */
  public void set(DataWrapper wrapper) {
    myValue = wrapper.getJavaObject();
    if ( myRuleLogic != null ) {
        // call back method belonging to the GeneratedRuleLogic object
        myRuleLogic.setField(myVariableName, this);
    }
  }

}

// End of class DataWrapperJavaObject
