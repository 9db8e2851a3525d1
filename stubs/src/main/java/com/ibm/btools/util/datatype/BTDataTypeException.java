// Stand-in for the modelling tool's data-type library: a value that is not of its type.
package com.ibm.btools.util.datatype;

public class BTDataTypeException extends Exception {
    public BTDataTypeException(String message) {
        super(message);
    }
}
