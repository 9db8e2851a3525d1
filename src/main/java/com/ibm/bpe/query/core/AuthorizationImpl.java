/*
 * Keeps five flags and one condition string behind two views of the same state: the query layer's
 * Authorization getters and setters, and the read-only AuthorizationInfo accessors, which return
 * the same fields under other names. A change made through one view therefore shows at once
 * through the other.
 */
package com.ibm.bpe.query.core;

import com.ibm.bpe.api.AuthorizationInfo;
import com.ibm.bpe.api.AuthorizationType;

/**
 * The authorization of a query table, also as the API's authorization info of its meta data. By
 * default, as the definition's authorization element: authorization required through the
 * caller's own and their groups' work items.
 */
class AuthorizationImpl implements Authorization, AuthorizationInfo
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private static final long serialVersionUID = 1L;

  private boolean _authorizationRequired = true;
  private boolean _useEverybody = false;
  private boolean _useIndividuals = true;
  private boolean _useGroups = true;
  private boolean _useInherited = false;
  /**
   * Null means no work-item condition; no constructor sets it, so only setCondition does.
   */
  private String _condition = null;

  AuthorizationImpl()
  {
  }

  /**
   * Sets all five flags at once and leaves the condition null; the no-argument constructor keeps
   * the field defaults instead.
   */
  AuthorizationImpl(boolean authorizationRequired, boolean useEverybody, boolean useIndividuals, boolean useGroups,
                    boolean useInherited)
  {
    _authorizationRequired = authorizationRequired;
    _useEverybody = useEverybody;
    _useIndividuals = useIndividuals;
    _useGroups = useGroups;
    _useInherited = useInherited;
  }

  public boolean isAuthorizationRequired()
  {
    return _authorizationRequired;
  }

  public void setAuthorizationRequired(boolean required)
  {
    _authorizationRequired = required;
  }

  public boolean useEverybody()
  {
    return _useEverybody;
  }

  public void setUseEverybody(boolean use)
  {
    _useEverybody = use;
  }

  public boolean useIndividuals()
  {
    return _useIndividuals;
  }

  public void setUseIndividuals(boolean use)
  {
    _useIndividuals = use;
  }

  public boolean useGroups()
  {
    return _useGroups;
  }

  public void setUseGroups(boolean use)
  {
    _useGroups = use;
  }

  public boolean useInheritedProcessWorkItems()
  {
    return _useInherited;
  }

  public void setUseInheritedProcessWorkItems(boolean use)
  {
    _useInherited = use;
  }

  public String getCondition()
  {
    return _condition;
  }

  public void setCondition(String condition)
  {
    _condition = condition;
  }

  // AuthorizationInfo

  public boolean isEverybodyUsed()
  {
    return _useEverybody;
  }

  public boolean areIndividualsUsed()
  {
    return _useIndividuals;
  }

  public boolean areGroupsUsed()
  {
    return _useGroups;
  }

  public boolean areInheritedWorkItemsUsed()
  {
    return _useInherited;
  }

  /** Instance based when work items authorize the rows, else none. */
  public AuthorizationType getType()
  {
    // Only _authorizationRequired decides the type, and the use flags play no part. With required
    // set to false and every use flag true, the type is still NONE.
    return _authorizationRequired ? AuthorizationType.INSTANCE_BASED : AuthorizationType.NONE;
  }

  public String toString()
  {
    // Lists all six values, with a null condition printed as condition=null. A default instance
    // gives required=true, everybody=false, individuals=true, groups=true, inherited=false,
    // condition=null.
    return "required=" + _authorizationRequired + ", everybody=" + _useEverybody + ", individuals=" + _useIndividuals
        + ", groups=" + _useGroups + ", inherited=" + _useInherited + ", condition=" + _condition;
  }
}
