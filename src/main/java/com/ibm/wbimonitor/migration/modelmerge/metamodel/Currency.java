/*
 * Describes a currency by name, symbol, locale string and exchange rate, with a factory for a
 * default dollar currency. The constructor first seeds the default symbol, locale and rate and
 * then applies the arguments through the setters, so the exchange-rate rule holds at construction
 * too.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * Class that represents Currencies
 */

public class Currency extends ModelElement {

static public final String COPYRIGHT =
	"Licensed Material - Property of IBM "
	+ "5724-D40,5724-M24 "
	+ "(c) Copyright IBM Corp. 1998, 2007.  " 
	+ "All rights reserved.  "
	+ "US Government Users Restricted Rights - "
	+ "Use, duplication or disclosure restricted "
	+ "by GSA ADP Schedule Contract with IBM Corp.";	
	
	private static final String NAME = "Dollar";
	private static final String SYMBOL = "$";
	private static final String LOCALE = "en-us";
	/**
	 * Fallback rate used whenever a non-positive rate is given.
	 */
	private static final float EXCHANGE_RATE = (float)1.0;

	private String fSymbol;
	private String fLocale;
	private float fExchangeRate;

	public static Currency getDefaultCurrency() {
		return new Currency(NAME, SYMBOL, LOCALE, EXCHANGE_RATE);
	}

	public Currency(
		String name,
		String symbol,
		String locale,
		float exchangeRate) {
		super(name, null);

		fSymbol = SYMBOL;
		fLocale = LOCALE;
		fExchangeRate = EXCHANGE_RATE;

		setSymbol(symbol);
		setLocale(locale);
		setExchangeRate(exchangeRate);
	}

	public String getSymbol() {
		return fSymbol;
	}

	public void setSymbol(String symbol) {
		fSymbol = symbol;
	}

	public String getLocale() {
		return fLocale;
	}

	public void setLocale(String locale) {
		fLocale = locale;
	}

	public float getExchangeRate() {
		return fExchangeRate;
	}

	public void setExchangeRate(float exchangeRate) {
		// Zero or negative rates are replaced by 1.0; a rate of -2 ends up stored as 1.0.
		if (exchangeRate <= 0)
			exchangeRate = EXCHANGE_RATE;

		fExchangeRate = exchangeRate;
	}
}
