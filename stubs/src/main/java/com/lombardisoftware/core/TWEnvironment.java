// Stand-in for the BPM runtime's environment flags (com.lombardisoftware.core).
package com.lombardisoftware.core;

public class TWEnvironment {
    public static boolean isServer() { return Boolean.getBoolean("alrano.server"); }
}
