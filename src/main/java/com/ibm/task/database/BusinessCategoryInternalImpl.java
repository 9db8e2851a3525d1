package com.ibm.task.database;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ApiHelper;
import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategoryServerData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Read-only view over one persisted business category row. Every getter tolerates a null backing
 * object and then returns null, an empty list or 0, but the constructor rejects null, so that
 * fallback only matters if the field is cleared later.
 */
public class BusinessCategoryInternalImpl implements BusinessCategoryServerData {

    /**
     * Constant holding copyright statement. For internal use only.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2004, 2011." + "\n\n";

    /**
     * Constructor.
     *
     * @param aTomObject
     *            Persistent Object associated with this implementation
     * @param aIsForUpdate
     *            isForUpdate determines if the BusinessCategory is created for update purposes
     */
    public BusinessCategoryInternalImpl(final BusinessCategory aTomObject, final boolean aIsForUpdate) {
        // aTomObject should never be null
        Assert.precondition(aTomObject != null, "TOM Object is missing!");
        // initialize TOM factory member
        _tomFactory = TomFactory.getInstance();
        // store TOM Object
        _tomObjectC = aTomObject;
        // Stored but never read by any method in this class.
        _isForUpdate = aIsForUpdate;
    }

    public BCID getID() {
        BCID bCID = null;
        if (_tomObjectC != null) {
            bCID = _tomObjectC.getBCID();
        }
        return bCID;
    }

    public String getName() {
        String bName = null;
        if (_tomObjectC != null) {
            bName = _tomObjectC.getName();
        }
        return (bName);
    }

    public BCID getParentID() {
        BCID bCID = null;
        if (_tomObjectC != null) {
            bCID = _tomObjectC.getParentBCID();
        }
        return bCID;
    }

    public Integer getPriority() {
        Integer priority = null;
        if (_tomObjectC != null) {
            priority = _tomObjectC.getPriority();
        }
        return priority;
    }

    /**
     * Get the display name for a locale
     *
     * @param aLocale
     *            the locale
     * @return a string with the display name
     */
    public String getDisplayName(final Locale aLocale) {
        String displayName = null;
        if (_tomObjectC != null) {
            return ApiHelper.getDisplayName(_tomFactory.getTom(), _tomObjectC.getBCID(), aLocale);
        }

        return displayName;
    }

    /**
     * Get the list of locales with defined display names
     *
     * @return list of Locale objects with defined display names. If no display name is defined, the returned list has
     *         size 0
     */
    public List getLocalesOfDisplayNames() {
        // Only used when there is no backing object. Otherwise the list built by ApiHelper is
        // returned instead.
        ArrayList locs = new ArrayList();
        if (_tomObjectC != null) {
            // Returned as built by ApiHelper, so callers see whatever list ApiHelper produces
            // rather than this local one.
            return ApiHelper.getLocalesOfDisplayNames(_tomFactory.getTom(), _tomObjectC);
        }
        return locs;

    }

    /**
     * Get Description
     *
     * @param aLocale
     *            the locale
     * @return String the description string for the locale
     **/
    public String getDescription(final Locale aLocale) {
        String bDescription = null;
        if (_tomObjectC != null) {
            bDescription = ApiHelper.getDescription(_tomFactory.getTom(), _tomObjectC.getBCID(), aLocale);
        }
        return bDescription;
    }

    /**
     * Get the list of locales with defined descriptions
     *
     * @return list of Locale objects with defined descriptions. If no descriptions are defined the returned list has
     *         size 0
     */
    public List getLocalesOfDescriptions() {
        ArrayList locs = new ArrayList();
        if (_tomObjectC != null) {
            return ApiHelper.getLocalesOfDescriptions(_tomFactory.getTom(), _tomObjectC);
        }
        return locs;

    }

    /**
     * Get Default Query Table
     *
     * @return String representing the value of the default query table, null if not set
     **/
    public String getDefaultQueryTable() {
        String defaultQueryTable = null;
        if (_tomObjectC != null) {
            defaultQueryTable = _tomObjectC.getDefaultQueryTable();
        }
        return defaultQueryTable;
    }

    /**
     * Get JNDI name of Staff PluginProvider
     *
     * @return String representing the value of the JNDI name of Staff PluginProvider
     **/
    public String getJNDINameOfStaffPluginProvider() {
        String jNDINameOfStaffPluginProvider = null;
        if (_tomObjectC != null) {
            jNDINameOfStaffPluginProvider = _tomObjectC.getJndiNameStaffProvider();
        }
        return jNDINameOfStaffPluginProvider;
    }

    /**
     * Get substitution policy
     *
     * @return int representing the value of the substitution policy, 0 if there is no persistent object
     **/
    public int getSubstitutionPolicy() {
        // Zero is what callers get when no backing object exists. A stored policy of 0 looks the
        // same.
        int substitutionPolicy = 0;
        if (_tomObjectC != null) {
            substitutionPolicy = _tomObjectC.getSubstitutionPolicy();
        }
        return substitutionPolicy;
    }

    /**
     * get CustomText1
     *
     * @return customText1
     */
    public String getCustomText1() {
        String customText1 = null;
        if (_tomObjectC != null) {
            customText1 = _tomObjectC.getCustomText1();
        }
        return customText1;
    }

    /**
     * get CustomText2
     *
     * @return customText2
     */
    public String getCustomText2() {
        String customText2 = null;
        if (_tomObjectC != null) {
            customText2 = _tomObjectC.getCustomText2();
        }
        return customText2;
    }

    /**
     * get CustomText3
     *
     * @return customText3
     */
    public String getCustomText3() {
        String customText3 = null;
        if (_tomObjectC != null) {
            customText3 = _tomObjectC.getCustomText3();
        }
        return customText3;
    }

    /**
     * get CustomText4
     *
     * @return customText4
     */
    public String getCustomText4() {
        String customText4 = null;
        if (_tomObjectC != null) {
            customText4 = _tomObjectC.getCustomText4();
        }
        return customText4;
    }

    /**
     * get CustomText5
     *
     * @return customText5
     */
    public String getCustomText5() {
        String customText5 = null;
        if (_tomObjectC != null) {
            customText5 = _tomObjectC.getCustomText5();
        }
        return customText5;
    }

    /**
     * get CustomText6
     *
     * @return customText6
     */
    public String getCustomText6() {
        String customText6 = null;
        if (_tomObjectC != null) {
            customText6 = _tomObjectC.getCustomText6();
        }
        return customText6;
    }

    /**
     * get CustomText7
     *
     * @return customText7
     */
    public String getCustomText7() {
        String customText7 = null;
        if (_tomObjectC != null) {
            customText7 = _tomObjectC.getCustomText7();
        }
        return customText7;
    }

    /**
     * get CustomText8
     *
     * @return customText8
     */
    public String getCustomText8() {
        String customText8 = null;
        if (_tomObjectC != null) {
            customText8 = _tomObjectC.getCustomText8();
        }
        return customText8;
    }

    /**
     * Returns the instance's creation time
     *
     * @return creation time
     */
    public Calendar getCreationTime() {
        UTCDate time = null;
        Calendar createdCal = null;

        if (_tomObjectC != null) {
            time = _tomObjectC.getCreationTime();
            if (time != null) {
                // The Calendar carries the JVM default time zone. Only the instant comes from the
                // stored UTC value, so field values such as the hour depend on the server's zone.
                createdCal = Calendar.getInstance();
                createdCal.setTime(time.getDate());
            }
        }
        return createdCal;
    }

    /**
     * Returns the time the instance has last been modified
     *
     * @return last modification time
     */
    public Calendar getLastModificationTime() {
        UTCDate utcDate = null;
        Calendar lastModifiedCal = null;

        if (_tomObjectC != null) {
            utcDate = _tomObjectC.getLastModificationTime();
            if (utcDate != null) {
                lastModifiedCal = Calendar.getInstance();
                lastModifiedCal.setTime(utcDate.getDate());
            }
        }
        return lastModifiedCal;
    }

    /**
     * equals
     * <ul>
     * <li>Returns true if specified object is of same type and all primary key
     * column values are equal</li>
     * <li>Returns false if specified object is not of this type or if one of
     * the primary key column values does not match</li>
     * </ul>
     *
     * @param aToCompare
     *            object to compare with
     * @return true if for all primary key column values the equality check succeeded, otherwise
     *         false
     */
    @Override
    public boolean equals(final Object aToCompare) {
        boolean result = true;
        // The check admits only this class, so the cast on the next line is safe. Any other
        // implementation returns false.
        if (!(aToCompare instanceof BusinessCategoryInternalImpl)) {
            result = false;
        } else {

            final BusinessCategoryInternalImpl lCompareWith = (BusinessCategoryInternalImpl) aToCompare;

            String[] lPkColumnValues = null;
            String[] lComparePkColumnValues = null;

            // With a null backing object the arrays stay null, and the loop below throws
            // NullPointerException.
            if (_tomObjectC != null) {
                lPkColumnValues = _tomObjectC.getPkColumnValues();
                lComparePkColumnValues = lCompareWith.getTomObjectC().getPkColumnValues();
            }

            // Only this object's key length is walked. A shorter compared array throws
            // ArrayIndexOutOfBoundsException, and extra trailing values in a longer one are
            // ignored. Null key entries throw.
            for (int i = 0; i < lPkColumnValues.length; i++) {
                if (!lPkColumnValues[i].equals(lComparePkColumnValues[i])) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * hashCode - Returns a hash code built from the primary key column values
     *
     * @return hash code
     *
     */
    @Override
    public int hashCode() {
        // Same 17/37 fold used by equals' key values, so equal objects hash alike. For example,
        // keys {"a"} give 37*17 + "a".hashCode() = 629 + 97 = 726.
        int result = 17;
        String[] lPkColumnValues = null;

        if (_tomObjectC != null) {
            lPkColumnValues = _tomObjectC.getPkColumnValues();
        }
        // Throws NullPointerException if there is no backing object or a key value is null.
        for (int i = 0; i < lPkColumnValues.length; i++) {
            result = 37 * result + lPkColumnValues[i].hashCode();
        }
        return result;
    }

    /**
     * Get the Persistent Object
     *
     * @return A BusinessCategory TOM Object
     */
    BusinessCategory getTomObjectC() {
        return _tomObjectC;
    }

    // TOM Factory
    private final TomFactory _tomFactory;
    // corresponding persistent object of this type
    private BusinessCategory _tomObjectC = null;
    private final boolean _isForUpdate;

    private static final long serialVersionUID = 1L;
}
