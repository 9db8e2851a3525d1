/*
 * Builds 16-byte object ids whose first four bytes hold a fixed base value, the next four hold a
 * counter and the last eight are zero, and encodes them in Base16.
 */
package com.ibm.bpe.observer.ejb.test;

import com.ibm.bpe.util.Base16;

/**
 * Object id built from a base value and a running counter.
 */
class Oid {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2006.\n\n";

    /**
     *  Unique ID needed for serialization
     */
    private static final long serialVersionUID = 1L;

    int [] words = new int [2];

    Oid(int baseOid) {
        words[0] = baseOid;
        // With the counter starting at -1, the first getNext returns counter 0.
        words[1] = -1;
    }

    static void to4Bytes(int i,byte[] result, int pos) {
        // Writes i big-endian into bytes pos*4 to pos*4+3; byteValue keeps only the low 8 bits, so
        // i = 0x01020304 with pos 1 fills bytes 4 to 7 with 01, 02, 03, 04.
        result[pos*4+0] = new Integer(i >> 24  & 0x0000FFFF ).byteValue();
        result[pos*4+1] = new Integer(i >> 16  & 0x0000FFFF ).byteValue();
        result[pos*4+2] = new Integer(i >>  8  & 0x0000FFFF ).byteValue();
        result[pos*4+3] = new Integer(i >>  0  & 0x0000FFFF ).byteValue();
    }

    byte[] toBytes() {
        byte[] result = new byte[16];
        int i;
        for(i=0; i< 2; i++) {
            to4Bytes(words[i],result,i);
        }
        for(i=8; i< 16; i++) {
            result[i] = 0;
        }
        return result;
    }

    public String toString() {
        return Base16.encode(toBytes());
    }

    byte[] getNext() {
        // Advances before encoding; after Integer.MAX_VALUE the counter wraps around to
        // Integer.MIN_VALUE.
        words[1]++;
        return toBytes();
    }

}
