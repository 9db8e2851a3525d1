/*
 * Wraps a VariableTemplateB as a read/write view. Each getter delegates to the wrapped object on
 * every call instead of copying values, so it reflects later changes to that object. The process
 * template is resolved through the Tom supplied by the TomFactory captured at construction.
 * Equality and hash code come from the wrapped object's primary-key column values, read afresh at
 * call time.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.ProcessTemplateRWData;
import com.ibm.bpe.api.VariableTemplateRWData;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;

public class VariableTemplateInternalImpl implements VariableTemplateRWData
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
  
  private final TomFactory _tomFactory;
  private final boolean _isForUpdate;
  
  
  public VariableTemplateInternalImpl(VariableTemplateB tomObject, boolean forUpdate)
  {
    Assert.precondition(tomObject != null, "TOM Object is missing!");
    
    _tomFactory = TomFactory.getInstance();
    _tomObjectB = tomObject;
    _isForUpdate = forUpdate;
  }

  public CTID getID()
  {
    CTID ctid = null;
    
    if (_tomObjectB != null)
      ctid = _tomObjectB.getCTID();
    
    return ctid;
  }
  
 
  public String getName()
  {
    String name = null;
    
    if (_tomObjectB != null)
      name = _tomObjectB.getName();
    
    return name;
  }
  
  public ProcessTemplateRWData getProcessTemplate()
  {
    ProcessTemplateB processTemplateB = null;

    // The related process template is looked up with the factory's current Tom; if the lookup
    // yields null, the method returns null.
    if (_tomObjectB != null)
      processTemplateB = _tomObjectB.getProcessTemplateB(_tomFactory.getTom());

    if (processTemplateB != null)
    {
      // Passing false creates the returned wrapper as not for update, whatever this view's own
      // flag is.
      return new ProcessTemplateInternalImpl(processTemplateB, false);
    }

    return null;
  }
  
  public boolean equals(Object obj)
  {
    boolean result = true;

    // check the object class
    if (obj instanceof VariableTemplateInternalImpl == false)
      return false;
    
    VariableTemplateInternalImpl object = (VariableTemplateInternalImpl) obj;
    
    // check the primary key values
    String[] pkValues = null;
    String[] pkValuesObj = null;
    
    if (_tomObjectB != null)
    {
      pkValues = _tomObjectB.getPkColumnValues();
      // Reads both key arrays on each call, so the comparison reflects the wrapped objects'
      // current key values.
      pkValuesObj = object.getTomObjectB().getPkColumnValues();
    }
    
    for (int i=0; i<pkValues.length; i++)
    {
      if (pkValues[i].equals(pkValuesObj[i]) == false)
        return false;
    }
    
    return result;
  }

  public int hashCode()
  {
    int result = 17;
   
    String[] pkValues = null;
    
    if (_tomObjectB != null)
    {
      pkValues = _tomObjectB.getPkColumnValues();
    }    
    
    // Combines the keys in order as 17, then 37*result + hash for each key, matching the equality
    // check, which compares keys position by position.
    for (int i=0; i<pkValues.length; i++)
      result = 37 * result + pkValues[i].hashCode();

    return result;

  }

  // TOM serializable object
  VariableTemplateB getTomObjectB()
  {
    return _tomObjectB;
  }
  
  private VariableTemplateB _tomObjectB = null;
  private static final long serialVersionUID = 1L;
}
