// Stand-in for EMF's SDO binding (org.eclipse.emf.ecore.sdo): an SDO data object that is a dynamic EMF object.
package org.eclipse.emf.ecore.sdo.impl;

import org.eclipse.emf.ecore.sdo.util.SDOUtil;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.sdo.EDataObject;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class EDataObjectImpl extends DynamicEObjectImpl implements EDataObject {
	/** For generated subclasses, whose eStaticClass() gives the class. */
	protected EDataObjectImpl() {
		super();
	}

	public EDataObjectImpl(EClass eClass) {
		super(eClass);
	}

	public EClass eClass() {
		return eClass != null ? eClass : eStaticClass();
	}

	protected int eStaticFeatureCount() {
		return eClass != null ? 0 : eStaticClass().getFeatureCount();
	}

	/** The SDO property of an EMF feature. */
	public static EProperty property(EStructuralFeature feature) {
		return feature == null ? null : SDOUtil.adaptProperty(feature);
	}

	static EStructuralFeature feature(Property property) {
		return property == null ? null : ((EProperty) property).getEStructuralFeature();
	}

	/**
	 * Resolves an SDO path: steps split by "/", each a property name, optionally followed by
	 * [n] (1-based) or .n (0-based); ".." is the container. Returns {object, property, index}.
	 */
	private Object[] resolve(String path) {
		DataObject current = this;
		String[] steps = path.split("/");
		for (int i = 0; i < steps.length; i++) {
			String step = steps[i];
			if (step.length() == 0)
				continue;
			if (step.equals("..")) {
				current = current.getContainer();
				continue;
			}
			int index = -1;
			int b = step.indexOf('[');
			if (b > 0 && step.endsWith("]")) {
				// Only numeric indexes are read here: a predicate step such as [name='x'], which
				// SDO paths allow, fails in Integer.parseInt with a NumberFormatException.
				index = Integer.parseInt(step.substring(b + 1, step.length() - 1).trim()) - 1;
				step = step.substring(0, b);
			} else {
				int d = step.lastIndexOf('.');
				if (d > 0 && step.substring(d + 1).matches("\\d+")) {
					index = Integer.parseInt(step.substring(d + 1));
					step = step.substring(0, d);
				}
			}
			if (step.startsWith("@"))
				step = step.substring(1);
			Property p = current.getType().getProperty(step);
			if (p == null)
				throw new IllegalArgumentException("Property " + step + " not found in " + current.getType());
			if (i == steps.length - 1)
				return new Object[] { current, p, Integer.valueOf(index) };
			Object v = index >= 0 ? current.getList(p).get(index) : current.get(p);
			if (v == null)
				return new Object[] { null, p, Integer.valueOf(index) };
			current = (DataObject) v;
		}
		return new Object[] { current, null, Integer.valueOf(-1) };
	}

	public Object get(String path) {
		Object[] r = resolve(path);
		DataObject o = (DataObject) r[0];
		if (o == null || r[1] == null)
			return r[1] == null ? o : null;
		int index = ((Integer) r[2]).intValue();
		return index >= 0 ? o.getList((Property) r[1]).get(index) : o.get((Property) r[1]);
	}

	public void set(String path, Object value) {
		Object[] r = resolve(path);
		int index = ((Integer) r[2]).intValue();
		DataObject o = (DataObject) r[0];
		if (index >= 0) {
			List list = o.getList((Property) r[1]);
			if (index == list.size())
				list.add(value);
			else
				list.set(index, value);
		} else
			o.set((Property) r[1], value);
	}

	public boolean isSet(String path) {
		Object[] r = resolve(path);
		return r[0] != null && ((DataObject) r[0]).isSet((Property) r[1]);
	}

	public void unset(String path) {
		Object[] r = resolve(path);
		if (r[0] != null)
			((DataObject) r[0]).unset((Property) r[1]);
	}

	public DataObject getDataObject(String path) {
		return (DataObject) get(path);
	}

	public List getList(String path) {
		return (List) get(path);
	}

	/**
	 * Always null in this stub, as are the int and Property forms below; SDO's DataObject instead
	 * gives the sequence of a sequenced, many-valued property.
	 */
	public Sequence getSequence(String path) {
		return null;
	}

	public void setDataObject(String path, DataObject value) {
		set(path, value);
	}

	public void setList(String path, List value) {
		set(path, value);
	}

	private Property prop(int index) {
		return (Property) getType().getProperties().get(index);
	}

	public Object get(int index) {
		return get(prop(index));
	}

	public void set(int index, Object value) {
		set(prop(index), value);
	}

	public boolean isSet(int index) {
		return isSet(prop(index));
	}

	public void unset(int index) {
		unset(prop(index));
	}

	public DataObject getDataObject(int index) {
		return (DataObject) get(index);
	}

	public List getList(int index) {
		return (List) get(index);
	}

	public Sequence getSequence(int index) {
		return null;
	}

	public void setDataObject(int index, DataObject value) {
		set(index, value);
	}

	public void setList(int index, List value) {
		set(index, value);
	}

	public Object get(Property property) {
		return eGet(feature(property));
	}

	public void set(Property property, Object value) {
		EStructuralFeature f = feature(property);
		if (f.isMany()) {
			List list = (List) eGet(f);
			list.clear();
			if (value instanceof List)
				list.addAll((List) value);
			else if (value != null)
				list.add(value);
		} else
			eSet(f, convert(value, f.getEType().getInstanceClass()));
	}

	public boolean isSet(Property property) {
		return eIsSet(feature(property));
	}

	public void unset(Property property) {
		eUnset(feature(property));
	}

	public DataObject getDataObject(Property property) {
		return (DataObject) get(property);
	}

	public List getList(Property property) {
		return (List) get(property);
	}

	public Sequence getSequence(Property property) {
		return null;
	}

	public void setDataObject(Property property, DataObject value) {
		set(property, value);
	}

	public void setList(Property property, List value) {
		set(property, value);
	}

	public DataObject createDataObject(String propertyName) {
		return createDataObject(getType().getProperty(propertyName));
	}

	public DataObject createDataObject(int index) {
		return createDataObject(prop(index));
	}

	public DataObject createDataObject(Property property) {
		return createDataObject(property, property.getType());
	}

	/**
	 * The namespace URI is ignored: the type name is looked up only in the package of the
	 * property's type, and a name not found there leaves the property's own type, whereas SDO
	 * takes the type named by both the URI and the name.
	 */
	public DataObject createDataObject(String propertyName, String namespaceURI, String typeName) {
		Property p = getType().getProperty(propertyName);
		EClass eClass = (EClass) ((EType) p.getType()).getEClassifier();
		if (typeName != null && eClass.getEPackage().getEClassifier(typeName) instanceof EClass)
			eClass = (EClass) eClass.getEPackage().getEClassifier(typeName);
		return createDataObject(p, ETypeImpl.of(eClass));
	}

	public DataObject createDataObject(int index, String namespaceURI, String typeName) {
		return createDataObject(prop(index).getName(), namespaceURI, typeName);
	}

	public DataObject createDataObject(Property property, Type type) {
		DataObject child = (DataObject) EcoreUtil.create((EClass) ((EType) type).getEClassifier());
		if (property.isMany())
			getList(property).add(child);
		else
			set(property, child);
		return child;
	}

	public void delete() {
		EcoreUtil.delete(this);
	}

	public void detach() {
		EcoreUtil.remove(this);
	}

	public DataObject getContainer() {
		return (DataObject) eContainer();
	}

	public Property getContainmentProperty() {
		return property(eContainingFeature());
	}

	/** The data graph that contains the object, or null. */
	public DataGraph getDataGraph() {
		return SDOUtil.getDataGraph(this);
	}

	public Type getType() {
		return ETypeImpl.of(eClass());
	}

	/** The sequence of a type of mixed content (its mixed feature's entries), else null. */
	public Sequence getSequence() {
		org.eclipse.emf.ecore.EAttribute mixed = org.eclipse.emf.ecore.util.ExtendedMetaData.INSTANCE.getMixedFeature(eClass());
		return mixed == null ? null : new org.eclipse.emf.ecore.sdo.util.BasicESequence((org.eclipse.emf.ecore.util.FeatureMap) eGet(mixed));
	}

	public List getInstanceProperties() {
		return getType().getProperties();
	}

	public Property getInstanceProperty(String propertyName) {
		return getType().getProperty(propertyName);
	}

	public Property getProperty(String propertyName) {
		return getType().getProperty(propertyName);
	}

	public DataObject getRootObject() {
		return (DataObject) EcoreUtil.getRootContainer(this);
	}

	/** No change summary is kept for a plain data object. */
	public ChangeSummary getChangeSummary() {
		// Always null in this stub, while EMF's SDO binding gives the change summary of the data
		// graph that holds the object.
		return null;
	}

	/** Converts a simple value to the given instance class, through its string form where needed. */
	static Object convert(Object value, Class type) {
		if (value == null || type == null || type.isInstance(value))
			return value;
		if (type.isPrimitive()) {
			if (type == boolean.class) type = Boolean.class;
			else if (type == int.class) type = Integer.class;
			else if (type == long.class) type = Long.class;
			else if (type == short.class) type = Short.class;
			else if (type == byte.class) type = Byte.class;
			else if (type == double.class) type = Double.class;
			else if (type == float.class) type = Float.class;
			else if (type == char.class) type = Character.class;
			if (type.isInstance(value))
				return value;
		}
		String s = value.toString();
		if (type == String.class) return s;
		if (type == Integer.class) return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : Integer.valueOf(s.trim());
		if (type == Long.class) return value instanceof Number ? Long.valueOf(((Number) value).longValue()) : Long.valueOf(s.trim());
		if (type == Short.class) return value instanceof Number ? Short.valueOf(((Number) value).shortValue()) : Short.valueOf(s.trim());
		if (type == Byte.class) return value instanceof Number ? Byte.valueOf(((Number) value).byteValue()) : Byte.valueOf(s.trim());
		if (type == Double.class) return value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : Double.valueOf(s.trim());
		if (type == Float.class) return value instanceof Number ? Float.valueOf(((Number) value).floatValue()) : Float.valueOf(s.trim());
		if (type == Boolean.class) return Boolean.valueOf(s.trim());
		if (type == Character.class) return Character.valueOf(s.charAt(0));
		if (type == BigDecimal.class) return new BigDecimal(s.trim());
		if (type == BigInteger.class) return new BigInteger(s.trim());
		return value;
	}

	public boolean getBoolean(String path) {
		return (Boolean) convert(get(path), Boolean.class);
	}

	public void setBoolean(String path, boolean value) {
		set(path, value);
	}

	public boolean getBoolean(int index) {
		return (Boolean) convert(get(index), Boolean.class);
	}

	public void setBoolean(int index, boolean value) {
		set(index, value);
	}

	public boolean getBoolean(Property property) {
		return (Boolean) convert(get(property), Boolean.class);
	}

	public void setBoolean(Property property, boolean value) {
		set(property, value);
	}

	public byte getByte(String path) {
		return (Byte) convert(get(path), Byte.class);
	}

	public void setByte(String path, byte value) {
		set(path, value);
	}

	public byte getByte(int index) {
		return (Byte) convert(get(index), Byte.class);
	}

	public void setByte(int index, byte value) {
		set(index, value);
	}

	public byte getByte(Property property) {
		return (Byte) convert(get(property), Byte.class);
	}

	public void setByte(Property property, byte value) {
		set(property, value);
	}

	public char getChar(String path) {
		return (Character) convert(get(path), Character.class);
	}

	public void setChar(String path, char value) {
		set(path, value);
	}

	public char getChar(int index) {
		return (Character) convert(get(index), Character.class);
	}

	public void setChar(int index, char value) {
		set(index, value);
	}

	public char getChar(Property property) {
		return (Character) convert(get(property), Character.class);
	}

	public void setChar(Property property, char value) {
		set(property, value);
	}

	public double getDouble(String path) {
		return (Double) convert(get(path), Double.class);
	}

	public void setDouble(String path, double value) {
		set(path, value);
	}

	public double getDouble(int index) {
		return (Double) convert(get(index), Double.class);
	}

	public void setDouble(int index, double value) {
		set(index, value);
	}

	public double getDouble(Property property) {
		return (Double) convert(get(property), Double.class);
	}

	public void setDouble(Property property, double value) {
		set(property, value);
	}

	public float getFloat(String path) {
		return (Float) convert(get(path), Float.class);
	}

	public void setFloat(String path, float value) {
		set(path, value);
	}

	public float getFloat(int index) {
		return (Float) convert(get(index), Float.class);
	}

	public void setFloat(int index, float value) {
		set(index, value);
	}

	public float getFloat(Property property) {
		return (Float) convert(get(property), Float.class);
	}

	public void setFloat(Property property, float value) {
		set(property, value);
	}

	public int getInt(String path) {
		return (Integer) convert(get(path), Integer.class);
	}

	public void setInt(String path, int value) {
		set(path, value);
	}

	public int getInt(int index) {
		return (Integer) convert(get(index), Integer.class);
	}

	public void setInt(int index, int value) {
		set(index, value);
	}

	public int getInt(Property property) {
		return (Integer) convert(get(property), Integer.class);
	}

	public void setInt(Property property, int value) {
		set(property, value);
	}

	public long getLong(String path) {
		return (Long) convert(get(path), Long.class);
	}

	public void setLong(String path, long value) {
		set(path, value);
	}

	public long getLong(int index) {
		return (Long) convert(get(index), Long.class);
	}

	public void setLong(int index, long value) {
		set(index, value);
	}

	public long getLong(Property property) {
		return (Long) convert(get(property), Long.class);
	}

	public void setLong(Property property, long value) {
		set(property, value);
	}

	public short getShort(String path) {
		return (Short) convert(get(path), Short.class);
	}

	public void setShort(String path, short value) {
		set(path, value);
	}

	public short getShort(int index) {
		return (Short) convert(get(index), Short.class);
	}

	public void setShort(int index, short value) {
		set(index, value);
	}

	public short getShort(Property property) {
		return (Short) convert(get(property), Short.class);
	}

	public void setShort(Property property, short value) {
		set(property, value);
	}

	public byte[] getBytes(String path) {
		return (byte[]) convert(get(path), byte[].class);
	}

	public void setBytes(String path, byte[] value) {
		set(path, value);
	}

	public byte[] getBytes(int index) {
		return (byte[]) convert(get(index), byte[].class);
	}

	public void setBytes(int index, byte[] value) {
		set(index, value);
	}

	public byte[] getBytes(Property property) {
		return (byte[]) convert(get(property), byte[].class);
	}

	public void setBytes(Property property, byte[] value) {
		set(property, value);
	}

	public BigDecimal getBigDecimal(String path) {
		return (BigDecimal) convert(get(path), BigDecimal.class);
	}

	public void setBigDecimal(String path, BigDecimal value) {
		set(path, value);
	}

	public BigDecimal getBigDecimal(int index) {
		return (BigDecimal) convert(get(index), BigDecimal.class);
	}

	public void setBigDecimal(int index, BigDecimal value) {
		set(index, value);
	}

	public BigDecimal getBigDecimal(Property property) {
		return (BigDecimal) convert(get(property), BigDecimal.class);
	}

	public void setBigDecimal(Property property, BigDecimal value) {
		set(property, value);
	}

	public BigInteger getBigInteger(String path) {
		return (BigInteger) convert(get(path), BigInteger.class);
	}

	public void setBigInteger(String path, BigInteger value) {
		set(path, value);
	}

	public BigInteger getBigInteger(int index) {
		return (BigInteger) convert(get(index), BigInteger.class);
	}

	public void setBigInteger(int index, BigInteger value) {
		set(index, value);
	}

	public BigInteger getBigInteger(Property property) {
		return (BigInteger) convert(get(property), BigInteger.class);
	}

	public void setBigInteger(Property property, BigInteger value) {
		set(property, value);
	}

	/**
	 * convert has no case for Date, so a value that is not already a Date is returned as is and
	 * the cast throws ClassCastException; SDO's DataObject converts such values, for example a
	 * date string.
	 */
	public Date getDate(String path) {
		return (Date) convert(get(path), Date.class);
	}

	public void setDate(String path, Date value) {
		set(path, value);
	}

	public Date getDate(int index) {
		return (Date) convert(get(index), Date.class);
	}

	public void setDate(int index, Date value) {
		set(index, value);
	}

	public Date getDate(Property property) {
		return (Date) convert(get(property), Date.class);
	}

	public void setDate(Property property, Date value) {
		set(property, value);
	}

	public String getString(String path) {
		return (String) convert(get(path), String.class);
	}

	public void setString(String path, String value) {
		set(path, value);
	}

	public String getString(int index) {
		return (String) convert(get(index), String.class);
	}

	public void setString(int index, String value) {
		set(index, value);
	}

	public String getString(Property property) {
		return (String) convert(get(property), String.class);
	}

	public void setString(Property property, String value) {
		set(property, value);
	}
}
