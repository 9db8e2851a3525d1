/*
 * Carries one payload data item's definition (children, role, name, types and occurrence bounds)
 * behind the monitoring metadata Data interface. Instances come only from fromEObject4Plugin,
 * since the constructor is private. It copies fields out of an es model Data object and turns the
 * textual bounds into ints. EventGroup calls it while building event payload specs.
 */
package com.ibm.wbiserver.monitoring.validation;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.monitoring.metadata.DataType;

import java.util.Iterator;

public class Data implements com.ibm.wsspi.monitoring.metadata.Data
{
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
    private com.ibm.wsspi.monitoring.metadata.Data[] children;
    private String role;
    private String name;
    private DataType[] type;
    private int minOccurs;
    private int maxOccurs;

    private Data(com.ibm.wsspi.monitoring.metadata.Data[] children, String role,
                         String name, DataType[] type,
                         int minOccurs, int maxOccurs)
    {
        this.children = children;
        this.role = role;
        this.name = name;
        this.type = type;
        this.minOccurs = minOccurs;
        this.maxOccurs = maxOccurs;
    }
    public com.ibm.wsspi.monitoring.metadata.Data[] getChildren()
    {
        return children;
    }
    public String getRole()
    {
        return role;
    }
    public String getName()
    {
        return name;
    }
    public DataType[] getType()
    {
        return type;
    }
    public int getMinOccurs()
    {
        return minOccurs;
    }
    public int getMaxOccurs()
    {
        return maxOccurs;
    }

    public static com.ibm.wsspi.monitoring.metadata.Data
         fromEObject4Plugin(com.ibm.wbit.cei.model.es.Data eObj){

        DataType[] types = new DataType[eObj.getType().size()];
   
        {
            // The cursor starts at -1 and is bumped before each store, so the converted types land
            // at indexes 0 through size-1 in the model list's order.
            int typeArrayCur = -1;
            for (Iterator it = eObj.getType().iterator();
                 it.hasNext(); )
            {
                typeArrayCur++;
                types[typeArrayCur] = DataType.Manager.get(it.next().toString());
            }
        }

        String name = null;

        if (eObj.getName() != null)
           name = eObj.getName().toString();
         
        String role = eObj.getRole();
        String minOccurs = eObj.getMinOccurs();
        String maxOccurs = eObj.getMaxOccurs();
   
        int min = 0, max = 0;

        try {
          min = Integer.parseInt(minOccurs);
          // The literal unbounded becomes -1. For example, minOccurs 1 with maxOccurs unbounded
          // gives min 1 and max -1, while 0 and 3 give 0 and 3.
          if (maxOccurs.equals("unbounded"))
          {
            max = -1;
          }
          else
          {
            max = Integer.parseInt(maxOccurs);
          }
        } catch (NumberFormatException nfe) {
             // A parse failure is reported to FFDC and swallowed. A bad minOccurs skips the max
             // parse, leaving both at 0.
             FFDCFilter.processException(nfe, Data.class
             .getName()+ ".fromEObject", "112");
        }
              
        // Child items are never read from the model here, so every instance built by this factory
        // has null children.
        return new Data(null, role, name, types, min, max);
    }
}
