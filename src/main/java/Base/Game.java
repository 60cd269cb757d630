/*
 * Opens a fixed-size window holding one Text, then runs a thread that ticks and renders the
 * Handler in fixed steps. Keys reach the same Handler through KeyInput on the event thread, so
 * both sides lock the Handler.
 */
package Base;

import gui.Text;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferStrategy;

import javax.swing.JFrame;

/**
 * The window and the game loop. Start it with the text to show: a file in Saves/Text/, or words.
 */
public class Game extends Canvas implements Runnable {
	
	public static final int WIDTH = 480, HEIGHT = 270;
	
	Handler handler = new Handler();
	
	public Game(String text) {
		handler.gui.add(new Text(12, 80, handler, text));
		addKeyListener(new KeyInput(handler));
	}
	
	public static void main(String[] args) {
		if(args.length == 0) {
			System.out.println("Usage: java -cp target/classes Base.Game <file in Saves/Text/, or the words to show>");
			return;
		}
		Game game = new Game(args[0]);
		game.setPreferredSize(new Dimension(WIDTH, HEIGHT));
		JFrame frame = new JFrame("Game");
		frame.add(game);
		frame.pack();
		frame.setResizable(false);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		// The buffer strategy can only be made once the frame is showing, and render fetches it,
		// so the loop thread starts after this.
		game.createBufferStrategy(3);
		game.requestFocus();
		new Thread(game).start();
	}
	
	/**
	 * Ticks and renders 60 times a second.
	 */
	@Override
	public void run() {
		long next = System.nanoTime();
		while(true) {
			synchronized(handler) {
				handler.tick();
				render();
			}
			// The deadline moves by a fixed step, so a late frame gives a negative wait and the
			// next frames run without sleeping until they catch up.
			next += 1000000000L / 60;
			long wait = next - System.nanoTime();
			if(wait > 0) {
				try {
					Thread.sleep(wait / 1000000, (int) (wait % 1000000));
				}catch(InterruptedException e) {
					return;
				}
			}
		}
	}
	
	private void render() {
		BufferStrategy bs = getBufferStrategy();
		Graphics g = bs.getDrawGraphics();
		g.setColor(Color.BLACK);
		g.fillRect(0, 0, WIDTH, HEIGHT);
		// The window is cleared in screen space first; this shift then puts the camera's world
		// position at the top left.
		g.translate(-handler.cam.getX(), -handler.cam.getY());
		handler.render(g);
		g.dispose();
		bs.show();
	}
}
