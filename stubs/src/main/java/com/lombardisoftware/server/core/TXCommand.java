// Stand-in for the BPM runtime's transaction command (com.lombardisoftware.server.core); runs the work with no container transaction.
package com.lombardisoftware.server.core;

import com.lombardisoftware.core.AlraNoException;

public abstract class TXCommand {
    protected abstract Object doInTransaction() throws AlraNoException;

    public Object execute() throws AlraNoException {
        return doInTransaction();
    }
}
