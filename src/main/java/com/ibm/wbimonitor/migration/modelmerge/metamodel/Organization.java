package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * The <code>Organization</code> class represents the top-level structure
 * component.
 */

public class Organization extends OrgUnit {

    public final static String COPYRIGHT = 
"Licensed Material - Property of Example Corp 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private Currency fDefaultCurrency;

    /**
     * Creates an <code>Organization</code>.
     */
    public Organization(String name) {
        this(name, null);
    }

    /**
     * Creates an <code>Organization</code>.
     */
    public Organization(String name, String description) {
        super(name, description);
        // Every organization starts with a currency, so getDefaultCurrency is not null after
        // construction.
        fDefaultCurrency = Currency.getDefaultCurrency();
    }

    /**
     * Sets the fHeadUnit field to Null because an Organization can't have
     * parent.
     */
    public void setHeadUnit(OrgUnit headUnit) {
        // Any argument is ignored; the organization stays a root and is never added to another
        // unit.
        fHeadUnit = null;
    }

    /**
     * Retrieves default currency.
     */
    public Currency getDefaultCurrency() {
        return fDefaultCurrency;
    }

    /**
     * Sets default currency.
     */
    public void setDefaultCurrency(Currency currency) {
        // A null currency falls back to the default one rather than clearing the value.
        if (currency == null)
            currency = Currency.getDefaultCurrency();
        fDefaultCurrency = currency;
    }

}
