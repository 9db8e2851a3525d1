// Stand-in for the modelling tool's data-type library: a duration value (PnYnMnDTnHnMnS).
package com.ibm.btools.util.datatype;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BTDuration {

    private static final Pattern FORMAT = Pattern.compile("-?P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)(?:\\.\\d+)?S)?)?");

    private int[] fParts = new int[6];

    public void setValue(String value) throws BTDataTypeException {
        Matcher m = value == null ? null : FORMAT.matcher(value.trim());
        if (m == null || !m.matches() || value.trim().endsWith("P") || value.trim().endsWith("T")) {
            throw new BTDataTypeException("Not a duration: " + value);
        }
        int[] parts = new int[6];
        for (int i = 0; i < 6; i++) {
            parts[i] = m.group(i + 1) == null ? 0 : Integer.parseInt(m.group(i + 1));
        }
        fParts = parts;
    }

    public int getYear() { return fParts[0]; }
    public int getMonth() { return fParts[1]; }
    public int getDay() { return fParts[2]; }
    public int getHour() { return fParts[3]; }
    public int getMinute() { return fParts[4]; }
    public int getSecond() { return fParts[5]; }
}
