/*
 * Stand-in for the net.comerge.aranea.core messaging library, which no registry serves.
 */
package net.comerge.aranea.core.messages;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * Turns incoming JMS messages into the messages of one namespace.
 */
public abstract class AraneaMessageFactory
{
	/**
	 * @param message the incoming JMS message.
	 * @return the matching message.
	 * @throws AraneaMessageCreationException if no message can be created from it.
	 */
	public abstract AraneaMessage createMessage(Message message) throws AraneaMessageCreationException;

	/**
	 * @param message the incoming JMS message.
	 * @return its JMS type header, or null where it is unset.
	 * @throws AraneaMessageCreationException if the header can not be read.
	 */
	protected String getType(final Message message) throws AraneaMessageCreationException
	{
		try
		{
			return message.getJMSType();
		}
		catch (final JMSException e)
		{
			throw new AraneaMessageCreationException(e);
		}
	}
}
