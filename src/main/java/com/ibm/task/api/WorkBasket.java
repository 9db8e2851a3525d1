package com.ibm.task.api;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/*******************************************************************************
 * This interface defines the attributes of a work basket.
 *******************************************************************************/
public interface WorkBasket extends Serializable
{
  /**
   * The TYPE_* values 0 to 3 match WorkBasketDefinition; getType returns one of them.
   */
  String  COPYRIGHT                                    = "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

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
   * Get the identification of the work basket
   * 
   * @return WBID; never <code>null</code>
   *****************************************************************************/
  WBID getID();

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
   * @param locale
   *          the locale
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
   * @param locale
   *          the locale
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

  /*****************************************************************************
   * Get the creation time.
   * 
   * @return Calendar; creation time
   *****************************************************************************/
  Calendar getCreationTime();

  /*****************************************************************************
   * Get the last modification time.
   * 
   * @return Calendar; last modification time
   *****************************************************************************/
  Calendar getLastModificationTime();

}
