package com.ibm.ws.sca.resources.util;

import java.io.ByteArrayInputStream;

/**
 * A stream over bytes read into memory: nothing stays open, and it can be read again after reset.
 */
public class SmartByteArrayInputStream extends ByteArrayInputStream {

    public SmartByteArrayInputStream(byte[] bytes) {
        // The array is not copied, so later changes to it show in the stream.
        super(bytes);
    }
}
