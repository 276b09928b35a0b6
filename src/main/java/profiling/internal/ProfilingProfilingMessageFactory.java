/*
 * Turns an incoming JMS message into a profiling Aranea message. The type read from the message
 * picks which method of one shared deserializer builds the result, and any other type is rejected
 * with an exception.
 */
package profiling.internal;

import static profiling.profiling.ProfilingProfilingMessageConstants.*;

import javax.jms.Message;

import net.comerge.aranea.core.messages.AraneaMessage;
import net.comerge.aranea.core.messages.AraneaMessageCreationException;
import net.comerge.aranea.core.messages.AraneaMessageFactory;

public class ProfilingProfilingMessageFactory extends AraneaMessageFactory
{
	private final ProfilingProfilingMessageJSONDeserializer fDeserializer = new ProfilingProfilingMessageJSONDeserializer();
	
	@Override
	public AraneaMessage createMessage(final Message message) throws AraneaMessageCreationException
	{
		final String type = getType(message);
		// The constant is the receiver of equals, so a null type does not throw here; it falls
		// through to the unknown-type exception.
		if (MESSAGE_TYPE_NAME_RESULTS_REQUEST.equals(type))
		{
			return fDeserializer.deserializeResultsRequestMessage(message);
		}
		else if (MESSAGE_TYPE_NAME_RESULTS_REPLY.equals(type))
		{
			return fDeserializer.deserializeResultsReplyMessage(message);
		}
		else
		{
			throw new AraneaMessageCreationException("Unknown message type <" + type + "> can not create a aranea message for the message <" + message + ">");
		}
	}

}
