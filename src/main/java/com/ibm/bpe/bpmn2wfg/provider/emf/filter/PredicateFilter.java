/*
 * Picks out the elements of a collection that satisfy one predicate, or at least one of several.
 * Results go into a new ArrayList in the input's iteration order, and the input is left unchanged.
 */
package com.ibm.bpe.bpmn2wfg.provider.emf.filter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter using different predicates
 */
public class PredicateFilter {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";	
	
	public static <Type> Collection<Type> filter(Collection<Type> collection, Predicate<Type> predicate) {
		Collection<Type> result = new ArrayList<Type>();
		for(Type element: collection) {
			if(predicate.evaluate(element))
				result.add(element);
		}
		return result;
	}
	
	public static <Type> Collection<Type> filter(Collection<Type> collection, Collection<Predicate<Type>> predicates) {
		Collection<Type> result = new ArrayList<Type>();
		for(Type element: collection) {
			for (Predicate<Type> predicate : predicates) {
				if(predicate.evaluate(element)) {
					result.add(element);
					// Stopping at the first match adds an element only once, even if it satisfies
					// several predicates; an empty predicate collection yields an empty result.
					break;
				}
			}
		}
		return result;
	}
	
}
