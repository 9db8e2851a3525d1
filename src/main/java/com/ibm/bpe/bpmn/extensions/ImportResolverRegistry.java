package com.ibm.bpe.bpmn.extensions;

import java.util.HashMap;
import java.util.Map;

/**
 * Import resolvers keyed by the import type of an Import element; BPMN imports are resolved by
 * BPMNResolver.
 */
public class ImportResolverRegistry {

	/**
	 * Singleton. The private constructor registers the BPMN resolver, so that resolver is present
	 * from the start.
	 */
	public static final ImportResolverRegistry INSTANCE = new ImportResolverRegistry();

	private Map<String, ImportResolver> registry = new HashMap<String, ImportResolver>();

	private ImportResolverRegistry() {
		registerResolver(BPMNResolver.IMPORT_TYPE, new BPMNResolver());
	}

	/**
	 * A second registration for the same import type replaces the first one, the BPMN default
	 * included.
	 */
	public void registerResolver(String importType, ImportResolver resolver) {
		registry.put(importType, resolver);
	}

	/**
	 * Returns null for unregistered import types, including a null key.
	 */
	public ImportResolver getResolver(String importType) {
		return registry.get(importType);
	}
}
