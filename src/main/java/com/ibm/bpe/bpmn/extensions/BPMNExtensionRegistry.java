/*
 * Provides one shared extension registry whose fallback serializer and deserializer handle unknown
 * extensions, so lookups with no registered match still return a handler.
 */
package com.ibm.bpe.bpmn.extensions;

public class BPMNExtensionRegistry extends ExtensionRegistry {

	public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2010.\n\n";

	private BPMNExtensionRegistry() {
		super(new BPMNUnknownExtensionSerializer(),
				new BPMNUnknownExtensionDeserializer());
	}

	public static  BPMNExtensionRegistry getInstance(){
		if (INSTANCE == null){
			INSTANCE = new BPMNExtensionRegistry();
		}
		return INSTANCE;
	}
	
	private static BPMNExtensionRegistry INSTANCE;
}
