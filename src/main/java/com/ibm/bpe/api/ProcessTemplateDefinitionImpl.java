package com.ibm.bpe.api;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * The <code>ProcessTemplateDefinitionImpl</code> implements the abstract class 
 * <code>ProcessTemplateDefinition</code>. It holds a process definition, task
 * definitions keyed by qualified name, and graphics keyed by source and format.
 */
/**
 * @ibm-api 
 */
public class ProcessTemplateDefinitionImpl extends ProcessTemplateDefinition {

	public static final String COPYRIGHT =
	   "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n";

	/**
	 * Stays null until setProcessDefinition is called; toString prints "<null>" in that case.
	 */
	protected byte[] _processDefinition = null;
	
	/**
	 * Keyed by task qualified name; adding a task under an existing name replaces the earlier
	 * definition.
	 */
	protected Map<String,byte[]> _taskDefinitions = new HashMap<String,byte[]>();

	/**
	 * Two-level map: source to format to representation. Inner maps are created lazily by
	 * addGraphics, so a source key never maps to null.
	 */
	protected Map<String, Map<String,byte[]>> _graphics = new HashMap<String, Map<String,byte[]>>();
	
	/**
	 * Default serial version id.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * @see com.ibm.bpe.api.ProcessTemplateDefinition#setProcessDefinition(byte[])
	 */
	@Override
	public void setProcessDefinition(byte[] processDefinition) {
		// The array is stored as given, so later changes by the caller show through.
		_processDefinition = processDefinition;	
	}

	/**
	 * @return the process definition
	 */
	@Override
	public byte[] getProcessDefinition() {
		return _processDefinition;
	}

	/** 
	 * @param taskQName the task's qualified name
	 * @param taskDefinition the task's definition
	 */
	@Override
	public void addTaskDefinition(String taskQName, byte[] taskDefinition) {
		// A null taskQName is accepted by HashMap and stored like any other key.
		_taskDefinitions.put(taskQName, taskDefinition);
	}

	/**
	 * @return the qualified names of all tasks defined for the template definition
	 */
	public Collection<String> getTaskDefinitionNames() {
		// The live key set is returned; removing from it removes the task definition.
		return _taskDefinitions.keySet();
	}

	/**
	 * @param taskQName the task's qualified name
	 */
	@Override
	public byte[] getTaskDefinition(String taskQName) {
		// Returns null both for an unknown name and for a name stored with a null definition.
		if (_taskDefinitions.containsKey(taskQName)) {
			return _taskDefinitions.get(taskQName);
		} else {
			return null;
		}
	}

	/**
	 * The business process namespace is not allowed as source, and
	 * "image/svg+xml" is not allowed as format.
	 * 
	 * @param source the source of the graphics representation.
	 * @param format the format of the graphics representation.
	 * @param representation graphics representation.
	 */
	@Override
	public void addGraphics(String source, String format, byte[] representation) throws InvalidParameterValueException {
		// Checked before any map change, so a rejected call leaves the graphics unchanged.
		if ("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/".equals(source)) {
			throw new InvalidParameterValueException(new Object[] { "source" });	
		}
		if ("image/svg+xml".equals(format)) {
			throw new InvalidParameterValueException(new Object[] { "format" });
		}
		// Creates the inner map on the first format for a source; later formats for the same
		// source reuse it.
		if (!_graphics.containsKey(source)) {
			_graphics.put(source, new HashMap<String,byte[]>());
		}

		// A second representation for the same source and format replaces the first.
		_graphics.get(source).put(format, representation);
	}

	/**
	 * @param source the source of the graphics representation.
	 * @param format the format of the graphics representation.
	 */
	@Override
	public byte[] getGraphics(String source, String format) {
		// Unknown source or unknown format both give null.
		if (_graphics.containsKey(source)) {
			return _graphics.get(source).get(format);
		} else {
			return null;
		}
	}

	/**
	 * @return the graphics by source and format
	 */
	public Map<String, Map<String, byte[]>> getGraphics() {
		// The live map is returned, so callers can bypass the source and format checks in
		// addGraphics.
		return _graphics;
	}

	/**
	 * For debugging purpose only.
	 * @return String 
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("ProcessTemplateDefinitionImpl: \n");
		try {
			if (_processDefinition != null) {
				// Every byte array is decoded as UTF-8; a null task or graphics array would make
				// new String throw NullPointerException here.
				buffer.append("  Process Definition: " + new String(_processDefinition, "UTF-8") + "\n");
			}
			else {
				buffer.append("  Process Definition: <null>\n");
			}
			
			buffer.append("  Task Definitions:\n");
			for (String taskQName : _taskDefinitions.keySet()) {
				buffer.append("    Task Qualified Name : " + taskQName + "\n");
				buffer.append("    Task Definition     : " + new String(_taskDefinitions.get(taskQName), "UTF-8") + "\n");
			}

			buffer.append("  Graphics:\n");
			for (String source : _graphics.keySet()) {
				Map<String,byte[]> sourceMap = _graphics.get(source);
				for (String format : sourceMap.keySet()) {
					buffer.append("    Source              : " + source + "\n");
					buffer.append("    Format              : " + format + "\n");
					buffer.append("    Graphics Definition : " + new String(sourceMap.get(format), "UTF-8") + "\n");
				}
			}

		} catch (UnsupportedEncodingException xcpt) {
			// UTF-8 not supported
		}
		return buffer.toString();
	}
	
	
}
