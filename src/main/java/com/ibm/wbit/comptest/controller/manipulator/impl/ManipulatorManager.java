/*
 * Finds a runtime manipulator for an object by asking each factory registered under the
 * manipulator-manager service type in turn. A TestException from one factory is logged and the
 * loop moves on, so one failing factory does not stop the search.
 */
package com.ibm.wbit.comptest.controller.manipulator.impl;

import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.controller.extension.ServiceType;
import com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator;
import com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulatorFactory;
import com.ibm.wbit.comptest.controller.manipulator.IManipulatorManager;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;

import java.util.List;

public class ManipulatorManager implements IManipulatorManager 
{

  /**
   * Every factory is asked and the last non-null answer wins, so a later factory that returns null
   * does not overwrite an earlier match.
   */
  public IValueElementRuntimeManipulator getManipulatorFor(Object object)
  {

    List factories = GeneralUtils.getTestControllerExtensionFactories(ServiceType.MANIPULATOR_MANAGER_LITERAL.getName());

    IValueElementRuntimeManipulator manipulator = null;

    for (int i = 0; i < factories.size(); i++)
    {
      IValueElementRuntimeManipulatorFactory factory = (IValueElementRuntimeManipulatorFactory) factories.get(i);

      try{
        IValueElementRuntimeManipulator found = factory.getValueElementManipulator(object);
        if (found != null)
          manipulator = found;
      }
      catch(TestException e){
        
        // The failing factory simply counts as no match for this object.
        Log.logException(15, "Exception when getting manipulator for object: " + object, e); //$NON-NLS-1$
      }
    }
    
    // Stays null when the factory list is empty or no factory returns a manipulator.
    return manipulator;
  }



}
