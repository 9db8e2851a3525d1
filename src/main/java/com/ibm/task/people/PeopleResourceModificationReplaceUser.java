package com.ibm.task.people;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.OrganizationalEntityImpl;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;

/**
 * A modification of the people resolution, in this case a 
 * {@link OrganizationalEntityImpl}, which replaces a specific userID 
 * in the people resolution by a new userID.
 */
public class PeopleResourceModificationReplaceUser
    extends PeopleResourceModification implements Serializable
{
  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Works 2010.\n\n";
  
  private String userIDfrom = null;
  private String userIDto = null;
  
  /**
   * Create new {@link PeopleResourceModificationReplaceUser} instance.
   * @param userIDfrom <code>String</code> which represents the user
   *                   which gets replaced, must not be null
   * @param userIDto <code>String</code> which represents the user
   *                 which replaces the other one, must not be null
   */
  public PeopleResourceModificationReplaceUser( String userIDfrom, String userIDto )
  {
    // Both IDs are checked here so that equals, hashCode and apply can dereference them without
    // null checks.
    Assert.assertion( userIDfrom!=null, "userIDfrom!=null" );
    Assert.assertion( userIDto!=null, "userIDto!=null" );
    
    this.userIDfrom = userIDfrom;
    this.userIDto = userIDto;    
  }
  
  /**
   * Applies the modification to the supplied {@link OrganizationalEntityImpl} instance.
   * @param oeImpl the people resolution to which the modification is applied.
   */
  public void apply( OrganizationalEntityImpl oeImpl )
  {
    // The outcome of the replacement is only traced, never returned or thrown, so a caller cannot
    // tell whether the user was present.
    boolean success = oeImpl.replaceUser( userIDfrom, userIDto );
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "replaced user '"+userIDfrom+"' with '"+userIDto+"', succes: "+success );
  }

  /**
   * {@inheritDoc}
   */
  public boolean equals( Object obj )
  {
    if (obj instanceof PeopleResourceModificationReplaceUser)
    {
      PeopleResourceModificationReplaceUser otherInstance = (PeopleResourceModificationReplaceUser)obj;
      
      // Equality needs both the replaced and the replacing user ID to match; order matters, so a
      // swapped pair is a different modification.
      if (otherInstance.userIDfrom.equals(userIDfrom) &&
          otherInstance.userIDto.equals(userIDto))
        return true;
      return false;
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  public int hashCode()
  {
    // Consistent with equals because it combines the same two fields; multiplying by 31 keeps
    // swapped pairs from colliding, for example from "a" to "b" versus from "b" to "a".
    return userIDfrom.hashCode()*31 + userIDto.hashCode();
  }
  
  //@javadoc-copy-on-override@
  //@formatter:off
  public String toString()
  {
    return PeopleResourceModificationReplaceUser.class.getName()+"\n"+
    "  from userID: '"+userIDfrom+"' to userID: '"+userIDto+"'";
  }
  //@formatter:on
}
