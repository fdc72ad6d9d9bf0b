/*
 * Stand-in for the phone's media API (javax.microedition.media), which these machines lack:
 * only what SoundPlayer calls.
 */
package javax.microedition.media;

/** Plays one piece of media. */
public interface Player {

	/** Gets the player ready to start; does nothing on a player that is already realized. */
	void realize() throws MediaException;

	/**
	 * Plays from the current position, or from the top after the end of the media; ignored while
	 * the player is playing.
	 */
	void start() throws MediaException;

	/** Pauses without rewinding, so the next start resumes from here. */
	void stop();

	/** Returns the control of the given name, such as "ToneControl", or null if there is none. */
	Control getControl(String controlType);
}
