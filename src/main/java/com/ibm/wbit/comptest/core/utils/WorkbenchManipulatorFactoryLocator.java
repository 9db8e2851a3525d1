/*
 * Lazily builds a shared list of registry entries, one for each clientManipulatorFactory element
 * contributed to the clientManipulatorFactories extension point. Each entry records the factory
 * class name, the contributing namespace and a sort order. Callers normally go through the
 * synchronized getter, which runs populate on first use. Calling populate directly replaces the
 * cached list with a freshly read one.
 */
package com.ibm.wbit.comptest.core.utils;

import com.ibm.wbit.comptest.common.models.Property;
import com.ibm.wbit.comptest.common.models.command.RegistryDefinitionEntry;
import com.ibm.wbit.comptest.common.models.impl.ModelsPackageImpl;
import com.ibm.wbit.comptest.common.utils.CommandUtils;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class WorkbenchManipulatorFactoryLocator
{ 
  /**
   * Stays null until the first populate, and holds the same list object afterwards.
   */
  private static List _factoryEntries;
  
  public synchronized static List getRegistryDefinitionEntries()
  {
    if (_factoryEntries == null)
    {
      populate();
    }
    
    return _factoryEntries;
  }
 
  public static void populate()
  {
    _factoryEntries = new LinkedList();
    
    IExtensionRegistry registry = Platform.getExtensionRegistry();
    IExtensionPoint factoryExtPoint = 
      registry.getExtensionPoint("com.ibm.wbit.comptest.core.clientManipulatorFactories"); //$NON-NLS-1$
    
    IExtension[] factoryExtensions = factoryExtPoint.getExtensions();
    
    for (int count = 0; count < factoryExtensions.length; count++)
    {
      IExtension extension = factoryExtensions[count];
      
      // Configuration elements with other names are ignored, and an extension may contribute
      // several factories.
      for (int configCount = 0; configCount < extension.getConfigurationElements().length; configCount++)
      {
        IConfigurationElement element = extension.getConfigurationElements()[configCount];
      
        if (element.getName().equals("clientManipulatorFactory")) //$NON-NLS-1$
        {
          RegistryDefinitionEntry entry = CommandUtils.createRegistryDefinitionEntry();
          entry.setRegistryType("manipulators"); //$NON-NLS-1$
          // The className attribute serves both as the entry key and as a property, so two
          // contributions naming the same class give two entries with equal keys.
          entry.setKey(element.getAttribute("className")); //$NON-NLS-1$
          
          Property prop = ModelsPackageImpl.eINSTANCE.getModelsFactory().createProperty();
          prop.setName("className"); //$NON-NLS-1$
          prop.setStringValue(element.getAttribute("className")); //$NON-NLS-1$
          entry.getProperties().add(prop);
          
          prop = ModelsPackageImpl.eINSTANCE.getModelsFactory().createProperty();
          prop.setName("namespace"); //$NON-NLS-1$
          prop.setStringValue(extension.getNamespace());
          entry.getProperties().add(prop);
          
          // When the order attribute is missing or not an integer, the order falls back to 50; for
          // example "abc" leaves 50 and "10" gives 10.
          int order = 50;
          String orderString = element.getAttribute("order"); //$NON-NLS-1$
          
          if (orderString != null)
          {
            try
            {
              order = Integer.parseInt(orderString);
            }  
            catch (NumberFormatException ex)
            {
              // Ignore
            }
          }
          
          entry.setOrder(order);
          
          _factoryEntries.add(entry);
          
        }
      }  
    }
  }
}
