package com.ibm.wbit.comptest.controller.emulation;

import com.ibm.wbit.comptest.common.models.context.Context;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessage;

/**
 * The IEmulationManager interface provides the ability to perform
 * test time emulation.
 * 
 */
public interface IEmulationManager {
	
	/**
	 *  emulate behavior based on the configuration in the test context model
	 * @param node - the runtime message.
	 * @param context - the current test context.
     * @return true if emulation performed.
	 */
    public boolean emulateIfNeeded(IRuntimeMessage node, Context context);
    
    
   /**
	 * performs test time patching of the message.
     * 
	 * @param node - the runtime message.
	 * @param context - the current test context.
     * @return true if patching performed else false.
	 */
    public boolean patchIfNeeded(IRuntimeMessage node , Context context );
	
      
}
