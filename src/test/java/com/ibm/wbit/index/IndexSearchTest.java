package com.ibm.wbit.index;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.util.QName;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * T2: the index manager (behind the index plug-in's licence check, which refuses) indexes a module's
 * files through the registered task index handler and answers searches by element name.
 */
class IndexSearchTest {

	static final QName HUMAN_TASK = new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/", "HumanTask");

	@Test
	void taskFileIsFoundByName() throws Exception {
		ElementDefInfo[] found = IndexExample.indexAndSearch(new File("examples/index"), HUMAN_TASK,
				new QName("http://orders/", "ApproveOrder"));
		assertEquals(1, found.length);
		assertEquals("/Module/ApproveOrder.tel", found[0].getFile().getFullPath().toString());
		assertEquals(0, IndexExample.indexAndSearch(new File("examples/index"), HUMAN_TASK,
				new QName("http://orders/", "ShipOrder")).length);
	}

	@Test
	void taskFileThatDoesNotLoadIsDefinedByItsFolderAndName(@TempDir Path folder) throws Exception {
		Files.write(folder.resolve("Broken.tel"), "<task".getBytes());
		ElementDefInfo[] found = IndexExample.indexAndSearch(folder.toFile(), HUMAN_TASK, new QName("/Module", "Broken"));
		assertEquals(1, found.length);
		assertEquals("/Module/Broken.tel", found[0].getFile().getFullPath().toString());
	}
}
