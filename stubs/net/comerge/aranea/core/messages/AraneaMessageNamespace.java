/*
 * Stand-in for the net.comerge.aranea.core messaging library, which no registry serves.
 */
package net.comerge.aranea.core.messages;

import java.util.HashMap;
import java.util.Map;

/**
 * A message namespace; there is one instance per name.
 */
public final class AraneaMessageNamespace
{
	private static final Map<String, AraneaMessageNamespace> NAMESPACES = new HashMap<>();

	private final String fName;

	private AraneaMessageNamespace(final String name)
	{
		fName = name;
	}

	/**
	 * @param name the namespace name.
	 * @return the one namespace of that name.
	 */
	public static synchronized AraneaMessageNamespace getNamespace(final String name)
	{
		return NAMESPACES.computeIfAbsent(name, AraneaMessageNamespace::new);
	}

	@Override
	public String toString()
	{
		return fName;
	}
}
