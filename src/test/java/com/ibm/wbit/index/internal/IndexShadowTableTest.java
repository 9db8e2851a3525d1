/*
 * Calls getIndexInfoFor on an IFile proxy and reads the private static fgHaltCount of
 * CleanUpSymbolicStringsJob before and after. The failing call must leave the count where it was.
 */
package com.ibm.wbit.index.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.wbit.index.jobs.internal.CleanUpSymbolicStringsJob;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Path;
import org.junit.jupiter.api.Test;

class IndexShadowTableTest {

	/** Without a started index plug-in, searching the index for the archive fails. */
	@Test
	void failedReadLetsTheCleanupJobRunAgain() throws Exception {
		IFile archive = (IFile) Proxy.newProxyInstance(IFile.class.getClassLoader(), new Class[] { IFile.class },
				(p, m, a) -> m.getName().equals("getFullPath") ? new Path("/Module/orders.jar") : m.getReturnType() == boolean.class ? Boolean.FALSE : null);
		Field halts = CleanUpSymbolicStringsJob.class.getDeclaredField("fgHaltCount");
		halts.setAccessible(true);
		int before = halts.getInt(null);
		assertThrows(RuntimeException.class, () -> IndexShadowTable.getInstance().getIndexInfoFor(archive));
		assertEquals(before, halts.getInt(null));
	}
}
