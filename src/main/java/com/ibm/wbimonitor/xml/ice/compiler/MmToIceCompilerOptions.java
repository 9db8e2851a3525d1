package com.ibm.wbimonitor.xml.ice.compiler;

/**
 * How a monitor model is compiled: the names of what its program keeps, and whether the program's
 * time is the events' (else the server's clock).
 */
public class MmToIceCompilerOptions {

    private final MmPersistentFieldNamesGeneratorImpl fieldNamesGenerator;

    private final boolean useEventBasedTime;

    /**
     * Both values are kept exactly as passed, with no null check. The fields are final, so an
     * options object never changes after it is built.
     */
    public MmToIceCompilerOptions(MmPersistentFieldNamesGeneratorImpl fieldNamesGenerator, boolean useEventBasedTime) {
        this.fieldNamesGenerator = fieldNamesGenerator;
        this.useEventBasedTime = useEventBasedTime;
    }

    public MmPersistentFieldNamesGeneratorImpl getFieldNamesGenerator() {
        return fieldNamesGenerator;
    }

    public boolean isUseEventBasedTime() {
        return useEventBasedTime;
    }
}
