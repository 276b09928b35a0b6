package profiling.profiling;

import static profiling.profiling.ProfilingProfilingMessageConstants.*;

import net.comerge.aranea.core.messages.AraneaMessage;
import net.comerge.aranea.core.messages.AraneaMessageHandler;
import net.comerge.aranea.core.messages.AraneaMessageNamespace;
import net.comerge.aranea.core.messages.AraneaMessageType;
import net.comerge.aranea.core.messages.json.JSONValueSerializer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request for profiling results; it carries no data, only its namespace and type.
 */
public class ResultsRequestMessage extends AraneaMessage
{

	/**
	 * Create a new message instance.
	 * 
	 */
	public ResultsRequestMessage()
	{
		// Without a reply handler.
		this(null);
	}
	
	/**
	 * Create a new message with the given reply message handler.
	 * @param replyHandler the reply message handler.
	 */
	public ResultsRequestMessage(final AraneaMessageHandler replyHandler)
	{
		super(replyHandler);
	}

	@Override
	public void serialize(final JSONObject json) throws JSONException
	{
		// The message has no fields to write.
		JSONValueSerializer.createDefault();
	}

	@Override
	public AraneaMessageNamespace getNamespace()
	{
		return AraneaMessageNamespace.getNamespace(PROFILING_PROFILING_NAMESPACE_NAME);
	}
		
	@Override
	public AraneaMessageType getType()
	{
		// The type name results_request is what the factory uses to choose this class.
		return AraneaMessageType.getType(getNamespace(), MESSAGE_TYPE_NAME_RESULTS_REQUEST);
	}
}
