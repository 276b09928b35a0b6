package profiling.profiling;

/**
 * Names shared by serializer, deserializer and message classes; changing a value changes the wire
 * format for both ends.
 */
public class ProfilingProfilingMessageConstants
{
	/**
	 * The profiling.profiling Aranea namespace name
	 */
	public static final String PROFILING_PROFILING_NAMESPACE_NAME = "profiling.profiling";
	/**
	 * The results_request message type name
	 */
	public static final String MESSAGE_TYPE_NAME_RESULTS_REQUEST = "results_request";
	/**
	 * The results_reply message type name
	 */
	public static final String MESSAGE_TYPE_NAME_RESULTS_REPLY = "results_reply";
	/**
	 * The results_reply app_timestamps field
	 */
	public static final String RESULTS_REPLY_MESSAGE_APP_TIMESTAMPS_NAME = "app_timestamps";
	/**
	 * The results_reply ems_timestamps field
	 */
	public static final String RESULTS_REPLY_MESSAGE_EMS_TIMESTAMPS_NAME = "ems_timestamps";
	

}
