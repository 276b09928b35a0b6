/*
 * Stand-in for the net.comerge.aranea.core messaging library, which no registry serves.
 */
package net.comerge.aranea.core.messages;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A message type within a namespace; there is one instance per namespace and type name.
 */
public final class AraneaMessageType
{
	private static final Map<List<Object>, AraneaMessageType> TYPES = new HashMap<>();

	private final AraneaMessageNamespace fNamespace;
	private final String fName;

	private AraneaMessageType(final AraneaMessageNamespace namespace, final String name)
	{
		fNamespace = namespace;
		fName = name;
	}

	/**
	 * @param namespace the namespace of the type.
	 * @param name the type name.
	 * @return the one type of that name in that namespace.
	 */
	public static synchronized AraneaMessageType getType(final AraneaMessageNamespace namespace, final String name)
	{
		return TYPES.computeIfAbsent(List.of(namespace, name), key -> new AraneaMessageType(namespace, name));
	}

	@Override
	public String toString()
	{
		return fNamespace + "." + fName;
	}
}
