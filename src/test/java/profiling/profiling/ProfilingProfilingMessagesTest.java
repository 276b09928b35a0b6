/*
 * Tests that each profiling.profiling message is written to a JSON body, carried as an ActiveMQ
 * text message and rebuilt by ProfilingProfilingMessageFactory with its namespace, type and fields
 * intact. They also check that the factory refuses unknown or missing types and malformed bodies,
 * and that typed handlers refuse messages of the other class. body and receive are the two halves
 * of each crossing.
 */
package profiling.profiling;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.comerge.aranea.core.messages.AraneaMessage;
import net.comerge.aranea.core.messages.AraneaMessageCreationException;

import org.apache.activemq.command.ActiveMQTextMessage;
import org.json.JSONObject;
import org.junit.Test;

import profiling.internal.ProfilingProfilingMessageFactory;

/**
 * The four jobs of the profiling.profiling messages, each message crossing as a JMS text message.
 */
public class ProfilingProfilingMessagesTest
{
	/**
	 * Writes the message into a fresh JSON object, the same body that receive turns back into
	 * text.
	 */
	private static JSONObject body(final AraneaMessage message)
	{
		final JSONObject json = new JSONObject();
		message.serialize(json);
		return json;
	}

	/**
	 * Rebuilds a message the way an incoming one arrives: the JMS type header picks the message
	 * class and the text holds the JSON body.
	 */
	private static AraneaMessage receive(final String type, final String body) throws Exception
	{
		final ActiveMQTextMessage message = new ActiveMQTextMessage();
		message.setJMSType(type);
		message.setText(body);
		return new ProfilingProfilingMessageFactory().createMessage(message);
	}

	@Test
	public void requestCrossesWithItsNamespaceAndType() throws Exception
	{
		final JSONObject json = body(new ResultsRequestMessage());
		// A request has no fields, so its body serializes to the empty object {}.
		assertTrue(json.isEmpty());
		final AraneaMessage request = receive("results_request", json.toString());
		assertTrue(request instanceof ResultsRequestMessage);
		assertEquals("profiling.profiling", request.getNamespace().toString());
		assertEquals("profiling.profiling.results_request", request.getType().toString());
	}

	@Test
	public void replyCrossesWithEachListUnderItsOwnName() throws Exception
	{
		final JSONObject json = body(new ResultsReplyMessage(List.of("100", "250"), List.of("110")));
		assertEquals(List.of("100", "250"), json.getJSONArray("app_timestamps").toList());
		assertEquals(List.of("110"), json.getJSONArray("ems_timestamps").toList());
		final ResultsReplyMessage reply = (ResultsReplyMessage) receive("results_reply", json.toString());
		assertEquals(List.of("100", "250"), reply.appTimestamps);
		assertEquals(List.of("110"), reply.emsTimestamps);
	}

	@Test
	public void factoryRefusesUnknownTypesAndBrokenBodies()
	{
		// Creation is expected to fail for an unknown type, for an unset type header, and for text
		// that is not JSON.
		assertThrows(AraneaMessageCreationException.class, () -> receive("results_unknown", "{}"));
		assertThrows(AraneaMessageCreationException.class, () -> receive(null, "{}"));
		assertThrows(AraneaMessageCreationException.class, () -> receive("results_reply", "not json"));
		// Here app_timestamps is the string '1' where a sequence is required, so reading it throws
		// JSONException.
		assertThrows(AraneaMessageCreationException.class, () -> receive("results_reply", "{app_timestamps: '1', ems_timestamps: []}"));
	}

	@Test
	public void replyRefusesAMissingList()
	{
		// A body without ems_timestamps parses, but building the reply is expected to throw
		// IllegalArgumentException, just as a null list does in the constructor.
		assertThrows(IllegalArgumentException.class, () -> receive("results_reply", "{app_timestamps: []}"));
		assertThrows(IllegalArgumentException.class, () -> new ResultsReplyMessage(null, List.of()));
	}

	@Test
	public void handlersTakeTheirOwnClassAndPassOthersToTheBaseHandler()
	{
		final List<AraneaMessage> handled = new ArrayList<>();
		final ResultsReplyMessageHandler replyHandler = new ResultsReplyMessageHandler()
		{
			@Override
			public void handle(final ResultsReplyMessage message)
			{
				handled.add(message);
			}
		};
		final ResultsRequestMessageHandler requestHandler = new ResultsRequestMessageHandler()
		{
			@Override
			public void handle(final ResultsRequestMessage message)
			{
				handled.add(message);
			}
		};
		final AraneaMessage reply = new ResultsReplyMessage(List.of(), List.of());
		final AraneaMessage request = new ResultsRequestMessage();
		replyHandler.handle(reply);
		requestHandler.handle(request);
		// The list keeps call order, so the reply comes before the request.
		assertEquals(List.of(reply, request), handled);
		// A typed handler given the other class falls through to AraneaMessageHandler.handle,
		// which always throws and names the message type.
		assertThrows(IllegalArgumentException.class, () -> replyHandler.handle(request));
		assertThrows(IllegalArgumentException.class, () -> requestHandler.handle(reply));
	}
}
