package profiling.profiling;

import static profiling.profiling.ProfilingProfilingMessageConstants.*;

import java.util.List;

import net.comerge.aranea.core.messages.AraneaMessage;
import net.comerge.aranea.core.messages.AraneaMessageHandler;
import net.comerge.aranea.core.messages.AraneaMessageNamespace;
import net.comerge.aranea.core.messages.AraneaMessageType;
import net.comerge.aranea.core.messages.AraneaType;
import net.comerge.aranea.core.messages.json.JSONValueSerializer;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultsReplyMessage extends AraneaMessage
{
	/**
	 * The list of time stamps in String representation.
	 */
	public final List<String> appTimestamps;
	/**
	 * The timestamps from the ems server, kept apart from the application timestamps.
	 */
	public final List<String> emsTimestamps;
	
	/**
	 * Create a new message instance.
	 * @param appTimestamps the application timestamps.
	 * @param emsTimestamps the ems server timestamps.
	 * 
	 */
	public ResultsReplyMessage(final List<String> appTimestamps, final List<String> emsTimestamps)
	{
		this(appTimestamps, emsTimestamps, null);
	}
	
	/**
	 * Create a new message with the given reply message handler.
	 * @param appTimestamps the application timestamps.
	 * @param emsTimestamps the ems server timestamps.
	 * @param replyHandler the reply message handler.
	 */
	public ResultsReplyMessage(final List<String> appTimestamps, final List<String> emsTimestamps, final AraneaMessageHandler replyHandler)
	{
		// The fields are assigned before the null checks, but a null list still aborts
		// construction with an IllegalArgumentException.
		super(replyHandler);
		this.appTimestamps = appTimestamps;
		if (appTimestamps == null)
		{
			throw new IllegalArgumentException("appTimestamps must not be null");
		}
		this.emsTimestamps = emsTimestamps;
		if (emsTimestamps == null)
		{
			throw new IllegalArgumentException("emsTimestamps must not be null");
		}
	}

	@Override
	public void serialize(final JSONObject json) throws JSONException
	{
		// Each list is written under its constant field name as a sequence of strings, matching
		// what the deserializer reads back.
		final JSONValueSerializer serializer = JSONValueSerializer.createDefault();
		json.put(RESULTS_REPLY_MESSAGE_APP_TIMESTAMPS_NAME, serializer.serialize(this.appTimestamps, new AraneaType[] {AraneaType.SEQUENCE, AraneaType.STRING}));
		json.put(RESULTS_REPLY_MESSAGE_EMS_TIMESTAMPS_NAME, serializer.serialize(this.emsTimestamps, new AraneaType[] {AraneaType.SEQUENCE, AraneaType.STRING}));
	}

	@Override
	public AraneaMessageNamespace getNamespace()
	{
		// Namespace and type together identify this message; the factory dispatches on the type
		// name results_reply.
		return AraneaMessageNamespace.getNamespace(PROFILING_PROFILING_NAMESPACE_NAME);
	}
		
	@Override
	public AraneaMessageType getType()
	{
		return AraneaMessageType.getType(getNamespace(), MESSAGE_TYPE_NAME_RESULTS_REPLY);
	}
}
