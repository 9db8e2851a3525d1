package com.ibm.ws.bo.bomodel.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.junit.jupiter.api.Test;

class BOXMLHelperImplTest {

	/** A prefix bound to another namespace is not rebound: the first free suffixed one is taken (as for the wbi settings). */
	@Test
	void takenPrefixGetsASuffix() {
		BOXMLHelperImpl helper = (BOXMLHelperImpl) BOUtil.createXMLHelper(new XMLResourceImpl());
		// The first request binds wbi to urn:other.
		assertEquals("wbi", helper.getPrefix("urn:other", "wbi", true));
		// With false no prefix is made; urn:wbi has none yet, so null.
		assertNull(helper.getPrefix("urn:wbi", "wbi", false));
		// With true, since wbi is taken by urn:other, the first free suffix, wbi_1, is bound.
		assertEquals("wbi_1", helper.getPrefix("urn:wbi", "wbi", true));
		assertEquals("wbi", helper.getPrefix("urn:other", "wbi", false));
		assertEquals("wbi_1", helper.getPrefix("urn:wbi", "wbi", false));
	}
}
