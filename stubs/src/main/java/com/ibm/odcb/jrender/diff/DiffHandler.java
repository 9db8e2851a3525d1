// Stand-in for the server's widget runtime (data-object diffing): applies a client object's change to its server object.
package com.ibm.odcb.jrender.diff;

public interface DiffHandler {
    void handle(DiffInfo info) throws DiffException, Exception;

    Object find(DiffInfo info) throws DiffException, Exception;

    String getId(DiffInfo info, boolean original);
}
