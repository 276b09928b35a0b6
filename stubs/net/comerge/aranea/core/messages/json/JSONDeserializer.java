/*
 * Stand-in for the net.comerge.aranea.core messaging library, which no registry serves.
 */
package net.comerge.aranea.core.messages.json;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;

import net.comerge.aranea.core.messages.AraneaMessageCreationException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the deserializers that build messages from JSON message bodies.
 */
public abstract class JSONDeserializer
{
	/**
	 * @param message the incoming JMS message.
	 * @return the body of the text message as a JSON object.
	 * @throws AraneaMessageCreationException if the message is no text message or its body no JSON object.
	 */
	protected JSONObject parseMessage(final Message message) throws AraneaMessageCreationException
	{
		if (!(message instanceof TextMessage))
		{
			throw new AraneaMessageCreationException("The message <" + message + "> is no text message");
		}
		try
		{
			return new JSONObject(((TextMessage) message).getText());
		}
		catch (final JMSException | JSONException e)
		{
			throw new AraneaMessageCreationException(e);
		}
	}
}
