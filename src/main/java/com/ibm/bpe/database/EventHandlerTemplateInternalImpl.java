/*
 * Exposes an event handler template as a live view over an EventHandlerTemplateB. Each getter
 * reads the current value from the wrapped object at call time instead of copying it. Values held
 * by related objects, such as the service template, process template, port type namespace and
 * input message type, are resolved on every call through the Tom returned by the TomFactory
 * singleton. When no template object is held, the getters fall back to null, 0 or false. Equality
 * and hashing use the wrapped object's primary-key column values as they are at call time.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EventHandlerTemplateRWData;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;

/**
 * <ul>
 * <li>internal EventHandlerTemplate implementation
 * </ul>
 */
public class EventHandlerTemplateInternalImpl
  implements EventHandlerTemplateRWData
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Ctor
   *
   * @param tomObject
   * @param isForUpdate
   */
  public EventHandlerTemplateInternalImpl(EventHandlerTemplateB tomObject, 
      boolean isForUpdate) 
  {
    Assert.precondition(tomObject != null, "TOM Object is missing!");
    
    // The factory is fetched once, but getTom is called again on every lookup below, so each call
    // uses whatever Tom the factory returns at that moment.
    _tomFactory = TomFactory.getInstance();
    _tomObjectB = tomObject;
    _isForUpdate = isForUpdate;
  }
  
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getID()
   */
  public EHTID getID()
  {
    EHTID ehtid = null;
    // Each getter in this class first checks that a template object is present and otherwise
    // returns its default, here null.
    if (_tomObjectB != null)
    {
      ehtid = _tomObjectB.getEHTID();
    }
    return ehtid;
  }
  
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getAvailableActions()
   */
  public int[] getAvailableActions()
  {
    // This view holds no available actions, so callers get UnsupportedOperationException and need
    // a source that carries them.
    throw new UnsupportedOperationException();
  }
  
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getKind()
   */
  public int getKind()
  {
    // 0 is returned when there is no template object; it matches none of the kind codes 1 to 3
    // that the snapshot class maps to names.
    int kind = 0;
    if (_tomObjectB != null)
    {
      kind = _tomObjectB.getKind();
    }
    return kind;
  }
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#isTwoWayOperation()
   */
  public boolean isTwoWayOperation()
  {
    boolean twoWayOperation = false;
    if (_tomObjectB != null)
    {
      // The service template is resolved through the current Tom on each call, so repeated calls
      // repeat the lookup.
      twoWayOperation = 
        _tomObjectB.getServiceTemplateB(_tomFactory.getTom()).getIsTwoWay();
    }
    return twoWayOperation;
  }
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getPortTypeNamespace()
   */
  public String getPortTypeNamespace()
  {
    String portTypeNamespace = null;
    if (_tomObjectB != null)
    {
      // The namespace is not read from the template object itself; ApiHelper derives it from the
      // template's VTID using the Tom.
      return ApiHelper.getPortTypeNamespace(_tomFactory.getTom(), 
          _tomObjectB.getVTID());
    }
    return portTypeNamespace;
  }
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getPortTypeName()
   */
  public String getPortTypeName()
  {
    String portTypeName = null;
    if (_tomObjectB != null)
    {
      portTypeName = 
        _tomObjectB.getServiceTemplateB(_tomFactory.getTom()).getPortTypeName();
    }
    return portTypeName;
  }
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getOperationName()
   */
  public String getOperationName()
  {
    String operationName = null;
    if (_tomObjectB != null)
    {
      operationName = 
        _tomObjectB.getServiceTemplateB(_tomFactory.getTom()).getOperationName();
    }
    return operationName;
  }
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getProcessTemplateID()
   */
  public PTID getProcessTemplateID()
  {
    PTID processTemplateID = null;
    if (_tomObjectB != null)
    {
      processTemplateID = _tomObjectB.getPTID();
    }
    return processTemplateID;
  }
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getInputMessageTypeName()
   */
  public String getInputMessageTypeName()
  {
    String inputMessageTypeName = null;
    if (_tomObjectB != null)
    {
      // The input message type name is derived by ApiHelper from the template's input CTID rather
      // than read directly.
      return ApiHelper.getInputMessageTypeNameB(_tomFactory.getTom(), 
          _tomObjectB.getInputCTID());
    }
    return inputMessageTypeName;
  }
  /* 
   * (non-Javadoc)
   * @see com.ibm.bpe.api.EventHandlerTemplateData#getProcessTemplateName()
   */
  public String getProcessTemplateName()
  {
    String processTemplateName = null;
    if (_tomObjectB != null)
    {
      processTemplateName = 
        _tomObjectB.getProcessTemplateB(_tomFactory.getTom()).getName();
    }
    return processTemplateName;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object obj)
  {
    // Only another EventHandlerTemplateInternalImpl can be equal, and null fails this test.
    if ( !(obj instanceof EventHandlerTemplateInternalImpl) )
    {
      return false;
    }
    
    EventHandlerTemplateInternalImpl object = 
      (EventHandlerTemplateInternalImpl)obj;
    String[] pkValues = null;
    String[] pkValuesObj = null;
    
    // Both key arrays are read from the wrapped objects at call time, so equality follows their
    // current keys.
    if (_tomObjectB != null)
    {
      pkValues = _tomObjectB.getPkColumnValues();
      pkValuesObj = object.getTomObjectB().getPkColumnValues();
    }
    // Compares position by position over this object's key length; for {"A","B"} against {"A","B"}
    // every index matches and true is returned.
    for (int i=0; i < pkValues.length; i++)
    {
      if (!pkValues[i].equals(pkValuesObj[i]))
      {
        return false;
      }
    }
    return true;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  public int hashCode()
  {
    // Uses the same 17/37 fold over the current key values as the snapshot class, so objects that
    // equals reports equal also hash alike; one key with hash h gives 629 + h.
    int result = 17;
    String[] pkValues = null;
    
    if (_tomObjectB != null)
    {
      pkValues = _tomObjectB.getPkColumnValues();
    }
    for (int i=0; i < pkValues.length; i++)
    {
      result = 37*result + pkValues[i].hashCode();
    }
    return result;
  }

  /**
   * @return Returns the TOM Object B.
   */
  EventHandlerTemplateB getTomObjectB()
  {
    // Package-private so that equals can reach another instance's template object.
    return _tomObjectB;
  }
  
  private TomFactory _tomFactory = null;
  private EventHandlerTemplateB _tomObjectB = null;
  private boolean _isForUpdate = false;
  
  private static final long serialVersionUID = 1L;
}//EventHandlerTemplateInternalImpl
