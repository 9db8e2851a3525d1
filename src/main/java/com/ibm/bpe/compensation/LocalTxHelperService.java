package com.ibm.bpe.compensation;

/**
 * This is the local interface for the SLSB to invoke undo actions from within the DMT.
 */
public interface LocalTxHelperService
    extends TxHelperService
{    
    public final static String COPYRIGHT =
        "\n" + "\n(C) Copyright Example Vendor 2005." + "\n\n";

}
