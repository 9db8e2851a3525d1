// Stand-in for the IDE's BPEL editor extensions (com.ibm.wbit.bpel.extensions): the id generator the editor plugs in.
package com.ibm.wbit.bpel.extensions;

public interface IDGenerator {

	/** What a generation run does: assign ids to the model, only report them, or both. */
	enum OptionsEnum {
		ASSIGN, GENERATE, GENERATE_ASSIGN
	}
}
