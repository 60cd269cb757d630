/*
 * Each call starts its own clip and returns at once.
 */
package Base;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

/**
 * Plays WAV files from the resources, such as "Sound/click.wav".
 */
public class SoundPlayer {
	
	/**
	 * A sound that is not there, or a machine with no sound device, prints a line and plays nothing.
	 */
	public static void playSound(String path) {
		try(AudioInputStream in = AudioSystem.getAudioInputStream(SoundPlayer.class.getClassLoader().getResource(path))) {
			Clip clip = AudioSystem.getClip();
			// The listener is added before start, so the STOP event that closes the clip cannot be
			// missed.
			clip.addLineListener(event -> {
				if(event.getType() == LineEvent.Type.STOP) {
					clip.close();
				}
			});
			// open reads the audio into the clip, so the stream can close when the try block ends.
			clip.open(in);
			clip.start();
		}catch(Exception e) {
			System.out.println("Can't play " + path + ": " + e);
		}
	}
}
