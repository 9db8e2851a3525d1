// Stand-in for the server's widget runtime (mediators): the client class a server class is mapped to.
package com.ibm.odcb.jrender.mediators.gen.ecore;

public class EClassMap {
    private final String javaComplexName;

    public EClassMap(String javaComplexName) { this.javaComplexName = javaComplexName; }

    public String getJavaComplexName() { return javaComplexName; }

    /** Appends the key of a client object: its id property ("ODCid"). */
    public void getKeySignature(StringBuffer buffer, commonj.sdo.DataObject client, int level, Object prefix) {
        buffer.append('`').append(client.getString("ODCid"));
    }
}
