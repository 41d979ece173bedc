/*
 * Task that, when executed, passes a stream id and error code to the connection's Wx member and
 * then drops that id from its yy member.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;

/**
 * Reports a reset stream to the push observer and forgets the stream.
 */
public class ResetStreamTask extends LQa {
	  public final ARa connection;
	  public final int streamId;
	  public final ErrorCode errorCode;

	  public ResetStreamTask(ARa connection, String name, Object[] args, int streamId,
	      ErrorCode errorCode) {
	    super(name, args);
	    this.connection = connection;
	    this.streamId = streamId;
	    this.errorCode = errorCode;
	  }

	  @Override public void execute() {

	      connection.Wx.onReset(streamId, errorCode);
	      // Only the removal holds the connection's lock; the call before it runs unlocked.
	      synchronized (connection) {
	          connection.yy.remove(streamId);
	      }

	  }
}
