/*
 * Builds a snapshot of an event handler template. The constructor copies values once from an
 * EventHandlerTemplateB, its service template and its process template, and adds the actions, port
 * type namespace and input message type name the caller supplies. The getters then return those
 * stored fields without further lookups. Kind is held as an int and mapped to and from the names
 * KIND_ON_MESSAGE, KIND_ON_ALARM and KIND_ON_ALARM_REPEATING. Equality and hashing rest only on
 * the primary-key column values captured at construction, so snapshots of the same row compare
 * equal even when other fields differ.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EventHandlerTemplateData;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;

/**
 * <ul>
 * <li>EventHandlerTemplate implementation
 * </ul>
 */
public class EventHandlerTemplateImpl implements EventHandlerTemplateData
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Ctor
   *
   * @param tomParm
   * @param tomObjectParm
   * @param availableActionsIn
   * @param portTypeNamespaceIn
   * @param inputMessageTypeNameIn
   */
  public EventHandlerTemplateImpl(Object tomParm, Object tomObjectParm,  
      int[] availableActionsIn, String portTypeNamespaceIn, 
      String inputMessageTypeNameIn) 
  {
    // Both the Tom and the template object arrive typed as Object and are cast below, so they must
    // be non-null and of types Tom and EventHandlerTemplateB; an object of another type fails with
    // ClassCastException at the cast.
    Assert.precondition(tomParm != null, "TOM is missing!");
    Assert.precondition(tomObjectParm != null, "TOM Object is missing!");
    
    Tom tom = (Tom)tomParm;
    EventHandlerTemplateB tomObject = (EventHandlerTemplateB)tomObjectParm;
    
    _objectMetaType = META_TYPE_B;
    _id = tomObject.getEHTID();
    // The primary-key values captured here are the only identity used by equals and hashCode, and
    // they are not re-read later.
    _pkValues = tomObject.getPkColumnValues();
    _availableActions = availableActionsIn;
    _kind = tomObject.getKind();
    // The service template is looked up through the same Tom three times, for the two-way flag,
    // the port type name and the operation name; everything is read eagerly so no getter needs a
    // Tom afterwards.
    _twoWayOperation = tomObject.getServiceTemplateB(tom).getIsTwoWay();
    _portTypeNamespace = portTypeNamespaceIn;
    _portTypeName = tomObject.getServiceTemplateB(tom).getPortTypeName();
    _operationName = tomObject.getServiceTemplateB(tom).getOperationName();
    _processTemplateID = tomObject.getPTID();
    _inputMessageTypeName = inputMessageTypeNameIn;
    _processTemplateName = 
      tomObject.getProcessTemplateB(tom).getName();
  }
  
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getID()
   */
  public EHTID getID()
  {
    return _id;
  }
  
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getAvailableActions()
   */
  public int[] getAvailableActions()
  {
    // The same array reference the constructor received is handed out, so a change made through it
    // is seen by every holder of this object.
    return _availableActions;
  }
  
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getKind()
   */
  public int getKind()
  {
    return _kind;
  }

  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getKindAsString()
   */
  public String getKindAsString()
  {
    // Maps the stored int kind to its name, so 2 gives KIND_ON_ALARM; any value other than 1, 2 or
    // 3, including the initial 0, yields null.
    String result = null;
    
    switch (_kind)
    {
      case 1:
        result = "KIND_ON_MESSAGE";
        break;
      case 2:
        result = "KIND_ON_ALARM";
        break;
      case 3:
        result = "KIND_ON_ALARM_REPEATING";
        break;
      default:
        break;
    }
    return result;
  }
  
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#setKindAsString(java.lang.String)
   */
  public void setKindAsString(String value)
  {
    // Reverse of getKindAsString: an unknown name or null leaves _kind unchanged rather than
    // resetting it, because calling equals on a string literal does not throw for null.
    if ("KIND_ON_MESSAGE".equals(value))
      _kind = 1;
    else if ("KIND_ON_ALARM".equals(value))
      _kind = 2;
    else if ("KIND_ON_ALARM_REPEATING".equals(value))
      _kind = 3;
  }
  
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#isTwoWayOperation()
   */
  public boolean isTwoWayOperation()
  {
    return _twoWayOperation;
  }
  
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getPortTypeNamespace()
   */
  public String getPortTypeNamespace()
  {
    return _portTypeNamespace;
  }
  
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getPortTypeName()
   */
  public String getPortTypeName()
  {
    return _portTypeName;
  }
  
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getOperationName()
   */
  public String getOperationName()
  {
    return _operationName;
  }
  
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getProcessTemplateID()
   */
  public PTID getProcessTemplateID()
  {
    return _processTemplateID;
  }
  
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getInputMessageTypeName()
   */
  public String getInputMessageTypeName()
  {
    return _inputMessageTypeName;
  }
  
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getProcessTemplateName()
   */
  public String getProcessTemplateName()
  {
    return _processTemplateName;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object obj)
  {
    // null and objects that are not EventHandlerTemplateData fail here, since instanceof is false
    // for null.
    if ( !(obj instanceof EventHandlerTemplateData) )
    {
      return false;
    }
    
    EventHandlerTemplateImpl object = (EventHandlerTemplateImpl)obj;
    String[] pkValues = object.getPkValues();
    
    // Equal only when both key arrays are null or both are present; one null and one present means
    // different rows.
    if ( pkValues != null && _pkValues == null ||
        pkValues == null && _pkValues != null )
    {
      return false;
    }
    // Compares the other object's key values position by position with this one's; for {"A","B"}
    // against {"A","C"} the loop returns false at index 1.
    if ( pkValues != null && _pkValues != null )
    for (int i=0; i < pkValues.length; i++)
    {
      if (!pkValues[i].equals(_pkValues[i]))
      {
        return false;
      }
    }
    
    // Reached when both key arrays are null or when every compared column matched.
    return true;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  public int hashCode()
  {
    // Folds the key values in order with 17 and 37 so that equal keys give equal hashes. With null
    // keys the result stays 17, and one key with hash h gives 37*17 + h = 629 + h.
    int result = 17;
    
    if (_pkValues != null)
    {
      for (int i=0; i < _pkValues.length; i++)
      {
        result = 37*result + _pkValues[i].hashCode();
      }
    }
    return result;
  }

  /**
   * @return Returns the pkValues.
   */
  String[] getPkValues()
  {
    // Package-private so that equals can read another instance's key values.
    return _pkValues;
  }
  
  /**
   * Filled once by the constructor; until then they hold null, 0 or false.
   */
  private EHTID _id = null;
  private String[] _pkValues = null;
  private int[] _availableActions = null;
  private int _kind = 0;
  private boolean _twoWayOperation = false;
  private String _portTypeNamespace = null;
  private String _portTypeName = null;
  private String _operationName = null;
  private PTID _processTemplateID = null;
  private String _inputMessageTypeName = null;
  private String _processTemplateName = null;
  
  /**
   * Meta-type markers; the constructor records META_TYPE_B in _objectMetaType.
   */
  private static final short META_TYPE_A = 0;
  private static final short META_TYPE_B = 1;
  private static final short META_TYPE_C = 2;
  private short _objectMetaType;
  
  private static final long serialVersionUID = 1L;
}//EventHandlerTemplateImpl
