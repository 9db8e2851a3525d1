/*
 * Stores named properties for a call context in a map that is created on the first write, and
 * reads them back by name.
 */
package com.ibm.task.spi;

import com.ibm.task.core.CallContextImpl;

import java.util.HashMap;

public class BpcInteropCallContextImpl extends CallContextImpl  implements BpcInteropCallContext {

   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";
   
   private HashMap _map = null;
   
   public void setNamedProperty(String propertyName, Object serializableObject) {
      if(_map == null) {
         _map = new HashMap();
      }
      _map.put(propertyName, serializableObject);
   }
   
   /* (non-Javadoc)
    * @see com.ibm.task.spi.BpcInteropCallContext#getNamedProperty(java.lang.String)
    */
   public Object getNamedProperty(String propertyName) {
      // Before any set, and for unknown names, this returns null, which a property stored as null
      // also returns.
      if(_map == null) {
         return null;
      }
      return _map.get(propertyName);
   }
}
