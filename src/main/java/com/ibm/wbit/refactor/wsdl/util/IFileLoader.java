package com.ibm.wbit.refactor.wsdl.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Map;

/**
 * Implementations open the stream; the caller must close it.
 */
public interface IFileLoader {

	/**
	 * Opens the file found at the given file location
	 * 
	 * @param options
	 * @param fileLocation
	 * @return
	 */
	FileInputStream load(Map options, String fileLocation) throws FileNotFoundException;
}
