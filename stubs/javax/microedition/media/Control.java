/*
 * Stand-in for the phone's media API (javax.microedition.media), which these machines lack:
 * only what SoundPlayer calls.
 */
package javax.microedition.media;

/** A control that a player hands out by name through {@link Player#getControl(String)}. */
public interface Control {
}
