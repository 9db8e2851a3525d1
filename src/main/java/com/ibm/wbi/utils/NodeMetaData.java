package com.ibm.wbi.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The metadata of this node: the version of each capability installed on it, as recorded in
 * the node's capability file (<code>/com/ibm/wbi/utils/capabilities.properties</code> on the
 * class path, one <code>capability name = version</code> line each).
 */
public class NodeMetaData
{
    /** The capabilities a node can have. */
    public enum Capability { BPDE }

    private static final String CAPABILITIES = "/com/ibm/wbi/utils/capabilities.properties";

    /**
     * Returns the version of the given capability on this node, or null if the node records none.
     *
     * @throws IOException if the capability file cannot be read
     */
    public String getCapabilityVersion(Capability capability) throws IOException
    {
        InputStream in = NodeMetaData.class.getResourceAsStream(CAPABILITIES);
        if (in == null) {
            return null;
        }
        try {
            Properties props = new Properties();
            props.load(in);
            return props.getProperty(capability.name());
        } finally {
            in.close();
        }
    }
}
