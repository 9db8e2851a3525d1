// Stand-in for the server's JSON library: com.ibm.json.java.JSONObject, a map of names to values written as JSON text (by Jackson's generator).
package com.ibm.json.java;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** A raw map, as the library has it: its callers read its entries as the types they put in. */
@SuppressWarnings("rawtypes")
public class JSONObject extends HashMap {

	private static final long serialVersionUID = 1L;

	private static final JsonFactory FACTORY = new JsonFactory();

	/** The JSON text of this object. */
	public String toString() {
		return write(this);
	}

	/** The JSON text of a value: maps as objects, collections and arrays as arrays, numbers, booleans, null; other values as their string. */
	static String write(Object value) {
		StringWriter text = new StringWriter();
		try (JsonGenerator out = FACTORY.createGenerator(text)) {
			write(out, value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return text.toString();
	}

	private static void write(JsonGenerator out, Object value) throws IOException {
		if (value == null) {
			out.writeNull();
		} else if (value instanceof Map) {
			out.writeStartObject();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				out.writeFieldName(String.valueOf(entry.getKey()));
				write(out, entry.getValue());
			}
			out.writeEndObject();
		} else if (value instanceof Collection || value instanceof Object[]) {
			out.writeStartArray();
			for (Object element : value instanceof Object[] ? java.util.Arrays.asList((Object[]) value) : (Collection<?>) value) {
				write(out, element);
			}
			out.writeEndArray();
		} else if (value instanceof Boolean) {
			out.writeBoolean((Boolean) value);
		} else if (value instanceof BigDecimal || value instanceof BigInteger || value instanceof Double || value instanceof Float) {
			out.writeNumber(value.toString());
		} else if (value instanceof Number) {
			out.writeNumber(((Number) value).longValue());
		} else {
			out.writeString(value.toString());
		}
	}
}
