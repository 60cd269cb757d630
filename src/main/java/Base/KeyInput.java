/*
 * Sends each key press to every Text the Handler holds, so when there are several Texts, all of
 * them react to the same key.
 */
package Base;

import gui.Text;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Space scrolls the Text that the Handler holds; Up and Down choose in its open prompt.
 */
public class KeyInput extends KeyAdapter {
	
	private Handler handler;
	
	public KeyInput(Handler handler) {
		this.handler = handler;
	}
	
	@Override
	public void keyPressed(KeyEvent e) {
		// The game loop ticks while holding the handler, so a key never lands in the middle of a tick.
		synchronized(handler) {
			for(int i = 0; i < handler.gui.size(); i++) {
				if(handler.gui.get(i) instanceof Text) {
					Text text = (Text) handler.gui.get(i);
					if(e.getKeyCode() == KeyEvent.VK_SPACE) {
						text.scrollEvent();
					}
					// PromptB gates the arrows, so while no prompt is shown they do nothing and pb
					// is left untouched.
					if(text.PromptB && e.getKeyCode() == KeyEvent.VK_UP) {
						text.pb.upEvent();
					}
					if(text.PromptB && e.getKeyCode() == KeyEvent.VK_DOWN) {
						text.pb.downEvent();
					}
				}
			}
		}
	}
}
