package com.ibm.task.util;

import com.ibm.bpe.util.Assert;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static functions that should be used to apply the case conversion. This helps
 * to reduce coding effort and keeps the conversion logic in one location.
 */
public class CaseConversionUtils {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2011.\n\n"; //$NON-NLS-1$

    /**
     * Apply the case conversion to the given user ID.
     * 
     * @param user
     *            User ID for which the conversion should be applied
     * 
     * @return Converted user if the case conversion is enabled and its value is
     *         different from <code>null</code>, user itself otherwise
     */
    public static final String convertUserIfNeeded(String user) {
        // The direction is read from the console properties and cached on first use, so later
        // changes to the user property have no effect. The JVM default locale is used, so the
        // result can depend on the server's locale setting.
        int direction = CommonHTMEnvironment.getUserCaseConversion();
        return convertUserIfNeeded(user, direction, Locale.getDefault());
    }

    /**
     * Apply the case conversion to the given user ID.
     * 
     * @param user
     *            User ID for which the conversion should be applied
     * @param direction
     *            Conversion to be applied
     * @param locale
     *            Locale information to handle case changing according to
     *            specific dependencies in the processed language
     * @return Converted user if the case conversion is enabled and its value is
     *         different from <code>null</code>, user itself otherwise
     */
    public static final String convertUserIfNeeded(String user, int direction, Locale locale) {
        // A null user is returned as null for every direction, even an unknown one, because this
        // check runs before the switch.
        if (user == null) {
            return null;
        }

        // Only the three CASECONVERSION constants are expected here. Any other value fails the
        // assertion, and if that returns, null is returned instead of the user.
        switch (direction) {
            case CommonHTMEnvironment.CASECONVERSION_NONE:
                return user;
            case CommonHTMEnvironment.CASECONVERSION_UPPER:
                // Locale-sensitive conversion means the same ID can map to different strings under
                // different locales. In a Turkish locale, "i" becomes a dotted capital I, so
                // callers comparing converted IDs must use the same locale.
                return user.toUpperCase(locale);
            case CommonHTMEnvironment.CASECONVERSION_LOWER:
                return user.toLowerCase(locale);
            default:
                Assert.assertion(false, "Invalid codepath, user conversion was: " + direction); //$NON-NLS-1$
                return null;
        }
    }

    /**
     * Apply the case conversion to the given group ID.
     * 
     * @param group
     *            Group ID for which the conversion should be applied
     * 
     * @return Converted group if the case conversion is enabled and its value is
     *         different from <code>null</code>, group itself otherwise
     */
    public static final String convertGroupIfNeeded(String group) {
        // Uses the group setting, which is cached separately from the user setting, so users and
        // groups can be converted in different directions.
        int direction = CommonHTMEnvironment.getGroupCaseConversion();
        return convertGroupIfNeeded(group, direction, Locale.getDefault());
    }

    /**
     * Apply the case conversion to the given group ID.
     * 
     * @param group
     *            Group ID for which the conversion should be applied
     * @param direction
     *            Conversion to be applied
     * @param locale
     *            Locale information to handle case changing according to
     *            specific dependencies in the processed language
     * @return Converted group if the case conversion is enabled and its value is
     *         different from <code>null</code>, group itself otherwise
     */
    public static final String convertGroupIfNeeded(String group, int direction, Locale locale) {
        // A null group is returned as null before the direction is checked, so an unknown
        // direction does not fail the assertion for null input.
        if (group == null) {
            return null;
        }

        switch (direction) {
            case CommonHTMEnvironment.CASECONVERSION_NONE:
                return group;
            case CommonHTMEnvironment.CASECONVERSION_UPPER:
                return group.toUpperCase(locale);
            case CommonHTMEnvironment.CASECONVERSION_LOWER:
                return group.toLowerCase(locale);
            default:
                // An unknown direction returns null rather than the unchanged group once the
                // assertion returns.
                Assert.assertion(false, "Invalid codepath, group conversion was: " + direction); //$NON-NLS-1$
                return null;
        }
    }

    /**
     * Apply the case conversion to the given array of user IDs.
     * 
     * @param users
     *            Array of user IDs for which the conversion should be applied
     * 
     * @return Array of converted users if the case conversion is enabled,
     *         <code>users</code> otherwise. See
     *         {@link CaseConversionUtils#convertUserIfNeeded(java.lang.String)}
     *         for more information.
     */
    public static final String[] convertUsersIfNeeded(String[] users) {
        int direction = CommonHTMEnvironment.getUserCaseConversion();
        return convertUsersIfNeeded(users, direction, Locale.getDefault());
    }

    /**
     * Apply the case conversion to the given array of user IDs.
     * 
     * @param users
     *            Array of user IDs for which the conversion should be applied
     * @param direction
     *            Conversion to be applied
     * @param locale
     *            Locale information to handle case changing according to
     *            specific dependencies in the processed language
     * @return Array of converted users if the case conversion is enabled,
     *         <code>users</code> otherwise. See
     *         {@link CaseConversionUtils#convertUserIfNeeded(java.lang.String)}
     *         for more information.
     */
    public static final String[] convertUsersIfNeeded(String[] users, int direction, Locale locale) {
        if (users == null) {
            return null;
        }

        // With CASECONVERSION_NONE, the caller's own array is returned, not a copy. Otherwise a
        // new array of the same length is built, and the input is never modified.
        switch (direction) {
            case CommonHTMEnvironment.CASECONVERSION_NONE:
                return users;
            case CommonHTMEnvironment.CASECONVERSION_UPPER: {
                String[] retValUpper = new String[users.length];
                for (int i = 0; i < users.length; i++) {
                    // Null entries stay null at the same index, so the result keeps the positions
                    // of the input. For example, {"a", null} with UPPER becomes {"A", null}.
                    if (users[i] == null) {
                        retValUpper[i] = null;
                    } else {
                        retValUpper[i] = users[i].toUpperCase(locale);
                    }
                }
                return retValUpper;
            }

            case CommonHTMEnvironment.CASECONVERSION_LOWER: {
                String[] retValLower = new String[users.length];
                for (int i = 0; i < users.length; i++) {
                    if (users[i] == null) {
                        retValLower[i] = null;
                    } else {
                        retValLower[i] = users[i].toLowerCase(locale);
                    }
                }
                return retValLower;
            }

            default:
                // An unknown direction yields null for the whole array, not the input array.
                Assert.assertion(false, "Invalid codepath, user conversion was: " + direction); //$NON-NLS-1$
                return null;
        }
    }

    /**
     * Apply the case conversion to the given list of user IDs.
     * 
     * @param users
     *            List of user IDs for which the conversion should be applied
     * 
     * @return List of converted users if the case conversion is enabled,
     *         <code>users</code> otherwise. See
     *         {@link CaseConversionUtils#convertUserIfNeeded(java.lang.String)}
     *         for more information.
     */
    public static final List<String> convertUsersIfNeeded(List<String> users) {
        int direction = CommonHTMEnvironment.getUserCaseConversion();
        return convertUsersIfNeeded(users, direction, Locale.getDefault());
    }

    /**
     * Apply the case conversion to the given list of user IDs.
     * 
     * @param users
     *            List of user IDs for which the conversion should be applied
     * @param direction
     *            Conversion to be applied
     * @param locale
     *            Locale information to handle case changing according to
     *            specific dependencies in the processed language
     * @return List of converted users if the case conversion is enabled,
     *         <code>users</code> otherwise. See
     *         {@link CaseConversionUtils#convertUserIfNeeded(java.lang.String)}
     *         for more information.
     */
    public static final List<String> convertUsersIfNeeded(List<String> users, int direction,
            Locale locale) {
        if (users == null) {
            return null;
        }
        // An empty list is returned as the same instance before the direction is checked. An empty
        // list with an invalid direction therefore never fails the assertion, unlike the array
        // variant.
        if (users.size() == 0) {
            return users;
        }

        switch (direction) {
            // With NONE, the caller's list instance is returned. With UPPER or LOWER, a new
            // ArrayList is returned that keeps order and null entries, so later changes to one
            // list do not affect the other.
            case CommonHTMEnvironment.CASECONVERSION_NONE:
                return users;
            case CommonHTMEnvironment.CASECONVERSION_UPPER: {
                List<String> retValUpper = new ArrayList<String>(users.size());

                // The for-each loop relies on the list's iterator, so a list changed concurrently
                // by another thread can throw here.
                for (String user : users) {
                    if (user == null) {
                        retValUpper.add(null);
                    } else {
                        retValUpper.add(user.toUpperCase(locale));
                    }
                }
                return retValUpper;
            }

            case CommonHTMEnvironment.CASECONVERSION_LOWER: {
                List<String> retValLower = new ArrayList<String>(users.size());

                for (String user : users) {
                    if (user == null) {
                        retValLower.add(null);
                    } else {
                        retValLower.add(user.toLowerCase(locale));
                    }
                }
                return retValLower;
            }

            default:
                Assert.assertion(false, "Invalid codepath, user conversion was: " + direction); //$NON-NLS-1$
                return null;
        }
    }

    /**
     * Apply the case conversion to the given array of group IDs.
     * 
     * @param groups
     *            Array of group IDs for which the conversion should be applied
     * 
     * @return Array of converted group if the case conversion is enabled,
     *         <code>groups</code> otherwise. See {@link
     *         CaseConversionUtils#convertGroupIfNeeded(java.lang.String)}
     *         for more information.
     */
    public static final String[] convertGroupsIfNeeded(String[] groups) {
        int direction = CommonHTMEnvironment.getGroupCaseConversion();
        return convertGroupsIfNeeded(groups, direction, Locale.getDefault());
    }

    /**
     * Apply the case conversion to the given array of group IDs.
     * 
     * @param groups
     *            Array of group IDs for which the conversion should be applied
     * @param direction
     *            Conversion to be applied
     * @param locale
     *            Locale information to handle case changing according to
     *            specific dependencies in the processed language
     * 
     * @return Array of converted group if the case conversion is enabled,
     *         <code>groups</code> otherwise. See {@link
     *         CaseConversionUtils#convertGroupIfNeeded(java.lang.String)}
     *         for more information.
     */
    public static final String[] convertGroupsIfNeeded(String[] groups, int direction, Locale locale) {
        if (groups == null) {
            return null;
        }

        switch (direction) {
            // With NONE, the same array is returned. Otherwise a new array is returned in which
            // each non-null element is converted and nulls keep their index.
            case CommonHTMEnvironment.CASECONVERSION_NONE:
                return groups;
            case CommonHTMEnvironment.CASECONVERSION_UPPER: {
                String[] retValUpper = new String[groups.length];
                for (int i = 0; i < groups.length; i++) {
                    if (groups[i] == null) {
                        retValUpper[i] = null;
                    } else {
                        retValUpper[i] = groups[i].toUpperCase(locale);
                    }
                }
                return retValUpper;
            }

            case CommonHTMEnvironment.CASECONVERSION_LOWER: {
                String[] retValLower = new String[groups.length];
                for (int i = 0; i < groups.length; i++) {
                    if (groups[i] == null) {
                        retValLower[i] = null;
                    } else {
                        retValLower[i] = groups[i].toLowerCase(locale);
                    }
                }
                return retValLower;
            }

            default:
                Assert.assertion(false, "Invalid codepath, group conversion was: " + direction); //$NON-NLS-1$
                return null;
        }
    }

    /**
     * Apply the case conversion to the given list of group IDs.
     * 
     * @param groups
     *            List of group IDs for which the conversion should be applied
     * 
     * @return List of converted group if the case conversion is enabled,
     *         <code>groups</code> otherwise. See {@link
     *         CaseConversionUtils#convertGroupIfNeeded(java.lang.String)}
     *         for more information.
     */
    public static final List<String> convertGroupsIfNeeded(List<String> groups) {
        int direction = CommonHTMEnvironment.getGroupCaseConversion();
        return convertGroupsIfNeeded(groups, direction, Locale.getDefault());
    }

    /**
     * Apply the case conversion to the given list of group IDs.
     * 
     * @param groups
     *            List of group IDs for which the conversion should be applied
     * @param direction
     *            Conversion to be applied
     * @param locale
     *            Locale information to handle case changing according to
     *            specific dependencies in the processed language
     * 
     * @return List of converted group if the case conversion is enabled,
     *         <code>groups</code> otherwise. See {@link
     *         CaseConversionUtils#convertGroupIfNeeded(java.lang.String)}
     *         for more information.
     */
    public static final List<String> convertGroupsIfNeeded(List<String> groups, int direction, Locale locale) {
        if (groups == null) {
            return null;
        }
        // An empty group list is returned unchanged before the switch, so an invalid direction is
        // not detected for empty input.
        if (groups.size() == 0) {
            return groups;
        }

        // With NONE, the input list itself is returned. UPPER and LOWER build a new ArrayList
        // presized to the input size, keeping order and nulls.
        switch (direction) {
            case CommonHTMEnvironment.CASECONVERSION_NONE:
                return groups;
            case CommonHTMEnvironment.CASECONVERSION_UPPER: {
                List<String> retValUpper = new ArrayList<String>(groups.size());

                for (String group : groups) {
                    if (group == null) {
                        retValUpper.add(null);
                    } else {
                        retValUpper.add(group.toUpperCase(locale));
                    }
                }
                return retValUpper;
            }

            case CommonHTMEnvironment.CASECONVERSION_LOWER: {
                List<String> retValLower = new ArrayList<String>(groups.size());

                for (String group : groups) {
                    if (group == null) {
                        retValLower.add(null);
                    } else {
                        retValLower.add(group.toLowerCase(locale));
                    }
                }
                return retValLower;
            }

            default:
                // An unknown direction makes the method return null rather than the input list.
                Assert.assertion(false, "Invalid codepath, group conversion was: " + direction); //$NON-NLS-1$
                return null;
        }
    }
}
