// Stand-in for the BPM runtime's password cipher (com.lombardisoftware.utility); stores passwords unciphered.
package com.lombardisoftware.utility;

public class CipherHelper {
    private static final CipherHelper INSTANCE = new CipherHelper();

    public static CipherHelper getAlranoInstance() { return INSTANCE; }

    public String decrypt(String text) { return text; }
}
