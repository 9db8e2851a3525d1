package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ConnectionFactory;
import com.ibm.bpc.clientcore.ServerCommand;
import com.ibm.bpc.clientcore.exception.InvalidNumberOfObjectsSelectedException;
import com.ibm.bpc.clientcore.exception.NoObjectsSelectedException;
import com.ibm.bpe.clientmodel.BFMConnection;

import java.util.List;

/**
 * Base class for all commands implementing the ServerCommand interface
 * and executing a server side business logic.
 */
 
public abstract class BFMCommand implements ServerCommand {

    public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

    /**
     * Every BFM command looks up its connection under this one name in the factory.
     */
    private final static String BFMConnectionID = "BFMConnection";

    /**
     * @see com.ibm.bpc.clientcore.ServerCommand#setConnectionFactory(com.ibm.bpc.clientcore.ConnectionFactory)
     */
    public void setConnectionFactory(ConnectionFactory connectionFactory) {
        // The cast assumes the factory registered a BFMConnection under that name. Any other type
        // raises a ClassCastException here.
        setBFMConnection(((BFMConnection) (connectionFactory.getConnectionByName(BFMConnectionID))));
    }
    /**
     * Sets the BusinessFlowManager services connection.
     */
    public abstract void setBFMConnection(BFMConnection bfmConnection);

    /**
     * Checks number of selected objects.
     * 
     * @throws NoObjectsSelectedException if no object is selected
     * @throws InvalidNumberOfObjectsSelectedException if more than one object is selected but the command is single selection only
     */
    protected void checkSelectedItems(List<Object> selectedObjects) throws NoObjectsSelectedException, InvalidNumberOfObjectsSelectedException {
        int listSize = selectedObjects.size();
        // An empty selection is always rejected, even for commands that allow multiple selection.
        if (listSize == 0) {
            throw new NoObjectsSelectedException(null);
        }
        // Two or more items pass only when the subclass allows multiple selection. The exception
        // reports the expected count, 1, and the actual count, for example 3.
        if ((listSize > 1) && (!isMultiSelectEnabled())) {
            throw new InvalidNumberOfObjectsSelectedException(new Object[] { new Integer(1), new Integer(selectedObjects.size())});
        }
    }
    
}
