package com.ibm.wbiserver.relationshipservice;

import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import commonj.sdo.DataObject;
import java.util.List;

/**
 * The relationship service as maps call it: it correlates the instance data of a role in one
 * business object with the matching role in another.
 */
public interface RelationshipService {
	/**
	 * The input's key for the role is looked up; the other role's key in the same relationship
	 * instance is set on the output.
	 */
	void correlate(String relationship, String role, String key, DataObject input, DataObject output,
			DataObject origInput, DataObject origOutput, String callingContext) throws Exception;

	void correlateToList(String relationship, String role, String key, DataObject input, List outputs,
			List origInputs, DataObject origOutput, String callingContext) throws Exception;

	/**
	 * Here key comes before role, unlike in correlate and correlateToList.
	 */
	void correlateFromList(String relationship, String key, String role, List inputs, DataObject output,
			DataObject origInput, List origOutputs, String callingContext) throws Exception;

	List getListOfChildren(DataObject parent, String pathToChildren) throws RelationshipUserException;

	void staticLookup(String relationship, String inputRole, DataObject input, String[] inputAttrs,
			String outputRole, DataObject output, String[] outputAttrs) throws Exception;
}
