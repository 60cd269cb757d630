/*
 * Exercises Text's typing, wrapping, paging, closing and inline commands, using files written to
 * Saves/Text.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Base.DrawImage;
import Base.Game;
import Base.Handler;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DebugGraphics;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each Text is held by a Handler, ticked and scrolled as the game does, and read back from what it renders.
 */
class TextTest {
	
	Handler handler;
	List<String> images = new ArrayList<>();
	
	@BeforeAll
	static void texts() throws Exception {
		Files.createDirectories(Path.of("Saves/Text"));
		Files.writeString(Path.of("Saves/Text/cmdnext"), "Loaded words");
		Files.writeString(Path.of("Saves/Text/yes"), "Yes words");
	}
	
	Text show(String words) {
		handler = new Handler();
		// Recording image paths instead of loading them lets the tests see which box image a frame
		// shows, with no resource files.
		handler.di = new DrawImage() {
			@Override
			public void drawImage(String path, int x, int y, Graphics g) {
				images.add(path);
			}
		};
		Text text = new Text(12, 80, handler, words);
		handler.gui.add(text);
		return text;
	}
	
	/** Ticks n times, then renders: the Text's four lines come first, then the prompt's. */
	List<String> tick(int n) {
		for(int i = 0; i < n; i++) {
			handler.tick();
		}
		// Cleared just before rendering, so images holds only the paths of this one frame.
		images.clear();
		List<String> strings = new ArrayList<>();
		handler.render(new DebugGraphics(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics()) {
			@Override
			public void drawString(String s, int x, int y) {
				strings.add(s);
			}
		});
		return strings;
	}
	
	@Test
	void typesLetterByLetterMovesAWordThatDoesNotFitAndFollowsTheCamera() {
		Text text = show("aaaaaaaaaaaaaaaaaaa bbbbbbbbbbbbbbbbbbb");
		assertEquals("a", tick(1).get(0));
		// A letter appears every second tick: ticks one and two show a, and the third shows aa.
		assertEquals("a", tick(1).get(0));
		assertEquals("aa", tick(1).get(0));
		List<String> lines = tick(1000);
		assertEquals("aaaaaaaaaaaaaaaaaaa ", lines.get(0));
		// The second word would overflow the first line, so it moves whole to the next line.
		assertEquals("bbbbbbbbbbbbbbbbbbb", lines.get(1));
		handler.cam.x = 100;
		tick(1);
		// x keeps its offset of 12 from the camera: 100 plus 12.
		assertEquals(112, text.x);
	}
	
	@Test
	void aFullBoxWaitsForSpaceThenTypingGoesOn() {
		Text text = show(("a".repeat(29) + " ").repeat(4) + "e".repeat(29));
		List<String> lines = tick(1000);
		assertEquals("a".repeat(29) + " ", lines.get(3));
		// Four lines of 30 characters fill the box, so it stops with the space image until
		// scrollEvent.
		assertEquals(List.of("gui/text_bg.png", "gui/text_space.png"), images);
		text.scrollEvent();
		lines = tick(1000);
		assertEquals(List.of("e".repeat(29), "", "", ""), lines);
		// The next page starts on a fresh first line, and at the end the close image replaces the
		// space image.
		assertEquals(List.of("gui/text_bg.png", "gui/text_close.png"), images);
	}
	
	@Test
	void theEndSlidesTheBoxOutAndTheHandlerDropsIt() {
		Text text = show("Bye");
		tick(100);
		assertTrue(images.contains("gui/text_close.png"));
		text.scrollEvent();
		tick(Game.HEIGHT - 80);
		// After 190 ticks the box sits one pixel above the bottom and is still held; the next tick
		// drops it.
		assertEquals(Game.HEIGHT - 1, text.y);
		assertTrue(handler.gui.contains(text));
		tick(1);
		assertTrue(handler.gui.isEmpty());
	}
	
	@Test
	void inlineCommandsBreakRenameDelayAndLoad() {
		show("/p says /r /delay(10) /blackout([1][2][3]) hi /load(cmdnext) ");
		// /p becomes a name and /r ends the line, so the first line stops there.
		assertEquals(List.of("bobby says ", "", "", ""), tick(21));
		// /delay(10) keeps the second line empty for these ticks before hi starts.
		assertEquals("", tick(11).get(1));
		assertEquals("h", tick(1).get(1));
		assertEquals(List.of("Loaded words", "", "", ""), tick(1000));
	}
	
	@Test
	void thePromptPausesTheTextAndYesLoadsItsFileWhileNoGoesOn() {
		Text text = show("/promptB(yes) after");
		List<String> drawn = tick(100);
		assertEquals("a", drawn.get(0));
		assertTrue(text.PromptB);
		// Strings 0 to 3 are the Text's lines, so index 6 is the prompt's third string, with No
		// chosen at first.
		assertEquals(">No", drawn.get(6));
		text.pb.upEvent();
		text.scrollEvent();
		assertFalse(text.PromptB);
		assertEquals("Yes words", tick(1000).get(0));
		
		text = show("/promptB(yes) after");
		tick(1);
		text.pb.upEvent();
		text.pb.downEvent();
		text.scrollEvent();
		assertEquals("after", tick(1000).get(0));
	}
	
	@Test
	void aMissingSoundDoesNotStopTheText() {
		show("/playSound(nothere.wav) still typed");
		assertEquals("still typed", tick(1000).get(0));
	}
}
