// Stand-in for the application server's first-failure data capture (com.ibm.ffdc.config): the stream of one incident report; a writer is handed the underlying stream.
package com.ibm.ffdc.config;

import java.io.IOException;

public interface IncidentStream {

    interface Writer<T> {
        void writeTo(T os) throws IOException;
    }

    void write(Writer<java.io.OutputStream> writer);
}
