package com.ibm.wbimonitor.xml.ice.compiler;

/** A monitor model could not be compiled into its ICE program. */
public class MmToIceCompilerException extends Exception {

    /**
     * Checked, so callers must handle an unreadable model, a missing monitor details model, or a
     * failed write.
     */
    private static final long serialVersionUID = 1L;

    public MmToIceCompilerException(String message) {
        super(message);
    }

    public MmToIceCompilerException(String message, Throwable cause) {
        super(message, cause);
    }
}
