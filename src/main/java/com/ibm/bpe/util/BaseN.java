package com.ibm.bpe.util;

import java.io.ByteArrayOutputStream;

/**
 * The base-N encoding/decoding routines. The alphabet may contain any distinct
 * chars to encode the base-N digits 0...N-1 (N=64 for base64). The padding
 * character is passed in by the caller and must not be part of the alphabet.
 */
public class BaseN {
        
    /** Copyright header */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";

    /**
     * Transform alphabet array into inverse alphabet array
     */
    public static byte[] getInverse(char[] alphabet) {
        // Only ASCII 0 to 127 is mapped; 127 marks a character that is not a digit, so the
        // alphabet must be ASCII with fewer than 128 entries.
        byte[] rc = new byte[128];
        for (int i=0; i<rc.length; i++) rc[i] = 127;
        for (int i=0; i<alphabet.length; i++) rc[alphabet[i]] = (byte)i;
        return rc;
    }
    
    /**
     * Encode byte array into String
     * 
     * @param bytes to encode
     * @param alphabet alphabet to use
     * @param pad padding char
     * @param bits number of bits per digit
     * @return String
     */
    public static String encode(byte[] bytes, char[] alphabet, char pad, int bits) {
        // Example: bits 6 needs 64 alphabet characters.
        if(alphabet.length!=(1<<bits))throw new IllegalArgumentException("alphabet.length != 2^bits");

    	// 2^n - 1 in binary (n ones)
        int mask = (1 << bits) - 1;

        // left shift flag (keeps track of shifted in bits)
        int shift = 0;
        
        // bit buffer (to hold up to n bits left after shifting by n)
        int accu = 0;
        
        // bit counter
        int data = 0;
        
        // string buffer for encoded data
        StringBuffer rc = new StringBuffer(bytes.length*8/bits);
        
        // loop all bytes and encoded one per n-bit base
        for (int i = 0; i < bytes.length || shift > 0; i++) { // shift > 0 flushes the extra shifted out bits at the end
            
        	// shift in the next byte
            if (shift < bits) { 
                // Example with bits 6: one byte gives two data digits and then pad characters
                // until shift reaches 0, so one byte encodes as four characters.
                accu <<= 8;
                shift += 8;
                if (i < bytes.length){
                    // The mask 0x0ff stops sign extension of negative bytes.
                    accu|=bytes[i]&0x0ff;
                    data += 8;
                }
            }
            
            // emit digits, or padding once the data bits are used up
            while (shift >= bits) {
                shift -= bits;
                // Once data is 0 or below, only pad characters are emitted.
                rc.append(data > 0 ? alphabet[accu >> shift & mask] : pad);
                data -= bits;
            }
        }
        return rc.toString();
    }
     
	/**
     * Decodes a base-n encoded String, where each char of the String represents
     * one n-bit digit.
     * 
     * @param s the base-N String to be decoded.
     * @param inverse ascii to digit value map
     * @param pad The "blank" character to be ignored.
     * @param bits number of bits per digit
     * @return The decoded byte array.
     * @see #encode
     */
    public static byte[] decode(String s, byte[] inverse, char pad, int bits) {
        // The inverse table comes from getInverse with the same alphabet.
        int len = s.length();

        // base 2^n: (2, 4, 16, 32, 64)
        int base = 1 << bits;
        
        // bit buffer (to hold up to (7-bits)+8 bits left after shifting by n)
        int accu = 0;
        
        // left shift flag (keeps track of shifted in bits)
        int shift = 0;

        ByteArrayOutputStream rc = new ByteArrayOutputStream(len*bits/8);

        // loop all chars
        for (int i=0; i<len; i++) {
        	
        	// input char
        	char c = s.charAt(i);
        	
        	// mapped digit value
            int v = inverse[c&0x0ff];
            
            // is it *not* a blank
            if (v < base) {
            	
            	// add the n bits to the end of the accu
                accu=(accu<<bits)|v;

                // not enough bits for a byte yet
                if (shift < (8-bits)) shift += bits;

                // can write out a byte here
                else {
                    // Bits left at the end that do not fill a whole byte are discarded.
                    shift -= (8-bits);
                    rc.write(accu >> shift & 0x0ff);
                }
                
            // it is a blank, so it should be the padding char
            } else if (c != pad) 
                throw new IllegalArgumentException("Invalid character " +c+ " in base" + base + " string");
        }
        return rc.toByteArray();
    }
}
