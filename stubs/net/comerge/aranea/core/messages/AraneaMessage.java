/*
 * Stand-in for the net.comerge.aranea.core messaging library, which no registry serves.
 */
package net.comerge.aranea.core.messages;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message of the framework; replies to it go to its reply handler.
 */
public abstract class AraneaMessage
{
	private final AraneaMessageHandler fReplyHandler;

	/**
	 * Create a message whose replies go to the given handler.
	 * @param replyHandler the reply message handler, or null.
	 */
	public AraneaMessage(final AraneaMessageHandler replyHandler)
	{
		fReplyHandler = replyHandler;
	}

	/**
	 * @return the handler that replies to this message go to, or null.
	 */
	public AraneaMessageHandler getReplyHandler()
	{
		return fReplyHandler;
	}

	/**
	 * Write the message's fields into a JSON message body.
	 * @param json the message body.
	 * @throws JSONException if a field can not be written.
	 */
	public abstract void serialize(JSONObject json) throws JSONException;

	/**
	 * @return the namespace of the message.
	 */
	public abstract AraneaMessageNamespace getNamespace();

	/**
	 * @return the type of the message.
	 */
	public abstract AraneaMessageType getType();
}
