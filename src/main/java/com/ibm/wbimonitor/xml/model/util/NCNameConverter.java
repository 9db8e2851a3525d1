package com.ibm.wbimonitor.xml.model.util;

/**
 * Turns display names into NCNames (XML names without a colon), the form monitor model ids take.
 */
public class NCNameConverter {

    /**
     * Each character an NCName cannot hold becomes '_'; a name that cannot start an NCName gets a
     * leading '_'. For example "My Act:1" gives "My_Act_1" and "1st" gives "_1st".
     */
    public static String stringToNcname(String name) {
        // Null or empty gives "_", the shortest NCName, so the result can always stand as an id.
        if (name == null || name.length() == 0) {
            return "_";
        }
        // The extra character leaves room for a leading '_'.
        StringBuffer ncname = new StringBuffer(name.length() + 1);
        if (!isNameStart(name.charAt(0))) {
            ncname.append('_');
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Any other character, such as a space or ':', becomes '_', so the result has the same
            // length as the input, or one more.
            ncname.append(isNameStart(c) || isNamePart(c) ? c : '_');
        }
        return ncname.toString();
    }

    private static boolean isNameStart(char c) {
        return c != ':' && (Character.isLetter(c) || c == '_');
    }

    private static boolean isNamePart(char c) {
        return Character.isDigit(c) || c == '.' || c == '-' || c == '\u00B7';
    }
}
