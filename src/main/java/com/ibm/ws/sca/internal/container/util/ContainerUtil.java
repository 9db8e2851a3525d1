package com.ibm.ws.sca.internal.container.util;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;

/**
 * Checks the SCA container makes on module definitions.
 */
public class ContainerUtil {

   private static final Log log = LogFactory.getLog(ContainerUtil.class);

   /**
    * Warns when an SCA import binding names no target module or export: messages sent through
    * it would be routed to a destination such as "sca/null/exportlink/null".
    */
   public static void warnIfEmptyOrNullTargetModuleOrExport(SCAImportBinding binding) {
      String moduleName = binding.getModuleName();
      String exportName = binding.getExportName();
      // A null name and an empty one count the same, and both names go into the message even when
      // only one of them is missing.
      if (moduleName == null || moduleName.length() == 0 || exportName == null || exportName.length() == 0) {
         log.warning("SCA_IMPORT_BINDING_INCOMPLETE", new Object[] {moduleName, exportName});
      }
   }
}
