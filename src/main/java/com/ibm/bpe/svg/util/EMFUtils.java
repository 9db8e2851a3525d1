package com.ibm.bpe.svg.util;

import com.ibm.bpe.svg.SVGProducerCallback;
import com.ibm.wbit.bpel.Activity;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.ExtensibilityElement;
import org.eclipse.wst.wsdl.ExtensibleElement;
import org.eclipse.wst.wsdl.UnknownExtensibilityElement;

/** 
 * Helper for analyzing extensibility elements
 *
 */
public class EMFUtils {
  /** Returns the last extensibility element which is an instance of the given class.
   *
   * @return null if there is no such element 
   */
  public static ExtensibilityElement getExtensibilityElement(ExtensibleElement activity,
                                                            java.lang.Class clazz)
  {
    ExtensibilityElement found = null;
    EList eel = activity.getEExtensibilityElements();
    for (int i = 0; i < eel.size(); i++)
    {
      ExtensibilityElement ee = (ExtensibilityElement)eel.get(i);
      // Subclasses match too, and later matches overwrite earlier ones, so the last matching
      // element wins.
      if (clazz.isAssignableFrom(ee.getClass()))
      {
        found = ee;
      }
    }
    return found;
  }
  
  /** Same as above but return all extensibility elements */
  public static List getExtensibilityElements(ExtensibleElement activity,
                                                            java.lang.Class clazz)
  {
    // Keeps every match in the order the extension list holds them; empty when none match.
    List foundList = new ArrayList();
    EList eel = activity.getEExtensibilityElements();
    for (int i = 0; i < eel.size(); i++)
    {
      ExtensibilityElement ee = (ExtensibilityElement)eel.get(i);
      if (clazz.isAssignableFrom(ee.getClass()))
      {
        foundList.add(ee);
      }
    }
    return foundList;
  }  
  
  /** returns all unknown extensibility elements.
   */
  public static UnknownExtensibilityElement[] getUnkownExtensibilityElement(ExtensibleElement extElement)
  {
    ArrayList unknownExtensions = new ArrayList();
    EList e= extElement.getEExtensibilityElements();
    for(int i=0; i < e.size(); i++)
    {
      ExtensibilityElement ee = (ExtensibilityElement)e.get(i);
      if (ee instanceof UnknownExtensibilityElement)
      {
        unknownExtensions.add(ee);
      }
    }
    // Always returns an array, of length zero when there are no unknown extensions.
    UnknownExtensibilityElement[] uee = new UnknownExtensibilityElement[unknownExtensions.size()];
    return (UnknownExtensibilityElement[])unknownExtensions.toArray(uee);
  }
  
  public static String getUniqueId(SVGProducerCallback callback, Activity activity)
  {
    if (activity == null) 
    {
      // in this case we search for a new ID, because there is no activity element associated
      return callback.getNextUniqueId(null);
    }
    
    // An id already assigned to the activity is reused so the same activity maps to one id; a new
    // one is requested only when none exists.
    String id = callback.getUniqueId(activity);
    if ( id != null ) return id;
    id = callback.getNextUniqueId(activity);
    return id;
  }
}
