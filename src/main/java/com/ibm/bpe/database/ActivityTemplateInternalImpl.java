package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;

/**
 * Implements an internal activity template data.
 */
public class ActivityTemplateInternalImpl implements ActivityTemplateRWData
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Holdings 2001, 2011.\n\n";

  /**
   * Construct activity template information based on a
   * {@link ActivityTemplateB} object.
   * 
   * @param tomObjectParm
   *          ActivityTemplateB object (obligatory)
   * @param isForUpdateParm
   *          whether the object was loaded for update
   */
  public ActivityTemplateInternalImpl(ActivityTemplateB tomObjectParm,
                                      boolean isForUpdateParm)
  {
    // check parameter
    Assert.precondition(tomObjectParm != null, "TOM Object is missing!");

    // initialize attributes
    _tomFactory = TomFactory.getInstance();

    // Only a reference is kept. Unlike ActivityTemplateImpl, each getter reads through to the
    // ActivityTemplateB on every call, so changes to it are visible.
    _tomObjectB = tomObjectParm;

    // This flag is stored but not read anywhere in this class.
    _isForUpdate = isForUpdateParm;
  }

  /**
   * @return the activity template ID
   */
  public ATID getID()
  {
    ATID atid = null;
    // Every getter follows this guard and returns null, 0 or false when no ActivityTemplateB is
    // held.
    if (_tomObjectB != null)
      atid = _tomObjectB.getATID();

    return atid;
  }

  /**
   * @return the description
   */
  public String getDescription()
  {
    String description = null;
    if (_tomObjectB != null)
      description = _tomObjectB.getDescription();

    return description;
  }

  /**
   * @return the documentation
   */
  public String getDocumentation()
  {
    String documentation = null;
    if (_tomObjectB != null)
      documentation = _tomObjectB.getDocumentation();

    return documentation;
  }

  /**
   * @return the process template ID
   */
  public PTID getProcessTemplateID()
  {
    PTID processTemplateID = null;
    if (_tomObjectB != null)
      processTemplateID = _tomObjectB.getPTID();

    return processTemplateID;
  }

  /**
   * @return the kind
   */
  public int getKind()
  {
    int kind = 0;
    if (_tomObjectB != null)
      kind = _tomObjectB.getKind();

    return kind;
  }

  /**
   * @return the name
   */
  public String getName()
  {
    String name = null;
    if (_tomObjectB != null)
      name = _tomObjectB.getName();

    return name;
  }

  /**
   * @return the display name
   */
  public String getDisplayName()
  {
    String displayName = null;
    if (_tomObjectB != null)
      displayName = _tomObjectB.getDisplayName();

    return displayName;
  }

  /**
   * @return the output message type name
   */
  public String getOutputMessageTypeName()
  {
    // The name is resolved on each call using the Tom obtained from the factory, not cached.
    String outputMessageTypeName = null;
    if (_tomObjectB != null)
      outputMessageTypeName = ApiHelper.getOutputMessageTypeName(_tomFactory.getTom(),
                                                                 _tomObjectB);

    return outputMessageTypeName;
  }

  /**
   * @return the display ID
   */
  public int getDisplayID()
  {
    int displayID = 0;
    if (_tomObjectB != null)
      displayID = _tomObjectB.getDisplayId();

    return displayID;
  }

  /**
   * @return the display ID extension
   */
  public String getDisplayIDExt()
  {
    String displayIDExt = null;
    if (_tomObjectB != null)
      displayIDExt = _tomObjectB.getDisplayIdExt();

    return displayIDExt;
  }

  /**
   * @return whether the activity template is business relevant
   */
  public boolean isBusinessRelevant()
  {
    boolean businessRelevant = false;
    if (_tomObjectB != null)
      businessRelevant = _tomObjectB.getBusinessRelevance();

    return businessRelevant;
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(Object obj)
  {
    if (!(obj instanceof ActivityTemplateInternalImpl))
      return false;

    ActivityTemplateInternalImpl object = (ActivityTemplateInternalImpl) obj;

    String[] pkValues = null;
    String[] pkValuesObj = null;

    // Only the primary key column values of the two wrapped ActivityTemplateB objects are
    // compared.
    if (_tomObjectB != null)
    {
      pkValues = _tomObjectB.getPkColumnValues();
      pkValuesObj = object.getTomObjectB().getPkColumnValues();
    }

    // check content
    for (int i = 0; i < pkValues.length; i++)
      if (!(pkValues[i].equals(pkValuesObj[i])))
        return false;

    return true;
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode()
  {
    // This uses the same 17/37 scheme as ActivityTemplateImpl, so equal primary key values give
    // equal hashes in both classes.
    int result = 17;

    String[] pkValues = null;

    if (_tomObjectB != null)
      pkValues = _tomObjectB.getPkColumnValues();

    for (int i = 0; i < pkValues.length; i++)
      result = 37 * result + pkValues[i].hashCode();

    return result;
  }

  /* non API methods */
  ActivityTemplateB getTomObjectB()
  {
    return _tomObjectB;
  }

  /** TOM Factory. */
  private final TomFactory _tomFactory;

  /** TOM Object. */
  private ActivityTemplateB _tomObjectB = null;

  /** Indicates an object loaded for update. */
  private final boolean _isForUpdate;

  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;
}
