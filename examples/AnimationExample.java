/*
 * Builds two counting operations on one model, puts them in an Animation, and ticks one of them by
 * hand so that each face whose counter wraps reports through Event. PrintFace sets its per-face
 * counters and maxima directly after the superclass constructor, and prints each index that Event
 * receives.
 */
import Physics.Model;
import Physics.animation.Animation;
import Physics.animation.Operation;

/**
 * Builds an Animation from two operations on a model, and ticks one operation until each face's Event fires.
 */
public class AnimationExample {
	
	static class PrintFace extends Operation {
		
		PrintFace(Model model, int[] faces, int[] maxIndexes) {
			// Each face gets a counter that starts at zero, and maxIndexes gives one maximum per
			// face, in the same order as faces.
			super(model, faces, 0, 0);
			faceIndexes = new int[faces.length];
			faceMaxIndexes = maxIndexes;
		}
		
		@Override
		public void Event(float index) {
			System.out.println("Event at face " + index);
		}
	}
	
	public static void main(String[] args) {
		Model model = new Model();
		PrintFace spin = new PrintFace(model, new int[] {0, 1}, new int[] {2, 0});
		PrintFace grow = new PrintFace(model, new int[] {2}, new int[] {1});
		
		Animation animation = new Animation(model, new Operation[] {spin, grow});
		animation.play();
		animation.pause();
		animation.reset();
		
		// Face 0 counts 0, 1, 2, 3 and wraps on the 4th tick; face 1 wraps every 2nd tick.
		for(int i = 0; i < 4; i++) {
			spin.tick();
		}
	}
}
