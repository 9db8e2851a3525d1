/*
 * Converts between Java strings and UTF-8 bytes, and repairs strings whose characters each hold
 * one raw byte by decoding those bytes again as UTF-8. The `utf8ToString` methods chain
 * `getUTF8Bytes` into `bytesToString`. Null input gives null.
 */
package com.ibm.wbimonitor.migration.modelmerge.util;

import java.io.UnsupportedEncodingException;

public class I18N
{
    public final static String COPYRIGHT = 
        "Licensed Material - Property of Northwind Systems 5724-D40,5724-M24 (c) Copyright Northwind Systems " +
        "1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, " +
        "duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems";
    
    public final static String STRING_ENCODING = "UTF-8";

    public static String bytesToString(byte[] bytes) {
        if ( bytes == null ) return null;
        try {
            return new String(bytes, STRING_ENCODING);
        }
        catch ( UnsupportedEncodingException e ) {
            e.printStackTrace();
            throw new IllegalStateException(STRING_ENCODING + " encoding is not supported: " + e.getMessage());
        }
    }
    
    public static String bytesToString(byte[] bytes, int offset, int length) {
        if ( bytes == null ) return null;
        try {
            return new String(bytes, offset, length, STRING_ENCODING);
        }
        catch ( UnsupportedEncodingException e ) {
            e.printStackTrace();
            throw new IllegalStateException(STRING_ENCODING + " encoding is not supported: " + e.getMessage());
        }
    }
    
    /**
     * Keeps only the low 8 bits of each char, one byte per char, without encoding anything. Any
     * char above 0xFF loses its high bits.
     */
    public static byte[] getUTF8Bytes(String str) {
        if ( str == null ) return null;
        byte[] bytes = new byte[str.length()];
        for (int i=0; i<str.length(); i++)  {
            char ch = str.charAt(i);
            bytes[i] = (byte)(ch & 0xFF);
        }
        return bytes;
    }
    
    /**
     * The two chars U+00C3 U+00A9 become bytes 0xC3 0xA9, which decode as UTF-8 to the single char
     * U+00E9.
     */
    public static String utf8ToString(String str) {
        return bytesToString(getUTF8Bytes(str));
    }
    
    /**
     * Null elements map to null. The result array always has the input's length.
     */
    public static String[] utf8ToString(String[] strings) {
        String[] result = new String[strings.length];
        for (int i=0; i<strings.length; i++)
            result[i] = utf8ToString(strings[i]);
        return result;
    }
    
    public static byte[] stringToBytes(String string) {
        if ( string == null ) return null;
        try {
            return string.getBytes(STRING_ENCODING);
        }
        catch ( UnsupportedEncodingException e ) {
            e.printStackTrace();
            throw new IllegalStateException(STRING_ENCODING + " encoding is not supported: " + e.getMessage());
        }
    }
}
