/*
 * A name/value pair that accepts only the names customText1 through customText8; the constructor
 * throws IllegalArgumentException for any other name, including null, and stores the value
 * unchecked.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.InlineCustomProperty;

public class InlineCustomPropertyImpl implements InlineCustomProperty {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2011.\n\n";

    private String _name;
    private String _value;
    private static final long serialVersionUID = 1L;

    public InlineCustomPropertyImpl(String name, String value) {
        // Names are compared exactly with equals, so "CustomText1" or "customText9" is rejected,
        // while the value may be null or empty.
        if (name != null && (name.equals("customText1") || 
                             name.equals("customText2") || 
                             name.equals("customText3") ||
                             name.equals("customText4") || 
                             name.equals("customText5") || 
                             name.equals("customText6") ||
                             name.equals("customText7") || 
                             name.equals("customText8"))) {
            this._name = name;
            this._value = value;
        } else {
            throw new IllegalArgumentException("name is invalid");
        }       
    }
    
    public String getName() {
        return _name;
    }

    public String getValue() {
        return _value;
    }
}
