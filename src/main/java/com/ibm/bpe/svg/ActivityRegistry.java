/*
 * Keeps two maps keyed by correlation id, one for each activity's Rectangle and one for its Area;
 * register fills both together and addEntries merges another registry into this one.
 */
package com.ibm.bpe.svg;

import com.ibm.bpe.svg.util.Area;
import com.ibm.bpe.svg.util.Rectangle;

import java.util.HashMap;
import java.util.Map;

public class ActivityRegistry {
	
	private Map rectangle;
	
	private Map area;
	
	public ActivityRegistry() {
		rectangle = new HashMap();
		area = new HashMap();
	}
	
	
	public void register(String correlationId, Rectangle shape, Area a) {
		
		rectangle.put(correlationId, shape);
		area.put(correlationId, a);
	}
	
	public Rectangle getRectangle(String correlationId) {
		
		return (Rectangle)rectangle.get(correlationId);
	}
	
	
	public Area getArea(String correlationId) {
		
		return (Area)area.get(correlationId);
	}
	
	
	/**
	 * Copies every entry of the given registry into this one; where both hold the same correlation
	 * id, the given registry's shape and area replace the ones held here.
	 */
	public void addEntries(ActivityRegistry registry) {
		
		rectangle.putAll(registry.rectangle);
		area.putAll(registry.area);
	}
	
	
}
