package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;

import java.util.Arrays;

abstract class SharedWorkItemAbstract extends SharedWorkItemBaseAbstract {
  
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010.\n\n";

  /** users resolved directly to the WorkItem **/
  private String[] _adHocUsers = null;
  
  public SharedWorkItemAbstract() {
    super();
  }  

  public SharedWorkItemAbstract( boolean isNewCreated, boolean isPersistent ) {
    super(isNewCreated, isPersistent);
  }

  public SharedWorkItemAbstract(TomObjectBase o) {
    super(o);
    // The cast fails with ClassCastException unless o is a SharedWorkItemAbstract.
    SharedWorkItemAbstract ori = (SharedWorkItemAbstract) o;
    // Copy the arrays only as shallow copies. We never change their single contents.
    _adHocUsers = ori._adHocUsers;
  }
   
  @Override
  void copyDataMember(TomObjectBase o) {
    super.copyDataMember(o);
    SharedWorkItemAbstract ori = (SharedWorkItemAbstract) o;
    _adHocUsers = ori._adHocUsers;
  }
  
  /**
   * @return 'true' if the work item is of kind 1 and has the auth info 0, 'false' otherwise.
   */
  public boolean hasAdHocRetrievedUsers () {
    return (getKind() == 1 &&
            getAuthInfo() == 0);
  }
  
  /**
   * @param adHocUsers Sets the user IDs for AD HOC WorkItems.
   * <p>
   * The adHocUsers must not be null and may only be set once.
   * </p>
   */
  final void setAdHocUserIds (String[] adHocUsers) {
    Assert.precondition(adHocUsers != null, "adHocUsers != null");
    // May be set only once; a second call violates this precondition.
    Assert.precondition(_adHocUsers == null, "_adHocUsers == null");
    
    _adHocUsers = adHocUsers;
    // Sort the _adHocUsers array to facilitate lookups into this array later on.
    Assert.assertion(!isHashCodeSet(), "!isHashCodeSet()");
    // Sorting changes the caller's array, because the reference is kept and not copied.
    Arrays.sort(_adHocUsers);
  }

  /**
   * @return the user IDs for AD HOC WorkItems.
   * <p>
   * The array should be treated as read-only in any case (it is intended to be
   * sorted).
   * </p>
   */
  public final String[] getAdHocUserIds ()  {
    return _adHocUsers;
  } 
  
  public boolean isEmpty () {
    return false;
  }
}
