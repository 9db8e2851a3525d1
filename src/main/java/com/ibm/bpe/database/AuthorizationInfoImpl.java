package com.ibm.bpe.database;

import com.ibm.bpe.api.AuthorizationInfo;
import com.ibm.bpe.api.AuthorizationType;

/**
 * This class represents information about the authorization of a human task
 * or a dynamic query.
 */
public class AuthorizationInfoImpl implements AuthorizationInfo

{
  public static final String COPYRIGHT
          = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    
  /**
   * Returns true, if Everybody was used in the authorization of a human task or another authorization set.
   */
  public boolean isEverybodyUsed()
  {
    // All flags start false until a setter is called; each setter replaces its flag.
    return _isEverybodyUsed;
  }

  /**
   * Returns true, if Individuals authorization was used in a human task or another authorization set.
   */
  public boolean areIndividualsUsed()
  {
    return _areIndividualsUsed;
  }

  /**
   * Returns true, if Groups authorization was used in a human task or another authorization set.
   */
  public boolean areGroupsUsed()
  {
    return _areGroupsUsed;
  }
  
  /**
   * Returns true, if Inheritedworkitems was used in a human task or another authorization set.
   */
  public boolean areInheritedWorkItemsUsed()
  {
    return _areInheritedWorkItemsUsed;
  }
  
  /**
   * Inspection of the authorization type
   */
  public AuthorizationType getType()
  {
    // Null until setType is called.
    return _authorizationType;
  }
  
  //--all---setters--------------------------------------------------------
  public void setEverybodyUsed(final boolean everybodyUsed)
  {
    _isEverybodyUsed = everybodyUsed;
  }
  
  public void setIndividualsUsed(final boolean individualsUsed)
  {
    _areIndividualsUsed = individualsUsed;
  }

  public void setGroupsUsed(final boolean groupsUsed)
  {
    _areGroupsUsed = groupsUsed;
  }
  
  public void setInheritedWorkItemsUsed(final boolean inheritedWorkItemsUsed)
  {
    _areInheritedWorkItemsUsed = inheritedWorkItemsUsed;
  }

  public void setType(final AuthorizationType authType)
  {
    _authorizationType = authType;
  }  
  //--all---private-members------------------------------------------------
  private boolean _isEverybodyUsed               = false;
  private boolean _areIndividualsUsed            = false;
  private boolean _areGroupsUsed                 = false;
  private boolean _areInheritedWorkItemsUsed     = false;
  private AuthorizationType _authorizationType   = null;
    

  private static final long serialVersionUID = 1L;

}
