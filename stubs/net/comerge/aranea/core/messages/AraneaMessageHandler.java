/*
 * Stand-in for the net.comerge.aranea.core messaging library, which no registry serves.
 */
package net.comerge.aranea.core.messages;

/**
 * Base of the message handlers; typed handlers pass it the messages they do not take.
 */
public abstract class AraneaMessageHandler
{
	/**
	 * Refuse a message that no typed handler takes.
	 * @param message the message.
	 * @throws IllegalArgumentException always, naming the message's type.
	 */
	public void handle(final AraneaMessage message)
	{
		throw new IllegalArgumentException("No handler for message type <" + message.getType() + ">");
	}
}
