/*
 * Stand-in for the net.comerge.aranea.core messaging library, which no registry serves.
 */
package net.comerge.aranea.core.messages;

/**
 * The kinds of value a message field holds.
 */
public enum AraneaType
{
	/**
	 * A list whose elements are of the kinds that follow.
	 */
	SEQUENCE,
	/**
	 * A string.
	 */
	STRING
}
