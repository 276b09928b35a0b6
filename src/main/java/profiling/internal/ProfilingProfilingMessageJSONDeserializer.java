/*
 * Builds the two profiling message kinds from JMS messages for the factory. A results request has
 * no fields, so it is created without reading the message. A results reply is parsed to JSON, and
 * its two timestamp lists are read by one shared value serializer; JSON errors are rethrown as the
 * message-creation exception.
 */
package profiling.internal;

import static profiling.profiling.ProfilingProfilingMessageConstants.*;

import java.util.List;

import javax.jms.Message;

import net.comerge.aranea.core.messages.AraneaMessage;
import net.comerge.aranea.core.messages.AraneaMessageCreationException;
import net.comerge.aranea.core.messages.AraneaType;
import net.comerge.aranea.core.messages.json.JSONDeserializer;
import net.comerge.aranea.core.messages.json.JSONValueSerializer;

import org.json.JSONException;
import org.json.JSONObject;

import profiling.profiling.ResultsReplyMessage;
import profiling.profiling.ResultsRequestMessage;

public class ProfilingProfilingMessageJSONDeserializer extends JSONDeserializer
{
	
	private final JSONValueSerializer fSerializer = JSONValueSerializer.createDefault();
	
	public AraneaMessage deserializeResultsRequestMessage(final Message message) throws AraneaMessageCreationException
	{
		// The message body is never read, and the new request has no reply handler.
		return new ResultsRequestMessage();
	}
	
	public AraneaMessage deserializeResultsReplyMessage(final Message message) throws AraneaMessageCreationException
	{
		final JSONObject json = parseMessage(message);
		try
		{
			// The type array describes a sequence of strings, the same shape
			// ResultsReplyMessage.serialize writes, and the result is cast unchecked to
			// List<String>.
			final List<String> appTimestamps = (List<String>) fSerializer.deserialize(RESULTS_REPLY_MESSAGE_APP_TIMESTAMPS_NAME, json, null, new AraneaType[] 
					                                        {AraneaType.SEQUENCE, AraneaType.STRING});
			final List<String> emsTimestamps = (List<String>) fSerializer.deserialize(RESULTS_REPLY_MESSAGE_EMS_TIMESTAMPS_NAME, json, null, new AraneaType[] 
				                              		                {AraneaType.SEQUENCE, AraneaType.STRING});
			// The constructor throws IllegalArgumentException if either list is null, and that
			// exception is not caught here.
			return new ResultsReplyMessage(appTimestamps, emsTimestamps);
		}
		catch (final JSONException e)
		{
			throw new AraneaMessageCreationException(e);
		}
	}
	
	
 
}
