// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): an enumeration of the model.
package com.ibm.wbit.wpc;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Only lookup by name is given here, while EMF-generated enumerators also offer lookup by int
 * value and a VALUES list.
 */
public final class LinkTypeEnum extends AbstractEnumerator {

	public static final int FLOW_LINK = 0;

	public static final int SPLIT_LINK = 1;

	public static final int GENERATED_FLOW_LINK = 2;

	public static final int GENERATED_SPLIT_LINK = 3;

	public static final LinkTypeEnum FLOW_LINK_LITERAL = new LinkTypeEnum(FLOW_LINK, "flowLink");

	public static final LinkTypeEnum SPLIT_LINK_LITERAL = new LinkTypeEnum(SPLIT_LINK, "splitLink");

	public static final LinkTypeEnum GENERATED_FLOW_LINK_LITERAL = new LinkTypeEnum(GENERATED_FLOW_LINK, "generatedFlowLink");

	public static final LinkTypeEnum GENERATED_SPLIT_LINK_LITERAL = new LinkTypeEnum(GENERATED_SPLIT_LINK, "generatedSplitLink");

	private static final LinkTypeEnum[] VALUES_ARRAY = { FLOW_LINK_LITERAL, SPLIT_LINK_LITERAL, GENERATED_FLOW_LINK_LITERAL, GENERATED_SPLIT_LINK_LITERAL };

	private LinkTypeEnum(int value, String name) {
		super(value, name);
	}

	/** The literal of that name, or null. */
	public static LinkTypeEnum get(String name) {
		for (LinkTypeEnum e : VALUES_ARRAY) {
			if (e.getName().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
