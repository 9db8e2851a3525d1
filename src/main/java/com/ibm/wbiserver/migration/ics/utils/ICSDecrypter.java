package com.ibm.wbiserver.migration.ics.utils;

/**
 * Reads the passwords the repository stores with its artifacts (a relationship's database
 * password, keyed by the relationship's install id). The repository's encryption scheme is shown by
 * no file of the migration, so a value is carried over as it is: the administrative script gets the
 * stored value, which an administrator replaces where it is encrypted.
 */
public class ICSDecrypter {

    /**
     * Only static use; there are no instances.
     */
    private ICSDecrypter() {
    }

    /**
     * Returns the stored value as it is (see the class comment); the key is not used.
     */
    public static String decrypt(String value, String key) {
        // A null value stays null.
        return value;
    }
}
