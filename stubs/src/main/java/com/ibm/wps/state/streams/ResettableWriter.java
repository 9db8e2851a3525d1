// Stand-in for the portal's state streams ResettableWriter: a writer that can be pointed at a new target.
package com.ibm.wps.state.streams;

import java.io.IOException;
import java.io.Writer;

public abstract class ResettableWriter extends Writer {

    public abstract void reset(Writer target) throws IOException;
}
