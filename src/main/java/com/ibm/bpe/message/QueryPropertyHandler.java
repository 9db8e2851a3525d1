package com.ibm.bpe.message;

import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;

/**
 * this interface should be implemented by table objects that require query property handling
 */
public interface QueryPropertyHandler
{
    // Constants
    
    /** Copyright statement */
    public final static String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2006.\n\n";
    
    /**
     * Called with a scoped variable instance and the Tom instance that supplies the context for
     * calculating and storing its query property values.
     */
    public void calculateAndSetQueryPropertyValues(ScopedVariableInstanceB variable, Tom tom);
    
}
