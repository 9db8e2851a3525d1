// Stand-in for the server's widget runtime (its debug, trace and error streams): to the standard error stream, debug and trace only with -Dodcb.trace=true.
package com.ibm.odcb.jrender.misc;

public class Streamer {
    public static final Streamer debug = new Streamer(Boolean.getBoolean("odcb.trace"));
    public static final Streamer trace = new Streamer(Boolean.getBoolean("odcb.trace"));
    public static final Streamer error = new Streamer(true);

    private final Header header;

    private Streamer(boolean on) {
        header = new Header(on);
    }

    public Header Header() { return header; }

    /** A stream's writer: lines (chained) and stack traces. */
    public static class Header {
        private final boolean on;

        Header(boolean on) { this.on = on; }

        public Header println(String line) {
            if (on) System.err.println(line);
            return this;
        }

        public void printStackTrace(Throwable t) {
            if (on) t.printStackTrace();
        }
    }
}
