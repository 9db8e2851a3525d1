// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.SelectionCriteriaFactory.
package com.ibm.wsspi.sib.core;

public class SelectionCriteriaFactory {
	private static final SelectionCriteriaFactory INSTANCE = new SelectionCriteriaFactory();

	public static SelectionCriteriaFactory getInstance() {
		return INSTANCE;
	}

	public SelectionCriteria createSelectionCriteria(final String discriminator, final String selectorString, final SelectorDomain domain) {
		return new SelectionCriteria() {
			public String getDiscriminator() {
				return discriminator;
			}

			public String getSelectorString() {
				return selectorString;
			}

			public SelectorDomain getSelectorDomain() {
				return domain;
			}
		};
	}
}
