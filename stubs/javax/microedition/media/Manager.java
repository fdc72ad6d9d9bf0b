/*
 * Stand-in for the phone's media API (javax.microedition.media), which these machines lack:
 * only what SoundPlayer calls. The players hand on to the JDK's javax.sound.midi.
 */
package javax.microedition.media;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiSystem;

/** Creates the players. */
public final class Manager {

	private static final String AMR_HEADER = "#!AMR\n";
	/** The bytes that follow an AMR-NB frame's first byte, by frame type. */
	private static final int[] AMR_FRAME_BYTES = {12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0};

	private Manager() {
	}

	/** Creates a tone player for "device://tone"; its ToneControl sets what it plays. */
	public static Player createPlayer(String locator) throws IOException, MediaException {
		if (!"device://tone".equals(locator)) {
			throw new MediaException("Cannot create a player for " + locator);
		}
		return new TonePlayer();
	}

	/**
	 * Creates a player for a Standard MIDI File ("audio/midi") or an AMR-NB file ("audio/amr"). No
	 * AMR decoder is written: an AMR player plays the file's length as silence.
	 *
	 * @throws IOException if the stream is null, as for a resource that was not found
	 */
	public static Player createPlayer(InputStream stream, String type) throws IOException, MediaException {
		if (stream == null) {
			throw new IOException("No stream to play");
		}
		if ("audio/midi".equals(type)) {
			try {
				return new SequencePlayer(MidiSystem.getSequence(new BufferedInputStream(stream)));
			} catch (InvalidMidiDataException e) {
				throw new MediaException(e.getMessage());
			}
		}
		if ("audio/amr".equals(type)) {
			return new SequencePlayer(SequencePlayer.timed(1, 20000, amrFrames(stream)));
		}
		throw new MediaException("Unsupported content type " + type);
	}

	/** Checks the AMR-NB header and counts the frames that follow, each lasting 20 ms. */
	private static long amrFrames(InputStream stream) throws IOException, MediaException {
		DataInputStream in = new DataInputStream(new BufferedInputStream(stream));
		for (int i = 0; i < AMR_HEADER.length(); i++) {
			if (in.read() != AMR_HEADER.charAt(i)) {
				throw new MediaException("No AMR-NB header");
			}
		}
		long frames = 0;
		for (int first; (first = in.read()) != -1; frames++) {
			in.skipBytes(AMR_FRAME_BYTES[first >> 3 & 15]);
		}
		return frames;
	}
}
