package com.ibm.bpe.database;

import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.util.Assert;

import java.util.ArrayList;
import java.util.List;

/**
 * The class implements the EntityInfo interface.
 */
public class EntityInfoImpl implements com.ibm.bpe.api.EntityInfo {
	private static final long serialVersionUID = 1L;
	private String _entityTypeName = null;

	private List<AttributeInfo> _attributeInfo = null;

	/**
	 * Stays null until setKeyAttributeInfo is called; neither constructor sets it, so callers of
	 * getKeyAttributeInfo may receive null.
	 */
	private List<AttributeInfo> _keyAttributeInfo = null;
	/**
	 * Default constructor.
	 */
	public EntityInfoImpl() {
		_attributeInfo = new ArrayList<AttributeInfo>();
	}

	/**
	 * Constructor that sets the entity name and attribute informations <br>
	 * 
	 * @param entityTypeName
	 *            The entity type name.
	 * @param attributeInfo
	 *            The attribute informations.
	 */
	public EntityInfoImpl(final String entityTypeName,
			final List<AttributeInfo> attributeInfo) {
		Assert.assertion(entityTypeName != null,
				"Entity type name must not be null");
		Assert.assertion(attributeInfo != null,
				"Attribute info must not be null");

		// This empty list is replaced at once by setAttributeInfo, which keeps the caller's list
		// itself instead of copying it.
		_attributeInfo = new ArrayList<AttributeInfo>();

		setEntityTypeName(entityTypeName);
		setAttributeInfo(attributeInfo);
	}

	/**
	 * @return Returns the entity type name
	 */
	public String getEntityTypeName() {
		return _entityTypeName;
	}

	/**
	 * @return Returns the attribute informations
	 */
	public List<AttributeInfo> getAttributeInfo() {
		// The stored list itself is returned, so changes made by the caller show up in this
		// object.
		return _attributeInfo;
	}

	/**
	 * @return the keys information
	 */
	public List<AttributeInfo> getKeyAttributeInfo() {
		return _keyAttributeInfo;
	}

	/**
	 * @param entityTypeName
	 *            The name of the entity type to set
	 */
	public void setEntityTypeName(final String entityTypeName) {
		Assert.assertion(entityTypeName != null,
				"Entity type name must not be null");

		_entityTypeName = entityTypeName;
	}

	/**
	 * Sets the given attribute information <br>
	 * 
	 * @param attributeInfo
	 *            The information about the attributes of the entity
	 */
	public void setAttributeInfo(final List<AttributeInfo> attributeInfo) {
		Assert.assertion(attributeInfo != null,
				"Attribute info must not be null");

		// Keeps the given list, not a copy; a later change to that list also changes this object's
		// attributes.
		_attributeInfo = attributeInfo;
	}

	/**
	 * Sets the given key attribute information <br>
	 * 
	 * @param attributeInfo
	 *            The information about the key attributes of the entity
	 */
	public void setKeyAttributeInfo(final List<AttributeInfo> attributeInfo) {
		Assert.assertion(attributeInfo != null,
				"Attribute info must not be null");

		_keyAttributeInfo = attributeInfo;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		final StringBuffer sb = new StringBuffer();
		sb.append('[');

		sb.append(_entityTypeName);
		sb.append(' ');

		// Null can only occur if the list is set by a subclass, because the setter rejects null.
		if (_attributeInfo == null) {
			sb.append("null");
		} else {
			if (_attributeInfo.size() == 0) {
				sb.append("empty");
			} else {
				for (int i = 0, size = _attributeInfo.size(); i < size; ++i) {
					sb.append(_attributeInfo.get(i));
					if (i + 1 < size) {
						sb.append(',');
					}
				}
			}
		}
		sb.append(']');
		return sb.toString();
	}

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2011.\n\n";

}
