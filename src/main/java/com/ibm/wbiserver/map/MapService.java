package com.ibm.wbiserver.map;

import com.ibm.wbiserver.map.exceptions.WBIMapFailureException;
import com.ibm.wbiserver.map.exceptions.WBIMapNotFoundException;
import com.ibm.wbiserver.map.exceptions.WBIMapServiceException;
import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;
import java.util.HashMap;

/**
 * The map service as a map calls it for a submap: it finds the map by namespace and name and
 * fills the output objects from the input objects.
 */
public interface MapService {
	/**
	 * Nothing is returned. The results go into outputObjects, which the caller supplies.
	 */
	void transform(String mapTNS, String mapName, HashMap inputObjects, HashMap outputObjects,
			ExecutionContext context) throws WBIMapFailureException, WBIMapNotFoundException, WBIMapServiceException;
}
