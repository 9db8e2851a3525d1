package com.ibm.task.api;

import com.ibm.task.database.WorkBasketDefinitionImpl;

/**
 * A <code>WorkBasketDefinitionFactory</code> instance is used to create WorkBasketDefinition instances.
 *
 * @see com.ibm.task.api.WorkBasketDefinition
 *
 */

public class WorkBasketDefinitionFactory {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

  // singleton instance:
  private static WorkBasketDefinitionFactory _instance = null;

  /**
   * Private constructor.
   *
   */

  private WorkBasketDefinitionFactory() {
  }

  /**
   * This singleton method creates a WorkBasketDefinitionFactory instance.
   *
   * @return A single instance of WorkBasketDefinitionFactory.
   */

  public static synchronized WorkBasketDefinitionFactory newInstance() {
    // The method is synchronized, so concurrent callers still get one shared instance; the factory
    // holds no state.
    if (_instance == null) {
      _instance = new WorkBasketDefinitionFactory();
    }
    return _instance;
  }

  /**
   * Creates a WorkBasketDefinition object.
   *
   * @param name
   *          the name of the WorkBasketDefinition
   * @return The newly created WorkBasketDefinition.
   * @throws ParameterNullException
   *           if the name is null or empty.
   */

  public WorkBasketDefinition createWorkBasketDefinition(String name)
      throws ParameterNullException {
    // An empty name is rejected like null, with the same exception and the same parameters.
    if (name == null || name.length() == 0) {
      throw new ParameterNullException(new Object[] { "name", "createWorkBasketDefinition" });
    }
    return new WorkBasketDefinitionImpl(name);
  }

  /**
   * Creates a WorkBasketDefinition object from a template object
   *
   * @param name
   *          the name of the WorkBasketDefinition
   * @param fromWorkBasketDefinition
   *          the WorkBasketDefinition used as the template
   * @return The newly created WorkBasketDefinition.
   * @throws ParameterNullException
   *           if the name is null or empty, or the template is null.
   */
  public WorkBasketDefinition createWorkBasketDefinition(String name,
      WorkBasketDefinition fromWorkBasketDefinition) throws ParameterNullException {
    if (name == null || name.length() == 0) {
      throw new ParameterNullException(new Object[] { "name", "createWorkBasketDefinition" });
    }
    if (fromWorkBasketDefinition == null) {
      throw new ParameterNullException(new Object[] { "fromWorkBasketDefinition",
          "createWorkBasketDefinition" });
    }
    // The template must be a WorkBasketDefinitionImpl or the cast throws ClassCastException; the
    // new definition is copied from it and then given the new name.
    WorkBasketDefinitionImpl wb = new WorkBasketDefinitionImpl(
        (WorkBasketDefinitionImpl) fromWorkBasketDefinition);
    wb.setName(name);
    return wb;
  }
}
// End of class
// WorkBasketDefinitionFactory
