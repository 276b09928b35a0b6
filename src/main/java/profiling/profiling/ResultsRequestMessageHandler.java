/*
 * Base class for code that handles results requests. The generic handle sends a
 * ResultsRequestMessage to the typed abstract handle, and passes any other message to the
 * inherited handling.
 */
package profiling.profiling;

import net.comerge.aranea.core.messages.AraneaMessage;
import net.comerge.aranea.core.messages.AraneaMessageHandler;

public abstract class ResultsRequestMessageHandler extends AraneaMessageHandler
{
		
	public abstract void handle(final ResultsRequestMessage message);
		
	@Override
	public void handle(final AraneaMessage message)
	{
		if (message instanceof ResultsRequestMessage)
		{
			handle((ResultsRequestMessage) message);
		}
		else
		{
			super.handle(message);
		}
	}
	
	
}
