/*
 * Stand-in for the net.comerge.aranea.core messaging library, which no registry serves.
 */
package net.comerge.aranea.core.messages.json;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.comerge.aranea.core.messages.AraneaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes field values to JSON and reads them back, as their types say.
 */
public class JSONValueSerializer
{
	/**
	 * @return a serializer.
	 */
	public static JSONValueSerializer createDefault()
	{
		return new JSONValueSerializer();
	}

	/**
	 * @param value the value to write.
	 * @param types the kind of the value, followed by the kinds of its elements.
	 * @return the value as JSON: a string, or a JSON array for a sequence.
	 */
	public Object serialize(final Object value, final AraneaType[] types)
	{
		if (types[0] == AraneaType.STRING)
		{
			return (String) value;
		}
		final JSONArray array = new JSONArray();
		for (final Object element : (List<?>) value)
		{
			array.put(serialize(element, elementTypes(types)));
		}
		return array;
	}

	/**
	 * @param name the field name.
	 * @param json the message body.
	 * @param defaultValue the value of a missing or null field.
	 * @param types the kind of the value, followed by the kinds of its elements.
	 * @return the value read: a string, or a list for a sequence.
	 * @throws JSONException if the value is not of its kind.
	 */
	public Object deserialize(final String name, final JSONObject json, final Object defaultValue, final AraneaType[] types) throws JSONException
	{
		return json.isNull(name) ? defaultValue : read(json.get(name), types);
	}

	private Object read(final Object value, final AraneaType[] types) throws JSONException
	{
		if (types[0] == AraneaType.STRING && value instanceof String)
		{
			return value;
		}
		if (types[0] != AraneaType.SEQUENCE || !(value instanceof JSONArray))
		{
			throw new JSONException("The value <" + value + "> is no " + types[0]);
		}
		final List<Object> list = new ArrayList<>();
		for (final Object element : (JSONArray) value)
		{
			list.add(read(element, elementTypes(types)));
		}
		return list;
	}

	private static AraneaType[] elementTypes(final AraneaType[] types)
	{
		return Arrays.copyOfRange(types, 1, types.length);
	}
}
