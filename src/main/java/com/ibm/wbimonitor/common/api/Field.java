package com.ibm.wbimonitor.common.api;

/** A metric of a monitoring context, read from the column of the same name. */
public class Field extends Column {

    /**
     * Equality is inherited, so a Field equals a Column of the same type and name.
     */
    public Field(byte type, String name) {
        super(type, name);
    }
}
