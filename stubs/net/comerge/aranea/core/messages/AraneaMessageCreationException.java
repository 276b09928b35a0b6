/*
 * Stand-in for the net.comerge.aranea.core messaging library, which no registry serves.
 */
package net.comerge.aranea.core.messages;

/**
 * Thrown when no message can be created from an incoming JMS message.
 */
public class AraneaMessageCreationException extends Exception
{
	/**
	 * @param message what went wrong.
	 */
	public AraneaMessageCreationException(final String message)
	{
		super(message);
	}

	/**
	 * @param cause the error that stopped the creation.
	 */
	public AraneaMessageCreationException(final Throwable cause)
	{
		super(cause);
	}
}
