package com.ibm.bpe.database;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Represents the result of a database utility action.
 * </p>
 *
 */
public class DbUtilityResult implements Serializable {

    /**
     * COPYRIGHT
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n"; //$NON-NLS-1$

    /**
     * <p>
     * Add a result.
     * </p>
     * 
     * @param p_resource The utility action related to result value
     * @param p_value The result value.
     */
    public final void add(final DbUtilityResource p_resource, final Object p_value)
    {
      // Backed by a HashMap: a second add for the same resource replaces the earlier value, and a
      // null value is accepted.
      _result.put(p_resource, p_value);
    }
    
    /**
     * <p>
     * Get related result value.
     * </p>
     * 
     * @param p_resource The utility action related to result value
     */
    public final Object get(final DbUtilityResource p_resource)
    {
      // Returns null both when nothing was added for the resource and when null was stored for it.
      return _result.get(p_resource);
    }
    
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("DbUtilityResult ["); //$NON-NLS-1$
      // The order of entries comes from the HashMap and is not fixed.
      sb.append(_result);
      sb.append("]"); //$NON-NLS-1$
      return sb.toString();
    }

    /**
     * serialVersionUID
     */
      private static final long serialVersionUID = 1L;
      
      /**
       * All results. 
       */
     private final Map<DbUtilityResource, Object> _result = new HashMap<DbUtilityResource, Object>();
}
