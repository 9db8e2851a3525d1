package com.ibm.task.api;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * A business category definition is a template for a business category, indicating the attributes of a business category
 * to be created using TaskAdministrationService.createBusinessCategory().
 * For a detailed description of the business category entity see BusinessCategory.
 * 
 * @see BusinessCategory
 * 
 * @custom.api (all)
 */
public interface BusinessCategoryDefinition extends Serializable {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n"; //$NON-NLS-1$

    /** 
     * Specifies the default container staff plugin provider.
     */
    public static final String DEFAULT_CONTAINER_JNDI_NAME_OF_STAFF_PLUGIN_PROVIDER = BusinessCategory.DEFAULT_CONTAINER_JNDI_NAME_OF_STAFF_PLUGIN_PROVIDER;
    
    /**
     * Substitution policy: No substitution.
     * This is the default, meaning that the staff information is not substituted 
     * in the entity using the business category.
     */
    public static final int SUBSTITUTION_POLICY_NO_SUBSTITUTION = 0;

    /**
     * Substitution policy: Substitute staff information if not specified.
     * That means that when a user creates an entity using a business category
     * and has not specified any staff information, the staff information of the 
     * business category is substituted.
     */
    public static final int SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT = 1;
    
    /**
     * Substitution policy: Select the user if the user specified and the business category has staff information defined.
     * That means that the user of the business category can select one of the given
     * users if the business category has staff information defined, otherwise
     * setting a user in the entity using the business category is not possible.
     */
    public static final int SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT = 2;

    /**
     * Obtains the name of the business category.
     * <p> 
     * The name is an identifier for the
     * business category that must be unique within the system.
     * <p> 
     * If the name is null, the system generated name is used which can be queried
     * using BusinessCategory.getName().
     * 
     * @return Name of the business category.
     */
    String getName();

    /**
     * Obtains the internal ID of the parent of the business category.
     * <p> 
     * The parent must be a valid business category otherwise an exception occurs.
     * 
     * @return Parent of the business category.
     */
    BCID getParentID();
    
    /** 
     * Obtains the priority of the business category that is used for sorting the
     * business categories in a user interface.
     * <p> 
     * The priority of a business category is a positive
     * integer defining the sequence of the sorted categories. An entry with
     * priority 1 comes before an entry with priority 2 etc. Entries that
     * have no priority (priority is null, which is the default) are
     * sorted by name and come after the categories with priorities, at
     * least for optical reasons.
     *
     * @return Priority of the business category.
     */
    Integer getPriority();
    
    /**
     * Obtains the display name of the specified locale of the business category. The
     * display name is a string that can be used in user interfaces for listing or
     * selecting business categorie.
     * 
     * @param locale Locale specifying which display name to use.
     * 
     * @return Display name of the specified locale of the business category. Null
     *         if the display name does not exist for the specified locale.
     */
    String getDisplayName(Locale locale);

    /**
     * Obtains the set of locale strings for which display names of the business
     * category have been defined.
     * 
     * @return List of strings for which display names have been defined.
     *         <code>null</code> if no display names have been defined.
     */
    List /* String */ getLocalesOfDisplayNames();

    /**
     * Obtains the description of the business category in the specified locale. The
     * description is any kind of string and can be used for documentation purposes
     * in user interfaces attached to the business category definition.
     * 
     * @param locale Locale specifying the language of the description to return.
     * 
     * 
     * @return Description of the business category or null if no description exists in the specified locale.
     */
    String getDescription(Locale locale);

    /**
     * Obtains the list of locales for which descriptions of the business category are defined.
     *
     * @return List of locales for which descriptions are defined, if no descriptions are defined an empty
     *         list is returned, null if the descriptions were not retrieved.
     */
    List /* Locale */ getLocalesOfDescriptions();
    
    /**
     * Obtains the JNDI name of the default query table for the business category. The
     * database JNDI name has to match the application data sources configuration.
     * 
     * The default query table JNDI name is used if
     * no learned mapping entry exists for the object.
     * 
     * @return JNDI name of the default query table or null if not set.
     * 
     * @see com.ibm.task.api.StaffSystemService
     */
    String getDefaultQueryTable();

    /**
     * Obtains the JNDI name of the staff plugin provider used to communicate with a staff
     * provider system.
     * <p> 
     * Using this JNDI name it is possible to configure the staff plugin provider for the 
     * business category:
     * 
     * <ul>
     * <li>use the staff plugin provider from the application component:<br>
     *     <code>BusinessCategory.DEFAULT_CONTAINER_JNDI_NAME_OF_STAFF_PLUGIN_PROVIDER</code>
     * </li>
     * <li>use the default staff plugin provider:<br>
     *     <code>null</code>
     * </li>
     * </ul>
     * 
     * @return JNDI name of the staff plugin provider.
     * 
     * @see com.ibm.task.api.StaffSystemService
     */
    String getJNDINameOfStaffPluginProvider();

    /**
     * Obtains the substitution policy of the business category.
     *  
     * @return <code>SUBSTITUTION_POLICY_NO_SUBSTITUTION</code> if no substitution 
     * is used for the business category.
     * <br> 
     * <code>SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT</code> if substitution of 
     * staff information takes place if the entity using the business category 
     * does not have any staff information set.
     * <br> 
     * <code>SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT</code> if substitution of 
     * staff information takes place if the entity using the business category 
     * defines staff information.
     * <br>
     * For more details see
     * {@link #SUBSTITUTION_POLICY_NO_SUBSTITUTION SUBSTITUTION_POLICY_NO_SUBSTITUTION},
     * {@link #SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT},
     * {@link #SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT}.
     * 
     */
    int getSubstitutionPolicy();

    /** 
     * Obtains the custom text 1 of the business category.
     * 
     * @return Custom text 1 of the business category.
     *         Null if custom text 1 was not defined.
     */
    String getCustomText1();

    /** 
     * Obtains the custom text 2 of the business category.
     * 
     * @return Custom text 2 of the business category.
     *         Null if custom text 2 was not defined.
     */
    String getCustomText2();

    /** 
     * Obtains the custom text 3 of the business category.
     * 
     * @return Custom text 3 of the business category.
     *         Null if custom text 3 was not defined.
     */
    String getCustomText3();

    /** 
     * Obtains the custom text 4 of the business category.
     * 
     * @return Custom text 4 of the business category.
     *         Null if custom text 4 was not defined.
     */
    String getCustomText4();

    /** 
     * Obtains the custom text 5 of the business category.
     * 
     * @return Custom text 5 of the business category.
     *         Null if custom text 5 was not defined.
     */
    String getCustomText5();

    /** 
     * Obtains the custom text 6 of the business category.
     * 
     * @return Custom text 6 of the business category.
     *         Null if custom text 6 was not defined.
     */
    String getCustomText6();

    /** 
     * Obtains the custom text 7 of the business category.
     * 
     * @return Custom text 7 of the business category.
     *         Null if custom text 7 was not defined.
     */
    String getCustomText7();

    /** 
     * Obtains the custom text 8 of the business category.
     * 
     * @return Custom text 8 of the business category.
     *         Null if custom text 8 was not defined.
     */
    String getCustomText8();

    /** 
     * Obtains the people assignment corresponding the specified reason type.
     * 
     * @param reason Type of the people assignment.
     * 
     * @return People assignment corresponding the specified reason type.
     *         Null if the people assignment was not defined.
     * 
     * @see PeopleAssignment#getType()
     * @see MappingTargetType
     */
    PeopleAssignment getPeopleAssignment(int reason);

    /** 
     * Obtains the list of reasons of people assignments (so-called assignment types)
     * that have been defined within this business category.
     * 
     * @return List of reasons of people assignments that have been defined within this business category.
     *         List is empty (size() == 0) if no people assignments have been defined.
     * 
     * @see PeopleAssignment#getType()
     * @see MappingTargetType
     */
    List /* Integer */ getReasonsOfPeopleAssignment();

    /** 
     * Sets the priority of the business category.
     * <p> 
     * The priority of the business category must be a positive integer.
     * 
     * @param priority Priority of the business category.
     * @throws BusinessCategoryNotModifiableException If the priority is not modifiable.
     */
    void setPriority(Integer priority);

    /** 
     * Check if the priority of the business category is modifiable.
     * 
     * @return Whether it is or not possible to update the priority of the business category.
     */
    boolean isPriorityUpdateable();

    /** 
     * Set the display name (String) for the specified locale. 
     * <p> 
     * Arbitrary String.
     * 
     * @param displayName Display name of the business category.
     * @param locale Locale specifying to which language display name belongs.
     * @throws BusinessCategoryNotModifiableException If the display name is not modifiable.
     */
    void setDisplayName(String displayName, Locale locale);

    /** 
     * Check if the display name is modifiable.
     * 
     * @return Whether it is or not possible to set the display name of the business category.
     */
    boolean isDisplayNameUpdateable();

    /** 
     * Sets the description of the business category for the specified locale.
     * <p> 
     * Arbitrary String.
     * 
     * @param description Description of the business category.
     * @param locale Locale specifying the language of the description.
     * @throws BusinessCategoryNotModifiableException If the description is not modifiable.
     */
    void setDescription(String description, Locale locale);

    /** 
     * Check if the description is modifiable.
     * 
     * @return Whether it is or not possible to set the description of the business category.
     */
    boolean isDescriptionUpdateable();

    /** 
     * Sets the JNDI name of the default query table.
     * <p>
     * Valid database JNDI name has to configured.
     *  
     * @param defaultQueryTableJNDIName JNDI name of the default query table of the business category.
     * 
     * @throws BusinessCategoryNotModifiableException If the JNDI name of the default query table is not modifiable.
     * @throws Exception If defaultQueryTableJNDIName is empty. 
     * @throws Exception If defaultQueryTableJNDIName is not a valid JNDI name of a configured data source.
     * 
     * @see com.ibm.task.api.BusinessCategoryDefinition#getDefaultQueryTable()
     */
    void setDefaultQueryTable(String defaultQueryTableJNDIName);

    /** 
     * Check if the default query table is modifiable.
     * 
     * @return Whether it is or not possible to set the default query table of the business category.
     */
    boolean isDefaultQueryTableUpdateable();

    /**
     * Sets the JNDI name of the staff plugin provider to be used by this business category.
     * <p> 
     * <ul>
     * <li>Configure the staff plugin provider from the application component:<br>
     *     <code>BusinessCategory.DEFAULT_CONTAINER_JNDI_NAME_OF_STAFF_PLUGIN_PROVIDER</code>
     * </li>
     * <li>Use the default staff plugin provider:<br>
     *     <code>null</code>
     * </li>
     * </ul>
     * 
     * @param jndiName of the staff plugin provider or <code>null</code>
     * 
     * @throws BusinessCategoryNotModifiableException If the JNDI name of the staff plugin provider is not modifiable.
     * @throws Exception If jndiName does not represent a valid staff plugin provider or is the empty String.
     */
    void setJNDINameOfStaffPluginProvider(String jndiName);

    /** 
     * Checks if the JNDI name of the staff plugin provider is modifiable.
     * 
     * @return Whether it is or not possible to set the JNDI name of the staff plugin provider of the business category.
     */
    boolean isJNDINameOfStaffPluginProviderUpdateable();

    /**
     * Sets the substitution policy of the business category.
     * 
     * @param substitutionPolicy <code>SUBSTITUTION_POLICY_NO_SUBSTITUTION</code> if no substitution 
     * is used for the business category.
     * <br> 
     * <code>SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT</code> if substitution of 
     * staff information takes place if the entity using the business category 
     * does not have any staff information set.
     * <br> 
     * <code>SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT</code> if substitution of 
     * staff information takes place if the entity using the business category 
     * defines staff information.
     * <br>
     * For more details see
     * {@link #SUBSTITUTION_POLICY_NO_SUBSTITUTION SUBSTITUTION_POLICY_NO_SUBSTITUTION},
     * {@link #SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT},
     * {@link #SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT}.
     *  
     * @throws BusinessCategoryNotModifiableException If the substitution policy is not modifiable.
     * @throws Exception If substitutionPolicy is not one of
     * <code>SUBSTITUTION_POLICY_NO_SUBSTITUTION</code>,
     * <code>SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT</code> or
     * <code>SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT</code>
     */
    void setSubstitutionPolicy(int substitutionPolicy);

    /**
     * Checks if the substitution policy of the business category is modifiable.
     * 
     * @return Whether it is or not possible to set the substitution policy of the business category.
     */
    boolean isSubstitutionPolicyUpdateable();

    /** 
     * Sets the custom text 1 of the business category.
     * <p>
     * Arbitrary String.
     * 
     * @param customText Custom text 1 of the business category.
     * @throws BusinessCategoryNotModifiableException If custom text 1 is not modifiable.
     */
    void setCustomText1(String customText);

    /** 
     * Checks if the custom text 1 is modifiable.
     * 
     * @return Whether it is or not possible to set the custom text 1 of the business category.
     */
    boolean isCustomText1Updateable();

    /** 
     * Sets custom text 2 of the business category.
     * <p>
     * Arbitrary String.
     * 
     * @param customText Custom text 2 of the business category.
     * @throws BusinessCategoryNotModifiableException If custom text 2 is not modifiable.
     */
    void setCustomText2(String customText);

    /** 
     * Checks if the custom text 2 is modifiable.
     * 
     * @return Whether it is or not possible to set the custom text 2 of the business category.
     */
    boolean isCustomText2Updateable();

    /** 
     * Sets custom text 3 of the business category.
     * <p>
     * Arbitrary String.
     * 
     * @param customText Custom text 3 of the business category.
     * @throws BusinessCategoryNotModifiableException If custom text 3 is not modifiable.
     */
    void setCustomText3(String customText);

    /** 
     * Checks if the custom text 3 is modifiable.
     * 
     * @return Whether it is or not possible to set the custom text 3 of the business category.
     */
    boolean isCustomText3Updateable();

    /** 
     * Sets custom text 4 of the business category.
     * <p>
     * Arbitrary String.
     * 
     * @param customText Custom text 4 of the business category.
     * @throws BusinessCategoryNotModifiableException If custom text 4 is not modifiable.
     */
    void setCustomText4(String customText);

    /** 
     * Checks if the custom text 4 is modifiable.
     * 
     * @return Whether it is or not possible to set the custom text 4 of the business category.
     */
    boolean isCustomText4Updateable();

    /** 
     * Sets custom text 5 of the business category.
     * <p>
     * Arbitrary String.
     * 
     * @param customText Custom text 5 of the business category.
     * @throws BusinessCategoryNotModifiableException If custom text 5 is not modifiable.
     */
    void setCustomText5(String customText);

    /** 
     * Checks if the custom text 5 is modifiable.
     * 
     * @return Whether it is or not possible to set the custom text 5 of the business category.
     */
    boolean isCustomText5Updateable();

    /** 
     * Sets custom text 6 of the business category.
     * <p>
     * Arbitrary String.
     * 
     * @param customText Custom text 6 of the business category.
     * @throws BusinessCategoryNotModifiableException If custom text 6 is not modifiable.
     */
    void setCustomText6(String customText);

    /** 
     * Checks if the custom text 6 is modifiable.
     * 
     * @return Whether it is or not possible to set the custom text 6 of the business category.
     */
    boolean isCustomText6Updateable();

    /** 
     * Sets custom text 7 of the business category.
     * <p>
     * Arbitrary String.
     * 
     * @param customText Custom text 7 of the business category.
     * @throws BusinessCategoryNotModifiableException If custom text 7 is not modifiable.
     */
    void setCustomText7(String customText);

    /** 
     * Checks if the custom text 7 is modifiable.
     * 
     * @return Whether it is or not possible to set the custom text 7 of the business category.
     */
    boolean isCustomText7Updateable();

    /** 
     * Sets custom text 8 of the business category.
     * <p>
     * Arbitrary String.
     * 
     * @param customText Custom text 8 of the business category.
     * @throws BusinessCategoryNotModifiableException If custom text 8 is not modifiable.
     */
    void setCustomText8(String customText);

    /** 
     * Checks if the custom text 8 is modifiable.
     * 
     * @return Whether it is or not possible to set the custom text 8 of the business category.
     */
    boolean isCustomText8Updateable();

    /** 
     * Sets people assignment of the business category. If you wish to de-assign a default
     * administrator in the task type for this business category, use the method
     * {@link com.ibm.task.api.TaskType#disableDefaultAdministrator(String, int) 
     * TaskType.disableDefaultAdministrator(String, int)}
     * <p>
     * 
     * @param reason Type of the people assignment.
     * @param peopleAssignment People assignment for a particular reason.
     * @throws BusinessCategoryNotModifiableException If the people assignment is not modifiable.
     */
    void setPeopleAssignment(int reason, PeopleAssignment peopleAssignment);

    /**
     * Checks if the people assignment management is supported.
     * 
     * @return <code>true</code> if the people assignment management is supported;
     *         <code>false</code> otherwise. 
     */
     boolean isPeopleAssignmentUpdateable();
}
