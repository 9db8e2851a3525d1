package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * Interface to obtain system specific configuration.
 *
 */
public interface BfmConfiguration extends Serializable
{
    /**
     *  The copyright notice.
     */
    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright IBM Corporation 2011.\n\n";

    /**
     * Id identifying a Websphere Process Server system.
     */
    public static final int SYSTEM_TYPE_WPS = 0x01;

    /**
     * Id identifying a Websphere Lombardi Edition system.
     */
    public static final int SYSTEM_TYPE_WLE = 0x02;

    /**
     * Returns the version of BusinessFlowManager.
     *
     * @return the BusinessFlowManager version as string
     */
    public String getVersion();

    /**
     * Returns the build level of BusinessFlowManager.
     *
     * @return the BusinessFlowManager build level as string
     */
    public String getBuildLevel();

    /**
     * The ID of the system in which this BusinessFlowManager application runs.
     *
     * @return the system ID as string
     */
    public String getSystemID();

    /**
     * The type of system in which this BusinessFlowManager runs. Possible values
     * are SYSTEM_TYPE_WPS or SYSTEM_TYPE_WLE. See constants in this interface.
     *
     * @return int value describing the BPE system type
     */
    public int getSystemType();
}
