package com.ibm.task.api;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/*******************************************************************************
 * This interface defines the attributes of a work basket and provides methods
 * to create or modify a work basket.
 *******************************************************************************/
public interface WorkBasketDefinition extends Serializable
{
	/**
	 * The constants below must stay value-identical to those in WorkBasket, since the same int
	 * values are passed between the two interfaces.
	 */
	String COPYRIGHT                                = "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

	/*****************************************************************************
	 * Identifies the type of peopleAssignment criteria for the work basket
	 * <p>
	 * A WorkBasket with this type provides access to the owner of that
	 * WorkBasket only.
	 *****************************************************************************/
	static final int TYPE_GROUP                          = 0;

	/*****************************************************************************
	 * Identifies the type of peopleAssignment criteria for the work basket
	 * <p>
	 * A WorkBasket with this type provides access to a group of people being in
	 * the same business area, having the same responsibilities, or whatever...
	 *****************************************************************************/
	static final int TYPE_TOPIC                          = 1;

	/*****************************************************************************
	 * Identifies the type of peopleAssignment criteria for the work basket
	 * <p>
	 * A WorkBasket with this type provides access to a single individual.
	 *****************************************************************************/
	static final int TYPE_INDIVIDUAL                     = 2;

	/*****************************************************************************
	 * Identifies the type of peopleAssignment criteria for the work basket
	 * <p>
	 * A WorkBasket with this type provides access to a group of people having
	 * same user attributes from VMM.
	 *****************************************************************************/
	static final int TYPE_CLEARANCE                      = 3;

	/*****************************************************************************
	 * Identifies the substitution policy in case no explicit user, e.g. during
	 * claim in general, or a user that was given when querying for work baskets.
	 *****************************************************************************/
	static final int SUBSTITUTION_POLICY_NO_SUBSTITUTION          = 0;

	/*****************************************************************************
	 * Identifies the substitution policy in case no explicit user, e.g. during
	 * claim in general, or a user that was given when querying for work baskets.
	 *****************************************************************************/
	static final int SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT     = 1;

	/*****************************************************************************
	 * Identifies the substitution policy in case no explicit user, e.g. during
	 * claim in general, or a user that was given when querying for work baskets.
	 *****************************************************************************/
	static final int SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT   = 2;

	/*****************************************************************************
	 * Defines the jndi reference name of the container default plugin to use for
	 * staff lookups
	 *****************************************************************************/
	final String DEFAULT_CONTAINER_JNDI_NAME_OF_STAFF_PLUGIN_PROVIDER = "CONTAINER_DEFAULT";


	/*****************************************************************************
	 * Get the unique name to identify a work basket
	 * 
	 * @return String; name; never <code>null</code>
	 *****************************************************************************/
	String getName();

	/*****************************************************************************
	 * Get the peopleAssignment type
	 * 
	 * @return int; one of the values TYPE_*
	 *****************************************************************************/
	int getType();

	/*****************************************************************************
	 * Get the work basket's display name for the locale passed
	 * 
	 * @param locale the locale
	 * 
	 * @return String; display name; never <code>null</code>
	 *****************************************************************************/
	String getDisplayName( Locale locale );

	/*****************************************************************************
	 * Get a list of 'locale' objects for every locale for which a display name is
	 * connected to the work basket.
	 *****************************************************************************/
	List getLocalesOfDisplayNames();

	/*****************************************************************************
	 * Get the work basket's description for the locale passed
	 * 
	 * @param locale the locale
	 *          
	 * @return String; work basket description; never <code>null</code>
	 *****************************************************************************/
	String getDescription( Locale locale );

	/*****************************************************************************
	 * Get a list of 'locale' objects for every locale for which a description is
	 * connected to the work basket.
	 *****************************************************************************/
	List getLocalesOfDescriptions();

	/*****************************************************************************
	 * Get the owner ascribed to this work basket
	 *****************************************************************************/
	String getOwner();

	/*****************************************************************************
	 * Get the list of distribution targets
	 *****************************************************************************/
	List getDistributionTargets();

	/*****************************************************************************
	 * The default table to use for query
	 * 
	 * @return The DBName of the default query table; may be <code>null</code>
	 *****************************************************************************/
	String getDefaultQueryTable();

	/*****************************************************************************
	 * Get the people assignment criteria
	 * 
	 * @return A criteria; never <code>null</code>
	 *****************************************************************************/
	PeopleAssignment getPeopleAssignment( int substitutionPolicy );

	/*****************************************************************************
	 * Get distinct list of substitution policies for which specific people
	 * assignments have been requested.
	 * 
	 * @return List of distinct substitution policies; may be <code>null</code>
	 *         if no peopleAssignment criteria were set
	 *****************************************************************************/
	List getReasonsOfPeopleAssignment();

	/*****************************************************************************
	 * Get the JNDI name of the available Staff Plugin Provider to be used for
	 * resolving people assignments.
	 * 
	 * @return The JNDI name of the Staff Plugin Provider; may be
	 *         <code>null</code>
	 *****************************************************************************/
	String getJNDINameOfStaffPluginProvider();

	/*****************************************************************************
	 * Get the substitution policy used when no explicit user is known, but it
	 * might be obtained via staff plugin providers, e.g. when performing a claim
	 * operation, or when querying for work baskets.
	 * 
	 * @return One of the values SUBSTITUTION_POLICY_NO_SUBSTITUTION,
	 *         SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT,
	 *         SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT
	 *****************************************************************************/
	int getSubstitutionPolicy();

	/*****************************************************************************
	 * Get the content of the 1. custom text field which can be defined by an
	 * application
	 *****************************************************************************/
	String getCustomText1();

	/*****************************************************************************
	 * Get the content of the 2. custom text field which can be defined by an
	 * application
	 *****************************************************************************/
	String getCustomText2();

	/*****************************************************************************
	 * Get the content of the 3. custom text field which can be defined by an
	 * application
	 *****************************************************************************/
	String getCustomText3();

	/*****************************************************************************
	 * Get the content of the 4. custom text field which can be defined by an
	 * application
	 *****************************************************************************/
	String getCustomText4();

	/*****************************************************************************
	 * Get the content of the 5. custom text field which can be defined by an
	 * application
	 *****************************************************************************/
	String getCustomText5();

	/*****************************************************************************
	 * Get the content of the 6. custom text field which can be defined by an
	 * application
	 *****************************************************************************/
	String getCustomText6();

	/*****************************************************************************
	 * Get the content of the 7. custom text field which can be defined by an
	 * application
	 *****************************************************************************/
	String getCustomText7();

	/*****************************************************************************
	 * Get the content of the 8. custom text field which can be defined by an
	 * application
	 *****************************************************************************/
	String getCustomText8();

	// Update methods

	/*****************************************************************************
	 * Set the peopleAssignment type
	 * 
	 *****************************************************************************/
	void setType( int type );

	/*****************************************************************************
	 * Check if the peopleAssignment type is updateable
	 * 
	 * @return true, if the peopleAssignment type is updateable;
	 * <br>false if a type is not set: it can not be updated then.
	 *****************************************************************************/
	boolean isTypeUpdateable();

	/*****************************************************************************
	 * Set the work basket's display name for the locale passed
	 * 
	 * @param displayName, New display name of work basket ;
	 * @param locale The locale
	 *****************************************************************************/
	void setDisplayName( String displayName, Locale locale );

	/*****************************************************************************
	 * Check if the display name is updateable
	 * 
	 * @return true, if the display name is updateable;
	 * <br>false if no display names are set: a display name can not be updated then.
	 *****************************************************************************/
	boolean isDisplayNameUpdateable();

	/*****************************************************************************
	 * Set the work basket's description for the locale passed
	 * 
	 * @param description, New description of work basket ;
	 * @param locale The locale
	 *****************************************************************************/
	void setDescription( String description, Locale locale );

	/*****************************************************************************
	 * Check if the description is updateable
	 * 
	 * @return true, if the description is updateable;
	 * <br>false if no descriptions are set: a description can not be updated then.
	 *****************************************************************************/
	boolean isDescriptionUpdateable();

	/*****************************************************************************
	 * Set the owner of this work basket
	 * 
	 *****************************************************************************/
	void setOwner( String owner );

	/*****************************************************************************
	 *Check if the owner is updateable
	 * 
	 * @return true, if the owner is updateable;
	 * <br>false if no owner is set: a owner can not be updated then.
	 *****************************************************************************/
	boolean isOwnerUpdateable();

	/*****************************************************************************
	 * Set the list of distribution targets.
	 * <p>
	 * A value of <code>null</code> will reset the list of distribution targets.
	 *****************************************************************************/
	void setDistributionTargets( List distributionTargets );

	/*****************************************************************************
	 * Check if the distribution target is updateable
	 * 
	 * @return true, if the distribution target is updateable;
	 * <br>false if no distributiontarget is set: it can not be updated then.
	 *****************************************************************************/
	boolean isDistributionTargetsUpdateable();

	/*****************************************************************************
	 * Set the default table to use for query
	 * <p>
	 * A value of <code>null</code> will reset the default query table.
	 *****************************************************************************/
	void setDefaultQueryTable( String dbName );

	/*****************************************************************************
	 * Check if the default query table is updateable
	 * 
	 * @return true, if the defult query table is updateable;
	 * <br>false if no default query table is set: it can not be updated then.
	 *****************************************************************************/
	boolean isDefaultQueryTableUpdateable();

	/*****************************************************************************
	 * Set the people assignment criteria
	 * <p>
	 * A value of <code>null</code> as parameter <code>peopleAssignment</code>
	 * specifies the default criteria.
	 *****************************************************************************/
	void setPeopleAssignment( int substitutionPolicy, PeopleAssignment peopleAssignment );

	/*****************************************************************************
	 * Check if the People Assignment is updateable
	 * 
	 * @return true, People Assignment is updateable;
	 * <br>false if no people Assignment is set: it can not be updated then.
	 *****************************************************************************/
	boolean isPeopleAssignmentUpdateable();

	/*****************************************************************************
	 * Set the jndi reference name of the staff plugin provider to use for staff
	 * lookups
	 *****************************************************************************/
	void setJNDINameOfStaffPluginProvider( String jndiName );

	/*****************************************************************************
	 * Check if the substitution provider is updateable
	 * 
	 * @return true, substitution provider is updateable;
	 * <br>false if no substitution provider is set: a provider can not be updated then.
	 *****************************************************************************/
	boolean isJNDINameOfStaffPluginProviderUpdateable();

	/*****************************************************************************
	 * Set the substitution policy used when no explicit user is known, but it
	 * might be obtained via staff plugin providers, e.g. when performing a claim
	 * operation, or when querying for work baskets.
	 * 
	 *****************************************************************************/
	void setSubstitutionPolicy( int substitutionPolicy );

	/*****************************************************************************
	 * Check if the substitution policy is updateable
	 * 
	 * @return true, if the substitution policy is updateable;
	 * <br>false if no substitution policy is set: it can not be updated then.
	 *****************************************************************************/
	boolean isSubstitutionPolicyUpdateable();

	/*****************************************************************************
	 * Set the content of the 1. custom text field ...
	 * <p>
	 * A value of <code>null</code> will reset the text.
	 *****************************************************************************/
	void setCustomText1( String text );

	/*****************************************************************************
	 * Check if the custom text 1 is updateable
	 * 
	 * @return true, if the custom text 1 is updateable;
	 * <br>false if no custom text 1 is set: it can not be updated then.
	 *****************************************************************************/
	boolean isCustomText1Updateable();

	/*****************************************************************************
	 * Set the content of the 2. custom text field ...
	 * <p>
	 * A value of <code>null</code> will reset the text.
	 *****************************************************************************/
	void setCustomText2( String text );

	/*****************************************************************************
	 * Check if the custom text 2 is updateable.
	 * 
	 * @return true, if the custom text 2 is updateable;
	 * <br>false if no custom text 2 is set: then it can not be updated.
	 *****************************************************************************/
	boolean isCustomText2Updateable();

	/*****************************************************************************
	 * Set the content of the 3. custom text field ...
	 * <p>
	 * A value of <code>null</code> will reset the text.
	 *****************************************************************************/
	void setCustomText3( String text );

	/*****************************************************************************
	 * Check if the custom text 3 is updateable
	 * 
	 * @return true, if the custom text 3 is updateable;
	 * <br>false if no custom text 3 is set: then it can not be updated.
	 *****************************************************************************/
	boolean isCustomText3Updateable();

	/*****************************************************************************
	 * Set the content of the 4. custom text field ...
	 * <p>
	 * A value of <code>null</code> will reset the text.
	 *****************************************************************************/
	void setCustomText4( String text );

	/*****************************************************************************
	 * Check if the custom text 4 is updateable
	 * 
	 * @return true, if the custom text 4 is updateable;
	 * <br>false if no custom text 4 is set: then it can not be updated.
	 *****************************************************************************/
	boolean isCustomText4Updateable();

	/*****************************************************************************
	 * Set the content of the 5. custom text field ...
	 * <p>
	 * A value of <code>null</code> will reset the text.
	 *****************************************************************************/
	void setCustomText5( String text );

	/*****************************************************************************
	 * Check if the custom text 5 is updateable
	 * 
	 * @return true, if the custom text 5 is updateable;
	 * <br>false if no custom text 5 is set: then it can not be updated.
	 *****************************************************************************/
	boolean isCustomText5Updateable();

	/*****************************************************************************
	 * Set the content of the 6. custom text field ...
	 * <p>
	 * A value of <code>null</code> will reset the text.
	 *****************************************************************************/
	void setCustomText6( String text );

	/*****************************************************************************
	 * Check if the custom text 6 is updateable
	 * 
	 * @return true, if the custom text 6 is updateable;
	 * <br>false if no custom text 6 is set: then it can not be updated.
	 *****************************************************************************/
	boolean isCustomText6Updateable();

	/*****************************************************************************
	 * Set the content of the 7. custom text field ...
	 * <p>
	 * A value of <code>null</code> will reset the text.
	 *****************************************************************************/
	void setCustomText7( String text );

	/*****************************************************************************
	 * Check if the custom text 7 is updateable
	 * 
	 * @return true, if the custom text 7 is updateable;
	 * <br>false if no custom text 7 is set: then it can not be updated.
	 *****************************************************************************/
	boolean isCustomText7Updateable();

	/*****************************************************************************
	 * Set the content of the 8. custom text field ...
	 * <p>
	 * A value of <code>null</code> will reset the text.
	 *****************************************************************************/
	void setCustomText8( String text );

	/*****************************************************************************
	 * Check if the custom text 8 is updateable
	 * 
	 * @return true, if the custom text 8 is updateable;
	 * <br>false if no custom text 8 is set: then it can not be updated.
	 *****************************************************************************/
	boolean isCustomText8Updateable();

}
