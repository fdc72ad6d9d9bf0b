/*
 * Stand-in for the phone's media API (javax.microedition.media), which these machines lack:
 * only what SoundPlayer calls.
 */
package javax.microedition.media;

/** Thrown when a player cannot be created or run. */
public class MediaException extends Exception {

	public MediaException(String message) {
		super(message);
	}
}
