/*
 * Loads each resource image on first use and keeps it in a map keyed by path, so later frames draw
 * from memory.
 */
package Base;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;

import javax.imageio.ImageIO;

/**
 * Draws images from the resources, such as "gui/text_bg.png", loading each file once.
 */
public class DrawImage {
	
	private HashMap<String, BufferedImage> images = new HashMap<String, BufferedImage>();
	
	public void drawImage(String path, int x, int y, Graphics g) {
		BufferedImage image = images.get(path);
		if(image == null) {
			try {
				// A path missing from the classpath gives a null URL, which ImageIO.read rejects
				// with an IllegalArgumentException.
				image = ImageIO.read(DrawImage.class.getClassLoader().getResource(path));
			}catch(IOException e) {
				throw new UncheckedIOException(e);
			}
			images.put(path, image);
		}
		g.drawImage(image, x, y, null);
	}
}
