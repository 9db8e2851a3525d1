package com.ibm.task.api;

import com.ibm.task.database.BusinessCategoryDefinitionImpl;

/**
 * BusinessCategoryDefinitionFactory is the factory class to create instances of {@link BusinessCategoryDefinition}.
 * 
 */
public class BusinessCategoryDefinitionFactory {

    /**
     * This is a lazily created singleton factory. It holds no state, so the shared instance can be
     * reused freely.
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * Allocate factory.
     */
    private BusinessCategoryDefinitionFactory() {
        super();
    }

    /**
     * Returns a reference to the factory allocated for this class.
     * 
     * @return the factory
     */
    public static synchronized BusinessCategoryDefinitionFactory newInstance() {
        // The synchronized method ensures only one instance is ever created, even under concurrent
        // first calls.
        if (_instance == null) {
            _instance = new BusinessCategoryDefinitionFactory();
        }
        return _instance;
    }

    /**
     * Creates an instance of BusinessCategoryDefinition with the name that was given as parameter.
     * 
     * @param name
     *            is the name of the business category - mandatory
     * @return the instance of BusinessCategoryDefinition
     * @throws ParameterNullException
     *             when the name is null or empty
     */
    public BusinessCategoryDefinition createBusinessCategoryDefinition(String name) throws ParameterNullException {
        if (name == null || name != null && name.length() == 0) {
            throw new ParameterNullException(new Object[] {"name",
                                        "createBusinessCategoryDefinition"});
        }
        return new BusinessCategoryDefinitionImpl(name);
    }

    /**
     * Creates an instance of BusinessCategoryDefinition with the given name and copied from the existing parameter.
     * Name value is mandatory.
     * 
     * @param name is the name of the business category - mandatory
     * @param fromBusinessCategoryDefinition is the existing definition of a business category - mandatory
     * @return the instance of BusinessCategoryDefinition
     * @throws ParameterNullException
     *             when the name is null or empty, or the existing definition is null
     */
    public BusinessCategoryDefinition createBusinessCategoryDefinition(String name, BusinessCategoryDefinition fromBusinessCategoryDefinition) throws ParameterNullException {
        if (name == null || name != null && name.length() == 0) {
            throw new ParameterNullException(new Object[] {"name",
                                        "createBusinessCategoryDefinition"});
        }
        if (fromBusinessCategoryDefinition == null) {
            throw new ParameterNullException(new Object[] {"fromBusinessCategoryDefinition",
                                        "createBusinessCategoryDefinition"});
        }
        // The source must be a BusinessCategoryDefinitionImpl. Any other implementation raises
        // ClassCastException.
        BusinessCategoryDefinitionImpl bcd = new BusinessCategoryDefinitionImpl((BusinessCategoryDefinitionImpl)fromBusinessCategoryDefinition);
        // The name is set after the copy, so the copy never keeps the source's name.
        bcd.setName(name);
        return bcd;
    }

    private static BusinessCategoryDefinitionFactory _instance = null;
}
