package com.ibm.task.api;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**A business category is a category for entities like tasks and task templates
 * to be classified in a way that is considered appropriate by a customer 
 * from a business perspective.
 *
 * @custom.api (all)
 */

public interface BusinessCategory extends Serializable {
    /**
     * Most getters here return null both when the attribute is unset and when it was not
     * retrieved, so a null result does not prove the attribute is absent. getLocalesOfDescriptions
     * is stricter: an empty list means no descriptions and null means not retrieved.
     * getLocalesOfDisplayNames returns locale strings while getLocalesOfDescriptions returns
     * Locale objects, so the two lists cannot be compared element by element.
     * getSubstitutionPolicy returns a primitive int, so unlike the other getters it cannot signal
     * "not retrieved". getPriority returns null for both an undefined priority and an unretrieved
     * one. The substitution policy values 0, 1 and 2 are repeated as literals in
     * ApplicationComponent and BusinessCategoryDefinition; all three sets must keep the same
     * numbers. BusinessCategoryDefinition reuses
     * DEFAULT_CONTAINER_JNDI_NAME_OF_STAFF_PLUGIN_PROVIDER by reference, so changing the string
     * here changes both interfaces.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n"; //$NON-NLS-1$

    /** 
     * Specifies the default container staff plugin provider.
     */
    public static final String DEFAULT_CONTAINER_JNDI_NAME_OF_STAFF_PLUGIN_PROVIDER = "CONTAINER_DEFAULT"; //$NON-NLS-1$
    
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
     * Substitution policy: Select user if user specified and business category has staff information defined.
     * That means that the user of the business category can select one of the given
     * users if the business category has staff information defined, otherwise
     * setting a user in the entity using the business category is not possible.
     */
    public static final int SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT = 2;

    /**
     * Obtains the internal ID of the business category.
     *
     * @return Internal ID of the business category.
     *         Null if the ID was not retrieved.
     */
    BCID getID();

    /**
     * Obtains the name of the business category.
     *
     * @return Name of the business category.
     *         Null if the name was not retrieved.
     */
    String getName();

    /**
     * Obtains the internal ID of the parent of the business category.
     *
     * @return Parent of the business category.
     *         Null if there is no parent or was not retrieved.
     */
    BCID getParentID();
    
    /** 
     * Obtains the priority of the business category.
     * @return Priority of the business category.
     *         Null if the priority is undefined or was not retrieved.
     */
    Integer getPriority();
    
    /**
     * Obtains the display name of the specified locale of the business category.
     * 
     * @param locale Locale specifying which display name to use.
     * 
     * @return Display name of the specified locale of the business category.
     *         Null if the display name is not defined for this locale. 
     */
    String getDisplayName(Locale locale);

    /**
     * Obtains the set of locale strings for which display names of the business category
     * have been defined.
     * 
     * @return List of strings for which display names have been defined.
     *         <code>null</code> if no display names have been defined or if they were not retrieved.
     */
    List /* String */ getLocalesOfDisplayNames();

    /**
     * Obtains the description of the business category in the specified locale.
     *
     * @param locale Locale specifying in which language the description is to be returned.
     *
     * @return Description of the business category or
     *         null if the desired locale was not found or the description was not retrieved.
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
     * Obtains the JNDI name of the default query table for the business category.
     * 
     * @return JNDI name of the default query table of the business category.
     *         Null if no JNDI name is specified for the business category or if the JNDI name was not retrieved.
     */
    String getDefaultQueryTable();

    /**
     * Obtains the JNDI name of the staff plugin provider to be used by this 
     * business category. 
     * 
     * @return The JNDI name of the staff plugin or
     * <ul>
     * <li><code>BusinessCategory.DEFAULT_CONTAINER_JNDI_NAME_OF_STAFF_PLUGIN_PROVIDER</code>
     *     to configure using the staff plugin provider from the application component.
     * </li>
     * <li><code>null</code> if the default staff plugin provider will be used.
     * </li>
     * </ul>
     * Null if the business category has no defined JNDI name of the staff plugin provider 
     * or if the JNDI name was not retrieved.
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
     */
    int getSubstitutionPolicy();

    /** 
     * Obtains the custom text 1 of the business category.
     * 
     * @return Custom text 1 of the business category.
     *         Null if custom text 1 was not defined or if it was not retrieved.
     */
    String getCustomText1();

    /** 
     * Obtains the custom text 2 of the business category.
     * 
     * @return Custom text 2 of the business category.
     *         Null if custom text 2 was not defined or if it was not retrieved.
     */
    String getCustomText2();

    /** 
     * Obtains the custom text 3 of the business category.
     * 
     * @return Custom text 3 of the business category.
     *         Null if custom text 3 was not defined or if it was not retrieved.
     */
    String getCustomText3();

    /** 
     * Obtains the custom text 4 of the business category.
     * 
     * @return Custom text 4 of the business category.
     *         Null if custom text 4 was not defined or if it was not retrieved.
     */
    String getCustomText4();

    /** 
     * Obtains the custom text 5 of the business category.
     * 
     * @return Custom text 5 of the business category.
     *         Null if custom text 5 was not defined or if it was not retrieved.
     */
    String getCustomText5();

    /** 
     * Obtains the custom text 6 of the business category.
     * 
     * @return Custom text 6 of the business category.
     *         Null if custom text 6 was not defined or if it was not retrieved.
     */
    String getCustomText6();

    /** 
     * Obtains the custom text 7 of the business category.
     * 
     * @return Custom text 7 of the business category.
     *         Null if custom text 7 was not defined or if it was not retrieved.
     */
    String getCustomText7();

    /** 
     * Obtains the custom text 8 of the business category.
     * 
     * @return Custom text 8 of the business category.
     *         Null if custom text 8 was not defined or if it was not retrieved.
     */
    String getCustomText8();

    /**
     * Obtains the point in time when the business category instance was created
     *
     * @return Point in time when the business category instance was created
     *         Null if the creation time was not retrieved. 
     */
    Calendar getCreationTime();

    /**
     * Obtains the point in time when the definition of the business category was updated the last time. 
     * The update of the definition does not update the creation time of the business category,
     * but it does update the last modification time of the business category.
     *
     * @return The point in time when the definition of the business category was updated the last time. 
     *         Null if the last modification time was not retrieved.
     */
    Calendar getLastModificationTime();
}
