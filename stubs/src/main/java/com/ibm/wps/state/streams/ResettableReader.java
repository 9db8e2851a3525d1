// Stand-in for the portal's state streams ResettableReader: a reader that can be pointed at a new source.
package com.ibm.wps.state.streams;

import java.io.IOException;
import java.io.Reader;

public abstract class ResettableReader extends Reader {

    public abstract void reset(Reader source) throws IOException;
}
