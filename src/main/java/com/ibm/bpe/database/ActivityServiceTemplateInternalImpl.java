package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityServiceTemplateRWData;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TKTID;

/**
 * The implementation of the interface ActivityServiceTemplate.
 *
 * This class calls only the generated getter methods of the tom data
 * object.
 *
 */
public class ActivityServiceTemplateInternalImpl 
  implements ActivityServiceTemplateRWData
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  private final TomFactory _tomFactory;

  /*################################################################################################
  o o M e m b e r    V a r i a b l e s
  ################################################################################################*/

  /*------------------------------------------------------------------------------------------------
   Map: The field contains a Tom object.
  ------------------------------------------------------------------------------------------------*/
  private ActivityServiceTemplateB _tomObjectB = null;

  private final boolean _isForUpdate;


  /*################################################################################################
  o o C o n s t r u c t o r s
  ################################################################################################*/

  /**
   * Constructor for tom data objects the data object has to be default non-null
   *
   * @param  tomObject
   *           the tom object which is the base for the implementation.
   * @param  forUpdate
   *           whether the object is used for update.
   */
  public ActivityServiceTemplateInternalImpl(
      ActivityServiceTemplateB tomObject,
      boolean forUpdate)
  {
    // the following line can be characterized as assertion because
    // the usage within the framework is fixed.
    Assert.precondition(tomObject != null, "TOM Object is missing!");

    // The factory's Tom is captured once, but getTom() is still called on every getter that
    // resolves a related object.
    _tomFactory = TomFactory.getInstance();

    _tomObjectB = tomObject;
    // Kept for callers; none of the shown getters read it.
    _isForUpdate = forUpdate;
  }

  /*################################################################################################
  o o A c t i o n s
  ################################################################################################*/
  /**
   * Method: getAvailableActions. Not supported by this implementation.
   *
   * @return never returns normally.
   *
   * @ibm-api
   */
  public int[] getAvailableActions() {
    // Callers must not rely on this; it always throws.
    throw new UnsupportedOperationException();
  }

  /*################################################################################################
  o o B u s i n e s s   M e t h o d s   ( D a t a   m e m b e r   a c c e s s )
  ################################################################################################*/

  /*------------------------------------------------------------------------------------------------
   Map: Name of the partner link in the service template.
  ------------------------------------------------------------------------------------------------*/

  /**
   * Get partner link name.
   *
   * @return String this is the name of the partner link in the service template.
   *
   * @ibm-api
   */
  public String getPartnerLinkName() {
    String partnerLinkName = null;
    // The constructor asserts a non-null object, so this guard only matters if the assertion is
    // not enforced; then every getter returns null, or false for booleans.
    if (_tomObjectB!= null){
      partnerLinkName = _tomObjectB.getPartnerLinkName();
    }
    return partnerLinkName;
  }

  /**
   * Get port type name.
   *
   * @return String this is the port type name of the operation which is invoked.
   *
   * @ibm-api
   */
  public String getPortTypeName() {
    String portTypeName = null;
    if (_tomObjectB!= null){
      // Each call resolves the related service template through the current Tom from the factory,
      // so the value reflects that Tom's view, not a copy taken at construction.
      portTypeName = _tomObjectB.getServiceTemplateB(_tomFactory.getTom()).getPortTypeName();
    }
    return portTypeName;
  }

  /**
   * Get operation name.
   *
   * @return String this is the name of the operation which is invoked.
   *
   * @ibm-api
   */
  public String getOperationName() {
    String operationName = null;
    if (_tomObjectB!= null){
      operationName = _tomObjectB.getServiceTemplateB(_tomFactory.getTom()).getOperationName();
    }
    return operationName;
  }

  /*------------------------------------------------------------------------------------------------
   Map: Name of the activity to which the service template is assigned.
  ------------------------------------------------------------------------------------------------*/

  /**
   * Get activity name.
   *
   * @return String this is the name of the activity to which the service template is assigned.
   *
   * @ibm-api
   */
  public String getActivityName() {
    String activityName = null;
    if (_tomObjectB!= null){
      // The activity template is looked up anew on every call; callers reading several activity
      // fields pay for several lookups.
      activityName = _tomObjectB.getActivityTemplateB(_tomFactory.getTom()).getName();
    }
    return activityName;
  }

  /*------------------------------------------------------------------------------------------------
   Map: Display name of the activity to which the service template is assigned.
  ------------------------------------------------------------------------------------------------*/

  /**
   * Get activity display name.
   *
   * @return String this is the display name of the activity to which the service template is assigned.
   *
   * @ibm-api
   */
  public String getActivityDisplayName() {
    String activityDisplayName = null;
    if (_tomObjectB!= null){
      activityDisplayName = _tomObjectB.getActivityTemplateB(_tomFactory.getTom()).getDisplayName();
    }
    return activityDisplayName;
  }

  /*------------------------------------------------------------------------------------------------
   Map: Description of the activity to which the service template is assigned.
  ------------------------------------------------------------------------------------------------*/

  /**
   * Get activity description.
   *
   * @return String this is the description of the activity to which the service template is assigned.
   *
   * @ibm-api
   */
  public String getActivityDescription() {
    String activityDescription = null;
    if (_tomObjectB!= null){
      activityDescription = _tomObjectB.getActivityTemplateB(_tomFactory.getTom()).getDescription();
    }
    return activityDescription;
  }

  /*------------------------------------------------------------------------------------------------
   Map: VTID of the service template.
  ------------------------------------------------------------------------------------------------*/

  /**
   * Get service template ID.
   *
   * @return VTID this is the VTID of the service template.
   *
   * @ibm-api
   */
  public VTID getServiceTemplateID() {
    VTID serviceTemplateID = null;
    if (_tomObjectB!= null){
      serviceTemplateID = _tomObjectB.getVTID();
    }
    return serviceTemplateID;
  }

  /*------------------------------------------------------------------------------------------------
   Map: ATID of the activity to which the service template is assigned.
  ------------------------------------------------------------------------------------------------*/

  /**
   * Get activity template ID.
   *
   * @return ATID this is the ATID of the activity template.
   *
   * @ibm-api
   */
  public ATID getActivityTemplateID() {
    ATID activityTemplateID = null;
    if (_tomObjectB!= null){
      activityTemplateID = _tomObjectB.getATID();
    }
    return activityTemplateID;

  }

  /*------------------------------------------------------------------------------------------------
   Map: PTID of the process template to which the service template is assigned.
  ------------------------------------------------------------------------------------------------*/

  /**
   * Get process template ID.
   *
   * @return PTID this is the PTID of the process template to which the service template is assigned.
   *
   * @ibm-api
   */
  public PTID getProcessTemplateID() {
    PTID processTemplateID = null;
    if (_tomObjectB!= null){
      processTemplateID = _tomObjectB.getPTID();
    }
    return processTemplateID;

  }

  /**
   * Get task template ID.
   *
   * @return TKTID this is the identifier of the task template of the service template.
   *
   * @ibm-api
   */
  public TKTID getTaskTemplateID() {
    TKTID taskTemplateID = null;
    if (_tomObjectB!= null){
      taskTemplateID = _tomObjectB.getTKTID();
    }
    return taskTemplateID;
  }
  /**
   * Get port type namespace.
   *
   * @return String the namespace of the port type of the operation which is invoked.
   *
   * @ibm-api
   */
  public String getPortTypeNamespace() {
    String portTypeNamespace = null;
    if (_tomObjectB!= null){
      // The namespace comes from the helper keyed by the service template VTID, not from the
      // service template object used by getPortTypeName.
      portTypeNamespace = ApiHelper.getPortTypeNamespace(_tomFactory.getTom(), _tomObjectB.getVTID());
    }
    return portTypeNamespace;
  }

  /**
   * Get input message type name.
   *
   * @return String
   *
   * @ibm-api
   */
  public String getInputMessageTypeName() {
    String inputMessageTypeName = null;
    if (_tomObjectB!= null){
      // Both input message lookups are keyed by the input CTID held on the tom object.
      inputMessageTypeName = ApiHelper.getInputMessageTypeNameB(_tomFactory.getTom(), _tomObjectB.getInputCTID());
    }
    return inputMessageTypeName;
  }

  /**
   * Get input message type typeSystem name.
   *
   * @return String
   *
   * @ibm-api
   */
  public String getInputMessageTypeTypeSystemName() {
    String inputMessageTypeTypeSystemName = null;
    if (_tomObjectB!= null){
      inputMessageTypeTypeSystemName = ApiHelper.getInputMessageTypeTypeSystemNameB(_tomFactory.getTom(), _tomObjectB.getInputCTID());
    }
    return inputMessageTypeTypeSystemName;
  }

  /**
   * Get the process template name of the process template to which this service template is assigned.
   *
   * @return String
   *
   * @ibm-api
   */
  public String getProcessTemplateName() {
    String processTemplateName = null;
    if (_tomObjectB!= null){
      processTemplateName = _tomObjectB.getProcessTemplateB(_tomFactory.getTom()).getName();
    }
    return processTemplateName;
  }
  /**
   * Get boolean isTwoWayOperation.
   *
   * @return boolean
   *
   * @ibm-api
   */
  public boolean isTwoWayOperation() {
    boolean twoWayOperation = false;
    if (_tomObjectB!= null){
      twoWayOperation = _tomObjectB.getServiceTemplateB(_tomFactory.getTom()).getIsTwoWay();
    }
    return twoWayOperation;
  }
  /*################################################################################################
  o o O t h e r   I n t e r f a c e    M e t h o d s
  ################################################################################################*/

  /**
    * Indicates whether some other object is "equal to" this one.
    * <p>
    * @param obj The objects are equal if the primary keys are equal.
    * @return {@code true} if this object is the same as the obj argument; {@code false} otherwise.
    * @see     #hashCode
    */
  @Override
  public boolean equals( Object obj )
  {
    // instanceof also rejects null, so equals(null) returns false without touching the key arrays.
    if ( !(obj instanceof ActivityServiceTemplateInternalImpl) ) {
      return false;
    } else {
      ActivityServiceTemplateInternalImpl object =
        (ActivityServiceTemplateInternalImpl)obj;

      // compare the primary key values of both objects
      String[] pkValues = null;
      String[] pkValuesObj = null;
      if(_tomObjectB != null){
        pkValues    = _tomObjectB.getPkColumnValues();
        pkValuesObj = object.getTomObjectB().getPkColumnValues();
      }

      // Equality rests only on primary key column values, never on the other fields or the update
      // flag, so a read copy and an update copy of the same row compare equal.
      for ( int i = 0; i < pkValues.length; i++ )
      {
        if (!pkValues[i].equals(pkValuesObj[i])) return false;
      }

      return true;
    }
  }

  /**
    * Returns a hashcode value for the object. This method is supported
    * for the benefit of Java Maps such as Hashtable, HashMap and TreeMap.
    * <p>
    * @return a hash code value for this object.
    */
  @Override
  public int hashCode()
  {
    int result = 17;       // start constant

    // get the field containing the key
    String[] pkValues = null;
    if(_tomObjectB != null){
      pkValues = _tomObjectB.getPkColumnValues();
    }

    // Must hash exactly the key values equals compares, in the same order, so equal objects get
    // equal hash codes. For keys "a","b": 17*37 + "a".hashCode(), then that times 37 plus
    // "b".hashCode().
    for ( int i = 0; i < pkValues.length; i++ )
    {
      // Integer overflow wraps silently here, which is acceptable for a hash code.
      result = 37 * result + pkValues[i].hashCode();
    }

    return result;
  }

  /**
   * Package-private so equals can reach the key values of another instance.
   */
  ActivityServiceTemplateB getTomObjectB()
  {
    return (_tomObjectB);
  }

  private static final long serialVersionUID = 1L;
}
