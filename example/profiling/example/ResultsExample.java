package profiling.example;

import static profiling.profiling.ProfilingProfilingMessageConstants.*;

import java.util.Arrays;
import java.util.List;

import javax.jms.JMSException;

import net.comerge.aranea.core.messages.AraneaMessage;
import net.comerge.aranea.core.messages.AraneaMessageCreationException;

import org.apache.activemq.command.ActiveMQTextMessage;
import org.json.JSONObject;

import profiling.internal.ProfilingProfilingMessageFactory;
import profiling.profiling.ResultsReplyMessage;
import profiling.profiling.ResultsReplyMessageHandler;
import profiling.profiling.ResultsRequestMessage;
import profiling.profiling.ResultsRequestMessageHandler;

/**
 * The start: does the framework's part for one results request and its reply, carrying each
 * message as a JMS text message and back through the factory.
 */
public class ResultsExample
{
	private static final ProfilingProfilingMessageFactory FACTORY = new ProfilingProfilingMessageFactory();

	/**
	 * @param args the application timestamps and the ems server timestamps, each comma-separated.
	 */
	public static void main(final String[] args)
	{
		if (args.length < 2)
		{
			System.out.println("usage: ResultsExample <app timestamps, comma-separated> <ems timestamps, comma-separated>");
			return;
		}
		final List<String> appTimestamps = split(args[0]);
		final List<String> emsTimestamps = split(args[1]);
		final ResultsRequestMessage request = new ResultsRequestMessage(new ResultsReplyMessageHandler()
		{
			@Override
			public void handle(final ResultsReplyMessage message)
			{
				System.out.println(RESULTS_REPLY_MESSAGE_APP_TIMESTAMPS_NAME + ": " + message.appTimestamps);
				System.out.println(RESULTS_REPLY_MESSAGE_EMS_TIMESTAMPS_NAME + ": " + message.emsTimestamps);
			}
		});
		final ResultsRequestMessageHandler answerer = new ResultsRequestMessageHandler()
		{
			@Override
			public void handle(final ResultsRequestMessage message)
			{
				// The reply handler does not cross the wire: the framework keeps the request it sent.
				final ResultsReplyMessage reply = new ResultsReplyMessage(appTimestamps, emsTimestamps);
				request.getReplyHandler().handle(cross(reply, MESSAGE_TYPE_NAME_RESULTS_REPLY));
			}
		};
		// The request crosses first. The answerer then builds the reply from the parsed arguments,
		// and that reply crosses back before it is printed.
		answerer.handle(cross(request, MESSAGE_TYPE_NAME_RESULTS_REQUEST));
	}

	private static List<String> split(final String timestamps)
	{
		// An empty argument gives an empty list, because "".split(",") would give one empty
		// string. "100,250" gives ["100", "250"], and trailing empty parts are dropped.
		return timestamps.isEmpty() ? List.of() : Arrays.asList(timestamps.split(","));
	}

	private static AraneaMessage cross(final AraneaMessage message, final String typeName)
	{
		try
		{
			final JSONObject json = new JSONObject();
			message.serialize(json);
			final ActiveMQTextMessage jmsMessage = new ActiveMQTextMessage();
			jmsMessage.setJMSType(typeName);
			jmsMessage.setText(json.toString());
			// The factory picks the message class by the JMS type header, so typeName must be a
			// type it knows.
			return FACTORY.createMessage(jmsMessage);
		}
		catch (final JMSException | AraneaMessageCreationException e)
		{
			// This is unchecked so that main need not declare the JMS and creation exceptions.
			throw new IllegalStateException(e);
		}
	}
}
