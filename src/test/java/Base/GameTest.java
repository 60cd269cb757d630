/*
 * Checks that a Game shows the named file and that keys reach its Text and prompt.
 */
package Base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gui.Text;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class GameTest {
	
	Game game;
	
	void press(int key) {
		// Calls the KeyInput that Game's constructor added directly, so no window or focus is
		// needed.
		game.getKeyListeners()[0].keyPressed(new KeyEvent(game, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}
	
	@Test
	void theGameShowsTheNamedFileAndItsKeysReachTheTextAndPrompt() throws Exception {
		Files.createDirectories(Path.of("Saves/Text"));
		Files.writeString(Path.of("Saves/Text/keys"), "/promptB(keysyes)\nno");
		Files.writeString(Path.of("Saves/Text/keysyes"), "loaded\nwords");
		game = new Game("keys");
		Text text = (Text) game.handler.gui.get(0);
		// The line break in the file becomes a word break, which leaves a trailing space on the
		// first word.
		assertEquals(List.of("/promptB(keysyes) ", "no"), text.words);
		game.handler.tick();
		assertTrue(text.PromptB);
		press(KeyEvent.VK_UP);
		assertTrue(text.pb.Boolean);
		press(KeyEvent.VK_DOWN);
		assertFalse(text.pb.Boolean);
		press(KeyEvent.VK_UP);
		// Up has chosen yes again, so Space closes the prompt and loads keysyes in place of the
		// text.
		press(KeyEvent.VK_SPACE);
		assertFalse(text.PromptB);
		assertEquals(List.of("loaded ", "words"), text.words);
	}
}
