/*
 * Starts the relationship service on an in-memory Derby database and installs the relationship
 * definitions from examples/relmap. It then maps customer keys through CustomerIdMap. The same key
 * must get the same partner id even without a country, and a different key a different id. The
 * country field is filled from the installed static relationship.
 */
package com.ibm.wbiserver.map.sample;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.ibm.wbiserver.relationshipservice.RelationshipServiceImpl;
import commonj.sdo.DataObject;
import java.io.File;
import org.apache.derby.jdbc.EmbeddedDataSource;
import org.junit.jupiter.api.Test;

class CustomerIdMapTest {

	@Test
	void aKnownKeyGetsItsPartnerKeyAndANewKeyANewOne() throws Exception {
		EmbeddedDataSource dataSource = new EmbeddedDataSource();
		// "memory:" keeps the database in memory, and "create" creates it on first connection, so
		// each run starts with empty tables.
		dataSource.setDatabaseName("memory:relmap");
		dataSource.setCreateDatabase("create");
		RelationshipServiceImpl.start(dataSource).install(new File("examples/relmap"));

		DataObject first = CustomerIdMap.map("C-17", "DE");
		// The key C-17 is already mapped, so a null country still returns the same id as the first
		// call.
		DataObject again = CustomerIdMap.map("C-17", null);
		DataObject other = CustomerIdMap.map("C-18", "FR");
		assertEquals(first.get("id"), again.get("id"));
		// C-18 is new, so it gets an id of its own.
		assertNotEquals(first.get("id"), other.get("id"));
		// the static relationship's instances, installed from Country.ri
		assertEquals("Germany", first.get("countryName"));
		assertEquals("France", other.get("countryName"));
	}
}
