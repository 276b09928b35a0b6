/*
 * Base class for code that handles results replies. The generic handle sends a ResultsReplyMessage
 * to the typed abstract handle, and passes any other message to the inherited handling.
 */
package profiling.profiling;

import net.comerge.aranea.core.messages.AraneaMessage;
import net.comerge.aranea.core.messages.AraneaMessageHandler;

public abstract class ResultsReplyMessageHandler extends AraneaMessageHandler
{
		
	public abstract void handle(final ResultsReplyMessage message);
		
	@Override
	public void handle(final AraneaMessage message)
	{
		if (message instanceof ResultsReplyMessage)
		{
			handle((ResultsReplyMessage) message);
		}
		else
		{
			super.handle(message);
		}
	}
	
	
}
