/*
 * Supplies the elements a viewer shows for a BPEL Process. It walks the process's extensibility
 * elements in list order and returns only the CustomProperty instances as an array, which is empty
 * when none match.
 */
package com.ibm.wbit.bpel.extensions.ui.details.providers;

import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.ui.details.providers.AbstractContentProvider;
import com.ibm.wbit.bpelpp.CustomProperty;

import java.util.ArrayList;
import java.util.List;

public class CustomPropertiesContentProvider extends AbstractContentProvider
{

     public CustomPropertiesContentProvider()
     {
          super();
     }

     public Object[] getElements(Object value)
     {
          // The input must be a Process; any other object fails this cast.
          Process process = (Process) value;
          List result = new ArrayList();
          List list = process.getEExtensibilityElements();
          for (int i=0; i< list.size(); i++)
          {
               if (list.get(i) instanceof CustomProperty)
               {
                    result.add(list.get(i));
               }
          }
          return result.toArray();
     }


}
