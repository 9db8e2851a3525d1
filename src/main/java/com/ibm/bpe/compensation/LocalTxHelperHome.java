package com.ibm.bpe.compensation;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This is the home interface for the SLSB to invoke undo actions from within the DMT.
 */
public interface LocalTxHelperHome
    extends EJBLocalHome
{
    public final static String COPYRIGHT =
        "\n" + "\n(C) Copyright Example Vendor 2005." + "\n\n";

    /**
     * The create method takes no arguments.
     */
    public LocalTxHelper create() throws CreateException;
}
