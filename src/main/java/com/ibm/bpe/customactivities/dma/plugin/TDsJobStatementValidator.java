/*
 * Statement validator that reports nothing: validate ignores all three arguments and returns a new
 * empty list on every call.
 */
package com.ibm.bpe.customactivities.dma.plugin;

import com.ibm.bpe.customactivities.dma.DMAValidator;
import com.ibm.bpe.customactivities.dma.model.TAbstractStatement;
import com.ibm.wbit.bpel.Invoke;

import java.util.ArrayList;
import java.util.List;

public class TDsJobStatementValidator implements DMAValidator {
   
    public static final String COPYRIGHT =
        "\n" + "\n" + "(C) Copyright Example Vendor 2005, 2007." + "\n" + "\n";

    public List validate(
            TAbstractStatement stat, 
            Invoke enclosingInvoke, 
            com.ibm.wbit.bpel.Process process) {
        return new ArrayList();
    }
    
}
