package com.ibm.bpe.database;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 *********************************************************************************************************************
 * This class dumps all objects in the cache.
 */
public class TomDump {

	/**
	 ***************************************************************************************************************
	 * This is the copyright statement for this module.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n";

	/**
	 ***************************************************************************************************************
	 * List of caches to dump.
	 */
	private List _lCaches;



	/**
	 ***************************************************************************************************************
	 * Use this method to perform a dump of all cached objects.
	 * @param fileName The full path name of the file to be created
	 */
	public void dump(String fileName) {


		PrintWriter pw = null;
		try {
			// The true argument enables autoflush on println, so lines written before a failure
			// still reach the file.
			pw = new PrintWriter(new FileWriter(fileName), true);
			pw.println("***   Tom Objects cache dump   ***");
			pw.println("written at: " + DateFormat.getDateTimeInstance().format(new Date()));
			pw.println("");
			// The caches are read while other code may still change them, so the sizes can shift
			// during the dump.
			for (int i = 0; i < _lCaches.size(); ++i) {
				TomCacheBase cache = (TomCacheBase) _lCaches.get(i);
				pw.println(cache.getClassName() + " cache");
				pw.println("   size: " + cache.size());
				pw.println("==================================================================================");
				for (int x = 0; x < cache.size(); x++) {
					pw.println(cache.get(x).traceString());
				}
				pw.println("----------------------------------------------------------------------------------");
			}
		}
		catch (IOException  uee)
		{
			// Write errors are reported on stdout and not rethrown. PrintWriter itself swallows
			// later IOExceptions.
			System.out.println("Unable to write: " + fileName);
		}
		finally
		{
			if (pw != null) {
				// The writer is closed on every path, including after a failure.
				pw.close();
			}
		}
	}

	/**
	 ***************************************************************************************************************
	 * The constructor for the class. It sets the tom instance for the dump
	 * @param tom Tom instance, which will be dumped.
	 */
	public TomDump (Tom tom) {

		// This keeps the list reference, so the dump shows the caches as they are when dump is
		// called.
		_lCaches = tom.getDebugCaches();
	}
}
