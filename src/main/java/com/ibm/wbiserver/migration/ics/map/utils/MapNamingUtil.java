package com.ibm.wbiserver.migration.ics.map.utils;

/**
 * A class for creating valid java variable names for migrated maps.
 * Also includes utility for unescaping Java String values (translated from XML strings)
 * 
 */
public class MapNamingUtil {

    private static final String IMPORT_PATTERN = "import (.*?);";
    private static final String IMPORT_REPLACE = "$1";

    public static final String COPYRIGHT = 
        "(C) Copyright IBM Corporation 2004, 2006.";
    
    
    /**
     * Converts BO import statement to the class reference.
     * @param imp the import statement
     * @return the imported class reference, or null if the input is not an import statement
     */
    public static String convertImport(String imp) {
        // String.matches needs the whole input to match, so text before "import" or after the
        // semicolon makes this return null.
        if (!imp.matches(IMPORT_PATTERN)) {
            return null;
        }
        // The reluctant group stops at the first semicolon, so "import a.b.C;" gives "a.b.C".
        return imp.replaceAll(IMPORT_PATTERN, IMPORT_REPLACE);    
    }
    
    
    /**
     * Gets the variable name to use for a map
     * @param prefix the prefix for the var name
     * @param mapName the name of the map
     * @return the name for the map/bpel variable
     */
    public static String getMapVarName(String prefix, String mapName) {
        // Dots are dropped and '-' and '/' become '_', so prefix "map" with name "a.b-c/d" gives
        // "map_abc_d".
        char[] chars = mapName.toCharArray();
        StringBuffer resBuf = new StringBuffer();      
        resBuf.append(prefix).append('_');
        for (int i=0, length=chars.length;i<length;i++) {
            switch (chars[i]) {
                case '.':
                    break;
                case '-':
                case '/':
                    resBuf.append('_');
                    break;
                default:
                    resBuf.append(chars[i]);
                    break;
            }
        }
        return resBuf.toString();    
    }
    
    
    /**
     * Unescapes a Java String.  This allows the translated java-string to be
     * used with java variables.  Unicode escapes are turned into XML
     * character references (&amp;#xNNNN;).
     * @param str the escaped string
     * @return the unescaped string
     */
    public static String unescapeJava(String str) {
        char[] chars = str.toCharArray();
        StringBuffer resBuf = new StringBuffer();
        // A backslash as the last character steps i past the end, and chars[i] then throws
        // ArrayIndexOutOfBoundsException.
        for (int i=0, length=chars.length;i<length;i++) {
            if ('\\' == chars[i]) {
                i++;
                switch (chars[i]) {
                    case '\"':
                        resBuf.append("\"");
                        break;
                    case '\'':
                        resBuf.append("'");
                        break;
                    case '\\':
                        resBuf.append("\\");
                        break;
                    case 'u':
                        resBuf.append("&#x").append(chars, ++i, 4).append(";");
                        // Together with the pre-increment this skips the four digits, and the
                        // loop's i++ moves past the last one.
                        i += 3;
                        break;
                    default:
                        // Escapes such as \n or \t are kept as the two original characters.
                        resBuf.append('\\').append(chars[i]);
                }
            } else {
                resBuf.append(chars[i]);
            }
        }
        return resBuf.toString();    
    }
}
